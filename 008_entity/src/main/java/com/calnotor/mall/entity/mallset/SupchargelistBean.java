/*
 * Carries one charge record between the application and the MongoDB collection supchargelist, as
 * plain fields with a getter and setter each and no logic of its own. Code fields such as muid,
 * sbid, spid and cccode sit next to @Virtual name fields that nothing in this class fills, so
 * their values come only through their setters. Amounts are primitive doubles and dates are
 * java.util.Date references. The bean keeps no derived totals: every balance is a stored value,
 * not one computed from the amounts beside it.
 */
package com.calnotor.mall.entity.mallset;

import com.calnotor.ocp.common.entity.AbstractEntityBean;
import com.calnotor.omd.storage.Virtual;

import java.util.Date;

import org.springframework.data.mongodb.core.mapping.Document;

/**
 * 费用台账
 */
@Document(collection = "supchargelist")
public class SupchargelistBean extends AbstractEntityBean{

	/**
	 * Names sclseq as the identifying field; the text must match the field name exactly, so
	 * renaming the field without changing this constant breaks the pairing.
	 */
	static final String ID_KEY = "sclseq";
	/**
	 * The only unique key is the same single field as ID_KEY, so no combination of other fields,
	 * such as billno with cccode, is declared unique here.
	 */
	static final String[] UNIQUE_KEYS = { "sclseq" };

	/**
	 * Primitive long, so a record never given a sequence reads 0 rather than null, and an unset
	 * key cannot be told apart from a real key of 0.
	 */
	private long sclseq;
	private Date ph_timestamp;// 时间戳

	// 输出项
	private String muid;

	/**
	 * Display name paired with muid; it stays null until setMuid_name is called, since setting
	 * muid does not fill it.
	 */
	@Virtual
	private String muid_name;

	private String sbid; // 卖场

	@Virtual
	private String sbid_name; // 卖场

	private String contno; // 合同信息
	private String spid; // 供应商编码

	@Virtual
	private String spid_name; // 供应商名称

	private String contspid; // 供应商合同号
	private String cccode; // 费种值

	/**
	 * Two name fields, cccname and cccode_name, both pair with cccode; they are set independently,
	 * so filling one leaves the other null.
	 */
	@Virtual
	private String cccname; // 费种值
	@Virtual
	private String cccode_name; // 费种值

	/**
	 * Start and end of the charge period are both nullable Dates, and no setter checks that
	 * feesdate falls before feeedate.
	 */
	private Date feesdate; // 费用起始日
	private Date feeedate; // 费用结束日
	private Date jzdate; // 计帐日期
	/**
	 * Every amount from here on is a primitive double that defaults to 0.0, so a charge with
	 * nothing recorded reads as zero; sums of these fields carry binary rounding, for example 0.1
	 * + 0.2 gives 0.30000000000000004, and this bean does no rounding.
	 */
	private double ysamount; // 应收金额
	private double preadjamount;// 预调整
	private double adjamount;// 调整
	private double recamount; // 已付金额
	private double recdkamount; // 已付抵扣
	/**
	 * Stored, not worked out: setting ysamount to 100.0 and recamount to 40.0 leaves ysbalance at
	 * 0.0 until setYsbalance is called, so code that changes an amount must update the balance
	 * too.
	 */
	private double ysbalance; // 应收余额
	private double ytamount; // 预提金额

	private double rtnamount; // 原退货金额
	private double rtndkamount; // 退货抵扣金额

	private double confiscateamt;// 没收保证金

	/**
	 * Like ysbalance, ytbalance and paybalance below are plain stored values that no other setter
	 * touches.
	 */
	private double ytbalance; // 预提余额
	private double payamount; // 进行中金额
	private double paidamount; // 已结算金额
	private double paydkamount; // 已结算换出抵扣金额
	private double paybalance; // 结算余额

	private String billid; // 费用单内码
	private String billno; // 费用单号
	private String billkey; // 费用单键码
	private String jsbillid; // 结算单内码
	private String jsbillno; // 结算单号
	private String jsflag; // 结算标志
	private String feestatus; // 收费状态
	private Date fsdate; // 收费日期
	private String memo; // 操作员备注
	/**
	 * accmon and zdmonth are Strings while jzdate and zdr are Dates, so the month fields hold
	 * whatever text the caller sets and are not checked against the dates.
	 */
	private String accmon; // 计帐月
	private Date zdr; // 账单日
	private String zdmonth; // 账单月
	private Date jkr; // 缴款日
	private String iskp; // 是否结清开票
	private String kpbillno; // 开票单号
	private String manatype; // 核销类型
	private String zkbz; // 提减值标志
	private String isneedrtn;

	private Date recdate;// 收款日期
	private String recbillno;// 收款单号

	/**
	 * rate and tax are independent doubles; setting rate does not recompute tax or any amount.
	 */
	private double rate;
	private double tax;

	/**
	 * A String flag rather than a boolean, so null, empty text and any other value can all be
	 * stored and none is rejected.
	 */
	public String getIsneedrtn() {
		return isneedrtn;
	}

	public void setIsneedrtn(String isneedrtn) {
		this.isneedrtn = isneedrtn;
	}

	public long getSclseq() {
		return sclseq;
	}

	public void setSclseq(long sclseq) {
		this.sclseq = sclseq;
	}

	/**
	 * Returns the stored Date reference itself and the setter keeps the caller's object, so
	 * changing that object through setTime alters this bean as well; the same holds for every Date
	 * accessor here.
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

	public String getAccmon() {
		return accmon;
	}

	public void setAccmon(String accmon) {
		this.accmon = accmon;
	}

	public Date getZdr() {
		return zdr;
	}

	public void setZdr(Date zdr) {
		this.zdr = zdr;
	}

	public String getZdmonth() {
		return zdmonth;
	}

	public void setZdmonth(String zdmonth) {
		this.zdmonth = zdmonth;
	}

	public Date getJkr() {
		return jkr;
	}

	public void setJkr(Date jkr) {
		this.jkr = jkr;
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

	// 一些属性名转换
	public String getCccode_name() {
		return cccode_name;
	}

	public void setCccode_name(String cccode_name) {
		this.cccode_name = cccode_name;
	}

	public String getSpid_name() {
		return spid_name;
	}

	public void setSpid_name(String spid_name) {
		this.spid_name = spid_name;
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

	public String getCccname() {
		return cccname;
	}

	public void setCccname(String cccname) {
		this.cccname = cccname;
	}

	/**
	 * Its place after the accessors does not change how it is read or written; as a primitive long
	 * it reads 0 until setEnt_id is called.
	 */
	private long ent_id;

	public long getEnt_id() {
		return ent_id;
	}

	public void setEnt_id(long ent_id) {
		this.ent_id = ent_id;
	}
}
