/*
 * Holds one rental payment bill header that maps to the rentalpaymenthead MongoDB collection and
 * extends the shared bill-head base class. Plain getters and setters carry the stored fields. The
 * list of RentalPaymentDetBean rows and four derived display values are marked transient, so they
 * live only on the object and are filled by whatever code loads or assembles the header. No method
 * here computes anything, so the derived fields keep their defaults until a caller sets them.
 */
package com.calnotor.mall.work.entity.finance;

import com.calnotor.ocp.common.billservice.BillAbstractHeadBean;

import java.util.Date;
import java.util.List;
import java.util.Map;

import javax.validation.constraints.Min;

import org.springframework.data.mongodb.core.mapping.Document;
import org.springframework.data.mongodb.core.mapping.Field;

@Document(collection = "rentalpaymenthead")
public class RentalPaymentHeadBean extends BillAbstractHeadBean {

	private static final long serialVersionUID = 1863209292922263737L;
	/**
	 * No method in this class reads these constants. ID_KEY names the ph_key field below, while
	 * MASTER_SLAVE_KEY names billno, which this class does not declare itself. DEPENDENCY and
	 * UNIQUE_KEYS hold null rather than empty collections.
	 */
	static final String ID_KEY="ph_key";
	static final Map<String, Object> DEPENDENCY=null;
	static final String MASTER_SLAVE_KEY="billno";
	static final String[] UNIQUE_KEYS=null;
	
	/**
	 * Bean Validation rejects a ph_key below 1 whenever a validator checks this object. A freshly
	 * built header holds 0, so it fails until setPh_key is called with a positive key.
	 */
	@Min(1)
	long ph_key;
	
	private String billtype;
	private String billflag;
	private String muid;
	private String sbid;
	private String contno;
	private Date actualpaymentdate;
	private String mallbankaccount;
	private String mallbank;
	private String malltaxno;
	private String merchantbankaccount;
	private String merchantbank;
	private String merchanttaxno;
	private String payment;
	/**
	 * The stored amount. Both capitalamount and plusthisamount are described as this value times
	 * -1, so a thisamount of -500.0 corresponds to a plusthisamount of 500.0.
	 */
	private double thisamount;
	private String memo;
	private String rpabillno;
	
	/**
	 * The detail rows are transient, so Spring Data leaves them out of the header document. They
	 * have to be loaded and attached separately, and the list stays null until setRentalpaymentdet
	 * is called.
	 */
	@org.springframework.data.annotation.Transient
	List<RentalPaymentDetBean> rentalpaymentdet;
	
	@org.springframework.data.annotation.Transient
	@Field("MONEY2CHINESE(thisamount*-1)")
	private String capitalamount;
	
	/**
	 * muid_name and sbid_name are transient values described by expression text over muid and
	 * sbid. Each is null unless a caller sets it.
	 */
	@org.springframework.data.annotation.Transient
	@Field("fgetwizardname (muid, 'MUID')")
	private String muid_name; 
	
	@org.springframework.data.annotation.Transient
	@Field("fgetwizardname (sbid, 'SBID')")
	private String sbid_name; 
	
	/**
	 * This field is a primitive, so it reads 0.0 until set, even when thisamount is non-zero. The
	 * expression text only describes the intended value; for example, a thisamount of -120.5 gives
	 * 120.5.
	 */
	@org.springframework.data.annotation.Transient
	@Field("thisamount*(-1)")
	private double plusthisamount; 

	public long getPh_key() {
		return ph_key;
	}

	public void setPh_key(long ph_key) {
		this.ph_key = ph_key;
	}

	public String getBilltype() {
		return billtype;
	}

	public void setBilltype(String billtype) {
		this.billtype = billtype;
	}

	public String getBillflag() {
		return billflag;
	}

	public void setBillflag(String billflag) {
		this.billflag = billflag;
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

	public Date getActualpaymentdate() {
		return actualpaymentdate;
	}

	public void setActualpaymentdate(Date actualpaymentdate) {
		this.actualpaymentdate = actualpaymentdate;
	}

	public String getMallbankaccount() {
		return mallbankaccount;
	}

	public void setMallbankaccount(String mallbankaccount) {
		this.mallbankaccount = mallbankaccount;
	}

	public String getMallbank() {
		return mallbank;
	}

	public void setMallbank(String mallbank) {
		this.mallbank = mallbank;
	}

	public String getMalltaxno() {
		return malltaxno;
	}

	public void setMalltaxno(String malltaxno) {
		this.malltaxno = malltaxno;
	}

	public String getMerchantbankaccount() {
		return merchantbankaccount;
	}

	public void setMerchantbankaccount(String merchantbankaccount) {
		this.merchantbankaccount = merchantbankaccount;
	}

	public String getMerchantbank() {
		return merchantbank;
	}

	public void setMerchantbank(String merchantbank) {
		this.merchantbank = merchantbank;
	}

	public String getMerchanttaxno() {
		return merchanttaxno;
	}

	public void setMerchanttaxno(String merchanttaxno) {
		this.merchanttaxno = merchanttaxno;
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

	public String getRpabillno() {
		return rpabillno;
	}

	public void setRpabillno(String rpabillno) {
		this.rpabillno = rpabillno;
	}

	public List<RentalPaymentDetBean> getRentalpaymentdet() {
		return rentalpaymentdet;
	}

	public void setRentalpaymentdet(List<RentalPaymentDetBean> rentalpaymentdet) {
		this.rentalpaymentdet = rentalpaymentdet;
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

	/**
	 * Returns whatever setPlusthisamount last stored; reading it never recomputes anything from
	 * thisamount.
	 */
	public double getPlusthisamount() {
		return plusthisamount;
	}

	public void setPlusthisamount(double plusthisamount) {
		this.plusthisamount = plusthisamount;
	}
}
