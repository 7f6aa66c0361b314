/*
 * Maps documents of the settlegroupdef collection onto a BillAbstractBean subclass with a numeric
 * ph_key, three strings that must be non-empty under Bean Validation and two unconstrained
 * strings, each reached through a plain getter and setter.
 */
package com.calnotor.mall.work.entity.masterdata;

import com.calnotor.ocp.common.billservice.BillAbstractBean;

import java.util.Map;

import org.hibernate.validator.constraints.NotEmpty;
import org.springframework.data.mongodb.core.mapping.Document;

@Document(collection = "settlegroupdef")
public class SettleGroupDefBean extends BillAbstractBean{
    private static final long serialVersionUID = -4113643345725959000L;
    /**
     * Spells the name of the ph_key field below; the other three constants are null.
     */
    static final String ID_KEY = "ph_key";
    static final String[] UNIQUE_KEYS = null;
    static final Map<String,Object> DEPENDENCY = null;
    static final String MASTER_SLAVE_KEY = null;

    private long ph_key;
    @NotEmpty
    private String setgroupcode;
    @NotEmpty
    private String sgdname;
    @NotEmpty
    private String sgdename;
    private String sgdisdefault;
    private String sgdstatus;
    
    public long getPh_key(){
        return this.ph_key;
    }
    
    public void setPh_key(long ph_key){
        this.ph_key = ph_key;
    }

    public String getSetgroupcode(){
        return this.setgroupcode;
    }
    
    public void setSetgroupcode(String setgroupcode){
        this.setgroupcode = setgroupcode;
    }

    public String getSgdname(){
        return this.sgdname;
    }
    
    public void setSgdname(String sgdname){
        this.sgdname = sgdname;
    }

    public String getSgdename(){
        return this.sgdename;
    }
    
    public void setSgdename(String sgdename){
        this.sgdename = sgdename;
    }

    public String getSgdisdefault(){
        return this.sgdisdefault;
    }
    
    public void setSgdisdefault(String sgdisdefault){
        this.sgdisdefault = sgdisdefault;
    }

    public String getSgdstatus(){
        return this.sgdstatus;
    }
    
    public void setSgdstatus(String sgdstatus){
        this.sgdstatus = sgdstatus;
    }

}
