package com.calnotor.mall.entity.mallowner;

import com.calnotor.ocp.common.billservice.BillAbstractBean;

import java.util.Date;
import java.util.Map;

import org.springframework.data.mongodb.core.mapping.Document;

/**
 * <P>
 * 文件名称:LbSupSettlePayDetBean.java
 * </p>
 * <p>
 * 文件描述: 联保费用付款单明细
 * </p>
 */
@Document(collection = "lb_supsettlepaydet")
public class LbSupSettlePayDetBean extends BillAbstractBean {
    /**
     * The value is fixed so that earlier serialized instances stay readable after recompiling.
     * Changing it breaks their deserialization.
     */
    private static final long serialVersionUID = 1L;

    /** NO.2 ID_KEY : 必填,主键,对应表的唯一主键字段  **/
    final static String ID_KEY = "ph_key";

    /**
     * NO.3 UNIQUE_KEYS: 必填,唯一性字段
     * 1.支持单个字段或多个字段组合
     * 2.多个字段使用","分隔
     */
    final static String[] UNIQUE_KEYS = {
        "billno,rowno"
    };

    /**
     * NO.4 DEPENDENCY: 可空
     * 1.依赖处理
     * 2.key为field,value为依赖表
     */
    final static Map<String, Object> DEPENDENCY = null;

    /** NO.5 MASTER_SLAVE_KEY: 可空,主从表的关联字段 */
    final static String MASTER_SLAVE_KEY = "billno";

    /** 单号 */
    private String billno;

    /** 行号 */
    private int rowno;

    /** 结算单号 */
    private String jsbillno;

    /** 联保体 */
    private String lbspid;

    /** 合同号 */
    private String contno;

    /** 开始时间 */
    private Date sdate;

    /** 结束时间 */
    private Date edate;

    /** 金额 */
    private double amount;

    /** 已付金额 */
    private double yfje;

    /** 应收金额 */
    private double ysje;

    /** 已付金额 */
    private double yfamount;

    /** 余额 */
    private double ye;

    /** 说明 */
    private String memo;

    /** 税率 */
    private double taxrate;

    /** 无税金额 */
    private double notaxamount;

    /** 税金 */
    private double tottaxje;

    /** 本期结算截至时间 */
    private Date thisdate;

    /** 负债金额 */
    private double fzje;

    /** 期数调整 */
    private double qstz;

    /**
     * <p>方法名称：LbSupSettlePayDetBean|getBillno描述：单号</p>
     * 
     * @return String
     */
    public String getBillno() {
        return billno;
    }

    /**
     * <p>方法名称：LbSupSettlePayDetBean|setBillno描述：单号</p>
     * 
     * @param billno
     */
    public void setBillno(String billno) {
        this.billno = billno;
    }

    /**
     * <p>方法名称：LbSupSettlePayDetBean|getRowno描述：行号</p>
     * 
     * @return int
     */
    public int getRowno() {
        // rowno starts at 0. Rows of one bill need distinct numbers, because equal values collide
        // on billno,rowno.
        return rowno;
    }

    /**
     * <p>方法名称：LbSupSettlePayDetBean|setRowno描述：行号</p>
     * 
     * @param rowno
     */
    public void setRowno(int rowno) {
        this.rowno = rowno;
    }

    /**
     * <p>方法名称：LbSupSettlePayDetBean|getJsbillno描述：结算单号</p>
     * 
     * @return String
     */
    public String getJsbillno() {
        return jsbillno;
    }

    /**
     * <p>方法名称：LbSupSettlePayDetBean|setJsbillno描述：结算单号</p>
     * 
     * @param jsbillno
     */
    public void setJsbillno(String jsbillno) {
        // jsbillno is not part of this row's key. Several rows may therefore refer to the same
        // settlement bill.
        this.jsbillno = jsbillno;
    }

    /**
     * <p>方法名称：LbSupSettlePayDetBean|getLbspid描述：联保体</p>
     * 
     * @return String
     */
    public String getLbspid() {
        return lbspid;
    }

    /**
     * <p>方法名称：LbSupSettlePayDetBean|setLbspid描述：联保体</p>
     * 
     * @param lbspid
     */
    public void setLbspid(String lbspid) {
        this.lbspid = lbspid;
    }

    /**
     * <p>方法名称：LbSupSettlePayDetBean|getContno描述：合同号</p>
     * 
     * @return String
     */
    public String getContno() {
        return contno;
    }

    /**
     * <p>方法名称：LbSupSettlePayDetBean|setContno描述：合同号</p>
     * 
     * @param contno
     */
    public void setContno(String contno) {
        this.contno = contno;
    }

    /**
     * <p>方法名称：LbSupSettlePayDetBean|getSdate描述：开始时间</p>
     * 
     * @return Date
     */
    public Date getSdate() {
        return sdate;
    }

    /**
     * <p>方法名称：LbSupSettlePayDetBean|setSdate描述：开始时间</p>
     * 
     * @param sdate
     */
    public void setSdate(Date sdate) {
        this.sdate = sdate;
    }

    /**
     * <p>方法名称：LbSupSettlePayDetBean|getEdate描述：结束时间</p>
     * 
     * @return Date
     */
    public Date getEdate() {
        return edate;
    }

    /**
     * <p>方法名称：LbSupSettlePayDetBean|setEdate描述：结束时间</p>
     * 
     * @param edate
     */
    public void setEdate(Date edate) {
        this.edate = edate;
    }

