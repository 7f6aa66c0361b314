/*
 * Models one record of the "yukuanset" MongoDB collection as a bill bean: a numeric key, a
 * timestamp, a yk code and name, a receivable code and name, a fee type, and a display name.
 * Static constants name the id field and the master-slave key field, and leave the dependency and
 * unique-key settings null. Accessors are plain get/set pairs, and the timestamp pair overrides
 * the base class's.
 */
package com.calnotor.mall.entity.mallpub;

import com.calnotor.ocp.common.billservice.BillAbstractBean;

import java.util.Date;
import java.util.Map;

import javax.validation.constraints.Min;

import org.springframework.data.annotation.Transient;
import org.springframework.data.mongodb.core.mapping.Document;
import org.springframework.data.mongodb.core.mapping.Field;

/**
 * Keyed by yk_code as its master-slave key; no unique keys are declared here.
 */
@Document(collection = "yukuanset")
public class YuKuanSetBean extends BillAbstractBean{

    private static final long serialVersionUID = -1808301635718179303L;
	
	/**
	 * Holds the name of the ph_key field below as a string.
	 */
	static final String ID_KEY = "ph_key";

	/**
	 * Set to null rather than an empty map, so any code reading DEPENDENCY or UNIQUE_KEYS gets
	 * null.
	 */
	static final Map<String, Object> DEPENDENCY = null;
	static final String MASTER_SLAVE_KEY = "yk_code";
	static final String[] UNIQUE_KEYS = null;

	/**
	 * Bean validation rejects zero or negative keys, so a fresh object fails validation until a
	 * key is set, because its long default is 0.
	 */
	@Min(value = 1)
    private long ph_key;
    
    /** 日期*/
    private Date ph_timestamp;
    /** 意向金编号*/
    private String yk_code;
    /** 意向金名称*/
    private String yk_name;
    /** 应收项*/
    private String setfee_code;
    /** 应收项*/
    private String setfee_name;
    /** 费用类型*/
    private String fee_type;
    /** 费用类型名称*/
    @Transient
    @Field("(Select name From(Select Cccode, '['|| Cccode|| ']'||Cccname as name From Dbusrpub.Codecharge Union Select 'ALL','[ALL]所有' From dual) Where cccode = setfee_code)")
    private String ccname;
    public long getPh_key() {
        return ph_key;
    }
    public void setPh_key(long ph_key) {
        this.ph_key = ph_key;
    }
    /**
     * These override BillAbstractBean's accessors, so code using the base type reads and writes
     * this class's ph_timestamp field.
     */
    @Override
    public Date getPh_timestamp() {
        return ph_timestamp;
    }
    @Override
    public void setPh_timestamp(Date ph_timestamp) {
        this.ph_timestamp = ph_timestamp;
    }
    public String getYk_code() {
        return yk_code;
    }
    public void setYk_code(String yk_code) {
        this.yk_code = yk_code;
    }
    public String getYk_name() {
        return yk_name;
    }
    public void setYk_name(String yk_name) {
        this.yk_name = yk_name;
    }
    public String getSetfee_code() {
        return setfee_code;
    }
    public void setSetfee_code(String setfee_code) {
        this.setfee_code = setfee_code;
    }
    public String getSetfee_name() {
        return setfee_name;
    }
    public void setSetfee_name(String setfee_name) {
        this.setfee_name = setfee_name;
    }
    public String getFee_type() {
        return fee_type;
    }
    public void setFee_type(String fee_type) {
        this.fee_type = fee_type;
    }
    public String getCcname() {
        return ccname;
    }
    public void setCcname(String ccname) {
        this.ccname = ccname;
    }
}
