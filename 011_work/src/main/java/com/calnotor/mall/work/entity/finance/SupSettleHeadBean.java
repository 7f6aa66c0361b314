/*
 * Maps a supplier settlement head record onto the supsettlehead collection. It holds stored
 * amounts, dates and supplier, bank and contract fields, alongside @Transient members whose @Field
 * values are SQL-style expressions built from those stored columns. The expressions derive payable
 * balances, their MONEY2CHINESE text forms, fgetwizardname name lookups, a contract tax number and
 * a period start date. Four @Transient lists carry detail and charge-list beans with the head.
 * Every accessor is a plain getter or setter with no checks, so any value, including a null
 * reference, is kept exactly as given.
 */
package com.calnotor.mall.work.entity.finance;

import com.calnotor.ocp.common.billservice.BillAbstractHeadBean;

import java.util.Date;
import java.util.List;
import java.util.Map;

import org.springframework.data.annotation.Transient;
import org.springframework.data.mongodb.core.mapping.Document;
import org.springframework.data.mongodb.core.mapping.Field;

/**
 * 供应商账务生成单 -> Head Bean 对应表 supsettlehead
 */
@Document(collection = "supsettlehead")
public class SupSettleHeadBean extends BillAbstractHeadBean {
	/**
	 * Fixed version for Java serialization; changing it makes previously serialized instances fail
	 * to deserialize.
	 */
	private static final long serialVersionUID = -2463311838325797320L;

	/**
	 * ph_key is the identity key, and billno serves as the sole unique key, the master-slave key
	 * and the only returned field. DEPENDENCY is null, so this head declares no dependency map.
	 */
	static final String ID_KEY = "ph_key";
	static final String[] UNIQUE_KEYS = { "billno" };
	static final Map<String, Object> DEPENDENCY = null;
	static final String MASTER_SLAVE_KEY = "billno";
	static final String[] RETURN_FIELDS = { "billno" };

	private String sbcode;

	@Transient
	@Field("fgetwizardname(sbid, 'SBID')")
	private String sbname;
	
	private String coname;				//供应商名称
	
	private String coadd;				//供应商地址
	
	private String cobank;				//银行
	
	private String coaccount;			//银行帐号
	
	private String taxno1;
	
	private String cophone;
	
	/**
	 * String result of kpje minus fzkpj minus yfkje, with no nvl on any operand; for example kpje
	 * 1000, fzkpj 100, yfkje 250 gives 650. It is separate from the stored double yfje.
	 */
	@Transient
	@Field("kpje - fzkpj - yfkje")
	private String yfje1;
	
	/**
	 * Uses the same arithmetic as yfje1 wrapped in MONEY2CHINESE, so editing one formula without
	 * the other makes the figure and its text form disagree.
	 */
	@Transient
	@Field("MONEY2CHINESE(kpje - fzkpj - yfkje)")
	private String dxyfje;							//大写应付金额
	
	/**
	 * Subtracts setadj, fzkpj and fzkxj (each nvl'd to 0) and yfkje from kpje, then applies
	 * MONEY2CHINESE. For example kpje 1000, setadj null, fzkpj 100, fzkxj 50, yfkje 250 gives
	 * 1000-0-100-50-250 = 600.
	 */
	@Transient
	@Field("MONEY2CHINESE(kpje - nvl(setadj,0) - nvl(fzkpj,0) - nvl(fzkxj,0) - yfkje)")
	private String sshsjyfup23;
	
	/**
	 * Same shape as sshsjyfup23, but it starts from totamount and also subtracts
	 * nvl(orderpayment,0). For example totamount 2000, setadj 30, fzkpj 0, fzkxj null, yfkje 500,
	 * orderpayment 200 gives 1270.
	 */
	@Transient
	@Field("MONEY2CHINESE(totamount - nvl(setadj,0) - nvl(fzkpj,0) - nvl(fzkxj,0) - yfkje - nvl(orderpayment,0))")
	private String sshsjyfup1;
	
	/**
	 * Numeric counterpart that leaves out setadj and fzkxj, so it differs from sshsjyfup23 when
	 * either is nonzero. With the figures used above it gives 1000-100-250 = 650, against 600 in
	 * the text form.
	 */
	@Transient
	@Field("(kpje - nvl(fzkpj,0) - yfkje)")
	private double sshsjyf23;
	
