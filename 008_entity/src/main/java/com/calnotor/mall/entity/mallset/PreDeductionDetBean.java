/*
 * Holds one detail row of a pre-deduction bill, mapped by Spring Data MongoDB to the
 * predeductiondet collection and linked to its head bill through billno. It extends
 * BillAbstractBean and has only getters and setters, with no logic of its own. The stored fields
 * keep codes, a period from fsdate to fedate and four amounts. The @Transient fields carry a
 * derived amount and display names that Spring Data mapping neither saves nor loads, so they stay
 * 0 or null until something sets them. PreDeductionHdBean keeps a list of these rows.
 */
package com.calnotor.mall.entity.mallset;

import com.calnotor.ocp.common.billservice.BillAbstractBean;

import java.util.Date;
import java.util.Map;

import javax.validation.constraints.Min;

import org.springframework.data.annotation.Transient;
import org.springframework.data.mongodb.core.mapping.Document;
import org.springframework.data.mongodb.core.mapping.Field;

@Document(collection = "predeductiondet")
public class PreDeductionDetBean extends BillAbstractBean {

	private static final long serialVersionUID = 4208811214313332584L;

	/**
	 * Bill metadata as package-level constants: ph_key is the id field and billno joins this row
	 * to its head; UNIQUE_KEYS and DEPENDENCY are null, so this row declares no unique fields and
	 * no dependencies.
	 */
	final static String ID_KEY = "ph_key";
	final static String[] UNIQUE_KEYS = null;
	final static Map<String, Object> DEPENDENCY = null;
	final static String MASTER_SLAVE_KEY = "billno";

	@Min(1)
	long ph_key;

	/**
	 * Must equal the head bill's billno, because MASTER_SLAVE_KEY names billno as the link between
	 * head and rows.
	 */
	private String billno;
	private String browno;
	private String cccode;
	private String sbid;
	private String contno;
	private String muid;
	private String spid;
	private Date fsdate;
	private Date fedate;
	/**
	 * The amounts are doubles, so decimal values are approximate; for example, 0.1 + 0.2 gives
	 * 0.30000000000000004. Round before comparing or printing.
	 */
	private double amount;
	private double recamount;
	private double ysbalance;
	private double thisamount;
	private String memo;
	private long sclseq;

	@Transient
	@Field("ysbalance - thisamount")
	private double dedhamount;
	
	@Transient
	@Field("fgetwizardname(cccode, 'CCCODE')")
	private String cccode_name;
	
	@Transient
	@Field("fgetwizardname (sbid, 'SBID')")
	private String sbid_name;
	
	@Transient
	@Field("fgetwizardname (muid, 'MUID')")
	private String muid_name;
	
	@Transient
	@Field("fgetwizardname (spid, 'SPID')")
	private String spid_name;
	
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

	public long getSclseq() {
		return sclseq;
	}

	public void setSclseq(long sclseq) {
		this.sclseq = sclseq;
	}

	/**
	 * Returns whatever value was last set, not a fresh ysbalance minus thisamount, so call
	 * setDedhamount again after either operand changes.
	 */
	public double getDedhamount() {
		return dedhamount;
	}

	public void setDedhamount(double dedhamount) {
		this.dedhamount = dedhamount;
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
}
