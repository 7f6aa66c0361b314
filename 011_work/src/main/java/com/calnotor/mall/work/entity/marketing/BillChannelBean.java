/*
 * Maps one channel detail row of a bill to the MongoDB collection billchanneldetail through Spring
 * Data's @Document. Each instance only holds values: its getters and setters read and write the
 * fields directly. The annotated fields carry Bean Validation rules, which take effect only when a
 * validator is run on the bean. The package-private static constants are not stored as document
 * fields; they name ph_key as the key field and billno as the linking field.
 */
package com.calnotor.mall.work.entity.marketing;

import com.calnotor.ocp.common.billservice.BillAbstractBean;

import java.util.Map;

import javax.validation.constraints.Min;

import org.hibernate.validator.constraints.NotEmpty;
import org.springframework.data.mongodb.core.mapping.Document;

/**
 * 市场业务信息
 */
@Document(collection = "billchanneldetail")
public class BillChannelBean extends BillAbstractBean {
    /**
     * Kept fixed so serialized instances stay readable after the class changes; altering it makes
     * data serialized earlier fail to deserialize.
     */
    private static final long serialVersionUID = 4212147532584738739L;

    static final String ID_KEY = "ph_key";

    /**
     * Null here means no unique key fields are listed; DEPENDENCY below is null in the same way.
     */
    static final String[] UNIQUE_KEYS = null;

    static final Map<String, Object> DEPENDENCY = null;

    // 主从表关联主键
    static final String MASTER_SLAVE_KEY = "billno";

    /**
     * A long defaults to 0, so a bean whose ph_key was never set fails this check (0 < 1), while 1
     * passes.
     */
    @Min(1)
    long ph_key;

    /**
     * Must be non-null and non-empty when validated; its field name is the one MASTER_SLAVE_KEY
     * holds.
     */
    @NotEmpty
    String billno;

    /**
     * Left at 0 if never set; no constraint applies.
     */
    int rowno;// rowno

    @NotEmpty
    String billmoduleid;// billmoduleid

    String chgroup;

    String chgroup_name;

    /**
     * Only chid is required among the channel fields; chgroup and the two _name fields carry no
     * rule and may be null.
     */
    @NotEmpty
    String chid;

    String chid_name;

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

    public String getChgroup() {
        return chgroup;
    }

    public void setChgroup(String chgroup) {
        this.chgroup = chgroup;
    }

    public String getChid() {
        return chid;
    }

    public void setChid(String chid) {
        this.chid = chid;
    }

    public String getChgroup_name() {
        return chgroup_name;
    }

    public void setChgroup_name(String chgroup_name) {
        this.chgroup_name = chgroup_name;
    }

    public String getChid_name() {
        return chid_name;
    }

    public void setChid_name(String chid_name) {
        this.chid_name = chid_name;
    }
}
