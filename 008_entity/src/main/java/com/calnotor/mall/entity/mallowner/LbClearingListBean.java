/*
 * Maps one settlement row to the MongoDB collection lb_clearinglist through Spring Data's
 * @Document. The row holds a contract number, a sales month and period, sales totals, three
 * threshold and rate tiers, several amounts and the rebate period dates. It has no logic: each
 * field is read and written only through its plain getter and setter, with no checks or derived
 * values, so any relation between the amounts must be kept by the code that fills the bean.
 * UNIQUE_KEYS names four of the fields as the combination that identifies the row.
 */
package com.calnotor.mall.entity.mallowner;

import com.calnotor.ocp.common.entity.AbstractEntityBean;

import java.util.Date;

import org.springframework.data.mongodb.core.mapping.Document;

/**
 * 结算清单
 *
 */
@Document(collection = "lb_clearinglist")
public class LbClearingListBean extends AbstractEntityBean {
    /**
     * Java serialization compares this value when reading a stored instance; changing it makes
     * instances written under the old value fail to deserialize.
     */
    private static final long serialVersionUID = 1L;
    /**
     * The array has one element, a single comma-joined string, not four elements, so a reader must
     * split it on commas to get nrowid, mon, lbcmsdate and lbcmedate. Each name is spelled exactly
     * as its field, so renaming any of those fields leaves this string stale.
     */
    final static String UNIQUE_KEYS[] = {"nrowid,mon,lbcmsdate,lbcmedate"};

    /**
     * 租约编号
     */
    private String contno;

    /**
     * 租约状态 10-正式合同 20-转分包合同 30-补充协议 40-内部合同
     */
    private String contstatus;

    /**
     * 联营方式
     */
    private String lbctype;

    /**
     * 扣款类型
     */
    private String muid;

    /**
     * Row identifier with no description of its own; it is the first of the four names in
     * UNIQUE_KEYS, alongside the sales month and the two rebate dates.
     */
    private String nrowid;

    /**
     * 销售月份
     */
    private String mon;

    /**
     * 商户账套
     */
    private String ownerid;

    /**
     * 组（供应）商编码
     */
    private String spid;

    /**
     * 组商编码
     */
    private String lbspid;

    /**
     * 出资池
     */
    private String lbpool;

    /**
     * 总销售额
     */
    private double totje;

    /**
     * 销售开始日期
     */
    private Date sdate;

    /**
     * 销售结束日期
     */
    private Date edate;

    /**
     * 结算周期
     */
    private String lbjszq;

    /**
     * 返点方式 1 抵用券出账 2 现金流出账
     */
    private String lbcmfzfs;

    /**
     * 保底比例
     */
    private double lbcmbdbl;

    /**
     * 保底金额
     */
    private double lbcmbdje;

    /**
     * 返点比例
     */
    private double lbcmfcbl;

    /**
     * 第一档销售门槛金额
     */
    private double cbsum1;

    /**
     * 第一档扣率
     */
    private double cbrate1;

    /**
     * 第二档销售门槛金额
     */
    private double cbsum2;
    /**
     * 第二档扣率
     */
    private double cbrate2;
    /**
     * 第三档销售门槛金额
     */
    private double cbsum3;
    /**
     * 第三档扣率
     */
    private double cbrate3;
    /**
     * 应返金额
     */
    private double lbcmyfje;
    /**
     * 已使用金额
     */
    private double lbcmtzje;
    /**
     * 实付金额
     */
    private double lbcmsfje;
    /**
     * 结算标志
     */
    private String lbcmjsbz;

    /**
     * 对应租约的结算单据号
     */
    private String jsbillno;
    /**
     * 返点开始日期
     */
    private Date lbcmsdate;
    /**
     * 返点截止日期
     */
    private Date lbcmedate;
    /**
     * 应结算金额
     */
    private double lbcmsjje;
    /**
     * 应结金额
     */
    private double lbcmyjje;

    /**
     * '余额'
     */
    private double lbcmye;
    /**
     * 预测结算日期
     */
    private Date ycjsrq;

    /**
     * 返点结算类型
     */
    private String lbjstype;

    public String getContno() {
        return contno;
    }

    public void setContno(String contno) {
        this.contno = contno;
    }

    /**
     * Any string is accepted; nothing here limits it to the codes listed on the field.
     */
    public String getContstatus() {
        return contstatus;
    }

    public void setContstatus(String contstatus) {
        this.contstatus = contstatus;
    }

    public String getLbctype() {
        return lbctype;
    }

    public void setLbctype(String lbctype) {
        this.lbctype = lbctype;
    }

    public String getMuid() {
        return muid;
    }

    public void setMuid(String muid) {
        this.muid = muid;
    }

    public String getNrowid() {
        return nrowid;
    }

    public void setNrowid(String nrowid) {
        this.nrowid = nrowid;
    }

    /**
     * Stored as a String and named in UNIQUE_KEYS, so its format is whatever the writer uses, and
     * two rows for the same month compare equal only if they spell it the same way.
     */
    public String getMon() {
        return mon;
    }

    public void setMon(String mon) {
        this.mon = mon;
    }

    public String getOwnerid() {
        return ownerid;
    }

    public void setOwnerid(String ownerid) {
        this.ownerid = ownerid;
    }

