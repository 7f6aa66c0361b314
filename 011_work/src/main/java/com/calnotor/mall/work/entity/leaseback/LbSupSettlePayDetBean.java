/*
 * Holds one payment detail row of a leaseback supplier settlement payment and maps it to
 * lb_supsettlepaydet. Rows are tied to their header through billno, the field that
 * MASTER_SLAVE_KEY names here and in LbSupSettlePayHeadBean. Each row carries a contract period,
 * amounts already and currently returned, a balance, tax figures and one display-only name. Every
 * accessor simply reads or writes its field.
 */
package com.calnotor.mall.work.entity.leaseback;

import com.calnotor.ocp.common.billservice.BillAbstractBean;

import java.util.Date;
import java.util.Map;

import javax.validation.constraints.Min;

import org.springframework.data.annotation.Transient;
import org.springframework.data.mongodb.core.mapping.Document;
import org.springframework.data.mongodb.core.mapping.Field;

@Document(collection="lb_supsettlepaydet")
public class LbSupSettlePayDetBean extends BillAbstractBean {
   
	/**
	 * 返租结算付款明细
	 */
	private static final long serialVersionUID = -4064553780081382469L;
	
	
	static final String ID_KEY = "ph_key";
	/**
	 * Unlike the header's billno, no unique key is declared for a row.
	 */
	static final String[] UNIQUE_KEYS = null ;
	static final Map<String, Object> DEPENDENCY = null ;
	
	static final String MASTER_SLAVE_KEY = "billno" ;
	
	@Min(value=1L)
	long ph_key;
	
	/**
	 * billno and rowno are private, while most fields below are package-private and can be reached
	 * directly by other classes in this package. A rowno that is never set reads as 0.
	 */
	private String billno;
	
	private int rowno;
	
	String jsbillno;//结算单号
	
	String lbspid;//柜组码
	
	String contno;//合同单号
	
	Date sdate;//合同开始时间
	
	Date edate;//合同结束时间
	
	/**
	 * These amounts are independent doubles. Nothing here computes ye or ysje from amount and
	 * yfje, so each value must be set explicitly and kept consistent by the caller.
	 */
	double amount;//应返金额
	
	double yfje;//已返金额
	
	double ysje;//本次应返金额
	
	double fzje;//本次返租金额
	
	double yfamount;//本次已返金额
	
	double ye;//余额
	
	String memo;//备注
	
	/**
	 * taxrate, notaxamount and tottaxje are likewise stored as given. No tax is computed from the
	 * rate and the untaxed amount.
	 */
	double taxrate;//税率
	
	double notaxamount;//不含税金额
	
	double tottaxje;//总税金
	
	double qstz;//欠收调整
	
	Date thisdate;//结算日期
	
	@Transient
	@Field("fgetwizardname(lbspid, 'BPOOL')")
	private String lbspid_name;
	
	
	public double getQstz() {
		return qstz;
	}
	public void setQstz(double qstz) {
		this.qstz = qstz;
	}
	public Date getThisdate() {
		return thisdate;
	}
	public void setThisdate(Date thisdate) {
		this.thisdate = thisdate;
	}
	public double getFzje() {
		return fzje;
	}
	public void setFzje(double fzje) {
		this.fzje = fzje;
	}
	public long getPh_key() {
		return ph_key;
	}
	public void setPh_key(long ph_key) {
		this.ph_key = ph_key;
	}
	public String getBillno() {
		return billno;
	}
	public void setBillno(String billno) {
		this.billno = billno;
	}
	public int getRowno() {
		return rowno;
	}
	public void setRowno(int rowno) {
		this.rowno = rowno;
	}
	public String getJsbillno() {
		return jsbillno;
	}
	public void setJsbillno(String jsbillno) {
		this.jsbillno = jsbillno;
	}
	public String getLbspid() {
		return lbspid;
	}
	public void setLbspid(String lbspid) {
		this.lbspid = lbspid;
	}
	public String getContno() {
		return contno;
	}
	public void setContno(String contno) {
		this.contno = contno;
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
	public double getAmount() {
		return amount;
	}
	public void setAmount(double amount) {
		this.amount = amount;
	}
	public double getYfje() {
		return yfje;
	}
	public void setYfje(double yfje) {
		this.yfje = yfje;
	}
	public double getYsje() {
		return ysje;
	}
	public void setYsje(double ysje) {
		this.ysje = ysje;
	}
	public double getYfamount() {
		return yfamount;
	}
	public void setYfamount(double yfamount) {
		this.yfamount = yfamount;
	}
	public double getYe() {
		return ye;
	}
	public void setYe(double ye) {
		this.ye = ye;
	}
	public String getMemo() {
		return memo;
	}
	public void setMemo(String memo) {
		this.memo = memo;
	}
	public double getTaxrate() {
		return taxrate;
	}
	public void setTaxrate(double taxrate) {
		this.taxrate = taxrate;
	}
	public double getNotaxamount() {
		return notaxamount;
	}
	public void setNotaxamount(double notaxamount) {
		this.notaxamount = notaxamount;
	}
	public double getTottaxje() {
		return tottaxje;
	}
	public void setTottaxje(double tottaxje) {
		this.tottaxje = tottaxje;
	}
	public String getLbspid_name() {
		return lbspid_name;
	}
	public void setLbspid_name(String lbspid_name) {
		this.lbspid_name = lbspid_name;
	}
}
