/*
 * Holds one payment detail row mapped to rentalpaymentdet: a settlement line with billing month,
 * account code, date range, amount, reference, paid and current-payment amounts, an adjustment, a
 * type code and source-bill references. Three @Transient doubles carry @Field expressions that
 * negate a stored amount, and two @Transient strings carry name lookups for spid and cccode.
 * Spring Data neither stores nor fills any of these five fields, so they stay 0 or null until
 * their setters run. Accessors are plain reads and writes with no validation.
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
 * The collection name comes from this annotation, not from the class name.
 */
@Document(collection = "rentalpaymentdet")
public class RentalPaymentDetBean extends BillAbstractBean {

    private static final long serialVersionUID = 2693060995592121112L;

    final static String ID_KEY = "ph_key";

    final static String[] UNIQUE_KEYS = null;

    final static Map<String, Object> DEPENDENCY = null;

    /**
     * billno here is commented as the base bill number, and this constant names it as the key
     * shared with a head record.
     */
    final static String MASTER_SLAVE_KEY = "billno";

    //自增主键
    @Min(1)
    long ph_key;

    /////基准单号
    private String billno;

    /////结算单号
    private String setbillno;

    /////费用所属月
    private String setmonth;

    ////账款类型(科目代码)
    private String cccode;

    ////账款起始日期
    private Date startdate;

    ////账款截至日期
    private Date enddate;

    ////账款金额
    private double amount;

    ////参考金额
    private double referenceamount;

    ////已支付金额
    private double paidamount;

    ////本次支付
    private double thispay;

    ////备注
    private String memo;

    ////类型(GLBX：管理费用，DFGL:代发管理)
    private String type;

    /**
     * spid has no own comment; spid_name resolves its display name through fgetwizardname with the
     * SPID category.
     */
    private String spid;

    ////商户号(sbid)
    private String sbid;

    ////合同号(contno)
    private String contno;

    ////入账日期
    private Date paymentdate;

    ////调整金额(adjamount)
    private double adjamount;

    ////管理费用方式ManaType
    private String manatype;

    /**
     * pseq is a double, as are browno and prowno below, while RentalPaymentApplyDetBean types
     * browno as a String.
     */
    private double pseq;

    ////来源单据内码(browid)
    private double browno;

    ////来源单据明细内码(prowid)
    private double prowno;

    ////来源单据id(jsbillid)
    private String jsbillid;

    @Transient
    @Field("fgetwizardname (spid, 'SPID')")
    private String spid_name;

    /**
     * Although named after itemcode, this field resolves the name of cccode, the account-type
     * code, because this bean has no itemcode field.
     */
    @Transient
    @Field("fgetwizardname (cccode, 'CCCODE')")
    private String itemcode_name;

    /**
     * amount*(-1) flips the sign rather than taking an absolute value: amount -300.00 gives
     * 300.00, but amount 300.00 gives -300.00.
     */
    @Transient
    //amount*(-1)
    @Field("amount*(-1)")
    private double plusamount;

    /**
     * Same sign flip applied to paidamount, e.g. paidamount -50.00 gives 50.00.
     */
    @Transient
    //paidamount*(-1)
    @Field("paidamount*(-1)")
    private double pluspaidamount;

    /**
     * Same sign flip applied to thispay; like the other two, it is not recomputed when thispay
     * changes.
     */
    @Transient
    //thispay*(-1)
    @Field("thispay*(-1)")
    private double plusthispay;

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

    public String getSetbillno() {
        return setbillno;
    }

    public void setSetbillno(String setbillno) {
        this.setbillno = setbillno;
    }

    public String getSetmonth() {
        return setmonth;
    }

    public void setSetmonth(String setmonth) {
        this.setmonth = setmonth;
    }

    public String getCccode() {
        return cccode;
    }

    public void setCccode(String cccode) {
        this.cccode = cccode;
    }

    /**
     * Returns the stored Date object itself, so mutating it changes this bean; the same applies to
     * enddate and paymentdate.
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

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public double getReferenceamount() {
        return referenceamount;
    }

    public void setReferenceamount(double referenceamount) {
        this.referenceamount = referenceamount;
    }

    public double getPaidamount() {
        return paidamount;
    }

    public void setPaidamount(double paidamount) {
        this.paidamount = paidamount;
    }

    public double getThispay() {
        return thispay;
    }

    public void setThispay(double thispay) {
        this.thispay = thispay;
    }

    public String getMemo() {
        return memo;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    /**
     * The field comment lists GLBX and DFGL, but type is a plain String and any value is accepted.
     */
    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getSpid() {
        return spid;
    }

    public void setSpid(String spid) {
        this.spid = spid;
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

    public Date getPaymentdate() {
        return paymentdate;
    }

    public void setPaymentdate(Date paymentdate) {
        this.paymentdate = paymentdate;
    }

    public double getAdjamount() {
        return adjamount;
    }

    public void setAdjamount(double adjamount) {
        this.adjamount = adjamount;
    }

    public String getManatype() {
        return manatype;
    }

    public void setManatype(String manatype) {
        this.manatype = manatype;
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

    public double getPseq() {
        return pseq;
    }

    public void setPseq(double pseq) {
        this.pseq = pseq;
    }

    /**
     * browno is a double in this class but a String in RentalPaymentApplyDetBean, so copying it
     * between the two needs a conversion.
     */
    public double getBrowno() {
        return browno;
    }

    public void setBrowno(double browno) {
        this.browno = browno;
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
     * Returns the stored plusamount, which stays 0 after setAmount unless setPlusamount is also
     * called.
     */
    public double getPlusamount() {
        return plusamount;
    }

    public void setPlusamount(double plusamount) {
        this.plusamount = plusamount;
    }

    public double getPluspaidamount() {
        return pluspaidamount;
    }

    public void setPluspaidamount(double pluspaidamount) {
        this.pluspaidamount = pluspaidamount;
    }

    public double getPlusthispay() {
        return plusthispay;
    }

    public void setPlusthispay(double plusthispay) {
        this.plusthispay = plusthispay;
    }
}
