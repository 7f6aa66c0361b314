/*
 * Maps one marketing organisation row of a bill to the MongoDB collection billmktdetail through
 * Spring Data's @Document. It has the same shape as the channel detail bean, with mktgroup and
 * mktid in place of the channel fields. Values pass straight through its accessors. The rules on
 * ph_key, billno, billmoduleid and mktid apply only when a Bean Validation validator runs.
 */
package com.calnotor.mall.work.entity.marketing;

import com.calnotor.ocp.common.billservice.BillAbstractBean;

import java.util.Map;

import javax.validation.constraints.Min;

import org.hibernate.validator.constraints.NotEmpty;
import org.springframework.data.mongodb.core.mapping.Document;

/**
 * 营销组织表
 */
@Document(collection = "billmktdetail")
public class BillMktBean extends BillAbstractBean {
    /**
     * Changing this number breaks deserialization of instances serialized under the old value.
     */
    private static final long serialVersionUID = 4591909423456165175L;

    /**
     * Static fields are not mapped by Spring Data, so this constant and the ones below never
     * appear in stored documents.
     */
    static final String ID_KEY = "ph_key";

    static final String[] UNIQUE_KEYS = null;

    static final Map<String, Object> DEPENDENCY = null;

    // 主从表关联主键
    static final String MASTER_SLAVE_KEY = "billno";

    /**
     * An unset ph_key stays 0 and is rejected; any value from 1 upward is accepted.
     */
    @Min(1)
    long ph_key;

    @NotEmpty
    String billno;// 分割ID

    int rowno;// 行号

    @NotEmpty
    String billmoduleid;// 模块id

    String mktgroup;// 营销大区id

    String mktgroup_name;// 营销大区名称

    /**
     * Only mktid is required among the organisation fields; mktgroup and both name fields may be
     * null.
     */
    @NotEmpty
    String mktid;// 营销部门id

    String mktid_name;// 营销部门名称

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

    public String getBillmoduleid() {
        return billmoduleid;
    }

    public void setBillmoduleid(String billmoduleid) {
        this.billmoduleid = billmoduleid;
    }

    public int getRowno() {
        return rowno;
    }

    public void setRowno(int rowno) {
        this.rowno = rowno;
    }

    public String getMktgroup() {
        return mktgroup;
    }

    public void setMktgroup(String mktgroup) {
        this.mktgroup = mktgroup;
    }

    public String getMktid() {
        return mktid;
    }

    public void setMktid(String mktid) {
        this.mktid = mktid;
    }

    public String getMktid_name() {
        return mktid_name;
    }

    public void setMktid_name(String mktid_name) {
        this.mktid_name = mktid_name;
    }

    public String getMktgroup_name() {
        return mktgroup_name;
    }

    public void setMktgroup_name(String mktgroup_name) {
        this.mktgroup_name = mktgroup_name;
    }
}
