/*
 * Holds one record of the v_manaframe collection as fields with getter and setter pairs. Most
 * fields are package-private, so same-package code can set them without the setters. Two fields
 * are marked @Transient and carry @Field text. One field's text is a subquery that builds a
 * display name from the muid value. The other's names mmclass again. The validator checks only
 * ph_key.
 */
package com.calnotor.mall.work.entity.masterdata;

import com.calnotor.ocp.common.entity.AbstractEntityBean;

import java.util.Date;
import java.util.Map;

import javax.validation.constraints.Min;

import org.springframework.data.annotation.Transient;
import org.springframework.data.mongodb.core.mapping.Document;
import org.springframework.data.mongodb.core.mapping.Field;

/**
 * The collection name here is also the table qualifier inside the muid_name subquery below, so
 * renaming one without the other leaves that text pointing at a different source.
 */
@Document(collection = "v_manaframe")
public class ManaframeBean extends AbstractEntityBean {

    private static final long serialVersionUID = 2962942831645234983L;

    // 定义与数据库关联的静态字段
    final static String ID_KEY = "ph_key";
    /**
     * Null rather than empty arrays or maps, so readers must check for null before iterating.
     */
    final static String[] UNIQUE_KEYS = null;
    final static Map<String, Object> DEPENDENCY = null;
    final static String MASTER_SLAVE_KEY = null;

    /**
     * ph_key defaults to 0, which fails this minimum of 1 until a real key is set.
     */
    @Min(value = 1)
    private long ph_key;
    private long ent_id;
    /**
     * These fields have no access modifier, so classes in the same package can read or write them
     * directly, skipping the setters.
     */
    String mmfid;
    String mmfcode;
    String mmfcname;
    String mmfename;
    String mmffid;
    String muid;
    @Transient
    @Field("(Select '[' || Mucode || ']'|| Mucname  From Dbusrpub.tManaunit Where Dbusrpub.tManaunit.muid  = v_manaframe.muid)")
    private String muid_name;
    String mmftype;
    String mmfflag;
    String mmfstatus;
    /**
     * The four area values are doubles defaulting to 0.0, so an area never set can't be told apart
     * from a real zero.
     */
    double mmfbuildarea;
    double mmfbusarea;
    double mmfusearea;
    double mmflettarea;
    Date lastmoddate;
    String lastmoder;
    String mmclass;
    String hscode;
    /**
     * tmdd and nsta are Strings here but long in GoodscatBean.
     */
    String tmdd;
    String nsta;
    @Transient
    @Field(" mmclass ")
    private String property;

    public long getPh_key() {
        return ph_key;
    }

    public void setPh_key(long ph_key) {
        this.ph_key = ph_key;
    }

    public String getMuid_name() {
        return muid_name;
    }

    public void setMuid_name(String muid_name) {
        this.muid_name = muid_name;
    }

    public String getMmfid() {
        return mmfid;
    }

    public void setMmfid(String mmfid) {
        this.mmfid = mmfid;
    }

    public String getMmfcode() {
        return mmfcode;
    }

    public void setMmfcode(String mmfcode) {
        this.mmfcode = mmfcode;
    }

    public String getMmfcname() {
        return mmfcname;
    }

    public void setMmfcname(String mmfcname) {
        this.mmfcname = mmfcname;
    }

    public String getMmfename() {
        return mmfename;
    }

    public void setMmfename(String mmfename) {
        this.mmfename = mmfename;
    }

    public String getMmffid() {
        return mmffid;
    }

    public void setMmffid(String mmffid) {
        this.mmffid = mmffid;
    }

    public String getMuid() {
        return muid;
    }

    public void setMuid(String muid) {
        this.muid = muid;
    }

    public String getMmftype() {
        return mmftype;
    }

    public void setMmftype(String mmftype) {
        this.mmftype = mmftype;
    }

    public String getMmfflag() {
        return mmfflag;
    }

    public void setMmfflag(String mmfflag) {
        this.mmfflag = mmfflag;
    }

    public String getMmfstatus() {
        return mmfstatus;
    }

    public void setMmfstatus(String mmfstatus) {
        this.mmfstatus = mmfstatus;
    }

    public double getMmfbuildarea() {
        return mmfbuildarea;
    }

    public void setMmfbuildarea(double mmfbuildarea) {
        this.mmfbuildarea = mmfbuildarea;
    }

    public double getMmfbusarea() {
        return mmfbusarea;
    }

    public void setMmfbusarea(double mmfbusarea) {
        this.mmfbusarea = mmfbusarea;
    }

    public double getMmfusearea() {
        return mmfusearea;
    }

    public void setMmfusearea(double mmfusearea) {
        this.mmfusearea = mmfusearea;
    }

    public double getMmflettarea() {
        return mmflettarea;
    }

    public void setMmflettarea(double mmflettarea) {
        this.mmflettarea = mmflettarea;
    }

    public Date getLastmoddate() {
        return lastmoddate;
    }

    public void setLastmoddate(Date lastmoddate) {
        this.lastmoddate = lastmoddate;
    }

    public String getLastmoder() {
        return lastmoder;
    }

    public void setLastmoder(String lastmoder) {
        this.lastmoder = lastmoder;
    }

    public String getMmclass() {
        return mmclass;
    }

    public void setMmclass(String mmclass) {
        this.mmclass = mmclass;
    }

    public String getHscode() {
        return hscode;
    }

    public void setHscode(String hscode) {
        this.hscode = hscode;
    }

    public String getTmdd() {
        return tmdd;
    }

    public void setTmdd(String tmdd) {
        this.tmdd = tmdd;
    }

    public String getNsta() {
        return nsta;
    }

    public void setNsta(String nsta) {
        this.nsta = nsta;
    }

    public String getProperty() {
        return property;
    }

    public void setProperty(String property) {
        this.property = property;
    }
}
