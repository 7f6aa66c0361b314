/*
 * Maps one supplier settlement bill head to the MongoDB collection supsettlehead through Spring
 * Data's @Document, on top of BillAbstractHeadBean. It holds the bill's identifiers, period dates,
 * a set of double totals, and the supplier's and the company's address, bank and tax details. Four
 * child lists carry the rows of the charge, pre-deposit, refund and earlier-offset beans. They are
 * @Transient, so they are not written into the head document, and the pre-deposit, refund and
 * earlier-offset beans each map to their own collection. Every method is a plain getter or setter
 * with no checks and no arithmetic, so all totals and dates must be set by the caller.
 */
package com.calnotor.mall.entity.mallset;

import com.calnotor.ocp.common.billservice.BillAbstractHeadBean;
import com.calnotor.omd.storage.Virtual;

import java.util.Date;
import java.util.List;
import java.util.Map;

import org.springframework.data.annotation.Transient;
import org.springframework.data.mongodb.core.mapping.Document;

@Document(collection = "supsettlehead")
public class SupSettleHeadBean extends BillAbstractHeadBean {

	/**
	 * Fixed at 1. Java serialization refuses to read back a serialized form whose value differs,
	 * so changing it breaks reading bytes written before the change.
	 */
	private static final long serialVersionUID = 1L;

	// 主键 id
	static final String ID_KEY = "ph_key";
	// 唯一索引
	static final String[] UNIQUE_KEYS = { "billno" };

	/**
	 * Null, so the head declares no dependency map. UNIQUE_KEYS above is a one-element array,
	 * which makes billno alone unique for heads.
	 */
	static final Map<String, Object> DEPENDENCY = null;

	/**
	 * The row beans declare the same value, billno. A head and its rows therefore share a bill
	 * number, while the rows add rowno to their own unique key.
	 */
	static final String MASTER_SLAVE_KEY = "billno";

	// 结算单类型
	private String billtype;

	// 合同号
	private String contno;

	/**
	 * Kept as given; no code in this class reads or derives it.
	 */
	private String wmid;

	// 商户编码
	private String muid;

	// 商户名称
	@Virtual
	private String muid_name;
	
	// 供应商编码
	private String sbid;

	// 供应商名称
	@Virtual
	private String sbid_name;
	
	// 合同类型
	private String conttype;
	
	// 结算组号
	private String setgroupcode;

	// 结算方式
	private String manatype;

	// 结算类型（月结 年结 季结）
	private String settype;

	// 结算日
	private Date thisdate;

	// 结算月
	private String jsmonth;

	// 上次结算日
	private Date lastdate;
	
	// 计款日
	private Date jkr;

	// 结算金额
	private double feeamount;

	// 退货金额
	private double rtnamount;

	// 订单金额预存抵收
	private double preamount;

	// 销售收入
	private double xssr;

	// 销售成本
	private double xscb;

	// 销售毛利
	private double xstz;

	// 客户调整
	private double setadj;

	// 开票金额
	private double kpje;

	// 折扣放点
	private double zkfd;

	// 越特金额
	private double ytje;

	// 销售提成
	private double xstc;

	// 保底提成
	private double bdtc;

	// 差额提成
	private double cetc;

	// 实际提成
	private double sjtc;

	// 应付金额
	private double yfje;

//	扣供应商账款
	private double supzk;
	
//	应付款金额
	private double yfkje;
	
	

	// 供货商地址
	private String addr;
	// 供应商税号
	private String suptaxno;
	// 供货商银行
	private String bankno;
	// 供应商银行账号
	private String accntno;

	// 单位名称
	private String coname;
	// 单位银行
	private String cobank;
	// 单位银行账号
	private String coaccount;
	// 单位地址
	private String coadd;
	// 联系电话
	private String cophone;
	// 单位税号
	private String cotaxno;

	// 应收费用
	@Transient
	private List<SupSettleChargeBean> supsettlecharge;

