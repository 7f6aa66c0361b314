/*
 * Represents one detail row of the bsupdebtdet collection, tied to its head through billno, which
 * MASTER_SLAVE_KEY names. A row carries a row number, several codes, fee start and end dates, a
 * jzdate, five double amounts, an accounting month string, ckamount and jkr, all moved through
 * plain accessors. Four transient name fields hold fgetwizardname expressions over muid, cccode,
 * sbid and spid. qkamount holds an expression that subtracts recamount from ysamount.
 */
package com.calnotor.mall.work.entity.finance;

import com.calnotor.ocp.common.billservice.BillAbstractBean;

import java.util.Date;
import java.util.Map;

import javax.validation.constraints.Min;

import org.springframework.data.annotation.Transient;
import org.springframework.data.mongodb.core.mapping.Document;
import org.springframework.data.mongodb.core.mapping.Field;

@Document(collection = "bsupdebtdet")
public class BsupdebtdetBean extends BillAbstractBean {

	private static final long serialVersionUID = 1893865937741371901L;

	static final String ID_KEY = "ph_key";
	/**
	 * UNIQUE_KEYS is null, unlike the billno entry on the head, because many detail rows share one
	 * billno; ph_key, named by ID_KEY, tells the rows apart.
	 */
	static final String[] UNIQUE_KEYS = null;
	static final java.util.Map<String, Object> DEPENDENCY = null;
	static final String MASTER_SLAVE_KEY = "billno";

	/**
	 * Validation rejects the default 0, so a row needs ph_key of at least 1.
	 */
	@Min(value = 1)
	long ph_key;
	@Transient
	@Field(value = "fgetwizardname(muid, 'MUID')")
	private String muid_name;
	@Transient
	// 费用名称
	@Field(value = "fgetwizardname(cccode, 'CCCODE')")
	private String cccode_name;
	@Transient
	// 往来项目名
	@Field(value = "fgetwizardname(sbid, 'SBID')")
	private String sbid_name;
	@Transient
	// 供应商名
	@Field(value = "fgetwizardname(spid, 'SPID')")
	private String spid_name;
	String billno;
	/**
	 * Primitive int, so a row that was never numbered reads as 0.
	 */
	int browno;
	String muid;
	String sbid;
	String contno;
	String spid;
	String contspid;
	String cccode;
	Date feesdate;
	Date feeedate;
	Date jzdate;
	/**
	 * The amounts are primitive doubles starting at 0.0, so an unset amount cannot be told apart
	 * from a zero one.
	 */
	double ysamount;
	double recamount;
	double rtnamount;
	double ysbalance;
	double ytbalance;
	String accmon;
	// 暂存金额
	double ckamount;
	Date jkr;
	
	/**
	 * The expression subtracts recamount from ysamount: 100 minus 40 gives 60. The result is typed
	 * String, so callers must parse it before doing arithmetic, and setYsamount or setRecamount
	 * does not update it.
	 */
	@Transient
	@Field(value="(ysamount-recamount)")
	private String qkamount;

	
	public String getQkamount() {
		return qkamount;
	}

	public void setQkamount(String qkamount) {
		this.qkamount = qkamount;
	}

	public long getPh_key() {
		return ph_key;
	}

	public void setPh_key(long ph_key) {
		this.ph_key = ph_key;
	}

	public String getMuid_name() {
		return muid_name;
	}

	public void setMuid_name(String muid_name) {
		this.muid_name = muid_name;
	}

	public String getCccode_name() {
		return cccode_name;
	}

	public void setCccode_name(String cccode_name) {
		this.cccode_name = cccode_name;
	}

	public String getSbid_name() {
		return sbid_name;
	}

	public void setSbid_name(String sbid_name) {
		this.sbid_name = sbid_name;
	}

	public String getSpid_name() {
		return spid_name;
	}

	public void setSpid_name(String spid_name) {
		this.spid_name = spid_name;
	}

	public int getBrowno() {
		return browno;
	}

	public void setBrowno(int browno) {
		this.browno = browno;
	}

	public String getMuid() {
		return muid;
	}

	public void setMuid(String muid) {
		this.muid = muid;
	}

	public String getSbid() {
		return sbid;
	}

	public void setSbid(String sbid) {
		this.sbid = sbid;
	}

	public String getBillno() {
		return billno;
	}

	public void setBillno(String billno) {
		this.billno = billno;
	}

	public String getContno() {
		return contno;
	}

	public void setContno(String contno) {
		this.contno = contno;
	}

	public String getSpid() {
		return spid;
	}

	public void setSpid(String spid) {
		this.spid = spid;
	}

	public String getContspid() {
		return contspid;
	}

	public void setContspid(String contspid) {
		this.contspid = contspid;
	}

	public String getCccode() {
		return cccode;
	}

	public void setCccode(String cccode) {
		this.cccode = cccode;
	}

	public Date getFeesdate() {
		return feesdate;
	}

	public void setFeesdate(Date feesdate) {
		this.feesdate = feesdate;
	}

	public Date getFeeedate() {
		return feeedate;
	}

	public void setFeeedate(Date feeedate) {
		this.feeedate = feeedate;
	}

	public Date getJzdate() {
		return jzdate;
	}

	public void setJzdate(Date jzdate) {
		this.jzdate = jzdate;
	}

	public double getYsamount() {
		return ysamount;
	}

	public void setYsamount(double ysamount) {
		this.ysamount = ysamount;
	}

	public double getRecamount() {
		return recamount;
	}

	public void setRecamount(double recamount) {
		this.recamount = recamount;
	}

	public double getRtnamount() {
		return rtnamount;
	}

	public void setRtnamount(double rtnamount) {
		this.rtnamount = rtnamount;
	}

	public double getYsbalance() {
		return ysbalance;
	}

	public void setYsbalance(double ysbalance) {
		this.ysbalance = ysbalance;
	}

	public double getYtbalance() {
		return ytbalance;
	}

	public void setYtbalance(double ytbalance) {
		this.ytbalance = ytbalance;
	}

	public String getAccmon() {
		return accmon;
	}

	public void setAccmon(String accmon) {
		this.accmon = accmon;
	}

	public double getCkamount() {
		return ckamount;
	}

	public void setCkamount(double ckamount) {
		this.ckamount = ckamount;
	}

	public Date getJkr() {
		return jkr;
	}

	public void setJkr(Date jkr) {
		this.jkr = jkr;
	}

}
