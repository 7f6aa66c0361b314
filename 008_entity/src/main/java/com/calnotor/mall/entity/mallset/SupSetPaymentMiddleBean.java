/*
 * Holds one payment row for the MongoDB collection supsetpayment_middle with only plain get/set
 * pairs. It shares pseq with SupSetPayHeadMiddleBean, which holds a transient list of these rows,
 * and browno sets rows apart under the same pseq.
 */
package com.calnotor.mall.entity.mallset;

import com.calnotor.ocp.common.billservice.BillAbstractBean;

import org.springframework.data.mongodb.core.mapping.Document;

@Document(collection = "supsetpayment_middle")
public class SupSetPaymentMiddleBean extends BillAbstractBean{

	private static final long serialVersionUID = 1L;

	final static String ID_KEY = "ph_key";
	/**
	 * A single string naming pseq and browno joined by a comma, not two array elements, so pseq 7
	 * may hold rows with browno 1 and 2.
	 */
	final static String [] UNIQUE_KEYS = {"pseq,browno"};
	
	final static String MASTER_SLAVE_KEY="pseq";
	
	private long pseq;
	
	private int browno;
	
	private String paytype;
	
	private String payment;
	
	private String payname;
	
	/**
	 * Both amounts are primitive doubles starting at 0.0, and the setters store any value given,
	 * negatives included, without a check.
	 */
	private double canpayamount;
	
	private double payamount;

	public long getPseq() {
		return pseq;
	}

	public void setPseq(long pseq) {
		this.pseq = pseq;
	}

	public int getBrowno() {
		return browno;
	}

	public void setBrowno(int browno) {
		this.browno = browno;
	}

	public String getPaytype() {
		return paytype;
	}

	public void setPaytype(String paytype) {
		this.paytype = paytype;
	}

	public String getPayment() {
		return payment;
	}

	public void setPayment(String payment) {
		this.payment = payment;
	}

	public String getPayname() {
		return payname;
	}

	public void setPayname(String payname) {
		this.payname = payname;
	}

	public double getCanpayamount() {
		return canpayamount;
	}

	public void setCanpayamount(double canpayamount) {
		this.canpayamount = canpayamount;
	}

	public double getPayamount() {
		return payamount;
	}

	public void setPayamount(double payamount) {
		this.payamount = payamount;
	}
	
}
