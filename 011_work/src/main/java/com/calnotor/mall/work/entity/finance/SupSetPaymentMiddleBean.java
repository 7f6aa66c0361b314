/*
 * Holds one row of the SUPSETPAYMENT_MIDDLE MongoDB collection, pairing a sequence number with an
 * outstanding amount and a paid amount. Unlike the other beans, it declares no key constants and
 * no ph_key.
 */
package com.calnotor.mall.work.entity.finance;

import com.calnotor.ocp.common.billservice.BillAbstractHeadBean;

import org.springframework.data.mongodb.core.mapping.Document;

/**
 * 供应商货款未决单中间表
 */
@Document(collection = "SUPSETPAYMENT_MIDDLE")
public class SupSetPaymentMiddleBean extends BillAbstractHeadBean {
    
    private static final long serialVersionUID = -7048288803354077764L;
    
    /**
     * pseq is text, so in string order "10" sorts before "9".
     */
    private String pseq;  //序号
    private double canpayamount;  
    private double payamount;  

    public String getPseq() {
        return this.pseq;
    }
    public void setPseq(String pseq) {
        this.pseq = pseq;
    }
    
    public double getCanpayamount() {
        return canpayamount;
    }
    public void setCanpayamount(double canpayamount) {
        this.canpayamount = canpayamount;
    }
    public double getPayamount() {
        return payamount;
    }
    public void setPayamount(double payamount) {
        this.payamount = payamount;
    }
}
