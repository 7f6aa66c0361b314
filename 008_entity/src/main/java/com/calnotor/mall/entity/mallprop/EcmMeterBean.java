/*
 * Maps one record per emid onto the MongoDB collection ecmmeter. It holds settings, init and last
 * readings, location, prices and last-modification data as plain fields. Getters return fields and
 * setters overwrite them, with no checks or derived values. Each field marked @Virtual goes with
 * an id field of the same stem, and the @Transient ecmspinfo list lives only in memory because
 * Spring Data skips it when writing the document. The static constants make emid both the unique
 * and the master-slave key, set an ISLOG flag and list the lastmod columns in IGNORECOLS.
 */
package com.calnotor.mall.entity.mallprop;

import com.calnotor.ocp.common.billservice.BillAbstractBean;
import com.calnotor.omd.storage.Virtual;

import java.util.List;
import java.util.Map;

import org.springframework.data.annotation.Transient;
import org.springframework.data.mongodb.core.mapping.Document;

/**
 * (EcmMeter)
 * Table:ecmmeter,ID_KEY:ph_key
 */
@Document(collection = "ecmmeter")
public class EcmMeterBean extends BillAbstractBean {
    private static final long serialVersionUID = 1;
    static final String ID_KEY = "ph_key";
    /**
     * emid alone, unlike the billno-based keys of the bill beans; it is also the MASTER_SLAVE_KEY.
     */
    static final String[] UNIQUE_KEYS = {"emid"};
    static final Map<String, Object> DEPENDENCY = null;
    static final String MASTER_SLAVE_KEY = "emid";
    /**
     * A final constant, so it is true for every instance and cannot be switched per record.
     */
    static final boolean ISLOG = true;
    /**
     * One comma-joined string naming four fields declared below: lastmoddate, lastmoder, lastmodby
     * and lastmodby_name. Renaming any of them without editing this string leaves the two out of
     * match.
     */
    static final String IGNORECOLS = "lastmoddate,lastmoder,lastmodby,lastmodby_name";

    private java.lang.String emid;
    private java.lang.String muid;
    @Virtual
    private java.lang.String muid_name;
    private java.lang.String emname;
    private java.lang.String emtype;
    private java.lang.String mttypecode;
    @Virtual
    private java.lang.String mttypecode_name;
    /**
     * A free string; nothing here restricts its values.
     */
    private java.lang.String emstatus;
    private double emrange;
    private double emrate;
    /**
     * The init pair and the last group (value, date, use) are independent fields; nothing here
     * keeps the last date after the init date or the last value above the init value.
     */
    private double eminitvalue;
    private java.util.Date eminitdate;
    private double emlastvalue;
    private java.util.Date emlastdate;
    private double emlastuse;
    private java.lang.String emmode;
    private java.lang.String emsharetype;
    /**
     * embuild, emfloor and emposition are plain strings, separate from emaddr further down.
     */
    private java.lang.String embuild;
    private java.lang.String emfloor;
    private java.lang.String emposition;
    private java.lang.String spid;
    @Virtual
    private java.lang.String spid_name;
    private java.lang.String sbid;
    @Virtual
    private java.lang.String sbid_name;
    /**
     * emprice and emsrvprice are separate doubles, both 0 until set; EcmCbDetBean calls the second
     * emprice_srv.
     */
    private double emprice;
    private double emsrvprice;
    /**
     * These four fields are the ones named in IGNORECOLS.
     */
    private java.util.Date lastmoddate;
    private java.lang.String lastmoder;
    private java.lang.String lastmodby;
    private java.lang.String lastmodby_name;
    private java.lang.String emaddr;
    private java.lang.String mmfid;
    @Virtual
    private java.lang.String mmfid_name;
    private java.lang.String billmoduleid;
    private java.lang.String cancelermemo;
    @Transient
    private List<EcmSpInfoBean> ecmspinfo;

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

    /**
     * Returns whatever the last setMuid_name call stored; this class never fills it from muid.
     */
    public java.lang.String getMuid_name() {
        return muid_name;
    }

    public void setMuid_name(java.lang.String muid_name) {
        this.muid_name = muid_name;
    }

    public java.lang.String getEmname() {
        return emname;
    }

    public void setEmname(java.lang.String emname) {
        this.emname = emname;
    }

    public java.lang.String getEmtype() {
        return emtype;
    }

    public void setEmtype(java.lang.String emtype) {
        this.emtype = emtype;
    }

