/*
 * Records one mail registration in the MongoDB collection sellmail: a last-operation date, a
 * serial key, market code, mailer code, mail number and delivery address. Each is read and written
 * through a plain getter and setter with no checks.
 */
package com.calnotor.mall.entity.mallmkt;

import com.calnotor.ocp.common.entity.AbstractEntityBean;

import java.util.Date;

import org.springframework.data.mongodb.core.mapping.Document;

/**
 * 邮寄登记档
 */
@Document(collection = "sellmail")
public class SellMailBean extends AbstractEntityBean {
	private static final long serialVersionUID = 1L;
	/**
	 * A single comma-joined string listing smmkt, smsyjid and sminvno; smkey and smdate are not
	 * part of it.
	 */
	static final String[] UNIQUE_KEYS = {"smmkt,smsyjid,sminvno"};
	/**
	 * 最后操作
	 */
	private Date smdate;
	/**
	 * 流水号
	 */	
	private String smkey;
	/**
	 * 市场编码
	 */	
	private String smmkt;
	/**
	 * 邮寄员编码
	 */	
	private String smsyjid;
	/**
	 * 邮件号
	 */	
	private long sminvno;
	/**
	 * 收货地址
	 */	
	private String smmemo;

	
	
	/**
	 * Returns the stored Date reference itself, so changes made through it reach this bean.
	 */
	public Date getSmdate() {
		return smdate;
	}

	public void setSmdate(Date smdate) {
		this.smdate = smdate;
	}

	public String getSmkey() {
		return smkey;
	}

	public void setSmkey(String smkey) {
		this.smkey = smkey;
	}

	public String getSmmkt() {
		return smmkt;
	}

	public void setSmmkt(String smmkt) {
		this.smmkt = smmkt;
	}

	public String getSmsyjid() {
		return smsyjid;
	}

	public void setSmsyjid(String smsyjid) {
		this.smsyjid = smsyjid;
	}

	public long getSminvno() {
		return sminvno;
	}

	public void setSminvno(long sminvno) {
		this.sminvno = sminvno;
	}

	public String getSmmemo() {
		return smmemo;
	}

	public void setSmmemo(String smmemo) {
		this.smmemo = smmemo;
	}
	
	
	
}
