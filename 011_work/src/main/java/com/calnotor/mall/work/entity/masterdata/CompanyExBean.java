/*
 * Holds one record of the companyex Mongo collection that links a muid to a cccode under a
 * manatype, each id paired with a matching _name string, through plain getters and setters. It
 * extends AbstractEntityBean rather than one of the bill base classes, and names ph_key as its id
 * field.
 */
package com.calnotor.mall.work.entity.masterdata;

import com.calnotor.ocp.common.entity.AbstractEntityBean;

import org.springframework.data.mongodb.core.mapping.Document;

@Document(collection = "companyex")
public class CompanyExBean extends AbstractEntityBean{
	
	private static final long serialVersionUID = -7522124785115054694L;
	
	static final String ID_KEY = "ph_key";
	final static String UNIQUE_KEYS[] = {"muid,cccode"};
	long ph_key;
	long ent_id;
	/**商户*/
    private String muid;
    private String muid_name;
	/**代码*/
    private String cccode;
    private String cccode_name;
   /**对应类型*/
    private String manatype;
    
    
	public long getPh_key() {
		return ph_key;
	}
	public void setPh_key(long ph_key) {
		this.ph_key = ph_key;
	}
	
	public String getMuid() {
		return muid;
	}
	public void setMuid(String muid) {
		this.muid = muid;
	}
	
	public String getCccode() {
		return cccode;
	}
	public void setCccode(String cccode) {
		this.cccode = cccode;
	}
	
	public String getManatype() {
		return manatype;
	}
	public void setManatype(String manatype) {
		this.manatype = manatype;
	}
	public String getCccode_name() {
		return cccode_name;
	}
	public void setCccode_name(String cccode_name) {
		this.cccode_name = cccode_name;
	}
	public String getMuid_name() {
		return muid_name;
	}
	public void setMuid_name(String muid_name) {
		this.muid_name = muid_name;
	}
    
   
    
}
