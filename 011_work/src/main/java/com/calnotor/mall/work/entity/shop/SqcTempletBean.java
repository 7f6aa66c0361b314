/*
 * Holds the header of a quality acceptance template, stored by Spring Data MongoDB in the
 * sqctemplet collection, identified by a positive ph_key and carrying a code, a name and a flag.
 * Its detail lines travel in a list of SqcTempletDetBean. That list is marked @Transient, so it is
 * never written to or read from this collection and has to be filled by the caller. Each detail
 * bean also carries a qctcode field.
 */
package com.calnotor.mall.work.entity.shop;

import com.calnotor.ocp.common.billservice.BillAbstractBean;

import java.util.List;
import java.util.Map;

import javax.validation.constraints.Min;

import org.springframework.data.annotation.Transient;
import org.springframework.data.mongodb.core.mapping.Document;

/**
 *
 * @description: 质量验收模板
 */
@Document(collection = "sqctemplet")
public class SqcTempletBean extends BillAbstractBean {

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

    private String qctcode;

    private String qctname;

    private String qctflag;

    /**
     * Not persisted with the header; it stays null until setSqctempletdet is called, and the
     * getter returns the stored list itself, so changes to it show through this bean.
     */
    @Transient
    private List<SqcTempletDetBean> sqctempletdet;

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

    public String getQctname() {
        return qctname;
    }

    public void setQctname(String qctname) {
        this.qctname = qctname;
    }

    public String getQctflag() {
        return qctflag;
    }

    public void setQctflag(String qctflag) {
        this.qctflag = qctflag;
    }

    public List<SqcTempletDetBean> getSqctempletdet() {
        return sqctempletdet;
    }

    public void setSqctempletdet(List<SqcTempletDetBean> sqctempletdet) {
        this.sqctempletdet = sqctempletdet;
    }
}
