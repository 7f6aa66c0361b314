/*
 * Describes one attachment record, stored in the MongoDB collection accessorydet through Spring
 * Data's @Document. MASTER_SLAVE_KEY is null, so no linking field is named, yet billno and
 * billmoduleid are still kept as plain fields. The accessors read and write the private fields as
 * given. filekey and ph_key are the only validated fields.
 */
package com.calnotor.mall.work.entity.masterdata;

import com.calnotor.ocp.common.billservice.BillAbstractBean;

import java.util.Map;

import javax.validation.constraints.Min;

import org.hibernate.validator.constraints.NotEmpty;
import org.springframework.data.mongodb.core.mapping.Document;

/**
 * 附件附页信息
 */
@Document(collection = "accessorydet")
public class AccessoryDetBean extends BillAbstractBean {
    // 附件信息是单表不需要做主从表关联
    private static final long serialVersionUID = 7959366504795338895L;
    /**
     * Names the field that serves as the key, ph_key below.
     */
    static final String ID_KEY = "ph_key";

    static final String[] UNIQUE_KEYS = null;

    static final Map<String, Object> DEPENDENCY = null;

    // 主从表关联主键
    static final String MASTER_SLAVE_KEY = null;

    /**
     * An unset key reads 0 and fails this minimum of 1.
     */
    @Min(1)
    private long ph_key;
    
    /**
     * Null or an empty string fails validation; every other field here may be left null.
     */
    @NotEmpty
    private String filekey;// 主key

    private String billno;// 单据号

    private String billmoduleid;// 单据模块

    private String accode;// 附件编号

    private String acname;// 附件名称

    private String acename;// 附件英文名称

    private String ascription;// 附件归属

    private String memo;// 备注
    
    /**
     * Has no validation rule; its accessors sit at the top of the method list.
     */
    private String range;

    public String getRange() {
        return range;
    }

    public void setRange(String range) {
        this.range = range;
    }

    public long getPh_key() {
        return ph_key;
    }

    public void setPh_key(long ph_key) {
        this.ph_key = ph_key;
    }

    public String getFilekey() {
        return filekey;
    }

    public void setFilekey(String filekey) {
        this.filekey = filekey;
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

    public String getAccode() {
        return accode;
    }

    public void setAccode(String accode) {
        this.accode = accode;
    }

    public String getAcname() {
        return acname;
    }

    public void setAcname(String acname) {
        this.acname = acname;
    }

    public String getAcename() {
        return acename;
    }

    public void setAcename(String acename) {
        this.acename = acename;
    }

    public String getAscription() {
        return ascription;
    }

    public void setAscription(String ascription) {
        this.ascription = ascription;
    }

    public String getMemo() {
        return memo;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }
}
