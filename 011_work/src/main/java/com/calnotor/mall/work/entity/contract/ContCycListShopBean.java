/*
 * Adds a contspid string to the inherited contract-cycle fields and maps the result to the
 * separate collection Contcyclist_shop.
 */
package com.calnotor.mall.work.entity.contract;

import org.springframework.data.mongodb.core.mapping.Document;

@Document(collection = "Contcyclist_shop")
public class ContCycListShopBean extends ContCycListBean {
	
	private String contspid; // char N 商铺编号
	 
	public String getContspid() {
		return contspid;
	}

	public void setContspid(String contspid) {
		this.contspid = contspid;
	}

	/**
	 * Copies all inherited fields, ph_key included; contspid stays null.
	 */
	public ContCycListShopBean(ContCycListBean contcyclist) {
		super(contcyclist);
	}
	
	public ContCycListShopBean() {
		super();
	}		
}
