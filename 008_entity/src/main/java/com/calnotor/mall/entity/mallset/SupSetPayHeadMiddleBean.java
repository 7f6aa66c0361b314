/*
 * Holds one head record for the MongoDB collection supsetpayhead_middle and is keyed by the
 * numeric pseq instead of a bill number. It has plain get/set pairs and two transient lists of
 * SupSetPayDetMiddleBean and SupSetPaymentMiddleBean rows. In the static constants, pseq is the
 * unique key, the master-slave key and the returned field, and SupSetPaymentMiddleBean names the
 * same pseq as its master-slave key.
 */
package com.calnotor.mall.entity.mallset;

import com.calnotor.ocp.common.billservice.BillAbstractBean;

import java.util.Date;
import java.util.List;

import org.springframework.data.annotation.Transient;
import org.springframework.data.mongodb.core.mapping.Document;

@Document(collection = "supsetpayhead_middle")
public class SupSetPayHeadMiddleBean extends BillAbstractBean{

	private static final long serialVersionUID = 1L;

	final static String ID_KEY = "ph_key";
	final static String [] UNIQUE_KEYS = {"pseq"};
	
	final static String MASTER_SLAVE_KEY="pseq";
	
	final static String [] RETURN_FIELDS ={"pseq"};	//返回主键字段,多个用逗号隔开
	
	/**
	 * A primitive long, so an unset pseq reads 0 and cannot be told apart from a stored 0.
	 */
	private long pseq;
	
	private String billtype;
	
	private Date paymentdate;

	private String muid;
	
	private String  sbid;
	
	private String contno;

	private String manatype;
	
	private String billmoduleid;
	
	private String wmid;
	
	/**
	 * Primitive double that reads 0.0 until set, never null.
	 */
	private double storein;
	
	private String cccode;
	
	/**
	 * Transient, so it is kept out of the stored supsetpayhead_middle document and is null until
	 * the setter runs; the setter keeps the caller's list itself, not a copy.
	 */
	@Transient
	private List<SupSetPayDetMiddleBean> supsetpaydet_middle;
	
	@Transient
	private List<SupSetPaymentMiddleBean> supsetpayment_middle;

	public long getPseq() {
		return pseq;
	}

	public void setPseq(long pseq) {
		this.pseq = pseq;
	}

	public String getBilltype() {
		return billtype;
	}

	public void setBilltype(String billtype) {
		this.billtype = billtype;
	}

	public Date getPaymentdate() {
		return paymentdate;
	}

	public void setPaymentdate(Date paymentdate) {
		this.paymentdate = paymentdate;
	}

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

	public String getContno() {
		return contno;
	}

	public void setContno(String contno) {
		this.contno = contno;
	}

	public String getManatype() {
		return manatype;
	}

	public void setManatype(String manatype) {
		this.manatype = manatype;
	}

	public String getBillmoduleid() {
		return billmoduleid;
	}

	public void setBillmoduleid(String billmoduleid) {
		this.billmoduleid = billmoduleid;
	}

	public String getWmid() {
		return wmid;
	}

	public void setWmid(String wmid) {
		this.wmid = wmid;
	}

	public double getStorein() {
		return storein;
	}

	public void setStorein(double storein) {
		this.storein = storein;
	}

	public String getCccode() {
		return cccode;
	}

	public void setCccode(String cccode) {
		this.cccode = cccode;
	}

	public List<SupSetPayDetMiddleBean> getSupsetpaydet_middle() {
		return supsetpaydet_middle;
	}

	public void setSupsetpaydet_middle(List<SupSetPayDetMiddleBean> supsetpaydet_middle) {
		this.supsetpaydet_middle = supsetpaydet_middle;
	}

	public List<SupSetPaymentMiddleBean> getSupsetpayment_middle() {
		return supsetpayment_middle;
	}

	public void setSupsetpayment_middle(List<SupSetPaymentMiddleBean> supsetpayment_middle) {
		this.supsetpayment_middle = supsetpayment_middle;
	}
	
}
