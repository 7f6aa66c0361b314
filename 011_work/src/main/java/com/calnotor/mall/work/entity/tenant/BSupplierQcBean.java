/*
 * Maps one supplier qualification row to the MongoDB collection bsupplierqc. Each row holds a
 * certificate's name, type, status, number, issuing body, start, effective and end dates and a
 * file address. billno and sbid link the row to its supplier header, and slrowno orders rows
 * within that header. Two @Transient fields carry SQL text for derived display values and are not
 * stored.
 */
package com.calnotor.mall.work.entity.tenant;

import com.calnotor.ocp.common.billservice.BillAbstractBean;

import java.util.Date;

import org.springframework.data.annotation.Transient;
import org.springframework.data.mongodb.core.mapping.Document;
import org.springframework.data.mongodb.core.mapping.Field;

@Document(collection="bsupplierqc")
public class BSupplierQcBean extends BillAbstractBean {


	private static final long serialVersionUID = 6898941021182248552L;

	static final String ID_KEY = "ph_key";
	static final String MASTER_SLAVE_KEY = "billno";

    private long ph_key;

    private String billno;

    private String sbid;

    /**
     * This is a primitive int, so an unset row number reads as 0.
     */
    private int slrowno;

    private String muid;
    @Transient
    @Field("(select  concat(concat('[',concat( mucode,']')), mucname)  From Dbusrpub.tManaunit a Where a.muid= bsupplierqc.muid)")
    private String muid_name;//管理机构名称

    private String sqname;

    private String sqtype;

    private String sqstatus;

    private String sqno;

    private String sqfzjg;

    private Date sqstartdate;

    private Date sqeffdate;

    /**
     * The derived issqurl flag below is computed from this field alone.
     */
    private String squrl;

    private Date lastmoddate;

    private String lastmoder;

    private Date sqjzdate;

    private String modflag;
    /**
     * The SQL case yields 0 when squrl is null or empty and 1 otherwise, so "" and null both give
     * 0. The field is a String, so the flag arrives as text.
     */
    @Transient
    @Field("case when squrl = '' or squrl is null then 0 else 1 end")
    private String issqurl;//是否有资质地址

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

	public String getSbid() {
		return sbid;
	}

	public void setSbid(String sbid) {
		this.sbid = sbid;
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

	public String getMuid_name() {
		return muid_name;
	}

	public void setMuid_name(String muid_name) {
		this.muid_name = muid_name;
	}

	public String getIssqurl() {
		return issqurl;
	}

	public void setIssqurl(String issqurl) {
		this.issqurl = issqurl;
	}
}
