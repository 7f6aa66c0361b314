/*
 * Maps one record of the festdef collection through Spring Data MongoDB, extending
 * BillAbstractBean, with plain accessors over private fields. The start and end dates are held as
 * Strings, so any ordering or range check on them works on their text, not on date values.
 */
package com.calnotor.mall.work.entity.sys;

import com.calnotor.ocp.common.billservice.BillAbstractBean;

import java.util.Map;

import javax.validation.constraints.Min;

import org.springframework.data.mongodb.core.mapping.Document;

@Document(collection = "festdef") 
public class FestDefBean extends BillAbstractBean{


	private static final long serialVersionUID = 6535266711318877581L;
	static final String ID_KEY = "ph_key";
	/**
	 * Null rather than empty, and not read by this class, so any reader must check for null.
	 */
	static final String [] UNIQUE_KEYS = null;
	static final Map<String, Object> DEPENDENCY = null;
	static final String  MASTER_SLAVE_KEY = null;
	
	/**
	 * Bean Validation rejects a ph_key below 1 when the bean is validated; since a primitive long
	 * starts at 0, an instance whose key was never set fails this check, and the setter itself
	 * checks nothing.
	 */
	@Min(1)
	private long ph_key;
	
	private String festcode;
	private String festname;
	private String festtype;
	private String festcale;
	private String feststadate;
	private String festenddate;
	private String festpre;
	public long getPh_key() {
		return ph_key;
	}
	public void setPh_key(long ph_key) {
		this.ph_key = ph_key;
	}
	public String getFestcode() {
		return festcode;
	}
	public void setFestcode(String festcode) {
		this.festcode = festcode;
	}
	public String getFestname() {
		return festname;
	}
	public void setFestname(String festname) {
		this.festname = festname;
	}
	public String getFesttype() {
		return festtype;
	}
	public void setFesttype(String festtype) {
		this.festtype = festtype;
	}
	public String getFestcale() {
		return festcale;
	}
	public void setFestcale(String festcale) {
		this.festcale = festcale;
	}
	public String getFeststadate() {
		return feststadate;
	}
	public void setFeststadate(String feststadate) {
		this.feststadate = feststadate;
	}
	public String getFestenddate() {
		return festenddate;
	}
	public void setFestenddate(String festenddate) {
		this.festenddate = festenddate;
	}
	public String getFestpre() {
		return festpre;
	}
	public void setFestpre(String festpre) {
		this.festpre = festpre;
	}

	
}
