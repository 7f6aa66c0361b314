/*
 * Holds one record of the MongoDB collection supchargelist_setgen as a mutable bean whose ID_KEY
 * names sclseq; each getter and setter only reads or writes one field. Spring Data MongoDB stores
 * each field under its own name, so the amount doubles from ysamount to paybalance carry the same
 * keys and types as the unprefixed amounts in SupChargeListLogBean and can be moved across by
 * matching names. Nothing here computes a balance, checks a date range or validates a code. Unset
 * numbers read as 0, and unset strings and dates read as null.
 */
package com.calnotor.mall.entity.mallset;

import com.calnotor.ocp.common.entity.AbstractEntityBean;

import java.util.Date;

import org.springframework.data.mongodb.core.mapping.Document;

/**
 * Field names serve as keys in this collection, so renaming a field leaves documents written under
 * the old key unread into it.
 */
@Document(collection = "supchargelist_setgen")
public class SupChargeListSetgenBean extends AbstractEntityBean {

	/**
	 * Only matters if the base class makes the bean serializable; changing it breaks reading
	 * instances serialized with the old value.
	 */
	private static final long serialVersionUID = 1L;
	/**
	 * Names the long field sclseq declared below; the log bean carries a field of the same name
	 * and type.
	 */
	final static String ID_KEY = "sclseq";
	/**
	 * Single-element array, so uniqueness rests on sclseq alone.
	 */
	final static String[] UNIQUE_KEYS = { "sclseq" };

	/**
	 * A primitive long, so it reads 0 until set, and an unset key cannot be told apart from a key
	 * of 0.
	 */
	private long sclseq;
	/**
	 * Found only in this bean of the package; as a mutable Date it is handed in and out by
	 * reference, so later changes to the object show here.
	 */
	private Date ph_timestamp;
	private String muid;
	private String sbid;
	private String contno;
	private String spid;
	private String contspid;
	private String cccode;
	/**
	 * No code here keeps feesdate before feeedate or requires either to be set.
	 */
	private Date feesdate;
	private Date feeedate;
	private Date jzdate;
	/**
	 * Each amount is stored exactly as given: no method derives the balance fields from the amount
	 * fields, so callers must keep them consistent. Arithmetic follows double rounding, for
	 * example 0.1 + 0.2 gives 0.30000000000000004.
	 */
	private double ysamount;
	private double preadjamount;
	private double adjamount;
	private double recamount;
	private double recdkamount;
	private double ytamount;
	private double rtnamount;
	private double ysbalance; // 应收余额
	private double confiscateamt;
	private double rtndkamount;
	private double ytbalance; // 应退余额
	private double payamount; // 付款金额
	private double paidamount; // 实付金额
	private double paydkamount; // 付抵金额
	private double paybalance; // 应付余额
	private String billid;
	private String billno;
	private String billkey;
	private String jsbillid;
	private String jsbillno;
	private String jsflag;
	/**
	 * feestatus is a free String with no allowed values defined in this class; null when unset.
	 */
	private String feestatus;
	private Date fsdate;
	private String memo;
	/**
	 * Unlike the date fields, accmon is a String, so no format is enforced and any text is stored
	 * as is.
	 */
	private String accmon;
	private String manatype;
	/**
	 * A String stored and returned unchanged; null when unset.
	 */
	private String zkbz;
	private String isneedrtn;
	/**
	 * rate and tax are independent doubles; no method computes tax from rate.
	 */
	private double rate;
	private double tax;

	public long getSclseq() {
		return sclseq;
	}

	public void setSclseq(long sclseq) {
		this.sclseq = sclseq;
	}

	/**
	 * Returns the stored Date itself, not a copy.
	 */
	public Date getPh_timestamp() {
		return ph_timestamp;
	}

