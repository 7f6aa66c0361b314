/*
 * Holds one line of a sales bill as a MongoDB document in the salegoodslist collection. The line
 * carries identifying data (bill number, row, dates, till and receipt), goods, category and
 * supplier codes, tax rates, and a long run of amount, discount, payment, margin and points
 * figures. Every instance field is private and reached only through a getter and setter pair that
 * returns or overwrites the value unchanged. The class therefore computes and checks nothing, and
 * whatever fills it owns the arithmetic that ties these amounts together. Spring Data maps each
 * field name to a document key by default, so the field names are part of the stored format.
 */
package com.calnotor.mall.entity.mallmkt;

import com.calnotor.ocp.common.entity.AbstractEntityBean;

import java.util.Date;

import org.springframework.data.mongodb.core.mapping.Document;

/**
 * Reads and writes go to this collection name, so changing it points the mapping at a different
 * and possibly empty collection.
 */
@Document(collection = "salegoodslist")
public class SaleGoodsListBean extends AbstractEntityBean {

	/**
	 * Fixed at 1. Java serialization compares this value with the one in the stream, so altering
	 * it makes instances serialized earlier fail to deserialize with InvalidClassException.
	 */
	private static final long	serialVersionUID	= 1L;

	/**
	 * Left null, so unlike the coupon bean below, which lists ent_id,billno,rowno, this class
	 * names no unique key combination of its own. Being static and package-private, it is visible
	 * only within this package.
	 */
	static final String[]		UNIQUE_KEYS			= null;

