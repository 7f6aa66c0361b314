/*
 * Row of invplanyt giving a minimum rent and a percentage for an ipcode, area and yt. The row
 * links to its bill through billno and is ordered by browno. It follows InvPlanPpBean's layout but
 * adds @Min on ph_key, a DEPENDENCY setting and a transient yt_name display field.
 */
package com.calnotor.mall.work.entity.investment;

import com.calnotor.ocp.common.billservice.BillAbstractBean;

import java.util.Map;

import javax.validation.constraints.Min;

import org.springframework.data.annotation.Transient;
import org.springframework.data.mongodb.core.mapping.Document;
import org.springframework.data.mongodb.core.mapping.Field;

@Document(collection = "invplanyt")
public class InvPlanYtBean extends BillAbstractBean {
	
	private static final long serialVersionUID = -8809675612196931964L;
	
	/**
	 * No UNIQUE_KEYS is declared, so only the ph_key identity and the billno link are named.
	 */
	static final String ID_KEY = "ph_key";
	static final Map<String, Object> DEPENDENCY = null;
	static final String MASTER_SLAVE_KEY = "billno";

	/**
	 * Bean validation requires at least 1, so the default 0 fails.
	 */
	@Min(1)
	private long ph_key;

	private String billno;

	/**
	 * Position of the row within its bill, set by callers.
	 */
	private int browno;

	/**
	 * 信息平台代码
	 */
	String ipcode;

	/**
	 * 意向区域
	 */
	String mktid;

	/**
	 * 业态
	 */
	private String yt;

	@Transient
	@Field(value = "fgetwizardname(yt, 'MID')")
	private String yt_name;

	/**
	 * 最小租金
	 */
	double rentmin;

	/**
	 * 比例（%）
	 */
	double proportion;

	/**
	 * ipcode, mktid, rentmin and proportion have package access, so code in this package can
	 * change them without these setters.
	 */
	public long getPh_key() {
		return ph_key;
	}

	public void setPh_key(long ph_key) {
		this.ph_key = ph_key;
	}

	public String getBillno() {
		return billno;
	}

	public void setBillno(String billno) {
		this.billno = billno;
	}

	public int getBrowno() {
		return browno;
	}

	public void setBrowno(int browno) {
		this.browno = browno;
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

	public String getYt() {
		return yt;
	}

	public void setYt(String yt) {
		this.yt = yt;
	}

	public String getYt_name() {
		return yt_name;
	}

	public void setYt_name(String yt_name) {
		this.yt_name = yt_name;
	}

	public double getRentmin() {
		return rentmin;
	}

	public void setRentmin(double rentmin) {
		this.rentmin = rentmin;
	}

	public double getProportion() {
		return proportion;
	}

	public void setProportion(double proportion) {
		this.proportion = proportion;
	}

	
}
