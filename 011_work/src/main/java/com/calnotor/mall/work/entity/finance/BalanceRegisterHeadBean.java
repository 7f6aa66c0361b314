/*
 * Holds one head record of the balanceregister collection: a key, a bill type, several code
 * strings (muid, contno, sbid, ykcode), three double amounts, a last date and a memo, each read
 * and written through a plain getter and setter pair. Three transient name fields sit beside the
 * codes they describe, each tagged with an fgetwizardname expression over that code. The static
 * constants name ph_key as the id key and billno as both the unique key and the master-slave key.
 */
package com.calnotor.mall.work.entity.finance;

import com.calnotor.ocp.common.billservice.BillAbstractHeadBean;

import java.util.Date;
import java.util.Map;

import javax.validation.constraints.Min;

import org.springframework.data.annotation.Transient;
import org.springframework.data.mongodb.core.mapping.Document;
import org.springframework.data.mongodb.core.mapping.Field;

@Document(collection = "balanceregister")
public class BalanceRegisterHeadBean extends BillAbstractHeadBean {

	private static final long serialVersionUID = -7952230451060685677L;
	
	static final String ID_KEY = "ph_key";
	static final String[] UNIQUE_KEYS = new String[] { "billno" };
	static final java.util.Map<String, Object> DEPENDENCY = null;
	static final String MASTER_SLAVE_KEY = "billno";
	
	/**
	 * Bean Validation rejects values below 1, and a new instance starts at 0, so it fails
	 * validation until a key is set: 0 fails and 1 passes.
	 */
	@Min(value = 1)
	long ph_key;
	String billtype;
	String muid ;
	String contno;
	String sbid;
	/**
	 * Primitive doubles start at 0.0, so an amount that was never set reads the same as a real
	 * zero.
	 */
	double  bccrje ;
	double  ysyje;
	double  wsyje; 
	Date lastdate ; 
	String ykcode;
	String memo;
	@Transient
	@Field(value="fgetwizardname(muid, 'MUID')")
	private String muid_name;
	@Transient
	@Field(value="fgetwizardname(ykcode, 'CCCODE')")
	private String ykcode_name;
	
	@Transient
	@Field(value="fgetwizardname(sbid, 'SBID')")
	private String sbid_name;
	
	
	public String getYkcode_name() {
		return ykcode_name;
	}

	public void setYkcode_name(String ykcode_name) {
		this.ykcode_name = ykcode_name;
	}

	public long getPh_key() {
		return ph_key;
	}

	public void setPh_key(long ph_key) {
		this.ph_key = ph_key;
	}

	public String getBilltype() {
		return billtype;
	}

	public void setBilltype(String billtype) {
		this.billtype = billtype;
	}

	public String getMuid() {
		return muid;
	}

	public void setMuid(String muid) {
		this.muid = muid;
	}

	
	public String getContno() {
		return contno;
	}

	public void setContno(String contno) {
		this.contno = contno;
	}

	public String getSbid() {
		return sbid;
	}

	public void setSbid(String sbid) {
		this.sbid = sbid;
	}

	public double getBccrje() {
		return bccrje;
	}

	public void setBccrje(double bccrje) {
		this.bccrje = bccrje;
	}

	public double getYsyje() {
		return ysyje;
	}

	public void setYsyje(double ysyje) {
		this.ysyje = ysyje;
	}

	public double getWsyje() {
		return wsyje;
	}

	public void setWsyje(double wsyje) {
		this.wsyje = wsyje;
	}

	public Date getLastdate() {
		return lastdate;
	}

	public void setLastdate(Date lastdate) {
		this.lastdate = lastdate;
	}

	public String getYkcode() {
		return ykcode;
	}

	public void setYkcode(String ykcode) {
		this.ykcode = ykcode;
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

	public String getSbid_name() {
		return sbid_name;
	}

	public void setSbid_name(String sbid_name) {
		this.sbid_name = sbid_name;
	}

}
