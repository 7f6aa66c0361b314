/*
 * Maps one record of the dbusrmkt.privatepara collection through Spring Data MongoDB. It has eight
 * String fields with plain accessors and declares no id field, no key constants and no validation
 * constraints.
 */
package com.calnotor.mall.work.entity.sys;

import com.calnotor.ocp.common.entity.AbstractEntityBean;

import org.springframework.data.mongodb.core.mapping.Document;

@Document(collection = "dbusrmkt.privatepara")
public class PrivateParaBean extends AbstractEntityBean{
	private static final long serialVersionUID = -6788709485090985457L;
	
	/**
	 * These fields have package access, so code in the same package can set them without the
	 * setters, and each is null until set.
	 */
	String pparaid;
	String pparaname;
	/**
	 * Kept as text whatever pparatype holds, so readers must convert the value themselves and
	 * handle null.
	 */
	String pparavalue;
	String pparastatus;
	String pparamemo;
	String pparalog;
	String pparatype;
	String pparafunc;
	public String getPparaid() {
		return pparaid;
	}
	public void setPparaid(String pparaid) {
		this.pparaid = pparaid;
	}
	public String getPparaname() {
		return pparaname;
	}
	public void setPparaname(String pparaname) {
		this.pparaname = pparaname;
	}
	public String getPparavalue() {
		return pparavalue;
	}
	public void setPparavalue(String pparavalue) {
		this.pparavalue = pparavalue;
	}
	public String getPparastatus() {
		return pparastatus;
	}
	public void setPparastatus(String pparastatus) {
		this.pparastatus = pparastatus;
	}
	public String getPparamemo() {
		return pparamemo;
	}
	public void setPparamemo(String pparamemo) {
		this.pparamemo = pparamemo;
	}
	public String getPparalog() {
		return pparalog;
	}
	public void setPparalog(String pparalog) {
		this.pparalog = pparalog;
	}
	public String getPparatype() {
		return pparatype;
	}
	public void setPparatype(String pparatype) {
		this.pparatype = pparatype;
	}
	public String getPparafunc() {
		return pparafunc;
	}
	public void setPparafunc(String pparafunc) {
		this.pparafunc = pparafunc;
	}
	
	

}
