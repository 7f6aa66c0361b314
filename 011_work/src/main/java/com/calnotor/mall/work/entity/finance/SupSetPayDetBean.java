/*
 * Holds one settlement detail row, mapped to the supsetpaydet collection and linked to its head
 * bill through billno as MASTER_SLAVE_KEY. Besides stored columns, it declares transient display
 * fields whose @Field annotations carry SQL-style expressions: name lookups through fgetwizardname
 * and absolute values of the amount columns. No method here computes anything, so the transient
 * fields are filled only from outside this class. Each row also points to the bill it settles
 * through setbillno, setrowno and setbillid.
 */
package com.calnotor.mall.work.entity.finance;

import com.calnotor.ocp.common.billservice.BillAbstractBean;

import java.util.Date;
import java.util.Map;

import javax.validation.constraints.Min;

import org.springframework.data.annotation.Transient;
import org.springframework.data.mongodb.core.mapping.Document;
import org.springframework.data.mongodb.core.mapping.Field;

/*
 * 商户结算从表
 */
@Document(collection = "supsetpaydet")
public class SupSetPayDetBean extends BillAbstractBean {
	private static final long serialVersionUID = -5966193353157891152L;

	/**
	 * Keys follow the charge detail bean: ph_key identifies the row, there are no unique keys or
	 * dependencies, and billno ties the row to the head.
	 */
	static final String ID_KEY = "ph_key" ; 
	static final String[] UNIQUE_KEYS = null; 
	static final Map<String, Object> DEPENDENCY = null;
	static final String MASTER_SLAVE_KEY = "billno";

	/**
	 * Transient, so Spring Data skips it when mapping. The expression yields the literal label
	 * '[ALL]所有' when spid is 'ALL', and otherwise passes spid to fgetwizardname with 'SPID3'.
	 */
	@Transient
	@Field("Case When Spid = 'ALL' Then '[ALL]所有' Else fgetwizardname(spid, 'SPID3') End" )
	private String spid_name; // 商户名称	
	/**
	 * Looked up from itemcode with the 'CCCODE' argument; this bean has no cccode field of its
	 * own.
	 */
	@Transient
	@Field("fgetwizardname(itemcode, 'CCCODE')") 
	private String itemcode_name; //费用名称
	/**
	 * Same pattern for the stall: sbid is passed with 'SBID'.
	 */
	@Transient
	@Field("fgetwizardname(sbid, 'SBID')") 
	private String sbid_name; //档口名称

	/**
	 * Must be at least 1 under Bean Validation, so an unassigned 0 is rejected.
	 */
	@Min(1)
	private long ph_key;// 从表流水号
	private String billno;//单据编号
	private String browno;  //行号
	/**
	 * setbillno, setrowno and setbillid identify the bill line this payment row settles,
	 * separately from billno, which identifies the settlement head.
	 */
	private String setbillno;//账单编号
	private String setrowno;//账单行号
	private String itemcode;  //费用代码
	private double amount;//账单金额
	private double yfamount;//实收金额
	private double bcpay;//本次已付
	private double calcamount;//发票含税金额
	private double delayamount;//滞纳金
	private Date startdate;//账单起始日期
	private Date enddate;//账单截止日期  
	private String spid;//商户编号
	/**
	 * bcdk and ckamount are Strings, unlike znjbcdk and the other amounts. Adding them to a double
	 * needs parsing first, and a null or empty value must be handled by the caller.
	 */
	private String bcdk;//本次抵减
	private String ckamount;//转出金额
	private String sbid; //档口编号
	private String contno; //合同号 
	private String fktype; //费用类型
	private String manatype;//结算类型   
	private double znjssamount;//滞纳金实收金额
	private double znjbcdk;//本次抵减
	private double adjamount;//调整金额
	private String setbillid;
	private String muid; //使用面积编号  
	private String isstop;
	/**
	 * Stored on the row, but wmid_name below does not read this field.
	 */
	private String wmid; //计费方式编码
	/**
	 * The expression takes wmid from contmain by this row's contno instead of using the row's own
	 * wmid, so the name can describe a different method than the stored wmid when the two
	 * disagree.
	 */
	@Transient
	@Field("fgetwizardname((select wmid from contmain where contno =supsetpaydet.contno), 'WMID')")
	private String wmid_name; //计费方式名称  
	/**
	 * Name for muid via fgetwizardname with 'MUID'; muid itself stays the stored code.
	 */
	@Transient
	@Field("fgetwizardname(muid, 'MUID')")
	private String muid_name; //使用面积名称
	/**
	 * abs(amount) gives the positive form of the bill amount; for example, an amount of -250.00
	 * becomes 250.00.
	 */
	@Transient
	@Field("abs(amount)")
	private double plusamount; //正数账单金额
	/**
	 * The same abs expression applied to yfamount; a received amount of -80 reads as 80.
	 */
	@Transient
	@Field("abs(yfamount)")
	private double plusrecamount;//账单实收金额
	/**
	 * abs(bcpay), so a refund entered as -30 appears as a collection of 30; the sign survives only
	 * in bcpay.
	 */
	@Transient
	@Field("abs(bcpay)")
	private double plusbcpay;//收款金额
	private String sclseq; //地贴号

