/*
 * A settings record in setmodedef, keyed by smid alone and made of thirteen String fields with
 * plain accessors and no logic. Flags and types alike are strings, so any value, null included, is
 * accepted, and interpreting them is left to the code that reads them.
 */
package com.calnotor.mall.entity.mallset;

import com.calnotor.ocp.common.entity.AbstractEntityBean;

import org.springframework.data.mongodb.core.mapping.Document;

@Document(collection = "setmodedef")
public class SetModeDefBean extends AbstractEntityBean {

	private static final long serialVersionUID = 1L;

	/**
	 * smid is the only unique key here, whereas SetModeBgfwBean's key pairs smid with cccode, so
	 * one smid in this collection can appear there with several cccode values.
	 */
	final static String[] UNIQUE_KEYS = { "smid" };

	private String smid;
	private String smname;
	/**
	 * isqs and iszdsq are Strings, not booleans, so a check must compare exact string values and
	 * treat null as a case of its own.
	 */
	private String isqs;
	private String calerent;
	private String calecc;
	/**
	 * decdatepart, ccdatetype, rentdatetype and renttype are free strings; no enum or range is
	 * enforced here.
	 */
	private String decdatepart;
	private String ccdatetype;
	private String bgtype;
	private String rentdatetype;
	private String renttype;
	private String rentfw;
	private String iszdsq;
	private String calesrv;

	public String getSmid() {
		return smid;
	}

	public void setSmid(String smid) {
		this.smid = smid;
	}

	public String getSmname() {
		return smname;
	}

	public void setSmname(String smname) {
		this.smname = smname;
	}

	public String getIsqs() {
		return isqs;
	}

	public void setIsqs(String isqs) {
		this.isqs = isqs;
	}

	public String getCalerent() {
		return calerent;
	}

	public void setCalerent(String calerent) {
		this.calerent = calerent;
	}

	public String getCalecc() {
		return calecc;
	}

	public void setCalecc(String calecc) {
		this.calecc = calecc;
	}

	public String getDecdatepart() {
		return decdatepart;
	}

	public void setDecdatepart(String decdatepart) {
		this.decdatepart = decdatepart;
	}

	public String getCcdatetype() {
		return ccdatetype;
	}

	public void setCcdatetype(String ccdatetype) {
		this.ccdatetype = ccdatetype;
	}

	public String getBgtype() {
		return bgtype;
	}

	public void setBgtype(String bgtype) {
		this.bgtype = bgtype;
	}

	public String getRentdatetype() {
		return rentdatetype;
	}

	public void setRentdatetype(String rentdatetype) {
		this.rentdatetype = rentdatetype;
	}

	public String getRenttype() {
		return renttype;
	}

	public void setRenttype(String renttype) {
		this.renttype = renttype;
	}

	public String getRentfw() {
		return rentfw;
	}

	public void setRentfw(String rentfw) {
		this.rentfw = rentfw;
	}

	public String getIszdsq() {
		return iszdsq;
	}

	public void setIszdsq(String iszdsq) {
		this.iszdsq = iszdsq;
	}

	public String getCalesrv() {
		return calesrv;
	}

	public void setCalesrv(String calesrv) {
		this.calesrv = calesrv;
	}

}
