/*
 * Maps one detail line of the supsetchargedet MongoDB collection: a row number within its bill
 * plus codes, a contract number, period dates, and fee, tax, rate and rent figures. It holds state
 * only, and each accessor reads or writes its field with no checks. Lines carry billno, the value
 * both this class and SupSetChargeHeadBean declare as MASTER_SLAVE_KEY.
 */
package com.calnotor.mall.entity.mallset;

import com.calnotor.ocp.common.billservice.BillAbstractBean;

import java.util.Date;
import java.util.Map;

import org.springframework.data.mongodb.core.mapping.Document;

@Document(collection = "supsetchargedet")
public class SupSetChargeDetBean extends BillAbstractBean {

	private static final long serialVersionUID = 1L;

	final static String ID_KEY = "ph_key";

	/**
	 * The array holds a single string that names billno and browno together, separated by a comma.
	 */
	final static String[] UNIQUE_KEYS = {"billno,browno"};

	final static Map<String, Object> DEPENDENCY = null;

	final static String MASTER_SLAVE_KEY = "billno";
	private String billno;
	/**
	 * browno is a primitive int, so an unset row number reads as 0 rather than null.
	 */
	private int browno;
	private String cccode;
	private String spid;
	private String sbid;
	private String contno;
	/**
	 * accdate is a String here, while SupSetChargeHeadBean stores accdate as a Date, so copying it
	 * between head and line needs a conversion.
	 */
	private String accdate;
	/**
	 * fsdate and fedate are mutable java.util.Date objects that the getters and setters pass by
	 * reference, not as copies.
	 */
	private Date fsdate;
	private Date fedate;
	/**
	 * Amounts and rates are primitive doubles, so an unset value reads as 0.0 and cannot be told
	 * from a real zero.
	 */
	private double feeamount;
	private String memo;
	private String cccname;
	private String spname;
	private String sbname;
	private double tax;
	private double rate;
	private double ccprecision;
	private String ccdeftype;
	private double skamount;
	private double spbuildarea;
	private String cycunit;
	private double rentprice;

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
	public String getCccode() {
		return cccode;
	}
	public void setCccode(String cccode) {
		this.cccode = cccode;
	}
	public String getSpid() {
		return spid;
	}
	public void setSpid(String spid) {
		this.spid = spid;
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
	public String getAccdate() {
		return accdate;
	}
	public void setAccdate(String accdate) {
		this.accdate = accdate;
	}
	public Date getFsdate() {
		return fsdate;
	}
	public void setFsdate(Date fsdate) {
		this.fsdate = fsdate;
	}
	public Date getFedate() {
		return fedate;
	}
	public void setFedate(Date fedate) {
		this.fedate = fedate;
	}
	public double getFeeamount() {
		return feeamount;
	}
	public void setFeeamount(double feeamount) {
		this.feeamount = feeamount;
	}
	public String getMemo() {
		return memo;
	}
	public void setMemo(String memo) {
		this.memo = memo;
	}
	public String getCccname() {
		return cccname;
	}
	public void setCccname(String cccname) {
		this.cccname = cccname;
	}
	public String getSpname() {
		return spname;
	}
	public void setSpname(String spname) {
		this.spname = spname;
	}
	public String getSbname() {
		return sbname;
	}
	public void setSbname(String sbname) {
		this.sbname = sbname;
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
	public String getCcdeftype() {
		return ccdeftype;
	}
	public void setCcdeftype(String ccdeftype) {
		this.ccdeftype = ccdeftype;
	}
	public double getSkamount() {
		return skamount;
	}
	public void setSkamount(double skamount) {
		this.skamount = skamount;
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
	
}