	private String				sglbillno;							// 销售单号
	private String				sglchannel;							// 渠道编码
	/**
	 * As a primitive int, a line that is never numbered reads 0, which is outside the from-one
	 * numbering noted here. Nothing in this class enforces that start value.
	 */
	private int					sglrowno;							// 行号 从１开始
	/**
	 * java.util.Date holds a full timestamp, so a business date keeps whatever time of day the
	 * caller set. Matching one day therefore needs a range from midnight to midnight, not
	 * equality.
	 */
	private Date				sgldate;							// 业务日期 销售的业务日期
	private Date				sgldatetime;						// 生成时间
	private Date				sglhsrq;							// 核算日期
	private String				sgltpid;							// 串分类
	/**
	 * Any string is accepted. The two codes named here are not enforced, so null or other values
	 * go straight into the document.
	 */
	private String				sglsaletype;						// 两种 zs 正售 jxj 进销加
	private String				sglcusttype;						// 顾客VIP级别
	private String				sglcustno;							// 顾客编码
	private String				sglsyjid;							// 收银机编码
	/**
	 * Held as a long, so receipt numbers past the int limit of 2147483647 still fit. An unset
	 * receipt number reads 0.
	 */
	private long				sglinvno;							// 小票号
	private String				sglchecker;							// 收银员
	private String				sglsaleman;							// 营业员
	private String				sglmarket;							// 营业店号
	private String				sglmfid;							// 课组编码
	private String				sglmd;								// 门店编码
	private String				sglgdid;							// 商品编码
	private String				sglbarcode;							// 条码编码
	private String				sglanalcode;						// 管理编码
	private String				sglgdtype;							// 商品属性
	private String				sglmanamode;						// 经营方式
	private String				sgljjff;							// 结算方式
	private String				sgltmtype;							// 模式
	private String				sglcatid;							// 小码编码
	private String				sglppcode;							// 品牌编码
	private String				sgluid;								// 货单号
	private String				sgltaxtype;							// 销项税务凭证
	/**
	 * This and the other double fields default to 0.0 rather than null, so a stored zero cannot be
	 * told apart from a value that was never set.
	 */
	private double				sglxstax;							// 销项税率
	private double				sglxftax;							// 进项税率
	private String				sglsupid;							// 供应商编码
	private String				sglcontno;							// 合同编号
	private String				sglwmid;							// 大码
	/**
	 * Stored independently of sglkl. Nothing here derives one rate from the other, so keeping them
	 * consistent is up to the code that fills the bean.
	 */
	private double				sglbasekl;							// 会员价时使用 基准折率
	private double				sglkl;								// 折率
	private double				sglsj;								// 结算价格
	/**
	 * As a double, fractional quantities such as 1.5 are kept exactly as passed, and negative
	 * values are not rejected.
	 */
	private double				sgljs;								// 数量
	private double				sglsl;								// 总额
	private double				sglsjje;							// 实际金额
	private double				sglxssr;							// 销售收入
	private double				sglxsse;							// 销项税额
	private double				sglxfse;							// 进项税额
	private double				sglqtsr;							// 其他收入
	/**
	 * The sign is whatever the caller passes. The plus/minus convention in the comment is not
	 * checked or applied by this class.
	 */
	private double				sglsysy;							// 实售损溢(补收(+),补付(-))
	private double				sglpopsr;							// 厂商共同促销折扣金额
	private double				sglcustsr;							// 厂商卖点广告折扣
	private double				sglfcdsr;							// 厂商店内广告费折扣
	private double				sglpfsr;							// 厂商批发折扣
	private double				sglyxssr;							// 历史累积销售收入
	private double				sglqxssr;							// 前线销售收入(连市场只入账)
	private double				sglcqsr;							// 厂商-促销
	private double				sglcjfsr;							// 厂商-场地费
	private double				sgltotzk;							// 整单折扣
	private double				sglsupzk;							// 供应商折扣
	private double				sglpopzk;							// 厂商共同促销折扣金额
	private double				sglcustzk;							// 厂商卖点广告折扣
	private double				sglfcdzk;							// 厂商店内广告费折扣
	private double				sglpfzk;							// 厂商批发折扣
	private double				sglgrantzk;							// 授权折扣
	private double				sglyjhx;							// 会员卡优惠
	private double				sglzszk;							// 正算折扣
	private double				sglthss;							// 退货实收
	/**
	 * Set on its own. Changing any other amount does not recompute this value, so it goes stale
	 * unless the caller resets it.
	 */
	private double				sgladjustzk;						// 调整折扣(使实收等于台账应收所需要的折扣)
	private double				sglsuppayzk;						// 应付帐款
	private double				sglpayzk;							// 付款折扣
	/**
	 * The payment fields from here through sglopay are separate doubles, and nothing checks their
	 * sum against any amount field. Binary double arithmetic gives 0.1 + 0.2 as
	 * 0.30000000000000004, so comparing a summed payment with a total needs rounding to cents or a
	 * tolerance.
	 */
	private double				sglcash;							// 现金支付
	private double				sglcheck;							// 支票支付
	private double				sglccard;							// 银行卡支付
	private double				sglfcard;							// 消费券支付
	private double				sglgcert;							// 礼品券支付
	private double				sglpointval;						// 积分支付
	private double				sglopay;							// 其他支付
	private double				sglsqje;							// 信用卡授权金额
	private double				sglsqyy;							// 手工授权预约
	private double				sglccardi;							// 银行卡输入
	private double				sglccardo;							// 银行卡磁卡
	private double				sglxykcharge;						// 信用卡手续费
	private double				sglfactpoint;						// 实际支付积分(usemall)
	private double				sglmqamt;							// 超值换购本金支付
	private double				sglmqval;							// 超值换购差额支付
	private double				sgldkje;							// 抵扣金额
	/**
	 * The margin fields from here onward are stored values, not results computed from the price,
	 * quantity or cost fields above.
	 */
	private double				sglnetml;							// 入账毛利
	private double				sglhsxsjjml;						// 核算销售-结算毛利(前台毛利)
	private double				sglbhsxsjjml;						// 不核算销售-结算毛利
	private double				sglcustml;							// 历史累积顾客价毛利(会员价按)
	private double				sglsfqml;							// 实付倒挤毛利(实付-结算金额,实付按会员价折算)
	private double				sglhsjjje;							// 核算进价金额(加盟-核算扣款)
	private double				sglbhsjjje;							// 不核算进价金额(加盟-不核算扣款)
	/**
	 * The adjustment is kept apart from sglhsjjje and is not added to it here. Readers that want
	 * the adjusted figure must combine the two themselves.
	 */
	private double				sglhsjjjeadj;						// 核算进价金额平衡调整
	private double				sglbhsjjjeadj;						// 不核算进价金额平衡调整
	private double				sglfqje;							// 付券金额 (全场券)
	/**
	 * Points are doubles like the money fields, so fractional points are kept as passed.
	 */
	private double				sglnormpoint;						// 平积分 (MALL)
	private double				sglspecpoint;						// 特殊积分(MALL)
	/**
	 * Plain string with no link to the payment amounts. A null here says nothing about whether any
	 * stored-value payment was recorded.
	 */
	private String				sglchbillno;						// 储值卡储值单号-兑换时支付
	private String				sglbatchno;							// 批次号
	private String				sglvc1;								// 编号
	private double				sglfysl;							// 返佣额
	private double				sgltotfee;							// 费用
	private double				sglqfee;							// 付费券
	private double				sgldkfee;							// 抵扣费
	private double				sgljffee;							// 缴费金额

