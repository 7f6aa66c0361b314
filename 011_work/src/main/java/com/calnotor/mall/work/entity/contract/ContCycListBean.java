/*
 * Holds one record of the MongoDB collection contcyclist as a mutable bean of 78 fields: strings,
 * primitive numbers and java.util.Date values, each with a plain getter and setter. Spring Data
 * MongoDB maps the class by field name, so each field name is also the key stored in the document.
 * A bean can be built empty and filled through setters, or built by the 77-argument constructor,
 * which fills every field except ph_key. The copy constructor routes through that 77-argument
 * constructor and then copies ph_key itself. No method computes or validates anything, so values
 * pass through unchanged.
 */
package com.calnotor.mall.work.entity.contract;

import java.util.Date;

import org.springframework.data.mongodb.core.mapping.Document;

/**
 * Names the target collection. No field is annotated as the id or named id, so lseq is written as
 * an ordinary key, and no field here receives the document's _id.
 */
@Document(collection = "contcyclist")
public class ContCycListBean {

	/**
	 * This is a primitive long, so it reads 0 rather than null in a bean from the no-argument
	 * constructor or in one read from a document that lacks this key. Every int and double field
	 * below behaves the same way, so an unset number cannot be told apart from a real zero.
	 */
	private long lseq; // ID
	/**
	 * nrowid is a String while ph_key is a long, and the class never converts between them or
	 * checks that they agree.
	 */
	private String nrowid; // varchar yes 合同ROWID
	private String cccode; // varchar yes 核算码
	private String contno; // varchar yes 合同编号
	/**
	 * It is stored as an int with no range check, so any value given, including 0 or a negative
	 * one, is kept.
	 */
	private int setday; // int Y 结账日
	private String muid; // varchar yes 商户代码
	private String spid; // char Y 租户/商铺编码/柜台号
	private String cbflag; // char Y 合作方式
	private String setmode; // char yes 结算模式
	private String ismz; // char Y 是否自动远程POS
	/**
	 * Date fields are mutable objects held by reference and stay null until set, unlike the
	 * numeric fields.
	 */
	private Date cbsdate; // datetime Y 合作开始日期
	private Date cbedate; // datetime Y 合作结束日期
	private String cycunit; // char yes 结算周期,月周年/日
	private double rentprice; // numeric yes 租金单价
	private double increase; // numeric yes 递增率
	private double sjzjprice; // numeric yes 实际租金单价
	private double bdsum; // numeric yes 保底租金/提成基数
	private double bdsale; // numeric yes 配租面积
	private double cbrate; // numeric yes 应扣率
	/**
	 * The numbered groups cbsum1–6, cbrate1–6, rentsum1–6 and rentprice1–6 are independent stored
	 * values. Nothing in this class derives one from another, so any relation between them must be
	 * kept by the code that sets them.
	 */
	private double cbsum1; // numeric Y 合作期内月均毛利额
	private double cbsum2; // numeric Y 合作期内月租金
	private double cbsum3; // numeric Y 合作期费用总额
	private double cbsum4; // numeric Y 合作期租金综合比率
	private double cbsum5; // numeric Y 共同控制费用比例
	private double cbsum6; // numeric Y 合作期内年均毛利率
	private double cbrate1; // numeric Y 周期内销售
	private double cbrate2; // numeric Y 周期内保底
	private double cbrate3; // numeric Y 周期应付租金额
	private double cbrate4; // numeric Y 周期应付促销保底提成租金
	private double cbrate5; // numeric Y 周期内交纳的租金额
	private double cbrate6; // numeric Y 周期内提供的扣点信息
	private double je; // numeric Y 合同总金额
	/**
	 * Underscored fields such as price_day are stored under exactly that key. Renaming a field
	 * changes its key, and values in documents already written under the old key would no longer
	 * be read into it.
	 */
	private double price_day; // numeric Y 日平均壹楼单价
	private double price_mons; // numeric Y 月平均壹楼单价
	private double price_day_area; // numeric Y 日平均面积单价
	private double price_mons_area; // numeric Y 月平均面积单价
	private String zjl; // char Y 商圈负责人
	private double mj; // numeric Y 面积
	private String mjtype; // char Y 面积类型
	private String cetype; // char Y 经营形态
	private Date zjsetdate; // datetime yes 装修开始日期
	private Date zjsdate; // datetime yes 装修计租日期
	private Date zjedate; // datetime yes 装修结束日期
	private Date tcsetdate; // datetime yes 提成开始日期
	private Date tcsdate; // datetime yes 提成计算起始日期
	private Date tcedate; // datetime yes 提成计算结束日期
	private Date zjbgsdate; // datetime Y 租金免租期
	private Date zjbgedate; // datetime Y 租金起始
	/**
	 * Flag-like fields such as zjisjs, tcisjs and the is... fields are plain strings, and no set
	 * of allowed values is enforced here.
	 */
	private String zjisjs; // varchar Y 租金是否结算
	private String zjjsbillno; // char Y 租金结算单号
	private String tcisjs; // varchar Y 提成是否结算
	private String tcjsbillno; // char Y 提成结算单号
	private String issq; // char Y 是否生成付款申请
	private String iscc; // char Y 是否出场租
	private String iszj; // char Y 是否装修期免租
	private String isqs; // char Y 是否启算
	private String ismod; // char Y 是否修改合同
	private int calcno; // int Y 计算次数
	private int rentmons; // int Y 计租月数
	private double srvje; // numeric Y 服务费金额
	private String srvunit; // varchar Y 服务费单位
	private double srvprice; // numeric Y 服务费单价
	private double srvrate; // numeric Y 服务费比率
	private double rentsum1; // numeric Y 应收租金额
	private double rentsum2; // numeric Y 应收管理费
	private double rentsum3; // numeric Y 应收水电费
	private double rentsum4; // numeric Y 应收广告费
	private double rentsum5; // numeric Y 实收租金额
	private double rentsum6; // numeric Y 租金/营业额比
	private double rentprice1; // numeric Y 年租金
	private double rentprice2; // numeric Y 年管理费
	private double rentprice3; // numeric Y 年水电费
	private double rentprice4; // numeric Y 年广告费
	private double rentprice5; // numeric Y 管理费/租金比
	private double rentprice6; // numeric Y 收缴率
	private String manatype; // varchar Y 收费类别
	private String sqtype; // varchar Y 收银权类型
	/**
	 * ph_key is the one field outside the 77-argument constructor. It is filled only by setPh_key
	 * or the copy constructor; otherwise it stays 0.
	 */
	private long ph_key; // 合同行的 ph_key (nrowid)
	