	// 预存抵收
	@Transient
	private List<SupSettlePreDepositBean> supsettlepredeposit;

	// 供货商退货
	@Transient
	private List<SupSettleRefundBean> supsettlerefund;
	
	// 前期抵收
	@Transient
	private List<SupSettleQqqkBean> supsettleqqqk;

	/**
	 * Returns the stored list itself, not a copy, so a caller's changes show in this bean. It
	 * starts as null, since nothing here creates a list.
	 */
	public List<SupSettleQqqkBean> getSupsettleqqqk() {
		return supsettleqqqk;
	}

	public void setSupsettleqqqk(List<SupSettleQqqkBean> supsettleqqqk) {
		this.supsettleqqqk = supsettleqqqk;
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

	public String getSbid() {
		return sbid;
	}

	public void setSbid(String sbid) {
		this.sbid = sbid;
	}

	public String getWmid() {
		return wmid;
	}

	public void setWmid(String wmid) {
		this.wmid = wmid;
	}

	public String getContno() {
		return contno;
	}

	public void setContno(String contno) {
		this.contno = contno;
	}

	/**
	 * Returns the stored Date object, so mutating it changes this bean's settlement date as well.
	 */
	public Date getThisdate() {
		return thisdate;
	}

	/**
	 * Keeps the caller's Date reference without copying it; null is accepted.
	 */
	public void setThisdate(Date thisdate) {
		this.thisdate = thisdate;
	}

	public String getJsmonth() {
		return jsmonth;
	}

	public void setJsmonth(String jsmonth) {
		this.jsmonth = jsmonth;
	}

	public String getSettype() {
		return settype;
	}

	public void setSettype(String settype) {
		this.settype = settype;
	}

	public Date getJkr() {
		return jkr;
	}

	public void setJkr(Date jkr) {
		this.jkr = jkr;
	}

	/**
	 * A primitive double, so it reads 0.0 until set, never null. That holds for every amount field
	 * in this class.
	 */
	public double getFeeamount() {
		return feeamount;
	}

	public void setFeeamount(double feeamount) {
		this.feeamount = feeamount;
	}

	public double getRtnamount() {
		return rtnamount;
	}

	public void setRtnamount(double rtnamount) {
		this.rtnamount = rtnamount;
	}

	public String getManatype() {
		return manatype;
	}

	public void setManatype(String manatype) {
		this.manatype = manatype;
	}

	/**
	 * Stored independently of thisdate; nothing here checks that it falls before the current
	 * settlement date.
	 */
	public Date getLastdate() {
		return lastdate;
	}

	public void setLastdate(Date lastdate) {
		this.lastdate = lastdate;
	}

	public String getAddr() {
		return addr;
	}

	public void setAddr(String addr) {
		this.addr = addr;
	}

	public String getBankno() {
		return bankno;
	}

	public void setBankno(String bankno) {
		this.bankno = bankno;
	}

	public String getAccntno() {
		return accntno;
	}

	public void setAccntno(String accntno) {
		this.accntno = accntno;
	}

	public double getXssr() {
		return xssr;
	}

	public void setXssr(double xssr) {
		this.xssr = xssr;
	}

	public double getXscb() {
		return xscb;
	}

	public void setXscb(double xscb) {
		this.xscb = xscb;
	}

	public double getXstz() {
		return xstz;
	}

	public void setXstz(double xstz) {
		this.xstz = xstz;
	}

	public double getSetadj() {
		return setadj;
	}

	public void setSetadj(double setadj) {
		this.setadj = setadj;
	}

	public double getKpje() {
		return kpje;
	}

	public void setKpje(double kpje) {
		this.kpje = kpje;
	}

	public double getZkfd() {
		return zkfd;
	}

	public void setZkfd(double zkfd) {
		this.zkfd = zkfd;
	}

	public double getYtje() {
		return ytje;
	}

	public void setYtje(double ytje) {
		this.ytje = ytje;
	}

	public double getXstc() {
		return xstc;
	}

	public void setXstc(double xstc) {
		this.xstc = xstc;
	}

	public double getBdtc() {
		return bdtc;
	}

	public void setBdtc(double bdtc) {
		this.bdtc = bdtc;
	}

	public double getCetc() {
		return cetc;
	}

	public void setCetc(double cetc) {
		this.cetc = cetc;
	}

	public double getSjtc() {
		return sjtc;
	}

	public void setSjtc(double sjtc) {
		this.sjtc = sjtc;
	}

	/**
	 * Stored as given. It is not computed here from the sales, cost, adjustment or commission
	 * fields, so a caller that changes those must also set this.
	 */
	public double getYfje() {
		return yfje;
	}

	public void setYfje(double yfje) {
		this.yfje = yfje;
	}

	public String getConame() {
		return coname;
	}

	public void setConame(String coname) {
		this.coname = coname;
	}

	public String getCoadd() {
		return coadd;
	}

	public void setCoadd(String coadd) {
		this.coadd = coadd;
	}

	public String getCophone() {
		return cophone;
	}

	public void setCophone(String cophone) {
		this.cophone = cophone;
	}

	public String getCobank() {
		return cobank;
	}

	public void setCobank(String cobank) {
		this.cobank = cobank;
	}

	public String getCoaccount() {
		return coaccount;
	}

	public void setCoaccount(String coaccount) {
		this.coaccount = coaccount;
	}

	/**
	 * Like yfkje, an independent double; no code here keeps it in step with yfje.
	 */
	public double getSupzk() {
		return supzk;
	}

	public void setSupzk(double supzk) {
		this.supzk = supzk;
	}

	public double getYfkje() {
		return yfkje;
	}

	public void setYfkje(double yfkje) {
		this.yfkje = yfkje;
	}

	/**
	 * Paired with muid but filled only through this accessor pair; nothing here looks the name up
	 * from muid.
	 */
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

	public String getConttype() {
		return conttype;
	}

	public void setConttype(String conttype) {
		this.conttype = conttype;
	}

	public String getSetgroupcode() {
		return setgroupcode;
	}

	public void setSetgroupcode(String setgroupcode) {
		this.setgroupcode = setgroupcode;
	}

	/**
	 * Plain stored total; no code here sums it from the rows in supsettlepredeposit.
	 */
	public double getPreamount() {
		return preamount;
	}

	public void setPreamount(double preamount) {
		this.preamount = preamount;
	}


	public String getSuptaxno() {
		return suptaxno;
	}

	public void setSuptaxno(String suptaxno) {
		this.suptaxno = suptaxno;
	}

	public String getCotaxno() {
		return cotaxno;
	}

	public void setCotaxno(String cotaxno) {
		this.cotaxno = cotaxno;
	}

	/**
	 * Same reference behaviour as the other child lists: it returns the stored list, which is null
	 * until set.
	 */
	public List<SupSettleChargeBean> getSupsettlecharge() {
		return supsettlecharge;
	}

	public void setSupsettlecharge(List<SupSettleChargeBean> supsettlecharge) {
		this.supsettlecharge = supsettlecharge;
	}

	public List<SupSettlePreDepositBean> getSupsettlepredeposit() {
		return supsettlepredeposit;
	}

	public void setSupsettlepredeposit(List<SupSettlePreDepositBean> supsettlepredeposit) {
		this.supsettlepredeposit = supsettlepredeposit;
	}

	public List<SupSettleRefundBean> getSupsettlerefund() {
		return supsettlerefund;
	}

	public void setSupsettlerefund(List<SupSettleRefundBean> supsettlerefund) {
		this.supsettlerefund = supsettlerefund;
	}

	/**
	 * Declared after the accessors. It is separate from suptaxno and cotaxno, and nothing here
	 * copies values between the three.
	 */
	private String taxno1;

	public String getTaxno1() {
		return taxno1;
	}

	public void setTaxno1(String taxno1) {
		this.taxno1 = taxno1;
	}
}
