/*
 * Holds one row of the supchargelist collection as a flat record that extends the shared bill base
 * class and has no detail list. It carries several identifiers (billno, billid, billkey, jsbillno,
 * jsbillid), dates, many primitive amounts and text flags, all through plain getters and setters.
 * Four transient fields hold display values described by @Field expression text over spid, cccode,
 * setamount and tax. Nothing in this class evaluates those expressions, so those values stay null
 * until a caller sets them.
 */
package com.calnotor.mall.work.entity.finance;

import com.calnotor.ocp.common.billservice.BillAbstractBean;

import java.util.Date;

import org.springframework.data.mongodb.core.mapping.Document;
import org.springframework.data.mongodb.core.mapping.Field;

@Document(collection = "supchargelist")
public class SupChargeListBean extends BillAbstractBean{

	private static final long serialVersionUID = -2747908179810918569L;
	/**
	 * ID_KEY is billno here, rather than ph_key as in the other bill beans, and MASTER_SLAVE_KEY
	 * is jsbillno. Both name fields that this class declares.
	 */
	static final String ID_KEY="billno";
	static final String MASTER_SLAVE_KEY="jsbillno";
	
	@org.springframework.data.annotation.Transient
	@Field("fgetwizardname(spid, 'SPID')")
	private String spname;
	
	@org.springframework.data.annotation.Transient
	@Field("fgetwizardname(cccode, 'CCCODE')")
	private String ccname;
	
	@org.springframework.data.annotation.Transient
	@Field("fgetwizardname (cccode, 'CCDEFTYPE2')")
	private String ccdeftype;
	
	/**
	 * This field is typed String even though its expression subtracts tax from setamount. A
	 * setamount of 1000.0 and a tax of 60.0 describe 940.0, which a caller must format and set as
	 * text; the getter never recomputes it.
	 */
	@org.springframework.data.annotation.Transient
	@Field("setamount - tax")
	private String bysamount;
	
	private String settype;
	private String zkbz;
	/**
	 * sclseq and pzseqno are primitive ints that read 0 until set, so a 0 cannot be told apart
	 * from an unset sequence.
	 */
	private int sclseq;
	private String muid;
	private String sbid;
	private String contno;
	private String spid;
	private String contspid;
	private String cccode;
	/**
	 * Every Date field is null until set, while every double field reads 0.0, so an unset amount
	 * looks the same as a zero amount.
	 */
	private Date feesdate;
	private Date feeedate;
	private Date jzdate;
	private double ysamount;
	private double recamount;
	private double rtnamount;
	private double ysbalance;
	private double ytbalance;
	private String billid;
	private String billno;
	private String billkey;
	private String jsbillid;
	private String jsbillno;
	private String jsflag;
	private String feestatus;
	private Date fsdate;
	private String memo;
	private String pzflag;
	private double ckamount;
	private String accmon;
	private double fcbl;
	private Date zdr;
	private Date jkr;
	private double yzpay;
	private String yzpaystatus;
	private String iskp;
	private String kpbillno;
	private int pzseqno;
	private double needpayyz;
	private String manatype;
	private Date paydate;
	private String paybillno;
	private double rate;
	private double tax;
	private String ismz;
	private double setamount;

	/**
	 * The accessors for the transient spname and ccname only hold what a caller stored. Changing
	 * spid or cccode later does not update them.
	 */
	public String getSpname() {
		return spname;
	}

	public void setSpname(String spname) {
		this.spname = spname;
	}

	public String getCcname() {
		return ccname;
	}

	public void setCcname(String ccname) {
		this.ccname = ccname;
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

	public int getSclseq() {
		return sclseq;
	}

	public void setSclseq(int sclseq) {
		this.sclseq = sclseq;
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

	public int getPzseqno() {
		return pzseqno;
	}

	public void setPzseqno(int pzseqno) {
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

	/**
	 * The accessors for ccdeftype and bysamount sit here, apart from their fields at the top. Like
	 * the other transient values, they are not refreshed when cccode, setamount or tax change.
	 */
	public String getCcdeftype() {
		return ccdeftype;
	}

	public void setCcdeftype(String ccdeftype) {
		this.ccdeftype = ccdeftype;
	}

	public String getBysamount() {
		return bysamount;
	}

	public void setBysamount(String bysamount) {
		this.bysamount = bysamount;
	}

	public double getRate() {
		return rate;
	}

	public void setRate(double rate) {
		this.rate = rate;
	}

	/**
	 * tax is one of the two inputs named in the bysamount expression, but setting it here does not
	 * change bysamount.
	 */
	public double getTax() {
		return tax;
	}

	public void setTax(double tax) {
		this.tax = tax;
	}

	public Date getPaydate() {
		return paydate;
	}

	public void setPaydate(Date paydate) {
		this.paydate = paydate;
	}

	public String getPaybillno() {
		return paybillno;
	}

	public void setPaybillno(String paybillno) {
		this.paybillno = paybillno;
	}

	public String getIsmz() {
		return ismz;
	}

	public void setIsmz(String ismz) {
		this.ismz = ismz;
	}

	public double getSetamount() {
		return setamount;
	}

	/**
	 * setamount is the other input to the bysamount expression. Setting it leaves bysamount as it
	 * was, so a caller that changes either input must also set bysamount again.
	 */
	public void setSetamount(double setamount) {
		this.setamount = setamount;
	}

	
}
