/*
 * Describes one row of a raw sales-flow record, stored in the MongoDB salerawlist collection. Each
 * row carries bill header data, goods and supplier identifiers, and a long run of amount,
 * discount, tax, tender and points figures. UNIQUE_KEYS holds a single element: one string with
 * three field names joined by commas, so UNIQUE_KEYS.length is 1 and UNIQUE_KEYS[0] is the whole
 * "ent_id,srlbillno,srlrowno" text. Fields are reached through plain getter and setter pairs, with
 * no computation, defaulting or cross-checks; SaleRawListLogBean reuses the same shape for another
 * collection.
 */
package com.calnotor.mall.entity.mallmkt;

import com.calnotor.ocp.common.entity.AbstractEntityBean;

import java.util.Date;

import org.springframework.data.mongodb.core.mapping.Document;

// 商品销售流水原始单据表
@Document(collection = "salerawlist")
public class SaleRawListBean extends AbstractEntityBean {

	/**
	 * When instances go through Java serialization, this fixed value decides stream compatibility;
	 * changing it makes previously serialized forms fail to load.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * 唯一性条件
	 */
	final static String[] UNIQUE_KEYS = { "ent_id,srlbillno,srlrowno" };
	/* 销售单据号 */
	private String srlbillno;
	/**
	 * No field in this class has a validation annotation, so a row can be built with srlchannel,
	 * srlmarket or any other field left null.
	 */
	private String srlchannel;
	private String srlmarket;
	/**
	 * srldate and srlhsrq are two independent Date values; nothing here derives one from the other
	 * or checks their order.
	 */
	private Date srldate;
	private Date srlhsrq;
	private String srltpid;
	/* 销售类型 */
	private String srlsaletype;
	/**
	 * srlsyjid is text, while srlinvno below is a long, so an invoice number such as 00045 is held
	 * as 45.
	 */
	private String srlsyjid;
	/* 发票号 */
	private long srlinvno;
	/* 收银员 */
	private String srlchecker;
	/* 会员号 */
	private String srlcustno;
	/* 会员类型 */
	private String srlcusttype;
	/* 行号 */
	private int srlrowno;
	/* 原始单据号 */
	private String srlybillno;
	/* 原单行号 */
	private int srlyrowno;
	/* 供应商 */
	private String srlmfid;
	/* 店员 */
	private String srlsaleman;
	/* 骨干 */
	private String srlmd;

	/* 商品ID */
	private String srlgdid;
	/* 条码 */
	private String srlbarcode;
	/* 采购编号 */
	private String srlanalcode;
	/* 商品类型 */
	private String srlgdtype;
	/* 管理模式 KS：扣点供应商，SD：省点出价，RT：直营，KD:扣点 , KT ：扣点特价 */
	private String srlmanamode;
	
	/* 管理子模式 KC：平台扣点，KJ：价格扣点 */
	private String srljjff;

	/* 组合策略 */
	private String srltmtype;

	/* 小类 */
	private String srlcatid;

	/* 品牌 */
	private String srlppcode;
	/* 销售员 */
	private String srluid;
	/* 供应商 */
	private String srlsupid;
	/* 合同编号 */
	private String srlcontno;
	/* 仓库 */
	private String srlwmid;

	/* 经销税比例 */
	private double srljxtax;

	/* 采购进价 */
	private double srlsj;
	/* 折扣 */
	private double srlkl;
	/* 累计进销差价 */
	private double srljs;
	/* 数量 */
	private double srlsl;
	/* 实际金额 */
	private double srlsjje;
	/* 销售收入 */
	private double srlxssr;
	/* 税率项 */
	private String srltaxtype;
	/* 销项税率 */
	private double srlxstax;
	/* 销项税额 */
	private double srlxftax;
	/* 销项销售额 */
	private double srlxsse;
	/* 销项税额 */
	private double srlxfse;
	/* 其他收入 */
	private double srlqtsr;
	/**
	 * Like every double in this class, these uncommented amounts default to 0.0 when never set.
	 * Once stored, a missing figure and a real zero look the same.
	 */
	private double srlsysy;
	private double srlpopsr;
	private double srlcustsr;
	/* 供应商单扣销售收入 */
	private double srlfcdsr;
	private double srlpfsr;
	private double srlyxssr;
	/**
	 * srltotzk is stored on its own. This class never sums srlsupzk, srlpopzk, srlcustzk or the
	 * other *zk parts into it, so callers must keep the total consistent.
	 */
	private double srltotzk;
	private double srlsupzk;
	
	
	private double srlpopzk;
	private double srlcustzk;
	/* 供应商单扣折扣 */
	private double srlfcdzk;
	private double srlpfzk;
	private double srlgrantzk;
	/* 折扣分摊 */
	private double srlyjhx;
	private double srlzszk;
	private double srlthss;
	private double srladjustzk;
	/* 支付平均折让 */
	private double srlpayzk;
	
