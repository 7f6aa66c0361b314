package com.calnotor.mall.entity.mallpub;

import com.calnotor.ocp.common.billservice.BillAbstractBean;
import com.calnotor.omd.storage.Virtual;

import java.util.Date;
import java.util.Map;

import org.springframework.data.mongodb.core.mapping.Document;

/**
 * Maps to the MongoDB collection contbd; Spring Data stores each field under its Java name, so
 * renaming a field renames its key in stored documents.
 */
@Document(collection = "contbd")
public class ContBdBean extends BillAbstractBean {

	private static final long serialVersionUID = 1L;
	
	
	final static String ID_KEY = "ph_key";
	/**
	 * One element naming contno and browno together. browno is an int, so a row whose browno is
	 * never set reads 0, and two such rows under the same contno carry the same pair.
	 */
	final static String[] UNIQUE_KEYS = { "contno,browno" };
	final static Map<String,Object> DEPENDENCY  = null;
	/**
	 * Rows are grouped under the contract number contno, so every row of one contract shares it.
	 */
	final static String MASTER_SLAVE_KEY = "contno";
	final static boolean ISLOG = true;
	
	/*** 合同编号 */
	private String  contno;
	
	/*** 序号 */
	private int  browno;
	
	/*** 商户编号 */
	private String  muid;
	/*** 商家编号 */
	private String  spid;
	/*** 商家名称 */
	@Virtual
	private String spid_name;
	/*** 保底类型 */
	private String  cbflag;
	/*** 扣点方式 */
	private String  setmode;
	
	private String  ismz;
	
	/*** 开始日期 */
	private Date  cbsdate;
	/*** 结束日期 */
	private Date  cbedate;
	
	/*** 保底周期 */
	private String  cycunit;
	/*** 底租 */
	private double  rentprice;
	/*** 扣率% */
	private double  cbrate;
	
	/*** 保底金额1 */
	private double  cbsum1;
	/*** 保底金额2 */
	private double  cbsum2;
	/*** 保底金额3 */
	private double  cbsum3;
	/*** 保底金额4 */
	private double  cbsum4;
	/*** 保底金额5 */
	private double  cbsum5;
	/*** 保底金额6 */
	private double  cbsum6;
	/*** 扣率1% */
	private double  cbrate1;
	/*** 扣率2% */
	private double  cbrate2;
	/*** 扣率3% */
	private double  cbrate3;
	/*** 扣率4% */
	private double  cbrate4;
	/*** 扣率5% */
	private double  cbrate5;
	/*** 扣率6% */
	private double  cbrate6;
	/*** 日保底金额 */
	private double  price_day;
	/*** 同期销售日均保底 */
	private double  price_mons;
	/*** 租金率 */
	private String  zjl;
	
	/*** 场地类型 */
	private String  cetype;
	
	/*** 场地租金 */
	private double  sbsum;
	/*** 是否扣点前收 */
	private String  issq;
	/*** 经营面积 */
	private String  ccarea;
	/*** 保底金额 */
	private double  cbsum;
	
	/*** 扣率% */
	private double  cbkl;
	
	/*** 超棚 */
	private double  cbprofit;
	/*** 是否执行保底 */
	private String  cbisrunbd;
	/*** 是否运行扣点 */
	private String  cbisrunqs;
	/*** 当前为0时不保底 */
	private String  cbisbd;
	/*** 是否前收 */
	private String  cbisqs;
	/*** 保底销售扣率 */
	private double  cbsalekh;
	/*** 保底销售毛利 */
	private double  cbsalerate;
	
	/*** 服务费 */
	private double  srvprice;
	/*** 服务费单位 */
	private String  srvunit;
	/*** 服务费率 */
	private double  srvrate;
	
	private String  cbbdbillno;
	
	/*** 前收生成单据号 */
	private String  cbqsbillno;
	
	/*** 申请月数 */
	private double  sqmons;
	/*** 免租期内月租金 */
	private double  monthprice;
	
	/*** 保底月租金1 */
	private double  rentsum1;
	/*** 保底月租金2 */
	private double  rentsum2;
	/*** 保底月租金3 */
	private double  rentsum3;
	/*** 保底月租金4 */
	private double  rentsum4;
	/*** 保底月租金5 */
	private double  rentsum5;
	/*** 保底月租金6 */
	private double  rentsum6;
	/*** 月租金1 */
	private double  rentprice1;
	/*** 月租金2 */
	private double  rentprice2;
	/*** 月租金3 */
	private double  rentprice3;
	/*** 月租金4 */
	private double  rentprice4;
	/*** 月租金5 */
	private double  rentprice5;
	/*** 月租金6 */
	private double  rentprice6;
	/*** 年增长率规则 */
	private String  annualgrowthrule;
	/*** 备注 */
	private String  memo;

