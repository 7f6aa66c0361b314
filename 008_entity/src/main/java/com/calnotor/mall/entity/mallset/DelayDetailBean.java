/*
 * Holds one row of the MongoDB collection delaydetail as plain fields with getters and setters. It
 * declares no MASTER_SLAVE_KEY, and its UNIQUE_KEYS names only ph_key, the same field as its
 * ID_KEY.
 */
package com.calnotor.mall.entity.mallset;

import com.calnotor.ocp.common.billservice.BillAbstractBean;

import java.util.Date;

import org.springframework.data.mongodb.core.mapping.Document;

@Document(collection = "delaydetail")
public class DelayDetailBean extends BillAbstractBean {

	static final String ID_KEY = "ph_key";

	static final String[] UNIQUE_KEYS = { "ph_key" };

	private static final long serialVersionUID = 1L;

	
	/**
	 * sclseq and seq are longs that default to 0 when unset, whereas DelayPaymentBean keeps sclseq
	 * as a double.
	 */
	private long sclseq;

	
	private String cccode;

	
	/**
	 * znjl, setamount, amount and recamount are doubles defaulting to 0.0. Nothing here derives
	 * one from another, so each must be set explicitly.
	 */
	private double znjl;

	
	private String znjmode;

	
	private double setamount;

	
	private String billno;

	
	/**
	 * The date setters accept sdate and edate in either order and keep the caller's Date objects
	 * rather than copies.
	 */
	private Date sdate;

	
	private Date edate;

	
	private double amount;

	
	private double recamount;

	
	private long seq;

	public String getCccode() {
		return cccode;
	}

	public void setCccode(String cccode) {
		this.cccode = cccode;
	}

	public double getZnjl() {
		return znjl;
	}

	public void setZnjl(double znjl) {
		this.znjl = znjl;
	}

	public String getZnjmode() {
		return znjmode;
	}

	public void setZnjmode(String znjmode) {
		this.znjmode = znjmode;
	}

	public double getSetamount() {
		return setamount;
	}

	public void setSetamount(double setamount) {
		this.setamount = setamount;
	}

	public String getBillno() {
		return billno;
	}

	public void setBillno(String billno) {
		this.billno = billno;
	}

	public Date getSdate() {
		return sdate;
	}

	public void setSdate(Date sdate) {
		this.sdate = sdate;
	}

	public Date getEdate() {
		return edate;
	}

	public void setEdate(Date edate) {
		this.edate = edate;
	}

	public double getAmount() {
		return amount;
	}

	public void setAmount(double amount) {
		this.amount = amount;
	}

	public double getRecamount() {
		return recamount;
	}

	public void setRecamount(double recamount) {
		this.recamount = recamount;
	}

	public long getSclseq() {
		return sclseq;
	}

	public void setSclseq(long sclseq) {
		this.sclseq = sclseq;
	}

	public long getSeq() {
		return seq;
	}

	public void setSeq(long seq) {
		this.seq = seq;
	}
}