	/* 供应商支付折扣 */
	private double srlsuppayzk;
	/* 现金 */
	private double srlcash;
	/* 支票 */
	private double srlcheck;
	/* 储值卡 */
	private double srlccard;
	/* 经销 */
	private double srlfcard;
	/**
	 * The tender amounts from srlcash through srlopay are separate doubles; no method totals them
	 * or compares them with srlsjje.
	 */
	private double srlgcert;
	/* 散积分 */
	private double srlpointval;
	/* 综合卡 */
	private double srlopay;
	/* 销售提成金额 */
	private double srlsqje;
	/* 销售提成依据 */
	private double srlsqyy;
	/* 非券金额 */
	private double srlmqamt;
	/* 非券结算 */
	private double srlmqval;
	/**
	 * srlfactpoint is kept apart from srlnormpoint and srlspecpoint below; none of the three is
	 * computed from the others.
	 */
	private double srlfactpoint;
	private double srldkje;
	/* 供应商交易预付 */
	private double srlccardi;
	/* 供应商交易扣款 */
	private double srlccardo;
	/* 销信用卡手续费 */
	private double srlxykcharge;
	/* 非券结算 */
	private double srlfqje;
	/* 常规积分 */
	private double srlnormpoint;
	/* 特殊积分 */
	private double srlspecpoint;
	/**
	 * srlchbillno is a further bill-number string alongside srlbillno and srlybillno; of these,
	 * only srlbillno appears in UNIQUE_KEYS.
	 */
	private String srlchbillno;

	public String getSrlmd() {
		return srlmd;
	}

	public void setSrlmd(String srlmd) {
		this.srlmd = srlmd;
	}

	/**
	 * Returns the stored Date object itself, so changes to the returned value alter this row.
	 */
	public Date getSrldate() {
		return srldate;
	}

	/**
	 * Keeps the caller's Date reference rather than a copy.
	 */
	public void setSrldate(Date srldate) {
		this.srldate = srldate;
	}

	

	public String getSrltpid() {
		return srltpid;
	}

	public void setSrltpid(String srltpid) {
		this.srltpid = srltpid;
	}

	public String getSrlsaletype() {
		return srlsaletype;
	}

	public void setSrlsaletype(String srlsaletype) {
		this.srlsaletype = srlsaletype;
	}

	public String getSrlmarket() {
		return srlmarket;
	}

	public void setSrlmarket(String srlmarket) {
		this.srlmarket = srlmarket;
	}

	public String getSrlmfid() {
		return srlmfid;
	}

	public void setSrlmfid(String srlmfid) {
		this.srlmfid = srlmfid;
	}

	public String getSrlgdid() {
		return srlgdid;
	}

	public void setSrlgdid(String srlgdid) {
		this.srlgdid = srlgdid;
	}

	public String getSrlbarcode() {
		return srlbarcode;
	}

	public void setSrlbarcode(String srlbarcode) {
		this.srlbarcode = srlbarcode;
	}

	public String getSrlgdtype() {
		return srlgdtype;
	}

	public void setSrlgdtype(String srlgdtype) {
		this.srlgdtype = srlgdtype;
	}

	public String getSrlcatid() {
		return srlcatid;
	}

	public void setSrlcatid(String srlcatid) {
		this.srlcatid = srlcatid;
	}

	public String getSrltaxtype() {
		return srltaxtype;
	}

	public void setSrltaxtype(String srltaxtype) {
		this.srltaxtype = srltaxtype;
	}

	public double getSrlxstax() {
		return srlxstax;
	}

	public void setSrlxstax(double srlxstax) {
		this.srlxstax = srlxstax;
	}

