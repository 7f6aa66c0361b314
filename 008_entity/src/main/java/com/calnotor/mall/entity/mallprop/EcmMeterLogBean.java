/*
 * Holds a flat record for the MongoDB collection ecmmeterlog. It puts fields named like those of
 * EcmMeterBean (emid, muid, spid, sbid, status and settings) next to fields named like those of
 * EcmCbDetBean (bmd readings and amounts, billno, browno, contno). The class only stores values:
 * each getter returns its field and each setter replaces it. Unlike the other beans, it declares
 * ID_KEY alone, with no UNIQUE_KEYS, DEPENDENCY or MASTER_SLAVE_KEY constant.
 */
package com.calnotor.mall.entity.mallprop;

import com.calnotor.ocp.common.billservice.BillAbstractBean;

import org.springframework.data.mongodb.core.mapping.Document;

/**
 * 日志
 */
@Document(collection = "ecmmeterlog")
public class EcmMeterLogBean extends BillAbstractBean {
	private static final long serialVersionUID = 1;
    /**
     * The same ph_key name the other beans use, kept as a plain string.
     */
    static final String ID_KEY = "ph_key";
    private java.lang.String emid;
    private java.lang.String muid;
    private java.lang.String spid;
    private java.lang.String sbid;
    /**
     * Named mttypeid like the head bean's field, while EcmMeterBean calls its type field
     * mttypecode.
     */
    private java.lang.String mttypeid;
    private java.lang.String emstatus;
    private double emrange;
    private double emrate;
    private java.lang.String emmode;
    private java.lang.String emsharetype;
    /**
     * Has no counterpart in EcmMeterBean or EcmCbDetBean; it reads 0 until set.
     */
    private double emsharerate;
    private double emprice;
    /**
     * Last and current readings each hold a value, a use and a date, but unlike the row bean there
     * is no bmdcurjfuse.
     */
    private double bmdlastvalue;
    private double bmdlastuse;
    private java.util.Date bmdlastdate;
    private double bmdcurvalue;
    private double bmdcuruse;
    private java.util.Date bmdcurdate;
    private double bmdamount;
    /**
     * No newsbid_name companion here, unlike EcmCbDetBean.
     */
    private java.lang.String newsbid;
    private double bmdjfamount;
    /**
     * billid sits beside billno and browno; nothing here checks one against the others.
     */
    private java.lang.String billid;

    private java.lang.String billno;

    /**
     * Primitive int, so an entry with no row number reads as 0.
     */
    private int browno;

    private java.lang.String person;
    
    /**
     * Held as a double, so whole numbers are exact only up to 9007199254740992 (2^53); above that,
     * neighbouring values collapse into one.
     */
    private double chargeseqno;
    
    private java.lang.String contno;
    
	public java.lang.String getEmid() {
		return emid;
	}

	public void setEmid(java.lang.String emid) {
		this.emid = emid;
	}

	public java.lang.String getMuid() {
		return muid;
	}

	public void setMuid(java.lang.String muid) {
		this.muid = muid;
	}

	public java.lang.String getSpid() {
		return spid;
	}

	public void setSpid(java.lang.String spid) {
		this.spid = spid;
	}

	public java.lang.String getSbid() {
		return sbid;
	}

	public void setSbid(java.lang.String sbid) {
		this.sbid = sbid;
	}

	public java.lang.String getMttypeid() {
		return mttypeid;
	}

	public void setMttypeid(java.lang.String mttypeid) {
		this.mttypeid = mttypeid;
	}

	public java.lang.String getEmstatus() {
		return emstatus;
	}

	public void setEmstatus(java.lang.String emstatus) {
		this.emstatus = emstatus;
	}

	public double getEmrange() {
		return emrange;
	}

	public void setEmrange(double emrange) {
		this.emrange = emrange;
	}

	public double getEmrate() {
		return emrate;
	}

	public void setEmrate(double emrate) {
		this.emrate = emrate;
	}

	public java.lang.String getEmmode() {
		return emmode;
	}

	public void setEmmode(java.lang.String emmode) {
		this.emmode = emmode;
	}

	public java.lang.String getEmsharetype() {
		return emsharetype;
	}

	public void setEmsharetype(java.lang.String emsharetype) {
		this.emsharetype = emsharetype;
	}

	public double getEmsharerate() {
		return emsharerate;
	}

	public void setEmsharerate(double emsharerate) {
		this.emsharerate = emsharerate;
	}

	public double getEmprice() {
		return emprice;
	}

	public void setEmprice(double emprice) {
		this.emprice = emprice;
	}

	public double getBmdlastvalue() {
		return bmdlastvalue;
	}

	public void setBmdlastvalue(double bmdlastvalue) {
		this.bmdlastvalue = bmdlastvalue;
	}

	public double getBmdlastuse() {
		return bmdlastuse;
	}

	public void setBmdlastuse(double bmdlastuse) {
		this.bmdlastuse = bmdlastuse;
	}

	public java.util.Date getBmdlastdate() {
		return bmdlastdate;
	}

	public void setBmdlastdate(java.util.Date bmdlastdate) {
		this.bmdlastdate = bmdlastdate;
	}

	public double getBmdcurvalue() {
		return bmdcurvalue;
	}

	public void setBmdcurvalue(double bmdcurvalue) {
		this.bmdcurvalue = bmdcurvalue;
	}

	public double getBmdcuruse() {
		return bmdcuruse;
	}

	public void setBmdcuruse(double bmdcuruse) {
		this.bmdcuruse = bmdcuruse;
	}

	/**
	 * Returns the stored Date itself; mutating it changes this record.
	 */
	public java.util.Date getBmdcurdate() {
		return bmdcurdate;
	}

	public void setBmdcurdate(java.util.Date bmdcurdate) {
		this.bmdcurdate = bmdcurdate;
	}

	public double getBmdamount() {
		return bmdamount;
	}

	public void setBmdamount(double bmdamount) {
		this.bmdamount = bmdamount;
	}

	public java.lang.String getNewsbid() {
		return newsbid;
	}

	public void setNewsbid(java.lang.String newsbid) {
		this.newsbid = newsbid;
	}

	public double getBmdjfamount() {
		return bmdjfamount;
	}

	public void setBmdjfamount(double bmdjfamount) {
		this.bmdjfamount = bmdjfamount;
	}

	public java.lang.String getBillid() {
		return billid;
	}

	public void setBillid(java.lang.String billid) {
		this.billid = billid;
	}

	public java.lang.String getBillno() {
		return billno;
	}

	public void setBillno(java.lang.String billno) {
		this.billno = billno;
	}

	public int getBrowno() {
		return browno;
	}

	public void setBrowno(int browno) {
		this.browno = browno;
	}

	public java.lang.String getPerson() {
		return person;
	}

	public void setPerson(java.lang.String person) {
		this.person = person;
	}

	public double getChargeseqno() {
		return chargeseqno;
	}

	public void setChargeseqno(double chargeseqno) {
		this.chargeseqno = chargeseqno;
	}

	public java.lang.String getContno() {
		return contno;
	}

	/**
	 * Replaces contno with whatever is given, null included, as every String setter in this class
	 * does.
	 */
	public void setContno(java.lang.String contno) {
		this.contno = contno;
	}
    
}
