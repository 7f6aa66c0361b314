/*
 * Maps one row of the leasechangegoodskl MongoDB collection, the element type of the
 * leasechangegoodskl list on LeaseChangeGbHdBean, linked to its head through billno as named by
 * MASTER_SLAVE_KEY. It has no @Transient fields, so every field, including the sdate and edate
 * pair, kl and mflag, is stored and loaded by Spring Data.
 */
package com.calnotor.mall.work.entity.goods;

import com.calnotor.ocp.common.billservice.BillAbstractBean;

import java.util.Date;
import java.util.Map;

import javax.validation.constraints.Min;

import org.hibernate.validator.constraints.NotEmpty;
import org.springframework.data.mongodb.core.mapping.Document;

@Document(collection = "leasechangegoodskl")
public class LeaseChangeGoodsklBean extends BillAbstractBean{
	private static final long serialVersionUID = -4617198984875552224L;
	static final  String ID_KEY = "ph_key";
	static final  String[] UNIQUE_KEYS = null;
	static final  Map<String, Object>  DEPENDENCY=null;
	static final  String MASTER_SLAVE_KEY = "billno";

	/**
	 * Validation fails for ph_key below 1, including the default 0.
	 */
	@Min(1)
	private long ph_key;
	
	/**
	 * A null or empty billno fails validation.
	 */
	@NotEmpty
	private String billno;
	private String nrowid;
	private String contno;
	private String muid;
	private String gbid;
	/**
	 * sdate and edate are set independently, and no ordering between them is enforced in this
	 * class.
	 */
	private Date  sdate;
	private Date  edate;
	/**
	 * kl is a primitive double, so it reads 0.0 when never set.
	 */
	private double kl;
	private String memo;
	private Date  lastmoddate;
	private String lastmoder;
	private String mflag;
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
	public String getMflag() {
		return mflag;
	}
	public void setMflag(String mflag) {
		this.mflag = mflag;
	}
	
	
}
