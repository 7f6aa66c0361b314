/*
 * Maps one document of the settlebilldef collection to a bean with a key, a timestamp, a type code
 * and several strings for names, a billing day, a status and a default flag, all reached through
 * plain accessors. A transient ccname carries a lookup expression that turns setbtypecode into a
 * display label. The static constants set ph_key as the id key and leave unique keys, dependencies
 * and the master-slave key null.
 */
package com.calnotor.mall.work.entity.finance;

import com.calnotor.ocp.common.billservice.BillAbstractBean;

import java.util.Date;
import java.util.Map;

import javax.validation.constraints.Min;

import org.springframework.data.annotation.Transient;
import org.springframework.data.mongodb.core.mapping.Document;
import org.springframework.data.mongodb.core.mapping.Field;

@Document(collection = "settlebilldef")
public class BillSetBean extends BillAbstractBean {

	private static final long serialVersionUID = -1808301635718179303L;
	
	final static String ID_KEY = "ph_key";
	final static Map<String, Object> DEPENDENCY = null;
	final static String MASTER_SLAVE_KEY = null;
	final static String[] UNIQUE_KEYS = null;
	
	/**
	 * Validation rejects the default 0, so ph_key must be set to at least 1 before a validated
	 * save.
	 */
	@Min(value = 1)
	private long ph_key;
	private Date ph_timestamp;
	private String setbtypecode;
	private String sbdname;
	private String sbdename;
	private String sbdbillday;
	private String sbdstatus;
	private String sbdisdefault;
	/**
	 * The subquery builds '[' code ']' name labels from Dbusrpub.Codecharge, adds a fixed row for
	 * the code 'ALL', then keeps the row whose code equals setbtypecode. For example, a code A1
	 * named Rent yields [A1]Rent, and a code with no matching row yields no name.
	 */
	@Transient
	@Field(value="(Select name From(Select Cccode, '['|| Cccode|| ']'||Cccname as name From Dbusrpub.Codecharge Union Select 'ALL','[ALL]所有' From dual) Where cccode = setbtypecode)")
	private String ccname;

	
	public String getSetbtypecode() {
		return setbtypecode;
	}

	public void setSetbtypecode(String setbtypecode) {
		this.setbtypecode = setbtypecode;
	}

	public String getSbdname() {
		return sbdname;
	}

	public void setSbdname(String sbdname) {
		this.sbdname = sbdname;
	}

	public String getSbdename() {
		return sbdename;
	}

	public void setSbdename(String sbdename) {
		this.sbdename = sbdename;
	}

	public String getSbdbillday() {
		return sbdbillday;
	}

	public void setSbdbillday(String sbdbillday) {
		this.sbdbillday = sbdbillday;
	}

	public String getSbdstatus() {
		return sbdstatus;
	}

	public void setSbdstatus(String sbdstatus) {
		this.sbdstatus = sbdstatus;
	}

	public String getSbdisdefault() {
		return sbdisdefault;
	}

	public void setSbdisdefault(String sbdisdefault) {
		this.sbdisdefault = sbdisdefault;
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
