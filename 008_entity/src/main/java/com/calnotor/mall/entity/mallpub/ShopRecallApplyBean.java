/*
 * Holds one document of the shoprecallapply collection, combining state inherited from
 * BillAbstractHeadBean with the fields declared here. Static constants name its identifying fields
 * as strings, and billno serves both as the unique key and as the master-slave link. All accessors
 * are plain field reads and writes with no checks. Five descriptive _name fields carry @Virtual,
 * while submitter_name and rejecter_name do not.
 */
package com.calnotor.mall.entity.mallpub;

import com.calnotor.ocp.common.billservice.BillAbstractHeadBean;
import com.calnotor.omd.storage.Virtual;

import java.util.Date;
import java.util.Map;

import org.springframework.data.mongodb.core.mapping.Document;

@Document(collection = "shoprecallapply")
public class ShopRecallApplyBean extends BillAbstractHeadBean {
	
	/**
	 * A fixed serialization version. Changing it makes previously serialized instances fail to
	 * deserialize with an InvalidClassException.
	 */
	private static final long serialVersionUID = 7944317633049404863L;

	/**
	 * ID_KEY and MASTER_SLAVE_KEY store field names as plain strings. Renaming ph_key or billno
	 * requires editing these strings by hand, because the compiler cannot catch a mismatch.
	 */
	static final String ID_KEY = "ph_key";

	/**
	 * There is one key field, so at most one document per billno value is intended. The same name
	 * also serves as MASTER_SLAVE_KEY.
	 */
	static final String[] UNIQUE_KEYS = {"billno"};
	
	/**
	 * This is explicitly null, not an empty map. Any reader calling a Map method on it without a
	 * null check throws a NullPointerException.
	 */
	static final Map<String,Object> DEPENDENCY = null;
	
	static final String MASTER_SLAVE_KEY = "billno";
	
	private String muid;
	
	private String billsource;
		
	@Virtual
	private String muid_name;
	
	private String sbid;
	
	@Virtual
	private String sbid_name;
	
	private String spid;
	
	@Virtual
	private String spid_name;
	
	private String contno;
	
	private String sbdz;
	
	private String contstyle;
	
	private String wmid;	
	
	private String cmtitle;	
	
	private String ppcode;
	
	@Virtual
	private String ppcode_name;
		
	private String mcid;
	
	@Virtual
	private String mcid_name;
	
	/**
	 * cmeffdate and cmlapdate are set independently. No check keeps the effective date before the
	 * lapse date, and both getters return the stored Date object itself.
	 */
	private Date cmeffdate;
	
	private Date cmlapdate;
	
	private String retreatreason;
	
	private Date retreatdate;
	
	/**
	 * signmons is a long and reads 0 when never set.
	 */
	private long signmons;
	
	private String memo;
	
	private String userid;
	
	private String tssstatus;
	
	private String billtype;
	
	/**
	 * The submitter and rejecter groups, each made of an id, a name and a date, are written field
	 * by field. Setting one member does not update the other two.
	 */
	private String submitter;
	
	private String submitter_name;
	
	private Date submitterdate;
	
	private String rejectmemo;
	
	private String rejecter;
	
	private String rejecter_name;
	
	private Date rejecterdate;

	public String getMuid() {
		return muid;
	}

	public void setMuid(String muid) {
		this.muid = muid;
	}

	public String getSbid() {
		return sbid;
	}

	public void setSbid(String sbid) {
		this.sbid = sbid;
	}

	public String getSpid() {
		return spid;
	}

	public void setSpid(String spid) {
		this.spid = spid;
	}

	public String getContno() {
		return contno;
	}

	public void setContno(String contno) {
		this.contno = contno;
	}

	public String getPpcode() {
		return ppcode;
	}

	public void setPpcode(String ppcode) {
		this.ppcode = ppcode;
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

	public String getWmid() {
		return wmid;
	}

	public void setWmid(String wmid) {
		this.wmid = wmid;
	}

	public String getCmtitle() {
		return cmtitle;
	}

	public void setCmtitle(String cmtitle) {
		this.cmtitle = cmtitle;
	}

	public String getMcid() {
		return mcid;
	}

	public void setMcid(String mcid) {
		this.mcid = mcid;
	}

	public String getSbdz() {
		return sbdz;
	}

	public void setSbdz(String sbdz) {
		this.sbdz = sbdz;
	}

	public String getContstyle() {
		return contstyle;
	}

	public void setContstyle(String contstyle) {
		this.contstyle = contstyle;
	}

	public String getMemo() {
		return memo;
	}

	public void setMemo(String memo) {
		this.memo = memo;
	}

	public String getBillsource() {
		return billsource;
	}

	public void setBillsource(String billsource) {
		this.billsource = billsource;
	}

	public long getSignmons() {
		return signmons;
	}

	public void setSignmons(long signmons) {
		this.signmons = signmons;
	}

	public String getUserid() {
		return userid;
	}

	public void setUserid(String userid) {
		this.userid = userid;
	}

	public String getTssstatus() {
		return tssstatus;
	}

	public void setTssstatus(String tssstatus) {
		this.tssstatus = tssstatus;
	}

	public String getBilltype() {
		return billtype;
	}

	public void setBilltype(String billtype) {
		this.billtype = billtype;
	}

	public String getSubmitter() {
		return submitter;
	}

	public void setSubmitter(String submitter) {
		this.submitter = submitter;
	}

	public String getSubmitter_name() {
		return submitter_name;
	}

	public void setSubmitter_name(String submitter_name) {
		this.submitter_name = submitter_name;
	}

	public Date getSubmitterdate() {
		return submitterdate;
	}

	public void setSubmitterdate(Date submitterdate) {
		this.submitterdate = submitterdate;
	}

	public String getRejectmemo() {
		return rejectmemo;
	}

	public void setRejectmemo(String rejectmemo) {
		this.rejectmemo = rejectmemo;
	}

	public String getRejecter() {
		return rejecter;
	}

	public void setRejecter(String rejecter) {
		this.rejecter = rejecter;
	}

	public String getRejecter_name() {
		return rejecter_name;
	}

	public void setRejecter_name(String rejecter_name) {
		this.rejecter_name = rejecter_name;
	}

	public Date getRejecterdate() {
		return rejecterdate;
	}

	public void setRejecterdate(Date rejecterdate) {
		this.rejecterdate = rejecterdate;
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

	public String getPpcode_name() {
		return ppcode_name;
	}

	public void setPpcode_name(String ppcode_name) {
		this.ppcode_name = ppcode_name;
	}

	public String getMcid_name() {
		return mcid_name;
	}

	public void setMcid_name(String mcid_name) {
		this.mcid_name = mcid_name;
	}

	public String getSpid_name() {
		return spid_name;
	}

	public void setSpid_name(String spid_name) {
		this.spid_name = spid_name;
	}

	public String getRetreatreason() {
		return retreatreason;
	}

	public void setRetreatreason(String retreatreason) {
		this.retreatreason = retreatreason;
	}

	public Date getRetreatdate() {
		return retreatdate;
	}

	public void setRetreatdate(Date retreatdate) {
		this.retreatdate = retreatdate;
	}

	/**
	 * ccdate is declared after the accessors. Field order in the source does not affect mapping by
	 * name, and getCcdate returns the stored Date object itself.
	 */
	private Date ccdate;

	public Date getCcdate() {
		return ccdate;
	}

	public void setCcdate(Date ccdate) {
		this.ccdate = ccdate;
	}
}
