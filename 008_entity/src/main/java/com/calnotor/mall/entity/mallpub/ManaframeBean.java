/*
 * Maps one manaframe collection document onto a bean extending AbstractEntityBean; its seven
 * fields, with plain getters and setters, form its whole state, and none of them is validated or
 * derived.
 */
package com.calnotor.mall.entity.mallpub;

import com.calnotor.ocp.common.entity.AbstractEntityBean;

import org.springframework.data.mongodb.core.mapping.Document;

@Document(collection="manaframe")
public class ManaframeBean extends AbstractEntityBean{

	private static final long serialVersionUID = 2962942831645234983L;
	String jygs;
	String mfid;
	String mfname;
	String mfpid;
	String muid;
	/**
	 * mfclass is a primitive int, so a document without it loads as 0; islast is a String rather
	 * than a boolean, so any text is accepted.
	 */
	int    mfclass;
    String islast;
	public String getJygs() {
		return jygs;
	}
	public void setJygs(String jygs) {
		this.jygs = jygs;
	}
	public String getMfid() {
		return mfid;
	}
	public void setMfid(String mfid) {
		this.mfid = mfid;
	}
	public String getMfname() {
		return mfname;
	}
	public void setMfname(String mfname) {
		this.mfname = mfname;
	}
	public String getMfpid() {
		return mfpid;
	}
	public void setMfpid(String mfpid) {
		this.mfpid = mfpid;
	}
	public String getMuid() {
		return muid;
	}
	public void setMuid(String muid) {
		this.muid = muid;
	}
	public int getMfclass() {
		return mfclass;
	}
	public void setMfclass(int  mfclass) {
		this.mfclass = mfclass;
	}
	public String getIslast() {
		return islast;
	}
	public void setIslast(String islast) {
		this.islast = islast;
	}
	
	
	

}
