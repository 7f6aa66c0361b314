/*
 * Maps one period row of a lease-back contract's guarantee schedule to the MongoDB collection
 * lb_bcontqs, building on the bill detail base. It repeats the management-fee row's ratio, amount,
 * date range and status fields. It adds settlement state: a settled flag, the settlement bill
 * number, amounts due, paid, balance and original, a period mode and a single ratio. Rows link to
 * the contract head through the @NotEmpty billno, and every method reads or writes one field.
 */
package com.calnotor.mall.work.entity.leaseback;

import com.calnotor.ocp.common.billservice.BillAbstractBean;

import java.util.Date;
import java.util.Map;

import javax.validation.constraints.Min;

import org.hibernate.validator.constraints.NotEmpty;
import org.springframework.data.annotation.Transient;
import org.springframework.data.mongodb.core.mapping.Document;
import org.springframework.data.mongodb.core.mapping.Field;

/**
 * 返租合同保底协议期数明细档
 */
@Document(collection = "lb_bcontqs")
public class LbbContQsBean extends BillAbstractBean {

    private static final long serialVersionUID = 1144148483229855058L;

    static final String ID_KEY = "ph_key";
    /**
     * Null, like the other detail beans; period rows of one contract share a billno and differ by
     * ph_key.
     */
    static final String[] UNIQUE_KEYS = null;
    static final Map<String, Object> DEPENDENCY = null; // 主键依赖
    /**
     * Names billno as the link to the head bean, which gathers these rows in its lb_bcontqs list.
     */
    static final String MASTER_SLAVE_KEY = "billno"; // 单头 从表 关联关系

    /**
     * An unset key keeps the long default 0 and fails this check; 1 and above pass.
     */
    @Min(1)
    private long ph_key;             //id
    /**
     * Null or an empty string fails validation, so each period row needs its head's bill number.
     */
    @NotEmpty
    private String billno;           //返租合同单号
    @Transient
    @Field("fgetwizardname(lbspid, 'BPOOL')")
    private String lbspid_name;
    private String muid;             //机构
    private String lbspid;           //租户号
    private Date sdate;              //开始日期
    private Date edate;              //结束日期
    private String lbcmfzfs;         //分成方式(01固定比例)
    private double lbcmbdbl;         //保底比例
    private double lbcmbdje;         //保底金额
    private double lbcmbdcebl;       //保底超额比例
    private String lbcmmemo;         //备注
    private Date lbcmscjsrq;        //生成结算日期
    private String lbcmstatus;       //状态
    private String lastmoder;        //工号
    private String lastmoder_name;
    private Date lastmoddate;       //时间戳
    private String contno;           //合同编号
    /**
     * The flag is a String, so the setter accepts any value, null included, not only N or Y.
     */
    private String lbcjsbz;          //是否结算标识(N未结算Y已结算)
    private String lbcjsno;          //结算返租单号
    /**
     * Due, paid, balance and original amounts are independent doubles. The balance is stored as
     * given, not computed from due and paid.
     */
    private double lbcyfje;         //应返租金额
    private double lbcsfje;         //实际返租金额
    private double lbcye;           //余额
    private double lbcysje;         //原始金额
    /**
     * Held as a free String; the three mode codes in the comment are not enforced by this class.
     */
    private String lbcqsmode;        //期数模式FREE-->免租期,LBRENT-->返租期,LIONREN-->铺底租金期
    private String nrowid;           //NRowID
    /**
     * A single ratio, where the management-fee row keeps three separate ones.
     */
    private double cbrate;          //比例


    public String getNrowid() {
        return nrowid;
    }

    public void setNrowid(String nrowid) {
        this.nrowid = nrowid;
    }

    public double getCbrate() {
        return cbrate;
    }

    public void setCbrate(double cbrate) {
        this.cbrate = cbrate;
    }

    public long getPh_key() {
        return ph_key;
    }

    public void setPh_key(long ph_key) {
        this.ph_key = ph_key;
    }

    public String getBillno() {
        return billno;
    }

    public void setBillno(String billno) {
        this.billno = billno;
    }