	/**
	 * srlxftax and srlxfse are stored separately, and neither setter touches the other. No method
	 * multiplies srlxstax by srlxsse either: a rate of 0.13 on 100.0 gives 13.0 only if the caller
	 * stores that result itself.
	 */
	public double getSrlxftax() {
		return srlxftax;
	}

	public void setSrlxftax(double srlxftax) {
		this.srlxftax = srlxftax;
	}

	public String getSrlppcode() {
		return srlppcode;
	}

	public void setSrlppcode(String srlppcode) {
		this.srlppcode = srlppcode;
	}

	public String getSrluid() {
		return srluid;
	}

	public void setSrluid(String srluid) {
		this.srluid = srluid;
	}

	public Date getSrlhsrq() {
		return srlhsrq;
	}

	public void setSrlhsrq(Date srlhsrq) {
		this.srlhsrq = srlhsrq;
	}

	public String getSrlsupid() {
		return srlsupid;
	}

	public void setSrlsupid(String srlsupid) {
		this.srlsupid = srlsupid;
	}

	public String getSrlanalcode() {
		return srlanalcode;
	}

	public void setSrlanalcode(String srlanalcode) {
		this.srlanalcode = srlanalcode;
	}

	public double getSrlsj() {
		return srlsj;
	}

	public void setSrlsj(double srlsj) {
		this.srlsj = srlsj;
	}

	public double getSrlkl() {
		return srlkl;
	}

	public void setSrlkl(double srlkl) {
		this.srlkl = srlkl;
	}

	public double getSrljs() {
		return srljs;
	}

	public void setSrljs(double srljs) {
		this.srljs = srljs;
	}

	/**
	 * Quantity is a double, so fractional values such as 1.5 are kept. No sign or range check is
	 * applied, so negative values are stored as given.
	 */
	public double getSrlsl() {
		return srlsl;
	}

	public void setSrlsl(double srlsl) {
		this.srlsl = srlsl;
	}

	public double getSrlsjje() {
		return srlsjje;
	}

	public void setSrlsjje(double srlsjje) {
		this.srlsjje = srlsjje;
	}

	public double getSrlxssr() {
		return srlxssr;
	}

	public void setSrlxssr(double srlxssr) {
		this.srlxssr = srlxssr;
	}

	public double getSrlxsse() {
		return srlxsse;
	}

	public void setSrlxsse(double srlxsse) {
		this.srlxsse = srlxsse;
	}

	public double getSrlxfse() {
		return srlxfse;
	}

	public void setSrlxfse(double srlxfse) {
		this.srlxfse = srlxfse;
	}

	public double getSrlqtsr() {
		return srlqtsr;
	}

	public void setSrlqtsr(double srlqtsr) {
		this.srlqtsr = srlqtsr;
	}

	public double getSrlsysy() {
		return srlsysy;
	}

	public void setSrlsysy(double srlsysy) {
		this.srlsysy = srlsysy;
	}

	public double getSrlpopsr() {
		return srlpopsr;
	}

	public void setSrlpopsr(double srlpopsr) {
		this.srlpopsr = srlpopsr;
	}

	public double getSrlcustsr() {
		return srlcustsr;
	}

	public void setSrlcustsr(double srlcustsr) {
		this.srlcustsr = srlcustsr;
	}

	public double getSrlpfsr() {
		return srlpfsr;
	}

	public void setSrlpfsr(double srlpfsr) {
		this.srlpfsr = srlpfsr;
	}

	public double getSrlyxssr() {
		return srlyxssr;
	}

	public void setSrlyxssr(double srlyxssr) {
		this.srlyxssr = srlyxssr;
	}

	public double getSrltotzk() {
		return srltotzk;
	}

	public void setSrltotzk(double srltotzk) {
		this.srltotzk = srltotzk;
	}

	public double getSrlsupzk() {
		return srlsupzk;
	}

	public void setSrlsupzk(double srlsupzk) {
		this.srlsupzk = srlsupzk;
	}

	public double getSrlpopzk() {
		return srlpopzk;
	}

	public void setSrlpopzk(double srlpopzk) {
		this.srlpopzk = srlpopzk;
	}

	public double getSrlcustzk() {
		return srlcustzk;
	}

	public void setSrlcustzk(double srlcustzk) {
		this.srlcustzk = srlcustzk;
	}

	public double getSrlpfzk() {
		return srlpfzk;
	}

