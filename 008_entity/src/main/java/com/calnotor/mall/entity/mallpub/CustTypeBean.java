/*
 * Maps a customer-level record to the MongoDB collection custtype through Spring Data. It holds a
 * numeric key, a code and a name behind plain getters and setters, and package-level constants
 * name ph_key as the key field and ctcode as the master-slave field.
 */
package com.calnotor.mall.entity.mallpub;

import com.calnotor.ocp.common.entity.AbstractEntityBean;

import java.util.Map;

import javax.validation.constraints.Min;

import org.springframework.data.mongodb.core.mapping.Document;

/**
 * <p>Title: CustTypeBean.java</p>
 * <p>t_custtype'客户级别'对象实体类</p>
 */
@Document(collection="custtype")
public class CustTypeBean extends AbstractEntityBean{
	private static final long serialVersionUID = 4212147532584738739L;
	/**客户级别唯一标识*/
	final static String          ID_KEY = "ph_key";
	final static String[] UNIQUE_KEYS = null;
	final static Map<String,Object> DEPENDENCY = null;
	final static String MASTER_SLAVE_KEY = "ctcode";
	/**
	 * Bean validation rejects values below 1, so a bean left at the long default of 0 fails when
	 * it is validated.
	 */
	@Min(value=1)
	long ph_key;
	String ctcode;
	String ctname;
	
	public long getPh_key() {
		return ph_key;
	}
	public void setPh_key(long ph_key) {
		this.ph_key = ph_key;
	}
	public String getCtcode() {
		return ctcode;
	}
	public void setCtcode(String ctcode) {
		this.ctcode = ctcode;
	}
	public String getCtname() {
		return ctname;
	}
	public void setCtname(String ctname) {
		this.ctname = ctname;
	}
	
	
}
