/*
 * Holds one log entry in the MongoDB collection sellmaillog with the same fields as SellMailBean
 * plus a weight, smwz, each read and written through a plain getter and setter.
 */
package com.calnotor.mall.entity.mallmkt;

import com.calnotor.ocp.common.entity.AbstractEntityBean;

import java.util.Date;

import org.springframework.data.mongodb.core.mapping.Document;

/**
 * 邮寄登记档
 */
@Document(collection = "sellmaillog")
public class SellMailLogBean extends AbstractEntityBean {
	private static final long serialVersionUID = 1L;
	/**
	 * Lists the same three fields as SellMailBean, as one comma-joined string.
	 */
	static final String[] UNIQUE_KEYS = {"smmkt,smsyjid,sminvno"};
	/**
	 * 最后操作
	 */
	private Date smdate;
	/**
	 * 流水号
	 */	
	private double smkey;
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
	private double sminvno;
	/**
	 * 收货地址
	 */	
	private String smmemo;
	/**
	 * 重量
	 */	
	private double smwz;
	
	public Date getSmdate() {
		return smdate;
	}
	public void setSmdate(Date smdate) {
		this.smdate = smdate;
	}
	/**
	 * smkey here is a double, while SellMailBean stores it as a String, so copying between the two
	 * needs a conversion.
	 */
	public double getSmkey() {
		return smkey;
	}
	public void setSmkey(double smkey) {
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
	/**
	 * sminvno is a double here but a long in SellMailBean; a double holds whole numbers exactly
	 * only up to 2^53.
	 */
	public double getSminvno() {
		return sminvno;
	}
	public void setSminvno(double sminvno) {
		this.sminvno = sminvno;
	}
	public String getSmmemo() {
		return smmemo;
	}
	public void setSmmemo(String smmemo) {
		this.smmemo = smmemo;
	}
	public double getSmwz() {
		return smwz;
	}
	public void setSmwz(double smwz) {
		this.smwz = smwz;
	}
	
	
	
}
