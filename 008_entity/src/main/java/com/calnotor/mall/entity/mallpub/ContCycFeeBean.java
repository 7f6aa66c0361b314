/*
 * Holds one contcycfee record as private fields with a getter and a setter each, all passing
 * values through unchanged, so the prices, totals and month counts it carries are only what
 * callers store. Spring Data MongoDB maps it to the contcycfee collection, and it extends
 * BillAbstractBean. Like the contcharge record it declares, as package-private constants, an id
 * key, a one-element unique key list, a null dependency map, a master-slave key and a log flag,
 * and nothing in this class reads them.
 */
package com.calnotor.mall.entity.mallpub;

import com.calnotor.ocp.common.billservice.BillAbstractBean;
import com.calnotor.omd.storage.Virtual;

import java.util.Date;
import java.util.Map;

import org.springframework.data.mongodb.core.mapping.Document;

/**
 * Changing this string moves reads and writes to another collection; the class name plays no part
 * in it.
 */
@Document(collection = "contcycfee")
public class ContCycFeeBean extends BillAbstractBean {

	private static final long serialVersionUID = 1L;

	final static String ID_KEY = "ph_key";
	final static String[] UNIQUE_KEYS = { "contno,browno" };
	/**
	 * Holds null, not an empty map, so any reader must handle null.
	 */
	final static Map<String, Object> DEPENDENCY = null;
	final static String MASTER_SLAVE_KEY = "contno";
	final static boolean ISLOG = true;

	private String contno; //合同号
	/**
	 * Primitive int, so unset rows read as 0 and never as null.
	 */
	private int browno; //行号
	private String muid; //商户编号
	private String spid; //业态编号(物业)
	@Virtual
	private String spid_name; //业态名称
	private String cccode; //费用编码
	@Virtual
	private String cccode_name; //费用名称
	private String ccdeftype; //费用类别编号
	private String cycsqtype; //频率类型
	/**
	 * Kept as a double, so a fractional receiving period is accepted; no setter rounds or bounds
	 * it.
	 */
	private double sqmons; //收取周期
	private String cbflag; //递增类型
	/**
	 * Yes/no style flags such as ismz and issq are Strings, so any text, including null, is stored
	 * exactly as given.
	 */
	private String ismz; //是否免租
	private Date cbsdate; //递增开始日期
	private Date cbedate; //递增截止日期
	private String cycunit; //代收代付方式
	private double rentprice; //租金单价
	/**
	 * price_day and price_mons are set independently of rentprice; no method here derives one from
	 * another, so a caller that changes one must update the others itself.
	 */
	private double price_day; //日租金单价
	private double price_mons; //月租金单价
	private String issq; //抄表标识
	/**
	 * Unlike the other numeric fields the area is a String, so arithmetic on it needs a parse that
	 * can fail on non-numeric text.
	 */
	private String ccarea; //计费面积
	private double mzmons; //免租月数
	private double glfchd; //管理费成数
	private double dj; //单价
	private double djshj; //单价上浮价
	/**
	 * These tax and total figures are stored, not computed; setting dj or djshj leaves shnzjzj and
	 * the bhs totals untouched.
	 */
	private double shnzjzj; //上浮年租价总价
	private double bhsshnzjzj; //不含税上浮年租价总价
	private double bhsynzjzj;//不含税原年租价总价
	private double bhszj; //不含税租金
	private double bhsyhhnzjzj; //不含税有货年租价
	/**
	 * A double month count, so part months such as 1.5 fit without loss.
	 */
	private double months; //时间段的月数
	private double djcded;//单价抵点提成
	
	private String isaccountbuckle; //综合分摊
	private double indexvalue; //变动物业费下底值指标
	private double bottomvalues; //变动物业费下底值
	private double peakvalues; //变动物业费上限值
	/**
	 * The growth rule is free text; nothing here parses or validates it.
	 */
	private String annualgrowthrule; //年租增长费率
	
	
	
	public int getBrowno() {
		return browno;
	}

	public void setBrowno(int browno) {
		this.browno = browno;
	}

	public String getContno() {
		return contno;
	}