	/**
	 * Accessors are not declared in field order. Each getter returns the field as stored and each
	 * setter overwrites it without checks, so the last call wins.
	 */
	public String getSglmanamode() {
		return sglmanamode;
	}

	public void setSglmanamode(String sglmanamode) {
		this.sglmanamode = sglmanamode;
	}

	public String getSgljjff() {
		return sgljjff;
	}

	public void setSgljjff(String sgljjff) {
		this.sgljjff = sgljjff;
	}

	public double getSglbhsjjje() {
		return sglbhsjjje;
	}

	public void setSglbhsjjje(double sglbhsjjje) {
		this.sglbhsjjje = sglbhsjjje;
	}

	public double getSglbhsjjjeadj() {
		return sglbhsjjjeadj;
	}

	public void setSglbhsjjjeadj(double sglbhsjjjeadj) {
		this.sglbhsjjjeadj = sglbhsjjjeadj;
	}

	public double getSglspecpoint() {
		return sglspecpoint;
	}

	public void setSglspecpoint(double sglspecpoint) {
		this.sglspecpoint = sglspecpoint;
	}

	/**
	 * Returns the stored Date object itself rather than a copy, so calling setTime on the result
	 * changes this bean as well. The getters for sgldatetime and sglhsrq behave the same way.
	 */
	public Date getSgldate() {
		return sgldate;
	}

	/**
	 * Keeps the caller's Date reference, so later changes the caller makes to that object show up
	 * in this bean and in what is saved.
	 */
	public void setSgldate(Date sgldate) {
		this.sgldate = sgldate;
	}

	public String getSgltpid() {
		return sgltpid;
	}

	public void setSgltpid(String sgltpid) {
		this.sgltpid = sgltpid;
	}

	public String getSglsaletype() {
		return sglsaletype;
	}

	/**
	 * Stores any string, including null. No check against the documented sale type codes happens
	 * here.
	 */
	public void setSglsaletype(String sglsaletype) {
		this.sglsaletype = sglsaletype;
	}

	public String getSglmarket() {
		return sglmarket;
	}

	public void setSglmarket(String sglmarket) {
		this.sglmarket = sglmarket;
	}

	public String getSglmfid() {
		return sglmfid;
	}

	public void setSglmfid(String sglmfid) {
		this.sglmfid = sglmfid;
	}

	public String getSglgdid() {
		return sglgdid;
	}

	public void setSglgdid(String sglgdid) {
		this.sglgdid = sglgdid;
	}

	public String getSglbarcode() {
		return sglbarcode;
	}

	public void setSglbarcode(String sglbarcode) {
		this.sglbarcode = sglbarcode;
	}

	public String getSglgdtype() {
		return sglgdtype;
	}

	public void setSglgdtype(String sglgdtype) {
		this.sglgdtype = sglgdtype;
	}

	public String getSglcatid() {
		return sglcatid;
	}

