/*
 * Describes one bill row for the MongoDB collection ecmcbdet through Spring Data's @Document
 * mapping. It holds a bill number and row number, a set of em settings, paired last and current
 * readings with dates, and amounts. No method derives anything: each getter returns its field and
 * each setter overwrites it, so the caller must fill every figure. EcmCbHeadBean keeps a list of
 * these rows in memory and uses the same billno name as its master-slave key.
 */
package com.calnotor.mall.entity.mallprop;

import com.calnotor.ocp.common.billservice.BillAbstractBean;

import java.util.Map;

import org.springframework.data.mongodb.core.mapping.Document;

/**
 * (EcmCbDet)
 * Table:ecmcbdet,ID_KEY:ph_key
 */
@Document(collection = "ecmcbdet")
public class EcmCbDetBean extends BillAbstractBean {
    /**
     * Static, like the four constants below, so Spring Data does not write it as a field of the
     * ecmcbdet document.
     */
    private static final long serialVersionUID = 1;
    /**
     * Names ph_key as a plain string; the class declares no field by that name.
     */
    static final String ID_KEY = "ph_key";
    /**
     * One array entry holds both names joined by a comma, so the array has length one and the
     * billno and browno pair is a single string.
     */
    static final String[] UNIQUE_KEYS = {"billno,browno"};
    /**
     * Null rather than an empty map, so a reader of this constant gets no map at all.
     */
    static final Map<String, Object> DEPENDENCY = null;
    /**
     * Equal to the head bean's MASTER_SLAVE_KEY and to the name of the billno field below.
     */
    static final String MASTER_SLAVE_KEY = "billno";
    private java.lang.String billno;
    /**
     * Primitive int, so a row that was never numbered reads as 0; it is the second name inside the
     * UNIQUE_KEYS string.
     */
    private int browno;
    /**
     * emid through emtype reuse the names and types of fields in EcmMeterBean, so each row stores
     * its own values for them.
     */
    private java.lang.String emid;
    private java.lang.String emname;
    private java.lang.String spid;
    /**
     * Each _name field sits next to the id it extends; nothing here keeps the two in step, so
     * setting one leaves the other unchanged.
     */
    private java.lang.String spid_name;
    private java.lang.String sbid;
    private java.lang.String sbid_name;
    private double emrange;
    private double emrate;
    private java.lang.String emmode;
    private double emprice;
    private java.lang.String emsharetype;
    private java.lang.String emtype;
    /**
     * The last group (value, use, date) mirrors the current group below; only the current group
     * has a jf variant, bmdcurjfuse.
     */
    private double bmdlastvalue;
    private double bmdlastuse;
    private java.util.Date bmdlastdate;
    private double bmdcurvalue;
    private double bmdcuruse;
    private double bmdcurjfuse;
    private java.util.Date bmdcurdate;
    /**
     * Amounts are doubles, so sums carry binary rounding: 0.1 plus 0.2 gives 0.30000000000000004,
     * and totals compared for equality can differ in the last digits.
     */
    private double bmdamount;
    private double bmdjfamount;
    /**
     * newsbid and newsbid_name are kept apart from sbid and sbid_name, so a row can carry both ids
     * at once.
     */
    private java.lang.String newsbid;
    private java.lang.String newsbid_name;
    private java.lang.String emchgreason;
    private java.lang.String memo;
    /**
     * A double, not an int, so a fractional count is stored as given.
     */
    private double bmdcount;
    private java.lang.String contno;
    private java.lang.String ppcode;
    private java.lang.String ppcode_name;
    /**
     * emprice_srv and bmdamount_srv parallel emprice and bmdamount; EcmMeterBean holds its
     * matching price as emsrvprice, with the suffix placed differently.
     */
    private double emprice_srv;
    private double bmdamount_srv;

    public java.lang.String getBillno() {
        return billno;
    }

    public void setBillno(java.lang.String billno) {
        this.billno = billno;
    }

    /**
     * Returns 0 for a row whose number was never set, which cannot be told apart from a real row
     * 0.
     */
    public int getBrowno() {
        return browno;
    }

