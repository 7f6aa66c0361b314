/*
 * Holds one detail row stored in the supsettotadjdet collection, with dates, contract and supplier
 * identifiers and their _name companions, and several amounts, all through unchecked getters and
 * setters. Its MASTER_SLAVE_KEY billno matches the one declared by SupSettotAdjHeadBean, which
 * carries these rows in its supsettotadjdet list.
 */
package com.calnotor.mall.work.entity.finance;

import com.calnotor.ocp.common.billservice.BillAbstractBean;

import java.util.Date;
import java.util.Map;

import javax.validation.constraints.Min;

import org.springframework.data.mongodb.core.mapping.Document;

/**
 * 供应商总部费用调整单 -> Detail Bean 对应表 supsettotadjdet
 */
@Document(collection = "supsettotadjdet")
public class SupSettotAdjDetBean extends BillAbstractBean {
	private static final long serialVersionUID = -6498474551717237528L;

	static final String ID_KEY = "ph_key";
	/**
	 * No unique key is declared for rows, whereas the head declares billno as its unique key.
	 */
	static final String[] UNIQUE_KEYS = null;
	static final Map<String, Object> DEPENDENCY = null;
	static final String MASTER_SLAVE_KEY = "billno";

	/**
	 * Under Bean Validation a ph_key below 1 fails. Because a long defaults to 0, a row whose key
	 * was never set fails when it is validated.
	 */
	@Min(1)
	long ph_key;

	private String billno;

	/**
	 * Package-private int that defaults to 0; setBrowno stores any value without a range check.
	 */
	int browno;

	private String item;

	private String cccode_name;

	private Date begindate;

	private Date enddate;

	private String dep;

	private String memo;

	private String contno;

	private String spid;

	private String spid_name;

	private String sbid;

	private String sbid_name;

	private String wmid;

	/**
	 * The amounts are primitive doubles, so an amount that was never set reads as 0.0 rather than
	 * null.
	 */
	private double adjamount;
	
	private double ysamount;
	
	private double recamount;

	/**
	 * Package-private like browno, defaults to 0 and is set without checks.
	 */
	int sclseq;

	private double sadamount;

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

	public int getBrowno() {
		return browno;
	}

	public void setBrowno(int browno) {
		this.browno = browno;
	}

	public String getItem() {
		return item;
	}

	public void setItem(String item) {
		this.item = item;
	}

	public String getCccode_name() {
		return cccode_name;
	}

	public void setCccode_name(String cccode_name) {
		this.cccode_name = cccode_name;
	}

	public Date getBegindate() {
		return begindate;
	}

	public void setBegindate(Date begindate) {
		this.begindate = begindate;
	}

	public Date getEnddate() {
		return enddate;
	}

	public void setEnddate(Date enddate) {
		this.enddate = enddate;
	}

	public String getDep() {
		return dep;
	}

	public void setDep(String dep) {
		this.dep = dep;
	}

	public String getMemo() {
		return memo;
	}

	public void setMemo(String memo) {
		this.memo = memo;
	}

	public String getContno() {
		return contno;
	}

	public void setContno(String contno) {
		this.contno = contno;
	}

	public String getSpid() {
		return spid;
	}

	public void setSpid(String spid) {
		this.spid = spid;
	}

	public String getSpid_name() {
		return spid_name;
	}

	public void setSpid_name(String spid_name) {
		this.spid_name = spid_name;
	}

	public String getSbid() {
		return sbid;
	}

	public void setSbid(String sbid) {
		this.sbid = sbid;
	}

	public String getSbid_name() {
		return sbid_name;
	}

	public void setSbid_name(String sbid_name) {
		this.sbid_name = sbid_name;
	}

	public String getWmid() {
		return wmid;
	}

	public void setWmid(String wmid) {
		this.wmid = wmid;
	}

	public double getAdjamount() {
		return adjamount;
	}

	public void setAdjamount(double adjamount) {
		this.adjamount = adjamount;
	}

	public double getYsamount() {
		return ysamount;
	}

	public void setYsamount(double ysamount) {
		this.ysamount = ysamount;
	}

	public double getRecamount() {
		return recamount;
	}

	public void setRecamount(double recamount) {
		this.recamount = recamount;
	}

	public int getSclseq() {
		return sclseq;
	}

	public void setSclseq(int sclseq) {
		this.sclseq = sclseq;
	}

	public double getSadamount() {
		return sadamount;
	}

	public void setSadamount(double sadamount) {
		this.sadamount = sadamount;
	}
}
