/*
 * Holds one payment row of a sale bill, mapped to the MongoDB collection saleorderpay and tied to
 * the bill by billno and rowno. Besides the payment code, type, rate and amounts, it carries a set
 * of coupon_ fields. Fields marked @Transient travel with the object in memory but are never
 * written to or read from the collection, so they start at their initializer values on every load.
 * Every member is a plain field with a getter and setter and no computation, so no amount here is
 * derived from another.
 */
package com.calnotor.mall.entity.mallmkt;

import com.calnotor.ocp.common.billservice.BillAbstractBean;

import java.util.Date;
import java.util.Map;

import javax.validation.constraints.Min;

import org.hibernate.validator.constraints.NotEmpty;
import org.springframework.data.annotation.Transient;
import org.springframework.data.mongodb.core.mapping.Document;

@Document(collection = "saleorderpay")
public class SaleOrderPayBean extends BillAbstractBean {
    
    private static final long serialVersionUID = 1L;
    
    /**
     * Two separate names, where SaleOrderGainsBean and SaleOrderUseCouponBean join theirs into one
     * comma-separated string.
     */
    static final String[] UNIQUE_KEYS = {"ent_id", "seqno"};
    
    static final Map<String, Object> DEPENDENCY = null;
    
    //=====付款=====
    private double seqno;
    
    @NotEmpty
    private String billno;
    
    @Min(1)
    private int rowno;
    
    /**
     * flag, paycode and paytype are required non-empty strings, and the code gives no list of
     * allowed values.
     */
    @NotEmpty
    private String flag;
    
    private String sale_market;
    
    /**
     * A mutable java.util.Date; getSale_date hands out this same object.
     */
    private Date sale_date;
    
    @NotEmpty
    private String paycode;
    
    @NotEmpty
    private String paytype;
    
    /**
     * rate, amount, money and overage are independent doubles, and no setter computes one from
     * another, so callers set each one.
     */
    private double rate;
    
    private double amount;
    
    private double money;
    
    private double overage;
    
    /**
     * Has the same name and type as cash_cost in SaleOrderUseCouponBean, but it is a separate
     * field that nothing here copies across.
     */
    private double cash_cost;
    
    /**
     * rownoid is a string kept apart from the int rowno, and nothing here ties the two together.
     */
    private String rownoid;
    
    private String payname;
    
    private String coptype;
    
    private String payno;
    
    private String paymemo;
    
    private String consumers_id;
    
    private String coupon_group;
    
    private String coupon_event_scd;
    
    /**
     * coupon_event_id, coupon_policy_id and coupon_trace_seqno are doubles, so an unset one reads
     * as 0.0 and cannot be told apart from an explicit zero.
     */
    private double coupon_event_id;
    
    private double coupon_policy_id;
    
    private String coupon_mutex;
    
    private double coupon_trace_seqno;
    
    private double coupon_balance;
    
    private double nsta;
    
    private double tcrd;
    
    private double tmdd;
    
    /**
     * A string flag rather than a boolean, so it holds whatever values callers store.
     */
    private String coupon_is_cash;
    
    //本位币
    private double paymoney;

    private String dxtype;
    
    //是否可以找零
    @Transient
    private String canchange = "N";
    
    //实际找零
    @Transient
    private double factchange = 0.00;
    
    /**
     * Starts at 0.00 and, being transient, is back at 0.00 on every object loaded from the
     * collection; xykfl below behaves the same way.
     */
    @Transient
    private double xykcharge = 0.00;
    @Transient
    private double xykfl = 0.00;
    /**
     * Transient and null by default. Like bjsrmode, bjsrsuprate and iswb, it exists only in memory
     * and must be set again after each load.
     */
    @Transient
    private String xykchargecode;
    
    @Transient
    private String bjsrmode;
    
    @Transient
    private double bjsrsuprate;
    
    @Transient
    private String iswb;

    /**
     * Can return null, since iswb has no initializer and is never stored.
     */
    public String getIswb() {
        return iswb;
    }

    public void setIswb(String iswb) {
        this.iswb = iswb;
    }

    public String getBjsrmode() {
        return bjsrmode;
    }
    
    public void setBjsrmode(String bjsrmode) {
        this.bjsrmode = bjsrmode;
    }
    
    public double getBjsrsuprate() {
        return bjsrsuprate;
    }
    
    public void setBjsrsuprate(double bjsrsuprate) {
        this.bjsrsuprate = bjsrsuprate;
    }
    
    public String getXykchargecode() {
        return xykchargecode;
    }
    
    public void setXykchargecode(String xykchargecode) {
        this.xykchargecode = xykchargecode;
    }
    
    public double getXykcharge() {
        return xykcharge;
    }
    
    public void setXykcharge(double xykcharge) {
        this.xykcharge = xykcharge;
    }
    
    public double getXykfl() {
        return xykfl;
    }
    
    public void setXykfl(double xykfl) {
        this.xykfl = xykfl;
    }
    
