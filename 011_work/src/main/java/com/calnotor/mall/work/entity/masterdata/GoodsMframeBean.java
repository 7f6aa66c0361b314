/*
 * Holds one record of the goodsmframe Mongo collection: it ties a goods code to a master code
 * along with market, status, supplier, warehouse, tax type, output and input tax, rate and fee
 * values, all through plain getters and setters. It extends AbstractEntityBean and declares ph_key
 * as its id field and spcode as its single unique key.
 */
package com.calnotor.mall.work.entity.masterdata;

import com.calnotor.ocp.common.entity.AbstractEntityBean;

import java.util.Date;

import javax.validation.constraints.Min;

import org.springframework.data.mongodb.core.mapping.Document;

/**
 * 货品主档
 */
@Document(collection = "goodsmframe")
public class GoodsMframeBean extends AbstractEntityBean {
	private static final long serialVersionUID = -2736652202814518361L;
	
	static final String ID_KEY = "ph_key";
	final static String UNIQUE_KEYS[] = {"spcode"};
	
	@Min(value = 1)
	private long ph_key;
	private long ent_id;
	private Date ph_timestamp;
	/**商品编码*/	
	private String gmfgdid;
	/**商品主档*/	
	private String gmfmfid;
	/**市场代码*/	
	private String gmfmarket;
	/**状态*/	
	private String gmfstatus;
	/**供应商*/	
	private String gmfsupid;
	/**仓库*/	
	private String gmfwmid;
	/**税种*/	
	private String gmftaxtype;
	/**销项税*/	
	private double gmfxstax;
	/**进项税*/	
	private double gmfxftax;
	/**扣率*/	
	private double gmfkl;
	/**工费*/	
	private double gmfke;
	public long getPh_key() {
		return ph_key;
	}
	public void setPh_key(long ph_key) {
		this.ph_key = ph_key;
	}
	/**
	 * ph_timestamp is stored and returned as the same Date object, not a copy.
	 */
	public Date getPh_timestamp() {
		return ph_timestamp;
	}
	public void setPh_timestamp(Date ph_timestamp) {
		this.ph_timestamp = ph_timestamp;
	}
	public String getGmfgdid() {
		return gmfgdid;
	}
	public void setGmfgdid(String gmfgdid) {
		this.gmfgdid = gmfgdid;
	}
	public String getGmfmfid() {
		return gmfmfid;
	}
	public void setGmfmfid(String gmfmfid) {
		this.gmfmfid = gmfmfid;
	}
	public String getGmfmarket() {
		return gmfmarket;
	}
	public void setGmfmarket(String gmfmarket) {
		this.gmfmarket = gmfmarket;
	}
	public String getGmfstatus() {
		return gmfstatus;
	}
	public void setGmfstatus(String gmfstatus) {
		this.gmfstatus = gmfstatus;
	}
	public String getGmfsupid() {
		return gmfsupid;
	}
	public void setGmfsupid(String gmfsupid) {
		this.gmfsupid = gmfsupid;
	}
	public String getGmfwmid() {
		return gmfwmid;
	}
	public void setGmfwmid(String gmfwmid) {
		this.gmfwmid = gmfwmid;
	}
	public String getGmftaxtype() {
		return gmftaxtype;
	}
	public void setGmftaxtype(String gmftaxtype) {
		this.gmftaxtype = gmftaxtype;
	}
	/**
	 * The tax, rate and fee values are doubles with no range check, so a negative or NaN value is
	 * stored as given, and a rate of 0.13 is held as the nearest binary double.
	 */
	public double getGmfxstax() {
		return gmfxstax;
	}
	public void setGmfxstax(double gmfxstax) {
		this.gmfxstax = gmfxstax;
	}
	public double getGmfxftax() {
		return gmfxftax;
	}
	public void setGmfxftax(double gmfxftax) {
		this.gmfxftax = gmfxftax;
	}
	public double getGmfkl() {
		return gmfkl;
	}
	public void setGmfkl(double gmfkl) {
		this.gmfkl = gmfkl;
	}
	public double getGmfke() {
		return gmfke;
	}
	public void setGmfke(double gmfke) {
		this.gmfke = gmfke;
	}
	
	
}