	public void setSglcatid(String sglcatid) {
		this.sglcatid = sglcatid;
	}

	public String getSgltaxtype() {
		return sgltaxtype;
	}

	public void setSgltaxtype(String sgltaxtype) {
		this.sgltaxtype = sgltaxtype;
	}

	public double getSglxstax() {
		return sglxstax;
	}

	public void setSglxstax(double sglxstax) {
		this.sglxstax = sglxstax;
	}

	public double getSglxftax() {
		return sglxftax;
	}

	public void setSglxftax(double sglxftax) {
		this.sglxftax = sglxftax;
	}

	public String getSglppcode() {
		return sglppcode;
	}

	public void setSglppcode(String sglppcode) {
		this.sglppcode = sglppcode;
	}

	public String getSgluid() {
		return sgluid;
	}

	public void setSgluid(String sgluid) {
		this.sgluid = sgluid;
	}

	public Date getSglhsrq() {
		return sglhsrq;
	}

	public void setSglhsrq(Date sglhsrq) {
		this.sglhsrq = sglhsrq;
	}

	public String getSglbatchno() {
		return sglbatchno;
	}

	public void setSglbatchno(String sglbatchno) {
		this.sglbatchno = sglbatchno;
	}

	public String getSglsupid() {
		return sglsupid;
	}

	public void setSglsupid(String sglsupid) {
		this.sglsupid = sglsupid;
	}

	public String getSglanalcode() {
		return sglanalcode;
	}

	public void setSglanalcode(String sglanalcode) {
		this.sglanalcode = sglanalcode;
	}

	public double getSglsj() {
		return sglsj;
	}

	public void setSglsj(double sglsj) {
		this.sglsj = sglsj;
	}

	/**
	 * No range check. Zero, negative values and NaN are stored exactly as passed.
	 */
	public double getSglkl() {
		return sglkl;
	}

	public void setSglkl(double sglkl) {
		this.sglkl = sglkl;
	}

	public double getSgljs() {
		return sgljs;
	}

	public void setSgljs(double sgljs) {
		this.sgljs = sgljs;
	}

	/**
	 * Returns the stored double unchanged. Whether it agrees with the price and quantity fields is
	 * not verified anywhere in this class.
	 */
	public double getSglsl() {
		return sglsl;
	}

	public void setSglsl(double sglsl) {
		this.sglsl = sglsl;
	}

	public double getSglsjje() {
		return sglsjje;
	}

	public void setSglsjje(double sglsjje) {
		this.sglsjje = sglsjje;
	}

	public double getSglxssr() {
		return sglxssr;
	}

	public void setSglxssr(double sglxssr) {
		this.sglxssr = sglxssr;
	}

	public double getSglxsse() {
		return sglxsse;
	}

	public void setSglxsse(double sglxsse) {
		this.sglxsse = sglxsse;
	}

	public double getSglxfse() {
		return sglxfse;
	}

	public void setSglxfse(double sglxfse) {
		this.sglxfse = sglxfse;
	}

	public double getSglqtsr() {
		return sglqtsr;
	}

	public void setSglqtsr(double sglqtsr) {
		this.sglqtsr = sglqtsr;
	}

	public double getSglsysy() {
		return sglsysy;
	}

	/**
	 * Overwrites the previous value, sign included. Passing -5 after 3 leaves -5, not -2.
	 */
	public void setSglsysy(double sglsysy) {
		this.sglsysy = sglsysy;
	}

	public double getSglpopsr() {
		return sglpopsr;
	}

	public void setSglpopsr(double sglpopsr) {
		this.sglpopsr = sglpopsr;
	}

	public double getSglcustsr() {
		return sglcustsr;
	}

	public void setSglcustsr(double sglcustsr) {
		this.sglcustsr = sglcustsr;
	}

	public double getSglfcdsr() {
		return sglfcdsr;
	}

	public void setSglfcdsr(double sglfcdsr) {
		this.sglfcdsr = sglfcdsr;
	}

	public double getSglpfsr() {
		return sglpfsr;
	}