	/**
	 * @return the browno
	 */
	public int getBrowno() {
		// Reads 0 when unset; together with contno it forms the row key, so each row of a contract
		// needs its own number.
		return browno;
	}

	/**
	 * @param browno the browno to set
	 */
	public void setBrowno(int browno) {
		this.browno = browno;
	}

	/**
	 * @return the contno
	 */
	public String getContno() {
		return contno;
	}

	/**
	 * @param contno the contno to set
	 */
	public void setContno(String contno) {
		this.contno = contno;
	}

	/**
	 * @return the muid
	 */
	public String getMuid() {
		return muid;
	}

	/**
	 * @param muid the muid to set
	 */
	public void setMuid(String muid) {
		this.muid = muid;
	}

	/**
	 * @return the spid
	 */
	public String getSpid() {
		return spid;
	}

	/**
	 * @param spid the spid to set
	 */
	public void setSpid(String spid) {
		this.spid = spid;
	}

	/**
	 * @return the cbflag
	 */
	public String getCbflag() {
		return cbflag;
	}

	/**
	 * @param cbflag the cbflag to set
	 */
	public void setCbflag(String cbflag) {
		this.cbflag = cbflag;
	}

	/**
	 * @return the setmode
	 */
	public String getSetmode() {
		return setmode;
	}

	/**
	 * @param setmode the setmode to set
	 */
	public void setSetmode(String setmode) {
		this.setmode = setmode;
	}

	/**
	 * @return the ismz
	 */
	public String getIsmz() {
		return ismz;
	}

	/**
	 * @param ismz the ismz to set
	 */
	public void setIsmz(String ismz) {
		this.ismz = ismz;
	}

	/**
	 * @return the cbsdate
	 */
	public Date getCbsdate() {
		// Returns the stored Date object; calling setTime on it changes this bean.
		return cbsdate;
	}

	/**
	 * @param cbsdate the cbsdate to set
	 */
	public void setCbsdate(Date cbsdate) {
		// Accepts any Date, including null or one later than cbedate; nothing here checks the
		// order.
		this.cbsdate = cbsdate;
	}

	/**
	 * @return the cbedate
	 */
	public Date getCbedate() {
		return cbedate;
	}

	/**
	 * @param cbedate the cbedate to set
	 */
	public void setCbedate(Date cbedate) {
		this.cbedate = cbedate;
	}

	/**
	 * @return the cycunit
	 */
	public String getCycunit() {
		return cycunit;
	}

	/**
	 * @param cycunit the cycunit to set
	 */
	public void setCycunit(String cycunit) {
		this.cycunit = cycunit;
	}

	/**
	 * @return the rentprice
	 */
	public double getRentprice() {
		// Amounts and rates in this class are primitive doubles: an unset value reads 0.0 and
		// cannot be told apart from an explicit zero, and sums carry binary rounding, e.g. 0.1 +
		// 0.2 gives 0.30000000000000004.
		return rentprice;
	}

	/**
	 * @param rentprice the rentprice to set
	 */
	public void setRentprice(double rentprice) {
		this.rentprice = rentprice;
	}

	/**
	 * @return the cbrate
	 */
	public double getCbrate() {
		return cbrate;
	}

	/**
	 * @param cbrate the cbrate to set
	 */
	public void setCbrate(double cbrate) {
		this.cbrate = cbrate;
	}

	/**
	 * @return the cbsum1
	 */
	public double getCbsum1() {
		// Tiers 1 to 6 are separate fields, not a list, here and in cbrate, rentsum and rentprice;
		// a seventh tier needs new fields and accessors in each group.
		return cbsum1;
	}

	/**
	 * @param cbsum1 the cbsum1 to set
	 */
	public void setCbsum1(double cbsum1) {
		this.cbsum1 = cbsum1;
	}

	/**
	 * @return the cbsum2
	 */
	public double getCbsum2() {
		return cbsum2;
	}

	/**
	 * @param cbsum2 the cbsum2 to set
	 */
	public void setCbsum2(double cbsum2) {
		this.cbsum2 = cbsum2;
	}

	/**
	 * @return the cbsum3
	 */
	public double getCbsum3() {
		return cbsum3;
	}

	/**
	 * @param cbsum3 the cbsum3 to set
	 */
	public void setCbsum3(double cbsum3) {
		this.cbsum3 = cbsum3;
	}

	/**
	 * @return the cbsum4
	 */
	public double getCbsum4() {
		return cbsum4;
	}

