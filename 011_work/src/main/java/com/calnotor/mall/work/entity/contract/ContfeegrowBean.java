/*
 * Holds one record of the contfeegrow MongoDB collection as a standalone bean that extends no base
 * class. Its getters and setters read and assign fields directly, with no checks.
 */
package com.calnotor.mall.work.entity.contract;

import java.util.Date;

import org.springframework.data.mongodb.core.mapping.Document;

@Document(collection = "contfeegrow")
public class ContfeegrowBean {
	
	/**
	 * contno and nrowid share their names with the key fields of ContManaframeBean.
	 */
	private String contno;
	
	private String nrowid;
	
	/**
	 * There are two date ranges, sdate/edate and feesdate/feeedate. Their setters store the
	 * caller's Date references and check no ordering.
	 */
	private Date sdate;
	
	private Date edate;
	
	private double rentprice;
	
	private Date feesdate;
	
	private Date feeedate;
	
	private double price;
	
	private String ruleid;
	
	/**
	 * settleday, calcno and rulerowno are ints and read 0 until set, as do the doubles rentprice
	 * and price.
	 */
	private int settleday;
	
	private int calcno;
	
	private int rulerowno;

	public String getContno() {
		return contno;
	}

	public void setContno(String contno) {
		this.contno = contno;
	}

	public String getNrowid() {
		return nrowid;
	}

	public void setNrowid(String nrowid) {
		this.nrowid = nrowid;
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

	public double getRentprice() {
		return rentprice;
	}

	public void setRentprice(double rentprice) {
		this.rentprice = rentprice;
	}

	public Date getFeesdate() {
		return feesdate;
	}

	public void setFeesdate(Date feesdate) {
		this.feesdate = feesdate;
	}

	public Date getFeeedate() {
		return feeedate;
	}

	public void setFeeedate(Date feeedate) {
		this.feeedate = feeedate;
	}

	public double getPrice() {
		return price;
	}

	public void setPrice(double price) {
		this.price = price;
	}

	public String getRuleid() {
		return ruleid;
	}

	public void setRuleid(String ruleid) {
		this.ruleid = ruleid;
	}

	public int getSettleday() {
		return settleday;
	}

	public void setSettleday(int settleday) {
		this.settleday = settleday;
	}

	public int getCalcno() {
		return calcno;
	}

	public void setCalcno(int calcno) {
		this.calcno = calcno;
	}

	public int getRulerowno() {
		return rulerowno;
	}

	public void setRulerowno(int rulerowno) {
		this.rulerowno = rulerowno;
	}
	
}