	public void setSrlpfzk(double srlpfzk) {
		this.srlpfzk = srlpfzk;
	}

	public double getSrlgrantzk() {
		return srlgrantzk;
	}

	public void setSrlgrantzk(double srlgrantzk) {
		this.srlgrantzk = srlgrantzk;
	}

	public double getSrlzszk() {
		return srlzszk;
	}

	public void setSrlzszk(double srlzszk) {
		this.srlzszk = srlzszk;
	}

	public double getSrlthss() {
		return srlthss;
	}

	public void setSrlthss(double srlthss) {
		this.srlthss = srlthss;
	}

	public double getSrladjustzk() {
		return srladjustzk;
	}

	public void setSrladjustzk(double srladjustzk) {
		this.srladjustzk = srladjustzk;
	}

	public double getSrlcash() {
		return srlcash;
	}

	public void setSrlcash(double srlcash) {
		this.srlcash = srlcash;
	}

	public double getSrlcheck() {
		return srlcheck;
	}

	public void setSrlcheck(double srlcheck) {
		this.srlcheck = srlcheck;
	}

	public double getSrlccard() {
		return srlccard;
	}

	public void setSrlccard(double srlccard) {
		this.srlccard = srlccard;
	}

	public double getSrlfcard() {
		return srlfcard;
	}

	public void setSrlfcard(double srlfcard) {
		this.srlfcard = srlfcard;
	}

	public double getSrlgcert() {
		return srlgcert;
	}

	public void setSrlgcert(double srlgcert) {
		this.srlgcert = srlgcert;
	}

	public double getSrlpointval() {
		return srlpointval;
	}

	public void setSrlpointval(double srlpointval) {
		this.srlpointval = srlpointval;
	}

	public double getSrlopay() {
		return srlopay;
	}

	public void setSrlopay(double srlopay) {
		this.srlopay = srlopay;
	}

	public double getSrlsqje() {
		return srlsqje;
	}

	public void setSrlsqje(double srlsqje) {
		this.srlsqje = srlsqje;
	}

	public double getSrlsqyy() {
		return srlsqyy;
	}

	public void setSrlsqyy(double srlsqyy) {
		this.srlsqyy = srlsqyy;
	}

	public double getSrlccardi() {
		return srlccardi;
	}

	public void setSrlccardi(double srlccardi) {
		this.srlccardi = srlccardi;
	}

	public double getSrlccardo() {
		return srlccardo;
	}

	public void setSrlccardo(double srlccardo) {
		this.srlccardo = srlccardo;
	}

	public String getSrlwmid() {
		return srlwmid;
	}

	public void setSrlwmid(String srlwmid) {
		this.srlwmid = srlwmid;
	}

	public String getSrlbillno() {
		return srlbillno;
	}

	public void setSrlbillno(String srlbillno) {
		this.srlbillno = srlbillno;
	}

	/**
	 * srlrowno is an int that defaults to 0. Two rows of one bill whose row numbers were never set
	 * would share the same ent_id, srlbillno and srlrowno combination named in UNIQUE_KEYS.
	 */
	public int getSrlrowno() {
		return srlrowno;
	}

	public void setSrlrowno(int srlrowno) {
		this.srlrowno = srlrowno;
	}

	public String getSrlcustno() {
		return srlcustno;
	}

	public void setSrlcustno(String srlcustno) {
		this.srlcustno = srlcustno;
	}

	public String getSrlsaleman() {
		return srlsaleman;
	}

	public void setSrlsaleman(String srlsaleman) {
		this.srlsaleman = srlsaleman;
	}

	/**
	 * srlfqje and srlmqval are separate fields; setting one leaves the other as it was.
	 */
	public double getSrlfqje() {
		return srlfqje;
	}

	public void setSrlfqje(double srlfqje) {
		this.srlfqje = srlfqje;
	}

	public String getSrlcusttype() {
		return srlcusttype;
	}

	public void setSrlcusttype(String srlcusttype) {
		this.srlcusttype = srlcusttype;
	}

	public String getSrlsyjid() {
		return srlsyjid;
	}

	public void setSrlsyjid(String srlsyjid) {
		this.srlsyjid = srlsyjid;
	}

	public long getSrlinvno() {
		return srlinvno;
	}

	public void setSrlinvno(long srlinvno) {
		this.srlinvno = srlinvno;
	}

