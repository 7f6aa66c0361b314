/*
 * Holds the header of a leaseback supplier settlement payment and maps it to lb_supsettlepayhead.
 * It stores the payment amount, its text form, payee, bank, pay date, contract and supplier codes,
 * plus three numeric and three text slots. Its detail rows, of type LbSupSettlePayDetBean, are
 * kept in a @Transient list and joined through billno. The list and three display names never
 * reach the stored document and are filled only through their setters. All methods are plain
 * accessors.
 */
package com.calnotor.mall.work.entity.leaseback;

import com.calnotor.ocp.common.billservice.BillAbstractHeadBean;

import java.util.Date;
import java.util.List;
import java.util.Map;

import javax.validation.constraints.Min;

import org.springframework.data.annotation.Transient;
import org.springframework.data.mongodb.core.mapping.Document;
import org.springframework.data.mongodb.core.mapping.Field;

@Document(collection="lb_supsettlepayhead")
public class LbSupSettlePayHeadBean extends BillAbstractHeadBean {
	
	private static final long serialVersionUID = 437035988723916239L;
	
	static final String ID_KEY = "ph_key";
	
	/**
	 * billno is not declared in this class. It is the unique key for headers and also the
	 * MASTER_SLAVE_KEY shared with the detail rows.
	 */
	static final String[] UNIQUE_KEYS = new String[] { "billno" }; 
	
	/**
	 * DEPENDENCY is null rather than an empty map.
	 */
	static final Map<String, Object> DEPENDENCY = null;
	
	static final String MASTER_SLAVE_KEY = "billno";
	
	@Transient
	List<LbSupSettlePayDetBean> lb_supsettlepaydet;
	
	/**
	 * Most fields here are package-private, so other classes in this package can change them
	 * without the setters.
	 */
	String billtype;//单据类型 【B-补货 L-返租】
	
	@Min(value=1L)
	long ph_key;
	
	String muid;
	
	String ownerid;
	
	/**
	 * money and moneyupper are set separately. Changing money leaves moneyupper unchanged until
	 * its own setter is called.
	 */
	double money;
	
	String moneyupper;
	
	double bczf;
	
	String bz;
	
	String skr;
	
	String bank;
	
	String accntno;
	
	Date paydate;
	
	/**
	 * sphn1 to sphn3 and sphvc1 to sphvc3 have no logic attached. They default to 0.0 and null.
	 */
	double sphn1;
	
	double sphn2;
	
	double sphn3;
	
	String sphvc1;
	
	String sphvc2;
	
	String sphvc3;
	
	String memo;
	
	/**
	 * The detail rows carry an lbspid field of their own. Nothing here copies this value into
	 * them.
	 */
	String lbspid;//供应商
	
	String ownertype;
	
	String contno;
	
	@Transient
	@Field("fgetwizardname(muid, 'MUID')")
	private String muid_name;
	
	@Transient
	@Field("fgetwizardname(lbspid, 'BPOOL')")
	private String lbspid_name;
	
	@Transient
	@Field("fgetwizardname(ownerid, 'OWNER')")
	private String ownerid_name;
	
	
	public String getSkr() {
		return skr;
	}
	public void setSkr(String skr) {
		this.skr = skr;
	}
	public List<LbSupSettlePayDetBean> getLb_supsettlepaydet() {
		return lb_supsettlepaydet;
	}
	public void setLb_supsettlepaydet(List<LbSupSettlePayDetBean> lb_supsettlepaydet) {
		this.lb_supsettlepaydet = lb_supsettlepaydet;
	}
	public String getBilltype() {
		return billtype;
	}
	public void setBilltype(String billtype) {
		this.billtype = billtype;
	}
	public long getPh_key() {
		return ph_key;
	}
	public void setPh_key(long ph_key) {
		this.ph_key = ph_key;
	}
	public String getMuid() {
		return muid;
	}
	public void setMuid(String muid) {
		this.muid = muid;
	}
	public String getOwnerid() {
		return ownerid;
	}
	public void setOwnerid(String ownerid) {
		this.ownerid = ownerid;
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
	public double getBczf() {
		return bczf;
	}
	public void setBczf(double bczf) {
		this.bczf = bczf;
	}
	public String getBz() {
		return bz;
	}
	public void setBz(String bz) {
		this.bz = bz;
	}
	public String getBank() {
		return bank;
	}
	public void setBank(String bank) {
		this.bank = bank;
	}
	public String getAccntno() {
		return accntno;
	}
	public void setAccntno(String accntno) {
		this.accntno = accntno;
	}
	public Date getPaydate() {
		return paydate;
	}
	public void setPaydate(Date paydate) {
		this.paydate = paydate;
	}
	public double getSphn1() {
		return sphn1;
	}
	public void setSphn1(double sphn1) {
		this.sphn1 = sphn1;
	}
	public double getSphn2() {
		return sphn2;
	}
	public void setSphn2(double sphn2) {
		this.sphn2 = sphn2;
	}
	public double getSphn3() {
		return sphn3;
	}
	public void setSphn3(double sphn3) {
		this.sphn3 = sphn3;
	}
	public String getSphvc1() {
		return sphvc1;
	}
	public void setSphvc1(String sphvc1) {
		this.sphvc1 = sphvc1;
	}
	public String getSphvc2() {
		return sphvc2;
	}
	public void setSphvc2(String sphvc2) {
		this.sphvc2 = sphvc2;
	}
	public String getSphvc3() {
		return sphvc3;
	}
	public void setSphvc3(String sphvc3) {
		this.sphvc3 = sphvc3;
	}
	public String getMemo() {
		return memo;
	}
	public void setMemo(String memo) {
		this.memo = memo;
	}
	public String getLbspid() {
		return lbspid;
	}
	public void setLbspid(String lbspid) {
		this.lbspid = lbspid;
	}
	public String getOwnertype() {
		return ownertype;
	}
	public void setOwnertype(String ownertype) {
		this.ownertype = ownertype;
	}
	public String getContno() {
		return contno;
	}
	public void setContno(String contno) {
		this.contno = contno;
	}
	public String getMuid_name() {
		return muid_name;
	}
	public void setMuid_name(String muid_name) {
		this.muid_name = muid_name;
	}
	public String getLbspid_name() {
		return lbspid_name;
	}
	public void setLbspid_name(String lbspid_name) {
		this.lbspid_name = lbspid_name;
	}
	public String getOwnerid_name() {
		return ownerid_name;
	}
	public void setOwnerid_name(String ownerid_name) {
		this.ownerid_name = ownerid_name;
	}
	
}
