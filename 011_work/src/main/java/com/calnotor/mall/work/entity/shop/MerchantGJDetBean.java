/*
 * Maps one merchant follow-up summary row of the MongoDB collection merchantgjdet. It records the
 * customer, grade, assignee, a re-follow flag and a visit count, tied to a merchant by sbcode. The
 * accessors only store and return values.
 */
package com.calnotor.mall.work.entity.shop;

import com.calnotor.ocp.common.billservice.BillAbstractBean;

import java.util.Map;

import javax.validation.constraints.Min;

import org.springframework.data.mongodb.core.mapping.Document;

@Document(collection = "merchantgjdet")
public class MerchantGJDetBean extends BillAbstractBean {


    private static final long serialVersionUID = 1582436448448698069L;
    static final String ID_KEY = "ph_key";

    static final String[] UNIQUE_KEYS = null;

    static final Map<String, Object> DEPENDENCY = null;

    /**
     * Names sbcode as the master-slave key column for these follow-up rows.
     */
    static final String MASTER_SLAVE_KEY = "sbcode";

    @Min(1)
    long ph_key;

    private String sbcode;//商户编码
    private String khmc;//客户名称
    private String khdj1;//客户等级
    private String gjr;//跟进人
    private String sfcxgj;//是否重新跟进
    /**
     * The visit count is a primitive double, so it reads 0.0 when unset and can hold fractional
     * values, since nothing here limits it to whole numbers.
     */
    private double bfgjcs;//拜访跟进次数

    public long getPh_key() {
        return ph_key;
    }

    public void setPh_key(long ph_key) {
        this.ph_key = ph_key;
    }

    public String getSbcode() {
        return sbcode;
    }

    public void setSbcode(String sbcode) {
        this.sbcode = sbcode;
    }

    public String getKhmc() {
        return khmc;
    }

    public void setKhmc(String khmc) {
        this.khmc = khmc;
    }

    public String getKhdj1() {
        return khdj1;
    }

    public void setKhdj1(String khdj1) {
        this.khdj1 = khdj1;
    }

    public String getGjr() {
        return gjr;
    }

    public void setGjr(String gjr) {
        this.gjr = gjr;
    }

    public String getSfcxgj() {
        return sfcxgj;
    }

    public void setSfcxgj(String sfcxgj) {
        this.sfcxgj = sfcxgj;
    }

    public double getBfgjcs() {
        return bfgjcs;
    }

    public void setBfgjcs(double bfgjcs) {
        this.bfgjcs = bfgjcs;
    }

}
