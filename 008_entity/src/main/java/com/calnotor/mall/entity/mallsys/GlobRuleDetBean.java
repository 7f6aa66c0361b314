/*
 * Maps one rule sequence entry, identified by a rule id and a prefix and holding a sequence
 * number, to the MongoDB collection globruledet.
 */
package com.calnotor.mall.entity.mallsys;

import com.calnotor.ocp.common.billservice.BillAbstractBean;

import org.springframework.data.mongodb.core.mapping.Document;

@Document(collection = "globruledet")
public class GlobRuleDetBean extends BillAbstractBean {
    private static final long serialVersionUID = 1L;
    static final String ID_KEY = "ph_key";
    /**
     * A single entry naming ruleid and rulepre joined by a comma; ruleid is also the
     * MASTER_SLAVE_KEY.
     */
    static final String[] UNIQUE_KEYS = { "ruleid,rulepre" };
    static final String MASTER_SLAVE_KEY = "ruleid";
    private String ruleid;         //规则id
    private String rulepre;        //规则前缀
    /**
     * A double, so a new instance starts at 0.0.
     */
    private double ruleseq;        //序列号

    public String getRuleid() {
        return ruleid;
    }

    public void setRuleid(String ruleid) {
        this.ruleid = ruleid;
    }

    public String getRulepre() {
        return rulepre;
    }

    public void setRulepre(String rulepre) {
        this.rulepre = rulepre;
    }

    public double getRuleseq() {
        return ruleseq;
    }

    public void setRuleseq(double ruleseq) {
        this.ruleseq = ruleseq;
    }

}