    /**
     * Returns "N" until set, on new and loaded objects alike, because the transient field falls
     * back to its initializer.
     */
    public String getCanchange() {
        return canchange;
    }
    
    public void setCanchange(String canchange) {
        this.canchange = canchange;
    }
    
    public double getFactchange() {
        return factchange;
    }
    
    /**
     * The value set here is lost when the object is saved and read back, since the field is
     * transient.
     */
    public void setFactchange(double factchange) {
        this.factchange = factchange;
    }
    
    public double getSeqno() {
        return seqno;
    }
    
    public void setSeqno(double seqno) {
        this.seqno = seqno;
    }
    
    public String getBillno() {
        return billno;
    }
    
    public void setBillno(String billno) {
        this.billno = billno;
    }
    
    public int getRowno() {
        return rowno;
    }
    
    public void setRowno(int rowno) {
        this.rowno = rowno;
    }
    
    public String getFlag() {
        return flag;
    }
    
    public void setFlag(String flag) {
        this.flag = flag;
    }
    
    public String getSale_market() {
        return sale_market;
    }
    
    public void setSale_market(String sale_market) {
        this.sale_market = sale_market;
    }
    
    public Date getSale_date() {
        return sale_date;
    }
    
    public void setSale_date(Date sale_date) {
        this.sale_date = sale_date;
    }
    
    public String getPaycode() {
        return paycode;
    }
    
    public void setPaycode(String paycode) {
        this.paycode = paycode;
    }
    
    public String getPaytype() {
        return paytype;
    }
    
    public void setPaytype(String paytype) {
        this.paytype = paytype;
    }
    
    public String getPayname() {
        return payname;
    }
    
    public void setPayname(String payname) {
        this.payname = payname;
    }
    
    public String getCoptype() {
        return coptype;
    }
    
    public void setCoptype(String coptype) {
        this.coptype = coptype;
    }
    
    public String getPayno() {
        return payno;
    }
    
    public void setPayno(String payno) {
        this.payno = payno;
    }
    
    public String getPaymemo() {
        return paymemo;
    }
    
    public void setPaymemo(String paymemo) {
        this.paymemo = paymemo;
    }
    
    public double getRate() {
        return rate;
    }
    
    public void setRate(double rate) {
        this.rate = rate;
    }
    
    public double getAmount() {
        return amount;
    }
    
    public void setAmount(double amount) {
        this.amount = amount;
    }
    
    public double getMoney() {
        return money;
    }
    
    public void setMoney(double money) {
        this.money = money;
    }
    
    public double getOverage() {
        return overage;
    }
    
    public void setOverage(double overage) {
        this.overage = overage;
    }
    
    public String getConsumers_id() {
        return consumers_id;
    }
    
    public void setConsumers_id(String consumers_id) {
        this.consumers_id = consumers_id;
    }
    
    public String getCoupon_group() {
        return coupon_group;
    }
    
    public void setCoupon_group(String coupon_group) {
        this.coupon_group = coupon_group;
    }
    
    public String getCoupon_event_scd() {
        return coupon_event_scd;
    }
    
    public void setCoupon_event_scd(String coupon_event_scd) {
        this.coupon_event_scd = coupon_event_scd;
    }
    
    public double getCoupon_event_id() {
        return coupon_event_id;
    }
    
    public void setCoupon_event_id(double coupon_event_id) {
        this.coupon_event_id = coupon_event_id;
    }
    
    public double getCoupon_policy_id() {
        return coupon_policy_id;
    }
    
    public void setCoupon_policy_id(double coupon_policy_id) {
        this.coupon_policy_id = coupon_policy_id;
    }
    
    public String getCoupon_mutex() {
        return coupon_mutex;
    }
    
    public void setCoupon_mutex(String coupon_mutex) {
        this.coupon_mutex = coupon_mutex;
    }
    
    public double getCoupon_trace_seqno() {
        return coupon_trace_seqno;
    }
    
    public void setCoupon_trace_seqno(double coupon_trace_seqno) {
        this.coupon_trace_seqno = coupon_trace_seqno;
    }
    
    public double getCoupon_balance() {
        return coupon_balance;
    }
    
    public void setCoupon_balance(double coupon_balance) {
        this.coupon_balance = coupon_balance;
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
    
    public String getCoupon_is_cash() {
        return coupon_is_cash;
    }
    
    public void setCoupon_is_cash(String coupon_is_cash) {
        this.coupon_is_cash = coupon_is_cash;
	}

    public double getCash_cost() {
        return cash_cost;
    }

    public void setCash_cost(double cash_cost) {
        this.cash_cost = cash_cost;
    }

    public String getRownoid() {
        return rownoid;
    }

    public void setRownoid(String rownoid) {
        this.rownoid = rownoid;
    }

    public double getPaymoney() {
        return paymoney;
    }

    public void setPaymoney(double paymoney) {
        this.paymoney = paymoney;
    }

    public String getDxtype() {
        return dxtype;
    }

    public void setDxtype(String dxtype) {
        this.dxtype = dxtype;
    }
}
