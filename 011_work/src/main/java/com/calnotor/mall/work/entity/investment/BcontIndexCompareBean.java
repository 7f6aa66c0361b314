/*
 * Maps one row of the view_invcompare_bcontmain collection, pairing an item's current value with a
 * standard value for a bill and shop, with a flag beside them. It extends BillAbstractHeadBean and
 * overrides the inherited billno accessors so that they read and write the billno field declared
 * in this class.
 */
package com.calnotor.mall.work.entity.investment;

import com.calnotor.ocp.common.billservice.BillAbstractHeadBean;

import java.util.Map;

import org.springframework.data.mongodb.core.mapping.Document;

@Document(collection = "view_invcompare_bcontmain")
public class BcontIndexCompareBean extends BillAbstractHeadBean {
	

	private static final long serialVersionUID = 7379668379590972579L;
	/**
	 * All four settings are null, so this view names no identity key, unique key, dependency map
	 * or master/slave link.
	 */
	static final String ID_KEY = null;
	static final String[] UNIQUE_KEYS = null;
	static final Map<String ,Object> DEPENDENCY = null;
	static final String MASTER_SLAVE_KEY = null;
	
	
	
	private String billno;
	
	private String spid;
	
	private String item;

	/**
	 * Held as text, like stvalue, so a numeric check must parse both values first; compared as
	 * strings, "10" sorts before "9".
	 */
	private String curvalue;
	
	private String stvalue;
	
	private String flag;

	/**
	 * Overrides the inherited accessor so that it returns the billno field declared here.
	 */
	@Override
	public String getBillno() {
		return billno;
	}

	@Override
	public void setBillno(String billno) {
		this.billno = billno;
	}

	public String getSpid() {
		return spid;
	}

	public void setSpid(String spid) {
		this.spid = spid;
	}

	public String getItem() {
		return item;
	}

	public void setItem(String item) {
		this.item = item;
	}

	public String getCurvalue() {
		return curvalue;
	}

	public void setCurvalue(String curvalue) {
		this.curvalue = curvalue;
	}

	public String getStvalue() {
		return stvalue;
	}

	public void setStvalue(String stvalue) {
		this.stvalue = stvalue;
	}

	public String getFlag() {
		return flag;
	}

	public void setFlag(String flag) {
		this.flag = flag;
	}
	
	
}
