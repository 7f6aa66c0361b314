/*
 * Represents one document of the MongoDB collection materialstockday, with msddate and mbid
 * together as the unique key. Its mbid, muid and sbid fields are named as in MaterialBaseBean. Of
 * the static key constants its siblings declare, it declares only UNIQUE_KEYS. Its ten doubles are
 * independent fields, and no method derives one from another.
 */
package com.calnotor.mall.entity.mallprop;

import com.calnotor.ocp.common.entity.AbstractEntityBean;

import java.util.Date;

import org.springframework.data.mongodb.core.mapping.Document;

@Document(collection = "materialstockday")
public class MaterialStockDayBean extends AbstractEntityBean {
	private static final long serialVersionUID = 1L;

	/**
	 * The array has one element that names both fields joined by a comma.
	 */
	final static String[] UNIQUE_KEYS = {"msddate,mbid"};

	// materialstockday
	private Date msddate;

	private String mbid;

	private String muid;

	private String sbid;

	private double mbqcsl;

	private double mbqcje;

	private double mbqccbjj;

	private double mbinssl;

	private double mbinsje;

	private double mboutsl;

	private double mboutje;

	private double mbqmsl;

	private double mbqmje;

	private double mbqmcbjj;

	/**
	 * msddate is a full java.util.Date with millisecond precision. For example, Dates at 00:00 and
	 * 12:00 of one calendar day are unequal, so they form different msddate,mbid pairs.
	 */
	public Date getMsddate() {
		return msddate;
	}

	/**
	 * The setter keeps the caller's Date by reference, so mutating it afterwards changes this
	 * bean's msddate.
	 */
	public void setMsddate(Date msddate) {
		this.msddate = msddate;
	}

	public String getMbid() {
		return mbid;
	}

	public void setMbid(String mbid) {
		this.mbid = mbid;
	}

	public String getMuid() {
		return muid;
	}

	public void setMuid(String muid) {
		this.muid = muid;
	}

	public String getSbid() {
		return sbid;
	}

	public void setSbid(String sbid) {
		this.sbid = sbid;
	}

	public double getMbqcsl() {
		return mbqcsl;
	}

	public void setMbqcsl(double mbqcsl) {
		this.mbqcsl = mbqcsl;
	}

	public double getMbqcje() {
		return mbqcje;
	}

	public void setMbqcje(double mbqcje) {
		this.mbqcje = mbqcje;
	}

	public double getMbqccbjj() {
		return mbqccbjj;
	}

	public void setMbqccbjj(double mbqccbjj) {
		this.mbqccbjj = mbqccbjj;
	}

	public double getMbinssl() {
		return mbinssl;
	}

	public void setMbinssl(double mbinssl) {
		this.mbinssl = mbinssl;
	}

	public double getMbinsje() {
		return mbinsje;
	}

	public void setMbinsje(double mbinsje) {
		this.mbinsje = mbinsje;
	}

	public double getMboutsl() {
		return mboutsl;
	}

	public void setMboutsl(double mboutsl) {
		this.mboutsl = mboutsl;
	}

	public double getMboutje() {
		return mboutje;
	}

	public void setMboutje(double mboutje) {
		this.mboutje = mboutje;
	}

	public double getMbqmsl() {
		return mbqmsl;
	}

	public void setMbqmsl(double mbqmsl) {
		this.mbqmsl = mbqmsl;
	}

	public double getMbqmje() {
		return mbqmje;
	}

	public void setMbqmje(double mbqmje) {
		this.mbqmje = mbqmje;
	}

	public double getMbqmcbjj() {
		return mbqmcbjj;
	}

	public void setMbqmcbjj(double mbqmcbjj) {
		this.mbqmcbjj = mbqmcbjj;
	}

}
