/*
 * Holds one record of the manaorg collection as fields with getter and setter pairs. It extends
 * BillAbstractBean, and its relation constants are all null. Only ph_key and muid_name are
 * private. The other fields are package-private and open to direct writes from the same package.
 * muid_name is @Transient and carries subquery text. That text builds a display name from the
 * tManaunit row matching this record's muid.
 */
package com.calnotor.mall.work.entity.masterdata;

import com.calnotor.ocp.common.billservice.BillAbstractBean;

import java.util.Date;
import java.util.Map;

import javax.validation.constraints.Min;

import org.springframework.data.annotation.Transient;
import org.springframework.data.mongodb.core.mapping.Document;
import org.springframework.data.mongodb.core.mapping.Field;

@Document(collection = "manaorg")
public class ManaorgBean extends BillAbstractBean {

    private static final long serialVersionUID = 7519711687772256536L;

    // 定义与数据库关联的静态字段
    final static String ID_KEY = "ph_key";
    /**
     * Null rather than empty values, so any loop over them must first check for null.
     */
    final static String[] UNIQUE_KEYS = null;
    final static Map<String, Object> DEPENDENCY = null;
    final static String MASTER_SLAVE_KEY = null;

    /**
     * A new bean has ph_key 0 and fails this constraint; setting 1 or more makes it pass.
     */
    @Min(value = 1)
    private long ph_key;
    @Transient
    @Field("(SELECT '['||Mucode||']'||Mucname  FROM  Dbusrpub.tManaunit a  WHERE a.Muid = manaorg.muid)")
    private String muid_name;
    // 对应数据库oracle table中的字段，实体类可按照驼峰法命名
    String mfid;
    String mfcode;
    String mfcname;
    String mfename;
    String mfclass;
    String mffid;
    String mfpid;
    String mfflag;
    String mfstatus;
    String mftypecode;
    /**
     * Written fully qualified, yet it is the same java.util.Date as the import, so the getter and
     * setter types match this field.
     */
    java.util.Date lastmoddate;
    String lastmoder;
    String person1;
    String muid;
    String hscode;
    /**
     * tmdd and nsta are Strings here, unlike the long fields of the same names in GoodscatBean.
     */
    String tmdd;
    String nsta;
    String muprefix;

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

    public String getMfid() {
        return mfid;
    }

    public void setMfid(String mfid) {
        this.mfid = mfid;
    }

    public String getMfcode() {
        return mfcode;
    }

    public void setMfcode(String mfcode) {
        this.mfcode = mfcode;
    }

    public String getMfcname() {
        return mfcname;
    }

    public void setMfcname(String mfcname) {
        this.mfcname = mfcname;
    }

    public String getMfename() {
        return mfename;
    }

    public void setMfename(String mfename) {
        this.mfename = mfename;
    }

    public String getMfclass() {
        return mfclass;
    }

    public void setMfclass(String mfclass) {
        this.mfclass = mfclass;
    }

    public String getMffid() {
        return mffid;
    }

    public void setMffid(String mffid) {
        this.mffid = mffid;
    }

    public String getMfpid() {
        return mfpid;
    }

    public void setMfpid(String mfpid) {
        this.mfpid = mfpid;
    }

    public String getMfflag() {
        return mfflag;
    }

    public void setMfflag(String mfflag) {
        this.mfflag = mfflag;
    }

    public String getMfstatus() {
        return mfstatus;
    }

    public void setMfstatus(String mfstatus) {
        this.mfstatus = mfstatus;
    }

    public String getMftypecode() {
        return mftypecode;
    }

    public void setMftypecode(String mftypecode) {
        this.mftypecode = mftypecode;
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

    public String getPerson1() {
        return person1;
    }

    public void setPerson1(String person1) {
        this.person1 = person1;
    }

    public String getMuid() {
        return muid;
    }

    public void setMuid(String muid) {
        this.muid = muid;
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

    public String getMuprefix() {
        return muprefix;
    }

    public void setMuprefix(String muprefix) {
        this.muprefix = muprefix;
    }
}
