/*
 * Record in invbrandposition that ties together an ipcode, muid, ld and yt with bill module,
 * status and last-modified details. It stands alone: ph_key is its identity field, and it names no
 * master/slave key, unique key or dependency. Four display-name fields sit next to their codes.
 * Each is excluded from Spring Data persistence, and its @Field annotation holds expression text
 * instead of a plain key name.
 */
package com.calnotor.mall.work.entity.investment;

import com.calnotor.ocp.common.billservice.BillAbstractBean;

import java.util.Map;

import javax.validation.constraints.Min;

import org.springframework.data.annotation.Transient;
import org.springframework.data.mongodb.core.mapping.Document;
import org.springframework.data.mongodb.core.mapping.Field;

@Document(collection = "invbrandposition")
public class InvBrandPositionBean extends BillAbstractBean {

	private static final long serialVersionUID = -4312210331216282040L;
	
	static final String ID_KEY = "ph_key";
	static final String[] UNIQUE_KEYS = null;
	static final Map<String, Object> DEPENDENCY = null;
	static final String MASTER_SLAVE_KEY = null;
	
	/**
	 * Must be at least 1 under bean validation, so the default value of 0 fails.
	 */
	@Min(1)
	private long ph_key;
	
	private String ipcode;

	private String muid;
	
	private String ld;
	
	private String yt;
	
	private String billmoduleid;
	
	private String billstatus;
	
	private String lastmodby;
	
	private String lastmodby_name;
	
	/**
	 * Kept as a String here, while ChargeIncRuleHdBean keeps lastmoddate as a Date, so any
	 * formatting or parsing is left to the caller.
	 */
	private String lastmoddate;
	
	@Transient
	@Field(value = "fgetwizardname(ipcode, 'IPCODE')")
	private String ipcode_name;
	
	/**
	 * Same pattern, built from muid with the 'MUID' tag.
	 */
	@Transient
	@Field(value = "fgetwizardname(muid, 'MUID')")
	private String muid_name;
	
	/**
	 * Built from ld with the 'MMFID' tag.
	 */
	@Transient
	@Field(value = "fgetwizardname(ld, 'MMFID')")
	private String ld_name;
	
	/**
	 * Built from yt with the 'MID' tag, the same tag InvPlanYtBean uses for its yt_name.
	 */
	@Transient
	@Field(value = "fgetwizardname(yt, 'MID')")
	private String yt_name;
	
	
	
	
	
	
	
	
	
	
	public long getPh_key() {
		return ph_key;
	}

	public void setPh_key(long ph_key) {
		this.ph_key = ph_key;
	}

	public String getIpcode() {
		return ipcode;
	}

	public void setIpcode(String ipcode) {
		this.ipcode = ipcode;
	}

	public String getMuid() {
		return muid;
	}

	public void setMuid(String muid) {
		this.muid = muid;
	}

	public String getLd() {
		return ld;
	}

	public void setLd(String ld) {
		this.ld = ld;
	}

	public String getYt() {
		return yt;
	}

	public void setYt(String yt) {
		this.yt = yt;
	}

	public String getBillmoduleid() {
		return billmoduleid;
	}

	public void setBillmoduleid(String billmoduleid) {
		this.billmoduleid = billmoduleid;
	}

	public String getBillstatus() {
		return billstatus;
	}

	public void setBillstatus(String billstatus) {
		this.billstatus = billstatus;
	}

	public String getLastmodby() {
		return lastmodby;
	}

	public void setLastmodby(String lastmodby) {
		this.lastmodby = lastmodby;
	}

	public String getLastmodby_name() {
		return lastmodby_name;
	}

	public void setLastmodby_name(String lastmodby_name) {
		this.lastmodby_name = lastmodby_name;
	}

	public String getLastmoddate() {
		return lastmoddate;
	}

	public void setLastmoddate(String lastmoddate) {
		this.lastmoddate = lastmoddate;
	}

	public String getIpcode_name() {
		return ipcode_name;
	}

	public void setIpcode_name(String ipcode_name) {
		this.ipcode_name = ipcode_name;
	}

	public String getMuid_name() {
		return muid_name;
	}

	public void setMuid_name(String muid_name) {
		this.muid_name = muid_name;
	}

	public String getLd_name() {
		return ld_name;
	}

	public void setLd_name(String ld_name) {
		this.ld_name = ld_name;
	}

	public String getYt_name() {
		return yt_name;
	}

	public void setYt_name(String yt_name) {
		this.yt_name = yt_name;
	}

	
	
}
