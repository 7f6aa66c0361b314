/*
 * Holds one payment line of a bill, stored in the MongoDB collection supsetpayment, with plain
 * accessors and no logic. Each line names its bill through billno, which MASTER_SLAVE_KEY points
 * to, and is told apart from other lines of the same bill by browno.
 */
package com.calnotor.mall.entity.mallset;

import com.calnotor.ocp.common.billservice.BillAbstractBean;

import java.util.Map;

import org.springframework.data.mongodb.core.mapping.Document;

@Document(collection = "supsetpayment")
public class SupsetpaymentBean extends BillAbstractBean {

	private static final long serialVersionUID = 1L;

	final static String ID_KEY = "ph_key";
	/**
	 * A single comma-joined entry naming billno and browno together, so a line is keyed by the
	 * pair: lines of one bill with browno 1 and 2 are distinct.
	 */
	final static String[] UNIQUE_KEYS = { "billno,browno" };
	final static Map<String, Object> DEPENDENCY = null;
	final static String MASTER_SLAVE_KEY = "billno";

	private String billno;
	private int browno; 
	private String paytype;
	private String payment;
	private String payname;
	/**
	 * canpayamount and payamount are independent doubles; nothing here keeps payamount at or below
	 * canpayamount.
	 */
	private double canpayamount; 
	private double payamount;
	private double pdetseq;

	public String getBillno() {
		return billno;
	}

	public void setBillno(String billno) {
		this.billno = billno;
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

	public double getPdetseq() {
		return pdetseq;
	}

	public void setPdetseq(double pdetseq) {
		this.pdetseq = pdetseq;
	}
	 
}
