/*
 * Holds the header of a temporary expense bill, stored in the MongoDB collection tempexpenseshead,
 * as plain fields with accessors and no logic. The header is keyed by billno, which is both its
 * unique key and its master-slave key. Code fields muid, sbid, cccode and spid each sit beside an
 * @Virtual name field that only its own setter fills. Amount, price, area and precision figures
 * are primitive doubles defaulting to 0.0, while dates are nullable Date references shared with
 * callers.
 */
package com.calnotor.mall.entity.mallset;

import com.calnotor.ocp.common.billservice.BillAbstractHeadBean;
import com.calnotor.omd.storage.Virtual;

import java.util.Date;
import java.util.Map;

import org.springframework.data.mongodb.core.mapping.Document;

@Document(collection = "tempexpenseshead")
public class TempExpensesHeadBean extends BillAbstractHeadBean {

	private static final long serialVersionUID = 1L;

	static final String ID_KEY = "ph_key";
	static final String[] UNIQUE_KEYS = { "billno" };
	/**
	 * No dependency map is declared; this is null, not an empty map, so code that iterates over it
	 * without a null check would throw NullPointerException.
	 */
	static final Map<String, Object> DEPENDENCY = null;
	static final String MASTER_SLAVE_KEY = "billno";

	/**
	 * billtype is free text; no setter limits it to a fixed set of values.
	 */
	private String billtype;
	private Date lastmoddate;
	private String muid;
	@Virtual
	private String muid_name;
	private String sbid;
	@Virtual
	private String sbid_name;
	private String contno;
	private double amount;
	private String memo;
	private String cccode;
	@Virtual
	private String cccode_name;
	private String spid;
	@Virtual
	private String spid_name;
	/**
	 * accdate is a String while startdate and enddate are Dates, so it carries whatever text the
	 * caller sets and is never compared as a date here.
	 */
	private String accdate;
	private Date startdate;
	private Date enddate;
	/**
	 * tax and rate are stored alongside amount; none is derived from the others, so changing
	 * amount leaves tax untouched.
	 */
	private double tax;
	private double rate;
	private double ccprecision;
	private String cciszk;
	/**
	 * spbuildarea, cycunit and rentprice are independent fields; the bean holds no rent total
	 * built from them, and an area of 0.0 is the default, not a sign of a missing value.
	 */
	private double spbuildarea;
	private String cycunit;
	private double rentprice;
	private String paybillno; // 退回费用的结算单号
	private Date accarrdate;
	/**
	 * Primitive long, so a header whose setFeebatchdetphkey was never called reads 0, which cannot
	 * be told apart from a real key of 0.
	 */
	private long feebatchdetphkey;
	/**
	 * sourcebillno stays null until set, unlike the numeric fields, which read zero.
	 */
	private String sourcebillno;

	public String getBilltype() {
		return billtype;
	}

	public void setBilltype(String billtype) {
		this.billtype = billtype;
	}

	public Date getLastmoddate() {
		return lastmoddate;
	}

	public void setLastmoddate(Date lastmoddate) {
		this.lastmoddate = lastmoddate;
	}

	public String getMuid() {
		return muid;
	}

	public void setMuid(String muid) {
		this.muid = muid;
	}

	public String getMuid_name() {
		return muid_name;
	}

	public void setMuid_name(String muid_name) {
		this.muid_name = muid_name;
	}

	public String getSbid() {
		return sbid;
	}

	public void setSbid(String sbid) {
		this.sbid = sbid;
	}

	public String getSbid_name() {
		return sbid_name;
	}

	public void setSbid_name(String sbid_name) {
		this.sbid_name = sbid_name;
	}

	public String getContno() {
		return contno;
	}

	public void setContno(String contno) {
		this.contno = contno;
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

	public String getCccode() {
		return cccode;
	}

	public void setCccode(String cccode) {
		this.cccode = cccode;
	}

	public String getCccode_name() {
		return cccode_name;
	}

	public void setCccode_name(String cccode_name) {
		this.cccode_name = cccode_name;
	}

	public String getSpid() {
		return spid;
	}

	public void setSpid(String spid) {
		this.spid = spid;
	}

	public String getSpid_name() {
		return spid_name;
	}

	public void setSpid_name(String spid_name) {
		this.spid_name = spid_name;
	}

	public String getAccdate() {
		return accdate;
	}

	public void setAccdate(String accdate) {
		this.accdate = accdate;
	}

	public Date getStartdate() {
		return startdate;
	}

	public void setStartdate(Date startdate) {
		this.startdate = startdate;
	}

	public Date getEnddate() {
		return enddate;
	}

	public void setEnddate(Date enddate) {
		this.enddate = enddate;
	}

	public double getTax() {
		return tax;
	}

	public void setTax(double tax) {
		this.tax = tax;
	}

	public double getRate() {
		return rate;
	}

	public void setRate(double rate) {
		this.rate = rate;
	}

	public double getCcprecision() {
		return ccprecision;
	}

	public void setCcprecision(double ccprecision) {
		this.ccprecision = ccprecision;
	}

	public String getCciszk() {
		return cciszk;
	}

	public void setCciszk(String cciszk) {
		this.cciszk = cciszk;
	}

	public double getSpbuildarea() {
		return spbuildarea;
	}

	public void setSpbuildarea(double spbuildarea) {
		this.spbuildarea = spbuildarea;
	}

	public String getCycunit() {
		return cycunit;
	}

	public void setCycunit(String cycunit) {
		this.cycunit = cycunit;
	}

	public double getRentprice() {
		return rentprice;
	}

	public void setRentprice(double rentprice) {
		this.rentprice = rentprice;
	}

	public String getPaybillno() {
		return paybillno;
	}

	public void setPaybillno(String paybillno) {
		this.paybillno = paybillno;
	}

	/**
	 * Returns the stored Date itself, so a caller changing it with setTime alters this header too.
	 */
	public Date getAccarrdate() {
		return accarrdate;
	}

	public void setAccarrdate(Date accarrdate) {
		this.accarrdate = accarrdate;
	}

	public long getFeebatchdetphkey() {
		return feebatchdetphkey;
	}

	public void setFeebatchdetphkey(long feebatchdetphkey) {
		this.feebatchdetphkey = feebatchdetphkey;
	}

	public String getSourcebillno() {
		return sourcebillno;
	}

	public void setSourcebillno(String sourcebillno) {
		this.sourcebillno = sourcebillno;
	}
}
