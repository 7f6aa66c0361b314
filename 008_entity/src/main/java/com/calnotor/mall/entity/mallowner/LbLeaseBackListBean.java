/*
 * Maps one row of the lb_leasebacklist MongoDB collection to a bean that only carries computed
 * figures per position, period and date range. It extends AbstractEntityBean instead of the bill
 * beans used by the contract classes. It declares only UNIQUE_KEYS, with no ID_KEY, DEPENDENCY or
 * MASTER_SLAVE_KEY. Every amount and ratio is set from outside, and no method computes one field
 * from another.
 */
package com.calnotor.mall.entity.mallowner;

import com.calnotor.ocp.common.entity.AbstractEntityBean;

import java.util.Date;

import org.springframework.data.mongodb.core.mapping.Document;

/**
 * Spring Data MongoDB stores instances in lb_leasebacklist, and field names become document keys.
 */
@Document(collection="lb_leasebacklist")
public class LbLeaseBackListBean extends AbstractEntityBean {

	/**
	 * Fixed at 1L. Java serialization matches on this value rather than on the field layout.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Four names in one comma-joined string. A row is keyed by nrowid, mon, lbcmsdate and
	 * lbcmedate, so the same nrowid and mon can hold several rows when their date ranges differ.
	 * For example, two ranges that split one period give two distinct keys.
	 */
	final static String UNIQUE_KEYS[] = new String[]{"nrowid,mon,lbcmsdate,lbcmedate"};
	
	/**
	 * 合同单号
	 */
	private String contno;
	
	/**
	 * 合同状态
	 */
	private String contstatus;	
	
	/**
	 * 合同类型
	 */
	private String lbctype;	
	
	/**
	 * 所属租管ID
	 */
	private String muid;
	
	/**
	 * 铺位id
	 */
	private String nrowid;
	
	/**
	 * 计算期间
	 */
	private String mon;

	/**
	 * 辅助id
	 */
	private String ownerid;
	
	/**
	 * 商户id
	 */
	private String spid;
	
	/**
	 * 租管商户id
	 */
	private String lbspid;
	
	/**
	 * 租金池id
	 */
	private String lbpool;
	
	/**
	 * Reads 0.0 until set. No method relates it to the other amounts.
	 */
	private double totje;
	
	/**
	 * 起始日期
	 */
	private Date sdate;
	
	/**
	 * 结束日期
	 */
	private Date edate;
	
	/**
	 * 缴款周期
	 */
	private String lbjszq;
	
	/**
	 * 租金分收方式
	 */
	private String lbcmfzfs;
	
	/**
	 * 保底比例
	 */
	private double lbcmbdbl;
	
	/**
	 * 保底金额
	 */
	private double lbcmbdje;
	
	/**
	 * 分成比例
	 */
	private double lbcmfcbl;
	
	/**
	 * 超保创收
	 */
	private double cbsum1;
	
	/**
	 * 超保创收比例
	 */
	private double cbrate1;
	
	/**
	 * 差额创收
	 */
	private double cbsum2;
	
	/**
	 * 差额创收比例
	 */
	private double cbrate2;
	
	/**
	 * 固定租金创收
	 */
	private double cbsum3;
	
	/**
	 * 固定租金比例
	 */
	private double cbrate3;
	
	/**
	 * 应付租金
	 */
	private double lbcmyfje;
	
	/**
	 * 调整金额
	 */
	private double lbcmtzje;
	
	/**
	 * 本期应收
	 */
	private double lbcmsfje;
	
	/**
	 * 应收标志
	 */
	private String lbcmjsbz;
	
	/**
	 * 应收单据号
	 */
	private String jsbillno;
	
	/**
	 * 保底金额--日期 起始日期
	 */
	private Date lbcmsdate;
	
	/**
	 * 保底金额--日期 结束日期
	 */
	private Date lbcmedate;
	
	/**
	 * lbcmsjje, lbcmyjje and lbcmye are plain doubles filled by callers, and each reads 0.0 when
	 * unset.
	 */
	private double lbcmsjje;
	
	private double lbcmyjje;
	
	/**
	 * Not computed from any other amount in this class. It keeps whatever value was last set.
	 */
	private double lbcmye;
	
	/**
	 * 预计结算日期
	 */
	private Date ycjsrq;
	
	/**
	 * 结算方式
	 */
	private String lbjstype;

	public String getContno() {
		return contno;
	}

	public void setContno(String contno) {
		this.contno = contno;
	}

	public String getContstatus() {
		return contstatus;
	}

	public void setContstatus(String contstatus) {
		this.contstatus = contstatus;
	}

	public String getLbctype() {
		return lbctype;
	}

	public void setLbctype(String lbctype) {
		this.lbctype = lbctype;
	}

	public String getMuid() {
		return muid;
	}

	public void setMuid(String muid) {
		this.muid = muid;
	}

	public String getNrowid() {
		return nrowid;
	}

	public void setNrowid(String nrowid) {
		this.nrowid = nrowid;
	}

	public String getMon() {
		return mon;
	}

	/**
	 * mon is part of the unique key and is an unchecked String. Two different spellings of the
	 * same period therefore form two different keys.
	 */
	public void setMon(String mon) {
		this.mon = mon;
	}

	public String getOwnerid() {
		return ownerid;
	}

	public void setOwnerid(String ownerid) {
		this.ownerid = ownerid;
	}

