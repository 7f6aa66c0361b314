/*
 * Holds one configuration record per ent_id and market pair, stored in a MongoDB collection. It
 * keeps two time values as strings, three dates, two numeric slots and five string flags or slots.
 * The class has no logic of its own: each accessor reads or replaces one field, and how these
 * values drive any processing is decided by the code that loads the record.
 */
package com.calnotor.mall.entity.mallmkt;

import com.calnotor.ocp.common.billservice.BillAbstractBean;

import java.util.Date;
import java.util.Map;

import org.springframework.data.mongodb.core.mapping.Document;

@Document(collection = "sysdayinitconfig")
public class SysDayInitConfigBean extends BillAbstractBean {
	private static final long serialVersionUID = 1L;
	
	/**
	 * Names the key field as a plain string. It is package-private and static, so only code in
	 * this package can read it directly.
	 */
	static final String ID_KEY = "ph_key";
    /**
     * There is one element, with two comma-joined names. This means at most one configuration is
     * expected for each ent_id and market combination.
     */
    static final String[] UNIQUE_KEYS = new String[] { "ent_id,market"};
    /**
     * Set to null rather than an empty map, so any reader must check for null before use.
     */
    static final Map<String, Object> DEPENDENCY = null;
    
	private String market;
	/**
	 * dayinittime and closetime are free strings, so no time format or ordering between them is
	 * checked here.
	 */
	private String dayinittime;
	private String closetime;
	private String proctype;
	/**
	 * These three dates are independent fields. Nothing here keeps lastdate before nextdate or
	 * ties either one to erpdate.
	 */
	private Date erpdate;
	private Date lastdate;
	private Date nextdate;
	/**
	 * Unset values read as 0.0 because these are primitives.
	 */
	private double num1;
	private double num2;
	private String enablesaleprc;
	private String enablecostprc;
	private String vchr3;
	private String vchr4;
	private String vchr5;
	
	public String getMarket() {
		return market;
	}
	
	public void setMarket(String market) {
		this.market = market;
	}
	
	public String getDayinittime() {
		return dayinittime;
	}
	
	public void setDayinittime(String dayinittime) {
		this.dayinittime = dayinittime;
	}
	
	public String getClosetime() {
		return closetime;
	}
	
	public void setClosetime(String closetime) {
		this.closetime = closetime;
	}
	
	public String getProctype() {
		return proctype;
	}
	
	public void setProctype(String proctype) {
		this.proctype = proctype;
	}
	
	public Date getErpdate() {
		return erpdate;
	}
	
	public void setErpdate(Date erpdate) {
		this.erpdate = erpdate;
	}
	
	public Date getLastdate() {
		return lastdate;
	}
	
	public void setLastdate(Date lastdate) {
		this.lastdate = lastdate;
	}
	
	public Date getNextdate() {
		return nextdate;
	}
	
	public void setNextdate(Date nextdate) {
		this.nextdate = nextdate;
	}
	
	public double getNum1() {
		return num1;
	}
	
	public void setNum1(double num1) {
		this.num1 = num1;
	}
	
	public double getNum2() {
		return num2;
	}
	
	public void setNum2(double num2) {
		this.num2 = num2;
	}
	
	public String getEnablesaleprc() {
		return enablesaleprc;
	}
	
	public void setEnablesaleprc(String enablesaleprc) {
		this.enablesaleprc = enablesaleprc;
	}
	
	public String getEnablecostprc() {
		return enablecostprc;
	}
	
	public void setEnablecostprc(String enablecostprc) {
		this.enablecostprc = enablecostprc;
	}
	
	public String getVchr3() {
		return vchr3;
	}
	
	public void setVchr3(String vchr3) {
		this.vchr3 = vchr3;
	}
	
	public String getVchr4() {
		return vchr4;
	}
	
	public void setVchr4(String vchr4) {
		this.vchr4 = vchr4;
	}
	
	public String getVchr5() {
		return vchr5;
	}
	
	public void setVchr5(String vchr5) {
		this.vchr5 = vchr5;
	}
	
	
}
