/*
 * Holds one record of the dbrelation Mongo collection: thirteen string fields with getters and
 * setters, plus setDefaultValue, which fills in a fixed configuration. Unlike the other beans
 * here, it extends no base class and declares no key constants or id field.
 */
package com.calnotor.mall.work.entity.masterdata;

import org.springframework.data.mongodb.core.mapping.Document;

/**
 * POS与后台对应关系
 */
@Document(collection ="dbrelation")
public class DbRelationBean {
	private String dbromfid;
	private String dbrtmfid;
	private String dbrttype;
	private String dbroplid;
	private String dbrtplid;
	private String dbrlink;
	private String dbrispub;
	private String dbrdblnk;
	private String dbruser;
	private String dbrpubuser;
	private String dbrselfuser;
	private String dbrother;
	private String dbrstatus;

	public String getDbromfid() {
		return dbromfid;
	}

	public void setDbromfid(String dbromfid) {
		this.dbromfid = dbromfid;
	}

	public String getDbrtmfid() {
		return dbrtmfid;
	}

	public void setDbrtmfid(String dbrtmfid) {
		this.dbrtmfid = dbrtmfid;
	}

	public String getDbrttype() {
		return dbrttype;
	}

	public void setDbrttype(String dbrttype) {
		this.dbrttype = dbrttype;
	}

	public String getDbroplid() {
		return dbroplid;
	}

	public void setDbroplid(String dbroplid) {
		this.dbroplid = dbroplid;
	}

	public String getDbrtplid() {
		return dbrtplid;
	}

	public void setDbrtplid(String dbrtplid) {
		this.dbrtplid = dbrtplid;
	}

	public String getDbrlink() {
		return dbrlink;
	}

	public void setDbrlink(String dbrlink) {
		this.dbrlink = dbrlink;
	}

	public String getDbrispub() {
		return dbrispub;
	}

	public void setDbrispub(String dbrispub) {
		this.dbrispub = dbrispub;
	}

	public String getDbrdblnk() {
		return dbrdblnk;
	}

	public void setDbrdblnk(String dbrdblnk) {
		this.dbrdblnk = dbrdblnk;
	}

	public String getDbruser() {
		return dbruser;
	}

	public void setDbruser(String dbruser) {
		this.dbruser = dbruser;
	}

	public String getDbrpubuser() {
		return dbrpubuser;
	}

	public void setDbrpubuser(String dbrpubuser) {
		this.dbrpubuser = dbrpubuser;
	}

	public String getDbrselfuser() {
		return dbrselfuser;
	}

	public void setDbrselfuser(String dbrselfuser) {
		this.dbrselfuser = dbrselfuser;
	}

	public String getDbrother() {
		return dbrother;
	}

	public void setDbrother(String dbrother) {
		this.dbrother = dbrother;
	}

	public String getDbrstatus() {
		return dbrstatus;
	}

	public void setDbrstatus(String dbrstatus) {
		this.dbrstatus = dbrstatus;
	}

	/**
	 * Overwrites eleven of the thirteen fields with fixed strings and leaves dbrtmfid and dbrother
	 * untouched, so on a fresh bean those two stay null. Call it before setting caller-specific
	 * values, because anything assigned earlier to the eleven fields is replaced; for example, a
	 * dbrstatus set to N becomes Y again.
	 */
	public void setDefaultValue() {
		this.dbromfid="0";
		this.dbrttype="5";
		this.dbroplid="0";
		this.dbrtplid="0";
		this.dbrlink="3";
		this.dbrispub="Y";
		this.dbrdblnk="POS";
		// dbrpubuser and dbrselfuser both receive the same string, while dbruser receives a
		// different one.
		this.dbruser="dbusrpos";
		this.dbrpubuser="dbusrpub";
		this.dbrselfuser="dbusrpub";
		this.dbrstatus="Y";
	}
}
