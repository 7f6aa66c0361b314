/*
 * Maps a market's level caption to the MongoDB collection mktmframecaption: a market id, a numeric
 * level, its caption text and a floor marker kept as a string. Only ph_key is validated, and it
 * must be at least 1. MASTER_SLAVE_KEY, UNIQUE_KEYS and DEPENDENCY are all null.
 */
package com.calnotor.mall.work.entity.common;

import com.calnotor.ocp.common.billservice.BillAbstractBean;

import java.util.Map;

import javax.validation.constraints.Min;

import org.springframework.data.mongodb.core.mapping.Document;

@Document(collection="mktmframecaption")
public class  MktMframeCaptionBean extends BillAbstractBean{
	
	private static final long serialVersionUID = -3322637392540949768L;
	final static String ID_KEY = "ph_key";
	final static String[] UNIQUE_KEYS = null;
	final static Map<String,Object> DEPENDENCY = null;
	final static String MASTER_SLAVE_KEY = null;
	@Min(value=1)
	private long ph_key;
	private String mktid;
	/**
	 * A primitive long, so an unset level reads as 0 rather than null.
	 */
	private long levno;
	private String levcaption;
	private String isfloor;
	
	public long getPh_key() {
		return ph_key;
	}
	public void setPh_key(long ph_key) {
		this.ph_key = ph_key;
	}
	public String getMktid() {
		return mktid;
	}
	public void setMktid(String mktid) {
		this.mktid = mktid;
	}
	public long getLevno() {
		return levno;
	}
	public void setLevno(long levno) {
		this.levno = levno;
	}
	public String getLevcaption() {
		return levcaption;
	}
	public void setLevcaption(String levcaption) {
		this.levcaption = levcaption;
	}
	public String getIsfloor() {
		return isfloor;
	}
	public void setIsfloor(String isfloor) {
		this.isfloor = isfloor;
	}
	
	
}