	/**
	 * Leaves out setadj and fzkxj, unlike sshsjyfup1. With the same figures it gives
	 * 2000-0-500-200 = 1300, against 1270 in the text form.
	 */
	@Transient
	@Field("(totamount - nvl(fzkpj,0)  - yfkje - nvl(orderpayment,0))")
	private double sshsjyf1;
	
	@Transient
	@Field("fgetwizardname(inputer, 'USER')")
	private String inputer1;
	
	/**
	 * The expression calls zysettle.getjxtaxdesc with this head's billno.
	 */
	@Transient
	@Field("zysettle.getjxtaxdesc(billno)")
	private String taxdesc;
	
	/**
	 * The subquery looks up contmain by this row's contno. nvl returns the contract's conttaxno
	 * when that is non-null, otherwise the head's own taxno column.
	 */
	@Transient
	@Field("nvl((select conttaxno  from contmain where contno = supsettlehead.contno),taxno)")
	private String taxno;
	
	private String billtype;
	
	private String muid;

	private String mktid;
	
	@Transient
	@Field("fgetwizardname(muid, 'MUID')")
	private String muname;
	
	private String mktid_name;
	
	private String memo;
	
	private String wmid;

	private String contno;

	private String sbid;

	private Date thisdate;

	private double lastye;

	private double thisye;

	private double yjys;

	private double ysrec;

	private Date paydate;

	private String payno;

	private int prtnum;

	private String settype;

	private String isfp;

	private Date jkr;

	private double feeamount;

	private double rtnamount;

	private double totamount;

	private String manatype;
	
	private Date lastdate;
	
	private String supname;
		
	private String addr;
	
	private String bankno;
	
	private String accntno;

	private double xssr;

	private double xscb;

	private double xstz;

	private double setadj;
	
	private double kpje;
	
	private double zkfd;
	
	private double ytje;
	
	private double xstc;
	
	private double bdtc;

	private double cetc;

	private double sjtc;

	private double yfje;

	private double yfkje;
	
	private double fzkxj;
	
	private double fzkpj;

	private String bbfeeamount;
	
	private String coaccountname;
	
	private double purchase;
	
	private double purchaseadjust;
	
	private double orderpayment;
	
	private double unwrite;
	
	private String buyer;

	//供应商应付总金额
	private double totyfje;

	//共用金合计
    private double collaruse;

    //利润补偿金合计
    private double profit;

    //平台使用服务费返点合计
    private double suptax;
    
    private double fzkxjyf;

	@Transient
	@Field("fgetwizardname(contno, 'CONTTYPE')")
	private String conttype;

	@Transient
	@Field("fgetwizardname(sbid, 'SBADD')")
	private String sbeadd;
	
	//结算组
	@Transient
	@Field("fgetwizardname(contno, 'SETGROUPCODE')")
	private String setgroupcode;

	/**
	 * Picks the earlier of lastdate plus one day and thisdate. For example, lastdate day 10 and
	 * thisdate day 20 give day 11, while lastdate day 20 and thisdate day 15 give day 15.
	 */
	@Transient
	@Field("(case when (lastdate + 1) > thisdate then thisdate else (lastdate + 1) end)")
	private Date startdate;
	
	/**
	 * These lists are package-private with no initializer, so each stays null until its setter is
	 * called.
	 */
	@Transient
	List<SupSettleDetBean> supsettledet;

	@Transient
	List<SupChargeListBean> supchargelist;
	
	@Transient
	List<SupChargeListCancelBean> supchargelistcancel;
	
	@Transient
	List<SupChargeListSetgenBean> supchargelistsetgen;

	public String getYfje1() {
		return yfje1;
	}

	public void setYfje1(String yfje1) {
		this.yfje1 = yfje1;
	}

	public String getSbcode() {
		return sbcode;
	}

	public void setSbcode(String sbcode) {
		this.sbcode = sbcode;
	}

	public String getInputer1() {
		return inputer1;
	}

	public void setInputer1(String inputer1) {
		this.inputer1 = inputer1;
	}

	public String getDxyfje() {
		return dxyfje;
	}

