/*
 * Carries one row of daily member sales statistics: identifying columns such as date, store,
 * member, item, supplier and temperature layer, plus tax rate, cost, discount, sales and gross
 * margin amounts. Each private field is set and read through a plain getter and setter that does
 * no checking or derivation. The static ID_KEY and UNIQUE_KEYS constants describe which columns
 * identify a record.
 */
package com.calnotor.mall.entity.mallmkt;

import com.calnotor.ocp.common.entity.AbstractEntityBean;

import java.util.Date;

/**
 * 功能描述: 会员日销售统计
 *
 */
public class CustSaleDayBean extends AbstractEntityBean {

	private static final long serialVersionUID = 1L;

	/**
	 * Comma-separated column names whose combined values identify a row; csdcatid, csdppcode,
	 * csdcusttype and csdmarket are not in it, so rows differing only in those fields share one
	 * identity.
	 */
	static final String ID_KEY = "ent_id,csddate, csdmkt, csdmfid, csdcustno, csdgdid, csdsupid, csdwmid, csdhsrq, csdchaid";
	
	/**
	 * Null rather than an empty array, so code reading it gets no separate unique-key list.
	 */
	static final String[] UNIQUE_KEYS = null;
	
	/**
	 * 渠道
	 */
	private String csdchannel;
	/**
	 * 日期
	 */
	private Date csddate;
	/**
	 * Unlabelled second date; it is in ID_KEY, so rows with equal csddate but different csdhsrq
	 * stay distinct.
	 */
	private Date csdhsrq;
	/**
	 * 会员
	 */
	private String csdcustno;
	/**
	 * 会员类型
	 */
	private String csdcusttype;
	/**
	 * 业务部门
	 */
	private String csdmarket;
	/**
	 * 门店
	 */
	private String csdmfid;
	/**
	 * 部类
	 */
	private String csdcatid;
	/**
	 * 商品品牌
	 */
	private String csdppcode;
	/**
	 * 商品
	 */
	private String csdgdid;
	/**
	 * 供应商
	 */
	private String csdsupid;
	/**
	 * 温层
	 */
	private String csdwmid;
	/**
	 * 税率
	 */
	private double csdxstax;
	/**
	 * 含税进价金额
	 */
	private double csdhsjjje;
	/**
	 * 不含税进价金额
	 */
	private double csdbhsjjje;
	/**
	 * 实售折扣金
	 */
	private double csdtotzk;
	/**
	 * 供应商折扣
	 */
	private double csdsupzk;
	/**
	 * 实售金额
	 */
	private double csdsjje;
	/**
	 * Unlabelled amount; like every double field here it reads 0.0 until set.
	 */
	private double csdxssr;
	/**
	 * 销售毛利
	 */
	private double csdjjml;
	

	/**
	 * Date values pass by reference through these accessors, so mutating a returned Date changes
	 * this bean.
	 */
	public String getCsdppcode() {
		return csdppcode;
	}

	public void setCsdppcode(String csdppcode) {
		this.csdppcode = csdppcode;
	}

	public Date getCsddate() {
		return csddate;
	}

	public void setCsddate(Date csddate) {
		this.csddate = csddate;
	}

	public String getCsdmarket() {
		return csdmarket;
	}

	public void setCsdmarket(String csdmarket) {
		this.csdmarket = csdmarket;
	}

	public String getCsdmfid() {
		return csdmfid;
	}

	public void setCsdmfid(String csdmfid) {
		this.csdmfid = csdmfid;
	}

	public String getCsdcustno() {
		return csdcustno;
	}

	public void setCsdcustno(String csdcustno) {
		this.csdcustno = csdcustno;
	}

	public String getCsdcatid() {
		return csdcatid;
	}

	public void setCsdcatid(String csdcatid) {
		this.csdcatid = csdcatid;
	}

	public String getCsdgdid() {
		return csdgdid;
	}

	public void setCsdgdid(String csdgdid) {
		this.csdgdid = csdgdid;
	}

	public String getCsdsupid() {
		return csdsupid;
	}

	public void setCsdsupid(String csdsupid) {
		this.csdsupid = csdsupid;
	}

	public String getCsdwmid() {
		return csdwmid;
	}

	public void setCsdwmid(String csdwmid) {
		this.csdwmid = csdwmid;
	}

	public String getCsdcusttype() {
		return csdcusttype;
	}

	public void setCsdcusttype(String csdcusttype) {
		this.csdcusttype = csdcusttype;
	}

	public double getCsdxstax() {
		return csdxstax;
	}

	public void setCsdxstax(double csdxstax) {
		this.csdxstax = csdxstax;
	}

	public Date getCsdhsrq() {
		return csdhsrq;
	}

	public void setCsdhsrq(Date csdhsrq) {
		this.csdhsrq = csdhsrq;
	}

	/**
	 * Cost with and without tax are separate fields; nothing here computes one from the other or
	 * from csdxstax.
	 */
	public double getCsdhsjjje() {
		return csdhsjjje;
	}

	public void setCsdhsjjje(double csdhsjjje) {
		this.csdhsjjje = csdhsjjje;
	}

	public double getCsdbhsjjje() {
		return csdbhsjjje;
	}

	public void setCsdbhsjjje(double csdbhsjjje) {
		this.csdbhsjjje = csdbhsjjje;
	}

	public double getCsdtotzk() {
		return csdtotzk;
	}

	public void setCsdtotzk(double csdtotzk) {
		this.csdtotzk = csdtotzk;
	}

	public double getCsdsupzk() {
		return csdsupzk;
	}

	public void setCsdsupzk(double csdsupzk) {
		this.csdsupzk = csdsupzk;
	}

	public double getCsdsjje() {
		return csdsjje;
	}

	public void setCsdsjje(double csdsjje) {
		this.csdsjje = csdsjje;
	}

	public double getCsdxssr() {
		return csdxssr;
	}

	public void setCsdxssr(double csdxssr) {
		this.csdxssr = csdxssr;
	}

	/**
	 * Stored as given, not computed from sales and cost in this class.
	 */
	public double getCsdjjml() {
		return csdjjml;
	}

	public void setCsdjjml(double csdjjml) {
		this.csdjjml = csdjjml;
	}

	public String getCsdchannel() {
		return csdchannel;
	}

	public void setCsdchannel(String csdchannel) {
		this.csdchannel = csdchannel;
	}
}
