/*
 * Holds one detail line of a quality acceptance template, stored by Spring Data MongoDB in the
 * sqctempletdet collection. Each line has its own positive ph_key, a qctcode and an sqtype. The
 * key constants match SqcTempletBean: ph_key as the key, and null for the rest.
 */
package com.calnotor.mall.work.entity.shop;

import com.calnotor.ocp.common.billservice.BillAbstractBean;

import java.util.Map;

import javax.validation.constraints.Min;

import org.springframework.data.mongodb.core.mapping.Document;

/**
 *
 * @description: 质量验收模板明细
 */
@Document(collection = "sqctempletdet")
public class SqcTempletDetBean extends BillAbstractBean {

    private static final long serialVersionUID = 7959366504795338895L;

    @SuppressWarnings({ "rawtypes", "unchecked" })
    static final String ID_KEY = "ph_key";

    @SuppressWarnings({ "rawtypes", "unchecked" })
    static final String [] UNIQUE_KEYS = null;

    @SuppressWarnings({ "rawtypes", "unchecked" })
    static final Map<String, Object> DEPENDENCY = null;

    @SuppressWarnings({ "rawtypes", "unchecked" })
    static final String MASTER_SLAVE_KEY = null;

    @Min(1)
    private long ph_key;

    /**
     * Same field name as the code on SqcTempletBean; nothing here checks that the two values
     * match.
     */
    private String qctcode;

    private String sqtype;

    public long getPh_key() {
        return ph_key;
    }

    public void setPh_key(long ph_key) {
        this.ph_key = ph_key;
    }

    public String getQctcode() {
        return qctcode;
    }

    public void setQctcode(String qctcode) {
        this.qctcode = qctcode;
    }

    public String getSqtype() {
        return sqtype;
    }

    public void setSqtype(String sqtype) {
        this.sqtype = sqtype;
    }
}
