/*
 * Holds one record of what a sale bill awarded, mapped by Spring Data to the MongoDB collection
 * saleordergains and linked to its bill through billno. The static ID_KEY, UNIQUE_KEYS and
 * DEPENDENCY constants describe keys for code outside the class. The instance fields are plain
 * properties with matching getters and setters and no logic, so every rule on them comes from the
 * validation annotations. Numeric fields are primitive doubles, so an unset value reads back as
 * 0.0 rather than null.
 */
package com.calnotor.mall.entity.mallmkt;

import com.calnotor.ocp.common.billservice.BillAbstractBean;

import java.util.Date;
import java.util.Map;

import org.hibernate.validator.constraints.NotEmpty;
import org.springframework.data.mongodb.core.mapping.Document;

@Document(collection = "saleordergains")
public class SaleOrderGainsBean extends BillAbstractBean {
    
    private static final long serialVersionUID = 1L;
    
    /**
     * Names seqno as the id field, as SaleOrderUseCouponBean does; the pay and pop beans declare
     * no ID_KEY. Being static, it is hidden rather than overridden, so it is only seen when read
     * on this class.
     */
    static final String ID_KEY = "seqno";
    
    /**
     * A single element with three comma-joined names, so the array has length 1, unlike the two
     * separate elements in SaleOrderPayBean.
     */
    static final String[] UNIQUE_KEYS = {"ent_id,billno,rowno"};
    
    static final Map<String, Object> DEPENDENCY = null;
    
    /**
     * A double, so an unset sequence number is 0.0, and whole numbers stay exact only up to 2^53.
     */
    private double seqno;
    
    @NotEmpty
    private String billno;
    
    private String sale_market;
    
    /**
     * getSale_date returns this same Date object, so a caller that mutates it changes the bean.
     */
    private Date sale_date;
    
    @NotEmpty
    private String coupon_group;
    
    @NotEmpty
    private String coupon_type;
    
    private String coupon_name;
    
    private String coupon_class;
    
    private String coupon_account;
    
    private String media;
    
    private String pop_describe;
    
    private double event_id;
    
    private double policy_id;
    
    /**
     * Kept as a required string, unlike the Date-typed sale_date; nothing here checks its format
     * or its order against exp_date.
     */
    @NotEmpty
    private String eff_date;
    
    @NotEmpty
    private String exp_date;
    
    private double face_value;
    
    private double amount;
    
    private double nsta;
    
    private double tcrd;
    
    private double tmdd;
    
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
    
    public String getCoupon_name() {
        return coupon_name;
    }
    
    public void setCoupon_name(String coupon_name) {
        this.coupon_name = coupon_name;
    }
    
    public String getCoupon_class() {
        return coupon_class;
    }
    
    public void setCoupon_class(String coupon_class) {
        this.coupon_class = coupon_class;
    }
    
    public String getCoupon_account() {
        return coupon_account;
    }
    
    public void setCoupon_account(String coupon_account) {
        this.coupon_account = coupon_account;
    }
    
    public String getMedia() {
        return media;
    }
    
    public void setMedia(String media) {
        this.media = media;
    }
    
    public String getPop_describe() {
        return pop_describe;
    }
    
    public void setPop_describe(String pop_describe) {
        this.pop_describe = pop_describe;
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
    
    public String getEff_date() {
        return eff_date;
    }
    
    public void setEff_date(String eff_date) {
        this.eff_date = eff_date;
    }
    
    public String getExp_date() {
        return exp_date;
    }
    
    public void setExp_date(String exp_date) {
        this.exp_date = exp_date;
    }
    
    public double getFace_value() {
        return face_value;
    }
    
    public void setFace_value(double face_value) {
        this.face_value = face_value;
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

	
}