	public void setPh_timestamp(Date ph_timestamp) {
		this.ph_timestamp = ph_timestamp;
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

	public double getPreadjamount() {
		return preadjamount;
	}

	public void setPreadjamount(double preadjamount) {
		this.preadjamount = preadjamount;
	}

	public double getAdjamount() {
		return adjamount;
	}

	public void setAdjamount(double adjamount) {
		this.adjamount = adjamount;
	}

	public double getRecdkamount() {
		return recdkamount;
	}

	public void setRecdkamount(double recdkamount) {
		this.recdkamount = recdkamount;
	}

	public double getYtamount() {
		return ytamount;
	}

	public void setYtamount(double ytamount) {
		this.ytamount = ytamount;
	}

	public double getConfiscateamt() {
		return confiscateamt;
	}

	public void setConfiscateamt(double confiscateamt) {
		this.confiscateamt = confiscateamt;
	}

	public double getRtndkamount() {
		return rtndkamount;
	}

	public void setRtndkamount(double rtndkamount) {
		this.rtndkamount = rtndkamount;
	}

	public String getBillid() {
		return billid;
	}

	public void setBillid(String billid) {
		this.billid = billid;
	}

	public String getBillno() {
		return billno;
	}

	public void setBillno(String billno) {
		this.billno = billno;
	}

	public String getBillkey() {
		return billkey;
	}

	public void setBillkey(String billkey) {
		this.billkey = billkey;
	}

	public String getJsbillid() {
		return jsbillid;
	}

	public void setJsbillid(String jsbillid) {
		this.jsbillid = jsbillid;
	}

	public String getJsbillno() {
		return jsbillno;
	}

	public void setJsbillno(String jsbillno) {
		this.jsbillno = jsbillno;
	}

	public String getJsflag() {
		return jsflag;
	}

	public void setJsflag(String jsflag) {
		this.jsflag = jsflag;
	}

	public String getFeestatus() {
		return feestatus;
	}

	public void setFeestatus(String feestatus) {
		this.feestatus = feestatus;
	}

	public Date getFsdate() {
		return fsdate;
	}

	public void setFsdate(Date fsdate) {
		this.fsdate = fsdate;
	}

	public String getMemo() {
		return memo;
	}

	public void setMemo(String memo) {
		this.memo = memo;
	}

	public String getAccmon() {
		return accmon;
	}

	public void setAccmon(String accmon) {
		this.accmon = accmon;
	}

	public String getManatype() {
		return manatype;
	}

	public void setManatype(String manatype) {
		this.manatype = manatype;
	}

	public String getZkbz() {
		return zkbz;
	}

	public void setZkbz(String zkbz) {
		this.zkbz = zkbz;
	}

	public String getIsneedrtn() {
		return isneedrtn;
	}

	public void setIsneedrtn(String isneedrtn) {
		this.isneedrtn = isneedrtn;
	}

	public double getRate() {
		return rate;
	}

	public void setRate(double rate) {
		this.rate = rate;
	}

	public double getTax() {
		return tax;
	}

	public void setTax(double tax) {
		this.tax = tax;
	}

	/**
	 * The pay accessors come last, but storage follows the field declarations, so their position
	 * has no effect.
	 */
	public double getPayamount() {
		return payamount;
	}

	public void setPayamount(double payamount) {
		this.payamount = payamount;
	}

	public double getPaidamount() {
		return paidamount;
	}

	public void setPaidamount(double paidamount) {
		this.paidamount = paidamount;
	}

	public double getPaydkamount() {
		return paydkamount;
	}

	public void setPaydkamount(double paydkamount) {
		this.paydkamount = paydkamount;
	}

	public double getPaybalance() {
		return paybalance;
	}

	public void setPaybalance(double paybalance) {
		this.paybalance = paybalance;
	}

	/**
	 * Declared after the accessors, yet mapped under the key ent_id like any other field; reads 0
	 * when unset.
	 */
	private long ent_id;

	public long getEnt_id() {
		return ent_id;
	}

	public void setEnt_id(long ent_id) {
		this.ent_id = ent_id;
	}
}
