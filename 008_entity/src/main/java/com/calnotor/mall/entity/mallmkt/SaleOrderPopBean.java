/*
 * Holds one promotion row of a sale bill, mapped to the MongoDB collection saleorderpop and tied
 * to the bill by billno and rowno. It records the promotion mode, event and policy identifiers and
 * descriptions, the discount amount and share, freight, and gift allotment. Like the other row
 * beans it has no logic. Fields are copied in and out through getters and setters, and primitive
 * doubles read 0.0 when never set.
 */
package com.calnotor.mall.entity.mallmkt;

import com.calnotor.ocp.common.billservice.BillAbstractBean;

import java.util.Date;
import java.util.Map;

import javax.validation.constraints.Min;

import org.hibernate.validator.constraints.NotEmpty;
import org.springframework.data.mongodb.core.mapping.Document;

@Document(collection = "saleorderpop")
public class SaleOrderPopBean extends BillAbstractBean {
    
    private static final long serialVersionUID = 1L;
    
    /**
     * Null, unlike the gains, pay and use-coupon beans, which each list key names.
     */
    static final String[] UNIQUE_KEYS = null;
    
    static final Map<String, Object> DEPENDENCY = null;
    
    //=====促销=====
    private double seqno;
    
    @NotEmpty
    private String billno;
    
    @Min(1)
    private int rowno;
    
    private String sale_market;
    
    private Date sale_date;
    
    @NotEmpty
    private String pop_mode;
    
    /**
     * A double separate from this row's own seqno, and the code does not link the two.
     */
    private double pop_seqno;
    
    private double pop_event_id;
    
    /**
     * Stored as a double, so a whole-number level such as 2 reads back as 2.0.
     */
    private double pop_event_level;
    
    private double pop_policy_id;
    
    private String pop_policy_type;
    
    private String pop_policy_group;
    
    private String pop_policy_symbol;
    
    /**
     * Also present in SaleOrderGainsBean, and no code here keeps the two in step.
     */
    private String pop_describe;
    
    private String pop_select;
    
    /**
     * discount_amount and discount_share are set independently, and no method here derives the
     * share from the amount.
     */
    private double discount_amount;
    
    private double discount_share;
    
    /**
     * freight_mode is a string and freight_amount a double; neither is checked against the other,
     * so a mode with a 0.0 amount is allowed.
     */
    private String freight_mode;
    
    private double freight_amount;
    
    private double nsta;
    
    private double tcrd;
    
    private double tmdd;
    
    /**
     * A string, while pop_event_scd below is a double and SaleOrderPayBean keeps coupon_event_scd
     * as a string, so values moved between them need converting.
     */
    private String pop_event_billid;
    
    private double pop_event_scd;

    /**
     * Defaults to 0.0, so a row with no gift allotment looks the same as one with an explicit
     * zero.
     */
    private double giftallot_amount;

    private String pop_memo;
    
    private double pop_zkfdje;
    
    /**
     * A free string with no default; getPop_flag returns null until it is set.
     */
    private String pop_flag;
    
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
    
    /**
     * Returns the stored Date object itself, so changes made to it by a caller alter this row.
     */
    public Date getSale_date() {
        return sale_date;
    }
    
    public void setSale_date(Date sale_date) {
        this.sale_date = sale_date;
    }
    
    public String getPop_mode() {
        return pop_mode;
    }
    
    public void setPop_mode(String pop_mode) {
        this.pop_mode = pop_mode;
    }
    
    public double getPop_seqno() {
        return pop_seqno;
    }
    
    public void setPop_seqno(double pop_seqno) {
        this.pop_seqno = pop_seqno;
    }
    
    public double getPop_event_id() {
        return pop_event_id;
    }
    
    public void setPop_event_id(double pop_event_id) {
        this.pop_event_id = pop_event_id;
    }
    
    public double getPop_event_level() {
        return pop_event_level;
    }
    
    public void setPop_event_level(double pop_event_level) {
        this.pop_event_level = pop_event_level;
    }
    
    public double getPop_policy_id() {
        return pop_policy_id;
    }
    
    public void setPop_policy_id(double pop_policy_id) {
        this.pop_policy_id = pop_policy_id;
    }
    
    public String getPop_policy_type() {
        return pop_policy_type;
    }
    
    public void setPop_policy_type(String pop_policy_type) {
        this.pop_policy_type = pop_policy_type;
    }
    
    public String getPop_policy_group() {
        return pop_policy_group;
    }
    
    public void setPop_policy_group(String pop_policy_group) {
        this.pop_policy_group = pop_policy_group;
    }
    
    public String getPop_policy_symbol() {
        return pop_policy_symbol;
    }
    
    public void setPop_policy_symbol(String pop_policy_symbol) {
        this.pop_policy_symbol = pop_policy_symbol;
    }
    
    public String getPop_describe() {
        return pop_describe;
    }
    
    public void setPop_describe(String pop_describe) {
        this.pop_describe = pop_describe;
    }
    
    public String getPop_select() {
        return pop_select;
    }
    
    public void setPop_select(String pop_select) {
        this.pop_select = pop_select;
    }
    
    public double getDiscount_amount() {
        return discount_amount;
    }
    
    public void setDiscount_amount(double discount_amount) {
        this.discount_amount = discount_amount;
    }
    
    public double getDiscount_share() {
        return discount_share;
    }
    
    public void setDiscount_share(double discount_share) {
        this.discount_share = discount_share;
    }
    
    public String getFreight_mode() {
        return freight_mode;
    }
    
    public void setFreight_mode(String freight_mode) {
        this.freight_mode = freight_mode;
    }
    
    public double getFreight_amount() {
        return freight_amount;
    }
    
    public void setFreight_amount(double freight_amount) {
        this.freight_amount = freight_amount;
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
    
    public String getPop_event_billid() {
        return pop_event_billid;
    }
    
    public void setPop_event_billid(String pop_event_billid) {
        this.pop_event_billid = pop_event_billid;
    }
    
    public double getPop_event_scd() {
        return pop_event_scd;
    }
    
    public void setPop_event_scd(double pop_event_scd) {
        this.pop_event_scd = pop_event_scd;
    }

    public double getGiftallot_amount() {
        return giftallot_amount;
    }

    public void setGiftallot_amount(double giftallot_amount) {
        this.giftallot_amount = giftallot_amount;
    }

    public String getPop_memo() {
        return pop_memo;
    }

    public void setPop_memo(String pop_memo) {
        this.pop_memo = pop_memo;
    }

    public double getPop_zkfdje() {
        return pop_zkfdje;
    }

    public void setPop_zkfdje(double pop_zkfdje) {
        this.pop_zkfdje = pop_zkfdje;
    }

    public String getPop_flag() {
        return pop_flag;
    }

    public void setPop_flag(String pop_flag) {
        this.pop_flag = pop_flag;
    }

}
