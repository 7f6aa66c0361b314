/*
 * Maps one entry of the goodsmanapara collection on top of AbstractEntityBean, holding a numeric
 * gmpid plus six String fields. Accessors store values as given with no checks.
 */
package com.calnotor.mall.entity.mallpub;

import com.calnotor.ocp.common.entity.AbstractEntityBean;

import org.springframework.data.mongodb.core.mapping.Document;

@Document(collection ="goodsmanapara")
public class GoodsManaParaBean extends AbstractEntityBean {

	private static final long serialVersionUID = 1L;
	
	/**
	 * Static, so the mapping layer never stores it; it names gmpid as the unique field.
	 */
	static final String[] UNIQUE_KEYS = {"gmpid"}; // 唯一键
	
	/**
	 * gmpid is a primitive double, so any bean never given an id reads 0.0, and ids compare by
	 * numeric value, so 3 and 3.0 are the same id.
	 */
	private double gmpid;
	private String gmptype;
	private String gmpmanamode;
	private String gmpwmid;
	private String gmpjjff;
	private String gmpisdj;
	private String gmphsff;
	
	public double getGmpid() {
		return gmpid;
	}
	public void setGmpid(double gmpid) {
		this.gmpid = gmpid;
	}
	public String getGmptype() {
		return gmptype;
	}
	public void setGmptype(String gmptype) {
		this.gmptype = gmptype;
	}
	public String getGmpmanamode() {
		return gmpmanamode;
	}
	public void setGmpmanamode(String gmpmanamode) {
		this.gmpmanamode = gmpmanamode;
	}
	public String getGmpwmid() {
		return gmpwmid;
	}
	public void setGmpwmid(String gmpwmid) {
		this.gmpwmid = gmpwmid;
	}
	public String getGmpjjff() {
		return gmpjjff;
	}
	public void setGmpjjff(String gmpjjff) {
		this.gmpjjff = gmpjjff;
	}
	public String getGmpisdj() {
		return gmpisdj;
	}
	public void setGmpisdj(String gmpisdj) {
		this.gmpisdj = gmpisdj;
	}
	public String getGmphsff() {
		return gmphsff;
	}
	public void setGmphsff(String gmphsff) {
		this.gmphsff = gmphsff;
	}
	
	
}
