/*
 * Holds a per-row record of a bill for the MongoDB collection ecmcbspinfo, keyed by billno and
 * browno like EcmCbDetBean, with emid, spid and a numeric scale. Unlike that bean, it declares no
 * DEPENDENCY constant.
 */
package com.calnotor.mall.entity.mallprop;

import com.calnotor.ocp.common.billservice.BillAbstractBean;

import org.springframework.data.mongodb.core.mapping.Document;

/**
 * (EcmCbSpInfo)
 * Table:ecmcbspinfo,ID_KEY:ph_key
 */
@Document(collection = "ecmcbspinfo")
public class EcmCbSpInfoBean extends BillAbstractBean {
    private static final long serialVersionUID = 1;
    static final String ID_KEY = "ph_key";
    /**
     * One comma-joined string, so the array has a single entry.
     */
    static final String[] UNIQUE_KEYS = {"billno,browno"};
    static final String MASTER_SLAVE_KEY = "billno";
    private java.lang.String billno;
    private int browno;
    private java.lang.String emid;
    private java.lang.String spid;
    /**
     * Primitive double: an unset scale reads as 0, and no range is enforced.
     */
    private double scale;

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

    public java.lang.String getEmid() {
        return emid;
    }

    public void setEmid(java.lang.String emid) {
        this.emid = emid;
    }

    public java.lang.String getSpid() {
        return spid;
    }

    public void setSpid(java.lang.String spid) {
        this.spid = spid;
    }

    public double getScale() {
        return scale;
    }

    public void setScale(double scale) {
        this.scale = scale;
    }

}
