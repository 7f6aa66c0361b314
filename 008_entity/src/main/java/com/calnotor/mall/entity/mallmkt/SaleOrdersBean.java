/*
 * Holds one sale bill as a MongoDB record, with where and by whom it was sold, its type and status
 * strings, buyer and delivery details, and its money totals. Persisted fields are reached only
 * through plain getter and setter pairs, with no logic or cross-field checks between them. A group
 * of transient member amounts travels on the same object for in-memory work and is dropped when
 * the bean is saved. The validation annotations take effect only when a Bean Validation validator
 * is run on the bean; the setters themselves accept any value.
 */
package com.calnotor.mall.entity.mallmkt;

import com.calnotor.ocp.common.entity.AbstractEntityBean;

import java.util.Date;

import javax.validation.constraints.NotNull;

import org.hibernate.validator.constraints.NotEmpty;
import org.springframework.data.annotation.Transient;
import org.springframework.data.mongodb.core.mapping.Document;

@Document(collection = "saleorders")
public class SaleOrdersBean extends AbstractEntityBean {


    /**
     * Because ent_id is a primitive long, a bean whose setter was never called carries 0, not
     * null.
     */
    @NotNull // 必须非空
    private long ent_id;// 集团id
    /**
     * billno has no constraint, so a bean with a null bill number still passes validation.
     */
    private String billno;// 交易单号
    @NotEmpty // 必须非空
    private String channel; // 渠道 (保留字段用于区分线上还是线下)
    @NotEmpty // 必须非空
    private String market; // 门店id
    @NotEmpty // 必须非空
    private String term_no; // pos机号
    private Date sale_date; // 日结区间：单据的业务发生的时间，自然日期 线上单据:交易付款完成时间（线上dt_fct_ordinfo.paytime）
    /**
     * The receipt number is held as a long, so a value such as 000123 is stored as 123 and loses
     * its leading zeros.
     */
    private long term_invoiceno; // 小票号 线上单据:dt_fct_ordinfo.sale_id
    private String term_operator; // 操作员:会员
    @NotEmpty // 必须非空
    private String invoice_type; // 单据类型  (例如：正常销售-普通销售  正常销售-快速销售  正常销售-二次销售   正常销售-套餐销售  退货单  领取单 赠送券等)
    @NotEmpty // 必须非空
    private String invoice_status; // 单据状态 (例如：账户交易    挂单  收银状态  缴款状态  处理状态)
    /**
     * Unlike invoice_status, proc_status and send_status carry no constraint, so either may stay
     * null.
     */
    private String proc_status; //单据处理状态
    private String send_status; // 推送状态
    private String grant_cardno; // 发卡卡号（申请领取时使用）
    private String consumers_id; // 当前交易用户id
    private String consumers_type; // 当前交易用户类型
    private String consumers_cardno; // 当前交易用户卡号
    /**
     * Money fields are plain doubles with no rounding and no sign or range check in this class;
     * each setter stores exactly the value it is given.
     */
    private double freight; // 邮费
    private double freight_fact; // 实际邮费
    private double ought_pay;// 应付金额
    private double fact_pay;// 实付金额
    /**
     * change_pay and tcrd are independent fields. Setting one leaves the other as it was, so code
     * that reads both has to fill both.
     */
    private double change_pay;// 找零金额
    private double sswr_overage;// 关联淘宝（注意：淘宝发货分期支付的金额）（如果存在，为线上单据，分两期支付的编号一样）
    private double fact_overage;// 实收金额（如果存在，为线上单据，分两期支付的编号一样）
    /**
     * The five receive_* strings are stored separately and are never joined or checked here; any
     * combination of them may be null.
     */
    private String receive_province;// 省
    private String receive_city;// 市
    private String receive_address;// 收货详细地址
    private String receive_dist;// 区县
    private String receive_person;// 收货人
    /**
     * Nothing here checks that original_billno matches the billno of any existing record.
     */
    private String original_billno;// 原始单据号
    private double nsta;// 金额误差
    private double tcrd;// 找零金额
    private double tmdd;// 消费金额
    /**
     * codpay is a String rather than a flag, so whatever marker text the caller sets is stored
     * verbatim.
     */
    private String codpay;// 货到付款
    private String last_invoice_status; // 线上单据状态，用于判断会员是否退货 例如：交易挂单、客服确认挂单
    /**
     * exchange_salebillno, mana_unit and keyno are unconstrained strings with no default; each
     * stays null until it is set.
     */
    private String exchange_salebillno;
    private String mana_unit;
    private String keyno;//U8单号