	/**
	 * Builds a bean with every reference field null and every number 0. Java supplies no implicit
	 * no-argument constructor once other constructors are declared, so this one is what allows new
	 * ContCycListBean() followed by setters.
	 */
	public ContCycListBean() {
		super();
	}	

	/**
	 * Copies every field of contcyclist into the new bean by passing them, in declaration order,
	 * to the 77-argument constructor. Strings are immutable, but each Date is shared rather than
	 * cloned, so calling setTime on a date in either bean changes the other. A null argument
	 * throws NullPointerException at the first field read.
	 */
	public ContCycListBean(ContCycListBean contcyclist) {
		// The argument order must match the 77-argument parameter list exactly. Long runs of
		// neighbours share a type, such as the doubles from rentprice to price_mons_area, so
		// swapping two of them still compiles and silently stores values in the wrong fields.
		this(
			contcyclist.lseq,
			contcyclist.nrowid,
			contcyclist.cccode,
			contcyclist.contno,
			contcyclist.setday,
			contcyclist.muid,
			contcyclist.spid,
			contcyclist.cbflag,
			contcyclist.setmode,
			contcyclist.ismz,	
			contcyclist.cbsdate,
			contcyclist.cbedate,
			contcyclist.cycunit,
			contcyclist.rentprice,
			contcyclist.increase,
			contcyclist.sjzjprice,
			contcyclist.bdsum,
			contcyclist.bdsale,
			contcyclist.cbrate,
			contcyclist.cbsum1,
			contcyclist.cbsum2,
			contcyclist.cbsum3,
			contcyclist.cbsum4,
			contcyclist.cbsum5,
			contcyclist.cbsum6,
			contcyclist.cbrate1,
			contcyclist.cbrate2,
			contcyclist.cbrate3,
			contcyclist.cbrate4,
			contcyclist.cbrate5,
			contcyclist.cbrate6,
			contcyclist.je,
			contcyclist.price_day,
			contcyclist.price_mons,
			contcyclist.price_day_area,
			contcyclist.price_mons_area,
			contcyclist.zjl,
			contcyclist.mj,
			contcyclist.mjtype,
			contcyclist.cetype,
			contcyclist.zjsetdate,
			contcyclist.zjsdate,
			contcyclist.zjedate,
			contcyclist.tcsetdate,
			contcyclist.tcsdate,
			contcyclist.tcedate,
			contcyclist.zjbgsdate,
			contcyclist.zjbgedate,
			contcyclist.zjisjs,
			contcyclist.zjjsbillno,
			contcyclist.tcisjs,
			contcyclist.tcjsbillno,
			contcyclist.issq,
			contcyclist.iscc,
			contcyclist.iszj,
			contcyclist.isqs,
			contcyclist.ismod,
			contcyclist.calcno,
			contcyclist.rentmons,
			contcyclist.srvje,
			contcyclist.srvunit,
			contcyclist.srvprice,
			contcyclist.srvrate,
			contcyclist.rentsum1,
			contcyclist.rentsum2,
			contcyclist.rentsum3,
			contcyclist.rentsum4,
			contcyclist.rentsum5,
			contcyclist.rentsum6,
			contcyclist.rentprice1,
			contcyclist.rentprice2,
			contcyclist.rentprice3,
			contcyclist.rentprice4,
			contcyclist.rentprice5,
			contcyclist.rentprice6,
			contcyclist.manatype,
			contcyclist.sqtype);
		// This line is needed because the delegated constructor has no ph_key parameter. Without
		// it, a source whose ph_key is 42 would produce a copy with ph_key 0.
		this.ph_key = contcyclist.ph_key;
	}

