/*
 * Maps one opererrors document, a failed service call. It records the service type and name, the
 * start and end time, an error code and message, and a business key, scoped by ent_id.
 */
package com.calnotor.mall.entity.mallsys;

import com.calnotor.ocp.common.entity.AbstractEntityBean;

import java.util.Date;

import org.springframework.data.mongodb.core.mapping.Document;

/**
 * 错误日志 (opererrors): one row per failed service call, written by OperErrorsServiceImpl.insLog.
 */
@Document(collection = "opererrors")
public class OperErrorsBean extends AbstractEntityBean {
	private static final long serialVersionUID = 1L;
	/**
	 * ID_KEY names ph_key, declared below, as the id.
	 */
	static final String ID_KEY = "ph_key";

	/**
	 * ph_key and ent_id are primitive longs, so a bean whose values were never set reads 0 rather
	 * than null.
	 */
	private long ph_key;
	private long ent_id;
	private String srvtype; // 服务类型
	private String srvname; // 服务名称
	private Date sdate; // 开始时间
	private Date edate; // 结束时间
	private String errcode; // 错误码
	private String errmsg; // 错误信息
	/**
	 * A free-form string, so each writer chooses the value stored here.
	 */
	private String key; // 业务键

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

	public String getSrvtype() {
		return srvtype;
	}

	public void setSrvtype(String srvtype) {
		this.srvtype = srvtype;
	}

	public String getSrvname() {
		return srvname;
	}

	public void setSrvname(String srvname) {
		this.srvname = srvname;
	}

	public Date getSdate() {
		return sdate;
	}

	public void setSdate(Date sdate) {
		this.sdate = sdate;
	}

	public Date getEdate() {
		return edate;
	}

	public void setEdate(Date edate) {
		this.edate = edate;
	}

	public String getErrcode() {
		return errcode;
	}

	public void setErrcode(String errcode) {
		this.errcode = errcode;
	}

	public String getErrmsg() {
		return errmsg;
	}

	public void setErrmsg(String errmsg) {
		this.errmsg = errmsg;
	}

	public String getKey() {
		return key;
	}

	public void setKey(String key) {
		this.key = key;
	}
}