	/**
	 * @param cbsum4 the cbsum4 to set
	 */
	public void setCbsum4(double cbsum4) {
		this.cbsum4 = cbsum4;
	}

	/**
	 * @return the cbsum5
	 */
	public double getCbsum5() {
		return cbsum5;
	}

	/**
	 * @param cbsum5 the cbsum5 to set
	 */
	public void setCbsum5(double cbsum5) {
		this.cbsum5 = cbsum5;
	}

	/**
	 * @return the cbsum6
	 */
	public double getCbsum6() {
		return cbsum6;
	}

	/**
	 * @param cbsum6 the cbsum6 to set
	 */
	public void setCbsum6(double cbsum6) {
		this.cbsum6 = cbsum6;
	}

	/**
	 * @return the cbrate1
	 */
	public double getCbrate1() {
		return cbrate1;
	}

	/**
	 * @param cbrate1 the cbrate1 to set
	 */
	public void setCbrate1(double cbrate1) {
		this.cbrate1 = cbrate1;
	}

	/**
	 * @return the cbrate2
	 */
	public double getCbrate2() {
		return cbrate2;
	}

	/**
	 * @param cbrate2 the cbrate2 to set
	 */
	public void setCbrate2(double cbrate2) {
		this.cbrate2 = cbrate2;
	}

	/**
	 * @return the cbrate3
	 */
	public double getCbrate3() {
		return cbrate3;
	}

	/**
	 * @param cbrate3 the cbrate3 to set
	 */
	public void setCbrate3(double cbrate3) {
		this.cbrate3 = cbrate3;
	}

	/**
	 * @return the cbrate4
	 */
	public double getCbrate4() {
		return cbrate4;
	}

	/**
	 * @param cbrate4 the cbrate4 to set
	 */
	public void setCbrate4(double cbrate4) {
		this.cbrate4 = cbrate4;
	}

	/**
	 * @return the cbrate5
	 */
	public double getCbrate5() {
		return cbrate5;
	}

	/**
	 * @param cbrate5 the cbrate5 to set
	 */
	public void setCbrate5(double cbrate5) {
		this.cbrate5 = cbrate5;
	}

	/**
	 * @return the cbrate6
	 */
	public double getCbrate6() {
		return cbrate6;
	}

	/**
	 * @param cbrate6 the cbrate6 to set
	 */
	public void setCbrate6(double cbrate6) {
		this.cbrate6 = cbrate6;
	}

	/**
	 * @return the price_day
	 */
	public double getPrice_day() {
		return price_day;
	}

	/**
	 * @param price_day the price_day to set
	 */
	public void setPrice_day(double price_day) {
		this.price_day = price_day;
	}

	/**
	 * @return the price_mons
	 */
	public double getPrice_mons() {
		return price_mons;
	}

	/**
	 * @param price_mons the price_mons to set
	 */
	public void setPrice_mons(double price_mons) {
		this.price_mons = price_mons;
	}

	/**
	 * @return the zjl
	 */
	public String getZjl() {
		return zjl;
	}

	/**
	 * @param zjl the zjl to set
	 */
	public void setZjl(String zjl) {
		this.zjl = zjl;
	}

	/**
	 * @return the cetype
	 */
	public String getCetype() {
		return cetype;
	}

	/**
	 * @param cetype the cetype to set
	 */
	public void setCetype(String cetype) {
		this.cetype = cetype;
	}

	/**
	 * @return the sbsum
	 */
	public double getSbsum() {
		return sbsum;
	}

	/**
	 * @param sbsum the sbsum to set
	 */
	public void setSbsum(double sbsum) {
		this.sbsum = sbsum;
	}

	/**
	 * @return the issq
	 */
	public String getIssq() {
		// issq and cbisqs carry near-identical labels and are stored separately.
		return issq;
	}

	/**
	 * @param issq the issq to set
	 */
	public void setIssq(String issq) {
		this.issq = issq;
	}

	/**
	 * @return the ccarea
	 */
	public String getCcarea() {
		// The operating area is a String, not a number, so it has to be parsed before any
		// arithmetic; zjl and the yes/no flags are Strings too.
		return ccarea;
	}

	/**
	 * @param ccarea the ccarea to set
	 */
	public void setCcarea(String ccarea) {
		this.ccarea = ccarea;
	}

	/**
	 * @return the cbsum
	 */
	public double getCbsum() {
		// cbsum sits beside cbsum1 to cbsum6 and is set on its own; nothing here derives it from
		// them.
		return cbsum;
	}

	/**
	 * @param cbsum the cbsum to set
	 */
	public void setCbsum(double cbsum) {
		this.cbsum = cbsum;
	}

