package com.calnotor.mall.entity.mallpub;

import java.util.Date;

import org.springframework.data.mongodb.core.mapping.Document;

/**
 * Unlike the other beans in this package, it does not extend BillAbstractBean, so it declares
 * ent_id, ph_key and ph_timestamp itself and has no key constants.
 */
@Document(collection = "contbillfeegrow")
public class ContBillFeeGrowBean {

	private long ent_id;
	/**
	 * A primitive long, so an unset key reads 0, not null.
	 */
	private long ph_key;
	/**
	 * Stored and returned as the same Date object, so changing it through the getter changes this
	 * bean.
	 */
	private Date ph_timestamp;
	private String billno;
	private String contno;
	private Date sdate;
	private Date edate;
	/**
	 * Boxed Double: null means no value, which differs from 0.0, and unboxing a null into a double
	 * throws NullPointerException.
	 */
	private Double rentprice;
	/**
	 * A second date range beside sdate and edate; the two ranges are stored independently.
	 */
	private Date feesdate;
	private Date feeedate;
	private Double price;
	private String ruleid;
	/**
	 * Boxed Integer with the same null rule as the Double fields; no range is checked here.
	 */
	private Integer settleday;
	private Integer calcno;
	private Integer rulerowno;
	
	/**
	 * @return the ent_id
	 */
	public long getEnt_id() {
		return ent_id;
	}
	/**
	 * @param ent_id the ent_id to set
	 */
	public void setEnt_id(long ent_id) {
		this.ent_id = ent_id;
	}
	/**
	 * @return the ph_key
	 */
	public long getPh_key() {
		return ph_key;
	}
	/**
	 * @param ph_key the ph_key to set
	 */
	public void setPh_key(long ph_key) {
		this.ph_key = ph_key;
	}
	/**
	 * @return the ph_timestamp
	 */
	public Date getPh_timestamp() {
		return ph_timestamp;
	}
	/**
	 * @param ph_timestamp the ph_timestamp to set
	 */
	public void setPh_timestamp(Date ph_timestamp) {
		this.ph_timestamp = ph_timestamp;
	}
	/**
	 * @return the billno
	 */
	public String getBillno() {
		return billno;
	}
	/**
	 * @param billno the billno to set
	 */
	public void setBillno(String billno) {
		this.billno = billno;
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
	 * @return the sdate
	 */
	public Date getSdate() {
		return sdate;
	}
	/**
	 * @param sdate the sdate to set
	 */
	public void setSdate(Date sdate) {
		this.sdate = sdate;
	}
	/**
	 * @return the edate
	 */
	public Date getEdate() {
		return edate;
	}
	/**
	 * @param edate the edate to set
	 */
	public void setEdate(Date edate) {
		this.edate = edate;
	}
	/**
	 * @return the rentprice
	 */
	public Double getRentprice() {
		return rentprice;
	}
	/**
	 * @param rentprice the rentprice to set
	 */
	public void setRentprice(Double rentprice) {
		this.rentprice = rentprice;
	}
	/**
	 * @return the feesdate
	 */
	public Date getFeesdate() {
		return feesdate;
	}
	/**
	 * @param feesdate the feesdate to set
	 */
	public void setFeesdate(Date feesdate) {
		this.feesdate = feesdate;
	}
	/**
	 * @return the feeedate
	 */
	public Date getFeeedate() {
		return feeedate;
	}
	/**
	 * @param feeedate the feeedate to set
	 */
	public void setFeeedate(Date feeedate) {
		this.feeedate = feeedate;
	}
	/**
	 * @return the price
	 */
	public Double getPrice() {
		return price;
	}
	/**
	 * @param price the price to set
	 */
	public void setPrice(Double price) {
		this.price = price;
	}
	/**
	 * @return the ruleid
	 */
	public String getRuleid() {
		return ruleid;
	}
	/**
	 * @param ruleid the ruleid to set
	 */
	public void setRuleid(String ruleid) {
		this.ruleid = ruleid;
	}
	/**
	 * @return the settleday
	 */
	public Integer getSettleday() {
		return settleday;
	}
	/**
	 * @param settleday the settleday to set
	 */
	public void setSettleday(Integer settleday) {
		this.settleday = settleday;
	}
	/**
	 * @return the calcno
	 */
	public Integer getCalcno() {
		return calcno;
	}
	/**
	 * @param calcno the calcno to set
	 */
	public void setCalcno(Integer calcno) {
		this.calcno = calcno;
	}
	/**
	 * @return the rulerowno
	 */
	public Integer getRulerowno() {
		return rulerowno;
	}
	/**
	 * @param rulerowno the rulerowno to set
	 */
	public void setRulerowno(Integer rulerowno) {
		this.rulerowno = rulerowno;
	}

}
