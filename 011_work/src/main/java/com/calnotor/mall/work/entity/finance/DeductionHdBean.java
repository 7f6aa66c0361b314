/*
 * Holds the head of a deduction bill, mapped to the deductionhd collection, with its detail rows
 * in a transient list of DeductionDetBean. Head and rows are joined by billno, named as
 * MASTER_SLAVE_KEY, so a row belongs to this head only when it carries the same billno. There are
 * only getters and setters, and nothing here sums the rows' amounts into dedamount or kdedamount.
 * The transient fields, including the row list, capitalamount and the display names, are not
 * persisted by Spring Data mapping and stay null until set.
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

@Document(collection = "deductionhd")
public class DeductionHdBean extends BillAbstractHeadBean {

	private static final long serialVersionUID = -5296878903738298524L;

	/**
	 * Metadata read by name: the id field is ph_key and the head-to-row link is billno. This head
	 * declares no unique keys and no dependencies.
	 */
	final static String ID_KEY = "ph_key";
	final static Map<String, Object> DEPENDENCY = null;
	final static String MASTER_SLAVE_KEY = "billno";
	final static String[] UNIQUE_KEYS = null;

	/**
	 * Not stored with the head document; rows are mapped to their own deductiondet collection, so
	 * saving the head does not save them, and a loaded head has this list null until it is filled.
	 */
	@Transient
	List<DeductionDetBean> deductiondet;

	/**
	 * Bean Validation rejects a key below 1, including the default 0.
	 */
	@Min(1)
	long ph_key;

	private String billtype;
	private String muid;
	private String spid;
	private String sbid;
	private String contno;
	private Date actualdate;
	private String jvaccount;
	private String jvbank;
	private String taxno;
	private String cccode;
	private String manatype;
	/**
	 * kdedamount and dedamount are stored separately; only dedamount is named in the capitalamount
	 * expression.
	 */
	private double kdedamount;
	private double dedamount;
	private String memo;
	private String wmid;

	@Transient
	@Field("MONEY2CHINESE(dedamount)")
	private String capitalamount;
	
	@Transient
	@Field("fgetwizardname (muid, 'MUID')")
	private String muid_name;

	@Transient
	@Field("fgetwizardname (spid, 'SPID')")
	private String spid_name;
	
	@Transient
	@Field("fgetwizardname (sbid, 'SBID')")
	private String sbid_name;
	
	@Transient
	@Field("fgetwizardname(cccode, 'CCCODE')")
	private String cccode_name;
	
	public String getMuid_name() {
		return muid_name;
	}

	public void setMuid_name(String muid_name) {
		this.muid_name = muid_name;
	}

	public String getSpid_name() {
		return spid_name;
	}

	public void setSpid_name(String spid_name) {
		this.spid_name = spid_name;
	}

	public String getSbid_name() {
		return sbid_name;
	}

	public void setSbid_name(String sbid_name) {
		this.sbid_name = sbid_name;
	}

	public String getCccode_name() {
		return cccode_name;
	}

	public void setCccode_name(String cccode_name) {
		this.cccode_name = cccode_name;
	}

	/**
	 * Returns the held list object itself, not a copy, so a caller adding or removing rows changes
	 * this head's rows directly.
	 */
	public List<DeductionDetBean> getDeductiondet() {
		return deductiondet;
	}

	public void setDeductiondet(List<DeductionDetBean> deductiondet) {
		this.deductiondet = deductiondet;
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

	public String getSpid() {
		return spid;
	}

	public void setSpid(String spid) {
		this.spid = spid;
	}

	public String getSbid() {
		return sbid;
	}

	public void setSbid(String sbid) {
		this.sbid = sbid;
	}

	public String getContno() {
		return contno;
	}

	public void setContno(String contno) {
		this.contno = contno;
	}

	public Date getActualdate() {
		return actualdate;
	}

	public void setActualdate(Date actualdate) {
		this.actualdate = actualdate;
	}

	public String getJvaccount() {
		return jvaccount;
	}

	public void setJvaccount(String jvaccount) {
		this.jvaccount = jvaccount;
	}

	public String getJvbank() {
		return jvbank;
	}

	public void setJvbank(String jvbank) {
		this.jvbank = jvbank;
	}

	public String getTaxno() {
		return taxno;
	}

	public void setTaxno(String taxno) {
		this.taxno = taxno;
	}

	public String getCccode() {
		return cccode;
	}

	public void setCccode(String cccode) {
		this.cccode = cccode;
	}

	public String getManatype() {
		return manatype;
	}

	public void setManatype(String manatype) {
		this.manatype = manatype;
	}

	public double getKdedamount() {
		return kdedamount;
	}

	public void setKdedamount(double kdedamount) {
		this.kdedamount = kdedamount;
	}

	public double getDedamount() {
		return dedamount;
	}

	/**
	 * Leaves capitalamount untouched, so set the two together to keep them matching.
	 */
	public void setDedamount(double dedamount) {
		this.dedamount = dedamount;
	}

	public String getCapitalamount() {
		return capitalamount;
	}

	public void setCapitalamount(String capitalamount) {
		this.capitalamount = capitalamount;
	}

	public String getMemo() {
		return memo;
	}

	public void setMemo(String memo) {
		this.memo = memo;
	}

	public String getWmid() {
		return wmid;
	}

	public void setWmid(String wmid) {
		this.wmid = wmid;
	}
}
