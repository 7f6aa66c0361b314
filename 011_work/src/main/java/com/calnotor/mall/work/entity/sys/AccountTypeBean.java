/*
 * Represents one record of the accnt_type collection mapped by Spring Data MongoDB, extending
 * AbstractEntityBean. It is a flat set of private fields, each with a plain getter and setter and
 * no logic, validation or derived values. Numbers are primitives, so unset ones read as 0 or 0.0
 * rather than null, and dates are java.util.Date references shared with callers. Unlike
 * FestDefBean or ManaParaBean, it declares no ID_KEY or UNIQUE_KEYS constants.
 */
package com.calnotor.mall.work.entity.sys;

import com.calnotor.ocp.common.entity.AbstractEntityBean;

import java.util.Date;

import org.springframework.data.mongodb.core.mapping.Document;

@Document(collection = "accnt_type") 
public class AccountTypeBean extends AbstractEntityBean{


	/**
	 * Fixed so serialized instances stay compatible across recompiles; changing it makes earlier
	 * serialized forms fail with InvalidClassException.
	 */
	private static final long serialVersionUID = -7048288800954046764L;
	
	/**
	 * The identifying-looking fields here are Strings, and this class declares no ph_key field,
	 * unlike several beans in this package.
	 */
	private String tid; 
	private String group_id; 
	private String name; 
	private String pid; 
	/**
	 * Flag-like values such as lastflag, is_jf, is_pop and is_czz are Strings, not booleans, so
	 * checks must compare exact text, and null is possible when a field was never set.
	 */
	private String lastflag; 
	/**
	 * A binary double cannot hold most decimal fractions exactly: 0.1 is stored as an
	 * approximation, so adding rates or face values such as 0.1 + 0.2 gives 0.30000000000000004
	 * rather than 0.3.
	 */
	private double return_rate; 
	private String is_jf; 
	private String is_pop; 
	private String is_czz; 
	private String status; 
	private String memo; 
	private String media; 
	private String face_mode; 
	private double face_val; 
	private String validity_mode;
	/**
	 * The two validity dates and validity_days are separate fields, and nothing here derives one
	 * from another, so setting validity_days to 30 leaves both dates unchanged.
	 */
	private Date validity_sdate;
	private Date validity_edate;
	/**
	 * These counters are long, while custtotlimit and totlimit below are int, which tops out at
	 * 2,147,483,647; a larger value passed through an int setter would have to be narrowed by the
	 * caller first.
	 */
	private long validity_days;
	private String qtname;
	private String predefined;
	private String billno;
	private String paycode;
	private String usescope;
	private String canbenegative;
	private String expire_mode;
	private String usertype;
	private long return_day;
	/**
	 * Primitive double like return_rate, so a missing amount reads as 0.0 and cannot be told apart
	 * from a real zero.
	 */
	private double cond_amt;
	private String description;
	private int custtotlimit;
	private int totlimit;
	private long tmdd;
	
	
	public double getCond_amt() {
		return cond_amt;
	}
	public void setCond_amt(double cond_amt) {
		this.cond_amt = cond_amt;
	}
	public String getDescription() {
		return description;
	}
	public void setDescription(String description) {
		this.description = description;
	}
	public String getGroup_id() {
		return group_id;
	}
	public void setGroup_id(String group_id) {
		this.group_id = group_id;
	}
	public String getTid() {
		return tid;
	}
	public void setTid(String tid) {
		this.tid = tid;
	}
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	public String getPid() {
		return pid;
	}
	public void setPid(String pid) {
		this.pid = pid;
	}
	public String getLastflag() {
		return lastflag;
	}
	public void setLastflag(String lastflag) {
		this.lastflag = lastflag;
	}
	public double getReturn_rate() {
		return return_rate;
	}
	public void setReturn_rate(double return_rate) {
		this.return_rate = return_rate;
	}
	public String getIs_jf() {
		return is_jf;
	}
	public void setIs_jf(String is_jf) {
		this.is_jf = is_jf;
	}
	public String getIs_pop() {
		return is_pop;
	}
	public void setIs_pop(String is_pop) {
		this.is_pop = is_pop;
	}
	public String getStatus() {
		return status;
	}
	public void setStatus(String status) {
		this.status = status;
	}
	public String getMemo() {
		return memo;
	}
	public void setMemo(String memo) {
		this.memo = memo;
	}
	public String getMedia() {
		return media;
	}
	public void setMedia(String media) {
		this.media = media;
	}
	public String getIs_czz() {
		return is_czz;
	}
	public void setIs_czz(String is_czz) {
		this.is_czz = is_czz;
	}
	public String getFace_mode() {
		return face_mode;
	}
	public void setFace_mode(String face_mode) {
		this.face_mode = face_mode;
	}
	public double getFace_val() {
		return face_val;
	}
	public void setFace_val(double face_val) {
		this.face_val = face_val;
	}
	public String getValidity_mode() {
		return validity_mode;
	}
	public void setValidity_mode(String validity_mode) {
		this.validity_mode = validity_mode;
	}
	/**
	 * Returns the same Date object the bean holds, so calling setTime on the result changes the
	 * bean's start date as well.
	 */
	public Date getValidity_sdate() {
		return validity_sdate;
	}
	public void setValidity_sdate(Date validity_sdate) {
		this.validity_sdate = validity_sdate;
	}
	public Date getValidity_edate() {
		return validity_edate;
	}
	public void setValidity_edate(Date validity_edate) {
		this.validity_edate = validity_edate;
	}
	public long getValidity_days() {
		return validity_days;
	}
	public void setValidity_days(long validity_days) {
		this.validity_days = validity_days;
	}
	public String getQtname() {
		return qtname;
	}
	public void setQtname(String qtname) {
		this.qtname = qtname;
	}
	public String getPredefined() {
		return predefined;
	}
	public void setPredefined(String predefined) {
		this.predefined = predefined;
	}
	public String getBillno() {
		return billno;
	}
	public void setBillno(String billno) {
		this.billno = billno;
	}
	public String getPaycode() {
		return paycode;
	}
	public void setPaycode(String paycode) {
		this.paycode = paycode;
	}
	public String getUsescope() {
		return usescope;
	}
	public void setUsescope(String usescope) {
		this.usescope = usescope;
	}
	public String getCanbenegative() {
		return canbenegative;
	}
	public void setCanbenegative(String canbenegative) {
		this.canbenegative = canbenegative;
	}
	public String getExpire_mode() {
		return expire_mode;
	}
	public void setExpire_mode(String expire_mode) {
		this.expire_mode = expire_mode;
	}
	public String getUsertype() {
		return usertype;
	}
	public void setUsertype(String usertype) {
		this.usertype = usertype;
	}
	public long getReturn_day() {
		return return_day;
	}
	public void setReturn_day(long return_day) {
		this.return_day = return_day;
	}
	public int getCusttotlimit() {
		return custtotlimit;
	}
	public void setCusttotlimit(int custtotlimit) {
		this.custtotlimit = custtotlimit;
	}
	public int getTotlimit() {
		return totlimit;
	}
	public void setTotlimit(int totlimit) {
		this.totlimit = totlimit;
	}
	public long getTmdd() {
		return tmdd;
	}
	public void setTmdd(long tmdd) {
		this.tmdd = tmdd;
	}
	
	
}