	/**
	 * @return the cbkl
	 */
	public double getCbkl() {
		// cbkl and cbrate carry the same label, but they are stored and set separately, so a
		// change to one leaves the other as it was.
		return cbkl;
	}

	/**
	 * @param cbkl the cbkl to set
	 */
	public void setCbkl(double cbkl) {
		this.cbkl = cbkl;
	}

	/**
	 * @return the cbprofit
	 */
	public double getCbprofit() {
		return cbprofit;
	}

	/**
	 * @param cbprofit the cbprofit to set
	 */
	public void setCbprofit(double cbprofit) {
		this.cbprofit = cbprofit;
	}

	/**
	 * @return the cbisrunbd
	 */
	public String getCbisrunbd() {
		// A String flag with no allowed values fixed in this class.
		return cbisrunbd;
	}

	/**
	 * @param cbisrunbd the cbisrunbd to set
	 */
	public void setCbisrunbd(String cbisrunbd) {
		this.cbisrunbd = cbisrunbd;
	}

	/**
	 * @return the cbisrunqs
	 */
	public String getCbisrunqs() {
		return cbisrunqs;
	}

	/**
	 * @param cbisrunqs the cbisrunqs to set
	 */
	public void setCbisrunqs(String cbisrunqs) {
		this.cbisrunqs = cbisrunqs;
	}

	/**
	 * @return the cbisbd
	 */
	public String getCbisbd() {
		// A String flag. Per its label, "0" means no minimum guarantee, and the String "0" is not
		// equal to a numeric 0 or to "0.0".
		return cbisbd;
	}

	/**
	 * @param cbisbd the cbisbd to set
	 */
	public void setCbisbd(String cbisbd) {
		this.cbisbd = cbisbd;
	}

	/**
	 * @return the cbisqs
	 */
	public String getCbisqs() {
		return cbisqs;
	}

	/**
	 * @param cbisqs the cbisqs to set
	 */
	public void setCbisqs(String cbisqs) {
		this.cbisqs = cbisqs;
	}

	/**
	 * @return the cbsalekh
	 */
	public double getCbsalekh() {
		return cbsalekh;
	}

	/**
	 * @param cbsalekh the cbsalekh to set
	 */
	public void setCbsalekh(double cbsalekh) {
		this.cbsalekh = cbsalekh;
	}

	/**
	 * @return the cbsalerate
	 */
	public double getCbsalerate() {
		return cbsalerate;
	}

	/**
	 * @param cbsalerate the cbsalerate to set
	 */
	public void setCbsalerate(double cbsalerate) {
		this.cbsalerate = cbsalerate;
	}

	/**
	 * @return the srvprice
	 */
	public double getSrvprice() {
		return srvprice;
	}

	/**
	 * @param srvprice the srvprice to set
	 */
	public void setSrvprice(double srvprice) {
		this.srvprice = srvprice;
	}

	/**
	 * @return the srvunit
	 */
	public String getSrvunit() {
		// The unit for srvprice, held as a String; the two are set separately, so a price without
		// a unit is accepted.
		return srvunit;
	}

	/**
	 * @param srvunit the srvunit to set
	 */
	public void setSrvunit(String srvunit) {
		this.srvunit = srvunit;
	}

	/**
	 * @return the srvrate
	 */
	public double getSrvrate() {
		return srvrate;
	}

	/**
	 * @param srvrate the srvrate to set
	 */
	public void setSrvrate(double srvrate) {
		this.srvrate = srvrate;
	}

	/**
	 * @return the cbbdbillno
	 */
	public String getCbbdbillno() {
		return cbbdbillno;
	}

	/**
	 * @param cbbdbillno the cbbdbillno to set
	 */
	public void setCbbdbillno(String cbbdbillno) {
		this.cbbdbillno = cbbdbillno;
	}

	/**
	 * @return the cbqsbillno
	 */
	public String getCbqsbillno() {
		return cbqsbillno;
	}

	/**
	 * @param cbqsbillno the cbqsbillno to set
	 */
	public void setCbqsbillno(String cbqsbillno) {
		this.cbqsbillno = cbqsbillno;
	}

	/**
	 * @return the sqmons
	 */
	public double getSqmons() {
		return sqmons;
	}

	/**
	 * @param sqmons the sqmons to set
	 */
	public void setSqmons(double sqmons) {
		// A double, so fractional months such as 1.5 can be held.
		this.sqmons = sqmons;
	}

	/**
	 * @return the monthprice
	 */
	public double getMonthprice() {
		return monthprice;
	}