	public void setSglpfsr(double sglpfsr) {
		this.sglpfsr = sglpfsr;
	}

	public double getSglyxssr() {
		return sglyxssr;
	}

	public void setSglyxssr(double sglyxssr) {
		this.sglyxssr = sglyxssr;
	}

	public double getSgltotzk() {
		return sgltotzk;
	}

	public void setSgltotzk(double sgltotzk) {
		this.sgltotzk = sgltotzk;
	}

	public double getSglsupzk() {
		return sglsupzk;
	}

	public void setSglsupzk(double sglsupzk) {
		this.sglsupzk = sglsupzk;
	}

	public double getSglpopzk() {
		return sglpopzk;
	}

	public void setSglpopzk(double sglpopzk) {
		this.sglpopzk = sglpopzk;
	}

	public double getSglcustzk() {
		return sglcustzk;
	}

	public void setSglcustzk(double sglcustzk) {
		this.sglcustzk = sglcustzk;
	}

	public double getSglfcdzk() {
		return sglfcdzk;
	}

	public void setSglfcdzk(double sglfcdzk) {
		this.sglfcdzk = sglfcdzk;
	}

	public double getSglpfzk() {
		return sglpfzk;
	}

	public void setSglpfzk(double sglpfzk) {
		this.sglpfzk = sglpfzk;
	}

	public double getSglgrantzk() {
		return sglgrantzk;
	}

	public void setSglgrantzk(double sglgrantzk) {
		this.sglgrantzk = sglgrantzk;
	}

	public double getSglyjhx() {
		return sglyjhx;
	}

	public void setSglyjhx(double sglyjhx) {
		this.sglyjhx = sglyjhx;
	}

	public double getSglzszk() {
		return sglzszk;
	}

	public void setSglzszk(double sglzszk) {
		this.sglzszk = sglzszk;
	}

	public double getSglthss() {
		return sglthss;
	}

	public void setSglthss(double sglthss) {
		this.sglthss = sglthss;
	}

	/**
	 * Replaces the earlier adjustment rather than adding to it. A second balancing pass must
	 * compute the full figure before calling this.
	 */
	public double getSgladjustzk() {
		return sgladjustzk;
	}

	public void setSgladjustzk(double sgladjustzk) {
		this.sgladjustzk = sgladjustzk;
	}

	public double getSglcash() {
		return sglcash;
	}

	/**
	 * Cash is stored independently of the other payment methods. Setting it does not reduce or
	 * rebalance card, cheque or coupon amounts.
	 */
	public void setSglcash(double sglcash) {
		this.sglcash = sglcash;
	}

	public double getSglcheck() {
		return sglcheck;
	}

	public void setSglcheck(double sglcheck) {
		this.sglcheck = sglcheck;
	}

	public double getSglccard() {
		return sglccard;
	}

	public void setSglccard(double sglccard) {
		this.sglccard = sglccard;
	}

	public double getSglfcard() {
		return sglfcard;
	}

	public void setSglfcard(double sglfcard) {
		this.sglfcard = sglfcard;
	}

	public double getSglgcert() {
		return sglgcert;
	}

	public void setSglgcert(double sglgcert) {
		this.sglgcert = sglgcert;
	}

	public double getSglpointval() {
		return sglpointval;
	}

	/**
	 * Takes the points payment as a money-style double. This class does not convert it to or from
	 * the point counts held in sglfactpoint, sglnormpoint or sglspecpoint.
	 */
	public void setSglpointval(double sglpointval) {
		this.sglpointval = sglpointval;
	}

	public double getSglopay() {
		return sglopay;
	}

	public void setSglopay(double sglopay) {
		this.sglopay = sglopay;
	}

	public double getSglsqyy() {
		return sglsqyy;
	}

	public void setSglsqyy(double sglsqyy) {
		this.sglsqyy = sglsqyy;
	}

	public double getSglhsxsjjml() {
		return sglhsxsjjml;
	}

	public void setSglhsxsjjml(double sglhsxsjjml) {
		this.sglhsxsjjml = sglhsxsjjml;
	}