	public void setContno(String contno) {
		this.contno = contno;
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

	public String getCccode() {
		return cccode;
	}

	public void setCccode(String cccode) {
		this.cccode = cccode;
	}

	public String getCycsqtype() {
		return cycsqtype;
	}

	public void setCycsqtype(String cycsqtype) {
		this.cycsqtype = cycsqtype;
	}

	public double getSqmons() {
		return sqmons;
	}

	public void setSqmons(double sqmons) {
		this.sqmons = sqmons;
	}

	public String getCbflag() {
		return cbflag;
	}

	public void setCbflag(String cbflag) {
		this.cbflag = cbflag;
	}

	public String getIsmz() {
		return ismz;
	}

	public void setIsmz(String ismz) {
		this.ismz = ismz;
	}

	public Date getCbsdate() {
		return cbsdate;
	}

	public void setCbsdate(Date cbsdate) {
		// Stores the caller's Date object itself, not a copy, so later changes to that object show
		// through getCbsdate.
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

	public double getRentprice() {
		return rentprice;
	}

	public void setRentprice(double rentprice) {
		this.rentprice = rentprice;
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

	public String getIssq() {
		return issq;
	}

	public void setIssq(String issq) {
		this.issq = issq;
	}

	public String getCcarea() {
		return ccarea;
	}

	public void setCcarea(String ccarea) {
		this.ccarea = ccarea;
	}

	public double getMzmons() {
		return mzmons;
	}

	public void setMzmons(double mzmons) {
		this.mzmons = mzmons;
	}

	public double getGlfchd() {
		return glfchd;
	}

	public void setGlfchd(double glfchd) {
		this.glfchd = glfchd;
	}

	public double getDj() {
		return dj;
	}

	public void setDj(double dj) {
		this.dj = dj;
	}

	public double getDjshj() {
		return djshj;
	}

	public void setDjshj(double djshj) {
		this.djshj = djshj;
	}

	public double getShnzjzj() {
		return shnzjzj;
	}

	public void setShnzjzj(double shnzjzj) {
		this.shnzjzj = shnzjzj;
	}

	public double getBhsshnzjzj() {
		return bhsshnzjzj;
	}

	public void setBhsshnzjzj(double bhsshnzjzj) {
		this.bhsshnzjzj = bhsshnzjzj;
	}

	public double getBhsynzjzj() {
		return bhsynzjzj;
	}

	public void setBhsynzjzj(double bhsynzjzj) {
		this.bhsynzjzj = bhsynzjzj;
	}

	public double getBhszj() {
		return bhszj;
	}

	public void setBhszj(double bhszj) {
		this.bhszj = bhszj;
	}

	public double getBhsyhhnzjzj() {
		return bhsyhhnzjzj;
	}

	public void setBhsyhhnzjzj(double bhsyhhnzjzj) {
		this.bhsyhhnzjzj = bhsyhhnzjzj;
	}

	public double getMonths() {
		return months;
	}

	public void setMonths(double months) {
		this.months = months;
	}

	public double getDjcded() {
		return djcded;
	}

	public void setDjcded(double djcded) {
		this.djcded = djcded;
	}

	public String getIsaccountbuckle() {
		return isaccountbuckle;
	}

	public void setIsaccountbuckle(String isaccountbuckle) {
		this.isaccountbuckle = isaccountbuckle;
	}

	public double getIndexvalue() {
		return indexvalue;
	}

	public void setIndexvalue(double indexvalue) {
		this.indexvalue = indexvalue;
	}

	public double getBottomvalues() {
		return bottomvalues;
	}

	public void setBottomvalues(double bottomvalues) {
		this.bottomvalues = bottomvalues;
	}

	public double getPeakvalues() {
		return peakvalues;
	}

	public void setPeakvalues(double peakvalues) {
		this.peakvalues = peakvalues;
	}

	public String getAnnualgrowthrule() {
		return annualgrowthrule;
	}

	public void setAnnualgrowthrule(String annualgrowthrule) {
		this.annualgrowthrule = annualgrowthrule;
	}

	public String getSpid_name() {
		return spid_name;
	}

	public void setSpid_name(String spid_name) {
		this.spid_name = spid_name;
	}

	public String getCccode_name() {
		return cccode_name;
	}

	public void setCccode_name(String cccode_name) {
		this.cccode_name = cccode_name;
	}

	public String getCcdeftype() {
		return ccdeftype;
	}

	public void setCcdeftype(String ccdeftype) {
		this.ccdeftype = ccdeftype;
	}

	/**
	 * Written only through setLastmoddate in this class; no other accessor sets it.
	 */
	private Date lastmoddate;

	public Date getLastmoddate() {
		return lastmoddate;
	}

	public void setLastmoddate(Date lastmoddate) {
		this.lastmoddate = lastmoddate;
	}
}