	/**
	 * Assigns each argument to the field of the same name without validation, so null strings and
	 * dates, negative numbers and NaN are stored as given. ph_key is not a parameter and keeps its
	 * default of 0 until set.
	 */
	public ContCycListBean(long lseq,String nrowid,String cccode,String contno,int setday,String muid,String spid,String cbflag,String setmode,String ismz,Date cbsdate,Date cbedate,String cycunit,double rentprice,double increase,double sjzjprice,double bdsum,double bdsale,double cbrate,double cbsum1,double cbsum2,double cbsum3,double cbsum4,double cbsum5,double cbsum6,double cbrate1,double cbrate2,double cbrate3,double cbrate4,double cbrate5,double cbrate6,double je,double price_day,double price_mons,double price_day_area,double price_mons_area,String zjl,double mj,String mjtype,String cetype,Date zjsetdate,Date zjsdate,Date zjedate,Date tcsetdate,Date tcsdate,Date tcedate,Date zjbgsdate,Date zjbgedate,String zjisjs,String zjjsbillno,String tcisjs,String tcjsbillno,String issq,String iscc,String iszj,String isqs,String ismod,int calcno,int rentmons,double srvje,String srvunit,double srvprice,double srvrate,double rentsum1,double rentsum2,double rentsum3,double rentsum4,double rentsum5,double rentsum6,double rentprice1,double rentprice2,double rentprice3,double rentprice4,double rentprice5,double rentprice6,String manatype,String sqtype) {
		this.lseq = lseq;
		this.nrowid = nrowid;
		this.cccode = cccode;
		this.contno = contno;
		this.setday = setday;
		this.muid = muid;
		this.spid = spid;
		this.cbflag = cbflag;
		this.setmode = setmode;
		this.ismz = ismz;
		this.cbsdate = cbsdate;
		this.cbedate = cbedate;
		this.cycunit = cycunit;
		this.rentprice = rentprice;
		this.increase = increase;
		this.sjzjprice = sjzjprice;
		this.bdsum = bdsum;
		this.bdsale = bdsale;
		this.cbrate = cbrate;
		this.cbsum1 = cbsum1;
		this.cbsum2 = cbsum2;
		this.cbsum3 = cbsum3;
		this.cbsum4 = cbsum4;
		this.cbsum5 = cbsum5;
		this.cbsum6 = cbsum6;
		this.cbrate1 = cbrate1;
		this.cbrate2 = cbrate2;
		this.cbrate3 = cbrate3;
		this.cbrate4 = cbrate4;
		this.cbrate5 = cbrate5;
		this.cbrate6 = cbrate6;
		this.je = je;
		this.price_day = price_day;
		this.price_mons = price_mons;
		this.price_day_area = price_day_area;
		this.price_mons_area = price_mons_area;
		this.zjl = zjl;
		this.mj = mj;
		this.mjtype = mjtype;
		this.cetype = cetype;
		this.zjsetdate = zjsetdate;
		this.zjsdate = zjsdate;
		this.zjedate = zjedate;
		this.tcsetdate = tcsetdate;
		this.tcsdate = tcsdate;
		this.tcedate = tcedate;
		this.zjbgsdate = zjbgsdate;
		this.zjbgedate = zjbgedate;
		this.zjisjs = zjisjs;
		this.zjjsbillno = zjjsbillno;
		this.tcisjs = tcisjs;
		this.tcjsbillno = tcjsbillno;
		this.issq = issq;
		this.iscc = iscc;
		this.iszj = iszj;
		this.isqs = isqs;
		this.ismod = ismod;
		this.calcno = calcno;
		this.rentmons = rentmons;
		this.srvje = srvje;
		this.srvunit = srvunit;
		this.srvprice = srvprice;
		this.srvrate = srvrate;
		this.rentsum1 = rentsum1;
		this.rentsum2 = rentsum2;
		this.rentsum3 = rentsum3;
		this.rentsum4 = rentsum4;
		this.rentsum5 = rentsum5;
		this.rentsum6 = rentsum6;
		this.rentprice1 = rentprice1;
		this.rentprice2 = rentprice2;
		this.rentprice3 = rentprice3;
		this.rentprice4 = rentprice4;
		this.rentprice5 = rentprice5;
		this.rentprice6 = rentprice6;
		this.manatype = manatype;
		this.sqtype = sqtype;
	}

