/*
 * Maps one record of the operlogpara collection through Spring Data MongoDB. The record describes
 * a table by id and name, its column lists, a child table id and linking columns. Each field has a
 * plain getter and setter. The key constants are not read here, and ph_key must be at least 1 when
 * the bean is validated.
 */
package com.calnotor.mall.work.entity.sys;

import com.calnotor.ocp.common.entity.AbstractEntityBean;

import java.util.Map;

import javax.validation.constraints.Min;

import org.springframework.data.mongodb.core.mapping.Document;

@Document(collection = "operlogpara")
public class OperlogParaBean extends AbstractEntityBean {

	private static final long serialVersionUID = -7929979490866010855L;

	static final String ID_KEY = "ph_key";
	static final String [] UNIQUE_KEYS = null;
	static final Map<String, Object> DEPENDENCY = null;
	/**
	 * The string matches the billmoduleid field below, but only by text, so renaming that field
	 * means updating this constant by hand.
	 */
	static final String  MASTER_SLAVE_KEY = "billmoduleid";
	
	/**
	 * The default long value 0 breaks this constraint, so set the key before validation.
	 */
	@Min(1)
	long ph_key;
	
	String tableid;
	String tablename;
	String response;
	String billmoduleid;
	/**
	 * The column lists are single Strings stored next to separativesign; nothing in this class
	 * splits or joins them, so any splitting happens in the caller.
	 */
	String cols;
	String cols_name;
	String childtableid;
	String linkcols;
	String separativesign;
	/**
	 * A String, not a boolean, so checks on it must compare the exact stored text and allow for
	 * null.
	 */
	String ismain;

	public long getPh_key() {
		return ph_key;
	}
	public void setPh_key(long ph_key) {
		this.ph_key = ph_key;
	}
	public String getTableid() {
		return tableid;
	}
	public void setTableid(String tableid) {
		this.tableid = tableid;
	}
	public String getTablename() {
		return tablename;
	}
	public void setTablename(String tablename) {
		this.tablename = tablename;
	}
	public String getResponse() {
		return response;
	}
	public void setResponse(String response) {
		this.response = response;
	}
	public String getBillmoduleid() {
		return billmoduleid;
	}
	public void setBillmoduleid(String billmoduleid) {
		this.billmoduleid = billmoduleid;
	}
	public String getCols() {
		return cols;
	}
	public void setCols(String cols) {
		this.cols = cols;
	}
	public String getCols_name() {
		return cols_name;
	}
	public void setCols_name(String cols_name) {
		this.cols_name = cols_name;
	}
	public String getChildtableid() {
		return childtableid;
	}
	public void setChildtableid(String childtableid) {
		this.childtableid = childtableid;
	}
	public String getLinkcols() {
		return linkcols;
	}
	public void setLinkcols(String linkcols) {
		this.linkcols = linkcols;
	}
	public String getSeparativesign() {
		return separativesign;
	}
	public void setSeparativesign(String separativesign) {
		this.separativesign = separativesign;
	}
	public String getIsmain() {
		return ismain;
	}
	public void setIsmain(String ismain) {
		this.ismain = ismain;
	}
}
