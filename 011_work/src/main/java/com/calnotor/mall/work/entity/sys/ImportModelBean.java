/*
 * Maps one record of the importmodel collection through Spring Data MongoDB, with plain accessors
 * over package-access fields and a ph_key that must be at least 1 when validated.
 */
package com.calnotor.mall.work.entity.sys;

import com.calnotor.ocp.common.entity.AbstractEntityBean;

import java.util.Date;

import javax.validation.constraints.Min;

import org.springframework.data.mongodb.core.mapping.Document;

@Document(collection = "importmodel") 
public class ImportModelBean extends AbstractEntityBean{
	

	static final String ID_KEY = "ph_key";
	private static final long serialVersionUID = -5158644177931011818L;
	/**
	 * Static final fixes only the array reference; code in this package can still reassign its
	 * elements.
	 */
	static final String [] UNIQUE_KEYS ={"ent_id"};
	
	/**
	 * Bean Validation fails for the default value 0, so the key must be set before validation
	 * runs.
	 */
	@Min(1)
	long ph_key;
	
	/**
	 * These fields have package access, so code in the same package can change them without the
	 * setters.
	 */
	Date ph_timestamp;
	String billmoduleid;
	String searchmemo;
    String lastmodby;
    String lastmodby_name;
    /**
     * ph_timestamp and lastdate are shared Date references: the getters hand out the stored
     * object, not a copy.
     */
    Date   lastdate;
    
    public String getBillmoduleid() {
		return billmoduleid;
	}
	public void setBillmoduleid(String billmoduleid) {
		this.billmoduleid = billmoduleid;
	}
    public long getPh_key() {
		return ph_key;
	}
	public void setPh_key(long ph_key) {
		this.ph_key = ph_key;
	}
	
    public Date getPh_timestamp() {
		return ph_timestamp;
	}
	public void setPh_timestamp(Date ph_timestamp) {
		this.ph_timestamp = ph_timestamp;
	}
	public String getSearchmemo() {
		return searchmemo;
	}
	public void setSearchmemo(String searchmemo) {
		this.searchmemo = searchmemo;
	}
	public String getLastmodby() {
		return lastmodby;
	}
	public void setLastmodby(String lastmodby) {
		this.lastmodby = lastmodby;
	}
	public String getLastmodby_name() {
		return lastmodby_name;
	}
	public void setLastmodby_name(String lastmodby_name) {
		this.lastmodby_name = lastmodby_name;
	}
	public Date getLastdate() {
		return lastdate;
	}
	public void setLastdate(Date lastdate) {
		this.lastdate = lastdate;
	}

	
}
