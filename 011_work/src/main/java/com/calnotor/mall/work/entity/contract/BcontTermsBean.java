/*
 * Holds one row of the bcontterms collection as a Spring Data MongoDB @Document bean extending
 * BillAbstractBean, keyed by ph_key and linked to its master by billno. Besides the shared
 * constants, it names setseq with the direction asc as an ordering pair. Each row carries a
 * sequence number, a type and description, a day count, a rate, a money amount and a flag. It has
 * no @Transient lookup fields, so every field is part of the mapped document.
 */
package com.calnotor.mall.work.entity.contract;

import com.calnotor.ocp.common.billservice.BillAbstractBean;

import java.util.Date;
import java.util.Map;

import javax.validation.constraints.Min;

import org.hibernate.validator.constraints.NotEmpty;
import org.springframework.data.mongodb.core.mapping.Document;

@Document(collection = "bcontterms")
public class BcontTermsBean extends BillAbstractBean{

	private static final long serialVersionUID = -2486498374243803988L;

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
	/**
	 * ORDER_FLD holds the field name setseq and ORDER_DIR holds "asc". Read together, they
	 * describe ascending setseq order, so rows with setseq 3, 1, 2 come out as 1, 2, 3.
	 */
	final static String ORDER_FLD = "setseq";
	final static String ORDER_DIR = "asc";
	
	@Min(1)
	private long ph_key;
	
	@NotEmpty
	private String billno;
	
	private int browno;
	private String nrowid;
	private String contno;
	/**
	 * setseq defaults to 0, so unset rows share the lowest value and are not told apart by the
	 * ordering field.
	 */
	private int setseq;
	private String settype;
	private String ctdesc;
	/**
	 * ndays is an int with no constraint, so a negative day count is accepted.
	 */
	private int ndays;
	private double ctrate;
	private String ctflag;
	private String memo;
	private Date lastmoddate;
	private String lastmoder;
	/**
	 * ctmoney and ctrate are separate doubles; no code here computes either one from the other.
	 */
	private double ctmoney;
	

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

	public int getSetseq() {
		return setseq;
	}

	public void setSetseq(int setseq) {
		this.setseq = setseq;
	}

	public String getSettype() {
		return settype;
	}

	public void setSettype(String settype) {
		this.settype = settype;
	}

	public String getCtdesc() {
		return ctdesc;
	}

	public void setCtdesc(String ctdesc) {
		this.ctdesc = ctdesc;
	}

	public int getNdays() {
		return ndays;
	}

	public void setNdays(int ndays) {
		this.ndays = ndays;
	}

	public double getCtrate() {
		return ctrate;
	}

	public void setCtrate(double ctrate) {
		this.ctrate = ctrate;
	}

	public String getMemo() {
		return memo;
	}

	public void setMemo(String memo) {
		this.memo = memo;
	}

	public String getCtflag() {
		return ctflag;
	}

	public void setCtflag(String ctflag) {
		this.ctflag = ctflag;
	}

	public double getCtmoney() {
		return ctmoney;
	}

	public void setCtmoney(double ctmoney) {
		this.ctmoney = ctmoney;
	}
	
	
}
