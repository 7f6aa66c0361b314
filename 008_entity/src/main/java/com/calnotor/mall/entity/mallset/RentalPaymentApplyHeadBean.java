/*
 * A bill head stored in rentalpaymentapplyhead whose detail rows are RentalPaymentApplyDetBean
 * documents kept in their own collection. Those rows carry a billno field, the same field this
 * head names in MASTER_SLAVE_KEY and UNIQUE_KEYS. The row list is transient, so it must be filled
 * and saved separately from the head. The remaining fields are plain strings, one Date and one
 * double, with no logic beyond accessors.
 */
package com.calnotor.mall.entity.mallset;

import com.calnotor.ocp.common.billservice.BillAbstractHeadBean;

import java.util.Date;
import java.util.List;
import java.util.Map;

import org.springframework.data.annotation.Transient;
import org.springframework.data.mongodb.core.mapping.Document;

/**
 * Only the non-transient fields go into each rentalpaymentapplyhead document.
 */
@Document(collection = "rentalpaymentapplyhead")
public class RentalPaymentApplyHeadBean extends BillAbstractHeadBean {
	private static final long serialVersionUID = 1L;
	
	final static String ID_KEY = "ph_key";

	//唯一性
	final static String[] UNIQUE_KEYS = { "billno" };

	//依赖关系
	final static Map<String, Object> DEPENDENCY = null;
	
	/**
	 * Shared with RentalPaymentApplyDetBean, which declares the same MASTER_SLAVE_KEY and a billno
	 * field of its own.
	 */
	final static String MASTER_SLAVE_KEY = "billno";

	private String billtype;
	private String muid;
	private String sbid;
	private String contno;
	/**
	 * Nullable, and the getter returns the stored Date object itself.
	 */
	private Date actualdate;
	/**
	 * jvaccount, jvbank and taxno form one set of three strings, and shaccount, shbank and shtaxno
	 * a second; each is set on its own with no validation or formatting here.
	 */
	private String jvaccount;
	private String jvbank;
	private String taxno;
	private String shaccount;
	private String shbank;
	private String shtaxno;
	private String payment;
	/**
	 * A primitive double that is 0.0 when unset; nothing in this class sums the detail rows into
	 * it.
	 */
	private double thisamount;
	/**
	 * A String that is not derived from thisamount here, so the two can disagree unless the caller
	 * sets both.
	 */
	private String capitalamount;
	private String memo;
	private String manatype;
	/**
	 * A plain string; this class enforces no link from it to any other bill.
	 */
	private String supsetpaybillno;
	
	@Transient
	private List<RentalPaymentApplyDetBean> rentalpaymentapplydet;

	public List<RentalPaymentApplyDetBean> getRentalpaymentapplydet() {
		return rentalpaymentapplydet;
	}

	public void setRentalpaymentapplydet(List<RentalPaymentApplyDetBean> rentalpaymentapplydet) {
		this.rentalpaymentapplydet = rentalpaymentapplydet;
	}

	public String getBilltype() {
		return billtype;
	}

	public void setBilltype(String billtype) {
		this.billtype = billtype;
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

	public Date getActualdate() {
		return actualdate;
	}

	public void setActualdate(Date actualdate) {
		this.actualdate = actualdate;
	}

	public String getJvaccount() {
		return jvaccount;
	}

	public void setJvaccount(String jvaccount) {
		this.jvaccount = jvaccount;
	}

	public String getJvbank() {
		return jvbank;
	}

	public void setJvbank(String jvbank) {
		this.jvbank = jvbank;
	}

	public String getTaxno() {
		return taxno;
	}

	public void setTaxno(String taxno) {
		this.taxno = taxno;
	}

	public String getShaccount() {
		return shaccount;
	}

	public void setShaccount(String shaccount) {
		this.shaccount = shaccount;
	}

	public String getShbank() {
		return shbank;
	}

	public void setShbank(String shbank) {
		this.shbank = shbank;
	}

	public String getShtaxno() {
		return shtaxno;
	}

	public void setShtaxno(String shtaxno) {
		this.shtaxno = shtaxno;
	}

	public String getPayment() {
		return payment;
	}

	public void setPayment(String payment) {
		this.payment = payment;
	}

	public double getThisamount() {
		return thisamount;
	}

	public void setThisamount(double thisamount) {
		this.thisamount = thisamount;
	}

	public String getCapitalamount() {
		return capitalamount;
	}

	public void setCapitalamount(String capitalamount) {
		this.capitalamount = capitalamount;
	}

	public String getMemo() {
		return memo;
	}

	public void setMemo(String memo) {
		this.memo = memo;
	}

	public String getManatype() {
		return manatype;
	}

	public void setManatype(String manatype) {
		this.manatype = manatype;
	}

	public String getSupsetpaybillno() {
		return supsetpaybillno;
	}

	public void setSupsetpaybillno(String supsetpaybillno) {
		this.supsetpaybillno = supsetpaybillno;
	}
	
}
