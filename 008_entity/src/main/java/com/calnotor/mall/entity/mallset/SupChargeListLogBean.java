/*
 * Holds one record of the MongoDB collection supchargelistlog as a mutable bean; Spring Data
 * MongoDB maps each instance field by its own name to a document key, and every getter and setter
 * only reads or writes one field, with no checks or conversions. The record holds long sequence
 * values (logseq, sclseq, dksclseq, cancellogseq, ent_id), string codes and bill references,
 * dates, and double amounts. Among the amounts are fifteen period-prefixed doubles that pair by
 * name and order with fifteen unprefixed ones. No method depends on another or on call order:
 * unset longs and doubles read as 0, and unset strings and dates read as null.
 */
package com.calnotor.mall.entity.mallset;

import com.calnotor.ocp.common.entity.AbstractEntityBean;

import java.util.Date;

import org.springframework.data.mongodb.core.mapping.Document;

/**
 * The annotation binds the class to the named collection, and field names double as document keys.
 * Renaming a field therefore changes the stored key, and documents written under the old name
 * would leave the renamed field at its default when read.
 */
@Document(collection = "supchargelistlog")
public class SupChargeListLogBean extends AbstractEntityBean {

	/**
	 * Serialization version for the bean, which only has effect if the base class makes it
	 * serializable; changing the value makes instances serialized under the old value fail to
	 * deserialize.
	 */
	private static final long serialVersionUID = 1L;
    /**
     * Package-private constant naming logseq, a long field declared below, as the key field; it
     * must keep matching that field name if the field is renamed.
     */
    final static String ID_KEY = "logseq";
    /**
     * Holds one element, the same field as ID_KEY, so uniqueness here rests on logseq alone.
     */
    final static String[] UNIQUE_KEYS = { "logseq" };

	/**
	 * Stays 0 until set, because it is a primitive long; code cannot tell an unset value from a
	 * real 0.
	 */
	private long logseq;
	/**
	 * Has the same name and type as the key field of SupChargeListSetgenBean, so the two beans can
	 * be matched on it.
	 */
	private long sclseq;
	private String transid;
	private String transtype;
	private String person;
	/**
	 * A java.util.Date is mutable, and the getter and setter for this field pass the same object
	 * through, so changing a Date after handing it in or reading it out also changes this bean.
	 */
	private Date operdate;
	private String muid;
	private String sbid;
	private String contno;
	private String spid;
	private String contspid;
	private String cccode;
	/**
	 * Nothing in this class requires feesdate to come before feeedate or either to be non-null;
	 * the setters store whatever they get.
	 */
	private Date feesdate;
	private Date feeedate;
	private Date jzdate;
	/**
	 * The only fs-prefixed amount; it stands apart from the two parallel blocks below, and its
	 * matching date is fsdate further down.
	 */
	private double fsamount;
	/**
	 * First of fifteen period-prefixed doubles, listed in the same order as the unprefixed block
	 * that starts at ysamount, so for example periodysbalance pairs with ysbalance and
	 * periodpaybalance with paybalance.
	 */
	private double periodysamount;
	private double periodpreadjamount;
	private double periodadjamount;
	private double periodrecamount;
	private double periodrecdkamount;
	private double periodytamount;
	private double periodrtnamount;
	/**
	 * Stored as given: no method derives this balance from the other period amounts, so keeping
	 * balances consistent with amounts is up to the code that fills the bean.
	 */
	private double periodysbalance;
	private double periodconfiscateamt;
	private double periodrtndkamount;
	private double periodytbalance;
	private double periodpayamount;
	private double periodpaidamount;
	private double periodpaydkamount;
	private double periodpaybalance;
	/**
	 * These fifteen unprefixed amounts also appear, with the same names and double type, in
	 * SupChargeListSetgenBean, so values can be copied between the two beans field by field.
	 */
	private double ysamount;
	private double preadjamount;
	private double adjamount;
	private double recamount;
	private double recdkamount;
	private double ytamount;
	private double rtnamount;
	/**
	 * Like the period balances, this is never computed here; arithmetic on these doubles follows
	 * binary floating-point rounding, so for example 0.1 + 0.2 yields 0.30000000000000004 rather
	 * than exactly 0.3.
	 */
	private double ysbalance;
	private double confiscateamt;
	private double rtndkamount;
	private double ytbalance;
	private double payamount;
	private double paidamount;
	private double paydkamount;
	private double paybalance;
	private String billid;
	private String billno;
	private String jsbillid;
	private String jsbillno;
	/**
	 * A plain String flag: any value, including null, is accepted, and no constant in this class
	 * lists the allowed values.
	 */
	private String jsflag;
	private Date fsdate;
	private String memo;
	/**
	 * Same long type as sclseq and likewise 0 when unset; it is paired by its prefix with dkcccode
	 * just below.
	 */
	private long dksclseq;
	private String dkcccode;
	private Date recdate;
	/**
	 * Ten separate doubles rather than an array, each stored under its own key, from paymode1 to
	 * paymode10. Adding an eleventh means a new field and a new accessor pair, and an unset mode
	 * reads as 0.
	 */
	private double paymode1;
	private double paymode2;
	private double paymode3;
	private double paymode4;
	private double paymode5;
	private double paymode6;
	private double paymode7;
	private double paymode8;
	private double paymode9;
	private double paymode10;
	private Date curjzdate;
	/**
	 * Also present in SupChargeListSetgenBean alongside billid and billno, under the same name.
	 */
	private String billkey;
	/**
	 * iscancel is a String, while cancellogseq below is a long of the same type as logseq and
	 * reads 0 when unset.
	 */
	private String iscancel;
	private long cancellogseq;
	private String manatype;
	private String isneedrtn;
	/**
	 * rate and tax are independent doubles; no method computes one from the other or from any
	 * amount.
	 */
	private double rate;
	private double tax;

