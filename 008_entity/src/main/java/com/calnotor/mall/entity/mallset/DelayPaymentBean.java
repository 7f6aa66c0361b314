/*
 * Holds one row of the MongoDB collection delaypayment, extending AbstractEntityBean rather than
 * the bill base classes the detail beans use. ID_KEY and UNIQUE_KEYS both name sclseq, so the row
 * is identified by that number rather than by ph_key. The methods only store and return fields.
 */
package com.calnotor.mall.entity.mallset;

import com.calnotor.ocp.common.entity.AbstractEntityBean;

import java.util.Date;

import org.springframework.data.mongodb.core.mapping.Document;

@Document(collection = "delaypayment")
public class DelayPaymentBean extends AbstractEntityBean {

	static final String ID_KEY = "sclseq";

	static final String[] UNIQUE_KEYS = { "sclseq" };

	private static final long serialVersionUID = 1L;

	

	

	
	/**
	 * A double here, while DelayDetailBean and DeductionDetBean hold sclseq as a long. Moving a
	 * value across needs a cast: (long) 12.0 gives 12, and a fractional value such as 12.5 is
	 * truncated to 12.
	 */
	private double sclseq;

	
	private String billno;

	
	private String billtype;

	
	private String contno;

	
	private double setamount;

	
	/**
	 * overrate, overtype and overamount are independent fields. Nothing here computes overamount
	 * from overrate and setamount, so overamount holds whatever was last set.
	 */
	private double overrate;

	
	private String overtype;

	
	private double overamount;

	
	private double recamount;

	
	private double canamount;

	
	private Date firstdate;

	
	private Date lastdate;

	
	/**
	 * A String flag whose content is not checked; it is null until set.
	 */
	private String iscalc;

	
	private String fytype;

	
	private String sbid;

	
	private String muid;

	
	/**
	 * A double that defaults to 0.0 when unset.
	 */
	private double seqno;

	public double getSclseq() {
		return sclseq;
	}

	public void setSclseq(double sclseq) {
		this.sclseq = sclseq;
	}

	public String getBillno() {
		return billno;
	}

	public void setBillno(String billno) {
		this.billno = billno;
	}

	public String getBilltype() {
		return billtype;
	}

	public void setBilltype(String billtype) {
		this.billtype = billtype;
	}

	public String getContno() {
		return contno;
	}

	public void setContno(String contno) {
		this.contno = contno;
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

	public double getRecamount() {
		return recamount;
	}

	public void setRecamount(double recamount) {
		this.recamount = recamount;
	}

	public double getCanamount() {
		return canamount;
	}

	public void setCanamount(double canamount) {
		this.canamount = canamount;
	}

	public Date getFirstdate() {
		return firstdate;
	}

	public void setFirstdate(Date firstdate) {
		this.firstdate = firstdate;
	}

	public Date getLastdate() {
		return lastdate;
	}

	public void setLastdate(Date lastdate) {
		this.lastdate = lastdate;
	}

	public String getIscalc() {
		return iscalc;
	}

	public void setIscalc(String iscalc) {
		this.iscalc = iscalc;
	}

	public String getFytype() {
		return fytype;
	}

	public void setFytype(String fytype) {
		this.fytype = fytype;
	}

	public String getSbid() {
		return sbid;
	}

	public void setSbid(String sbid) {
		this.sbid = sbid;
	}

	public String getMuid() {
		return muid;
	}

	public void setMuid(String muid) {
		this.muid = muid;
	}

	public double getSeqno() {
		return seqno;
	}

	public void setSeqno(double seqno) {
		this.seqno = seqno;
	}
}