	/**
	 * lseq can be changed at any time through setLseq, and nothing here keeps it unique or fixed
	 * once the bean has been saved.
	 */
	public long getLseq() {
		return lseq;
	}

	public void setLseq(long lseq) {
		this.lseq = lseq;
	}

	/**
	 * These accessors keep the underscore, so JavaBeans tools see the property as ph_key. They sit
	 * out of declaration order but behave like the others.
	 */
	public long getPh_key() {
		return ph_key;
	}

	public void setPh_key(long ph_key) {
		this.ph_key = ph_key;
	}

	public String getNrowid() {
		return nrowid;
	}

	public void setNrowid(String nrowid) {
		this.nrowid = nrowid;
	}

	public String getCccode() {
		return cccode;
	}

	public void setCccode(String cccode) {
		this.cccode = cccode;
	}

	public String getContno() {
		return contno;
	}

	public void setContno(String contno) {
		this.contno = contno;
	}

	public int getSetday() {
		return setday;
	}

	public void setSetday(int setday) {
		this.setday = setday;
	}

	public String getMuid() {
		return muid;
	}

	public void setMuid(String muid) {
		this.muid = muid;
	}

	public String getSpid() {
		return spid;
	}

	public void setSpid(String spid) {
		this.spid = spid;
	}

	public String getCbflag() {
		return cbflag;
	}

