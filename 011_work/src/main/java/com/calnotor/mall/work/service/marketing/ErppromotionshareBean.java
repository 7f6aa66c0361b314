/*
 * Holds one goods cost-sharing rule as a Spring Data Mongo document in the Erppromotionshare
 * collection, on top of the header fields inherited from BillAbstractHeadBean. Each instance field
 * has a matching getter and setter that stores or returns the value unchanged, with no checks,
 * defaults or conversions, so any rule on values has to be enforced by callers. The static ID_KEY
 * and DEPENDENCY constants are exposed through static getters alongside the serialization version.
 */
package com.calnotor.mall.work.service.marketing;

import com.calnotor.ocp.common.billservice.BillAbstractHeadBean;

import java.util.Date;
import java.util.Map;

import org.springframework.data.mongodb.core.mapping.Document;

/**
 * @Description 商品分摊规则mongo 基础配置
 **/
@Document(collection = "Erppromotionshare")
public class ErppromotionshareBean extends BillAbstractHeadBean {

    /**
     * 生成串行化需要的版本ID
     */
    private static final long serialVersionUID = -7048288800954046764L;

    /**
     * Holds the exact spelling of the TGFFSEQNO field name, so the field and this string must be
     * renamed together to stay in step.
     */
    static final String ID_KEY = "TGFFSEQNO";
    /**
     * Always null, so anything reading it through getDependency must check for null before
     * iterating or looking up entries.
     */
    static final Map<String, Object> DEPENDENCY = null;

    /**
     * Primitive long, so a rule whose sequence number was never set reads as 0 rather than null.
     */
    private long TGFFSEQNO; //MK分摊编号
    private String TGFFPID; //分摊类型(字典：ERPPROTYPE，MK单据或DA数据)
    private String TGFFMODE; //终端类型（10:销售/拆包/加包、20:收货、30:退货）
    /**
     * This and the other multi-value filters keep several entries joined by ||, e.g. two barcodes
     * A and B stored as the single string "A||B"; the bean never splits or joins them.
     */
    private String TGFFBARCODE; //商品条码(||分隔，多个)
    private String TGFFMFID; //商品品牌(||分隔，多个)
    private String TGFFCATID; //商品分类(||分隔，多个)
    private String TGFFPPCODE; //商品批次(||分隔，多个)
    private String TGFFTYPE; //分摊类型（10:金额、20:比例、30:生效金额、40:箱码分摊、50:自定义分摊）
    /**
     * Boxed Double, unlike the long fields, so a rule with no amount or ratio can hold null;
     * unboxing it without a check throws NullPointerException.
     */
    private Double TGFFRATE; //分摊金额/比例
    /**
     * Both dates keep the Date reference the caller passed, so later changes to that Date object
     * also change this rule.
     */
    private Date TGFFSTARTDATE; //生效开始日期
    private Date TGFFENDDATE; //生效结束日期
    /**
     * Times are kept as free strings apart from the dates; no format is checked here.
     */
    private String TGFFSTARTTIME; //单据开始时间
    private String TGFFENDTIME; //单据结束时间
    private String TGFFBILLNO; //单据(||分隔，多个)
    private String TGFFSUPID; //供应商(||分隔，多个)
    private String TGFFWMID; //工作组织/管理组织
    private String TGFFCALCTYPE; //计算维度 1:单据金额 2:零售金额 3:单据毛利 4:零售毛利
    private String TGFFSPSX;//适用所有终端 20:适用所有 10:不适用所有
    private String TGFFSTR1; //字段1 = 克重|commodity_grams
    private String TGFFSTR2; //字段2 = 香型|commodity_smell
    /**
     * Both numeric attributes are primitive long, so an unset box code or base quantity reads as 0
     * and cannot be told apart from an explicit 0.
     */
    private long TGFFNUM1; //数值1 关键属性：箱码
    private long TGFFNUM2; //数值2 关键属性：基准数量
    private String TGFFMEMO; //备注
    private String TGFFMKT; //营销活动||分隔，多个
    private String TGFFCHANNEL; //渠道||分隔，多个

    /**
     * Status, creator and modifier values are plain longs that default to 0 and are never updated
     * by this class itself.
     */
    private long NSTA; //状态
    private long TCRD; //制单
    private long TMDD; //修改

    public long getTGFFSEQNO() {
        return TGFFSEQNO;
    }

    public void setTGFFSEQNO(long tGFFSEQNO) {
        TGFFSEQNO = tGFFSEQNO;
    }

    public String getTGFFPID() {
        return TGFFPID;
    }

    public void setTGFFPID(String tGFFPID) {
        TGFFPID = tGFFPID;
    }

    public String getTGFFMODE() {
        return TGFFMODE;
    }

    public void setTGFFMODE(String tGFFMODE) {
        TGFFMODE = tGFFMODE;
    }

    public String getTGFFBARCODE() {
        return TGFFBARCODE;
    }

    public void setTGFFBARCODE(String tGFFBARCODE) {
        TGFFBARCODE = tGFFBARCODE;
    }

    public String getTGFFMFID() {
        return TGFFMFID;
    }

