/*
 * Represents one document of the MongoDB collection ecmmetertype, which Spring Data maps through
 * the class-level @Document annotation. Every getter and setter stores or returns its field
 * unchanged, with no checks and no derived values. Package-private static key constants sit beside
 * the fields. Three String fields are marked @Virtual, and each sits next to a code field with a
 * similar name.
 */
package com.calnotor.mall.entity.mallprop;

import com.calnotor.ocp.common.billservice.BillAbstractBean;
import com.calnotor.omd.storage.Virtual;

import java.util.Date;
import java.util.Map;

import org.springframework.data.mongodb.core.mapping.Document;

@Document(collection = "ecmmetertype")
public class EcmMeterTypeBean extends BillAbstractBean {

	private static final long serialVersionUID = 1L;

	final static String ID_KEY = "ph_key";

	/**
	 * The only unique-key entry is mttypecode, which is also the value of MASTER_SLAVE_KEY below.
	 */
	final static String[] UNIQUE_KEYS = { "mttypecode" };

	final static Map<String, Object> DEPENDENCY = null;

	final static String MASTER_SLAVE_KEY = "mttypecode";

	final static boolean ISLOG = true;

	/**
	 * This is a single comma-separated string, not an array, naming lastmoddate, lastmoder and
	 * lastmoder_name, three fields declared further down in this class.
	 */
	final static String IGNORECOLS = "lastmoddate,lastmoder,lastmoder_name";

	// ecmmetertype
	private String mttypecode;

	private String mtname;

	private String mtename;

	private String muid;

	@Virtual
	private String muid_name;

	/**
	 * mtprice and mtprice_srv are primitive doubles: a bean built with the no-argument constructor
	 * holds 0.0 here until the setter runs, and the getters never return null.
	 */
	private double mtprice;

	private double mtprice_srv;

	private String cccode;

	@Virtual
	private String cccode_name;

	private String cccode_srv;

	/**
	 * This field is spelled cccodesrv_name, without the underscore that cccode_srv has, and its
	 * getter and setter use the same spelling.
	 */
	@Virtual
	private String cccodesrv_name;

	private Date lastmoddate;

	private String lastmoder;

	private String lastmoder_name;

	private String billmoduleid;

	public String getMttypecode() {
		return mttypecode;
	}

	public void setMttypecode(String mttypecode) {
		this.mttypecode = mttypecode;
	}

	public String getMtname() {
		return mtname;
	}

	public void setMtname(String mtname) {
		this.mtname = mtname;
	}

	public String getMtename() {
		return mtename;
	}

	public void setMtename(String mtename) {
		this.mtename = mtename;
	}

	public String getCccode() {
		return cccode;
	}

	public void setCccode(String cccode) {
		this.cccode = cccode;
	}

	public double getMtprice() {
		return mtprice;
	}

	public void setMtprice(double mtprice) {
		this.mtprice = mtprice;
	}

	/**
	 * Returns the stored Date instance itself rather than a copy, so a caller that mutates it
	 * changes this bean as well.
	 */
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

	public String getLastmoder_name() {
		return lastmoder_name;
	}

	public void setLastmoder_name(String lastmoder_name) {
		this.lastmoder_name = lastmoder_name;
	}

	public String getCccode_name() {
		return cccode_name;
	}

	public void setCccode_name(String cccode_name) {
		this.cccode_name = cccode_name;
	}

	public String getCccode_srv() {
		return cccode_srv;
	}

	public void setCccode_srv(String cccode_srv) {
		this.cccode_srv = cccode_srv;
	}

	public String getCccodesrv_name() {
		return cccodesrv_name;
	}

	public void setCccodesrv_name(String cccodesrv_name) {
		this.cccodesrv_name = cccodesrv_name;
	}

	public String getBillmoduleid() {
		return billmoduleid;
	}

	public void setBillmoduleid(String billmoduleid) {
		this.billmoduleid = billmoduleid;
	}

	public double getMtprice_srv() {
		return mtprice_srv;
	}

	public void setMtprice_srv(double mtprice_srv) {
		this.mtprice_srv = mtprice_srv;
	}

}
