package com.calnotor.mall.work.entity.contract;

import org.springframework.data.mongodb.core.mapping.Document;

/**
 * 合同周期清单与单据的对应 (contcyclist_bcontmain): a cycle-list row kept under the bill number
 * that produced it.
 */
@Document(collection = "contcyclist_bcontmain")
public class ContCycListBcontMainBean extends ContCycListBean {

	private String billno; // 单据号

	public String getBillno() {
		return billno;
	}

	public void setBillno(String billno) {
		this.billno = billno;
	}

	public ContCycListBcontMainBean(ContCycListBean contcyclist) {
		super(contcyclist);
	}

	public ContCycListBcontMainBean() {
		super();
	}
}
