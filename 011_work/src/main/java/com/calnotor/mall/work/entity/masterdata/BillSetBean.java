/*
 * Holds one bill definition, stored in the MongoDB collection settlebilldef through Spring Data's
 * @Document. Its type, names, billing period, status and default flag are plain strings with
 * pass-through accessors. ccname is a display field kept out of storage. MASTER_SLAVE_KEY is null,
 * so no linking field is named.
 */
package com.calnotor.mall.work.entity.masterdata;

import com.calnotor.ocp.common.billservice.BillAbstractBean;

import java.util.Map;

import javax.validation.constraints.Min;

import org.springframework.data.annotation.Transient;
import org.springframework.data.mongodb.core.mapping.Document;
import org.springframework.data.mongodb.core.mapping.Field;

/**
 * 账单定义
 */

@Document(collection = "settlebilldef")
public class BillSetBean extends BillAbstractBean{
    
	/**
	 * Fixed id for Java serialization; changing it breaks reading of data serialized earlier.
	 */
	private static final long serialVersionUID = -1808301635718179303L;
	
    static final String ID_KEY = "ph_key";
    
    static final Map<String, Object> DEPENDENCY = null;
    
    static final String MASTER_SLAVE_KEY = null;
    
    static final String[] UNIQUE_KEYS = null;
    
    /**
     * A ph_key that was never set is 0 and fails this rule; 1 is the smallest valid key.
     */
    @Min(1)
	private long ph_key;
    
	private java.util.Date ph_timestamp;
	
	//账单类型
	private String setbtypecode;

	//账单名称
	private String sbdname;

	//账单英文名称
	private String sbdename;
	
	//账单账期
	private String sbdbillday;
	
	//账单状态
	private String sbdstatus;
	
	//是否默认账单
	private String sbdisdefault;
	
	//账单名称
	@Transient
    @Field(value="fgetwizardname(setbtypecode, 'CCCODE')")
    private String ccname;

    public String getSetbtypecode() {
        return setbtypecode;
    }

	public void setSetbtypecode(String setbtypecode) {
        this.setbtypecode = setbtypecode;
    }

    public String getSbdname() {
        return sbdname;
    }

    public void setSbdname(String sbdname) {
        this.sbdname = sbdname;
    }

    public String getSbdename() {
        return sbdename;
    }

    public void setSbdename(String sbdename) {
        this.sbdename = sbdename;
    }

    public String getSbdbillday() {
        return sbdbillday;
    }

    public void setSbdbillday(String sbdbillday) {
        this.sbdbillday = sbdbillday;
    }

    public String getSbdstatus() {
        return sbdstatus;
    }

    public void setSbdstatus(String sbdstatus) {
        this.sbdstatus = sbdstatus;
    }

    public String getSbdisdefault() {
        return sbdisdefault;
    }

    public void setSbdisdefault(String sbdisdefault) {
        this.sbdisdefault = sbdisdefault;
    }

    public long getPh_key() {
        return ph_key;
    }

    public void setPh_key(long ph_key) {
        this.ph_key = ph_key;
    }

    @Override
    public java.util.Date getPh_timestamp() {
        return ph_timestamp;
    }

    @Override
    public void setPh_timestamp(java.util.Date ph_timestamp) {
        this.ph_timestamp = ph_timestamp;
    }

	public String getCcname() {
		return ccname;
	}

	public void setCcname(String ccname) {
		this.ccname = ccname;
	}
    
}
