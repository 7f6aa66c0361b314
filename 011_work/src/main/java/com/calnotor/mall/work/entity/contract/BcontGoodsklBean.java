/*
 * Maps one row of the bcontgoodskl MongoDB collection, linked to its bill through billno, with a
 * gbid, two Dates sdate and edate, and a double kl. There are no @Transient fields, so every
 * instance field is persisted by name. Validation needs a ph_key of at least 1 and a non-empty
 * billno. Only getters and setters follow.
 */
package com.calnotor.mall.work.entity.contract;

import com.calnotor.ocp.common.billservice.BillAbstractBean;

import java.util.Date;
import java.util.Map;

import javax.validation.constraints.Min;

import org.hibernate.validator.constraints.NotEmpty;
import org.springframework.data.mongodb.core.mapping.Document;

@Document(collection = "bcontgoodskl")
public class BcontGoodsklBean extends BillAbstractBean{

	private static final long serialVersionUID = 8650280960835525684L;
	/**
	 * Field names held as strings; renaming ph_key or billno means changing ID_KEY or
	 * MASTER_SLAVE_KEY to match.
	 */
	final static String ID_KEY = "ph_key";
	final static String[] UNIQUE_KEYS = null;
	final static Map<String, Object> DEPENDENCY = null;
	final static String MASTER_SLAVE_KEY = "billno";
	
	@Min(1)
	private long ph_key;
	
	@NotEmpty
	private String billno;
	
	private int browno;
	
	private String nrowid;
	private String contno;
	private String muid;
	private String gbid;
	/**
	 * No check ties sdate to edate; either may be null or in any order.
	 */
	private Date sdate;
	private Date edate;
	/**
	 * A primitive double, so an unset kl reads as 0.0.
	 */
	private double kl;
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

	public String getGbid() {
		return gbid;
	}

	public void setGbid(String gbid) {
		this.gbid = gbid;
	}

	public Date getSdate() {
		return sdate;
	}

	public void setSdate(Date sdate) {
		this.sdate = sdate;
	}

	public Date getEdate() {
		return edate;
	}

	/**
	 * Stores the caller's mutable Date reference, so changes to that object later show up in this
	 * bean.
	 */
	public void setEdate(Date edate) {
		this.edate = edate;
	}

	public double getKl() {
		return kl;
	}

	public void setKl(double kl) {
		this.kl = kl;
	}

	public String getMemo() {
		return memo;
	}

	public void setMemo(String memo) {
		this.memo = memo;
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

}
