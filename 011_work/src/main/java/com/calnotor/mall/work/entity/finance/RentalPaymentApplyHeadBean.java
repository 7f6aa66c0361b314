/*
 * Head of a supplementary payment application, mapped to rentalpaymentapplyhead. It holds the
 * merchant and contract, payee and payer bank details and tax numbers, the requested amount
 * thisamount, the start date, notes, the management-fee mode and the settlement main bill number.
 * Its RentalPaymentApplyDetBean rows sit in a @Transient list, so they are not saved inside the
 * head document. Four further @Transient fields carry @Field expressions derived from other
 * columns: the amount in Chinese capital characters, display names for muid and sbid, and the
 * absolute amount. Spring Data neither stores nor fills them, so they hold their defaults until
 * their setters run.
 */
package com.calnotor.mall.work.entity.finance;

import com.calnotor.ocp.common.billservice.BillAbstractHeadBean;

import java.util.Date;
import java.util.List;
import java.util.Map;

import javax.validation.constraints.Min;

import org.springframework.data.annotation.Transient;
import org.springframework.data.mongodb.core.mapping.Document;
import org.springframework.data.mongodb.core.mapping.Field;

@Document(collection = "rentalpaymentapplyhead")
public class RentalPaymentApplyHeadBean extends BillAbstractHeadBean {

    private static final long serialVersionUID = 491140094601426860L;

    final static String ID_KEY = "ph_key";

    final static Map<String, Object> DEPENDENCY = null;

    final static String MASTER_SLAVE_KEY = "billno";

    /**
     * Null here, unlike RecDelayHeadBean, so this head declares no unique billno.
     */
    final static String[] UNIQUE_KEYS = null;

    /**
     * Excluded from the stored head document; it remains null until setRentalpaymentapplydet is
     * called.
     */
    @Transient
    //补充支付商户明细表（详单）
    List<RentalPaymentApplyDetBean> rentalpaymentapplydet;

    @Min(1)
    //自增主键
    long ph_key;

    // 单据类别
    private String billtype;

    // 业态采购组织
    private String muid;

    // 经营户代码
    private String sbid;

    // 合同号
    private String contno;

    // 收款银行(收款方开户行名称)(jvbank)
    private String jvbank;

    // 收款账号(jvaccount)
    private String jvaccount;

    // 收款公司(对方行号)(taxno)
    private String taxno;

    // 付款开户行(shbank)
    private String shbank;

    // 付款账号(shaccount)
    private String shaccount;

    // 付款纳税人识别号(付款人纳税人识别号)(shtaxno)
    private String shtaxno;


    // 申请金额(发生期间)(单位：元，两位小数)(thisamount)
    private double thisamount;

    // 起租日(actualdate)
    private Date actualdate;

    // 说明(payment)
    private String payment;

    // 备注(memo)
    private String memo;

    //// 管理费用方式
    private String manatype;

    //// 补充支付公司结算主单号
    private String supsetpaybillno;

    //// 申请金额大写(MONEY2CHINESE(thisamount))
    @Transient
    @Field("MONEY2CHINESE(thisamount)")
    private String capitalamount;

    //(fgetwizardname (muid, 'MUID'))
    @Transient
    @Field("fgetwizardname (muid, 'MUID')")
    private String muid_name;

    //(fgetwizardname (sbid, 'SBID'))
    @Transient
    @Field("fgetwizardname (sbid, 'SBID')")
    private String sbid_name;

    /**
     * Absolute value of thisamount, e.g. thisamount -800.00 corresponds to 800.00; setThisamount
     * does not update it.
     */
    @Transient
    @Field("abs(thisamount)")
    private double plusthisamount;

    public long getPh_key() {
        return ph_key;
    }

    public void setPh_key(long ph_key) {
        this.ph_key = ph_key;
    }

    /**
     * Returns null until the list is set, because the field has no initializer.
     */
    public List<RentalPaymentApplyDetBean> getRentalpaymentapplydet() {
        return rentalpaymentapplydet;
    }

    public void setRentalpaymentapplydet(List<RentalPaymentApplyDetBean> rentalpaymentapplydet) {
        this.rentalpaymentapplydet = rentalpaymentapplydet;
    }

    public String getBilltype() {
        return billtype;
    }

    public void setBilltype(String billtype) {
        this.billtype = billtype;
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

    public String getJvbank() {
        return jvbank;
    }

    public void setJvbank(String jvbank) {
        this.jvbank = jvbank;
    }

    public String getJvaccount() {
        return jvaccount;
    }

    public void setJvaccount(String jvaccount) {
        this.jvaccount = jvaccount;
    }

    public String getTaxno() {
        return taxno;
    }

    public void setTaxno(String taxno) {
        this.taxno = taxno;
    }

    public String getShbank() {
        return shbank;
    }

    public void setShbank(String shbank) {
        this.shbank = shbank;
    }

    public String getShaccount() {
        return shaccount;
    }

    public void setShaccount(String shaccount) {
        this.shaccount = shaccount;
    }

    public String getShtaxno() {
        return shtaxno;
    }

    public void setShtaxno(String shtaxno) {
        this.shtaxno = shtaxno;
    }

    /**
     * The field comment calls this yuan with two decimals, but a double does not enforce two
     * places; e.g. 0.1 + 0.2 is 0.30000000000000004, and nothing here rounds it.
     */
    public double getThisamount() {
        return thisamount;
    }

    public void setThisamount(double thisamount) {
        this.thisamount = thisamount;
    }

    /**
     * Returns the stored Date object, so a caller mutating it changes actualdate in this bean.
     */
    public Date getActualdate() {
        return actualdate;
    }

    public void setActualdate(Date actualdate) {
        this.actualdate = actualdate;
    }

    public String getPayment() {
        return payment;
    }

    public void setPayment(String payment) {
        this.payment = payment;
    }

    public String getMemo() {
        return memo;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    /**
     * capitalamount is meant to be thisamount rendered by the MONEY2CHINESE expression, but
     * changing thisamount does not refresh it; only setCapitalamount changes it.
     */
    public String getCapitalamount() {
        return capitalamount;
    }

    public void setCapitalamount(String capitalamount) {
        this.capitalamount = capitalamount;
    }

    public String getMuid_name() {
        return muid_name;
    }

    public void setMuid_name(String muid_name) {
        this.muid_name = muid_name;
    }

    public String getSbid_name() {
        return sbid_name;
    }

    public void setSbid_name(String sbid_name) {
        this.sbid_name = sbid_name;
    }

    public double getPlusthisamount() {
        return plusthisamount;
    }

    public void setPlusthisamount(double plusthisamount) {
        this.plusthisamount = plusthisamount;
    }

    public String getManatype() {
        return manatype;
    }

    public void setManatype(String manatype) {
        this.manatype = manatype;
    }

    /**
     * supsetpaybillno is a plain String with no format or existence check in this class.
     */
    public String getSupsetpaybillno() {
        return supsetpaybillno;
    }

    public void setSupsetpaybillno(String supsetpaybillno) {
        this.supsetpaybillno = supsetpaybillno;
    }
}
