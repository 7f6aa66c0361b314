/*
 * Holds one coupon-use row of a sale bill, mapped to the MongoDB collection saleorderusecoupon and
 * tied to the bill by billno and rowno. Besides the coupon group, type and amounts, it keeps
 * pay_rowno and pay_code, which have the same types as rowno and paycode in SaleOrderPayBean. The
 * fields hold data only, and getters and setters pass values through unchanged.
 */
package com.calnotor.mall.entity.mallmkt;

import com.calnotor.ocp.common.billservice.BillAbstractBean;

import java.util.Date;
import java.util.Map;

import javax.validation.constraints.Min;

import org.hibernate.validator.constraints.NotEmpty;
import org.springframework.data.mongodb.core.mapping.Document;

@Document(collection = "saleorderusecoupon")
public class SaleOrderUseCouponBean extends BillAbstractBean {
    
    private static final long serialVersionUID = 1L;
    
    /**
     * Same id key as SaleOrderGainsBean.
     */
    static final String ID_KEY = "seqno";
    
    /**
     * The same single comma-joined element as SaleOrderGainsBean, so the array has length 1.
     */
    static final String[] UNIQUE_KEYS = {"ent_id,billno,rowno"};
    
    static final Map<String, Object> DEPENDENCY = null;
    
    //=====使用券=====
    private double seqno;
    
    @NotEmpty
    private String billno;
    
    @Min(1)
    private int rowno;
    
    private String sale_market;
    
    private Date sale_date;
    
    private int pay_rowno;
    
    /**
     * coupon_group and coupon_type are optional here, while SaleOrderGainsBean requires both to be
     * non-empty.
     */
    private String coupon_group;
    
    private String coupon_type;
    
    private double amount;
    
    private double nsta;
    
    private double tcrd;
    
    private double tmdd;
    
    /**
     * oriamount and amount are separate doubles, and no method computes one from the other.
     */
    private double oriamount;
    
    private double event_id;
    
    private double policy_id;
    
    private String pay_code;
    
    /**
     * A string with no default; getKhflag returns null until it is set.
     */
    private String khflag;
    
    /**
     * A string kept apart from the int rowno, and nothing here links the two.
     */
    private String rownoid;

    /**
     * Has the same name and type as cash_cost in SaleOrderPayBean, but it is a separate field.
     */
    private double cash_cost;
    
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
    
    public String getSale_market() {
        return sale_market;
    }
    
    public void setSale_market(String sale_market) {
        this.sale_market = sale_market;
    }
    
    public Date getSale_date() {
        return sale_date;
    }
    
    /**
     * Stores the given Date itself, so later changes to that object show up in this bean.
     */
    public void setSale_date(Date sale_date) {
        this.sale_date = sale_date;
    }
    
    public int getPay_rowno() {
        return pay_rowno;
    }
    
    public void setPay_rowno(int pay_rowno) {
        this.pay_rowno = pay_rowno;
    }
    
    public String getCoupon_group() {
        return coupon_group;
    }
    
    public void setCoupon_group(String coupon_group) {
        this.coupon_group = coupon_group;
    }
    
    public String getCoupon_type() {
        return coupon_type;
    }
    
    public void setCoupon_type(String coupon_type) {
        this.coupon_type = coupon_type;
    }
    
    public double getAmount() {
        return amount;
    }
    
    public void setAmount(double amount) {
        this.amount = amount;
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
    
    public double getOriamount() {
        return oriamount;
    }
    
    public void setOriamount(double oriamount) {
        this.oriamount = oriamount;
    }
    
    public double getEvent_id() {
        return event_id;
    }
    
    public void setEvent_id(double event_id) {
        this.event_id = event_id;
    }
    
    public double getPolicy_id() {
        return policy_id;
    }
    
    public void setPolicy_id(double policy_id) {
        this.policy_id = policy_id;
    }
    
    public String getPay_code() {
        return pay_code;
    }
    
    public void setPay_code(String pay_code) {
        this.pay_code = pay_code;
    }
    
    public String getKhflag() {
        return khflag;
    }
    
    public void setKhflag(String khflag) {
        this.khflag = khflag;
	}

    public String getRownoid() {
        return rownoid;
    }

    public void setRownoid(String rownoid) {
        this.rownoid = rownoid;
    }

    public double getCash_cost() {
        return cash_cost;
    }
    
    public void setCash_cost(double cash_cost) {
        this.cash_cost = cash_cost;
    }
    
}
