/*
 * Holds one main-contract row for a shop, read and written by Spring Data MongoDB in the
 * v_searchcontmain_shop collection, on top of whatever state BillAbstractBean adds. It carries
 * names and ids as strings and four java.util.Date values, each with a plain getter and setter.
 * Nothing is validated, defaulted or derived, so a value comes back exactly as it was set, and
 * every field is null until its setter runs. The static constants name contno as the key and leave
 * the other key settings null.
 */
package com.calnotor.mall.work.entity.shop;

import com.calnotor.ocp.common.billservice.BillAbstractBean;

import java.util.Date;
import java.util.Map;

import org.springframework.data.mongodb.core.mapping.Document;

/**
 *
 * @description: 主合同信息表实体
 */
@Document(collection = "v_searchcontmain_shop")
public class ShopListContMainBean extends BillAbstractBean {

    /**
     * Serialization version for this class; Java serialization checks it when an instance is read
     * back, so changing it makes earlier serialized forms unreadable.
     */
    private static final long serialVersionUID = 4478383277247620643L;

    /**
     * The string matches the contno field declared below; only this spelling links the two, so
     * renaming either one means editing both by hand.
     */
    @SuppressWarnings({ "rawtypes", "unchecked" })
    static final String ID_KEY = "contno";

    /**
     * Null, not an empty array, so no unique keys are declared and any reader of this constant has
     * to cope with null.
     */
    @SuppressWarnings({ "rawtypes", "unchecked" })
    static final String [] UNIQUE_KEYS = null;

    /**
     * Null as well, so this entity declares no dependency map.
     */
    @SuppressWarnings({ "rawtypes", "unchecked" })
    static final Map<String, Object> DEPENDENCY = null;

    /**
     * Null here, while ShoplevelListBean sets billno for the same constant, so this entity names
     * no master-slave link.
     */
    @SuppressWarnings({ "rawtypes", "unchecked" })
    static final String MASTER_SLAVE_KEY = null;

    private String sbname;

    private String ppname;

    private String mname;

    private String bmname;

    private String muname;

    private String spid;

    /**
     * Holds the value that ID_KEY points to; the setter accepts null or blank without any check.
     */
    private String contno;

    private String billmoduleid;

    private String billstatus;

    private String muid;

    private String sbid;

    private String wmid;

    private String cmtitle;

    private String ppcode;

    private String mid;

    /**
     * The Date fields keep whatever object the setter was given, and their getters return that
     * same mutable object, so a caller that changes it also changes this bean.
     */
    private Date cmeffdate;

    private Date cmlapdate;

    private Date brandcounter;

    private Date ccdate;

    /**
     * Every accessor below only stores or returns its field, with no conversion or check.
     */
    public String getSbname() {
        return sbname;
    }

    public void setSbname(String sbname) {
        this.sbname = sbname;
    }

    public String getPpname() {
        return ppname;
    }

    public void setPpname(String ppname) {
        this.ppname = ppname;
    }

    public String getMname() {
        return mname;
    }

    public void setMname(String mname) {
        this.mname = mname;
    }

    public String getBmname() {
        return bmname;
    }

    public void setBmname(String bmname) {
        this.bmname = bmname;
    }

    public String getMuname() {
        return muname;
    }

    public void setMuname(String muname) {
        this.muname = muname;
    }

    public String getContno() {
        return contno;
    }

    public void setContno(String contno) {
        this.contno = contno;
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

    public String getWmid() {
        return wmid;
    }

    public void setWmid(String wmid) {
        this.wmid = wmid;
    }

    public String getCmtitle() {
        return cmtitle;
    }

    public void setCmtitle(String cmtitle) {
        this.cmtitle = cmtitle;
    }

    public String getPpcode() {
        return ppcode;
    }

    public void setPpcode(String ppcode) {
        this.ppcode = ppcode;
    }

    public String getMid() {
        return mid;
    }

    public void setMid(String mid) {
        this.mid = mid;
    }

    /**
     * Returns null until setCmeffdate has been called, so callers should test for null before
     * comparing it with cmlapdate.
     */
    public Date getCmeffdate() {
        return cmeffdate;
    }

    public void setCmeffdate(Date cmeffdate) {
        this.cmeffdate = cmeffdate;
    }

    public Date getCmlapdate() {
        return cmlapdate;
    }

    public void setCmlapdate(Date cmlapdate) {
        this.cmlapdate = cmlapdate;
    }

    public Date getBrandcounter() {
        return brandcounter;
    }

    public void setBrandcounter(Date brandcounter) {
        this.brandcounter = brandcounter;
    }

    public String getBillstatus() {
        return billstatus;
    }

    public void setBillstatus(String billstatus) {
        this.billstatus = billstatus;
    }

    public String getBillmoduleid() {
        return billmoduleid;
    }

    public void setBillmoduleid(String billmoduleid) {
        this.billmoduleid = billmoduleid;
    }

    public String getSpid() {
        return spid;
    }

    public void setSpid(String spid) {
        this.spid = spid;
    }

    public Date getCcdate() {
        return ccdate;
    }

    public void setCcdate(Date ccdate) {
        this.ccdate = ccdate;
    }
}