	public String getSrlchecker() {
		return srlchecker;
	}

	public void setSrlchecker(String srlchecker) {
		this.srlchecker = srlchecker;
	}

	public String getSrltmtype() {
		return srltmtype;
	}

	public void setSrltmtype(String srltmtype) {
		this.srltmtype = srltmtype;
	}

	public double getSrlmqamt() {
		return srlmqamt;
	}

	public void setSrlmqamt(double srlmqamt) {
		this.srlmqamt = srlmqamt;
	}

	public double getSrlmqval() {
		return srlmqval;
	}

	public void setSrlmqval(double srlmqval) {
		this.srlmqval = srlmqval;
	}

	public double getSrljxtax() {
		return srljxtax;
	}

	public void setSrljxtax(double srljxtax) {
		this.srljxtax = srljxtax;
	}

	/**
	 * Returns the stored code verbatim; nothing restricts it to the codes listed on the field.
	 */
	public String getSrlmanamode() {
		return srlmanamode;
	}

	public void setSrlmanamode(String srlmanamode) {
		this.srlmanamode = srlmanamode;
	}

	public String getSrljjff() {
		return srljjff;
	}

	/**
	 * Accepts any string; no pairing with srlmanamode is checked.
	 */
	public void setSrljjff(String srljjff) {
		this.srljjff = srljjff;
	}

	public String getSrlchbillno() {
		return srlchbillno;
	}

	public void setSrlchbillno(String srlchbillno) {
		this.srlchbillno = srlchbillno;
	}

	public double getSrlyjhx() {
		return srlyjhx;
	}

	public void setSrlyjhx(double srlyjhx) {
		this.srlyjhx = srlyjhx;
	}

	public double getSrlfcdzk() {
		return srlfcdzk;
	}

	public void setSrlfcdzk(double srlfcdzk) {
		this.srlfcdzk = srlfcdzk;
	}

	public double getSrlfcdsr() {
		return srlfcdsr;
	}

	public void setSrlfcdsr(double srlfcdsr) {
		this.srlfcdsr = srlfcdsr;
	}

	
	/**
	 * Nothing here checks that srlybillno and srlyrowno point at a row that actually exists.
	 */
	public String getSrlybillno() {
		return srlybillno;
	}

	public void setSrlybillno(String srlybillno) {
		this.srlybillno = srlybillno;
	}

	/**
	 * srlyrowno defaults to 0 when the row has no original line set.
	 */
	public int getSrlyrowno() {
		return srlyrowno;
	}

	public void setSrlyrowno(int srlyrowno) {
		this.srlyrowno = srlyrowno;
	}

	public double getSrlfactpoint() {
		return srlfactpoint;
	}

	public void setSrlfactpoint(double srlfactpoint) {
		this.srlfactpoint = srlfactpoint;
	}

	public double getSrldkje() {
		return srldkje;
	}

	public void setSrldkje(double srldkje) {
		this.srldkje = srldkje;
	}

	public String getSrlchannel() {
		return srlchannel;
	}

	public void setSrlchannel(String srlchannel) {
		this.srlchannel = srlchannel;
	}

	public String getSrlcontno() {
		return srlcontno;
	}

	public void setSrlcontno(String srlcontno) {
		this.srlcontno = srlcontno;
	}

	public double getSrlnormpoint() {
		return srlnormpoint;
	}

	public void setSrlnormpoint(double srlnormpoint) {
		this.srlnormpoint = srlnormpoint;
	}

	public double getSrlspecpoint() {
		return srlspecpoint;
	}

	public void setSrlspecpoint(double srlspecpoint) {
		this.srlspecpoint = srlspecpoint;
	}

	public double getSrlxykcharge() {
		return srlxykcharge;
	}

	public void setSrlxykcharge(double srlxykcharge) {
		this.srlxykcharge = srlxykcharge;
	}
	/**
	 * The last two discount fields are plain stored values like the rest; no getter derives them
	 * from other fields.
	 */
	public double getSrlpayzk() {
		return srlpayzk;
	}

	public void setSrlpayzk(double srlpayzk) {
		this.srlpayzk = srlpayzk;
	}

	public double getSrlsuppayzk() {
		return srlsuppayzk;
	}

	public void setSrlsuppayzk(double srlsuppayzk) {
		this.srlsuppayzk = srlsuppayzk;
	}
}
