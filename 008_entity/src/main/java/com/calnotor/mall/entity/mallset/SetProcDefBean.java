/*
 * A settings record in setprocdef, unique on the sptype,procname pair, holding an execseq number
 * and several string flags, all exposed through plain accessors.
 */
package com.calnotor.mall.entity.mallset;

import com.calnotor.ocp.common.entity.AbstractEntityBean;

import org.springframework.data.mongodb.core.mapping.Document;

@Document(collection = "setprocdef")
public class SetProcDefBean extends AbstractEntityBean {

	private static final long serialVersionUID = 1L;

	/**
	 * A single comma-joined string, so the pair is one element rather than two.
	 */
	final static String[] UNIQUE_KEYS = { "sptype,procname" };

	private String sptype;
	/**
	 * A double that defaults to 0.0 when unset; if rows are ordered by it, fractional values are
	 * kept, so 1.5 sorts between 1 and 2.
	 */
	private double execseq;
	private String procname;
	private String prodesc;
	/**
	 * issys, status and isday are Strings, and no fixed set of values is checked here.
	 */
	private String issys;
	private String status;
	private String isday;
	private String wmid;

	public String getSptype() {
		return sptype;
	}

	public void setSptype(String sptype) {
		this.sptype = sptype;
	}

	public double getExecseq() {
		return execseq;
	}

	public void setExecseq(double execseq) {
		this.execseq = execseq;
	}

	public String getProcname() {
		return procname;
	}

	public void setProcname(String procname) {
		this.procname = procname;
	}

	public String getProdesc() {
		return prodesc;
	}

	public void setProdesc(String prodesc) {
		this.prodesc = prodesc;
	}

	public String getIssys() {
		return issys;
	}

	public void setIssys(String issys) {
		this.issys = issys;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getIsday() {
		return isday;
	}

	public void setIsday(String isday) {
		this.isday = isday;
	}

	public String getWmid() {
		return wmid;
	}

	public void setWmid(String wmid) {
		this.wmid = wmid;
	}

}
