/*
 * Represents one document of the MongoDB collection supplierbasewy, unique by sbid, which is also
 * its MASTER_SLAVE_KEY and the MASTER_SLAVE_KEY of SupMktWyBean rows. All fields except the two
 * Dates are Strings. Their getters and setters store and return values unchanged, with no format
 * checks on any of them.
 */
package com.calnotor.mall.entity.mallprop;

import com.calnotor.ocp.common.billservice.BillAbstractBean;

import java.util.Date;

import org.springframework.data.mongodb.core.mapping.Document;

@Document(collection = "supplierbasewy")
public class SupplierBaseWyBean extends BillAbstractBean {
	private static final long serialVersionUID = 1L;

	final static String ID_KEY = "ph_key";

	final static String[] UNIQUE_KEYS = { "sbid" };

	final static String MASTER_SLAVE_KEY = "sbid";

	final static boolean ISLOG = true;
	
	//supplierbasewy
	private String sbid;
	/**
	 * sbcname and sbename are separate Strings, and neither setter fills the other.
	 */
	private String sbcname;
	private String sbename;
	private String murange;
	private String sbstatus;
	private String sbadd;
	/**
	 * sbemail, like sbtel, sbphone and sbfox, is a free String, and its setter accepts any text,
	 * empty or null.
	 */
	private String sbemail;
	private String sbyzbm;
	private String sbtel;
	private String sbfox;
	private String sbphone;
	private String sbaccount;
	private String sblinkman;
	private String sbmemo;
	/**
	 * lastmoddate and inputdate are mutable Dates shared by reference with callers through their
	 * getters and setters.
	 */
	private Date lastmoddate;
	private String lastmoder;
	private Date inputdate;
	private String inputer;
	//end
	
	private String lastmodby_name;

	private String inputer_name;

	private String lastmoder_name;
	
	/**
	 * billmoduleid also appears, with the same accessors, in EcmMeterTypeBean, ManaCatWyBean and
	 * MaterialBaseBean.
	 */
	private String billmoduleid;
	

	public String getSbid() {
		return sbid;
	}

	/**
	 * The setter stores null or empty values unchanged even though sbid is both the unique key and
	 * MASTER_SLAVE_KEY.
	 */
	public void setSbid(String sbid) {
		this.sbid = sbid;
	}

	public String getSbcname() {
		return sbcname;
	}

	public void setSbcname(String sbcname) {
		this.sbcname = sbcname;
	}

	public String getSbename() {
		return sbename;
	}

	public void setSbename(String sbename) {
		this.sbename = sbename;
	}

	public String getMurange() {
		return murange;
	}

	public void setMurange(String murange) {
		this.murange = murange;
	}

	public String getSbstatus() {
		return sbstatus;
	}

	public void setSbstatus(String sbstatus) {
		this.sbstatus = sbstatus;
	}

	public String getSbadd() {
		return sbadd;
	}

	public void setSbadd(String sbadd) {
		this.sbadd = sbadd;
	}

	public String getSbemail() {
		return sbemail;
	}

	public void setSbemail(String sbemail) {
		this.sbemail = sbemail;
	}

	public String getSbyzbm() {
		return sbyzbm;
	}

	public void setSbyzbm(String sbyzbm) {
		this.sbyzbm = sbyzbm;
	}

	public String getSbtel() {
		return sbtel;
	}

	public void setSbtel(String sbtel) {
		this.sbtel = sbtel;
	}

	public String getSbfox() {
		return sbfox;
	}

	public void setSbfox(String sbfox) {
		this.sbfox = sbfox;
	}

	public String getSbphone() {
		return sbphone;
	}

	public void setSbphone(String sbphone) {
		this.sbphone = sbphone;
	}

	public String getSbaccount() {
		return sbaccount;
	}

	public void setSbaccount(String sbaccount) {
		this.sbaccount = sbaccount;
	}

	public String getSblinkman() {
		return sblinkman;
	}

	public void setSblinkman(String sblinkman) {
		this.sblinkman = sblinkman;
	}

	public String getSbmemo() {
		return sbmemo;
	}

	public void setSbmemo(String sbmemo) {
		this.sbmemo = sbmemo;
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

	public Date getInputdate() {
		return inputdate;
	}

	public void setInputdate(Date inputdate) {
		this.inputdate = inputdate;
	}

	public String getInputer() {
		return inputer;
	}

	public void setInputer(String inputer) {
		this.inputer = inputer;
	}

	public String getLastmodby_name() {
		return lastmodby_name;
	}

	public void setLastmodby_name(String lastmodby_name) {
		this.lastmodby_name = lastmodby_name;
	}

	public String getInputer_name() {
		return inputer_name;
	}

	public void setInputer_name(String inputer_name) {
		this.inputer_name = inputer_name;
	}

	public String getLastmoder_name() {
		return lastmoder_name;
	}

	public void setLastmoder_name(String lastmoder_name) {
		this.lastmoder_name = lastmoder_name;
	}
	
	public String getBillmoduleid() {
		return billmoduleid;
	}

	public void setBillmoduleid(String billmoduleid) {
		this.billmoduleid = billmoduleid;
	}
}
