/*
 * Holds one detail row of a supplementary payment application and maps it to
 * rentalpaymentapplydet. The row links to a settlement bill through jsbillno, jsbillid and source
 * row numbers. It carries total, paid, deposit, invoice, late-fee and actual-deduction amounts,
 * plus contract, merchant and business-unit codes. Several fields are @Transient and have a @Field
 * value written as an expression over other columns, either abs of an amount or a fgetwizardname
 * name lookup. Spring Data therefore neither stores nor fills those fields, and they keep their
 * defaults until their setters are called. RentalPaymentApplyHeadBean holds a list of these rows
 * and sets the same billno master-slave key.
 */
package com.calnotor.mall.work.entity.finance;

import com.calnotor.ocp.common.billservice.BillAbstractBean;

import java.util.Date;
import java.util.Map;

import javax.validation.constraints.Min;

import org.springframework.data.annotation.Transient;
import org.springframework.data.mongodb.core.mapping.Document;
import org.springframework.data.mongodb.core.mapping.Field;

/**
 * Fixes the collection name, independent of the class name.
 */
@Document(collection = "rentalpaymentapplydet")
public class RentalPaymentApplyDetBean extends BillAbstractBean {


    private static final long serialVersionUID = 4948584464267580844L;

    final static String ID_KEY = "ph_key";

    /**
     * Null, so no uniqueness is declared for these detail rows.
     */
    final static String[] UNIQUE_KEYS = null;

    final static Map<String, Object> DEPENDENCY = null;

    /**
     * Matches the key name in RentalPaymentApplyHeadBean; in this class the billno field itself is
     * declared last.
     */
    final static String MASTER_SLAVE_KEY = "billno";

    //自增主键
    @Min(1)
    long ph_key;

    ////结算单
    private String jsbillno;

    //////取源单据
    private String browno;

    //////账款类型名称
    private String itemcode_name;

    //////供应商名称
    private String spid_name;


    //// 起始时间
    private Date startdate;

    //// 结束时间
    private Date enddate;

    //// 总金额
    private double amount;

    //// 已支付金额
    private double recamount;

    //// 保证金
    private double bcpay;

    //// 发票金额
    private double calcamount;

    //// 滞纳金
    private double delayamount;

    //// 付款明细编号(非空约束)==jsbillcont.itemcode
    private String itemcode;

    // 商户(fgetwizardname (spid, 'SPID'))
    private String spid;

    // 取源单明细号==jsbillcont.pseq
    private double pseq;

    // 取源单号==jsbillcont.prowno
    private double prowno;

    // 来源单据id==jsbillcont.jsbillid
    private String jsbillid;

    //// 总金额
    @Transient
    @Field("abs(amount)")
    private double plusamount;

    //// 已支付金额
    @Transient
    @Field("abs(recamount)")
    private double plusrecamount;

    //// 保证金
    @Transient
    @Field("abs(bcpay)")
    private double plusbcpay;

    // 业态/采购组织
    private String muid;

    // 经营户代码
    private String sbid;

    ////合同号(非空约束)
    private String contno;

    // 业态名称(fgetwizardname(muid, 'MUID'))
    @Transient
    @Field("fgetwizardname(muid, 'MUID')")
    private String muid_name;

    // 行号
    private double sclseq;

    //// 结算费用明细=jsbillcont.setrowno
    private String setrowno;

    ////实际抵扣金额
    private double ckamount;

    //// 计提日
    private Date jkr;

    //// 管理费用方式
    private String manatype;

    ////合同状态
    private String stflag;

    /**
     * wmid is stored on the row, but wmid_name is not looked up from this column; its expression
     * reads wmid from contmain by the row's contno, so the two can disagree.
     */
    private String wmid;

    @Transient
    @Field("Fgetwizardname((SELECT wmid FROM contmain WHERE contno =rentalpaymentapplydet.Contno), 'WMID')")
    private String wmid_name;

    //// 单据号
    private String billno;

    public String getBillno() {
        return billno;
    }

    public void setBillno(String billno) {
        this.billno = billno;
    }


    public long getPh_key() {
        return ph_key;
    }

    public void setPh_key(long ph_key) {
        this.ph_key = ph_key;
    }

    public String getJsbillno() {
        return jsbillno;
    }

    public void setJsbillno(String jsbillno) {
        this.jsbillno = jsbillno;
    }

    public String getBrowno() {
        return browno;
    }

    public void setBrowno(String browno) {
        this.browno = browno;
    }

