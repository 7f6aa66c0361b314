/*
 * Holds one ledger account-set record in the MongoDB collection "cwzzzt", identified by its code
 * ztdm. It also stores a name, description, server address, status, creation and last-change dates
 * and users, and an account subject code. ztdm is declared as both the unique key and the
 * master-slave key, so the same field identifies a record and links it as a master. The accessors
 * read and write fields directly with no checks.
 */
package com.calnotor.mall.entity.mallset;

import com.calnotor.ocp.common.billservice.BillAbstractBean;

import java.util.Date;

import org.springframework.data.mongodb.core.mapping.Document;

@Document(collection = "cwzzzt")
public class CwzzZtBean extends BillAbstractBean {

	private static final long serialVersionUID = 1L;
	/**
	 * The ID key "ph_key" is a field not declared in this class and is distinct from the business
	 * key ztdm.
	 */
	static final String ID_KEY = "ph_key";	//ID字段

	static final String[] UNIQUE_KEYS = {"ztdm"};  //唯一键值

	static final String MASTER_SLAVE_KEY = "ztdm";				  //主从表，主表主键字段
	
	private String ztdm;//	账套代码
	private String ztmc;//	账套名称
	private String ztms;//	账套描述
	/**
	 * Stored as a plain string; no format check is applied to the address.
	 */
	private String ztjzwz;//	账套服务器IP
	private String ztstatus;//	状态
	private Date ztcreatedate;//	创建日期
	private Date ztmoddate;//	最近更新日期
	private String ztcreater;//	创建人
	private String ztmoder;//	最近修改人
	private String accountcode;//	账号主体代码
	public String getZtdm() {
		return ztdm;
	}
	public void setZtdm(String ztdm) {
		this.ztdm = ztdm;
	}
	public String getZtmc() {
		return ztmc;
	}
	public void setZtmc(String ztmc) {
		this.ztmc = ztmc;
	}
	public String getZtms() {
		return ztms;
	}
	public void setZtms(String ztms) {
		this.ztms = ztms;
	}
	public String getZtjzwz() {
		return ztjzwz;
	}
	public void setZtjzwz(String ztjzwz) {
		this.ztjzwz = ztjzwz;
	}
	public String getZtstatus() {
		return ztstatus;
	}
	public void setZtstatus(String ztstatus) {
		this.ztstatus = ztstatus;
	}
	/**
	 * Returns the stored Date itself, so changing it changes ztcreatedate in this bean; ztmoddate
	 * is passed through the same way.
	 */
	public Date getZtcreatedate() {
		return ztcreatedate;
	}
	public void setZtcreatedate(Date ztcreatedate) {
		this.ztcreatedate = ztcreatedate;
	}
	public Date getZtmoddate() {
		return ztmoddate;
	}
	public void setZtmoddate(Date ztmoddate) {
		this.ztmoddate = ztmoddate;
	}
	public String getZtcreater() {
		return ztcreater;
	}
	public void setZtcreater(String ztcreater) {
		this.ztcreater = ztcreater;
	}
	public String getZtmoder() {
		return ztmoder;
	}
	public void setZtmoder(String ztmoder) {
		this.ztmoder = ztmoder;
	}
	public String getAccountcode() {
		return accountcode;
	}
	public void setAccountcode(String accountcode) {
		this.accountcode = accountcode;
	}
	
}
