/*
 * Rent plan record in invrentplan for one ipcode, area, ld, lc, spid and yt. It holds an area
 * figure, monthly and yearly amounts for rent and mg, and zq and dzl. It stands alone: ph_key is
 * its identity field, and it names no master/slave link, unique key or dependency. Five transient
 * name fields sit beside their codes and take no part in persistence.
 */
package com.calnotor.mall.work.entity.investment;

import com.calnotor.ocp.common.billservice.BillAbstractBean;

import java.util.Map;

import org.springframework.data.annotation.Transient;
import org.springframework.data.mongodb.core.mapping.Document;
import org.springframework.data.mongodb.core.mapping.Field;

@Document(collection = "invrentplan")
public class InvRentPlanBean extends BillAbstractBean {

	private static final long serialVersionUID = -4113643345725959000L;

	static final String ID_KEY = "ph_key";
	static final String[] UNIQUE_KEYS = null;
	static final Map<String, Object> DEPENDENCY = null;
	static final String MASTER_SLAVE_KEY = null;

	private long ph_key;

	private String ipcode;

	private String mktid;

	private String ld;

	private String lc;

	private String spid;

	private String yt;

	private double area;

	/**
	 * The monthly and yearly amounts are four separate fields. Setting rentmon leaves rentyear
	 * unchanged, and the same holds for mgmon and mgyear, so callers must keep the pairs
	 * consistent.
	 */
	private double rentmon;

	private double mgmon;

	private double rentyear;

	private double mgyear;
	
	/**
	 * Both zq and dzl are doubles with no range check and default to 0.
	 */
	private double zq;
	
	private double dzl;

	@Transient
	@Field(value = "fgetwizardname(mktid, 'MUID')")
	private String muid_name;

	/**
	 * ld takes the 'MMFID' tag, as it does in InvBrandPositionBean.
	 */
	@Transient
	@Field(value = "fgetwizardname(ld, 'MMFID')")
	private String ld_name;

	/**
	 * Uses the 'LC' tag, while InvPeriodShopBean resolves lc with a subquery on mktmanaframe.
	 */
	@Transient
	@Field(value = "fgetwizardname(lc, 'LC')")
	private String lc_name;

	/**
	 * spid takes the 'SPID' tag, the same tag InvPeriodShopBean applies to shopid.
	 */
	@Transient
	@Field(value = "fgetwizardname(spid, 'SPID')")
	private String spid_name;
	
	/**
	 * Uses the 'YT' tag, whereas InvBrandPositionBean and InvPlanYtBean use 'MID' for yt.
	 */
	@Transient
	@Field(value = "fgetwizardname(yt, 'YT')")
	private String yt_name;

	public long getPh_key() {
		return ph_key;
	}

	public void setPh_key(long ph_key) {
		this.ph_key = ph_key;
	}

	public double getZq() {
		return zq;
	}

	public void setZq(double zq) {
		this.zq = zq;
	}

	public double getDzl() {
		return dzl;
	}

	public void setDzl(double dzl) {
		this.dzl = dzl;
	}

	public String getYt_name() {
		return yt_name;
	}

	public void setYt_name(String yt_name) {
		this.yt_name = yt_name;
	}

	public String getLd_name() {
		return ld_name;
	}

	public void setLd_name(String ld_name) {
		this.ld_name = ld_name;
	}

	public String getSpid_name() {
		return spid_name;
	}

	public void setSpid_name(String spid_name) {
		this.spid_name = spid_name;
	}

	public String getLc_name() {
		return lc_name;
	}

	public void setLc_name(String lc_name) {
		this.lc_name = lc_name;
	}

	public String getMuid_name() {
		return muid_name;
	}

	public void setMuid_name(String muid_name) {
		this.muid_name = muid_name;
	}

	public String getIpcode() {
		return ipcode;
	}

	public void setIpcode(String ipcode) {
		this.ipcode = ipcode;
	}

	public String getMktid() {
		return mktid;
	}

	public void setMktid(String mktid) {
		this.mktid = mktid;
	}

	public String getLd() {
		return ld;
	}

	public void setLd(String ld) {
		this.ld = ld;
	}

	public String getLc() {
		return lc;
	}

	public void setLc(String lc) {
		this.lc = lc;
	}

	public String getSpid() {
		return spid;
	}

	public void setSpid(String spid) {
		this.spid = spid;
	}

	public String getYt() {
		return yt;
	}

	public void setYt(String yt) {
		this.yt = yt;
	}

	public double getArea() {
		return area;
	}

	public void setArea(double area) {
		this.area = area;
	}

	public double getRentmon() {
		return rentmon;
	}

	public void setRentmon(double rentmon) {
		this.rentmon = rentmon;
	}

	public double getMgmon() {
		return mgmon;
	}

	public void setMgmon(double mgmon) {
		this.mgmon = mgmon;
	}

	public double getRentyear() {
		return rentyear;
	}

	public void setRentyear(double rentyear) {
		this.rentyear = rentyear;
	}

	public double getMgyear() {
		return mgyear;
	}

	public void setMgyear(double mgyear) {
		this.mgyear = mgyear;
	}

}
