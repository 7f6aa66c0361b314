/*
 * Holds one daily settlement row per shop or counter, supplier, lessor, dates and payment code,
 * stored in the MongoDB collection sellsupday and built on BillAbstractBean. Most code strings
 * carry @NotEmpty and both dates carry @NotNull, so bean validation rejects a row missing any of
 * them. ssdcontno and the settlement bill numbers and batch codes may stay empty. Every field is a
 * plain property with a getter and setter and no logic.
 */
package com.calnotor.mall.entity.mallmkt;

import com.calnotor.ocp.common.billservice.BillAbstractBean;

import java.util.Date;
import java.util.Map;

import javax.validation.constraints.NotNull;

import org.hibernate.validator.constraints.NotEmpty;
import org.springframework.data.mongodb.core.mapping.Document;

/**
 * 销售日结
 */
@Document(collection = "sellsupday")
public class SellSupDayBean extends BillAbstractBean{
	private static final long serialVersionUID = 1L;
	static final String ID_KEY = "ph_key"; 
	/**
	 * A single comma-joined string listing ent_id, ssddate, ssdmarket, ssdmfid, ssdsupid, ssdwmid,
	 * ssdhsrq and ssdpmcode. ssdcatid, ssdppcode and ssdpmtype are required but not in it.
	 */
	static final String[] UNIQUE_KEYS={"ent_id,ssddate,ssdmarket,ssdmfid,ssdsupid,ssdwmid,ssdhsrq,ssdpmcode"};		
	/**
	 * DEPENDENCY is declared with a null value.
	 */
	static final Map<String, Object> DEPENDENCY =  null;	
	
	/**
	 * 日结日期
	 */
	@NotNull
	private Date ssddate;
	/**
	 * 零售部分入账日期
	 */
	@NotNull
	private Date ssdhsrq;	
	/**
	 * 单据所属市场
	 */
	@NotEmpty
	private String ssdmarket;	
	/**
	 * 商铺或柜组
	 */
	@NotEmpty
	private String ssdmfid;	
	/**
	 * 供应商
	 */
	@NotEmpty
	private String ssdsupid;	
	/**
	 * 出租方
	 */
	@NotEmpty
	private String ssdwmid;
	/**
	 * 部类
	 */
	@NotEmpty
	private String ssdcatid;	
	/**
	 * 大分类
	 */
	@NotEmpty
	private String ssdppcode;	
	/**
	 * 合同编号
	 */
	private String ssdcontno;	
	/**
	 * 付款类别
	 */
	@NotEmpty
	private String ssdpmtype;	
	/**
	 * syspm中的键类项编码
	 */
	@NotEmpty
	private String ssdpmcode;	
	/**
	 * 扣点率
	 */
	@NotNull
	private double ssdrate;
	/**
	 * 价款
	 */
	private double ssdmoney;
	/**
	 * 扣点总额
	 */
	private double ssdcharge;
	/**
	 * 手续费结算标志
	 */
	@NotEmpty
	private String ssdsxfjsbz;	
	/**
	 * 手续费结算单号
	 */
	private String ssdsxfjsbillno;	
	/**
	 * 手续费结算批次
	 */
	private String ssdsxfcode;	
	/**
	 * 返点结算标志（联营）
	 */
	private String ssdrtnjsbz;	
	/**
	 * 返点结算单号
	 */
	private String ssdrtnjsbillno;	
	/**
	 * 返点结算批次
	 */
	private String ssdrtncode;
	
	/**
	 * Both date getters return the stored Date object, not a copy, so edits through it change this
	 * row.
	 */
	public Date getSsddate() {
		return ssddate;
	}
	public void setSsddate(Date ssddate) {
		this.ssddate = ssddate;
	}
	public Date getSsdhsrq() {
		return ssdhsrq;
	}
	public void setSsdhsrq(Date ssdhsrq) {
		this.ssdhsrq = ssdhsrq;
	}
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
	/**
	 * ssdcontno has no constraint, so a row passes validation with a null contract number.
	 */
	public String getSsdcontno() {
		return ssdcontno;
	}
	public void setSsdcontno(String ssdcontno) {
		this.ssdcontno = ssdcontno;
	}
	public String getSsdpmtype() {
		return ssdpmtype;
	}
	public void setSsdpmtype(String ssdpmtype) {
		this.ssdpmtype = ssdpmtype;
	}
	public String getSsdpmcode() {
		return ssdpmcode;
	}
	public void setSsdpmcode(String ssdpmcode) {
		this.ssdpmcode = ssdpmcode;
	}
	public double getSsdrate() {
		return ssdrate;
	}
	public void setSsdrate(double ssdrate) {
		this.ssdrate = ssdrate;
	}
	/**
	 * ssdmoney and ssdcharge are set independently; nothing here derives the charge from ssdmoney
	 * and ssdrate.
	 */
	public double getSsdmoney() {
		return ssdmoney;
	}
	public void setSsdmoney(double ssdmoney) {
		this.ssdmoney = ssdmoney;
	}
	public double getSsdcharge() {
		return ssdcharge;
	}
	public void setSsdcharge(double ssdcharge) {
		this.ssdcharge = ssdcharge;
	}
	/**
	 * ssdsxfjsbz must be non-empty, but ssdrtnjsbz and all the settlement bill numbers and batch
	 * codes below carry no constraint.
	 */
	public String getSsdsxfjsbz() {
		return ssdsxfjsbz;
	}
	public void setSsdsxfjsbz(String ssdsxfjsbz) {
		this.ssdsxfjsbz = ssdsxfjsbz;
	}
	public String getSsdsxfjsbillno() {
		return ssdsxfjsbillno;
	}
	public void setSsdsxfjsbillno(String ssdsxfjsbillno) {
		this.ssdsxfjsbillno = ssdsxfjsbillno;
	}
	public String getSsdsxfcode() {
		return ssdsxfcode;
	}
	public void setSsdsxfcode(String ssdsxfcode) {
		this.ssdsxfcode = ssdsxfcode;
	}
	public String getSsdrtnjsbz() {
		return ssdrtnjsbz;
	}
	public void setSsdrtnjsbz(String ssdrtnjsbz) {
		this.ssdrtnjsbz = ssdrtnjsbz;
	}
	public String getSsdrtnjsbillno() {
		return ssdrtnjsbillno;
	}
	public void setSsdrtnjsbillno(String ssdrtnjsbillno) {
		this.ssdrtnjsbillno = ssdrtnjsbillno;
	}
	/**
	 * The return batch code is stored as passed, including null.
	 */
	public String getSsdrtncode() {
		return ssdrtncode;
	}
	public void setSsdrtncode(String ssdrtncode) {
		this.ssdrtncode = ssdrtncode;
	}

	
	
	
}