	/**
	 * Setters from here down accept any value: negative numbers, NaN and infinities for doubles,
	 * and null for strings and dates.
	 */
	public long getLogseq() {
		return logseq;
	}

	public void setLogseq(long logseq) {
		this.logseq = logseq;
	}

	public long getSclseq() {
		return sclseq;
	}

	public void setSclseq(long sclseq) {
		this.sclseq = sclseq;
	}

	public String getTransid() {
		return transid;
	}

	public void setTransid(String transid) {
		this.transid = transid;
	}

	public String getTranstype() {
		return transtype;
	}

	public void setTranstype(String transtype) {
		this.transtype = transtype;
	}

	public String getPerson() {
		return person;
	}

	public void setPerson(String person) {
		this.person = person;
	}

	/**
	 * Returns the stored Date reference itself rather than a copy, so a caller that mutates it
	 * changes this record.
	 */
	public Date getOperdate() {
		return operdate;
	}

	/**
	 * Keeps the caller's Date reference; a later change to that object by the caller shows up in
	 * this bean.
	 */
	public void setOperdate(Date operdate) {
		this.operdate = operdate;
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

	public double getFsamount() {
		return fsamount;
	}

	public void setFsamount(double fsamount) {
		this.fsamount = fsamount;
	}

	public double getPeriodysamount() {
		return periodysamount;
	}

	public void setPeriodysamount(double periodysamount) {
		this.periodysamount = periodysamount;
	}

	public double getPeriodpreadjamount() {
		return periodpreadjamount;
	}

	public void setPeriodpreadjamount(double periodpreadjamount) {
		this.periodpreadjamount = periodpreadjamount;
	}

	public double getPeriodadjamount() {
		return periodadjamount;
	}

	public void setPeriodadjamount(double periodadjamount) {
		this.periodadjamount = periodadjamount;
	}

	public double getPeriodrecamount() {
		return periodrecamount;
	}

	public void setPeriodrecamount(double periodrecamount) {
		this.periodrecamount = periodrecamount;
	}

	public double getPeriodrecdkamount() {
		return periodrecdkamount;
	}

	public void setPeriodrecdkamount(double periodrecdkamount) {
		this.periodrecdkamount = periodrecdkamount;
	}

	public double getPeriodytamount() {
		return periodytamount;
	}

	public void setPeriodytamount(double periodytamount) {
		this.periodytamount = periodytamount;
	}

	public double getPeriodrtnamount() {
		return periodrtnamount;
	}

	public void setPeriodrtnamount(double periodrtnamount) {
		this.periodrtnamount = periodrtnamount;
	}

	public double getPeriodysbalance() {
		return periodysbalance;
	}

	public void setPeriodysbalance(double periodysbalance) {
		this.periodysbalance = periodysbalance;
	}

	public double getPeriodconfiscateamt() {
		return periodconfiscateamt;
	}

	public void setPeriodconfiscateamt(double periodconfiscateamt) {
		this.periodconfiscateamt = periodconfiscateamt;
	}

	public double getPeriodrtndkamount() {
		return periodrtndkamount;
	}

	public void setPeriodrtndkamount(double periodrtndkamount) {
		this.periodrtndkamount = periodrtndkamount;
	}

	public double getPeriodytbalance() {
		return periodytbalance;
	}

	public void setPeriodytbalance(double periodytbalance) {
		this.periodytbalance = periodytbalance;
	}

	public double getPeriodpayamount() {
		return periodpayamount;
	}

	public void setPeriodpayamount(double periodpayamount) {
		this.periodpayamount = periodpayamount;
	}

	public double getPeriodpaidamount() {
		return periodpaidamount;
	}

	public void setPeriodpaidamount(double periodpaidamount) {
		this.periodpaidamount = periodpaidamount;
	}

	public double getPeriodpaydkamount() {
		return periodpaydkamount;
	}

	public void setPeriodpaydkamount(double periodpaydkamount) {
		this.periodpaydkamount = periodpaydkamount;
	}

	public double getPeriodpaybalance() {
		return periodpaybalance;
	}

	public void setPeriodpaybalance(double periodpaybalance) {
		this.periodpaybalance = periodpaybalance;
	}

	/**
	 * The accessor order differs from the field order, which has no effect on storage because the
	 * mapping follows the fields.
	 */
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

	public double getRecdkamount() {
		return recdkamount;
	}

	public void setRecdkamount(double recdkamount) {
		this.recdkamount = recdkamount;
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

	public long getDksclseq() {
		return dksclseq;
	}

	public void setDksclseq(long dksclseq) {
		this.dksclseq = dksclseq;
	}

	public String getDkcccode() {
		return dkcccode;
	}

	public void setDkcccode(String dkcccode) {
		this.dkcccode = dkcccode;
	}

	public Date getRecdate() {
		return recdate;
	}

	public void setRecdate(Date recdate) {
		this.recdate = recdate;
	}

	public double getPaymode1() {
		return paymode1;
	}

	public void setPaymode1(double paymode1) {
		this.paymode1 = paymode1;
	}

	public double getPaymode2() {
		return paymode2;
	}

	public void setPaymode2(double paymode2) {
		this.paymode2 = paymode2;
	}

	public double getPaymode3() {
		return paymode3;
	}

	public void setPaymode3(double paymode3) {
		this.paymode3 = paymode3;
	}

	public double getPaymode4() {
		return paymode4;
	}

	public void setPaymode4(double paymode4) {
		this.paymode4 = paymode4;
	}

	public double getPaymode5() {
		return paymode5;
	}

	public void setPaymode5(double paymode5) {
		this.paymode5 = paymode5;
	}

	public double getPaymode6() {
		return paymode6;
	}

	public void setPaymode6(double paymode6) {
		this.paymode6 = paymode6;
	}

	public double getPaymode7() {
		return paymode7;
	}

	public void setPaymode7(double paymode7) {
		this.paymode7 = paymode7;
	}

	public double getPaymode8() {
		return paymode8;
	}

	public void setPaymode8(double paymode8) {
		this.paymode8 = paymode8;
	}

	public double getPaymode9() {
		return paymode9;
	}

	public void setPaymode9(double paymode9) {
		this.paymode9 = paymode9;
	}

	public double getPaymode10() {
		return paymode10;
	}

	public void setPaymode10(double paymode10) {
		this.paymode10 = paymode10;
	}

	public Date getCurjzdate() {
		return curjzdate;
	}

	public void setCurjzdate(Date curjzdate) {
		this.curjzdate = curjzdate;
	}

	public String getBillkey() {
		return billkey;
	}

	public void setBillkey(String billkey) {
		this.billkey = billkey;
	}

	public String getIscancel() {
		return iscancel;
	}

	public void setIscancel(String iscancel) {
		this.iscancel = iscancel;
	}

	public long getCancellogseq() {
		return cancellogseq;
	}

	public void setCancellogseq(long cancellogseq) {
		this.cancellogseq = cancellogseq;
	}

	public String getManatype() {
		return manatype;
	}

	public void setManatype(String manatype) {
		this.manatype = manatype;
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
	 * Declared after the accessors but mapped the same way, under the key ent_id; as a primitive
	 * long it reads 0 when unset.
	 */
	private long ent_id;

	public long getEnt_id() {
		return ent_id;
	}

	public void setEnt_id(long ent_id) {
		this.ent_id = ent_id;
	}
}
