/*
 * Records one shop error charged against a supplier, stored by Spring Data MongoDB in the
 * shoperrlist collection with billno unique. It has the same secode and sdcode fields as the error
 * definition beans and a penalty amount in forfeit. Three groups of who-and-when fields cover
 * confirming, appealing and rejecting the error, each user id paired with a _name field. It
 * defines no MASTER_SLAVE_KEY and no detail list, so each record stands alone. Every member is a
 * plain getter or setter without checks.
 */
package com.calnotor.mall.entity.malloprt;

import com.calnotor.ocp.common.billservice.BillAbstractHeadBean;

import java.util.Date;

import org.springframework.data.mongodb.core.mapping.Document;

/**
 * Extends the head-bean base like SaleImpHeadBean, though it holds no detail rows of its own.
 */
@Document(collection="shoperrlist")
public class ShopErrListBean extends BillAbstractHeadBean {

	/**
	 * Set to 1L, as in the other shop error beans; changing it breaks deserializing instances
	 * written before the change.
	 */
	private static final long serialVersionUID = 1L;
	final static String ID_KEY = "ph_key";
	/**
	 * Only billno is declared unique, so the same secode and sdcode pair may repeat across many
	 * error records.
	 */
	final static String[] UNIQUE_KEYS = { "billno" };
	
	//供应商id
	private String spid;

	private String sbid;

	//扣率代码
	private String contno;
	
	//申请日期
	private Date spstartdate;
	
	//批准日期
	private Date sperrdate;

	private String muid;

	//错误代码
	private String secode;
	
	//事务代码
	private String sdcode;
	
	//处罚日期
	private Date lastmoddate;
	
	//处罚金额
	private double forfeit;
	
	//责任人
	private String confirmor;
	
	private String confirmor_name; 
	
	//确认时间
	private Date confirmdate;
	
	//申诉人
	private String complainant;
	
	/**
	 * Display name for complainant, set separately from the id, so the two can disagree if only
	 * one is updated.
	 */
	private String complainant_name; 
	
	//申诉时间
	private Date complainantdate;
	
	//申诉原因
	private String appealreason;
	
	//单据来源
	private String billsource;
	
	//拒绝备注
	private String rejectmemo;
	
	//拒绝人
	private String rejecter;
	
	/**
	 * Display name for rejecter, likewise set apart from the id.
	 */
	private String rejecter_name; 
	
	//拒绝日期
	private Date rejecterdate;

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

	public Date getSpstartdate() {
		return spstartdate;
	}

	public void setSpstartdate(Date spstartdate) {
		this.spstartdate = spstartdate;
	}

	public Date getSperrdate() {
		return sperrdate;
	}

	public void setSperrdate(Date sperrdate) {
		this.sperrdate = sperrdate;
	}

	public String getMuid() {
		return muid;
	}

	public void setMuid(String muid) {
		this.muid = muid;
	}

	public String getSecode() {
		return secode;
	}

	public void setSecode(String secode) {
		this.secode = secode;
	}

	public String getSdcode() {
		return sdcode;
	}

	public void setSdcode(String sdcode) {
		this.sdcode = sdcode;
	}

	/**
	 * The field comment calls this the penalty date; no other setter updates it, so it changes
	 * only when set directly.
	 */
	public Date getLastmoddate() {
		return lastmoddate;
	}

	public void setLastmoddate(Date lastmoddate) {
		this.lastmoddate = lastmoddate;
	}

	/**
	 * Penalty as a double; sums over many records can gather small rounding errors, so round
	 * before comparing totals.
	 */
	public double getForfeit() {
		return forfeit;
	}

	public void setForfeit(double forfeit) {
		this.forfeit = forfeit;
	}

	public String getConfirmor() {
		return confirmor;
	}

	public void setConfirmor(String confirmor) {
		this.confirmor = confirmor;
	}

	public String getConfirmor_name() {
		return confirmor_name;
	}

	public void setConfirmor_name(String confirmor_name) {
		this.confirmor_name = confirmor_name;
	}

	/**
	 * Returns the stored Date object itself, so changing it changes this record.
	 */
	public Date getConfirmdate() {
		return confirmdate;
	}

	public void setConfirmdate(Date confirmdate) {
		this.confirmdate = confirmdate;
	}

	public String getComplainant() {
		return complainant;
	}

	public void setComplainant(String complainant) {
		this.complainant = complainant;
	}

	public String getComplainant_name() {
		return complainant_name;
	}

	public void setComplainant_name(String complainant_name) {
		this.complainant_name = complainant_name;
	}

	public Date getComplainantdate() {
		return complainantdate;
	}

	public void setComplainantdate(Date complainantdate) {
		this.complainantdate = complainantdate;
	}

	/**
	 * Free text from the complainant; nothing here limits its length or checks for null.
	 */
	public String getAppealreason() {
		return appealreason;
	}

	public void setAppealreason(String appealreason) {
		this.appealreason = appealreason;
	}

	public String getBillsource() {
		return billsource;
	}

	public void setBillsource(String billsource) {
		this.billsource = billsource;
	}

	/**
	 * Rejection note kept next to rejecter and rejecterdate; the setters do not require the three
	 * to be filled together.
	 */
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

	/**
	 * Returns the stored Date object, not a copy, like the other date getters here.
	 */
	public Date getRejecterdate() {
		return rejecterdate;
	}

	public void setRejecterdate(Date rejecterdate) {
		this.rejecterdate = rejecterdate;
	}
}
