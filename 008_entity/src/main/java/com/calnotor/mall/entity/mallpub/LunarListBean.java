/*
 * Mapped to the MongoDB collection "lunarlist", each instance is one record with a single Date
 * field, gday, and eighteen String fields, each with a plain getter and setter. Unlike the other
 * beans in this package, it extends no base class and declares none of the ID_KEY or UNIQUE_KEYS
 * constants. It has no @NotEmpty field, so any field may be left null.
 */
package com.calnotor.mall.entity.mallpub;

import java.util.Date;

import org.springframework.data.mongodb.core.mapping.Document;

@Document(collection = "lunarlist")
public class LunarListBean {
	private static final long serialVersionUID = 1621363352555669034L;

	/**
	 * gday is the only Date-typed field. All the others are text, so sorting or comparing them
	 * goes by characters; for example, "10" sorts before "9".
	 */
	private Date gday;

	private String lday;

	private String lisry;

	private String lyear;

	private String lmonth;

	private String ldayex;

	private String lsolarterms;

	private String holiday;

	private String memo;

	private String gmd;

	private String lmd;

	private String czodiac;

	private String wzodiac;

	private String gyear;

	private String gmonth;

	private String gyearweek;

	private String gmonthweek;

	private String gweek;

	private String gweeken;

	/**
	 * Returns the stored Date itself, not a copy, so changes the caller makes show up in this
	 * record.
	 */
	public Date getGday() {
		return gday;
	}

	/**
	 * Keeps the caller's Date reference, so later changes to that object change this record.
	 */
	public void setGday(Date gday) {
		this.gday = gday;
	}

	public String getLday() {
		return lday;
	}

	public void setLday(String lday) {
		this.lday = lday;
	}

	public String getLisry() {
		return lisry;
	}

	public void setLisry(String lisry) {
		this.lisry = lisry;
	}

	public String getLyear() {
		return lyear;
	}

	public void setLyear(String lyear) {
		this.lyear = lyear;
	}

	public String getLmonth() {
		return lmonth;
	}

	public void setLmonth(String lmonth) {
		this.lmonth = lmonth;
	}

	public String getLdayex() {
		return ldayex;
	}

	public void setLdayex(String ldayex) {
		this.ldayex = ldayex;
	}

	public String getLsolarterms() {
		return lsolarterms;
	}

	public void setLsolarterms(String lsolarterms) {
		this.lsolarterms = lsolarterms;
	}

	public String getHoliday() {
		return holiday;
	}

	public void setHoliday(String holiday) {
		this.holiday = holiday;
	}

	public String getMemo() {
		return memo;
	}

	public void setMemo(String memo) {
		this.memo = memo;
	}

	public String getGmd() {
		return gmd;
	}

	public void setGmd(String gmd) {
		this.gmd = gmd;
	}

	public String getLmd() {
		return lmd;
	}

	public void setLmd(String lmd) {
		this.lmd = lmd;
	}

	public String getCzodiac() {
		return czodiac;
	}

	public void setCzodiac(String czodiac) {
		this.czodiac = czodiac;
	}

	public String getWzodiac() {
		return wzodiac;
	}

	public void setWzodiac(String wzodiac) {
		this.wzodiac = wzodiac;
	}

	/**
	 * gyear and the other numeric-looking fields are Strings, so they must be parsed before
	 * arithmetic, and nothing here checks their format.
	 */
	public String getGyear() {
		return gyear;
	}

	public void setGyear(String gyear) {
		this.gyear = gyear;
	}

	public String getGmonth() {
		return gmonth;
	}

	public void setGmonth(String gmonth) {
		this.gmonth = gmonth;
	}

	public String getGyearweek() {
		return gyearweek;
	}

	public void setGyearweek(String gyearweek) {
		this.gyearweek = gyearweek;
	}

	public String getGmonthweek() {
		return gmonthweek;
	}

	public void setGmonthweek(String gmonthweek) {
		this.gmonthweek = gmonthweek;
	}

	public String getGweek() {
		return gweek;
	}

	public void setGweek(String gweek) {
		this.gweek = gweek;
	}

	public String getGweeken() {
		return gweeken;
	}

	public void setGweeken(String gweeken) {
		this.gweeken = gweeken;
	}

}
