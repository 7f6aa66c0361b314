/*
 * Maps the per-market day-initialisation schedule to the MongoDB collection sys_dayinit_config. It
 * holds the day-init and close times, the ERP, last and next dates, a process type and several
 * generic numeric and text slots. Both time fields are kept internally as digits only, such as
 * 0930, and are returned with a colon, such as 09:30. The setters strip the colon and the getters
 * add it back.
 */
package com.calnotor.mall.entity.mallsys;

import com.calnotor.ocp.common.billservice.BillAbstractBean;

import java.util.Date;
import java.util.Map;

import javax.validation.constraints.Min;

import org.springframework.data.annotation.Transient;
import org.springframework.data.mongodb.core.mapping.Document;
import org.springframework.data.mongodb.core.mapping.Field;

@Document(collection = "sys_dayinit_config")
public class SysDayinitConfigBean extends BillAbstractBean {
	private static final long serialVersionUID = -4911310077566182765L;
	static final String ID_KEY = "ph_key";
	static final String[] UNIQUE_KEYS = null;
	static final Map<String, Object> DEPENDENCY = null;
	static final String MASTER_SLAVE_KEY = null;

	/**
	 * Bean Validation rejects values below 1 wherever this bean is validated, so a new instance
	 * fails validation with its default 0 until a key is set.
	 */
	@Min(1)
	private long ph_key;
	private String market;
	private String dayinittime;
	private String closetime;
	private String proctype;
	private Date erpdate;
	private Date lastdate;
	private Date nextdate;
	private double num1;
	private double num2;
	private String vchr1;
	private String vchr2;
	private String vchr3;
	private String vchr4;
	private String vchr5;
	@Transient
	@Field("fgetwizardname(market, 'MUCODE1')")
	private String muid_name;

	public long getPh_key() {
		return ph_key;
	}

	public void setPh_key(long ph_key) {
		this.ph_key = ph_key;
	}

	public String getMarket() {
		return market;
	}

	public void setMarket(String market) {
		this.market = market;
	}

	/**
	 * Adds the colon back after the hour: 930 gives 09:30, 1245 gives 12:45, and only the first
	 * four digits are used. A stored value that already has a colon is returned unchanged, and
	 * null or an empty string throws.
	 */
	public String getDayinittime() {
		if (dayinittime.indexOf(":") == -1) {
			if (dayinittime.length() < 4)
				return "0" + dayinittime.substring(0, 1) + ":" + dayinittime.substring(1);
			else
				return dayinittime.substring(0, 2) + ":" + dayinittime.substring(2, 4);
		} else
			return dayinittime;
	}

	/**
	 * Stores HHmm digits. Input without a colon is kept as is. Otherwise a one-digit hour is
	 * padded (9:30 becomes 09:30 and then 0930), a single minute digit gets a trailing 0 (09:3
	 * becomes 0930), and characters after the fifth are dropped (12:45:00 becomes 1245). Null
	 * throws NullPointerException.
	 */
	public void setDayinittime(String dayinittime) {
		if (dayinittime.indexOf(":") == -1) {
			this.dayinittime = dayinittime;
		} else {
			if (dayinittime.indexOf(":") == 1)
				dayinittime = "0" + dayinittime;
			if (dayinittime.length() < 5) {
				this.dayinittime = dayinittime.substring(0, 2)
						+ dayinittime.substring(dayinittime.indexOf(":") + 1, 4) + "0";
			} else {
				this.dayinittime = dayinittime.substring(0, 2)
						+ dayinittime.substring(dayinittime.indexOf(":") + 1, 5);
			}
		}
	}

	/**
	 * Same formatting as getDayinittime, applied to closetime.
	 */
	public String getClosetime() {
		if (closetime.indexOf(":") == -1) {
			if (closetime.length() < 4)
				return "0" + closetime.substring(0, 1) + ":" + closetime.substring(1);
			else
				return closetime.substring(0, 2) + ":" + closetime.substring(2, 4);
		} else
			return closetime;
	}

	/**
	 * Same normalisation as setDayinittime, e.g. 7:5 is padded to 07:5 and then stored as 0750.
	 */
	public void setClosetime(String closetime) {
		if (closetime.indexOf(":") == -1) {
			this.closetime = closetime;
		} else {
			if (closetime.indexOf(":") == 1)
				closetime = "0" + closetime;
			if (closetime.length() < 5)
				this.closetime = closetime.substring(0, 2) + closetime.substring(closetime.indexOf(":") + 1, 4) + "0";
			else
				this.closetime = closetime.substring(0, 2) + closetime.substring(closetime.indexOf(":") + 1, 5);
		}
	}

	public String getProctype() {
		return proctype;
	}

	public void setProctype(String proctype) {
		this.proctype = proctype;
	}

	public Date getErpdate() {
		return erpdate;
	}

	public void setErpdate(Date erpdate) {
		this.erpdate = erpdate;
	}

	public Date getLastdate() {
		return lastdate;
	}

	public void setLastdate(Date lastdate) {
		this.lastdate = lastdate;
	}

	public Date getNextdate() {
		return nextdate;
	}

	public void setNextdate(Date nextdate) {
		this.nextdate = nextdate;
	}

	public double getNum1() {
		return num1;
	}

	public void setNum1(double num1) {
		this.num1 = num1;
	}

	public double getNum2() {
		return num2;
	}

	public void setNum2(double num2) {
		this.num2 = num2;
	}

	public String getVchr1() {
		return vchr1;
	}

	public void setVchr1(String vchr1) {
		this.vchr1 = vchr1;
	}

	public String getVchr2() {
		return vchr2;
	}

	public void setVchr2(String vchr2) {
		this.vchr2 = vchr2;
	}

	public String getVchr3() {
		return vchr3;
	}

	public void setVchr3(String vchr3) {
		this.vchr3 = vchr3;
	}

	public String getVchr4() {
		return vchr4;
	}

	public void setVchr4(String vchr4) {
		this.vchr4 = vchr4;
	}

	public String getVchr5() {
		return vchr5;
	}

	public void setVchr5(String vchr5) {
		this.vchr5 = vchr5;
	}

	public String getMuid_name() {
		return muid_name;
	}

	public void setMuid_name(String muid_name) {
		this.muid_name = muid_name;
	}
}
