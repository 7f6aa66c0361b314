/*
 * Represents one document of the MongoDB collection materiallog, extending AbstractEntityBean
 * rather than BillAbstractBean like most of its siblings. Its ID_KEY names its own mlseqno field.
 * Its mbid, sbid and muid fields use the same names as those in MaterialBaseBean. Every accessor
 * stores or returns its value unchanged, so no double field is computed from another here.
 */
package com.calnotor.mall.entity.mallprop;

import com.calnotor.ocp.common.entity.AbstractEntityBean;

import java.util.Date;

import org.springframework.data.mongodb.core.mapping.Document;

@Document(collection = "materiallog")
public class MaterialLogBean extends AbstractEntityBean {
	private static final long serialVersionUID = 1L;

	/**
	 * The BillAbstractBean subclasses in this package use ph_key as their identifier key, but here
	 * the key is mlseqno, a field of this class.
	 */
	static final String ID_KEY = "mlseqno";

	// materiallog
	private double mlseqno;

	/**
	 * mldate and mlfsdate are separate Date fields, and both getters return the stored instance,
	 * not a copy.
	 */
	private Date mldate;

	private String mlbillno;

	private String mlbilltype;

	private Date mlfsdate;

	private String mltype;

	private String muid;

	private String sbid;

	private String mbid;

	/**
	 * Each of the ten doubles from here on is set independently and defaults to 0.0, and no setter
	 * updates any other field.
	 */
	private double mbqqprice;

	private double mbqqsl;

	private double mbsl;

	private double mbje;

	private double mbtotje;

	private double mbprice;

	private double mbkcsl;

	private double mbjjtotje;

	private double mlqqkcje;

	private double mlqmkcje;

	/**
	 * mlseqno is a double, so whole-number values are exact only up to 2^53
	 * (9,007,199,254,740,992). Beyond that, 2^53 + 1 rounds to 2^53 and two neighbouring numbers
	 * read back equal.
	 */
	public double getMlseqno() {
		return mlseqno;
	}

	public void setMlseqno(double mlseqno) {
		this.mlseqno = mlseqno;
	}

	public Date getMldate() {
		return mldate;
	}

	public void setMldate(Date mldate) {
		this.mldate = mldate;
	}

	public String getMlbillno() {
		return mlbillno;
	}

	public void setMlbillno(String mlbillno) {
		this.mlbillno = mlbillno;
	}

	public String getMlbilltype() {
		return mlbilltype;
	}

	public void setMlbilltype(String mlbilltype) {
		this.mlbilltype = mlbilltype;
	}

	public Date getMlfsdate() {
		return mlfsdate;
	}

	public void setMlfsdate(Date mlfsdate) {
		this.mlfsdate = mlfsdate;
	}

	public String getMltype() {
		return mltype;
	}

	public void setMltype(String mltype) {
		this.mltype = mltype;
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

	public String getMbid() {
		return mbid;
	}

	public void setMbid(String mbid) {
		this.mbid = mbid;
	}

	public double getMbqqprice() {
		return mbqqprice;
	}

	public void setMbqqprice(double mbqqprice) {
		this.mbqqprice = mbqqprice;
	}

	public double getMbqqsl() {
		return mbqqsl;
	}

	public void setMbqqsl(double mbqqsl) {
		this.mbqqsl = mbqqsl;
	}

	public double getMbsl() {
		return mbsl;
	}

	public void setMbsl(double mbsl) {
		this.mbsl = mbsl;
	}

	public double getMbje() {
		return mbje;
	}

	public void setMbje(double mbje) {
		this.mbje = mbje;
	}

	public double getMbtotje() {
		return mbtotje;
	}

	public void setMbtotje(double mbtotje) {
		this.mbtotje = mbtotje;
	}

	public double getMbprice() {
		return mbprice;
	}

	public void setMbprice(double mbprice) {
		this.mbprice = mbprice;
	}

	public double getMbkcsl() {
		return mbkcsl;
	}

	public void setMbkcsl(double mbkcsl) {
		this.mbkcsl = mbkcsl;
	}

	public double getMbjjtotje() {
		return mbjjtotje;
	}

	public void setMbjjtotje(double mbjjtotje) {
		this.mbjjtotje = mbjjtotje;
	}

	public double getMlqqkcje() {
		return mlqqkcje;
	}

	public void setMlqqkcje(double mlqqkcje) {
		this.mlqqkcje = mlqqkcje;
	}

	public double getMlqmkcje() {
		return mlqmkcje;
	}

	public void setMlqmkcje(double mlqmkcje) {
		this.mlqmkcje = mlqmkcje;
	}
}