	/**
	 * A String flag with no allowed values defined in this class, so callers must agree on its
	 * values.
	 */
	private String stflag; //是否仓储物流生成账单
	  
	  
	public String getIsstop() {
		return isstop;
	}
	public void setIsstop(String isstop) {
		this.isstop = isstop;
	}
	public String getManatype() {
		return manatype;
	}
	public void setManatype(String manatype) {
		this.manatype = manatype;
	}

	public String getFktype() {
		return fktype;
	}
	public void setFktype(String fktype) {
		this.fktype = fktype;
	}
	public long getPh_key() {
		return ph_key;
	}
	public void setPh_key(long ph_key) {
		this.ph_key = ph_key;
	}
	public String getSetrowno() {
		return setrowno;
	}
	public void setSetrowno(String setrowno) {
		this.setrowno = setrowno;
	}
	public String getSpid_name() {
		return spid_name;
	}
	public void setSpid_name(String spid_name) {
		this.spid_name = spid_name;
	}
	public String getSpid() {
		return spid;
	}
	public void setSpid(String spid) {
		this.spid = spid;
	}
	public String getBcdk() {
		return bcdk;
	}
	public void setBcdk(String bcdk) {
		this.bcdk = bcdk;
	}
	public String getCkamount() {
		return ckamount;
	}
	public void setCkamount(String ckamount) {
		this.ckamount = ckamount;
	}
	public String getBillno() {
		return billno;
	}
	public void setBillno(String billno) {
		this.billno = billno;
	}
	public String getSetbillno() {
		return setbillno;
	}
	public void setSetbillno(String setbillno) {
		this.setbillno = setbillno;
	}
	public String getItemcode() {
		return itemcode;
	}
	public void setItemcode(String itemcode) {
		this.itemcode = itemcode;
	}
	public double getAmount() {
		return amount;
	}
	public void setAmount(double amount) {
		this.amount = amount;
	}
	public double getYfamount() {
		return yfamount;
	}
	public void setYfamount(double yfamount) {
		this.yfamount = yfamount;
	}
	public double getBcpay() {
		return bcpay;
	}
	public void setBcpay(double bcpay) {
		this.bcpay = bcpay;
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
	public String getBrowno() {
		return browno;
	}
	public void setBrowno(String browno) {
		this.browno = browno;
	}
	public double getCalcamount() {
		return calcamount;
	}
	public void setCalcamount(double calcamount) {
		this.calcamount = calcamount;
	}
	public double getDelayamount() {
		return delayamount;
	}
	public void setDelayamount(double delayamount) {
		this.delayamount = delayamount;
	}
	public String getItemcode_name() {
		return itemcode_name;
	}
	public void setItemcode_name(String itemcode_name) {
		this.itemcode_name = itemcode_name;
	}
	public String getSbid_name() {
		return sbid_name;
	}
	public void setSbid_name(String sbid_name) {
		this.sbid_name = sbid_name;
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
	public double getZnjssamount() {
		return znjssamount;
	}
	public void setZnjssamount(double znjssamount) {
		this.znjssamount = znjssamount;
	}
	public double getZnjbcdk() {
		return znjbcdk;
	}
	public void setZnjbcdk(double znjbcdk) {
		this.znjbcdk = znjbcdk;
	}
	public double getAdjamount() {
		return adjamount;
	}
	public void setAdjamount(double adjamount) {
		this.adjamount = adjamount;
	}
	public String getSetbillid() {
		return setbillid;
	}
	public void setSetbillid(String setbillid) {
		this.setbillid = setbillid;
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
	public double getPlusamount() {
		return plusamount;
	}
	public void setPlusamount(double plusamount) {
		this.plusamount = plusamount;
	}
	public double getPlusrecamount() {
		return plusrecamount;
	}
	public void setPlusrecamount(double plusrecamount) {
		this.plusrecamount = plusrecamount;
	}
	public double getPlusbcpay() {
		return plusbcpay;
	}
	public void setPlusbcpay(double plusbcpay) {
		this.plusbcpay = plusbcpay;
	}
	public String getSclseq() {
		return sclseq;
	}
	public void setSclseq(String sclseq) {
		this.sclseq = sclseq;
	}
	public String getStflag() {
		return stflag;
	}
	public void setStflag(String stflag) {
		this.stflag = stflag;
	}
	public String getWmid() {
		return wmid;
	}
	public void setWmid(String wmid) {
		this.wmid = wmid;
	}
	public String getWmid_name() {
		return wmid_name;
	}
	public void setWmid_name(String wmid_name) {
		this.wmid_name = wmid_name;
	}


}
