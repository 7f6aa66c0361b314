/*
 * Holds the day-end settings for one market as a Spring Data MongoDB document in the
 * dbusrmkt.sys_dayinit_config collection, keyed by a long checked by @Min(1). The start and close
 * times are normalized in both directions. The setters strip the colon from a time such as "08:30"
 * before storing it, and the getters put a colon back into a stored colon-free value, so callers
 * see HH:MM text while the field holds digits. A value set without a colon is stored as given and
 * only padded when read. All other fields pass through unchanged.
 */
package com.calnotor.mall.work.entity.dayinit;

import com.calnotor.ocp.common.billservice.BillAbstractBean;

import java.util.Date;
import java.util.Map;

import javax.validation.constraints.Min;

import org.springframework.data.annotation.Transient;
import org.springframework.data.mongodb.core.mapping.Document;
import org.springframework.data.mongodb.core.mapping.Field;

/**
 * 日结配置
 */
@Document(collection="dbusrmkt.sys_dayinit_config")
public class SysDayinitConfigBean extends BillAbstractBean{ 
	 /**
	 * serialVersionUID 继承实体类
	 */
	private static final long serialVersionUID = -4911310077566182765L;
	
	/**
	 * mongodb id
	 */
	static final String ID_KEY = "ph_key";
	
	/**
	 * unionkey 的名称
	 */
	static final String []UNIQUE_KEYS = null;
	
	/**
	 * unionkey的值
	 */
	static final Map<String, Object> DEPENDENCY = null;
	 
	/**
	 * hz ,mx 关联key
	 */
	static final String MASTER_SLAVE_KEY = null;
	
	/**
     * 主键编号
     */	
	@Min(value = 1)
	private long ph_key;
	
	/**
	 * 使用市场号
	 */
	private String market;

	/**
	 * 日初开始时间
	 */
	private String dayinittime;
	
	/**
	 * 日结结束时间
	 */
	private String closetime;
	
	/**
	 * 处理方式
	 */
	private String proctype;
	
	/**
	 * 最后的日结erp日期
	 */
	private Date erpdate;
	
	/**
	 * 最后的日结系统日期
	 */
	private Date lastdate;
	
	/**
	 * 下一次的日结日期
	 */
	private Date nextdate;
	
	/**
	 * 数字1
	 */
	private double num1;
	
	/**
	 * 数字2
	 */
	private double num2;
	
	/**
	 * 字符1
	 */
	private String vchr1;
	
	/**
	 * 字符2
	 */
	private String vchr2;
	
	/**
	 * 字符3
	*/ 
	private String vchr3;
	
	/**
	 * 字符4
	 */
	private String vchr4;
	
	 /**
	  * 字符5
	  */
	private String vchr5;
	 
	/**
	 * 营运中心名称
	 */
     @Transient
    @Field(value="fgetwizardname(market, 'MUCODE1')")	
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
	 * 存储为不带冒号的时间串，读取时补上冒号
	 */
	public String getDayinittime() {
		// Reading needs a non-null, non-empty value: indexOf on null throws NullPointerException,
		// and substring(0, 1) on an empty string throws StringIndexOutOfBoundsException.
		if (dayinittime.indexOf(":") == -1) {
			// Fewer than four characters are read as a one-digit hour, so "830" becomes "08:30";
			// four or more use the first four characters, so "0830" becomes "08:30".
			if (dayinittime.length() < 4) {
				return "0" + dayinittime.substring(0, 1) + ":" + dayinittime.substring(1);
			} else {
				return dayinittime.substring(0, 2) + ":" + dayinittime.substring(2, 4);
			}
		}
		
		// A value that already holds a colon is returned unchanged.
		return dayinittime;
	}

	/**
	 * 带冒号的时间去掉冒号后存储
	 */
	public void setDayinittime(String dayinittime) {
		// A colon-free input is stored untouched, so "830" stays three characters and is padded
		// only when read back.
		if (dayinittime.indexOf(":") == -1) {
			this.dayinittime = dayinittime;
		} else {
			// With a colon, a four-character value with a one-digit hour gets its hour padded:
			// "8:30" is stored as "0830". Otherwise the first two characters become the hour, and a
			// four-character value gets its minute padded: "08:3" is stored as "0830".
			if (dayinittime.length() < 5) {
				this.dayinittime = dayinittime.indexOf(":") == 1 ? "0" + dayinittime.substring(0, 1) + dayinittime.substring(2, 4) : dayinittime.substring(0, 2) + dayinittime.substring(dayinittime.indexOf(":") + 1, 4) + "0";
			} else {
				// Five or more characters keep the first two as the hour and take the characters
				// after the colon up to index 5, so "08:30" is stored as "0830" and the getter
				// returns it as "08:30".
				this.dayinittime = dayinittime.substring(0, 2) + dayinittime.substring(dayinittime.indexOf(":") + 1, 5);
			}
		 } 
	}

	/**
	 * Formats the close time the same way as getDayinittime: a stored "2200" reads as "22:00" and
	 * "905" reads as "09:05".
	 */
	public String getClosetime() {
		if (closetime.indexOf(":") == -1) {
			if (closetime.length() < 4) {
				return "0" + closetime.substring(0, 1) + ":" + closetime.substring(1);
			} else {
				return closetime.substring(0, 2) + ":" + closetime.substring(2, 4);
			}
		}
		
		return closetime;
	}

	/**
	 * Strips the colon the same way as setDayinittime: "22:00" is stored as "2200" and "9:05" as
	 * "0905".
	 */
	public void setClosetime(String closetime) {
		if (closetime.indexOf(":") == -1) {
			this.closetime = closetime;
		} else {
			if (closetime.length() < 5) {
				this.closetime = closetime.indexOf(":") == 1 ? "0" + closetime.substring(0, 1) + closetime.substring(2, 4) : closetime.substring(0, 2) + closetime.substring(closetime.indexOf(":") + 1, 4) + "0";
			} else {
				this.closetime = closetime.substring(0, 2) + closetime.substring(closetime.indexOf(":") + 1, 5);
			}
		
		}
	}

	public String getProctype() {
		return proctype;
	}

	public void setProctype(String proctype) {
		this.proctype = proctype;
	}

	/**
	 * erpdate, lastdate and nextdate are independent Date fields, stored and returned by
	 * reference; nothing here advances nextdate when lastdate changes.
	 */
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
