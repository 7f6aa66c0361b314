/*
 * Maps one charge-list row to the MongoDB collection supchargelist_del. It declares the same field
 * names, types and unique key as SupChargeListCancelBean in this package, without the field notes.
 * Each field has a getter and setter that only read or write it, so no call order matters and
 * nothing is derived inside the class. Unset doubles read 0.0, and unset strings and dates read
 * null.
 */
package com.calnotor.mall.entity.mallset;

import com.calnotor.ocp.common.entity.AbstractEntityBean;

import java.util.Date;

import org.springframework.data.mongodb.core.mapping.Document;

/**
 * Only this collection name separates where these rows and the cancel bean's rows are stored; both
 * use the same field names as document keys.
 */
@Document(collection = "supchargelist_del")
public class SupChargeListDelBean extends AbstractEntityBean {
    /**
     * Fixed Java serialization version id; keep it unchanged or previously serialized instances
     * stop deserializing.
     */
    private static final long serialVersionUID = 1L;

    /**
     * A single entry with both names comma-joined, so sclseq and jsbillno together, not each
     * alone, are listed as the key. The constant is package-private, so only classes in this
     * package can read it by name.
     */
    static final String[] UNIQUE_KEYS = new String[] {
            "sclseq,jsbillno",
            };

	/**
	 * A sequence number stored as a double; whole values beyond 2^53 lose exactness.
	 */
	private double sclseq ;
	/**
	 * The getter hands out the stored Date object itself, so changes made through the returned
	 * reference show up in this bean; this holds for every Date field here.
	 */
	private Date ph_timestamp ;
	private String muid ;
	private String sbid ;
	private String contno ;
	private String spid ;
	private String contspid ;
	private String cccode ;
	private Date feesdate ;
	private Date feeedate ;
	private Date jzdate ;
	/**
	 * Amounts are binary doubles; round, or compare with a tolerance, before matching totals,
	 * because sums like 0.1 + 0.2 are not exactly 0.3.
	 */
	private double ysamount ;
	private double preadjamount ;
	private double adjamount ;
	private double recamount ;
	private double recdkamount ;
	/**
	 * A stored value with no computation in this class. It mirrors ysbalance in the cancel bean,
	 * so a caller copying a row between the two classes must copy it too rather than expect it to
	 * be rebuilt. For example, a row whose amounts give 270 keeps only whatever number was
	 * actually set.
	 */
	private double ysbalance ;
	private double ytamount ;
	private double rtnamount ;
	private double rtndkamount ;
	private double confiscateamt ;
	/**
	 * Stored, not derived: changing ytamount, rtnamount, rtndkamount or confiscateamt through
	 * their setters does not alter it.
	 */
	private double ytbalance ;
	private double payamount ;
	private double paidamount ;
	private double paydkamount ;
	/**
	 * Nothing here ties this balance to payamount, paidamount or paydkamount.
	 */
	private double paybalance ;
	private String billid ;
	private String billno ;
	private String billkey ;
	private String jsbillid ;
	private String jsbillno ;
	private String jsflag ;
	/**
	 * Any String is accepted, null included; no set of allowed values is enforced.
	 */
	private String feestatus ;
	private Date fsdate ;
	private String memo ;
	private String pzflag ;
	private double ckamount ;
	/**
	 * A String with no format or length check on set.
	 */
	private String accmon ;
	private double fcbl ;
	private Date zdr ;
	private Date jkr ;
	private double yzpay ;
	private String yzpaystatus ;
	private String iskp ;
	private String kpbillno ;
	/**
	 * A second sequence value held as a double, with the same exactness limit as sclseq.
	 */
	private double pzseqno ;
	private double needpayyz ;
	private String manatype ;
	private String settype ;
	private String zkbz ;
	private Date recdate ;
	private String recbillno ;
	/**
	 * Any double is accepted here and for tax; the class applies neither in any calculation.
	 */
	private double rate ;
	private double tax ;
	private String ismz ;
	private double setamount ;
	
	
	
	/**
	 * The accessors list the fields in a different order than their declarations, mixing the
	 * receivable, refund and balance groups, so locate them by name.
	 */
	public double getSclseq() {
		return sclseq;
	}
	public void setSclseq(double sclseq) {
		this.sclseq = sclseq;
	}
	/**
	 * JavaBeans introspection names this property ph_timestamp, the same as the field.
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
	/**
	 * Returns the last stored value; it is not recomputed from the amounts on read.
	 */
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
	public double getRtndkamount() {
		return rtndkamount;
	}
	public void setRtndkamount(double rtndkamount) {
		this.rtndkamount = rtndkamount;
	}
	public double getConfiscateamt() {
		return confiscateamt;
	}
	public void setConfiscateamt(double confiscateamt) {
		this.confiscateamt = confiscateamt;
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
	public String getPzflag() {
		return pzflag;
	}
	public void setPzflag(String pzflag) {
		this.pzflag = pzflag;
	}
	public double getCkamount() {
		return ckamount;
	}
	public void setCkamount(double ckamount) {
		this.ckamount = ckamount;
	}
	public String getAccmon() {
		return accmon;
	}
	public void setAccmon(String accmon) {
		this.accmon = accmon;
	}
	public double getFcbl() {
		return fcbl;
	}
	public void setFcbl(double fcbl) {
		this.fcbl = fcbl;
	}
	public Date getZdr() {
		return zdr;
	}
	public void setZdr(Date zdr) {
		this.zdr = zdr;
	}
	public Date getJkr() {
		return jkr;
	}
	public void setJkr(Date jkr) {
		this.jkr = jkr;
	}
	public double getYzpay() {
		return yzpay;
	}
	public void setYzpay(double yzpay) {
		this.yzpay = yzpay;
	}
	public String getYzpaystatus() {
		return yzpaystatus;
	}
	public void setYzpaystatus(String yzpaystatus) {
		this.yzpaystatus = yzpaystatus;
	}
	public String getIskp() {
		return iskp;
	}
	public void setIskp(String iskp) {
		this.iskp = iskp;
	}
	public String getKpbillno() {
		return kpbillno;
	}
	public void setKpbillno(String kpbillno) {
		this.kpbillno = kpbillno;
	}
	public double getPzseqno() {
		return pzseqno;
	}
	public void setPzseqno(double pzseqno) {
		this.pzseqno = pzseqno;
	}
	public double getNeedpayyz() {
		return needpayyz;
	}
	public void setNeedpayyz(double needpayyz) {
		this.needpayyz = needpayyz;
	}
	public String getManatype() {
		return manatype;
	}
	public void setManatype(String manatype) {
		this.manatype = manatype;
	}
	public String getSettype() {
		return settype;
	}
	public void setSettype(String settype) {
		this.settype = settype;
	}
	public String getZkbz() {
		return zkbz;
	}
	public void setZkbz(String zkbz) {
		this.zkbz = zkbz;
	}
	public Date getRecdate() {
		return recdate;
	}
	public void setRecdate(Date recdate) {
		this.recdate = recdate;
	}
	public String getRecbillno() {
		return recbillno;
	}
	public void setRecbillno(String recbillno) {
		this.recbillno = recbillno;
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
	public String getIsmz() {
		return ismz;
	}
	public void setIsmz(String ismz) {
		this.ismz = ismz;
	}
	/**
	 * The final accessor pair, with a direct read and write and no validation, like every other
	 * pair in the class.
	 */
	public double getSetamount() {
		return setamount;
	}
	public void setSetamount(double setamount) {
		this.setamount = setamount;
	}
	

	
	
}