    public void setBrowno(int browno) {
        this.browno = browno;
    }

    public java.lang.String getEmid() {
        return emid;
    }

    public void setEmid(java.lang.String emid) {
        this.emid = emid;
    }

    public java.lang.String getEmname() {
        return emname;
    }

    public void setEmname(java.lang.String emname) {
        this.emname = emname;
    }

    public java.lang.String getSpid() {
        return spid;
    }

    public void setSpid(java.lang.String spid) {
        this.spid = spid;
    }

    public java.lang.String getSpid_name() {
        return spid_name;
    }

    public void setSpid_name(java.lang.String spid_name) {
        this.spid_name = spid_name;
    }

    public java.lang.String getSbid() {
        return sbid;
    }

    public void setSbid(java.lang.String sbid) {
        this.sbid = sbid;
    }

    public java.lang.String getSbid_name() {
        return sbid_name;
    }

    public void setSbid_name(java.lang.String sbid_name) {
        this.sbid_name = sbid_name;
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

    public double getEmprice() {
        return emprice;
    }

    public void setEmprice(double emprice) {
        this.emprice = emprice;
    }

    public java.lang.String getEmsharetype() {
        return emsharetype;
    }

    public void setEmsharetype(java.lang.String emsharetype) {
        this.emsharetype = emsharetype;
    }

    public java.lang.String getEmtype() {
        return emtype;
    }

    public void setEmtype(java.lang.String emtype) {
        this.emtype = emtype;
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

    /**
     * Returns the stored Date object itself, so a caller that mutates it also changes this bean's
     * value.
     */
    public java.util.Date getBmdlastdate() {
        return bmdlastdate;
    }

    /**
     * Keeps the caller's Date object as given, so later changes to that object show up here; null
     * is accepted.
     */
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

    public double getBmdcurjfuse() {
        return bmdcurjfuse;
    }

    public void setBmdcurjfuse(double bmdcurjfuse) {
        this.bmdcurjfuse = bmdcurjfuse;
    }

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

    public double getBmdjfamount() {
        return bmdjfamount;
    }

    public void setBmdjfamount(double bmdjfamount) {
        this.bmdjfamount = bmdjfamount;
    }

    public java.lang.String getNewsbid() {
        return newsbid;
    }

    public void setNewsbid(java.lang.String newsbid) {
        this.newsbid = newsbid;
    }

    public java.lang.String getNewsbid_name() {
        return newsbid_name;
    }

    public void setNewsbid_name(java.lang.String newsbid_name) {
        this.newsbid_name = newsbid_name;
    }

    public java.lang.String getEmchgreason() {
        return emchgreason;
    }

    public void setEmchgreason(java.lang.String emchgreason) {
        this.emchgreason = emchgreason;
    }

    public java.lang.String getMemo() {
        return memo;
    }

    public void setMemo(java.lang.String memo) {
        this.memo = memo;
    }

    public double getBmdcount() {
        return bmdcount;
    }

    public void setBmdcount(double bmdcount) {
        this.bmdcount = bmdcount;
    }

    public java.lang.String getContno() {
        return contno;
    }

    public void setContno(java.lang.String contno) {
        this.contno = contno;
    }

    public java.lang.String getPpcode() {
        return ppcode;
    }

    public void setPpcode(java.lang.String ppcode) {
        this.ppcode = ppcode;
    }

    public java.lang.String getPpcode_name() {
        return ppcode_name;
    }

    public void setPpcode_name(java.lang.String ppcode_name) {
        this.ppcode_name = ppcode_name;
    }

    public double getEmprice_srv() {
        return emprice_srv;
    }

    public void setEmprice_srv(double emprice_srv) {
        this.emprice_srv = emprice_srv;
    }

    public double getBmdamount_srv() {
        return bmdamount_srv;
    }

    /**
     * Accepts any double, negative values and NaN included; no check is made.
     */
    public void setBmdamount_srv(double bmdamount_srv) {
        this.bmdamount_srv = bmdamount_srv;
    }

}
