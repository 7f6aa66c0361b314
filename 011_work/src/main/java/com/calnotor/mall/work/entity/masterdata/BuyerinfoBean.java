/*
 * Holds one buyer archive entry, stored in the MongoDB collection buyerinfo through Spring Data's
 * @Document. sjcode and levelclass are stored as given, with no check that they agree with code.
 * muid_name is a display field kept out of storage, and the accessors pass values through
 * unchanged. Only ph_key and code are validated.
 */
package com.calnotor.mall.work.entity.masterdata;

import com.calnotor.ocp.common.billservice.BillAbstractBean;

import java.util.Map;

import javax.validation.constraints.Min;

import org.hibernate.validator.constraints.NotEmpty;
import org.springframework.data.annotation.Transient;
import org.springframework.data.mongodb.core.mapping.Document;
import org.springframework.data.mongodb.core.mapping.Field;

/**
 * 买手档案
 */
@Document(collection = "buyerinfo")
public class BuyerinfoBean extends BillAbstractBean {
    /**
     * Changing it breaks reading of data serialized under the current value.
     */
    private static final long serialVersionUID = -4289190243330137882L;

    static final String ID_KEY = "ph_key";

    static final String[] UNIQUE_KEYS = null;

    static final Map<String, Object> DEPENDENCY = null;

    // 主从表关联主键
    static final String MASTER_SLAVE_KEY = null;

    /**
     * An unset key reads 0 and fails the minimum of 1.
     */
    @Min(1)
    private long ph_key;

    // 编号
    @NotEmpty
    private String code;

    // 上级编码
    private String sjcode;

    // 层级
    private String levelclass;

    // 自动生成编号
    private String muid;

    @Transient
    @Field(value = "fgetwizardname(muid, 'MUID')")
    private String muid_name;

    // 名称
    private String name;

    // 买手状态
    private String buyerstatus;

    public long getPh_key() {
        return ph_key;
    }

    public void setPh_key(long ph_key) {
        this.ph_key = ph_key;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getSjcode() {
        return sjcode;
    }

    public void setSjcode(String sjcode) {
        this.sjcode = sjcode;
    }

    public String getLevelclass() {
        return levelclass;
    }

    public void setLevelclass(String levelclass) {
        this.levelclass = levelclass;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getBuyerstatus() {
        return buyerstatus;
    }

    public void setBuyerstatus(String buyerstatus) {
        this.buyerstatus = buyerstatus;
    }

    public String getMuid() {
        return muid;
    }

    public void setMuid(String muid) {
        this.muid = muid;
    }

    /**
     * Returns only what setMuid_name stored; changing muid does not refresh it.
     */
    public String getMuid_name() {
        return muid_name;
    }

    public void setMuid_name(String muid_name) {
        this.muid_name = muid_name;
    }

}
