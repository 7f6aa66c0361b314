/*
 * Maps one row of a bill to a MongoDB document in the supsettlepredeposit_cancel collection
 * through Spring Data's @Document, inheriting shared bill behaviour from BillAbstractBean. Rows
 * are keyed by bill number plus row number, and every other field is a plain value behind an
 * unchecked getter and setter.
 */
package com.calnotor.mall.entity.mallset;

import com.calnotor.ocp.common.billservice.BillAbstractBean;

import java.util.Date;

import org.springframework.data.mongodb.core.mapping.Document;

/***
 * 预存款退款 供应商结算单
 */
@Document(collection = "supsettlepredeposit_cancel")
public class SupSettlePreDepositCancelBean extends BillAbstractBean {

	private static final long serialVersionUID = 1L;

	final static String ID_KEY = "ph_key";
	/**
	 * A one-element array whose single entry is the comma-joined text billno,rowno, not two
	 * separate keys.
	 */
	final static String[] UNIQUE_KEYS = { "billno,rowno" };
	final static String MASTER_SLAVE_KEY = "billno";

	private String billno;
	/**
	 * Primitive int, so a row number that was never set reads as 0 rather than null.
	 */
	private int rowno;
	private String cccode;
	private Date feesdate; // 费用时间
	private Date feeedate;
	/**
	 * Primitive double, so an unset amount reads as 0.0 rather than null.
	 */
	private double amount;
	private String memo;
	private double sclseq;

	public String getBillno() {
		return billno;
	}

	public void setBillno(String billno) {
		this.billno = billno;
	}

	public int getRowno() {
		return rowno;
	}

	public void setRowno(int rowno) {
		this.rowno = rowno;
	}

	public String getCccode() {
		return cccode;
	}

	public void setCccode(String cccode) {
		this.cccode = cccode;
	}

	public Date getFeesdate() {
		return feesdate;
	}

	public void setFeesdate(Date feesdate) {
		this.feesdate = feesdate;
	}

	public Date getFeeedate() {
		return feeedate;
	}

	public void setFeeedate(Date feeedate) {
		this.feeedate = feeedate;
	}

	public double getAmount() {
		return amount;
	}

	public void setAmount(double amount) {
		this.amount = amount;
	}

	public String getMemo() {
		return memo;
	}

	public void setMemo(String memo) {
		this.memo = memo;
	}

	public double getSclseq() {
		return sclseq;
	}

	/**
	 * Stores any double as given, including fractional or negative values, without range checks.
	 */
	public void setSclseq(double sclseq) {
		this.sclseq = sclseq;
	}

}
