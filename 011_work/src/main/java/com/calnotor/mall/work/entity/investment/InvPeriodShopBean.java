/*
 * One planned shop entry in invperiodshop under a signing-period plan. Entries belong to a plan
 * through periodcode, which is named as MASTER_SLAVE_KEY. Each entry holds an area code, a
 * location, a shop, an investment state and an area. Three transient display names sit beside
 * their codes.
 */
package com.calnotor.mall.work.entity.investment;

import com.calnotor.ocp.common.billservice.BillAbstractBean;

import java.util.Map;

import javax.validation.constraints.Min;

import org.springframework.data.annotation.Transient;
import org.springframework.data.mongodb.core.mapping.Document;
import org.springframework.data.mongodb.core.mapping.Field;

@Document(collection = "invperiodshop")
public class InvPeriodShopBean extends BillAbstractBean {

	private static final long serialVersionUID = -2595792406779732050L;

	static final String ID_KEY = "ph_key";
	static final String[] UNIQUE_KEYS = null;
	static final Map<String, Object> DEPENDENCY = null;
	static final String MASTER_SLAVE_KEY = "periodcode";

	/**
	 * Bean validation requires a value of 1 or more, so the default 0 fails.
	 */
	@Min(1)
	private long ph_key;

	/**
	 * 签约周期计划
	 */
	String periodcode;

	/**
	 * 意向区域
	 */
	String mktid;

	@Transient
	@Field(value = "fgetwizardname(mktid, 'MUID')")
	private String muid_name;
	
	/**
	 * 商圈地址
	 */
	private String lc;

	@Transient
	@Field(value = "(select '['||mmfcode||']'||mmfcname from mktmanaframe where mmfflag = 'Y' and mmfid = lc)")
	private String lc_name;
	
	/**
	 * 计划商户
	 */
	String shopid;

	/**
	 * Named spid_name but built from shopid with the 'SPID' tag.
	 */
	@Transient
	@Field(value = "fgetwizardname(shopid, 'SPID')")
	private String spid_name;

	/**
	 * 招商状态
	 */
	String investState;
	
	/**
	 * 计划面积（㎡）
	 */
	private double area;
	
	/**
	 * periodcode, mktid, shopid and investState have package access, so classes in this package
	 * can change them without going through these setters.
	 */
	public String getPeriodcode() {
		return periodcode;
	}

	public void setPeriodcode(String periodcode) {
		this.periodcode = periodcode;
	}

	public String getMktid() {
		return mktid;
	}

	public void setMktid(String mktid) {
		this.mktid = mktid;
	}

	public String getMuid_name() {
		return muid_name;
	}

	public void setMuid_name(String muid_name) {
		this.muid_name = muid_name;
	}

	public long getPh_key() {
		return ph_key;
	}

	public void setPh_key(long ph_key) {
		this.ph_key = ph_key;
	}

	public String getShopid() {
		return shopid;
	}

	public void setShopid(String shopid) {
		this.shopid = shopid;
	}

	public String getInvestState() {
		return investState;
	}

	public void setInvestState(String investState) {
		this.investState = investState;
	}

	public String getSpid_name() {
		return spid_name;
	}

	public void setSpid_name(String spid_name) {
		this.spid_name = spid_name;
	}

	public String getLc() {
		return lc;
	}

	public void setLc(String lc) {
		this.lc = lc;
	}

	public String getLc_name() {
		return lc_name;
	}

	public void setLc_name(String lc_name) {
		this.lc_name = lc_name;
	}

	public double getArea() {
		return area;
	}

	public void setArea(double area) {
		this.area = area;
	}
	
	

}