	public double getSglccardi() {
		return sglccardi;
	}

	public void setSglccardi(double sglccardi) {
		this.sglccardi = sglccardi;
	}

	public double getSglccardo() {
		return sglccardo;
	}

	public void setSglccardo(double sglccardo) {
		this.sglccardo = sglccardo;
	}

	public String getSglvc1() {
		return sglvc1;
	}

	public void setSglvc1(String sglvc1) {
		this.sglvc1 = sglvc1;
	}

	public String getSglwmid() {
		return sglwmid;
	}

	public void setSglwmid(String sglwmid) {
		this.sglwmid = sglwmid;
	}

	public double getSglfqje() {
		return sglfqje;
	}

	public void setSglfqje(double sglfqje) {
		this.sglfqje = sglfqje;
	}

	public double getSglsqje() {
		return sglsqje;
	}

	public void setSglsqje(double sglsqje) {
		this.sglsqje = sglsqje;
	}

	public double getSglqxssr() {
		return sglqxssr;
	}

	public void setSglqxssr(double sglqxssr) {
		this.sglqxssr = sglqxssr;
	}

	public double getSglfactpoint() {
		return sglfactpoint;
	}

	public void setSglfactpoint(double sglfactpoint) {
		this.sglfactpoint = sglfactpoint;
	}

	public double getSglcustml() {
		return sglcustml;
	}

	public void setSglcustml(double sglcustml) {
		this.sglcustml = sglcustml;
	}

	public double getSglsfqml() {
		return sglsfqml;
	}

	public void setSglsfqml(double sglsfqml) {
		this.sglsfqml = sglsfqml;
	}

	public double getSglmqamt() {
		return sglmqamt;
	}

	public void setSglmqamt(double sglmqamt) {
		this.sglmqamt = sglmqamt;
	}

	public String getSglbillno() {
		return sglbillno;
	}

	public void setSglbillno(String sglbillno) {
		this.sglbillno = sglbillno;
	}

	/**
	 * Returns 0 for a line whose number was never set, which callers can use to detect an
	 * unnumbered row.
	 */
	public int getSglrowno() {
		return sglrowno;
	}

	/**
	 * Accepts 0 and negative numbers. The from-one rule must be kept by whatever assigns row
	 * numbers across the lines of a bill.
	 */
	public void setSglrowno(int sglrowno) {
		this.sglrowno = sglrowno;
	}

	public double getSglbasekl() {
		return sglbasekl;
	}

	public void setSglbasekl(double sglbasekl) {
		this.sglbasekl = sglbasekl;
	}

	public double getSglmqval() {
		return sglmqval;
	}

	public void setSglmqval(double sglmqval) {
		this.sglmqval = sglmqval;
	}

	public double getSglhsjjje() {
		return sglhsjjje;
	}

	public void setSglhsjjje(double sglhsjjje) {
		this.sglhsjjje = sglhsjjje;
	}

	public double getSglhsjjjeadj() {
		return sglhsjjjeadj;
	}

	public void setSglhsjjjeadj(double sglhsjjjeadj) {
		this.sglhsjjjeadj = sglhsjjjeadj;
	}

	public double getSglqfee() {
		return sglqfee;
	}

	public void setSglqfee(double sglqfee) {
		this.sglqfee = sglqfee;
	}

	public double getSgldkfee() {
		return sgldkfee;
	}

	public void setSgldkfee(double sgldkfee) {
		this.sgldkfee = sgldkfee;
	}

	public double getSgljffee() {
		return sgljffee;
	}

	public void setSgljffee(double sgljffee) {
		this.sgljffee = sgljffee;
	}

	public double getSglcqsr() {
		return sglcqsr;
	}

	public void setSglcqsr(double sglcqsr) {
		this.sglcqsr = sglcqsr;
	}

	public double getSglcjfsr() {
		return sglcjfsr;
	}

	public void setSglcjfsr(double sglcjfsr) {
		this.sglcjfsr = sglcjfsr;
	}

	public double getSgldkje() {
		return sgldkje;
	}