	public void setCbflag(String cbflag) {
		this.cbflag = cbflag;
	}

	public String getSetmode() {
		return setmode;
	}

	public void setSetmode(String setmode) {
		this.setmode = setmode;
	}

	public String getIsmz() {
		return ismz;
	}

	public void setIsmz(String ismz) {
		this.ismz = ismz;
	}

	/**
	 * Returns the stored Date itself, so a caller that modifies it changes this bean's state.
	 * Every Date getter in the class does the same.
	 */
	public Date getCbsdate() {
		return cbsdate;
	}

	/**
	 * Stores the caller's Date by reference and accepts null.
	 */
	public void setCbsdate(Date cbsdate) {
		this.cbsdate = cbsdate;
	}

	public Date getCbedate() {
		return cbedate;
	}

	public void setCbedate(Date cbedate) {
		this.cbedate = cbedate;
	}

	public String getCycunit() {
		return cycunit;
	}

	public void setCycunit(String cycunit) {
		this.cycunit = cycunit;
	}

	/**
	 * Double setters accept any value, including negatives, NaN and infinities, because nothing is
	 * checked.
	 */
	public double getRentprice() {
		return rentprice;
	}

	public void setRentprice(double rentprice) {
		this.rentprice = rentprice;
	}

	public double getIncrease() {
		return increase;
	}

	public void setIncrease(double increase) {
		this.increase = increase;
	}

	public double getSjzjprice() {
		return sjzjprice;
	}

	public void setSjzjprice(double sjzjprice) {
		this.sjzjprice = sjzjprice;
	}

	public double getBdsum() {
		return bdsum;
	}

	public void setBdsum(double bdsum) {
		this.bdsum = bdsum;
	}

	public double getBdsale() {
		return bdsale;
	}

	public void setBdsale(double bdsale) {
		this.bdsale = bdsale;
	}

	public double getCbrate() {
		return cbrate;
	}

	public void setCbrate(double cbrate) {
		this.cbrate = cbrate;
	}

	public double getCbsum1() {
		return cbsum1;
	}

	public void setCbsum1(double cbsum1) {
		this.cbsum1 = cbsum1;
	}

	public double getCbsum2() {
		return cbsum2;
	}

	public void setCbsum2(double cbsum2) {
		this.cbsum2 = cbsum2;
	}

	public double getCbsum3() {
		return cbsum3;
	}

	public void setCbsum3(double cbsum3) {
		this.cbsum3 = cbsum3;
	}

	public double getCbsum4() {
		return cbsum4;
	}

	public void setCbsum4(double cbsum4) {
		this.cbsum4 = cbsum4;
	}

	public double getCbsum5() {
		return cbsum5;
	}

	public void setCbsum5(double cbsum5) {
		this.cbsum5 = cbsum5;
	}

	public double getCbsum6() {
		return cbsum6;
	}

	public void setCbsum6(double cbsum6) {
		this.cbsum6 = cbsum6;
	}

	public double getCbrate1() {
		return cbrate1;
	}

	public void setCbrate1(double cbrate1) {
		this.cbrate1 = cbrate1;
	}

	public double getCbrate2() {
		return cbrate2;
	}

	public void setCbrate2(double cbrate2) {
		this.cbrate2 = cbrate2;
	}

	public double getCbrate3() {
		return cbrate3;
	}

	public void setCbrate3(double cbrate3) {
		this.cbrate3 = cbrate3;
	}

