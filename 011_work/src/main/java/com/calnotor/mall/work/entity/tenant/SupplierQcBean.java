/*
 * Holds one qualification or certificate row for a supplier, mapped to the supplierqc collection
 * and tied to a supplier by sbid. Its fields cover the certificate's name, type, status, number,
 * issuer, validity dates, review deadline and uploaded file location, plus a site id and audit
 * fields. Two transient fields carry SQL expressions: one labels the site and the other flags
 * whether a file location is present.
 */
package com.calnotor.mall.work.entity.tenant;

import com.calnotor.ocp.common.billservice.BillAbstractBean;

import java.util.Date;

import org.springframework.data.annotation.Transient;
import org.springframework.data.mongodb.core.mapping.Document;
import org.springframework.data.mongodb.core.mapping.Field;

@Document(collection = "supplierqc")
public class SupplierQcBean extends BillAbstractBean {
	
	private static final long serialVersionUID = 6898941021182248552L;
	
	final static String ID_KEY = "ph_key";

    /**
     * Uses the same sbid link key as SupplierPpBean, and SupplierFileViewBean keeps a list of
     * these rows.
     */
    final static String MASTER_SLAVE_KEY = "sbid";
	
	private long ph_key;
	
	private String sbid;//供应商编码
	
	/**
	 * An int row number that reads 0 when unset. Nothing here keeps it unique within one sbid.
	 */
	private int slrowno;//项次
	
	private String muid;//场地id
	
	@Transient
	@Field("(select  concat(concat('[',concat( mucode,']')), mucname)  From Dbusrpub.tManaunit a Where a.muid= supplierqc.muid)")
	private String muid_name;
	
	private String sqname;//资质名称
	
	private String sqtype;//证书类别
	
	private String sqstatus;//证书状态
	
	private String sqno;//证书号
	
	private String sqfzjg;//发证机构
	
	/**
	 * No check keeps sqstartdate before sqeffdate or sqjzdate, and any null date is simply stored
	 * as null.
	 */
	private Date sqstartdate;//发证日期
	
	private Date sqeffdate;//失效日期
	
	private String squrl;//上传电子版证书
	
	private Date lastmoddate;//最后修改日期
	
	private String lastmoder;//最后修改人
	
	private Date sqjzdate;//审核截止日期
	
	private String modflag;//是否修改
	
	/**
	 * Evaluates to 0 when squrl is null or matches '', and to 1 otherwise, so a stored file
	 * location gives 1 and a missing one gives 0. The result is held as a String, not a number.
	 */
	@Transient
	@Field("case when squrl = '' or squrl is null then 0 else 1 end")
	private String issqurl;

	public long getPh_key() {
		return ph_key;
	}

	public void setPh_key(long ph_key) {
		this.ph_key = ph_key;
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

	public String getSqname() {
		return sqname;
	}

	public void setSqname(String sqname) {
		this.sqname = sqname;
	}

	public String getSqtype() {
		return sqtype;
	}

	public void setSqtype(String sqtype) {
		this.sqtype = sqtype;
	}

	public String getSqstatus() {
		return sqstatus;
	}

	public void setSqstatus(String sqstatus) {
		this.sqstatus = sqstatus;
	}

	public String getSqno() {
		return sqno;
	}

	public void setSqno(String sqno) {
		this.sqno = sqno;
	}

	public String getSqfzjg() {
		return sqfzjg;
	}

	public void setSqfzjg(String sqfzjg) {
		this.sqfzjg = sqfzjg;
	}

	public Date getSqstartdate() {
		return sqstartdate;
	}

	public void setSqstartdate(Date sqstartdate) {
		this.sqstartdate = sqstartdate;
	}

	public Date getSqeffdate() {
		return sqeffdate;
	}

	public void setSqeffdate(Date sqeffdate) {
		this.sqeffdate = sqeffdate;
	}

	public String getSqurl() {
		return squrl;
	}

	public void setSqurl(String squrl) {
		this.squrl = squrl;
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

	public Date getSqjzdate() {
		return sqjzdate;
	}

	public void setSqjzdate(Date sqjzdate) {
		this.sqjzdate = sqjzdate;
	}

	public String getModflag() {
		return modflag;
	}

	public void setModflag(String modflag) {
		this.modflag = modflag;
	}

	public SupplierQcBean() {
		super();
	}

	public String getMuid_name() {
		return muid_name;
	}

	public void setMuid_name(String muid_name) {
		this.muid_name = muid_name;
	}

	/**
	 * Returns null until set, since nothing in Java computes it from squrl.
	 */
	public String getIssqurl() {
		return issqurl;
	}

	public void setIssqurl(String issqurl) {
		this.issqurl = issqurl;
	}

	public String getSbid() {
		return sbid;
	}

	public void setSbid(String sbid) {
		this.sbid = sbid;
	}

}