	public String getSpid() {
		return spid;
	}

	public void setSpid(String spid) {
		this.spid = spid;
	}

	public String getLbspid() {
		return lbspid;
	}

	public void setLbspid(String lbspid) {
		this.lbspid = lbspid;
	}

	public String getLbpool() {
		return lbpool;
	}

	public void setLbpool(String lbpool) {
		this.lbpool = lbpool;
	}

	public double getTotje() {
		return totje;
	}

	public void setTotje(double totje) {
		this.totje = totje;
	}

	public Date getSdate() {
		return sdate;
	}

	public void setSdate(Date sdate) {
		this.sdate = sdate;
	}

	public Date getEdate() {
		return edate;
	}

	public void setEdate(Date edate) {
		this.edate = edate;
	}

	public String getLbjszq() {
		return lbjszq;
	}

	public void setLbjszq(String lbjszq) {
		this.lbjszq = lbjszq;
	}

	public String getLbcmfzfs() {
		return lbcmfzfs;
	}

	public void setLbcmfzfs(String lbcmfzfs) {
		this.lbcmfzfs = lbcmfzfs;
	}

	public double getLbcmbdbl() {
		return lbcmbdbl;
	}

	public void setLbcmbdbl(double lbcmbdbl) {
		this.lbcmbdbl = lbcmbdbl;
	}

	public double getLbcmbdje() {
		return lbcmbdje;
	}

	public void setLbcmbdje(double lbcmbdje) {
		this.lbcmbdje = lbcmbdje;
	}

	public double getLbcmfcbl() {
		return lbcmfcbl;
	}

	public void setLbcmfcbl(double lbcmfcbl) {
		this.lbcmfcbl = lbcmfcbl;
	}

	public double getCbsum1() {
		return cbsum1;
	}

	public void setCbsum1(double cbsum1) {
		this.cbsum1 = cbsum1;
	}

	public double getCbrate1() {
		return cbrate1;
	}

	/**
	 * Ratios are stored exactly as passed in. This class fixes no scale, so callers must agree
	 * whether a rate is held as a fraction or as a percentage.
	 */
	public void setCbrate1(double cbrate1) {
		this.cbrate1 = cbrate1;
	}

	public double getCbsum2() {
		return cbsum2;
	}

	public void setCbsum2(double cbsum2) {
		this.cbsum2 = cbsum2;
	}

	public double getCbrate2() {
		return cbrate2;
	}

	public void setCbrate2(double cbrate2) {
		this.cbrate2 = cbrate2;
	}

	public double getCbsum3() {
		return cbsum3;
	}

	public void setCbsum3(double cbsum3) {
		this.cbsum3 = cbsum3;
	}

	public double getCbrate3() {
		return cbrate3;
	}

	public void setCbrate3(double cbrate3) {
		this.cbrate3 = cbrate3;
	}

	public double getLbcmyfje() {
		return lbcmyfje;
	}

	public void setLbcmyfje(double lbcmyfje) {
		this.lbcmyfje = lbcmyfje;
	}

	public double getLbcmtzje() {
		return lbcmtzje;
	}

	public void setLbcmtzje(double lbcmtzje) {
		this.lbcmtzje = lbcmtzje;
	}

	public double getLbcmsfje() {
		return lbcmsfje;
	}

	/**
	 * Set directly. It is not recomputed when lbcmyfje or lbcmtzje change.
	 */
	public void setLbcmsfje(double lbcmsfje) {
		this.lbcmsfje = lbcmsfje;
	}

	public String getLbcmjsbz() {
		return lbcmjsbz;
	}

	public void setLbcmjsbz(String lbcmjsbz) {
		this.lbcmjsbz = lbcmjsbz;
	}

	public String getJsbillno() {
		return jsbillno;
	}

	public void setJsbillno(String jsbillno) {
		this.jsbillno = jsbillno;
	}

	public Date getLbcmsdate() {
		return lbcmsdate;
	}

	/**
	 * lbcmsdate is part of the unique key, so changing it on a stored row changes that row's key
	 * tuple.
	 */
	public void setLbcmsdate(Date lbcmsdate) {
		this.lbcmsdate = lbcmsdate;
	}

	public Date getLbcmedate() {
		return lbcmedate;
	}

	/**
	 * lbcmedate is also part of the key. No check keeps it on or after lbcmsdate.
	 */
	public void setLbcmedate(Date lbcmedate) {
		this.lbcmedate = lbcmedate;
	}

	public double getLbcmsjje() {
		return lbcmsjje;
	}

	public void setLbcmsjje(double lbcmsjje) {
		this.lbcmsjje = lbcmsjje;
	}

	public double getLbcmyjje() {
		return lbcmyjje;
	}

	public void setLbcmyjje(double lbcmyjje) {
		this.lbcmyjje = lbcmyjje;
	}

	public double getLbcmye() {
		return lbcmye;
	}

	public void setLbcmye(double lbcmye) {
		this.lbcmye = lbcmye;
	}

	public Date getYcjsrq() {
		return ycjsrq;
	}

	/**
	 * Keeps the caller's Date reference, so later mutation of that Date shows here.
	 */
	public void setYcjsrq(Date ycjsrq) {
		this.ycjsrq = ycjsrq;
	}

	public String getLbjstype() {
		return lbjstype;
	}

	public void setLbjstype(String lbjstype) {
		this.lbjstype = lbjstype;
	}
	
}
