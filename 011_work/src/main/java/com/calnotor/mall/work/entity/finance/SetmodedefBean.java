/*
 * Maps one record of the setmodedef MongoDB collection as a plain bean of thirteen String
 * properties, each with a matching getter and setter and no logic between them.
 */
package com.calnotor.mall.work.entity.finance;

import org.springframework.data.mongodb.core.mapping.Document;

@Document(collection = "setmodedef")
public class SetmodedefBean {


	/**
	 * Every field is a String that stays null until set, including those that read like flags.
	 * Comparisons therefore have to use equals and must guard against null.
	 */
	private String smid;
	private String smname;
	private String isqs;
	private String calerent;
	private String calecc;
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
