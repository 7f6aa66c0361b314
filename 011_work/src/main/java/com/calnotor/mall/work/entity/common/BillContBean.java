/*
 * Maps a bill-to-contract detail row to the MongoDB collection billcontdetail. It links a bill
 * number and module id to a contract number and status, three coded ids, and an effective and
 * lapse date pair. Three fields are transient names whose @Field text is an expression over muid,
 * sbid or wmid; Spring Data neither saves nor loads them, so they hold only what a setter stored.
 * Accessors do no checks of their own.
 */
package com.calnotor.mall.work.entity.common;

import com.calnotor.ocp.common.billservice.BillAbstractBean;

import java.util.Date;
import java.util.Map;

import javax.validation.constraints.Min;

import org.hibernate.validator.constraints.NotEmpty;
import org.springframework.data.annotation.Transient;
import org.springframework.data.mongodb.core.mapping.Document;
import org.springframework.data.mongodb.core.mapping.Field;

@Document(collection="billcontdetail")
public class  BillContBean extends BillAbstractBean{
	
	private static final long serialVersionUID = 4591909423456165175L;
	final static String ID_KEY = "ph_key";
	final static String[] UNIQUE_KEYS = null;
	final static Map<String,Object> DEPENDENCY = null;
	final static String MASTER_SLAVE_KEY = "billno";

	/**
	 * Bean validation rejects values below 1, and billno and billmoduleid below must be non-null
	 * and non-empty, so a bean passes only when all three are set.
	 */
	@Min(value=1)
	private long ph_key;
	@NotEmpty
	private String  billno; 
	@NotEmpty
	private String  billmoduleid;
	private String contno; 
	private String contstatus;
	private String muid;
	@Transient
	@Field("fgetwizardname(muid, 'MUID')")
	private String  muname;
	private String sbid;
	@Transient
	@Field("fgetwizardname(sbid, 'SBID')")
	private String sbname;
	private String wmid; 
	/**
	 * The expression text puts wmid in square brackets ahead of the fgetwizardname result for it;
	 * with wmid W01 the text starts with [W01].
	 */
	@Transient
	@Field("'['||wmid||']'||fgetwizardname(wmid, 'WMID')")
	private String wmid_name;
	/**
	 * The two dates are independent fields. Nothing here checks that cmlapdate falls after
	 * cmeffdate, and either date may be null.
	 */
	private Date cmeffdate;
	private Date cmlapdate;  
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
	public String getBillmoduleid() {
		return billmoduleid;
	}
	public void setBillmoduleid(String billmoduleid) {
		this.billmoduleid = billmoduleid;
	}
	public String getSbname() {
		return sbname;
	}
	public void setSbname(String sbname) {
		this.sbname = sbname;
	}
	public Date getCmeffdate() {
		return cmeffdate;
	}
	public void setCmeffdate(Date cmeffdate) {
		this.cmeffdate = cmeffdate;
	}
	public Date getCmlapdate() {
		return cmlapdate;
	}
	public void setCmlapdate(Date cmlapdate) {
		this.cmlapdate = cmlapdate;
	}
	public String getWmid_name() {
		return wmid_name;
	}
	public void setWmid_name(String wmid_name) {
		this.wmid_name = wmid_name;
	}
	public String getWmid() {
		return wmid;
	}
	public void setWmid(String wmid) {
		this.wmid = wmid;
	}
	public String getSbid() {
		return sbid;
	}
	public void setSbid(String sbid) {
		this.sbid = sbid;
	}
	public String getMuname() {
		return muname;
	}
	public void setMuname(String muname) {
		this.muname = muname;
	}
	public String getMuid() {
		return muid;
	}
	public void setMuid(String muid) {
		this.muid = muid;
	}
	public String getContstatus() {
		return contstatus;
	}
	public void setContstatus(String contstatus) {
		this.contstatus = contstatus;
	}
	public String getContno() {
		return contno;
	}
	public void setContno(String contno) {
		this.contno = contno;
	}
	
}