	/**
	 * @param monthprice the monthprice to set
	 */
	public void setMonthprice(double monthprice) {
		// A single figure, independent of the tier fields rentprice1 to rentprice6.
		this.monthprice = monthprice;
	}

	/**
	 * @return the rentsum1
	 */
	public double getRentsum1() {
		return rentsum1;
	}

	/**
	 * @param rentsum1 the rentsum1 to set
	 */
	public void setRentsum1(double rentsum1) {
		this.rentsum1 = rentsum1;
	}

	/**
	 * @return the rentsum2
	 */
	public double getRentsum2() {
		return rentsum2;
	}

	/**
	 * @param rentsum2 the rentsum2 to set
	 */
	public void setRentsum2(double rentsum2) {
		this.rentsum2 = rentsum2;
	}

	/**
	 * @return the rentsum3
	 */
	public double getRentsum3() {
		return rentsum3;
	}

	/**
	 * @param rentsum3 the rentsum3 to set
	 */
	public void setRentsum3(double rentsum3) {
		this.rentsum3 = rentsum3;
	}

	/**
	 * @return the rentsum4
	 */
	public double getRentsum4() {
		return rentsum4;
	}

	/**
	 * @param rentsum4 the rentsum4 to set
	 */
	public void setRentsum4(double rentsum4) {
		this.rentsum4 = rentsum4;
	}

	/**
	 * @return the rentsum5
	 */
	public double getRentsum5() {
		return rentsum5;
	}

	/**
	 * @param rentsum5 the rentsum5 to set
	 */
	public void setRentsum5(double rentsum5) {
		this.rentsum5 = rentsum5;
	}

	/**
	 * @return the rentsum6
	 */
	public double getRentsum6() {
		return rentsum6;
	}

	/**
	 * @param rentsum6 the rentsum6 to set
	 */
	public void setRentsum6(double rentsum6) {
		this.rentsum6 = rentsum6;
	}

	/**
	 * @return the rentprice1
	 */
	public double getRentprice1() {
		return rentprice1;
	}

	/**
	 * @param rentprice1 the rentprice1 to set
	 */
	public void setRentprice1(double rentprice1) {
		this.rentprice1 = rentprice1;
	}

	/**
	 * @return the rentprice2
	 */
	public double getRentprice2() {
		return rentprice2;
	}

	/**
	 * @param rentprice2 the rentprice2 to set
	 */
	public void setRentprice2(double rentprice2) {
		this.rentprice2 = rentprice2;
	}

	/**
	 * @return the rentprice3
	 */
	public double getRentprice3() {
		return rentprice3;
	}

	/**
	 * @param rentprice3 the rentprice3 to set
	 */
	public void setRentprice3(double rentprice3) {
		this.rentprice3 = rentprice3;
	}

	/**
	 * @return the rentprice4
	 */
	public double getRentprice4() {
		return rentprice4;
	}

	/**
	 * @param rentprice4 the rentprice4 to set
	 */
	public void setRentprice4(double rentprice4) {
		this.rentprice4 = rentprice4;
	}

	/**
	 * @return the rentprice5
	 */
	public double getRentprice5() {
		return rentprice5;
	}

	/**
	 * @param rentprice5 the rentprice5 to set
	 */
	public void setRentprice5(double rentprice5) {
		this.rentprice5 = rentprice5;
	}

	/**
	 * @return the rentprice6
	 */
	public double getRentprice6() {
		return rentprice6;
	}

	/**
	 * @param rentprice6 the rentprice6 to set
	 */
	public void setRentprice6(double rentprice6) {
		this.rentprice6 = rentprice6;
	}

	

	/**
	 * @return the annualgrowthrule
	 */
	public String getAnnualgrowthrule() {
		// A free-form String; no format is checked here.
		return annualgrowthrule;
	}

	/**
	 * @param annualgrowthrule the annualgrowthrule to set
	 */
	public void setAnnualgrowthrule(String annualgrowthrule) {
		this.annualgrowthrule = annualgrowthrule;
	}

	/**
	 * @return the memo
	 */
	public String getMemo() {
		return memo;
	}

	/**
	 * @param memo the memo to set
	 */
	public void setMemo(String memo) {
		this.memo = memo;
	}

	/**
	 * @return the spid_name
	 */
	public String getSpid_name() {
		return spid_name;
	}

	/**
	 * @param spid_name the spid_name to set
	 */
	public void setSpid_name(String spid_name) {
		this.spid_name = spid_name;
	}

	private Date lastmoddate;

	public Date getLastmoddate() {
		return lastmoddate;
	}

	public void setLastmoddate(Date lastmoddate) {
		this.lastmoddate = lastmoddate;
	}
}
