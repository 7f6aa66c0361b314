/*
 * Carries one payment line of a supplier settlement as a MongoDB document in the supsetpayment
 * collection, with plain getters and setters. Rows share billno, the key named by
 * MASTER_SLAVE_KEY, with the head class, and each row carries a payment code and name, an amount,
 * an outstanding amount and row numbers.
 */
package com.calnotor.mall.work.entity.finance;

import com.calnotor.ocp.common.billservice.BillAbstractBean;

import java.util.Map;

import javax.validation.constraints.Min;

import org.springframework.data.mongodb.core.mapping.Document;

/**
 * 供应商结算单支付信息
 */
@Document(collection = "supsetpayment")
public class SupSetPaymentBean extends BillAbstractBean {
    private static final long serialVersionUID = -5966193353157891152L;
   
    final static String ID_KEY = "ph_key";

    /**
     * No unique key is declared, unlike the head's billno, so billno alone does not mark a row as
     * unique.
     */
    final static String[] UNIQUE_KEYS = null;

    final static Map<String, Object> DEPENDENCY = null;

    final static String MASTER_SLAVE_KEY = "billno";
    
    @Min(1)
    private long ph_key;
    
    private String billno; // 单据号
    
    private String payname; // 支付方式名称

    private double payamount; // 支付方式金额
    
    private String payment; // 支付方式编号

    /**
     * browno and pdetseq are row numbers held as double, so row 3 is stored and read as 3.0.
     */
    private double browno; // 明细表行号

    /**
     * The codes are text, "1" through "5" per the comment, not numbers.
     */
    private String paytype; // 支付类型(1：现金；2：银行汇款；3：转账支票；4：转账；5：其它)

    private double canpayamount; // 未付金额

    private double pdetseq; // 支付明细序号

    private double storein; // 入仓费

    public String getBillno() {
        return billno;
    }

    public void setBillno(String billno) {
        this.billno = billno;
    }

    public String getPayname() {
        return payname;
    }

    public void setPayname(String payname) {
        this.payname = payname;
    }
    
    public double getPayamount() {
        return payamount;
    }

    public void setPayamount(double payamount) {
        this.payamount = payamount;
    }
    
    public String getPayment() {
        return payment;
    }

    public void setPayment(String payment) {
        this.payment = payment;
    }

    public long getPh_key() {
        return ph_key;
    }

    public void setPh_key(long ph_key) {
        this.ph_key = ph_key;
    }
    
    public double getBrowno() {
        return browno;
    }

    public void setBrowno(double browno) {
        this.browno = browno;
    }

    public String getPaytype() {
        return paytype;
    }

    public void setPaytype(String paytype) {
        this.paytype = paytype;
    }

    public double getCanpayamount() {
        return canpayamount;
    }

    public void setCanpayamount(double canpayamount) {
        this.canpayamount = canpayamount;
    }

    public double getPdetseq() {
        return pdetseq;
    }

    public void setPdetseq(double pdetseq) {
        this.pdetseq = pdetseq;
    }

    public double getStorein() {
        return storein;
    }

    public void setStorein(double storein) {
        this.storein = storein;
    }


}
