/*
 * Holds a store's index figures for one year-month in the shopindex collection: store, sbid and
 * spid codes with their names, syearmonth, the index sindex and the reward index sreward_index. It
 * is a plain data holder whose only rules are validation annotations on three fields.
 */
package com.calnotor.mall.work.entity.manage;

import com.calnotor.ocp.common.billservice.BillAbstractBean;

import java.util.Map;

import org.hibernate.validator.constraints.NotEmpty;
import org.springframework.data.mongodb.core.mapping.Document;

@Document(collection = "shopindex")
public class ShopIndexBean extends BillAbstractBean {
    private static final long serialVersionUID = -4113643345725959000L;

    static final String ID_KEY = "ph_key";

    /**
     * No unique keys, dependency dictionary or master-slave key are declared, which leaves this
     * class with no header link.
     */
    static final String[] UNIQUE_KEYS = null;

    static final Map<String, Object> DEPENDENCY = null;

    static final String MASTER_SLAVE_KEY = null;

    private long ph_key;
    @NotEmpty
    private String muid;
    @NotEmpty
    private String muid_name;
    @NotEmpty
    private String sbid;
    private String sbid_name;
    private String spid;
    private String spid_name;
    private String syearmonth;
    /**
     * Primitive doubles default to 0.0, so an unset index cannot be told apart from a real zero.
     */
    private double sindex;
    private double sreward_index;

    public long getPh_key() {
        return ph_key;
    }

    public void setPh_key(long ph_key) {
        this.ph_key = ph_key;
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

    public String getSyearmonth() {
        return syearmonth;
    }

    public void setSyearmonth(String syearmonth) {
        this.syearmonth = syearmonth;
    }

    public double getSindex() {
        return sindex;
    }

    public void setSindex(double sindex) {
        this.sindex = sindex;
    }

    public double getSreward_index() {
        return sreward_index;
    }

    public void setSreward_index(double sreward_index) {
        this.sreward_index = sreward_index;
    }
}
