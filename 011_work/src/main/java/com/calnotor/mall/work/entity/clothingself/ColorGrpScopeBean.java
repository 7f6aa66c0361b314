/*
 * Maps one scope row of a colour group to the MongoDB collection colorgrpscope: the group code, a
 * scope type, a scope code and a transient display name. Each accessor reads or writes one field
 * with no checks, so the only validation is the @Min rule on ph_key.
 */
package com.calnotor.mall.work.entity.clothingself;

import com.calnotor.ocp.common.billservice.BillAbstractBean;

import java.util.Map;

import javax.validation.constraints.Min;

import org.springframework.data.annotation.Transient;
import org.springframework.data.mongodb.core.mapping.Document;
import org.springframework.data.mongodb.core.mapping.Field;

@Document(collection="colorgrpscope")
public class  ColorGrpScopeBean extends BillAbstractBean{
	
	private static final long serialVersionUID = 3400110167213428503L;

	final static String ID_KEY = "ph_key";
	final static Map<String,Object> DEPENDENCY = null;
	final static String MASTER_SLAVE_KEY = "colorgrp";
	final static String[] UNIQUE_KEYS = null;
	@Min(value=1)
	long ph_key;
	private String  colorgrp;
	private String  scopetype;
	private String  scopecode;
	@Transient
	@Field("fgetwizardname(scopecode, 'PPCODE')")
	private String ppname;

	
	public long getPh_key() {
		return ph_key;
	}
	public void setPh_key(long ph_key) {
		this.ph_key = ph_key;
	}
	public String getColorgrp() {
		return colorgrp;
	}
	public void setColorgrp(String colorgrp) {
		this.colorgrp = colorgrp;
	}
	public String getScopetype() {
		return scopetype;
	}
	public void setScopetype(String scopetype) {
		this.scopetype = scopetype;
	}
	public String getScopecode() {
		return scopecode;
	}
	public void setScopecode(String scopecode) {
		this.scopecode = scopecode;
	}
	public String getPpname() {
		return ppname;
	}
	public void setPpname(String ppname) {
		this.ppname = ppname;
	}
	
	
	
}