    public String getSpid() {
        return spid;
    }

    public void setSpid(String spid) {
        this.spid = spid;
    }

    public String getLbspid() {
        return lbspid;
    }

    public void setLbspid(String lbspid) {
        this.lbspid = lbspid;
    }

    public String getLbpool() {
        return lbpool;
    }

    public void setLbpool(String lbpool) {
        this.lbpool = lbpool;
    }

    /**
     * A primitive double, so it reads 0.0 when never set, and a missing total cannot be told apart
     * from a real zero. Every double field in this class behaves the same way.
     */
    public double getTotje() {
        return totje;
    }

    public void setTotje(double totje) {
        this.totje = totje;
    }

    /**
     * Returns the stored Date object itself, and the setter keeps the caller's object, so mutating
     * either one changes this bean's date too. The same holds for every Date field here.
     */
    public Date getSdate() {
        return sdate;
    }

    public void setSdate(Date sdate) {
        this.sdate = sdate;
    }

    public Date getEdate() {
        return edate;
    }

    public void setEdate(Date edate) {
        this.edate = edate;
    }

    public String getLbjszq() {
        return lbjszq;
    }

    public void setLbjszq(String lbjszq) {
        this.lbjszq = lbjszq;
    }

    /**
     * Like the other code fields, the setter stores any string and does not limit it to the two
     * listed modes.
     */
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

    public double getLbcmfcbl() {
        return lbcmfcbl;
    }

    public void setLbcmfcbl(double lbcmfcbl) {
        this.lbcmfcbl = lbcmfcbl;
    }

    /**
     * The three threshold and rate pairs are separate fields; the setters store whatever they
     * receive, without checking that later thresholds are larger or that rates fall in any range.
     */
    public double getCbsum1() {
        return cbsum1;
    }

    public void setCbsum1(double cbsum1) {
        this.cbsum1 = cbsum1;
    }

    public double getCbrate1() {
        return cbrate1;
    }

    public void setCbrate1(double cbrate1) {
        this.cbrate1 = cbrate1;
    }

    public double getCbsum2() {
        return cbsum2;
    }

    public void setCbsum2(double cbsum2) {
        this.cbsum2 = cbsum2;
    }

    public double getCbrate2() {
        return cbrate2;
    }

    public void setCbrate2(double cbrate2) {
        this.cbrate2 = cbrate2;
    }

    public double getCbsum3() {
        return cbsum3;
    }

    public void setCbsum3(double cbsum3) {
        this.cbsum3 = cbsum3;
    }

    public double getCbrate3() {
        return cbrate3;
    }

    public void setCbrate3(double cbrate3) {
        this.cbrate3 = cbrate3;
    }

    /**
     * The expected, used and paid amounts are independent fields; nothing in this class computes
     * one from the others or keeps them in step.
     */
    public double getLbcmyfje() {
        return lbcmyfje;
    }

    public void setLbcmyfje(double lbcmyfje) {
        this.lbcmyfje = lbcmyfje;
    }

    public double getLbcmtzje() {
        return lbcmtzje;
    }

    public void setLbcmtzje(double lbcmtzje) {
        this.lbcmtzje = lbcmtzje;
    }

    public double getLbcmsfje() {
        return lbcmsfje;
    }

    public void setLbcmsfje(double lbcmsfje) {
        this.lbcmsfje = lbcmsfje;
    }

    public String getLbcmjsbz() {
        return lbcmjsbz;
    }

    public void setLbcmjsbz(String lbcmjsbz) {
        this.lbcmjsbz = lbcmjsbz;
    }

    public String getJsbillno() {
        return jsbillno;
    }

    public void setJsbillno(String jsbillno) {
        this.jsbillno = jsbillno;
    }

    /**
     * One of the four names in UNIQUE_KEYS, together with lbcmedate, nrowid and mon, so a change
     * to it changes the combination that identifies the row.
     */
    public Date getLbcmsdate() {
        return lbcmsdate;
    }

    public void setLbcmsdate(Date lbcmsdate) {
        this.lbcmsdate = lbcmsdate;
    }

    public Date getLbcmedate() {
        return lbcmedate;
    }

    public void setLbcmedate(Date lbcmedate) {
        this.lbcmedate = lbcmedate;
    }

    public double getLbcmsjje() {
        return lbcmsjje;
    }

    public void setLbcmsjje(double lbcmsjje) {
        this.lbcmsjje = lbcmsjje;
    }

    public double getLbcmyjje() {
        return lbcmyjje;
    }

    public void setLbcmyjje(double lbcmyjje) {
        this.lbcmyjje = lbcmyjje;
    }

    /**
     * Set directly like the other amounts; it is not derived here from the expected, used or paid
     * values.
     */
    public double getLbcmye() {
        return lbcmye;
    }

    public void setLbcmye(double lbcmye) {
        this.lbcmye = lbcmye;
    }

    public Date getYcjsrq() {
        return ycjsrq;
    }

    public void setYcjsrq(Date ycjsrq) {
        this.ycjsrq = ycjsrq;
    }

    public String getLbjstype() {
        return lbjstype;
    }

    public void setLbjstype(String lbjstype) {
        this.lbjstype = lbjstype;
    }
}