	public void setSgldkje(double sgldkje) {
		this.sgldkje = sgldkje;
	}

	public double getSglbhsxsjjml() {
		return sglbhsxsjjml;
	}

	public void setSglbhsxsjjml(double sglbhsxsjjml) {
		this.sglbhsxsjjml = sglbhsxsjjml;
	}

	public double getSglnormpoint() {
		return sglnormpoint;
	}

	public void setSglnormpoint(double sglnormpoint) {
		this.sglnormpoint = sglnormpoint;
	}

	public String getSglchbillno() {
		return sglchbillno;
	}

	public void setSglchbillno(String sglchbillno) {
		this.sglchbillno = sglchbillno;
	}

	public String getSglsaleman() {
		return sglsaleman;
	}

	public void setSglsaleman(String sglsaleman) {
		this.sglsaleman = sglsaleman;
	}

	public String getSglchannel() {
		return sglchannel;
	}

	public void setSglchannel(String sglchannel) {
		this.sglchannel = sglchannel;
	}

	public String getSglcontno() {
		return sglcontno;
	}

	public void setSglcontno(String sglcontno) {
		this.sglcontno = sglcontno;
	}

	public String getSglcustno() {
		return sglcustno;
	}

	public void setSglcustno(String sglcustno) {
		this.sglcustno = sglcustno;
	}

	public Date getSgldatetime() {
		return sgldatetime;
	}

	/**
	 * Stores the reference as given, with the same sharing of a mutable Date as setSgldate.
	 */
	public void setSgldatetime(Date sgldatetime) {
		this.sgldatetime = sgldatetime;
	}

	public double getSglnetml() {
		return sglnetml;
	}

	public void setSglnetml(double sglnetml) {
		this.sglnetml = sglnetml;
	}

	public String getSglcusttype() {
		return sglcusttype;
	}

	public void setSglcusttype(String sglcusttype) {
		this.sglcusttype = sglcusttype;
	}

	public String getSglsyjid() {
		return sglsyjid;
	}

	public void setSglsyjid(String sglsyjid) {
		this.sglsyjid = sglsyjid;
	}

	public long getSglinvno() {
		return sglinvno;
	}

	/**
	 * Accepts any long, including 0 and negatives, so a missing receipt number cannot be told from
	 * an explicit 0.
	 */
	public void setSglinvno(long sglinvno) {
		this.sglinvno = sglinvno;
	}

	public String getSglchecker() {
		return sglchecker;
	}

	public void setSglchecker(String sglchecker) {
		this.sglchecker = sglchecker;
	}

	public String getSgltmtype() {
		return sgltmtype;
	}

	public void setSgltmtype(String sgltmtype) {
		this.sgltmtype = sgltmtype;
	}

	public String getSglmd() {
		return sglmd;
	}

	public void setSglmd(String sglmd) {
		this.sglmd = sglmd;
	}

	public double getSglfysl() {
		return sglfysl;
	}

	public void setSglfysl(double sglfysl) {
		this.sglfysl = sglfysl;
	}

	public double getSglxykcharge() {
		return sglxykcharge;
	}

	/**
	 * Stored without reference to the card payment fields. The fee is not deducted from sglccard
	 * or any other amount here.
	 */
	public void setSglxykcharge(double sglxykcharge) {
		this.sglxykcharge = sglxykcharge;
	}

	public double getSglsuppayzk() {
		return sglsuppayzk;
	}

	public void setSglsuppayzk(double sglsuppayzk) {
		this.sglsuppayzk = sglsuppayzk;
	}

	public double getSglpayzk() {
		return sglpayzk;
	}

	public void setSglpayzk(double sglpayzk) {
		this.sglpayzk = sglpayzk;
	}

	public double getSgltotfee() {
		return sgltotfee;
	}

	/**
	 * Overwrites rather than accumulates. Calling it with 5 and then 3 leaves 3, so fees must be
	 * summed before the call.
	 */
	public void setSgltotfee(double sgltotfee) {
		this.sgltotfee = sgltotfee;
	}
}