	public void setDxyfje(String dxyfje) {
		this.dxyfje = dxyfje;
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

	public String getTaxno1() {
		return taxno1;
	}

	public void setTaxno1(String taxno1) {
		this.taxno1 = taxno1;
	}

	public String getCophone() {
		return cophone;
	}

	public void setCophone(String cophone) {
		this.cophone = cophone;
	}

	public String getMktid() {
		return mktid;
	}

	public void setMktid(String mktid) {
		this.mktid = mktid;
	}

	public String getMktid_name() {
		return mktid_name;
	}

	public void setMktid_name(String mktid_name) {
		this.mktid_name = mktid_name;
	}

	public List<SupChargeListCancelBean> getSupchargelistcancel() {
		return supchargelistcancel;
	}

	public void setSupchargelistcancel(List<SupChargeListCancelBean> supchargelistcancel) {
		this.supchargelistcancel = supchargelistcancel;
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

	public String getMemo() {
		return memo;
	}

	public void setMemo(String memo) {
		this.memo = memo;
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

	public Date getThisdate() {
		return thisdate;
	}

	public void setThisdate(Date thisdate) {
		this.thisdate = thisdate;
	}

	public double getLastye() {
		return lastye;
	}

	public void setLastye(double lastye) {
		this.lastye = lastye;
	}

	public double getThisye() {
		return thisye;
	}

	public void setThisye(double thisye) {
		this.thisye = thisye;
	}

	public double getYjys() {
		return yjys;
	}

	public void setYjys(double yjys) {
		this.yjys = yjys;
	}

	public double getYsrec() {
		return ysrec;
	}

	public void setYsrec(double ysrec) {
		this.ysrec = ysrec;
	}

	public Date getPaydate() {
		return paydate;
	}

	public void setPaydate(Date paydate) {
		this.paydate = paydate;
	}

	public String getPayno() {
		return payno;
	}

	public void setPayno(String payno) {
		this.payno = payno;
	}

	public int getPrtnum() {
		return prtnum;
	}

	public void setPrtnum(int prtnum) {
		this.prtnum = prtnum;
	}

	public String getSettype() {
		return settype;
	}

	public void setSettype(String settype) {
		this.settype = settype;
	}

	public String getIsfp() {
		return isfp;
	}

	public void setIsfp(String isfp) {
		this.isfp = isfp;
	}

	public Date getJkr() {
		return jkr;
	}

	public void setJkr(Date jkr) {
		this.jkr = jkr;
	}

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

	public double getTotamount() {
		return totamount;
	}

	public void setTotamount(double totamount) {
		this.totamount = totamount;
	}

	public String getManatype() {
		return manatype;
	}

	public void setManatype(String manatype) {
		this.manatype = manatype;
	}

	public Date getLastdate() {
		return lastdate;
	}

	public void setLastdate(Date lastdate) {
		this.lastdate = lastdate;
	}

	public String getSupname() {
		return supname;
	}

	public void setSupname(String supname) {
		this.supname = supname;
	}

	public String getAddr() {
		return addr;
	}

	public void setAddr(String addr) {
		this.addr = addr;
	}

	public String getTaxno() {
		return taxno;
	}

	public void setTaxno(String taxno) {
		this.taxno = taxno;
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

	public double getYfje() {
		return yfje;
	}

	public void setYfje(double yfje) {
		this.yfje = yfje;
	}

	public List<SupSettleDetBean> getSupsettledet() {
		return supsettledet;
	}

	/**
	 * Stores the caller's list reference as is, so later changes to that list show through
	 * getSupsettledet; the other list setters behave the same way.
	 */
	public void setSupsettledet(List<SupSettleDetBean> supsettledet) {
		this.supsettledet = supsettledet;
	}

	public List<SupChargeListBean> getSupchargelist() {
		return supchargelist;
	}

	public void setSupchargelist(List<SupChargeListBean> supchargelist) {
		this.supchargelist = supchargelist;
	}

	public List<SupChargeListSetgenBean> getSupchargelistsetgen() {
		return supchargelistsetgen;
	}

	public void setSupchargelistsetgen(List<SupChargeListSetgenBean> supchargelistsetgen) {
		this.supchargelistsetgen = supchargelistsetgen;
	}

	public double getYfkje() {
		return yfkje;
	}

	public void setYfkje(double yfkje) {
		this.yfkje = yfkje;
	}

	public String getMuname() {
		return muname;
	}

	public void setMuname(String muname) {
		this.muname = muname;
	}

	public String getSbname() {
		return sbname;
	}

	public void setSbname(String sbname) {
		this.sbname = sbname;
	}

	public double getFzkxj() {
		return fzkxj;
	}

	public void setFzkxj(double fzkxj) {
		this.fzkxj = fzkxj;
	}

	public double getFzkpj() {
		return fzkpj;
	}

	public void setFzkpj(double fzkpj) {
		this.fzkpj = fzkpj;
	}

	public String getConttype() {
		return conttype;
	}

	public void setConttype(String conttype) {
		this.conttype = conttype;
	}

	public String getSbeadd() {
		return sbeadd;
	}

	public void setSbeadd(String sbeadd) {
		this.sbeadd = sbeadd;
	}

	public String getSetgroupcode() {
		return setgroupcode;
	}

	public void setSetgroupcode(String setgroupcode) {
		this.setgroupcode = setgroupcode;
	}

	public String getBbfeeamount() {
		return bbfeeamount;
	}

	public void setBbfeeamount(String bbfeeamount) {
		this.bbfeeamount = bbfeeamount;
	}

	public String getCoaccountname() {
		return coaccountname;
	}

	public void setCoaccountname(String coaccountname) {
		this.coaccountname = coaccountname;
	}

	public double getPurchase() {
		return purchase;
	}

	public void setPurchase(double purchase) {
		this.purchase = purchase;
	}

	public double getPurchaseadjust() {
		return purchaseadjust;
	}

	public void setPurchaseadjust(double purchaseadjust) {
		this.purchaseadjust = purchaseadjust;
	}

	public double getOrderpayment() {
		return orderpayment;
	}

	public void setOrderpayment(double orderpayment) {
		this.orderpayment = orderpayment;
	}

	public double getUnwrite() {
		return unwrite;
	}

	public void setUnwrite(double unwrite) {
		this.unwrite = unwrite;
	}

	public String getBuyer() {
		return buyer;
	}

	public void setBuyer(String buyer) {
		this.buyer = buyer;
	}

	public double getTotyfje() {
		return totyfje;
	}

	public void setTotyfje(double totyfje) {
		this.totyfje = totyfje;
	}

	public double getCollaruse() {
		return collaruse;
	}

	public void setCollaruse(double collaruse) {
		this.collaruse = collaruse;
	}

	public double getProfit() {
		return profit;
	}

	public void setProfit(double profit) {
		this.profit = profit;
	}

	public double getSuptax() {
		return suptax;
	}

	public void setSuptax(double suptax) {
		this.suptax = suptax;
	}

	public String getSshsjyfup23() {
		return sshsjyfup23;
	}

	public void setSshsjyfup23(String sshsjyfup23) {
		this.sshsjyfup23 = sshsjyfup23;
	}

	public String getSshsjyfup1() {
		return sshsjyfup1;
	}

	public void setSshsjyfup1(String sshsjyfup1) {
		this.sshsjyfup1 = sshsjyfup1;
	}

	/**
	 * Primitive double, so an unset value reads as 0.0 and cannot be told apart from a real zero;
	 * the same applies to every double member here.
	 */
	public double getSshsjyf23() {
		return sshsjyf23;
	}

	public void setSshsjyf23(double sshsjyf23) {
		this.sshsjyf23 = sshsjyf23;
	}

	public double getSshsjyf1() {
		return sshsjyf1;
	}

	public void setSshsjyf1(double sshsjyf1) {
		this.sshsjyf1 = sshsjyf1;
	}

	/**
	 * Returns null until setStartdate is called, since the field has no initializer.
	 */
	public Date getStartdate() {
		return startdate;
	}

	public void setStartdate(Date startdate) {
		this.startdate = startdate;
	}

	public String getTaxdesc() {
		return taxdesc;
	}

	public void setTaxdesc(String taxdesc) {
		this.taxdesc = taxdesc;
	}

	public double getFzkxjyf() {
		return fzkxjyf;
	}

	public void setFzkxjyf(double fzkxjyf) {
		this.fzkxjyf = fzkxjyf;
	}
}
