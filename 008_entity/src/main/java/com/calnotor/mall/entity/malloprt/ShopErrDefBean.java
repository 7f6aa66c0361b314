/*
 * Defines one shop error event, stored by Spring Data MongoDB in the shoperrdef collection with
 * secode as its unique key. Its transactions are ShopErrDefDetailBean rows kept in a @Transient
 * list, which is never written into this document. Those rows are tied back by secode, the
 * MASTER_SLAVE_KEY of both classes.
 */
package com.calnotor.mall.entity.malloprt;

import com.calnotor.ocp.common.billservice.BillAbstractBean;

import java.util.List;
import java.util.Map;

import org.springframework.data.annotation.Transient;
import org.springframework.data.mongodb.core.mapping.Document;

@Document(collection="shoperrdef")
public class ShopErrDefBean extends BillAbstractBean {

	private static final long serialVersionUID = 1L;
	final static String ID_KEY = "ph_key";
	final static String[] UNIQUE_KEYS = { "secode" };
	final static Map<String, Object> DEPENDENCY = null;
	/**
	 * The same field as UNIQUE_KEYS, so the event code both identifies a definition and links its
	 * detail rows.
	 */
	final static String MASTER_SLAVE_KEY = "secode";
	
	//事件代码
	private String secode;
	
	//事件名称
	private String sename;
	
	//事件说明
	private String seename;
	
	//状态
	private String sestatus;
	
	/**
	 * Not persisted with the definition, so a loaded instance has null here until the detail rows
	 * are attached.
	 */
	@Transient
	private List<ShopErrDefDetailBean> shoperrdefdetail;

	/**
	 * Returns the live list, not a copy.
	 */
	public List<ShopErrDefDetailBean> getShoperrdefdetail() {
		return shoperrdefdetail;
	}

	public void setShoperrdefdetail(List<ShopErrDefDetailBean> shoperrdefdetail) {
		this.shoperrdefdetail = shoperrdefdetail;
	}

	public String getSecode() {
		return secode;
	}

	public void setSecode(String secode) {
		this.secode = secode;
	}

	public String getSename() {
		return sename;
	}

	public void setSename(String sename) {
		this.sename = sename;
	}

	public String getSeename() {
		return seename;
	}

	public void setSeename(String seename) {
		this.seename = seename;
	}

	public String getSestatus() {
		return sestatus;
	}

	public void setSestatus(String sestatus) {
		this.sestatus = sestatus;
	}
}
