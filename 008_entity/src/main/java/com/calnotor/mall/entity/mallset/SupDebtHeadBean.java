/*
 * Maps one head record of the supdebthead MongoDB collection onto a bean, adding six header fields
 * to those of BillAbstractHeadBean. It declares the same four static key settings as its sibling
 * beans, and it carries its detail lines in a list that is kept out of storage.
 */
package com.calnotor.mall.entity.mallset;

import com.calnotor.ocp.common.billservice.BillAbstractHeadBean;

import java.util.Date;
import java.util.List;
import java.util.Map;

import org.springframework.data.annotation.Transient;
import org.springframework.data.mongodb.core.mapping.Document;

@Document(collection = "supdebthead")
public class SupDebtHeadBean extends BillAbstractHeadBean {

	private static final long serialVersionUID = 1L;

	final static String ID_KEY = "ph_key";

	/**
	 * billno is the only field named in the unique key.
	 */
	final static String[] UNIQUE_KEYS = {"billno"};

	final static Map<String, Object> DEPENDENCY = null;

	final static String MASTER_SLAVE_KEY = "billno";
//单据类型、原始单据号码、借款日期、供应商ID、经营类型、原始余额
	private String billtype;
	private String billsgdh;
	private Date jkdate;
	private String sbid;
	private String manatype;
	private double ysbalance;
	
	@Transient
	private List<SupDebtDetBean> debtDetBeans;

	public String getBilltype() {
		return billtype;
	}

	public void setBilltype(String billtype) {
		this.billtype = billtype;
	}

	public String getBillsgdh() {
		return billsgdh;
	}

	public void setBillsgdh(String billsgdh) {
		this.billsgdh = billsgdh;
	}

	public Date getJkdate() {
		return jkdate;
	}

	public void setJkdate(Date jkdate) {
		this.jkdate = jkdate;
	}

	public String getSbid() {
		return sbid;
	}

	public void setSbid(String sbid) {
		this.sbid = sbid;
	}

	public String getManatype() {
		return manatype;
	}

	public void setManatype(String manatype) {
		this.manatype = manatype;
	}

	public double getYsbalance() {
		return ysbalance;
	}

	public void setYsbalance(double ysbalance) {
		this.ysbalance = ysbalance;
	}

	public List<SupDebtDetBean> getDebtDetBeans() {
		return debtDetBeans;
	}

	public void setDebtDetBeans(List<SupDebtDetBean> debtDetBeans) {
		this.debtDetBeans = debtDetBeans;
	}
	
}
