/*
 * Holds the head record of the bsupdebthead collection and, in a transient list, the
 * BsupdebtdetBean rows that belong to it. Head and detail both name billno as MASTER_SLAVE_KEY,
 * and the head also names billno as its unique key. Apart from the key it keeps a bill type,
 * codes, a jkdate, manatype and a ysbalance string, plus transient names for muid and sbid.
 */
package com.calnotor.mall.work.entity.finance;

import com.calnotor.ocp.common.billservice.BillAbstractHeadBean;

import java.util.Date;
import java.util.List;
import java.util.Map;

import javax.validation.constraints.Min;

import org.springframework.data.annotation.Transient;
import org.springframework.data.mongodb.core.mapping.Document;
import org.springframework.data.mongodb.core.mapping.Field;

@Document(collection = "bsupdebthead")
public class BsupdebtheadBean extends BillAbstractHeadBean {


	private static final long serialVersionUID = 8968521052295735412L;

	static final String ID_KEY = "ph_key";
	static final String[] UNIQUE_KEYS = new String[] { "billno" };
	static final java.util.Map<String, Object> DEPENDENCY = null;
	static final String MASTER_SLAVE_KEY = "billno";

	@Min(value = 1)
	long ph_key;
	String billtype;
	String muid;
	String contno;
	Date jkdate;
	String sbid;
	String manatype;
	/**
	 * Held as a String, while BsupdebtdetBean keeps ysbalance as a double, so copying a value
	 * between the two needs a conversion.
	 */
	String ysbalance;

	/**
	 * Transient with an fgetwizardname expression over muid, so Spring Data does not persist it.
	 */
	@Transient
	@Field(value = "fgetwizardname(muid, 'MUID')")
	private String muid_name;

	@Transient
	// 往来项目名
	@Field(value = "fgetwizardname(sbid, 'SBID')")
	private String sbid_name;
	
	/**
	 * Transient, so the detail rows are not written as part of this head document. The list is
	 * null until setBsupdebtdet stores one, and the setter keeps the caller's list itself.
	 */
	@Transient
	List<BsupdebtdetBean> bsupdebtdet;
	
	public String getYsbalance() {
		return ysbalance;
	}

	public void setYsbalance(String ysbalance) {
		this.ysbalance = ysbalance;
	}

	public String getManatype() {
		return manatype;
	}

	public void setManatype(String manatype) {
		this.manatype = manatype;
	}

	public String getMuid_name() {
		return muid_name;
	}

	public void setMuid_name(String muid_name) {
		this.muid_name = muid_name;
	}

	public String getSbid_name() {
		return sbid_name;
	}

	public void setSbid_name(String sbid_name) {
		this.sbid_name = sbid_name;
	}

	public long getPh_key() {
		return ph_key;
	}

	public void setPh_key(long ph_key) {
		this.ph_key = ph_key;
	}

	public String getBilltype() {
		return billtype;
	}

	public void setBilltype(String billtype) {
		this.billtype = billtype;
	}

	public String getMuid() {
		return muid;
	}

	public void setMuid(String muid) {
		this.muid = muid;
	}


	public String getContno() {
		return contno;
	}

	public void setContno(String contno) {
		this.contno = contno;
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

	public List<BsupdebtdetBean> getBsupdebtdet() {
		return bsupdebtdet;
	}

	public void setBsupdebtdet(List<BsupdebtdetBean> bsupdebtdet) {
		this.bsupdebtdet = bsupdebtdet;
	}
	
	
}
