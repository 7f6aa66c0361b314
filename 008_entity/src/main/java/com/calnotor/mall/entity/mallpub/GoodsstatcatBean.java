/*
 * Holds one record of the goodsstatcat MongoDB collection, which the class comment calls goods
 * statistics categories: ten String fields plus a long ph_key. Unlike the other beans alongside
 * it, it extends AbstractEntityBean instead of a bill bean, and it declares the ph_key field that
 * ID_KEY names. Accessors are plain reads and writes with no checks.
 */
package com.calnotor.mall.entity.mallpub;

import com.calnotor.ocp.common.entity.AbstractEntityBean;

import org.springframework.data.mongodb.core.mapping.Document;

//商品统计类别
@Document(collection = "goodsstatcat")
public class GoodsstatcatBean extends AbstractEntityBean{

	private static final long serialVersionUID = 1L;
	
	static final String ID_KEY = "ph_key";
	
	static final String UNIQUE_KEYS[] = { "catcode" };
	
	/**
	 * The fields catcode through jygs match GoodscatBean's names; tmdd and nsta appear only in
	 * this class.
	 */
	private String catcode;
	private String catcname;
	private String catename;
	private String catpcode;
	private String catclass;
	private String catflag;
	private String catstatus;
	private String jygs;
	private String tmdd;
	private String nsta;
	
	public String getCatcode() {
		return catcode;
	}
	public void setCatcode(String catcode) {
		this.catcode = catcode;
	}
	public String getCatcname() {
		return catcname;
	}
	public void setCatcname(String catcname) {
		this.catcname = catcname;
	}
	public String getCatename() {
		return catename;
	}
	public void setCatename(String catename) {
		this.catename = catename;
	}
	public String getCatpcode() {
		return catpcode;
	}
	public void setCatpcode(String catpcode) {
		this.catpcode = catpcode;
	}
	public String getCatclass() {
		return catclass;
	}
	public void setCatclass(String catclass) {
		this.catclass = catclass;
	}
	public String getCatflag() {
		return catflag;
	}
	public void setCatflag(String catflag) {
		this.catflag = catflag;
	}
	public String getCatstatus() {
		return catstatus;
	}
	public void setCatstatus(String catstatus) {
		this.catstatus = catstatus;
	}
	public String getJygs() {
		return jygs;
	}
	public void setJygs(String jygs) {
		this.jygs = jygs;
	}
	public String getTmdd() {
		return tmdd;
	}
	public void setTmdd(String tmdd) {
		this.tmdd = tmdd;
	}
	public String getNsta() {
		return nsta;
	}
	public void setNsta(String nsta) {
		this.nsta = nsta;
	}

	/**
	 * A primitive long, so it is 0 until setPh_key is called; a stored key of 0 cannot be told
	 * apart from an unset one.
	 */
	private long ph_key;

	public long getPh_key() {
		return ph_key;
	}

	public void setPh_key(long ph_key) {
		this.ph_key = ph_key;
	}
}