    // ====================会员户支付金额（不持久化）===============================

    @Transient
    private double fact_coupon = 0;//实际消费优惠券
    @Transient
    private double fact_point = 0;//实际消费积分
    @Transient
    private double fact_others = 0;//实际消费盛付通/微信/支付宝
    @Transient
    private double gain_coupon = 0;//获得优惠券
    @Transient
    private double gain_point = 0;//获得积分

    public String getProc_status() {
        return proc_status;
    }

    public void setProc_status(String proc_status) {
        this.proc_status = proc_status;
    }

    /**
     * The transient getters return only what was set on this instance. A bean freshly loaded from
     * the collection starts at 0 for all five.
     */
    public double getFact_others() {
        return fact_others;
    }

    public void setFact_others(double fact_others) {
        this.fact_others = fact_others;
    }

    public double getFact_coupon() {
        return fact_coupon;
    }

    public void setFact_coupon(double fact_coupon) {
        this.fact_coupon = fact_coupon;
    }

    public double getFact_point() {
        return fact_point;
    }

    public void setFact_point(double fact_point) {
        this.fact_point = fact_point;
    }

    public double getGain_coupon() {
        return gain_coupon;
    }

    public void setGain_coupon(double gain_coupon) {
        this.gain_coupon = gain_coupon;
    }

    public double getGain_point() {
        return gain_point;
    }

    public void setGain_point(double gain_point) {
        this.gain_point = gain_point;
    }

    public long getEnt_id() {
        return ent_id;
    }

    public void setEnt_id(long ent_id) {
        this.ent_id = ent_id;
    }

    public String getBillno() {
        return billno;
    }

