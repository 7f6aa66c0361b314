/*
 * Maps one document of the MongoDB collection workmode to a bean of four String fields, each with
 * a plain getter and setter.
 */
package com.calnotor.mall.entity.mallpub;

import org.springframework.data.mongodb.core.mapping.Document;

/**
 * 工作模式
 * <p>
 * 记录名称: workmode 描述:工作模式
 */

@Document(collection = "workmode")
public class WorkModeBean {

	private static final long serialVersionUID = 1L;
	
	/**
	 * Names wmid as the identifier key. It is static and package-private, so only code in this
	 * package can read it.
	 */
	static final String ID_KEY = "wmid";

	private String wmid;//工作模式id 
	private String wmname;//工作模式名称 
	private String wmsubject;//工作模式主体名称 
	/**
	 * Stored as a String, so callers compare it against "1" and "0" as text.
	 */
	private String wmstatus;//工作模式状态  1启用 0禁用
	
	public String getWmid() {
		return wmid;
	}
	public void setWmid(String wmid) {
		this.wmid = wmid;
	}
	public String getWmname() {
		return wmname;
	}
	public void setWmname(String wmname) {
		this.wmname = wmname;
	}
	public String getWmsubject() {
		return wmsubject;
	}
	public void setWmsubject(String wmsubject) {
		this.wmsubject = wmsubject;
	}
	public String getWmstatus() {
		return wmstatus;
	}
	public void setWmstatus(String wmstatus) {
		this.wmstatus = wmstatus;
	}
	
}
