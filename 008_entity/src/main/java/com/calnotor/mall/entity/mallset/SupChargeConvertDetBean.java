/*
 * Holds one detail row of the bill that collects converted deduction data. Rows are stored in the
 * MongoDB collection supchargeconvertdet and tied to their head, SupChargeConvertHdBean, through
 * the shared billno value named by MASTER_SLAVE_KEY. The class only carries state: every accessor
 * reads or writes one field directly, with no checks, defaults or derived values. Callers
 * therefore fill in the codes, dates and every amount and balance field themselves. The key and
 * relation settings sit in package-level static constants that nothing in this class reads.
 */
package com.calnotor.mall.entity.mallset;

import com.calnotor.ocp.common.billservice.BillAbstractBean;
import com.calnotor.omd.storage.Virtual;

import java.util.Date;
import java.util.Map;

import org.springframework.data.mongodb.core.mapping.Document;

//扣款数据汇总转扣款数据归集单据明细子表
@Document(collection = "supchargeconvertdet")
public class SupChargeConvertDetBean extends BillAbstractBean  {
	/**
	 * A fixed serialVersionUID lets serialized rows stay readable across builds while the fields
	 * stay compatible; a different value makes Java reject older serialized forms with
	 * InvalidClassException.
	 */
	private static final long serialVersionUID = -8971529373696194489L;
	/**
	 * All four beans name ph_key as their id key.
	 */
	final static String ID_KEY = "ph_key";
	/**
	 * Null means no unique key is declared for detail rows, since many rows share one billno.
	 * SupChargeDetBean uses an empty array for the same setting, so any reader of these constants
	 * meets both forms.
	 */
	final static String[] UNIQUE_KEYS = null;
	final static Map<String,Object> DEPENDENCY=null;
	/**
	 * billno is the value a row shares with its head, which declares billno as its own unique key.
	 */
	final static String MASTER_SLAVE_KEY = "billno";
	
	private String billno;
	/**
	 * The int row field here is named browno, while SupChargeDetBean names its int row field
	 * rowno, so code copying between the two must map one name to the other.
	 */
	private int browno;
	private String muid;
	@Virtual
	private String muid_name;
	private String sbid;//柜组
	@Virtual
	private String sbid_name;//柜组名
	private String contno;//合同
	private String spid;//商铺
	private String spid_name;//商铺名
	private String contspid;//合同商铺
	private String cccode;//收费类别
	@Virtual 
	private String cccode_name;//收费类别名
	/**
	 * sclseq is a long number, while billno and the other bill references are Strings.
	 */
	private long sclseq;//扣款子单号
	private Date feesdate;//收费开始时间
	private Date feeedate;//收费截止时间
	private Date jzdate;//截至日期	
	/**
	 * Every amount is a double, so summing many rows can leave binary rounding; for example, 0.1 +
	 * 0.2 gives 0.30000000000000004. Compare with a tolerance or round before showing totals.
	 */
	private double ysamount;//扣款金额
	/**
	 * preadjamount and adjamount carry the same label but are separate fields; neither setter
	 * touches the other.
	 */
	private double preadjamount;//应收调整金额
	private double adjamount;//应收调整金额
	private double recamount;//直接收款金额
	private double recdkamount;//直接收款抵扣
	/**
	 * ysbalance, ytbalance and paybalance are stored, not computed here, so whoever changes an
	 * amount must also set the matching balance or the balance keeps its old value.
	 */
	private double ysbalance;
	private double ytamount;//应退金额
	private double rtnamount;//退协合款
	private double rtndkamount;//退款抵扣
	private double confiscateamt;//没收金额
	private double ytbalance;//退款抵扣后金额
	private double payamount;//应付金额
	private double paidamount;//实收金额
	private double paydkamount;//预收抵扣
	private double paybalance;//实付差额
	private String jsbillid;
	private String jsbillno;
	private String jsflag;
	private String feestatus;
	private Date fsdate;
	private String memo;
    /**
     * accmon is a free String; no format is enforced when it is set.
     */
    private String accmon;
    private Date zdr;
    private Date jkr;
    /**
     * Flags such as iskp, zkbz, jsflag and isneedrtn are Strings, so any text is accepted, and
     * each is null until set.
     */
    private String iskp;//是否开票
    private String kpbillno;//开票信息号
    private String manatype;//收费属性
    private String zkbz;//转款标志
    private String isneedrtn;
    private Date recdate;
    private String recbillno;
    /**
     * rate, tax and every other double default to 0.0 when never set, so a stored zero cannot be
     * told apart from a value that was never filled in.
     */
    private double rate;
    private double tax;
    
	public String getBillno() {
		return billno;
	}
	public void setBillno(String billno) {
		this.billno = billno;
	}
	public int getBrowno() {
		return browno;
	}
	public void setBrowno(int browno) {
		this.browno = browno;
	}
	public long getSclseq() {
		return sclseq;
	}
	public void setSclseq(long sclseq) {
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

	public String getSbid_name() {
		return sbid_name;
	}
	public void setSbid_name(String sbid_name) {
		this.sbid_name = sbid_name;
	}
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
	public Date getFeesdate() {
		return feesdate;
	}
	/**
	 * Date setters keep the caller's object itself, so changing that Date afterwards also changes
	 * the date held by this row.
	 */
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
	public String getIsneedrtn() {
		return isneedrtn;
	}
	public void setIsneedrtn(String isneedrtn) {
		this.isneedrtn = isneedrtn;
	}
	
}