	public double getCbrate4() {
		return cbrate4;
	}

	public void setCbrate4(double cbrate4) {
		this.cbrate4 = cbrate4;
	}

	public double getCbrate5() {
		return cbrate5;
	}

	public void setCbrate5(double cbrate5) {
		this.cbrate5 = cbrate5;
	}

	public double getCbrate6() {
		return cbrate6;
	}

	public void setCbrate6(double cbrate6) {
		this.cbrate6 = cbrate6;
	}

	public double getJe() {
		return je;
	}

	public void setJe(double je) {
		this.je = je;
	}

	public double getPrice_day() {
		return price_day;
	}

	public void setPrice_day(double price_day) {
		this.price_day = price_day;
	}

	public double getPrice_mons() {
		return price_mons;
	}

	public void setPrice_mons(double price_mons) {
		this.price_mons = price_mons;
	}

	public double getPrice_day_area() {
		return price_day_area;
	}

	public void setPrice_day_area(double price_day_area) {
		this.price_day_area = price_day_area;
	}

	public double getPrice_mons_area() {
		return price_mons_area;
	}

	public void setPrice_mons_area(double price_mons_area) {
		this.price_mons_area = price_mons_area;
	}

	public String getZjl() {
		return zjl;
	}

	public void setZjl(String zjl) {
		this.zjl = zjl;
	}

	public double getMj() {
		return mj;
	}

	public void setMj(double mj) {
		this.mj = mj;
	}

	public String getMjtype() {
		return mjtype;
	}

	public void setMjtype(String mjtype) {
		this.mjtype = mjtype;
	}

	public String getCetype() {
		return cetype;
	}

	public void setCetype(String cetype) {
		this.cetype = cetype;
	}

	public Date getZjsetdate() {
		return zjsetdate;
	}

	public void setZjsetdate(Date zjsetdate) {
		this.zjsetdate = zjsetdate;
	}

	public Date getZjsdate() {
		return zjsdate;
	}

	public void setZjsdate(Date zjsdate) {
		this.zjsdate = zjsdate;
	}

	public Date getZjedate() {
		return zjedate;
	}

	public void setZjedate(Date zjedate) {
		this.zjedate = zjedate;
	}

	public Date getTcsetdate() {
		return tcsetdate;
	}

	public void setTcsetdate(Date tcsetdate) {
		this.tcsetdate = tcsetdate;
	}

	public Date getTcsdate() {
		return tcsdate;
	}

	public void setTcsdate(Date tcsdate) {
		this.tcsdate = tcsdate;
	}

	public Date getTcedate() {
		return tcedate;
	}

	public void setTcedate(Date tcedate) {
		this.tcedate = tcedate;
	}

	public Date getZjbgsdate() {
		return zjbgsdate;
	}

	public void setZjbgsdate(Date zjbgsdate) {
		this.zjbgsdate = zjbgsdate;
	}

	public Date getZjbgedate() {
		return zjbgedate;
	}

	public void setZjbgedate(Date zjbgedate) {
		this.zjbgedate = zjbgedate;
	}

	public String getZjisjs() {
		return zjisjs;
	}

	public void setZjisjs(String zjisjs) {
		this.zjisjs = zjisjs;
	}

	public String getZjjsbillno() {
		return zjjsbillno;
	}

	public void setZjjsbillno(String zjjsbillno) {
		this.zjjsbillno = zjjsbillno;
	}

	public String getTcisjs() {
		return tcisjs;
	}

	public void setTcisjs(String tcisjs) {
		this.tcisjs = tcisjs;
	}

	public String getTcjsbillno() {
		return tcjsbillno;
	}

	public void setTcjsbillno(String tcjsbillno) {
		this.tcjsbillno = tcjsbillno;
	}

	public String getIssq() {
		return issq;
	}

	public void setIssq(String issq) {
		this.issq = issq;
	}

