/*
 * Holds one head record of a bill, stored in the MongoDB collection supsetpayhead, and extends
 * BillAbstractHeadBean with plain get/set pairs over codes, amounts, bank and tax strings and a
 * payment date. Two transient lists carry the child rows (SupSetPayDetBean and SupsetpaymentBean)
 * next to the head in memory, not inside its stored document. Key fields are named as string
 * constants rather than through annotations, and billno serves as both the unique key and the
 * master-slave key.
 */
package com.calnotor.mall.entity.mallset;

import com.calnotor.ocp.common.billservice.BillAbstractHeadBean;
import com.calnotor.omd.storage.Virtual;

import java.util.Date;
import java.util.List;
import java.util.Map;

import org.springframework.data.annotation.Transient;
import org.springframework.data.mongodb.core.mapping.Document;

@Document(collection="supsetpayhead")
public class SupSetPayHeadBean extends BillAbstractHeadBean {

	/**
	 * Fixed serialization version: changing it makes instances serialized under the current value
	 * fail to deserialize with an InvalidClassException.
	 */
	private static final long serialVersionUID = 1L;
	
	final static String ID_KEY ="ph_key";
	/**
	 * One element, so billno alone is the unique key here, while the row classes in this package
	 * join two names with a comma inside a single element.
	 */
	final static String [] UNIQUE_KEYS ={"billno"};
	
	/**
	 * Constant null, so any code reading this gets no map and has to expect null.
	 */
	final static Map<String, Object> DEPENDENCY=null;
	
	/**
	 * Equal to the sole entry of UNIQUE_KEYS.
	 */
	final static String MASTER_SLAVE_KEY = "billno";
	
	private String billtype;
	
	private String muid;
	
	@Virtual
	private String muid_name;
	
	private String sbid;
	
	/**
	 * As with muid_name, this is set apart from sbid through its own setter.
	 */
	@Virtual
	private String sbid_name;
	
	private String contno;
	
	private String wmid;
	
	private String manatype;
	
	/**
	 * This and the other double amounts start at 0.0 and can never be null, so an amount that was
	 * never set reads the same as a real zero; as binary doubles, sums can pick up rounding error,
	 * for example 0.1 + 0.2 gives 0.30000000000000004.
	 */
	private double ysamount;
	
	private double ytamount; 
	
	private double rtnamount;
	
	private double ytbalance;
	
	private double money;
	
	private String moneyupper;
	
	private double storein;
	
	private String cccode;
	
	private String payee;
	
	private String bankcode;
	
	private String accntno;
	
	private String taxno;
	
	private String payment;
	
	private String memo;
	
	/**
	 * Null until set, unlike the primitive amounts around it.
	 */
	private Date paymentdate;
	
	private double delayysamount;
	
	private double delayrecamount;
	
	private String iskp;
	
	private String kpbillno;
	
	private String rpabillno;
	
	private String billsource;
	
	private String nocontbillno;  //非合同付款单号
	
	@Transient
	private List<SupSetPayDetBean> supsetpaydet;
	
	/**
	 * Also transient and null until setSupsetpayment runs; it is held separately from the detail
	 * rows above.
	 */
	@Transient
	private List<SupsetpaymentBean> supsetpayment;

	public List<SupSetPayDetBean> getSupsetpaydet() {
		return supsetpaydet;
	}

	/**
	 * Keeps the caller's list itself, not a copy, so later changes to that list show through
	 * getSupsetpaydet.
	 */
	public void setSupsetpaydet(List<SupSetPayDetBean> supsetpaydet) {
		this.supsetpaydet = supsetpaydet;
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

	public double getMoney() {
		return money;
	}

	public void setMoney(double money) {
		this.money = money;
	}

	public String getMoneyupper() {
		return moneyupper;
	}

	public void setMoneyupper(String moneyupper) {
		this.moneyupper = moneyupper;
	}

	public String getAccntno() {
		return accntno;
	}

	public void setAccntno(String accntno) {
		this.accntno = accntno;
	}

	public String getTaxno() {
		return taxno;
	}

	public void setTaxno(String taxno) {
		this.taxno = taxno;
	}

	public String getWmid() {
		return wmid;
	}

	public void setWmid(String wmid) {
		this.wmid = wmid;
	}

	public String getContno() {
		return contno;
	}

	public void setContno(String contno) {
		this.contno = contno;
	}

	public String getPayment() {
		return payment;
	}

	public void setPayment(String payment) {
		this.payment = payment;
	}

	public String getMemo() {
		return memo;
	}

	public void setMemo(String memo) {
		this.memo = memo;
	}

	public String getPayee() {
		return payee;
	}

	public void setPayee(String payee) {
		this.payee = payee;
	}

	public double getStorein() {
		return storein;
	}

	public void setStorein(double storein) {
		this.storein = storein;
	}

	public String getIskp() {
		return iskp;
	}

	public void setIskp(String iskp) {
		this.iskp = iskp;
	}

	public String getKpbillno() {
		return kpbillno;
	}

	public void setKpbillno(String kpbillno) {
		this.kpbillno = kpbillno;
	}

	public String getBankcode() {
		return bankcode;
	}

	public void setBankcode(String bankcode) {
		this.bankcode = bankcode;
	}

	public String getCccode() {
		return cccode;
	}

	public void setCccode(String cccode) {
		this.cccode = cccode;
	}

	public String getRpabillno() {
		return rpabillno;
	}

	public void setRpabillno(String rpabillno) {
		this.rpabillno = rpabillno;
	}

	public String getBillsource() {
		return billsource;
	}

	public void setBillsource(String billsource) {
		this.billsource = billsource;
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

	public String getManatype() {
		return manatype;
	}

	public void setManatype(String manatype) {
		this.manatype = manatype;
	}

	public double getYsamount() {
		return ysamount;
	}

	public void setYsamount(double ysamount) {
		this.ysamount = ysamount;
	}

	public double getYtamount() {
		return ytamount;
	}

	public void setYtamount(double ytamount) {
		this.ytamount = ytamount;
	}

	public double getRtnamount() {
		return rtnamount;
	}

	public void setRtnamount(double rtnamount) {
		this.rtnamount = rtnamount;
	}

	public Date getPaymentdate() {
		return paymentdate;
	}

	public void setPaymentdate(Date paymentdate) {
		this.paymentdate = paymentdate;
	}

	public double getDelayysamount() {
		return delayysamount;
	}

	public void setDelayysamount(double delayysamount) {
		this.delayysamount = delayysamount;
	}

	public double getDelayrecamount() {
		return delayrecamount;
	}

	public void setDelayrecamount(double delayrecamount) {
		this.delayrecamount = delayrecamount;
	}

	public double getYtbalance() {
		return ytbalance;
	}

	public void setYtbalance(double ytbalance) {
		this.ytbalance = ytbalance;
	}

	public List<SupsetpaymentBean> getSupsetpayment() {
		return supsetpayment;
	}

	public void setSupsetpayment(List<SupsetpaymentBean> supsetpayment) {
		this.supsetpayment = supsetpayment;
	}

	public String getNocontbillno() {
		return nocontbillno;
	}

	public void setNocontbillno(String nocontbillno) {
		this.nocontbillno = nocontbillno;
	}

}
