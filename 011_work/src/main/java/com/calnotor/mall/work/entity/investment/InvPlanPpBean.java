/*
 * One row of invplanpp giving a percentage for an ipcode, area, grade and yt. The row links to its
 * bill through billno and is ordered by browno. It declares only ID_KEY and MASTER_SLAVE_KEY, with
 * no unique keys or dependency map, and ph_key has no @Min check, so a ph_key of 0 passes
 * validation.
 */
package com.calnotor.mall.work.entity.investment;

import com.calnotor.ocp.common.billservice.BillAbstractBean;

import org.springframework.data.mongodb.core.mapping.Document;

@Document(collection = "invplanpp")
public class InvPlanPpBean extends BillAbstractBean {

	private static final long serialVersionUID = -8809675612196931964L;
	
	static final String ID_KEY = "ph_key";
	static final String MASTER_SLAVE_KEY = "billno";
	
	private long ph_key;
	
	private String billno;
	
	/**
	 * Position of the row within its bill; nothing in this class numbers it, so callers must set
	 * it.
	 */
	private int browno;
	
	/**
	 * 信息平台代码
	 */
	String ipcode;
	
	/**
	 * 意向区域
	 */
	String mktid;
	
	/**
	 * 档次等级
	 */
	String ppgrade;
	
	/**
	 * 比例（%）
	 */
	double proportion;

	/**
	 * 业态
	 */
	String yt;
	
	
	
	/**
	 * ipcode, mktid, ppgrade, proportion and yt have package access, so code in this package can
	 * change them without these setters.
	 */
	public long getPh_key() {
		return ph_key;
	}

	public void setPh_key(long ph_key) {
		this.ph_key = ph_key;
	}

	public String getBillno() {
		return billno;
	}

	public void setBillno(String billno) {
		this.billno = billno;
	}

	public int getBrowno() {
		return browno;
	}

	public void setBrowno(int browno) {
		this.browno = browno;
	}

	public String getIpcode() {
		return ipcode;
	}

	public void setIpcode(String ipcode) {
		this.ipcode = ipcode;
	}

	public String getMktid() {
		return mktid;
	}

	public void setMktid(String mktid) {
		this.mktid = mktid;
	}

	public String getPpgrade() {
		return ppgrade;
	}

	public void setPpgrade(String ppgrade) {
		this.ppgrade = ppgrade;
	}

	public double getProportion() {
		return proportion;
	}

	public void setProportion(double proportion) {
		this.proportion = proportion;
	}

	public String getYt() {
		return yt;
	}

	public void setYt(String yt) {
		this.yt = yt;
	}

	
	
}