	public String getIscc() {
		return iscc;
	}

	public void setIscc(String iscc) {
		this.iscc = iscc;
	}

	public String getIszj() {
		return iszj;
	}

	public void setIszj(String iszj) {
		this.iszj = iszj;
	}

	public String getIsqs() {
		return isqs;
	}

	public void setIsqs(String isqs) {
		this.isqs = isqs;
	}

	public String getIsmod() {
		return ismod;
	}

	public void setIsmod(String ismod) {
		this.ismod = ismod;
	}

	/**
	 * The int setters store the value as given; nothing here increments calcno or bounds calcno or
	 * rentmons.
	 */
	public int getCalcno() {
		return calcno;
	}

	public void setCalcno(int calcno) {
		this.calcno = calcno;
	}

	public int getRentmons() {
		return rentmons;
	}

	public void setRentmons(int rentmons) {
		this.rentmons = rentmons;
	}

	public double getSrvje() {
		return srvje;
	}

	public void setSrvje(double srvje) {
		this.srvje = srvje;
	}

	public String getSrvunit() {
		return srvunit;
	}

	public void setSrvunit(String srvunit) {
		this.srvunit = srvunit;
	}

	public double getSrvprice() {
		return srvprice;
	}

	public void setSrvprice(double srvprice) {
		this.srvprice = srvprice;
	}

	public double getSrvrate() {
		return srvrate;
	}

	public void setSrvrate(double srvrate) {
		this.srvrate = srvrate;
	}

	public double getRentsum1() {
		return rentsum1;
	}

	public void setRentsum1(double rentsum1) {
		this.rentsum1 = rentsum1;
	}

	public double getRentsum2() {
		return rentsum2;
	}

	public void setRentsum2(double rentsum2) {
		this.rentsum2 = rentsum2;
	}

	public double getRentsum3() {
		return rentsum3;
	}

	public void setRentsum3(double rentsum3) {
		this.rentsum3 = rentsum3;
	}

	public double getRentsum4() {
		return rentsum4;
	}

	public void setRentsum4(double rentsum4) {
		this.rentsum4 = rentsum4;
	}

	public double getRentsum5() {
		return rentsum5;
	}

	public void setRentsum5(double rentsum5) {
		this.rentsum5 = rentsum5;
	}

	public double getRentsum6() {
		return rentsum6;
	}

	public void setRentsum6(double rentsum6) {
		this.rentsum6 = rentsum6;
	}

	public double getRentprice1() {
		return rentprice1;
	}

	public void setRentprice1(double rentprice1) {
		this.rentprice1 = rentprice1;
	}

	public double getRentprice2() {
		return rentprice2;
	}

	public void setRentprice2(double rentprice2) {
		this.rentprice2 = rentprice2;
	}

	public double getRentprice3() {
		return rentprice3;
	}

	public void setRentprice3(double rentprice3) {
		this.rentprice3 = rentprice3;
	}

	public double getRentprice4() {
		return rentprice4;
	}

	public void setRentprice4(double rentprice4) {
		this.rentprice4 = rentprice4;
	}

	public double getRentprice5() {
		return rentprice5;
	}

	public void setRentprice5(double rentprice5) {
		this.rentprice5 = rentprice5;
	}

	public double getRentprice6() {
		return rentprice6;
	}

	public void setRentprice6(double rentprice6) {
		this.rentprice6 = rentprice6;
	}

	public String getManatype() {
		return manatype;
	}

	public void setManatype(String manatype) {
		this.manatype = manatype;
	}

	public String getSqtype() {
		return sqtype;
	}

	/**
	 * sqtype is the last accessor and also the last parameter of the 77-argument constructor. A
	 * field added after it has to be appended to both that parameter list and the copy
	 * constructor's argument list, or it is handled like ph_key and needs its own copy line.
	 */
	public void setSqtype(String sqtype) {
		this.sqtype = sqtype;
	}
}