    public String getLbspid_name() {
        return lbspid_name;
    }

    public void setLbspid_name(String lbspid_name) {
        this.lbspid_name = lbspid_name;
    }

    public String getMuid() {
        return muid;
    }

    public void setMuid(String muid) {
        this.muid = muid;
    }

    public String getLbspid() {
        return lbspid;
    }

    public void setLbspid(String lbspid) {
        this.lbspid = lbspid;
    }

    public Date getSdate() {
        return sdate;
    }

    /**
     * Keeps the caller's Date object itself, so later changes to that object show up as this
     * period's start date.
     */
    public void setSdate(Date sdate) {
        this.sdate = sdate;
    }

    public Date getEdate() {
        return edate;
    }

    public void setEdate(Date edate) {
        this.edate = edate;
    }

    public String getLbcmfzfs() {
        return lbcmfzfs;
    }

    public void setLbcmfzfs(String lbcmfzfs) {
        this.lbcmfzfs = lbcmfzfs;
    }

    public double getLbcmbdbl() {
        return lbcmbdbl;
    }

    public void setLbcmbdbl(double lbcmbdbl) {
        this.lbcmbdbl = lbcmbdbl;
    }

    public double getLbcmbdje() {
        return lbcmbdje;
    }

    public void setLbcmbdje(double lbcmbdje) {
        this.lbcmbdje = lbcmbdje;
    }

    public double getLbcmbdcebl() {
        return lbcmbdcebl;
    }

    public void setLbcmbdcebl(double lbcmbdcebl) {
        this.lbcmbdcebl = lbcmbdcebl;
    }

    public String getLbcmmemo() {
        return lbcmmemo;
    }

    public void setLbcmmemo(String lbcmmemo) {
        this.lbcmmemo = lbcmmemo;
    }

    public Date getLbcmscjsrq() {
        return lbcmscjsrq;
    }

    public void setLbcmscjsrq(Date lbcmscjsrq) {
        this.lbcmscjsrq = lbcmscjsrq;
    }

    public String getLbcmstatus() {
        return lbcmstatus;
    }

    public void setLbcmstatus(String lbcmstatus) {
        this.lbcmstatus = lbcmstatus;
    }

    public String getLastmoder() {
        return lastmoder;
    }

    public void setLastmoder(String lastmoder) {
        this.lastmoder = lastmoder;
    }

    public String getLastmoder_name() {
        return lastmoder_name;
    }

    public void setLastmoder_name(String lastmoder_name) {
        this.lastmoder_name = lastmoder_name;
    }

    public Date getLastmoddate() {
        return lastmoddate;
    }

    public void setLastmoddate(Date lastmoddate) {
        this.lastmoddate = lastmoddate;
    }

    public String getContno() {
        return contno;
    }

    public void setContno(String contno) {
        this.contno = contno;
    }

    public String getLbcjsbz() {
        return lbcjsbz;
    }

    public void setLbcjsbz(String lbcjsbz) {
        this.lbcjsbz = lbcjsbz;
    }

    public String getLbcjsno() {
        return lbcjsno;
    }

    public void setLbcjsno(String lbcjsno) {
        this.lbcjsno = lbcjsno;
    }

    public double getLbcyfje() {
        return lbcyfje;
    }

    public void setLbcyfje(double lbcyfje) {
        this.lbcyfje = lbcyfje;
    }

    public double getLbcsfje() {
        return lbcsfje;
    }

    public void setLbcsfje(double lbcsfje) {
        this.lbcsfje = lbcsfje;
    }

    public double getLbcye() {
        return lbcye;
    }

    public void setLbcye(double lbcye) {
        this.lbcye = lbcye;
    }

    public double getLbcysje() {
        return lbcysje;
    }

    public void setLbcysje(double lbcysje) {
        this.lbcysje = lbcysje;
    }

    public String getLbcqsmode() {
        return lbcqsmode;
    }

    public void setLbcqsmode(String lbcqsmode) {
        this.lbcqsmode = lbcqsmode;
    }
}
