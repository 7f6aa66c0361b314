/*
 * Holds one entry of the MongoDB collection delaypayment_log, keyed by lseq for both ID_KEY and
 * UNIQUE_KEYS. Several of its fields share names and types with DelayPaymentBean (contno, sbid,
 * fytype, setamount, overrate, overtype, overamount, muid). Nothing here copies them over, so each
 * must be set through its own setter. The methods only store and return values.
 */
package com.calnotor.mall.entity.mallset;

import com.calnotor.ocp.common.entity.AbstractEntityBean;

import org.springframework.data.mongodb.core.mapping.Document;

@Document(collection = "delaypayment_log")
public class DelayPaymentLogBean extends AbstractEntityBean {

	static final String ID_KEY = "lseq";

	static final String[] UNIQUE_KEYS = { "lseq" };

	private static final long serialVersionUID = 1L;

	
	/**
	 * A double defaulting to 0.0, so two entries whose lseq was never set would both carry the key
	 * value 0.0.
	 */
	private double lseq;

	
	/**
	 * Held as a double, while the other type fields here (operbilltype, fytype, overtype) are
	 * Strings.
	 */
	private double transtype;

	
	/**
	 * Kept as a String, not a Date, so no date parsing applies. Comparing two values orders them
	 * only as far as their text format allows.
	 */
	private String operdate;

	
	private String settlebillno;

	
	/**
	 * A double defaulting to 0.0, independent of setamount and overamount; setting it changes
	 * neither.
	 */
	private double amount;

	
	private String operbillno;

	
	private String operbilltype;

	
	private String oper;

	
	private String memo;

	
	private String contno;

	
	private String sbid;

	
	private String fytype;

	
	private double setamount;

	
	private double overrate;

	
	private String overtype;

	
	private double overamount;

	
	private String iscale;

	
	private String muid;

	public double getLseq() {
		return lseq;
	}

	public void setLseq(double lseq) {
		this.lseq = lseq;
	}

	public double getTranstype() {
		return transtype;
	}

	public void setTranstype(double transtype) {
		this.transtype = transtype;
	}

	public String getOperdate() {
		return operdate;
	}

	public void setOperdate(String operdate) {
		this.operdate = operdate;
	}

	public String getSettlebillno() {
		return settlebillno;
	}

	public void setSettlebillno(String settlebillno) {
		this.settlebillno = settlebillno;
	}

	public double getAmount() {
		return amount;
	}

	public void setAmount(double amount) {
		this.amount = amount;
	}

	public String getOperbillno() {
		return operbillno;
	}

	public void setOperbillno(String operbillno) {
		this.operbillno = operbillno;
	}

	public String getOperbilltype() {
		return operbilltype;
	}

	public void setOperbilltype(String operbilltype) {
		this.operbilltype = operbilltype;
	}

	public String getOper() {
		return oper;
	}

	public void setOper(String oper) {
		this.oper = oper;
	}

	public String getMemo() {
		return memo;
	}

	public void setMemo(String memo) {
		this.memo = memo;
	}

	public String getContno() {
		return contno;
	}

	public void setContno(String contno) {
		this.contno = contno;
	}

	public String getSbid() {
		return sbid;
	}

	public void setSbid(String sbid) {
		this.sbid = sbid;
	}

	public String getFytype() {
		return fytype;
	}

	public void setFytype(String fytypr) {
		this.fytype = fytypr;
	}

	public double getSetamount() {
		return setamount;
	}

	public void setSetamount(double setamount) {
		this.setamount = setamount;
	}

	public double getOverrate() {
		return overrate;
	}

	public void setOverrate(double overrate) {
		this.overrate = overrate;
	}

	public String getOvertype() {
		return overtype;
	}

	public void setOvertype(String overtype) {
		this.overtype = overtype;
	}

	public double getOveramount() {
		return overamount;
	}

	public void setOveramount(double overamount) {
		this.overamount = overamount;
	}

	public String getIscale() {
		return iscale;
	}

	public void setIscale(String iscale) {
		this.iscale = iscale;
	}

	public String getMuid() {
		return muid;
	}

	public void setMuid(String muid) {
		this.muid = muid;
	}
}
