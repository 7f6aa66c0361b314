/*
 * Maps one row of the settlebilldefdetail collection: a key and timestamp, a setbtypecode, a row
 * string, a charge type and code, and an int item order, each with a plain getter and setter. The
 * transient ccname pairs with a lookup expression that labels cccode. The static constants give
 * ph_key as the id key and leave the rest null.
 */
package com.calnotor.mall.work.entity.finance;

import com.calnotor.ocp.common.billservice.BillAbstractBean;

import java.util.Date;
import java.util.Map;

import javax.validation.constraints.Min;

import org.springframework.data.annotation.Transient;
import org.springframework.data.mongodb.core.mapping.Document;
import org.springframework.data.mongodb.core.mapping.Field;

@Document(collection = "settlebilldefdetail")
public class BillSetDetBean extends BillAbstractBean {

	private static final long serialVersionUID = -1808301635718179303L;

	final static String ID_KEY = "ph_key";
	final static Map<String, Object> DEPENDENCY = null;
	final static String MASTER_SLAVE_KEY = null;
	final static String[] UNIQUE_KEYS = null;

	@Min(value = 1)
	private long ph_key;
	private Date ph_timestamp;
	private String setbtypecode;
	private String sbddrow;
	private String cctype;
	private String cccode;
	/**
	 * Primitive int, so an item order that was never set reads as 0.
	 */
	private int sbdditemorder;
	/**
	 * Uses the same label subquery as BillSetBean.ccname, but matches on cccode qualified by the
	 * settlebilldefdetail collection name, so a cccode of ALL resolves to the fixed ALL label.
	 */
	@Transient
	@Field(value="(Select name From(Select Cccode, '['|| Cccode|| ']'||Cccname as name From Dbusrpub.Codecharge Union Select 'ALL','[ALL]所有' From dual) Where cccode = settlebilldefdetail.cccode)")
	private String ccname;
	

	

	public String getSetbtypecode() {
		return setbtypecode;
	}

	public void setSetbtypecode(String setbtypecode) {
		this.setbtypecode = setbtypecode;
	}

	public String getSbddrow() {
		return sbddrow;
	}

	public void setSbddrow(String sbddrow) {
		this.sbddrow = sbddrow;
	}

	public String getCctype() {
		return cctype;
	}

	public void setCctype(String cctype) {
		this.cctype = cctype;
	}

	public String getCccode() {
		return cccode;
	}

	public void setCccode(String cccode) {
		this.cccode = cccode;
	}

	public int getSbdditemorder() {
		return sbdditemorder;
	}

	public void setSbdditemorder(int sbdditemorder) {
		this.sbdditemorder = sbdditemorder;
	}

	public long getPh_key() {
		return ph_key;
	}

	public void setPh_key(long ph_key) {
		this.ph_key = ph_key;
	}

	public Date getPh_timestamp() {
		return ph_timestamp;
	}

	public void setPh_timestamp(Date ph_timestamp) {
		this.ph_timestamp = ph_timestamp;
	}

	public String getCcname() {
		return ccname;
	}

	public void setCcname(String ccname) {
		this.ccname = ccname;
	}


}
