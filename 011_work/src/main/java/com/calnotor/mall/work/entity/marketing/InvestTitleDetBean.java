/*
 * Holds one project detail row of a bill, stored in the MongoDB collection investtitledet through
 * Spring Data's @Document. Its accessors copy values in and out unchanged, and only ph_key has a
 * validation rule.
 */
package com.calnotor.mall.work.entity.marketing;

import com.calnotor.ocp.common.billservice.BillAbstractBean;

import java.util.Map;

import javax.validation.constraints.Min;

import org.springframework.data.mongodb.core.mapping.Document;

/**
 * 立项项目明细
 */
@Document(collection = "investtitledet")
public class InvestTitleDetBean extends BillAbstractBean {
    /**
     * Keep this fixed to stay compatible with instances that were already serialized.
     */
    private static final long serialVersionUID = -4166100353960302706L;
    static final String ID_KEY = "ph_key";

    static final String[] UNIQUE_KEYS = null;

    static final Map<String, Object> DEPENDENCY = null;

    // 主从表关联主键
    static final String MASTER_SLAVE_KEY = "billno";

    /**
     * 0, the default for an unset long, violates this minimum of 1.
     */
    @Min(1)
    long ph_key;

    String billno;

    int rowno;

    String sqr;

    // 建筑结算
    String jhjs;

    /**
     * sbid and sbid_name are separate plain strings; setting one does not update the other.
     */
    String sbid;
    String sbid_name;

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

    public int getRowno() {
        return rowno;
    }

    public void setRowno(int rowno) {
        this.rowno = rowno;
    }

    public String getSbid() {
        return sbid;
    }

    public void setSbid(String sbid) {
        this.sbid = sbid;
    }

    public String getSbid_name() {
        return sbid_name;
    }

    public void setSbid_name(String sbid_name) {
        this.sbid_name = sbid_name;
    }

    public String getSqr() {
        return sqr;
    }

    public void setSqr(String sqr) {
        this.sqr = sqr;
    }

    public String getJhjs() {
        return jhjs;
    }

    public void setJhjs(String jhjs) {
        this.jhjs = jhjs;
    }

}
