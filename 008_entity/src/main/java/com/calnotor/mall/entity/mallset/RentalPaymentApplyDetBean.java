/*
 * A detail row stored as its own document in the rentalpaymentapplydet collection. It carries
 * billno, the field that RentalPaymentApplyHeadBean names in both MASTER_SLAVE_KEY and
 * UNIQUE_KEYS, and billno paired with browno forms this class's own unique key. The head holds
 * these rows only in a transient list, so each row is written and read on its own. Every numeric
 * field is a primitive, so an unset one defaults to zero rather than null.
 */
package com.calnotor.mall.entity.mallset;

import com.calnotor.ocp.common.billservice.BillAbstractBean;

import java.util.Date;
import java.util.Map;

import org.springframework.data.mongodb.core.mapping.Document;

/**
 * Each row becomes its own document; nothing here embeds it in the head's rentalpaymentapplyhead
 * document.
 */
@Document(collection = "rentalpaymentapplydet")
public class RentalPaymentApplyDetBean extends BillAbstractBean {
	private static final long serialVersionUID = 1L;
	
	final static String ID_KEY = "ph_key";

	//唯一性
	final static String[] UNIQUE_KEYS = { "billno,browno" };

	//依赖关系
	final static Map<String, Object> DEPENDENCY = null;
	
	/**
	 * UNIQUE_KEYS above holds one element, the string "billno,browno" with both names joined by a
	 * comma. MASTER_SLAVE_KEY, by contrast, names billno alone.
	 */
	final static String MASTER_SLAVE_KEY = "billno";

	/**
	 * Uses the same field name as the head's unique key, so a row and its head can be related by
	 * equal billno values.
	 */
	private String billno;
	/**
	 * A primitive int, so an unset row number is 0. Two rows of one bill that are both left at 0
	 * would share the same billno,browno pair.
	 */
	private int browno;
	/**
	 * jsbillno and jsbillid are separate strings, each set on its own; nothing here keeps them
	 * consistent.
	 */
	private String jsbillno;
	/**
	 * itemcode_name, spid_name and wmid_name are stored beside itemcode, spid and wmid but set
	 * independently, and nothing here keeps the pairs in step.
	 */
	private String itemcode_name;
	private String spid_name;
	/**
	 * startdate, enddate and jkr are nullable Dates, and their getters return the stored object
	 * itself rather than a copy.
	 */
	private Date startdate;
	private Date enddate;
	/**
	 * amount through delayamount, and ckamount further down, are primitive doubles that read back
	 * as 0.0 when absent; no method here computes any of them from the others.
	 */
	private double amount;
	private double recamount;
	private double bcpay;
	private double calcamount;
	private double delayamount;
	private String itemcode;
	private String spid;
	/**
	 * pseq, prowno and sclseq are typed double, unlike the int browno; whole numbers stored in
	 * them stay exact only up to 2^53.
	 */
	private double pseq;
	private double prowno;
	private String jsbillid;
	private String muid;
	private String sbid;
	private String contno;
	private double sclseq;
	/**
	 * A String, unlike the numeric browno and prowno, so comparing it with them needs a conversion
	 * first.
	 */
	private String setrowno;
	private double ckamount;
	private Date jkr;
	private String manatype;
	private String stflag;
	private String wmid;
	private String wmid_name;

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

	public String getJsbillno() {
		return jsbillno;
	}

	public void setJsbillno(String jsbillno) {
		this.jsbillno = jsbillno;
	}

	public String getItemcode_name() {
		return itemcode_name;
	}

	public void setItemcode_name(String itemcode_name) {
		this.itemcode_name = itemcode_name;
	}

	

	public String getSpid_name() {
		return spid_name;
	}

	public void setSpid_name(String spid_name) {
		this.spid_name = spid_name;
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

	public double getAmount() {
		return amount;
	}

	public void setAmount(double amount) {
		this.amount = amount;
	}

	public double getRecamount() {
		return recamount;
	}

	public void setRecamount(double recamount) {
		this.recamount = recamount;
	}

	public double getBcpay() {
		return bcpay;
	}

	public void setBcpay(double bcpay) {
		this.bcpay = bcpay;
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

	public String getItemcode() {
		return itemcode;
	}

	public void setItemcode(String itemcode) {
		this.itemcode = itemcode;
	}

	public String getSpid() {
		return spid;
	}

	public void setSpid(String spid) {
		this.spid = spid;
	}

	public double getPseq() {
		return pseq;
	}

	public void setPseq(double pseq) {
		this.pseq = pseq;
	}

	public double getProwno() {
		return prowno;
	}

	public void setProwno(double prowno) {
		this.prowno = prowno;
	}

	public String getJsbillid() {
		return jsbillid;
	}

	public void setJsbillid(String jsbillid) {
		this.jsbillid = jsbillid;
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

	public double getSclseq() {
		return sclseq;
	}

	public void setSclseq(double sclseq) {
		this.sclseq = sclseq;
	}

	public String getSetrowno() {
		return setrowno;
	}

	public void setSetrowno(String setrowno) {
		this.setrowno = setrowno;
	}

	public double getCkamount() {
		return ckamount;
	}

	public void setCkamount(double ckamount) {
		this.ckamount = ckamount;
	}

	public Date getJkr() {
		return jkr;
	}

	public void setJkr(Date jkr) {
		this.jkr = jkr;
	}

	public String getManatype() {
		return manatype;
	}

	public void setManatype(String manatype) {
		this.manatype = manatype;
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
