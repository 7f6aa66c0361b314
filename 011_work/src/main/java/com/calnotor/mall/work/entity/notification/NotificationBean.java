/*
 * Maps one document of the dbusrsys.sys_notification collection onto plain fields with getters and
 * setters, and holds no logic of its own.
 */
package com.calnotor.mall.work.entity.notification;

import java.util.Date;

import org.springframework.data.mongodb.core.mapping.Document;

/**
 * The collection name is used exactly as written, dot included, as a single collection name in the
 * connected database.
 */
@Document(collection = "dbusrsys.sys_notification")
public class NotificationBean {

	/**
	 * No field is named id or marked as the identifier, so the MongoDB _id is not mapped onto this
	 * bean. seq is a plain long and reads 0 when a stored document lacks it.
	 */
	long seq;
	String postid;
	String userid;
	String moduleid;
	String billno;
	String notitype;
	String notiinfo;
	String title;
	/**
	 * readed is a String rather than a boolean, so its values are whatever text the writer stored,
	 * and it is null when unset.
	 */
	String readed;
	/**
	 * senddate is a java.util.Date, which the Mongo mapping stores as a BSON date. It is null when
	 * unset.
	 */
	Date senddate;
	String nfccode;
	String muid;
	String roleid;
	String billid;
	public long getSeq() {
		return seq;
	}
	public void setSeq(long seq) {
		this.seq = seq;
	}
	public String getPostid() {
		return postid;
	}
	public void setPostid(String postid) {
		this.postid = postid;
	}
	public String getUserid() {
		return userid;
	}
	public void setUserid(String userid) {
		this.userid = userid;
	}
	public String getModuleid() {
		return moduleid;
	}
	public void setModuleid(String moduleid) {
		this.moduleid = moduleid;
	}
	public String getBillno() {
		return billno;
	}
	public void setBillno(String billno) {
		this.billno = billno;
	}
	public String getNotitype() {
		return notitype;
	}
	public void setNotitype(String notitype) {
		this.notitype = notitype;
	}
	public String getNotiinfo() {
		return notiinfo;
	}
	public void setNotiinfo(String notiinfo) {
		this.notiinfo = notiinfo;
	}
	public String getTitle() {
		return title;
	}
	public void setTitle(String title) {
		this.title = title;
	}
	public String getReaded() {
		return readed;
	}
	public void setReaded(String readed) {
		this.readed = readed;
	}
	public Date getSenddate() {
		return senddate;
	}
	public void setSenddate(Date senddate) {
		this.senddate = senddate;
	}
	public String getNfccode() {
		return nfccode;
	}
	public void setNfccode(String nfccode) {
		this.nfccode = nfccode;
	}
	public String getMuid() {
		return muid;
	}
	public void setMuid(String muid) {
		this.muid = muid;
	}
	public String getRoleid() {
		return roleid;
	}
	public void setRoleid(String roleid) {
		this.roleid = roleid;
	}
	public String getBillid() {
		return billid;
	}
	public void setBillid(String billid) {
		this.billid = billid;
	}
	
}
