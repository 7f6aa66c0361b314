/*
 * Maps one detail row of the leasechangegoods MongoDB collection, the element type of the
 * leasechangegoods list on LeaseChangeGbHdBean, tied to its head by billno as named in
 * MASTER_SLAVE_KEY. Besides code, audit and memo fields it carries three double values, kl, xxtax
 * and xftax. Three display names are @Transient with @Field text built from the spid, ppcode and
 * mid fields, so Spring Data neither saves nor loads them.
 */
package com.calnotor.mall.work.entity.goods;

import com.calnotor.ocp.common.billservice.BillAbstractBean;

import java.util.Date;
import java.util.Map;

import javax.validation.constraints.Min;

import org.hibernate.validator.constraints.NotEmpty;
import org.springframework.data.annotation.Transient;
import org.springframework.data.mongodb.core.mapping.Document;
import org.springframework.data.mongodb.core.mapping.Field;

@Document(collection = "leasechangegoods")
public class LeaseChangeGoodsBean extends BillAbstractBean{

	private static final long serialVersionUID = -7898295612947469305L;
	static final  String ID_KEY = "ph_key";
	static final  String[] UNIQUE_KEYS = null;
	static final  Map<String, Object>  DEPENDENCY=null;
	static final  String MASTER_SLAVE_KEY = "billno";
	
	/**
	 * ph_key must be at least 1 under Bean Validation, so an unset value of 0 fails.
	 */
	@Min(1)
	private long ph_key;
	
	@NotEmpty
	private String billno;
	
	/**
	 * Not mapped by Spring Data, so spname stays null unless set, while spid itself is stored as
	 * its own field below.
	 */
	@Transient
	@Field("fgetwizardname(spid, 'SPID3')")
	private String spname;
	
	@Transient
	@Field("fgetwizardname(ppcode, 'PPCODE')")
	private String ppname;
	
	@Transient
	@Field("fgetwizardname(mid, 'CATCODE')")
	private String mname;
	
	/**
	 * Plain stored fields; gbname, unlike spname, ppname and mname, is persisted rather than
	 * transient.
	 */
	private String nrowid;
	private String contno;
	private String muid;
	private String gbid;
	private String gbname;
	private String memo;
	private Date  lastmoddate;
	private String lastmoder;
	private String spid;
	private String ppcode;
	private String mid;
	/**
	 * Primitive doubles, so a document missing these keys leaves them at 0.0 and an absent value
	 * reads the same as zero.
	 */
	private double kl;
	private double xxtax;
	private double xftax;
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
	public String getPpname() {
		return ppname;
	}
	public void setPpname(String ppname) {
		this.ppname = ppname;
	}
	public String getMname() {
		return mname;
	}
	public void setMname(String mname) {
		this.mname = mname;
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

	public String getGbname() {
		return gbname;
	}
	public void setGbname(String gbname) {
		this.gbname = gbname;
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
	public String getBillno() {
		return billno;
	}
	public void setBillno(String billno) {
		this.billno = billno;
	}
	public String getSpid() {
		return spid;
	}
	public void setSpid(String spid) {
		this.spid = spid;
	}
	public String getPpcode() {
		return ppcode;
	}
	public void setPpcode(String ppcode) {
		this.ppcode = ppcode;
	}
	public String getMid() {
		return mid;
	}
	public void setMid(String mid) {
		this.mid = mid;
	}

	public double getKl() {
		return kl;
	}
	public void setKl(double kl) {
		this.kl = kl;
	}
	public double getXxtax() {
		return xxtax;
	}
	public void setXxtax(double xxtax) {
		this.xxtax = xxtax;
	}
	public double getXftax() {
		return xftax;
	}
	public void setXftax(double xftax) {
		this.xftax = xftax;
	}
	
}
