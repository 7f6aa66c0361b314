/*
 * Maps a parameter record to the MongoDB collection manapara, with market, code, two names, type,
 * value, rule, memo, user and code type, all kept as strings. It extends AbstractEntityBean rather
 * than the bill base class and declares no key constants or validation rules, so nothing here
 * limits ph_key or requires any field.
 */
package com.calnotor.mall.work.entity.common;

import com.calnotor.ocp.common.entity.AbstractEntityBean;

import org.springframework.data.mongodb.core.mapping.Document;

@Document(collection="manapara")
public class ManaparaBean extends AbstractEntityBean{

	private static final long serialVersionUID = 625672346278490756L;
	
	private long ph_key;
	private long ent_id;
	private String mpmkt;
	private String mpcode;
	private String mpcname;
	private String mpename;
	private String mptype;
	/**
	 * The value is a string whatever mptype holds; the bean neither parses it nor checks it
	 * against the type.
	 */
	private String mpvalue;
	private String mprule;
	private String mpmemo;
	private String mpuser;
	private String codetype;
	
	public long getPh_key() {
		return ph_key;
	}
	public void setPh_key(long ph_key) {
		this.ph_key = ph_key;
	}
	public String getMpmkt() {
		return mpmkt;
	}
	public void setMpmkt(String mpmkt) {
		this.mpmkt = mpmkt;
	}
	public String getMpcode() {
		return mpcode;
	}
	public void setMpcode(String mpcode) {
		this.mpcode = mpcode;
	}
	public String getMpcname() {
		return mpcname;
	}
	public void setMpcname(String mpcname) {
		this.mpcname = mpcname;
	}
	public String getMpename() {
		return mpename;
	}
	public void setMpename(String mpename) {
		this.mpename = mpename;
	}
	public String getMptype() {
		return mptype;
	}
	public void setMptype(String mptype) {
		this.mptype = mptype;
	}
	public String getMpvalue() {
		return mpvalue;
	}
	public void setMpvalue(String mpvalue) {
		this.mpvalue = mpvalue;
	}
	public String getMprule() {
		return mprule;
	}
	public void setMprule(String mprule) {
		this.mprule = mprule;
	}
	public String getMpmemo() {
		return mpmemo;
	}
	public void setMpmemo(String mpmemo) {
		this.mpmemo = mpmemo;
	}
	public String getMpuser() {
		return mpuser;
	}
	public void setMpuser(String mpuser) {
		this.mpuser = mpuser;
	}
	/**
	 * codetype is a separate string from mptype, and the bean does not relate the two.
	 */
	public String getCodetype() {
		return codetype;
	}
	public void setCodetype(String codetype) {
		this.codetype = codetype;
	}
	
	

}