    public java.lang.String getMttypecode() {
        return mttypecode;
    }

    public void setMttypecode(java.lang.String mttypecode) {
        this.mttypecode = mttypecode;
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

    public double getEminitvalue() {
        return eminitvalue;
    }

    public void setEminitvalue(double eminitvalue) {
        this.eminitvalue = eminitvalue;
    }

    public java.util.Date getEminitdate() {
        return eminitdate;
    }

    public void setEminitdate(java.util.Date eminitdate) {
        this.eminitdate = eminitdate;
    }

    public double getEmlastvalue() {
        return emlastvalue;
    }

    public void setEmlastvalue(double emlastvalue) {
        this.emlastvalue = emlastvalue;
    }

    /**
     * Returns the stored Date itself; mutating it changes this record's value.
     */
    public java.util.Date getEmlastdate() {
        return emlastdate;
    }

    public void setEmlastdate(java.util.Date emlastdate) {
        this.emlastdate = emlastdate;
    }

    public double getEmlastuse() {
        return emlastuse;
    }

    public void setEmlastuse(double emlastuse) {
        this.emlastuse = emlastuse;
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

    public java.lang.String getEmbuild() {
        return embuild;
    }

    public void setEmbuild(java.lang.String embuild) {
        this.embuild = embuild;
    }

    public java.lang.String getEmfloor() {
        return emfloor;
    }

    public void setEmfloor(java.lang.String emfloor) {
        this.emfloor = emfloor;
    }

    public java.lang.String getEmposition() {
        return emposition;
    }

    public void setEmposition(java.lang.String emposition) {
        this.emposition = emposition;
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

    public double getEmprice() {
        return emprice;
    }

    public void setEmprice(double emprice) {
        this.emprice = emprice;
    }

    /**
     * No setter in this class updates lastmoddate when other fields change; it holds only what
     * setLastmoddate was given.
     */
    public java.util.Date getLastmoddate() {
        return lastmoddate;
    }

    public void setLastmoddate(java.util.Date lastmoddate) {
        this.lastmoddate = lastmoddate;
    }

    public java.lang.String getLastmoder() {
        return lastmoder;
    }

    public void setLastmoder(java.lang.String lastmoder) {
        this.lastmoder = lastmoder;
    }

    public java.lang.String getLastmodby() {
        return lastmodby;
    }

    public void setLastmodby(java.lang.String lastmodby) {
        this.lastmodby = lastmodby;
    }

    public java.lang.String getLastmodby_name() {
        return lastmodby_name;
    }

    public void setLastmodby_name(java.lang.String lastmodby_name) {
        this.lastmodby_name = lastmodby_name;
    }

    public java.lang.String getEmaddr() {
        return emaddr;
    }

    public void setEmaddr(java.lang.String emaddr) {
        this.emaddr = emaddr;
    }

    public java.lang.String getMmfid() {
        return mmfid;
    }

    public void setMmfid(java.lang.String mmfid) {
        this.mmfid = mmfid;
    }

    public java.lang.String getMmfid_name() {
        return mmfid_name;
    }

    public void setMmfid_name(java.lang.String mmfid_name) {
        this.mmfid_name = mmfid_name;
    }

    public java.lang.String getBillmoduleid() {
        return billmoduleid;
    }

    public void setBillmoduleid(java.lang.String billmoduleid) {
        this.billmoduleid = billmoduleid;
    }

    public java.lang.String getMttypecode_name() {
        return mttypecode_name;
    }

    public void setMttypecode_name(java.lang.String mttypecode_name) {
        this.mttypecode_name = mttypecode_name;
    }

    /**
     * Returns the list reference itself, so changes made through it land in this bean.
     */
    public List<EcmSpInfoBean> getEcmspinfo() {
        return ecmspinfo;
    }

    public void setEcmspinfo(List<EcmSpInfoBean> ecmspinfo) {
        this.ecmspinfo = ecmspinfo;
    }

    public String getCancelermemo() {
        return cancelermemo;
    }

    public void setCancelermemo(String cancelermemo) {
        this.cancelermemo = cancelermemo;
    }

    /**
     * Both accessors use the emsrvprice name, which differs from the emprice_srv name in the row
     * bean.
     */
    public double getEmsrvprice() {
        return emsrvprice;
    }

    /**
     * Accepts any double, negative values and NaN included.
     */
    public void setEmsrvprice(double emsrvprice) {
        this.emsrvprice = emsrvprice;
    }

}
