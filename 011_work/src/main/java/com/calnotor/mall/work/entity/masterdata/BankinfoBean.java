/*
 * Stores bank account entries in the MongoDB collection bankinfo through Spring Data's @Document,
 * each tied to an organisation by mktid. Unlike the bill beans it extends AbstractEntityBean and
 * keeps its own ph_timestamp together with input and cancellation fields. Accessors pass values
 * straight through, and the static getters let callers read the class constants without an
 * instance. Only ph_key is validated.
 */
package com.calnotor.mall.work.entity.masterdata;

import com.calnotor.ocp.common.entity.AbstractEntityBean;

import javax.validation.constraints.Min;

import org.springframework.data.mongodb.core.mapping.Document;

/**
 * 银行信息表
 */
@Document(collection = "bankinfo")
public class BankinfoBean extends AbstractEntityBean {
    /**
     * Changing it breaks reading of instances serialized under the current value.
     */
    private static final long serialVersionUID = -5211724081335620232L;

    /**
     * Returned by getIdKey; being static, it is never written into stored documents.
     */
    static final String ID_KEY = "ph_key";

    /**
     * getUniqueKeys hands back this null as is, so callers must handle null.
     */
    static final String[] UNIQUE_KEYS = null;

    /**
     * Stays 0 when unset, which is below the minimum of 1 and fails validation.
     */
    @Min(1)
    private long ph_key;

    /**
     * Private to this class; getPh_timestamp and setPh_timestamp read and write this field.
     */
    private java.util.Date ph_timestamp;

    //核算组织
    private String mktid;
    
    /**
     * Stored separately from mktid, so changing mktid does not update this name.
     */
    private String mktid_name;

    // 账务科目
    private String pzkm;

    // 银行编码
    private String bank;

    // 银行名称
    private String bank_name;

    // 英文名称
    private String memo1;

    // 商户号
    private String memo2;

    // 账号
    private String accntno;

    // 录入人员
    private String inputer;

    // 录入人员名称
    private String inputer_name;

    // 录入日期
    private java.util.Date inputdate;

    // 作废人员
    private String canceler;

    // 作废人员名称
    private String canceler_name;

    // 作废日期
    private java.util.Date canceldate;

    // 状态 1 使用，0作废
    private String nsta;
    
    /**
     * A primitive long, so an unset value is 0 rather than null; the same holds for tmdd.
     */
    private long tcrd;
    
    private long tmdd;

    public long getPh_key() {
        return ph_key;
    }

    public void setPh_key(long ph_key) {
        this.ph_key = ph_key;
    }

    public java.util.Date getPh_timestamp() {
        return ph_timestamp;
    }

    public void setPh_timestamp(java.util.Date ph_timestamp) {
        this.ph_timestamp = ph_timestamp;
    }

    public String getInputer() {
        return inputer;
    }

    public void setInputer(String inputer) {
        this.inputer = inputer;
    }

    public String getInputer_name() {
        return inputer_name;
    }

    public void setInputer_name(String inputer_name) {
        this.inputer_name = inputer_name;
    }

    public java.util.Date getInputdate() {
        return inputdate;
    }

    public void setInputdate(java.util.Date inputdate) {
        this.inputdate = inputdate;
    }

    public String getCanceler() {
        return canceler;
    }

    public void setCanceler(String canceler) {
        this.canceler = canceler;
    }

    public String getCanceler_name() {
        return canceler_name;
    }

    public void setCanceler_name(String canceler_name) {
        this.canceler_name = canceler_name;
    }

    public java.util.Date getCanceldate() {
        return canceldate;
    }

    public void setCanceldate(java.util.Date canceldate) {
        this.canceldate = canceldate;
    }

    public String getNsta() {
        return nsta;
    }

    public void setNsta(String nsta) {
        this.nsta = nsta;
    }

    public long getTcrd() {
        return tcrd;
    }

    public void setTcrd(long tcrd) {
        this.tcrd = tcrd;
    }

    public long getTmdd() {
        return tmdd;
    }

    public void setTmdd(long tmdd) {
        this.tmdd = tmdd;
    }

    /**
     * Static, so the serialization id can be read without an instance.
     */
    public static long getSerialversionuid() {
        return serialVersionUID;
    }

    /**
     * Static lookup that needs no instance; it returns the string ph_key.
     */
    public static String getIdKey() {
        return ID_KEY;
    }

    /**
     * Returns the shared null directly; no empty array is substituted.
     */
    public static String[] getUniqueKeys() {
        return UNIQUE_KEYS;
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

    public String getPzkm() {
        return pzkm;
    }

    public void setPzkm(String pzkm) {
        this.pzkm = pzkm;
    }

    public String getBank() {
        return bank;
    }

    public void setBank(String bank) {
        this.bank = bank;
    }

    public String getBank_name() {
        return bank_name;
    }

    public void setBank_name(String bank_name) {
        this.bank_name = bank_name;
    }

    public String getMemo1() {
        return memo1;
    }

    public void setMemo1(String memo1) {
        this.memo1 = memo1;
    }

    public String getMemo2() {
        return memo2;
    }

    public void setMemo2(String memo2) {
        this.memo2 = memo2;
    }

    public String getAccntno() {
        return accntno;
    }

    public void setAccntno(String accntno) {
        this.accntno = accntno;
    }
}
