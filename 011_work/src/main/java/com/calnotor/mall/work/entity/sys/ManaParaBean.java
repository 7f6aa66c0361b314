/*
 * Maps one parameter record of the manapara collection through Spring Data MongoDB. It holds
 * primitive key fields and String parameter fields, each reached through a plain getter and setter
 * with no checks. The static constants give an id key name, a unique-key array and two null
 * entries, and this class never reads any of them.
 */
package com.calnotor.mall.work.entity.sys;

import com.calnotor.ocp.common.entity.AbstractEntityBean;

import java.util.Map;

import org.springframework.data.mongodb.core.mapping.Document;

@Document(collection = "manapara")
public class ManaParaBean extends AbstractEntityBean{
	
	private static final long serialVersionUID = 505354122135669301L;
	
	static final String [] UNIQUE_KEYS ={"mpmkt,mpcode"};
	/**
	 * Both this map and MASTER_SLAVE_KEY are null, not empty, so code that reads them must handle
	 * null.
	 */
	static final Map<String, Object> DEPENDENCY = null;
	static final String MASTER_SLAVE_KEY = null;
	static final String ID_KEY = "ph_key";
	
	private long ph_key;
	private long ent_id;
	private String mpmkt;
	private String mpcode;
	private String mpcname;
	private String mpename;
	private String mptype;
	/**
	 * Stored as a String whatever mptype says, so numeric or boolean values must be parsed by
	 * whoever reads them, and that parsing can fail on bad text.
	 */
	private String mpvalue;
	private String mprule;
	private String mpmemo;
	private String mpuser;
	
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
	
}