    /**
     * Returns the stored Date reference, so mutating the result changes startdate here; the same
     * applies to enddate and jkr.
     */
    public Date getStartdate() {
        return startdate;
    }

    public void setStartdate(Date startdate) {
        this.startdate = startdate;
    }

    public Date getEnddate() {
        return enddate;
    }

    public void setEnddate(Date enddate) {
        this.enddate = enddate;
    }

    /**
     * amount is a signed double; its absolute value lives separately in plusamount, e.g. amount
     * -120.50 corresponds to plusamount 120.50.
     */
    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public double getRecamount() {
        return recamount;
    }

    public void setRecamount(double recamount) {
        this.recamount = recamount;
    }

    public double getBcpay() {
        return bcpay;
    }

    public void setBcpay(double bcpay) {
        this.bcpay = bcpay;
    }

    public double getCalcamount() {
        return calcamount;
    }

    public void setCalcamount(double calcamount) {
        this.calcamount = calcamount;
    }

    public double getDelayamount() {
        return delayamount;
    }

    public void setDelayamount(double delayamount) {
        this.delayamount = delayamount;
    }

    public String getSpid_name() {
        return spid_name;
    }

    public void setSpid_name(String spid_name) {
        this.spid_name = spid_name;
    }

    public String getItemcode_name() {
        return itemcode_name;
    }

    public void setItemcode_name(String itemcode_name) {
        this.itemcode_name = itemcode_name;
    }

    public String getItemcode() {
        return itemcode;
    }

    public void setItemcode(String itemcode) {
        this.itemcode = itemcode;
    }

    public String getSpid() {
        return spid;
    }

    public void setSpid(String spid) {
        this.spid = spid;
    }

    /**
     * pseq and prowno mirror jsbillcont row numbers but are typed double, so a value such as 3 is
     * held as 3.0 and compares equal to integer 3 only after widening.
     */
    public double getPseq() {
        return pseq;
    }

    public void setPseq(double pseq) {
        this.pseq = pseq;
    }

    public double getProwno() {
        return prowno;
    }

    public void setProwno(double prowno) {
        this.prowno = prowno;
    }

    public String getJsbillid() {
        return jsbillid;
    }

    public void setJsbillid(String jsbillid) {
        this.jsbillid = jsbillid;
    }

    /**
     * plusamount is not recomputed when setAmount runs; it changes only through setPlusamount, and
     * the same holds for plusrecamount and plusbcpay.
     */
    public double getPlusamount() {
        return plusamount;
    }

    public void setPlusamount(double plusamount) {
        this.plusamount = plusamount;
    }

    public double getPlusrecamount() {
        return plusrecamount;
    }

    public void setPlusrecamount(double plusrecamount) {
        this.plusrecamount = plusrecamount;
    }

    public double getPlusbcpay() {
        return plusbcpay;
    }

    public void setPlusbcpay(double plusbcpay) {
        this.plusbcpay = plusbcpay;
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

    public String getContno() {
        return contno;
    }

    public void setContno(String contno) {
        this.contno = contno;
    }

    /**
     * muid_name is derived from muid by a fgetwizardname lookup and is not stored, so it stays
     * null until set here.
     */
    public String getMuid_name() {
        return muid_name;
    }

    public void setMuid_name(String muid_name) {
        this.muid_name = muid_name;
    }

    /**
     * sclseq is a double here while RecDelayDetailBean keeps it as a String.
     */
    public double getSclseq() {
        return sclseq;
    }

    public void setSclseq(double sclseq) {
        this.sclseq = sclseq;
    }

    public String getSetrowno() {
        return setrowno;
    }

    public void setSetrowno(String setrowno) {
        this.setrowno = setrowno;
    }

    public double getCkamount() {
        return ckamount;
    }

    public void setCkamount(double ckamount) {
        this.ckamount = ckamount;
    }

    public Date getJkr() {
        return jkr;
    }

    public void setJkr(Date jkr) {
        this.jkr = jkr;
    }

    public String getManatype() {
        return manatype;
    }

    public void setManatype(String manatype) {
        this.manatype = manatype;
    }

    public String getStflag() {
        return stflag;
    }

    public void setStflag(String stflag) {
        this.stflag = stflag;
    }

    public String getWmid() {
        return wmid;
    }

    public void setWmid(String wmid) {
        this.wmid = wmid;
    }

    public String getWmid_name() {
        return wmid_name;
    }

    public void setWmid_name(String wmid_name) {
        this.wmid_name = wmid_name;
    }
}