    public void setTGFFMFID(String tGFFMFID) {
        TGFFMFID = tGFFMFID;
    }

    public String getTGFFCATID() {
        return TGFFCATID;
    }

    public void setTGFFCATID(String tGFFCATID) {
        TGFFCATID = tGFFCATID;
    }

    public String getTGFFPPCODE() {
        return TGFFPPCODE;
    }

    public void setTGFFPPCODE(String tGFFPPCODE) {
        TGFFPPCODE = tGFFPPCODE;
    }

    public String getTGFFTYPE() {
        return TGFFTYPE;
    }

    public void setTGFFTYPE(String tGFFTYPE) {
        TGFFTYPE = tGFFTYPE;
    }

    public Double getTGFFRATE() {
        return TGFFRATE;
    }

    public void setTGFFRATE(Double tGFFRATE) {
        TGFFRATE = tGFFRATE;
    }

    public Date getTGFFSTARTDATE() {
        return TGFFSTARTDATE;
    }

    public void setTGFFSTARTDATE(Date tGFFSTARTDATE) {
        TGFFSTARTDATE = tGFFSTARTDATE;
    }

    public Date getTGFFENDDATE() {
        return TGFFENDDATE;
    }

    public void setTGFFENDDATE(Date tGFFENDDATE) {
        TGFFENDDATE = tGFFENDDATE;
    }

    public String getTGFFSTARTTIME() {
        return TGFFSTARTTIME;
    }

    public void setTGFFSTARTTIME(String tGFFSTARTTIME) {
        TGFFSTARTTIME = tGFFSTARTTIME;
    }

    public String getTGFFENDTIME() {
        return TGFFENDTIME;
    }

    public void setTGFFENDTIME(String tGFFENDTIME) {
        TGFFENDTIME = tGFFENDTIME;
    }

    public String getTGFFBILLNO() {
        return TGFFBILLNO;
    }

    public void setTGFFBILLNO(String tGFFBILLNO) {
        TGFFBILLNO = tGFFBILLNO;
    }

    public String getTGFFSUPID() {
        return TGFFSUPID;
    }

    public void setTGFFSUPID(String tGFFSUPID) {
        TGFFSUPID = tGFFSUPID;
    }

    public String getTGFFWMID() {
        return TGFFWMID;
    }

    public void setTGFFWMID(String tGFFWMID) {
        TGFFWMID = tGFFWMID;
    }

    public String getTGFFCALCTYPE() {
        return TGFFCALCTYPE;
    }

    public void setTGFFCALCTYPE(String tGFFCALCTYPE) {
        TGFFCALCTYPE = tGFFCALCTYPE;
    }

    public String getTGFFSPSX() {
        return TGFFSPSX;
    }

    public void setTGFFSPSX(String tGFFSPSX) {
        TGFFSPSX = tGFFSPSX;
    }

    public String getTGFFSTR1() {
        return TGFFSTR1;
    }

    public void setTGFFSTR1(String tGFFSTR1) {
        TGFFSTR1 = tGFFSTR1;
    }

    public String getTGFFSTR2() {
        return TGFFSTR2;
    }

    public void setTGFFSTR2(String tGFFSTR2) {
        TGFFSTR2 = tGFFSTR2;
    }

    public long getTGFFNUM1() {
        return TGFFNUM1;
    }

    public void setTGFFNUM1(long tGFFNUM1) {
        TGFFNUM1 = tGFFNUM1;
    }

    public long getTGFFNUM2() {
        return TGFFNUM2;
    }

    public void setTGFFNUM2(long tGFFNUM2) {
        TGFFNUM2 = tGFFNUM2;
    }

    public String getTGFFMEMO() {
        return TGFFMEMO;
    }

    public void setTGFFMEMO(String tGFFMEMO) {
        TGFFMEMO = tGFFMEMO;
    }

    public String getTGFFMKT() {
        return TGFFMKT;
    }

    public void setTGFFMKT(String tGFFMKT) {
        TGFFMKT = tGFFMKT;
    }

    public String getTGFFCHANNEL() {
        return TGFFCHANNEL;
    }

    public void setTGFFCHANNEL(String tGFFCHANNEL) {
        TGFFCHANNEL = tGFFCHANNEL;
    }

    public long getNSTA() {
        return NSTA;
    }

    public void setNSTA(long nSTA) {
        NSTA = nSTA;
    }

    public long getTCRD() {
        return TCRD;
    }

    public void setTCRD(long tCRD) {
        TCRD = tCRD;
    }

    public long getTMDD() {
        return TMDD;
    }

    public void setTMDD(long tMDD) {
        TMDD = tMDD;
    }

    /**
     * Static accessor for the serialization version; changing that constant makes previously
     * serialized instances fail to deserialize.
     */
    public static long getSerialversionuid() {
        return serialVersionUID;
    }

    /**
     * Returns ID_KEY, letting code outside this package read the key name, since the constant
     * itself is package-private.
     */
    public static String getIdKey() {
        return ID_KEY;
    }

    /**
     * Like the other two static accessors, callable without an instance.
     */
    public static Map<String, Object> getDependency() {
        return DEPENDENCY;
    }


}
