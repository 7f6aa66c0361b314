/*
 * Holds one detail row of a charge bill, which Spring Data MongoDB maps to the supsetchargedet
 * collection. Its state is reached only through plain getters and setters. It is tied to its head
 * record, SupSetChargeHeadBean, by billno, which both classes name as MASTER_SLAVE_KEY. The head
 * keeps these rows in a transient list rather than storing them inside its own document.
 */
package com.calnotor.mall.work.entity.finance;

import com.calnotor.ocp.common.billservice.BillAbstractBean;

import java.util.Date;
import java.util.Map;

import javax.validation.constraints.Min;

import org.springframework.data.mongodb.core.mapping.Document;

@Document(collection = "supsetchargedet")
public class SupSetChargeDetBean extends BillAbstractBean {
	/**
	 * Fixed serial version, so serialized instances stay compatible across builds; change it only
	 * when the serialized form must break.
	 */
	private static final long serialVersionUID = -6506075982367655957L;

	/**
	 * ID_KEY names ph_key as the identifying field. UNIQUE_KEYS and DEPENDENCY are null here,
	 * whereas the head bean lists billno as its unique key.
	 */
	static final String ID_KEY = "ph_key" ; 
	static final String[] UNIQUE_KEYS = null; 
	static final Map<String, Object> DEPENDENCY = null;
	/**
	 * billno links the row to the head bill; SupSetChargeHeadBean declares the same key, so a row
	 * belongs to the head whose billno it carries.
	 */
	static final String MASTER_SLAVE_KEY = "billno";	

	/**
	 * Bean Validation requires at least 1. An unset long is 0 and fails the check, so the key must
	 * be assigned before validation.
	 */
	@Min(1)
	long ph_key;// 流水号
	private String billno;//单据编号
	private String browno;//行号
	private String cccode;//费用编码
	private String spid;//商户编号
	private String sbid;//档口号   
	private String contno;//合同号   
	/**
	 * A String here but a Date in SupSetChargeHeadBean, so copying it between head and detail
	 * needs an explicit conversion.
	 */
	private String accdate;//保底年月   
	private Date fsdate;//起始日期
	private Date fedate;  //截止日期
	/**
	 * Amounts are doubles, so sums over many rows carry binary rounding error; for example, 0.1
	 * plus 0.2 gives 0.30000000000000004.
	 */
	private double feeamount;  //费用金额
	private String cccname;
	private String sbname;
	private String spname;
	private double tax;
	private double rate;
	private double ccprecision;
	private String ccdeftype;  //费用类型
	private double skamount;  //实收金额
	private double spbuildarea; //商户租售面积
	private String cycunit;   //租约周期
	private double rentprice;
	private String memo;  //备注  
	
	public double getCcprecision() {
		return ccprecision;
	}
	public void setCcprecision(double ccprecision) {
		this.ccprecision = ccprecision;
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
	
	public String getCccname() {
		return cccname;
	}
	public void setCccname(String cccname) {
		this.cccname = cccname;
	}
	public String getSbname() {
		return sbname;
	}
	public void setSbname(String sbname) {
		this.sbname = sbname;
	}
	public String getSpname() {
		return spname;
	}
	public void setSpname(String spname) {
		this.spname = spname;
	}
	public long getPh_key() {
		return ph_key;
	}
	public void setPh_key(long ph_key) {
		this.ph_key = ph_key;
	}
	public String getBillno() {
		return billno;
	}
	public void setBillno(String billno) {
		this.billno = billno;
	}
	public String getBrowno() {
		return browno;
	}
	public void setBrowno(String browno) {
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
