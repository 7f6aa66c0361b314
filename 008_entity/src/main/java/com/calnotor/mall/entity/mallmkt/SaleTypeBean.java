/*
 * Describes one sale type stored in the MongoDB collection saletype, keyed by stid, with Chinese
 * and English names, a numeric stsign and a status string, each exposed through a plain getter and
 * setter.
 */
package com.calnotor.mall.entity.mallmkt;

import com.calnotor.ocp.common.entity.AbstractEntityBean;

import org.springframework.data.mongodb.core.mapping.Document;

/**
 * 交易类型定义
 */
@Document(collection = "saletype")
public class SaleTypeBean extends AbstractEntityBean {
	private static final long serialVersionUID = 1L;
	/**
	 * ID_KEY names stid, the field declared just below, as this type's identifying field.
	 */
	static final String ID_KEY = "stid";	
	private String stid;
	/**
	 * 名称
	 */
	private String stcname;
	/**
	 * 英文名称
	 */
	private String stename;	
	private double stsign;
	/**
	 * 状态
	 */
	private String ststatus;
	
	
	
	public String getStid() {
		return stid;
	}
	public void setStid(String stid) {
		this.stid = stid;
	}
	public String getStcname() {
		return stcname;
	}
	public void setStcname(String stcname) {
		this.stcname = stcname;
	}
	public String getStename() {
		return stename;
	}
	public void setStename(String stename) {
		this.stename = stename;
	}
	/**
	 * stsign is a primitive double, so it reads as 0 when never set.
	 */
	public double getStsign() {
		return stsign;
	}
	public void setStsign(double stsign) {
		this.stsign = stsign;
	}
	public String getStstatus() {
		return ststatus;
	}
	public void setStstatus(String ststatus) {
		this.ststatus = ststatus;
	}	
	
	
	
}
