/*
 * Holds the head record of a bill stored in the badjustsuphead collection. It carries the old and
 * new contno/supid/wmid values together with effdate, muid, mfid, iszkc, memo and audit fields.
 * Its detail rows travel in the transient badjustsupdet list of BadjustSupDetBean.
 * MASTER_SLAVE_KEY holds the same billno link as the detail type. Display names are transient and
 * carry SQL expressions in @Field, built from muid, supid, newsupid and mfid.
 */
package com.calnotor.mall.work.entity.goods;

import com.calnotor.ocp.common.billservice.BillAbstractHeadBean;

import java.util.Date;
import java.util.List;
import java.util.Map;

import javax.validation.constraints.Min;

import org.springframework.data.annotation.Transient;
import org.springframework.data.mongodb.core.mapping.Document;
import org.springframework.data.mongodb.core.mapping.Field;

@Document(collection = "badjustsuphead")
public class BadjustSupHeadBean extends BillAbstractHeadBean {

    private static final long serialVersionUID = 5710521912006177881L;

    final static String ID_KEY = "ph_key";

    final static Map<String, Object> DEPENDENCY = null;

    /**
     * Declares the same billno value as the MASTER_SLAVE_KEY of BadjustSupDetBean.
     */
    final static String MASTER_SLAVE_KEY = "billno";

    final static String[] UNIQUE_KEYS = null;

    @Min(value = 1)
    long ph_key;

    private String billtype;

    private Date effdate;

    private String muid;

    private String contno;

    private String supid;

    private String wmid;

    private String newcontno;

    private String newsupid;

    private String newwmid;

    private String mfid;

    private String iszkc;

    private String memo;

    private String lastmodby;

    private String lastmodby_name;

    private Date lastmoddate;

    @Transient
    List<BadjustSupDetBean> badjustsupdet;

    /**
     * fgetwizardname receives muid with the MUID code. Below, sbid_name and newsbid_name pass
     * supid and newsupid with SBCODE, and spid_name passes mfid with SPCODE.
     */
    @Transient
    @Field("fgetwizardname (muid, 'MUID')")
    private String muid_name;

    @Transient
    @Field("fgetwizardname (supid, 'SBCODE')")
    private String sbid_name;

    @Transient
    @Field("fgetwizardname (newsupid, 'SBCODE')")
    private String newsbid_name;

    @Transient
    @Field("fgetwizardname (mfid, 'SPCODE')")
    private String spid_name;

    public long getPh_key() {
        return ph_key;
    }

    public void setPh_key(long ph_key) {
        this.ph_key = ph_key;
    }

    public String getBilltype() {
        return billtype;
    }

    public void setBilltype(String billtype) {
        this.billtype = billtype;
    }

    public Date getEffdate() {
        return effdate;
    }

    public void setEffdate(Date effdate) {
        this.effdate = effdate;
    }

    public String getMuid() {
        return muid;
    }

    public void setMuid(String muid) {
        this.muid = muid;
    }

    public String getSupid() {
        return supid;
    }

    public void setSupid(String supid) {
        this.supid = supid;
    }

    public String getWmid() {
        return wmid;
    }

    public void setWmid(String wmid) {
        this.wmid = wmid;
    }

    public String getContno() {
        return contno;
    }

    public void setContno(String contno) {
        this.contno = contno;
    }

    public String getNewsupid() {
        return newsupid;
    }

    public void setNewsupid(String newsupid) {
        this.newsupid = newsupid;
    }

    public String getNewwmid() {
        return newwmid;
    }

    public void setNewwmid(String newwmid) {
        this.newwmid = newwmid;
    }

    public String getNewcontno() {
        return newcontno;
    }

    public void setNewcontno(String newcontno) {
        this.newcontno = newcontno;
    }

    public String getMfid() {
        return mfid;
    }

    public void setMfid(String mfid) {
        this.mfid = mfid;
    }

    public String getIszkc() {
        return iszkc;
    }

    public void setIszkc(String iszkc) {
        this.iszkc = iszkc;
    }

    public String getMemo() {
        return memo;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    @Override
    public String getLastmodby() {
        return lastmodby;
    }

    @Override
    public void setLastmodby(String lastmodby) {
        this.lastmodby = lastmodby;
    }

    @Override
    public String getLastmodby_name() {
        return lastmodby_name;
    }

    @Override
    public void setLastmodby_name(String lastmodby_name) {
        this.lastmodby_name = lastmodby_name;
    }

    public Date getLastmoddate() {
        return lastmoddate;
    }

    public void setLastmoddate(Date lastmoddate) {
        this.lastmoddate = lastmoddate;
    }

    public String getMuid_name() {
        return muid_name;
    }

    public void setMuid_name(String muid_name) {
        this.muid_name = muid_name;
    }

    public String getSbid_name() {
        return sbid_name;
    }

    public void setSbid_name(String sbid_name) {
        this.sbid_name = sbid_name;
    }

    public String getSpid_name() {
        return spid_name;
    }

    public void setSpid_name(String spid_name) {
        this.spid_name = spid_name;
    }

    /**
     * Returns the stored list itself rather than a copy, so changes a caller makes to it show up
     * in this head.
     */
    public List<BadjustSupDetBean> getBadjustsupdet() {
        return badjustsupdet;
    }

    /**
     * Keeps the caller's list reference, so later changes to that list are visible here; null is
     * accepted.
     */
    public void setBadjustsupdet(List<BadjustSupDetBean> badjustsupdet) {
        this.badjustsupdet = badjustsupdet;
    }

    public String getNewsbid_name() {
        return newsbid_name;
    }

    public void setNewsbid_name(String newsbid_name) {
        this.newsbid_name = newsbid_name;
    }

}
