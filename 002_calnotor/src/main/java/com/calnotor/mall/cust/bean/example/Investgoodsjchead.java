/*
 * Maps one goods head record to the MongoDB collection investgoodsjchead through Spring Data's
 * @Document annotation, and extends BillAbstractBean. It carries a numeric key and entry and
 * last-change audit fields. It also holds manufacturer and booth codes and names, brand code and
 * name, licence holder and phone text, keywords, a logo key, development trend text, a serial
 * number, and the audit person and date. The package-private constants ID_KEY, UNIQUE_KEYS and
 * MASTER_SLAVE_KEY all name ph_Key, and DEPENDENCY is null.
 */
package com.calnotor.mall.cust.bean.example;

import com.calnotor.ocp.common.billservice.BillAbstractBean;

import java.sql.Date;
import java.util.Map;

import org.springframework.data.mongodb.core.mapping.Document;

/**
 * Spring Data writes instances to the investgoodsjchead collection and by default uses the Java
 * field names as document keys. Renaming a field such as ph_Key therefore changes the stored key
 * and leaves the string constants below pointing at a name that no longer exists.
 */
@Document(collection = "investgoodsjchead")
public class Investgoodsjchead extends BillAbstractBean{
    /**
     * These strings must match the field name exactly, including the capital K. ShopListBean
     * spells its key ph_key, so the two classes cannot share one literal.
     */
    final static String ID_KEY = "ph_Key";
    final static String [] UNIQUE_KEYS = new String[]{"ph_Key"};
    /**
     * A null map, not an empty one, so code reading this constant receives null.
     */
    final static Map<String, Object> DEPENDENCY = null;
    final static String MASTER_SLAVE_KEY = "ph_Key";

    /**
     * 主键
     */
    private long ph_Key;
    /**
     * 录入人
     */
    private String inputer;
    /**
     * 录入人名称
     */
    private String inputer_Name;
    /**
     * 录入日期
     */
    private Date inputdate;
    /**
     * 最后修改人
     */
    private String lastmodby;
    /**
     * 最后修改人名称
     */
    private String lastmodby_Name;
    /**
     * 最后修改日期
     */
    private Date lastmoddate;
    /**
     * 生产厂家编码
     */
    private String mfcode;
    /**
     * 生产厂家名称
     */
    private String mfcname;
    /**
     * 生产厂家商位编码
     */
    private String mfswcode;
    /**
     * 生产厂家商位名称
     */
    private String mfswname;
    /**
     * 品牌编码
     */
    private String ppcode;
    /**
     * 品牌名称
     */
    private String ppname;
    /**
     * 品牌授权人
     */
    private String ppsyr;
    /**
     * 品牌授权人电话
     */
    private String ppsyrtel;
    /**
     * 品牌授权商位号
     */
    private String floor;

    /**
     * 品牌授权商位号电话
     */
    private String floortel;

    /**
     * 关键词
     */
    private String keywords;

    /**
     * LOGO图片
     */
    private String logokey;

    /**
     * 商品发展趋势
     */
    private String trendofdevelopment;

    /**
     * 流水号
     */
    private String sheetid;

    /**
     * 审核人员
     */
    private String auditor;

    /**
     * 审核日期
     */
    private Date auditdate;

    /**
     * ph_Key is a primitive long here, while Investgoodsjcdetail and Investgoodsjcex keep it as a
     * String. An unset key here reads as 0 instead of null, and values passed between these
     * classes need conversion.
     */
    public long getph_Key() {
        return ph_Key;
    }

    public void setph_Key(long ph_Key) {
        this.ph_Key = ph_Key;
    }

    public String getInputer() {
        return inputer;
    }

    public void setInputer(String inputer) {
        this.inputer = inputer;
    }

    public String getInputer_Name() {
        return inputer_Name;
    }

    public void setInputer_Name(String inputer_Name) {
        this.inputer_Name = inputer_Name;
    }

    /**
     * Date here is java.sql.Date, while ShopListBean uses java.util.Date. Because java.sql.Date is
     * a subclass, values from this class can be assigned there, but not the other way without
     * conversion.
     */
    public Date getInputdate() {
        return inputdate;
    }

    public void setInputdate(Date inputdate) {
        this.inputdate = inputdate;
    }

    public String getLastmodby() {
        return lastmodby;
    }

    public void setLastmodby(String lastmodby) {
        this.lastmodby = lastmodby;
    }

    public String getLastmodby_Name() {
        return lastmodby_Name;
    }

    /**
     * The lowercase l differs from getLastmodby_Name, yet JavaBeans introspection still pairs the
     * two, because decapitalizing Lastmodby_Name gives lastmodby_Name. Renaming either side can
     * split the property.
     */
    public void setlastmodby_Name(String lastmodby_Name) {
        this.lastmodby_Name = lastmodby_Name;
    }

    public Date getLastmoddate() {
        return lastmoddate;
    }

    public void setLastmoddate(Date lastmoddate) {
        this.lastmoddate = lastmoddate;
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

    public String getMfswcode() {
        return mfswcode;
    }

    public void setMfswcode(String mfswcode) {
        this.mfswcode = mfswcode;
    }

    public String getMfswname() {
        return mfswname;
    }

    public void setMfswname(String mfswname) {
        this.mfswname = mfswname;
    }

    public String getPpcode() {
        return ppcode;
    }

    public void setPpcode(String ppcode) {
        this.ppcode = ppcode;
    }

    public String getPpname() {
        return ppname;
    }

    public void setPpname(String ppname) {
        this.ppname = ppname;
    }

    public String getPpsyr() {
        return ppsyr;
    }

    public void setPpsyr(String ppsyr) {
        this.ppsyr = ppsyr;
    }

    public String getPpsyrtel() {
        return ppsyrtel;
    }

    public void setPpsyrtel(String ppsyrtel) {
        this.ppsyrtel = ppsyrtel;
    }

    public String getFloor() {
        return floor;
    }

    public void setFloor(String floor) {
        this.floor = floor;
    }

    public String getFloortel() {
        return floortel;
    }

    public void setFloortel(String floortel) {
        this.floortel = floortel;
    }

    public String getKeywords() {
        return keywords;
    }

    public void setKeywords(String keywords) {
        this.keywords = keywords;
    }

    public String getLogokey() {
        return logokey;
    }

    public void setLogokey(String logokey) {
        this.logokey = logokey;
    }

    public String getTrendofdevelopment() {
        return trendofdevelopment;
    }

    public void setTrendofdevelopment(String trendofdevelopment) {
        this.trendofdevelopment = trendofdevelopment;
    }

    public String getSheetid() {
        return sheetid;
    }

    public void setSheetid(String sheetid) {
        this.sheetid = sheetid;
    }

    public String getAuditor() {
        return auditor;
    }

    public void setAuditor(String auditor) {
        this.auditor = auditor;
    }

    public Date getAuditdate() {
        return auditdate;
    }

    /**
     * auditdate and auditor are set independently; nothing here requires one when the other is
     * present.
     */
    public void setAuditdate(Date auditdate) {
        this.auditdate = auditdate;
    }
}