    /**
     * <p>方法名称：LbSupSettlePayDetBean|getAmount描述：金额</p>
     * 
     * @return double
     */
    public double getAmount() {
        return amount;
    }

    /**
     * <p>方法名称：LbSupSettlePayDetBean|setAmount描述：金额</p>
     * 
     * @param amount
     */
    public void setAmount(double amount) {
        this.amount = amount;
    }

    /**
     * <p>方法名称：LbSupSettlePayDetBean|getYfje描述：已付金额</p>
     * 
     * @return double
     */
    public double getYfje() {
        return yfje;
    }

    /**
     * <p>方法名称：LbSupSettlePayDetBean|setYfje描述：已付金额</p>
     * 
     * @param yfje
     */
    public void setYfje(double yfje) {
        // yfje and yfamount are separate fields that carry the same label. Setting one leaves the
        // other unchanged.
        this.yfje = yfje;
    }

    /**
     * <p>方法名称：LbSupSettlePayDetBean|getYsje描述：应收金额</p>
     * 
     * @return double
     */
    public double getYsje() {
        return ysje;
    }

    /**
     * <p>方法名称：LbSupSettlePayDetBean|setYsje描述：应收金额</p>
     * 
     * @param ysje
     */
    public void setYsje(double ysje) {
        this.ysje = ysje;
    }

    /**
     * <p>方法名称：LbSupSettlePayDetBean|getYfamount描述：已付金额</p>
     * 
     * @return double
     */
    public double getYfamount() {
        return yfamount;
    }

    /**
     * <p>方法名称：LbSupSettlePayDetBean|setYfamount描述：已付金额</p>
     * 
     * @param yfamount
     */
    public void setYfamount(double yfamount) {
        this.yfamount = yfamount;
    }

    /**
     * <p>方法名称：LbSupSettlePayDetBean|getYe描述：余额</p>
     * 
     * @return double
     */
    public double getYe() {
        return ye;
    }

    /**
     * <p>方法名称：LbSupSettlePayDetBean|setYe描述：余额</p>
     * 
     * @param ye
     */
    public void setYe(double ye) {
        // ye is stored, not computed. For example, ysje 800 and yfamount 300 do not make ye 500
        // unless the caller sets it.
        this.ye = ye;
    }

    /**
     * <p>方法名称：LbSupSettlePayDetBean|getMemo描述：说明</p>
     * 
     * @return String
     */
    public String getMemo() {
        return memo;
    }

    /**
     * <p>方法名称：LbSupSettlePayDetBean|setMemo描述：说明</p>
     * 
     * @param memo
     */
    public void setMemo(String memo) {
        this.memo = memo;
    }

    /**
     * <p>方法名称：LbSupSettlePayDetBean|getTaxrate描述：税率</p>
     * 
     * @return double
     */
    public double getTaxrate() {
        return taxrate;
    }

    /**
     * <p>方法名称：LbSupSettlePayDetBean|setTaxrate描述：税率</p>
     * 
     * @param taxrate
     */
    public void setTaxrate(double taxrate) {
        // taxrate is a plain double, and its scale is not fixed here. notaxamount and tottaxje are
        // not derived from it.
        this.taxrate = taxrate;
    }

    /**
     * <p>方法名称：LbSupSettlePayDetBean|getNotaxamount描述：无税金额</p>
     * 
     * @return double
     */
    public double getNotaxamount() {
        return notaxamount;
    }

    /**
     * <p>方法名称：LbSupSettlePayDetBean|setNotaxamount描述：无税金额</p>
     * 
     * @param notaxamount
     */
    public void setNotaxamount(double notaxamount) {
        // The sum of notaxamount and tottaxje is not checked against amount. Each value is kept
        // exactly as set.
        this.notaxamount = notaxamount;
    }

    /**
     * <p>方法名称：LbSupSettlePayDetBean|getTottaxje描述：税金</p>
     * 
     * @return double
     */
    public double getTottaxje() {
        return tottaxje;
    }

    /**
     * <p>方法名称：LbSupSettlePayDetBean|setTottaxje描述：税金</p>
     * 
     * @param tottaxje
     */
    public void setTottaxje(double tottaxje) {
        this.tottaxje = tottaxje;
    }

    /**
     * <p>方法名称：LbSupSettlePayDetBean|getThisdate描述：本期结算截至时间</p>
     * 
     * @return Date
     */
    public Date getThisdate() {
        return thisdate;
    }

    /**
     * <p>方法名称：LbSupSettlePayDetBean|setThisdate描述：本期结算截至时间</p>
     * 
     * @param thisdate
     */
    public void setThisdate(Date thisdate) {
        // thisdate is independent of sdate and edate, and no ordering between them is checked.
        this.thisdate = thisdate;
    }

    /**
     * <p>方法名称：LbSupSettlePayDetBean|getFzje描述：负债金额</p>
     * 
     * @return double
     */
    public double getFzje() {
        return fzje;
    }

    /**
     * <p>方法名称：LbSupSettlePayDetBean|setFzje描述：负债金额</p>
     * 
     * @param fzje
     */
    public void setFzje(double fzje) {
        this.fzje = fzje;
    }

    /**
     * <p>方法名称：LbSupSettlePayDetBean|getQstz描述：期数调整</p>
     * 
     * @return double
     */
    public double getQstz() {
        return qstz;
    }

    /**
     * <p>方法名称：LbSupSettlePayDetBean|setQstz描述：期数调整</p>
     * 
     * @param qstz
     */
    public void setQstz(double qstz) {
        this.qstz = qstz;
    }

}
