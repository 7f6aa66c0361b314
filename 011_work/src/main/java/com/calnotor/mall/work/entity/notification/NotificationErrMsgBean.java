package com.calnotor.mall.work.entity.notification;

import java.util.Date;

import org.springframework.data.mongodb.core.mapping.Document;

/**
 * Each document in notification_errmsg holds one error record. seq is a primitive long and reads 0
 * when unset, while nedate and the strings stay null.
 */
@Document(collection = "notification_errmsg")
public class NotificationErrMsgBean {
	long seq;
	Date nedate;
	String necode;
	String nemsg;
	/**
	 * @return the seq
	 */
	public long getSeq() {
		return seq;
	}
	/**
	 * @param seq the seq to set
	 */
	public void setSeq(long seq) {
		this.seq = seq;
	}
	/**
	 * @return the nedate
	 */
	public Date getNedate() {
		return nedate;
	}
	/**
	 * @param nedate the nedate to set
	 */
	public void setNedate(Date nedate) {
		this.nedate = nedate;
	}
	/**
	 * @return the necode
	 */
	public String getNecode() {
		return necode;
	}
	/**
	 * @param necode the necode to set
	 */
	public void setNecode(String necode) {
		this.necode = necode;
	}
	/**
	 * @return the nemsg
	 */
	public String getNemsg() {
		return nemsg;
	}
	/**
	 * @param nemsg the nemsg to set
	 */
	public void setNemsg(String nemsg) {
		this.nemsg = nemsg;
	}
	
	
}
