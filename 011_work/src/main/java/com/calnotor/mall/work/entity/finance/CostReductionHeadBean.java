/*
 * Represents a bill head with a key, a bill type, codes, a fee period and a memo, plus a transient
 * list of CostReductionDetBean rows that share billno as MASTER_SLAVE_KEY. Transient names for
 * muid, spid, sbid and cccode carry fgetwizardname expressions. Besides the instance accessors, it
 * exposes its configuration constants through public static getters, so other code can read the id
 * key, dependency map, master-slave key and unique keys without an instance.
 */
package com.calnotor.mall.work.entity.finance;

import com.calnotor.ocp.common.billservice.BillAbstractHeadBean;

import java.util.Date;
import java.util.List;
import java.util.Map;

import javax.validation.constraints.Min;

import org.springframework.data.annotation.Transient;
import org.springframework.data.mongodb.core.mapping.Field;

public class CostReductionHeadBean extends BillAbstractHeadBean {

	private static final long serialVersionUID = 6480326029532667967L;

	final static String ID_KEY = "ph_key";
	final static Map<String, Object> DEPENDENCY = null;
	final static String MASTER_SLAVE_KEY = "billno";
	/**
	 * Null here, unlike the billno unique key of the other head beans, so getUniqueKeys returns
	 * null.
	 */
	final static String[] UNIQUE_KEYS = null;

	/**
	 * Transient, so detail rows are not stored with the head; the list stays null until
	 * setCostreductiondet is called.
	 */
	@Transient
	List<CostReductionDetBean> costreductiondet;
	/**
	 * Validation rejects the default 0, so ph_key must be at least 1.
	 */
	@Min(value = 1)
	long ph_key;
	private String billtype;
	private String muid;
	private String spid;
	private String sbid;
	private String contno;
	private Date fsdate;
	private Date fedate;
	private String cccode;
	private String memo;
	@Transient
	@Field(value = "fgetwizardname (muid, 'MUID')")
	private String muid_name;
	@Transient
	@Field(value = "fgetwizardname (spid, 'SPID')")
	private String spid_name;
	@Transient
	@Field(value = "fgetwizardname (sbid, 'SBID')")
	private String sbid_name;
	@Transient
	@Field(value = "fgetwizardname(cccode, 'CCCODE')")
	private String cccode_name;

	public List<CostReductionDetBean> getCostreductiondet() {
		return costreductiondet;
	}

	public void setCostreductiondet(List<CostReductionDetBean> costreductiondet) {
		this.costreductiondet = costreductiondet;
	}

	public String getBilltype() {
		return billtype;
	}

	public void setBilltype(String billtype) {
		this.billtype = billtype;
	}

	public long getPh_key() {
		return ph_key;
	}

	public void setPh_key(long ph_key) {
		this.ph_key = ph_key;
	}

	public String getMuid() {
		return muid;
	}

	public void setMuid(String muid) {
		this.muid = muid;
	}

	public String getSpid() {
		return spid;
	}

	public void setSpid(String spid) {
		this.spid = spid;
	}

	public String getSbid() {
		return sbid;
	}

	public void setSbid(String sbid) {
		this.sbid = sbid;
	}

	public String getContno() {
		return contno;
	}

	public void setContno(String contno) {
		this.contno = contno;
	}

	public Date getFsdate() {
		return fsdate;
	}

	public void setFsdate(Date fsdate) {
		this.fsdate = fsdate;
	}

	public Date getFedate() {
		return fedate;
	}

	public void setFedate(Date fedate) {
		this.fedate = fedate;
	}

	public String getCccode() {
		return cccode;
	}

	public void setCccode(String cccode) {
		this.cccode = cccode;
	}

	public String getMemo() {
		return memo;
	}

	public void setMemo(String memo) {
		this.memo = memo;
	}


	public String getMuid_name() {
		return muid_name;
	}

	public void setMuid_name(String muid_name) {
		this.muid_name = muid_name;
	}

	public String getSpid_name() {
		return spid_name;
	}

	public void setSpid_name(String spid_name) {
		this.spid_name = spid_name;
	}

	public String getSbid_name() {
		return sbid_name;
	}

	public void setSbid_name(String sbid_name) {
		this.sbid_name = sbid_name;
	}

	/**
	 * These static getters return the class constants as they are: getIdKey gives ph_key,
	 * getMasterSlaveKey gives billno, and getDependency and getUniqueKeys give null.
	 */
	public static long getSerialversionuid() {
		return serialVersionUID;
	}

	public static String getIdKey() {
		return ID_KEY;
	}

	public static Map<String, Object> getDependency() {
		return DEPENDENCY;
	}

	public static String getMasterSlaveKey() {
		return MASTER_SLAVE_KEY;
	}

	public static String[] getUniqueKeys() {
		return UNIQUE_KEYS;
	}

	public String getCccode_name() {
		return cccode_name;
	}

	public void setCccode_name(String cccode_name) {
		this.cccode_name = cccode_name;
	}

}
