/*
 * Holds one detail row of a deduction bill, mapped by Spring Data MongoDB to the deductiondet
 * collection. DeductionHdBean keeps a list of these rows, and head and rows are joined by billno.
 * Its stored fields are those of the pre-deduction detail row without sbid, and it has only
 * getters and setters. The @Transient fields are not saved or loaded by Spring Data mapping, so
 * their values last only as long as the object and must be set by the caller.
 */
package com.calnotor.mall.work.entity.finance;

import com.calnotor.ocp.common.billservice.BillAbstractBean;

import java.util.Date;
import java.util.Map;

import javax.validation.constraints.Min;

import org.springframework.data.annotation.Transient;
import org.springframework.data.mongodb.core.mapping.Document;
import org.springframework.data.mongodb.core.mapping.Field;

@Document(collection = "deductiondet")
public class DeductionDetBean extends BillAbstractBean {

	private static final long serialVersionUID = -1761238563502544643L;

	/**
	 * Bill metadata: ph_key is the id field and billno links the row to its head; null UNIQUE_KEYS
	 * and DEPENDENCY declare no unique fields or dependencies.
	 */
	final static String ID_KEY = "ph_key";
	final static String[] UNIQUE_KEYS = null;
	final static Map<String, Object> DEPENDENCY = null;
	final static String MASTER_SLAVE_KEY = "billno";

	/**
	 * Bean Validation rejects keys below 1, so the default 0 fails until a real key is assigned.
	 */
	@Min(1)
	long ph_key;

	private String billno;
	private String browno;
	private String cccode;
	private String spid;
	private Date fsdate;
	private Date fedate;
	/**
	 * amount, recamount, ysbalance and thisamount are independent stored values, and nothing in
	 * this class keeps them consistent with each other.
	 */
	private double amount;
	private double recamount;
	private double ysbalance;
	private double thisamount;
	private String memo;
	private String contno;
	private String muid;
	private long sclseq;

	@Transient
	@Field("ysbalance - thisamount")
	private double dedhamount;

	@Transient
	@Field("fgetwizardname (muid, 'MUID')")
	private String muid_name;

	@Transient
	@Field("fgetwizardname (spid, 'SPID')")
	private String spid_name;

	@Transient
	@Field("fgetwizardname(cccode, 'CCCODE')")
	private String cccode_name;

	public String getSpid_name() {
		return spid_name;
	}

	public void setSpid_name(String spid_name) {
		this.spid_name = spid_name;
	}

	public String getCccode_name() {
		return cccode_name;
	}

	public void setCccode_name(String cccode_name) {
		this.cccode_name = cccode_name;
	}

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

	public String getBrowno() {
		return browno;
	}

	public void setBrowno(String browno) {
		this.browno = browno;
	}

	public String getCccode() {
		return cccode;
	}

	public void setCccode(String cccode) {
		this.cccode = cccode;
	}

	public String getSpid() {
		return spid;
	}

	public void setSpid(String spid) {
		this.spid = spid;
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

	public double getAmount() {
		return amount;
	}

	public void setAmount(double amount) {
		this.amount = amount;
	}

	public double getRecamount() {
		return recamount;
	}

	public void setRecamount(double recamount) {
		this.recamount = recamount;
	}

	public double getYsbalance() {
		return ysbalance;
	}

	public void setYsbalance(double ysbalance) {
		this.ysbalance = ysbalance;
	}

	public double getThisamount() {
		return thisamount;
	}

	public void setThisamount(double thisamount) {
		this.thisamount = thisamount;
	}

	public String getMemo() {
		return memo;
	}

	public void setMemo(String memo) {
		this.memo = memo;
	}

	public String getContno() {
		return contno;
	}

	public void setContno(String contno) {
		this.contno = contno;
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

	public long getSclseq() {
		return sclseq;
	}

	public void setSclseq(long sclseq) {
		this.sclseq = sclseq;
	}

	/**
	 * Returns the stored field only; changing ysbalance or thisamount leaves this value stale
	 * until setDedhamount is called.
	 */
	public double getDedhamount() {
		return dedhamount;
	}

	public void setDedhamount(double dedhamount) {
		this.dedhamount = dedhamount;
	}
}
