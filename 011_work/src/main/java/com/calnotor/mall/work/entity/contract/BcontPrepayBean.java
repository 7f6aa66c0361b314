/*
 * Holds one row of the bcontprepay collection as a Spring Data MongoDB @Document bean extending
 * BillAbstractBean, keyed by ph_key and linked to its master by billno. Besides contract and spid
 * references, it carries a pair of String day fields, a pair of Date fields, a rate and an amount.
 * spname is @Transient display text described by an SQL expression. Values pass in and out only
 * through setters and getters, with validation limited to ph_key and billno.
 */
package com.calnotor.mall.work.entity.contract;

import com.calnotor.ocp.common.billservice.BillAbstractBean;

import java.util.Date;
import java.util.Map;

import javax.validation.constraints.Min;

import org.hibernate.validator.constraints.NotEmpty;
import org.springframework.data.annotation.Transient;
import org.springframework.data.mongodb.core.mapping.Document;
import org.springframework.data.mongodb.core.mapping.Field;

@Document(collection = "bcontprepay")
public class BcontPrepayBean extends BillAbstractBean{
	private static final long serialVersionUID = 1474235877080209626L;

	/*
	 * 设置单据头主键字段
	 */
	final static String ID_KEY = "ph_key";
	

	/*
	 * 设置单据唯一字段
	 */
	final static String[] UNIQUE_KEYS = null;
	/*
	 * 设置单据依赖
	 */
	final static Map<String, Object> DEPENDENCY = null;
	
	/*
	 * 设置主从表关联字段
	 */
	final static String MASTER_SLAVE_KEY = "billno";
	
	@Min(1)
	private long ph_key;
	
	@NotEmpty
	private String billno;
	
	@Transient
	@Field("fgetwizardname(spid, 'SPID3')")
	private String spname;
	
	private int browno;
	private String nrowid;
	
	private String contno;
	private String muid;
	private String spid;
	/**
	 * spayday and epayday are Strings, not Dates, so this class applies no date format or ordering
	 * check to them.
	 */
	private String spayday;
	private String epayday;
	/**
	 * rate and amount are independent doubles; nothing here derives one from the other or limits
	 * their range.
	 */
	private double rate;
	/**
	 * startdate and enddate are separate Date references; no check keeps enddate after startdate.
	 */
	private Date startdate;
	private Date enddate;
	private double amount;
	
	private String memo;
	private Date lastmoddate;
	private String lastmoder;
	private String modflag;
	

	public long getPh_key() {
		return ph_key;
	}

	public void setPh_key(long ph_key) {
		this.ph_key = ph_key;
	}
	
	public String getSpname() {
		return spname;
	}

	public void setSpname(String spname) {
		this.spname = spname;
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

	public String getNrowid() {
		return nrowid;
	}

	public void setNrowid(String nrowid) {
		this.nrowid = nrowid;
	}

	public String getContno() {
		return contno;
	}

	public void setContno(String contno) {
		this.contno = contno;
	}

	public String getMuid() {
		return muid;
	}

	public void setMuid(String muid) {
		this.muid = muid;
	}

	public String getSpid() {
		return spid;
	}

	public void setSpid(String spid) {
		this.spid = spid;
	}

	public Date getLastmoddate() {
		return lastmoddate;
	}

	public void setLastmoddate(Date lastmoddate) {
		this.lastmoddate = lastmoddate;
	}

	public String getLastmoder() {
		return lastmoder;
	}

	public void setLastmoder(String lastmoder) {
		this.lastmoder = lastmoder;
	}

	public String getModflag() {
		return modflag;
	}

	public void setModflag(String modflag) {
		this.modflag = modflag;
	}

	public double getRate() {
		return rate;
	}

	public void setRate(double rate) {
		this.rate = rate;
	}

	public String getSpayday() {
		return spayday;
	}

	public void setSpayday(String spayday) {
		this.spayday = spayday;
	}

	public String getEpayday() {
		return epayday;
	}

	public void setEpayday(String epayday) {
		this.epayday = epayday;
	}

	public Date getStartdate() {
		return startdate;
	}

	public void setStartdate(Date startdate) {
		this.startdate = startdate;
	}

	public Date getEnddate() {
		return enddate;
	}

	public void setEnddate(Date enddate) {
		this.enddate = enddate;
	}

	public double getAmount() {
		return amount;
	}

	/**
	 * Stores the value as given; 0.0 is also what an unset amount reads as.
	 */
	public void setAmount(double amount) {
		this.amount = amount;
	}

	public String getMemo() {
		return memo;
	}

	public void setMemo(String memo) {
		this.memo = memo;
	}

}
