/*
 * Holds one row of a bill's market detail: billno, billmoduleid, a double row number, and mktgroup
 * and mktid codes, each paired with a name field. Unlike the other beans in this package, it has
 * no @Document mapping and extends AbstractEntityBean. Its name fields are ordinary properties
 * with no @Transient or SQL @Field, so they are set and read like any other value.
 */
package com.calnotor.mall.work.entity.goods;

import com.calnotor.ocp.common.entity.AbstractEntityBean;

import java.util.Date;
import java.util.Map;

import javax.validation.constraints.Min;

public class BillMktDetailBean extends AbstractEntityBean {

    private static final long serialVersionUID = 1446751969723913318L;

    final static String ID_KEY = "ph_key";

    final static String[] UNIQUE_KEYS = null;

    final static Map<String, Object> DEPENDENCY = null;

    final static String MASTER_SLAVE_KEY = "billno";

    @Min(value = 1)
    private long ph_key;

    /**
     * Has no default, so it stays null until setPh_timestamp is called.
     */
    private Date ph_timestamp;

    private String billno;

    private String billmoduleid;

    private double rowno;

    private String mktgroup;

    /**
     * A plain stored property; nothing in this class derives it from mktgroup.
     */
    private String mktgroup_name;

    private String mktid;

    private String mktid_name;

    public long getPh_key() {
        return ph_key;
    }

    public void setPh_key(long ph_key) {
        this.ph_key = ph_key;
    }

    public Date getPh_timestamp() {
        return ph_timestamp;
    }

    public void setPh_timestamp(Date ph_timestamp) {
        this.ph_timestamp = ph_timestamp;
    }

    public String getBillno() {
        return billno;
    }

    public void setBillno(String billno) {
        this.billno = billno;
    }

    public String getBillmoduleid() {
        return billmoduleid;
    }

    public void setBillmoduleid(String billmoduleid) {
        this.billmoduleid = billmoduleid;
    }

    public double getRowno() {
        return rowno;
    }

    public void setRowno(double rowno) {
        this.rowno = rowno;
    }

    public String getMktgroup() {
        return mktgroup;
    }

    public void setMktgroup(String mktgroup) {
        this.mktgroup = mktgroup;
    }

    public String getMktgroup_name() {
        return mktgroup_name;
    }

    public void setMktgroup_name(String mktgroup_name) {
        this.mktgroup_name = mktgroup_name;
    }

    public String getMktid() {
        return mktid;
    }

    public void setMktid(String mktid) {
        this.mktid = mktid;
    }

    public String getMktid_name() {
        return mktid_name;
    }

    public void setMktid_name(String mktid_name) {
        this.mktid_name = mktid_name;
    }
}
