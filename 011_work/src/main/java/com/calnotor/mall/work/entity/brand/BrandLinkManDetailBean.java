/*
 * Holds one row of the brandlinkman collection with a required billno, a row number slrowno, a
 * muid and the string fields linkman, lmadd, lmphone, lmfax, emailaddr and others. muid_name is
 * @Transient and carries SQL subquery text in @Field, so Spring Data's mapping leaves it out and
 * it holds only what a caller sets. The accessors only read and write fields.
 */
package com.calnotor.mall.work.entity.brand;

import com.calnotor.ocp.common.billservice.BillAbstractBean;

import java.util.Date;
import java.util.Map;

import javax.validation.constraints.Min;

import org.hibernate.validator.constraints.NotEmpty;
import org.springframework.data.annotation.Transient;
import org.springframework.data.mongodb.core.mapping.Document;
import org.springframework.data.mongodb.core.mapping.Field;

@Document(collection = "brandlinkman")
public class BrandLinkManDetailBean extends BillAbstractBean {
	private static final long serialVersionUID = 2167745532501923328L;

	static final String ID_KEY = "ph_key";
	static final String[] UNIQUE_KEYS = null;
	static final Map<String, Object> DEPENDENCY = null;
	static final String MASTER_SLAVE_KEY = "billno";

	@Min(value = 1)
	private long ph_key;
	@NotEmpty
	private String billno;
	/**
	 * slrowno is a primitive int, so a row without one reads as 0.
	 */
	private int slrowno;

	private String muid;
	/**
	 * The subquery wraps mucode in brackets with nested two-argument concat calls and appends
	 * mucname from dbusrpub.tmanaunit for the matching muid; mucode U1 and mucname Store give
	 * [U1]Store.
	 */
	@Transient
	@Field(value = "(select concat(concat('[',concat( mucode,']')), mucname) from dbusrpub.tmanaunit ta where ta.muid=brandlinkman.muid)")
	private String muid_name;

	private String linkman;
	private String lmadd;
	private String lmphone;
	private String lmfax;
	/**
	 * lastmoddate, lastmoder and modflag are plain fields; nothing in this class updates them when
	 * other setters run.
	 */
	private Date lastmoddate;
	private String lastmoder;
	private String modflag;
	private String emailaddr;
	private String issend;
	private String address;
	private String home;
	private String post;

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

	public int getSlrowno() {
		return slrowno;
	}

	public void setSlrowno(int slrowno) {
		this.slrowno = slrowno;
	}

	public String getMuid() {
		return muid;
	}

	public void setMuid(String muid) {
		this.muid = muid;
	}

	public String getMuid_name() {
		return muid_name;
	}

	public void setMuid_name(String muid_name) {
		this.muid_name = muid_name;
	}

	public String getLinkman() {
		return linkman;
	}

	public void setLinkman(String linkman) {
		this.linkman = linkman;
	}

	public String getLmadd() {
		return lmadd;
	}

	public void setLmadd(String lmadd) {
		this.lmadd = lmadd;
	}

	public String getLmphone() {
		return lmphone;
	}

	public void setLmphone(String lmphone) {
		this.lmphone = lmphone;
	}

	public String getLmfax() {
		return lmfax;
	}

	public void setLmfax(String lmfax) {
		this.lmfax = lmfax;
	}

	public Date getLastmoddate() {
		return lastmoddate;
	}

	/**
	 * The setter keeps the caller's Date object, so mutating it later changes this bean's value.
	 */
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

	public String getEmailaddr() {
		return emailaddr;
	}

	public void setEmailaddr(String emailaddr) {
		this.emailaddr = emailaddr;
	}

	public String getIssend() {
		return issend;
	}

	public void setIssend(String issend) {
		this.issend = issend;
	}

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public String getHome() {
		return home;
	}

	public void setHome(String home) {
		this.home = home;
	}

	public String getPost() {
		return post;
	}

	public void setPost(String post) {
		this.post = post;
	}
	

}