    public void setBillno(String billno) {
        this.billno = billno;
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public String getMarket() {
        return market;
    }

    public void setMarket(String market) {
        this.market = market;
    }

    public String getTerm_no() {
        return term_no;
    }

    public void setTerm_no(String term_no) {
        this.term_no = term_no;
    }

    /**
     * Returns the stored Date object itself, so changing the returned value changes this bean's
     * sale date.
     */
    public Date getSale_date() {
        return sale_date;
    }

    /**
     * Keeps the caller's Date reference, not a copy, so later changes the caller makes to that
     * object show up here.
     */
    public void setSale_date(Date sale_date) {
        this.sale_date = sale_date;
    }

    public long getTerm_invoiceno() {
        return term_invoiceno;
    }

    public void setTerm_invoiceno(long term_invoiceno) {
        this.term_invoiceno = term_invoiceno;
    }

    public String getTerm_operator() {
        return term_operator;
    }

    public void setTerm_operator(String term_operator) {
        this.term_operator = term_operator;
    }

    public String getInvoice_type() {
        return invoice_type;
    }

    public void setInvoice_type(String invoice_type) {
        this.invoice_type = invoice_type;
    }

    public String getInvoice_status() {
        return invoice_status;
    }

    public void setInvoice_status(String invoice_status) {
        this.invoice_status = invoice_status;
    }

    public String getSend_status() {
        return send_status;
    }

    public void setSend_status(String send_status) {
        this.send_status = send_status;
    }

    public String getGrant_cardno() {
        return grant_cardno;
    }

    public void setGrant_cardno(String grant_cardno) {
        this.grant_cardno = grant_cardno;
    }

    public String getConsumers_id() {
        return consumers_id;
    }

    public void setConsumers_id(String consumers_id) {
        this.consumers_id = consumers_id;
    }

    public String getConsumers_type() {
        return consumers_type;
    }

    public void setConsumers_type(String consumers_type) {
        this.consumers_type = consumers_type;
    }

    public String getConsumers_cardno() {
        return consumers_cardno;
    }

    public void setConsumers_cardno(String consumers_cardno) {
        this.consumers_cardno = consumers_cardno;
    }

    public double getFreight() {
        return freight;
    }

    public void setFreight(double freight) {
        this.freight = freight;
    }

    public double getFreight_fact() {
        return freight_fact;
    }

    public void setFreight_fact(double freight_fact) {
        this.freight_fact = freight_fact;
    }

    public double getOught_pay() {
        return ought_pay;
    }

    public void setOught_pay(double ought_pay) {
        this.ought_pay = ought_pay;
    }

    /**
     * Nothing here derives fact_pay from ought_pay or change_pay. For ought 100, paid 120 and
     * change 20, the caller must set all three values itself.
     */
    public double getFact_pay() {
        return fact_pay;
    }

    public void setFact_pay(double fact_pay) {
        this.fact_pay = fact_pay;
    }

    public double getChange_pay() {
        return change_pay;
    }

    public void setChange_pay(double change_pay) {
        this.change_pay = change_pay;
    }

    public double getSswr_overage() {
        return sswr_overage;
    }

    public void setSswr_overage(double sswr_overage) {
        this.sswr_overage = sswr_overage;
    }

    public double getFact_overage() {
        return fact_overage;
    }

    public void setFact_overage(double fact_overage) {
        this.fact_overage = fact_overage;
    }

    public String getReceive_province() {
        return receive_province;
    }

    public void setReceive_province(String receive_province) {
        this.receive_province = receive_province;
    }

    public String getReceive_city() {
        return receive_city;
    }

    public void setReceive_city(String receive_city) {
        this.receive_city = receive_city;
    }

    public String getReceive_address() {
        return receive_address;
    }

    public void setReceive_address(String receive_address) {
        this.receive_address = receive_address;
    }

    public String getReceive_dist() {
        return receive_dist;
    }

    public void setReceive_dist(String receive_dist) {
        this.receive_dist = receive_dist;
    }

    public String getReceive_person() {
        return receive_person;
    }

    public void setReceive_person(String receive_person) {
        this.receive_person = receive_person;
    }

    public String getOriginal_billno() {
        return original_billno;
    }

    public void setOriginal_billno(String original_billno) {
        this.original_billno = original_billno;
    }

    public double getNsta() {
        return nsta;
    }

    public void setNsta(double nsta) {
        this.nsta = nsta;
    }

    public double getTcrd() {
        return tcrd;
    }

    public void setTcrd(double tcrd) {
        this.tcrd = tcrd;
    }

    public double getTmdd() {
        return tmdd;
    }

    public void setTmdd(double tmdd) {
        this.tmdd = tmdd;
    }

    public String getCodpay() {
        return codpay;
    }

    public void setCodpay(String codpay) {
        this.codpay = codpay;
    }

    /**
     * last_invoice_status is independent of invoice_status; setting one never updates the other.
     */
    public String getLast_invoice_status() {
        return last_invoice_status;
    }

    public void setLast_invoice_status(String last_invoice_status) {
        this.last_invoice_status = last_invoice_status;
    }

    /**
     * @return the exchange_salebillno
     */
    public String getExchange_salebillno() {
        return exchange_salebillno;
    }

    /**
     * @param exchange_salebillno the exchange_salebillno to set
     */
    public void setExchange_salebillno(String exchange_salebillno) {
        this.exchange_salebillno = exchange_salebillno;
    }


    public String getMana_unit() {
        return mana_unit;
    }

    public void setMana_unit(String mana_unit) {
        this.mana_unit = mana_unit;
    }

    /**
     * Returns null until setKeyno has been called.
     */
    public String getKeyno() {
        return keyno;
    }

    public void setKeyno(String keyno) {
        this.keyno = keyno;
    }

}
