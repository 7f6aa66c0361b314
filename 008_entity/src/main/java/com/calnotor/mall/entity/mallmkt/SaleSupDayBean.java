/*
 * Holds one daily sales summary row, stored in the MongoDB collection salesupday and grouped by
 * date, posting date, shop or counter, supplier, lessor, tax, category, class code and transaction
 * type. Each field is a plain property with a getter and setter and no checks, so a row's totals
 * are exactly what the caller sets. Money and point totals are primitive doubles that start at 0.
 * Dates and codes start as null until set.
 */
package com.calnotor.mall.entity.mallmkt;

import com.calnotor.ocp.common.entity.AbstractEntityBean;

import java.util.Date;

import org.springframework.data.mongodb.core.mapping.Document;

/**
 * 销售日结
 */
@Document(collection = "salesupday")
public class SaleSupDayBean extends AbstractEntityBean {
	private static final long serialVersionUID = 1L;
	/**
	 * The array has one element: a single comma-joined string, so the field names come out only by
	 * splitting it on commas. It lists ent_id, ssddate, ssdhsrq, ssdmfid, ssdsupid, ssdwmid,
	 * ssdxstax, ssdcatid, ssdppcode and ssdtmtype.
	 */
	static final String[] UNIQUE_KEYS = {"ent_id,ssddate,ssdhsrq,ssdmfid,ssdsupid,ssdwmid,ssdxstax,ssdcatid,ssdppcode,ssdtmtype"};
	/**
	 * 日结日期
	 */
	private Date ssddate;
	/**
	 * 零售部分入账日期
	 */
	private Date ssdhsrq;
	/**
	 * 单据所属市场
	 */
	private String ssdmarket;	
	/**
	 * 商铺或柜组
	 */
	private String ssdmfid;	
	/**
	 * 供应商
	 */
	private String ssdsupid;	
	/**
	 * 出租方
	 */
	private String ssdwmid;
	/**
	 * 税种
	 */
	private double ssdxstax;
	/**
	 * 部类
	 */
	private String ssdcatid;	
	/**
	 * 大分类
	 */
	private String ssdppcode;
	/**
	 * 顾客类别
	 */
	private String ssdcusttype;
	/**
	 * 销售交易类型（三级类型）
	 */
	private String ssdtmtype;	
	/**
	 * 销售应收
	 */
	private double ssdxssr;		
	/**
	 * 实收
	 */
	private double ssdsl;
	/**
	 * 非现实收，不打印小票等
	 */
	private double ssdfysl;
	/**
	 * 返券金额
	 */
	private double ssdfqje;
	/**
	 * 收券金额
	 */
	private double ssdsqje;
	/**
	 * 收非券实收
	 */
	private double ssdsfqsr;
	/**
	 * 顾客实收
	 */
	private double ssdcustsr;	
	/**
	 * 长期实收
	 */
	private double ssdcqsr;
	/**
	 * 长期储值件款实收
	 */
	private double ssdcjfsr;
	/**
	 * 赠送积分
	 */
	private double ssdfactpoint;	
	/**
	 * 抵现积分
	 */
	private double ssdpointval;
	/**
	 * 积分抵现
	 */
	private double ssddkje;
	/**
	 * 普通积分
	 */
	private double ssdnormpoint;
	/**
	 * 特殊积分
	 */
	private double ssdspecpoint;	
	/**
	 * 会员折扣
	 */
	private double ssdcustzk;
	
	
	/**
	 * Returns the stored Date object itself, not a copy, so changing it through the returned
	 * reference also changes this bean.
	 */
	public Date getSsddate() {
		return ssddate;
	}
	/**
	 * Keeps the caller's Date reference as given and accepts null. Later changes the caller makes
	 * to that object show up here.
	 */
	public void setSsddate(Date ssddate) {
		this.ssddate = ssddate;
	}
	public Date getSsdhsrq() {
		return ssdhsrq;
	}
	public void setSsdhsrq(Date ssdhsrq) {
		this.ssdhsrq = ssdhsrq;
	}
	/**
	 * Neither ssdmarket nor ssdcusttype appears in UNIQUE_KEYS, so these two fields are not part
	 * of the listed key.
	 */
	public String getSsdmarket() {
		return ssdmarket;
	}
	public void setSsdmarket(String ssdmarket) {
		this.ssdmarket = ssdmarket;
	}
	public String getSsdmfid() {
		return ssdmfid;
	}
	public void setSsdmfid(String ssdmfid) {
		this.ssdmfid = ssdmfid;
	}
	public String getSsdsupid() {
		return ssdsupid;
	}
	public void setSsdsupid(String ssdsupid) {
		this.ssdsupid = ssdsupid;
	}
	public String getSsdwmid() {
		return ssdwmid;
	}
	public void setSsdwmid(String ssdwmid) {
		this.ssdwmid = ssdwmid;
	}
	/**
	 * ssdxstax is a double and one of the key fields, so two rows match on it only when their tax
	 * values are exactly equal as doubles.
	 */
	public double getSsdxstax() {
		return ssdxstax;
	}
	public void setSsdxstax(double ssdxstax) {
		this.ssdxstax = ssdxstax;
	}
	public String getSsdcatid() {
		return ssdcatid;
	}
	public void setSsdcatid(String ssdcatid) {
		this.ssdcatid = ssdcatid;
	}
	public String getSsdppcode() {
		return ssdppcode;
	}
	public void setSsdppcode(String ssdppcode) {
		this.ssdppcode = ssdppcode;
	}
	public String getSsdcusttype() {
		return ssdcusttype;
	}
	public void setSsdcusttype(String ssdcusttype) {
		this.ssdcusttype = ssdcusttype;
	}
	public String getSsdtmtype() {
		return ssdtmtype;
	}
	public void setSsdtmtype(String ssdtmtype) {
		this.ssdtmtype = ssdtmtype;
	}
	/**
	 * The money and point fields from here down all default to 0 when never set, so a zero can
	 * mean either no amount or no value supplied.
	 */
	public double getSsdxssr() {
		return ssdxssr;
	}
	public void setSsdxssr(double ssdxssr) {
		this.ssdxssr = ssdxssr;
	}
	public double getSsdsl() {
		return ssdsl;
	}
	public void setSsdsl(double ssdsl) {
		this.ssdsl = ssdsl;
	}
	public double getSsdfysl() {
		return ssdfysl;
	}
	public void setSsdfysl(double ssdfysl) {
		this.ssdfysl = ssdfysl;
	}
	public double getSsdfqje() {
		return ssdfqje;
	}
	public void setSsdfqje(double ssdfqje) {
		this.ssdfqje = ssdfqje;
	}
	public double getSsdsqje() {
		return ssdsqje;
	}
	public void setSsdsqje(double ssdsqje) {
		this.ssdsqje = ssdsqje;
	}
	public double getSsdsfqsr() {
		return ssdsfqsr;
	}
	public void setSsdsfqsr(double ssdsfqsr) {
		this.ssdsfqsr = ssdsfqsr;
	}
	public double getSsdcustsr() {
		return ssdcustsr;
	}
	public void setSsdcustsr(double ssdcustsr) {
		this.ssdcustsr = ssdcustsr;
	}
	public double getSsdcqsr() {
		return ssdcqsr;
	}
	public void setSsdcqsr(double ssdcqsr) {
		this.ssdcqsr = ssdcqsr;
	}
	public double getSsdcjfsr() {
		return ssdcjfsr;
	}
	public void setSsdcjfsr(double ssdcjfsr) {
		this.ssdcjfsr = ssdcjfsr;
	}
	public double getSsdfactpoint() {
		return ssdfactpoint;
	}
	public void setSsdfactpoint(double ssdfactpoint) {
		this.ssdfactpoint = ssdfactpoint;
	}
	public double getSsdpointval() {
		return ssdpointval;
	}
	public void setSsdpointval(double ssdpointval) {
		this.ssdpointval = ssdpointval;
	}
	public double getSsddkje() {
		return ssddkje;
	}
	public void setSsddkje(double ssddkje) {
		this.ssddkje = ssddkje;
	}
	public double getSsdnormpoint() {
		return ssdnormpoint;
	}
	public void setSsdnormpoint(double ssdnormpoint) {
		this.ssdnormpoint = ssdnormpoint;
	}
	public double getSsdspecpoint() {
		return ssdspecpoint;
	}
	public void setSsdspecpoint(double ssdspecpoint) {
		this.ssdspecpoint = ssdspecpoint;
	}
	/**
	 * Like the other totals, the member discount is stored exactly as passed, with no rounding or
	 * sign check.
	 */
	public double getSsdcustzk() {
		return ssdcustzk;
	}
	public void setSsdcustzk(double ssdcustzk) {
		this.ssdcustzk = ssdcustzk;
	}	
	
	
	
	
}
