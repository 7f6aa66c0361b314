/*
 * Holds one operation log entry, stored in the MongoDB collection operation_log. It records the
 * enterprise, the bill it concerns by number and module, the action taken, the operator's code and
 * name, the time, and the content of the change. Every field is a plain value behind a getter and
 * setter, with no checks or validation.
 */
package com.calnotor.mall.work.entity.common;

import com.calnotor.ocp.common.entity.AbstractEntityBean;
import java.util.Date;

import org.springframework.data.mongodb.core.mapping.Document;

/**
 * 操作日志 (operation_log): one entry per change of a bill or master record.
 */
@Document(collection = "operation_log")
public class OperationLogBean extends AbstractEntityBean {
	private static final long serialVersionUID = 1L;

	private long ph_key;
	private long ent_id;
	private String billno; // 单据号
	private String billmoduleid; // 单据模块
	private String billstatus; // 操作
	private String code; // 明细
	private String usercode; // 操作人编码
	private String username; // 操作人
	/**
	 * The setter stores the given Date object and the getter returns that same object, so changing
	 * it afterwards changes the entry.
	 */
	private Date updatedate; // 操作时间
	private String memo; // 内容

	public long getPh_key() {
		return ph_key;
	}

	public void setPh_key(long ph_key) {
		this.ph_key = ph_key;
	}

	public long getEnt_id() {
		return ent_id;
	}

	public void setEnt_id(long ent_id) {
		this.ent_id = ent_id;
	}

	public String getBillno() {
		return billno;
	}

	public void setBillno(String billno) {
		this.billno = billno;
	}

	public String getBillmoduleid() {
		return billmoduleid;
	}

	public void setBillmoduleid(String billmoduleid) {
		this.billmoduleid = billmoduleid;
	}

	public String getBillstatus() {
		return billstatus;
	}

	public void setBillstatus(String billstatus) {
		this.billstatus = billstatus;
	}

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public String getUsercode() {
		return usercode;
	}

	public void setUsercode(String usercode) {
		this.usercode = usercode;
	}

	public String getUsername() {
		return username;
	}

	public void setUsername(String username) {
		this.username = username;
	}

	public Date getUpdatedate() {
		return updatedate;
	}

	public void setUpdatedate(Date updatedate) {
		this.updatedate = updatedate;
	}

	public String getMemo() {
		return memo;
	}

	public void setMemo(String memo) {
		this.memo = memo;
	}
}
