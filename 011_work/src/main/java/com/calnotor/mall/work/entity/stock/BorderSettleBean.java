/*
 * Holds one settlement row of an order bill, which Spring Data MongoDB maps to
 * dbusrmkt.bordersettle. The row points at its head through billno, the field MASTER_SLAVE_KEY
 * names, and every accessor reads or writes one field with no check.
 */
package com.calnotor.mall.work.entity.stock;

import com.calnotor.ocp.common.billservice.BillAbstractBean;

import java.util.Map;

import org.springframework.data.mongodb.core.mapping.Document;

@Document(collection = "dbusrmkt.bordersettle")
public class BorderSettleBean extends BillAbstractBean {

	/**
	 * Changing this value breaks deserialization of instances serialized under the old one.
	 */
	private static final long serialVersionUID = 8516160779012803417L;

	static final String ID_KEY = "ph_key";
	static final Map<String, Object> DEPENDENCY = null;
	static final String MASTER_SLAVE_KEY = "billno";
	
    private long ph_key;
    private String billno;
    private String bostype;
    /**
     * bossetseq, boszqts, bosrate and bosmoney are boxed Doubles, null until set. bosmoney is
     * stored as given and not computed from bosrate here.
     */
    private Double bossetseq;
    private String bossetid;
    private Double boszqts;
    private Double bosrate;
    private Double bosmoney;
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
	public String getBostype() {
		return bostype;
	}
	public void setBostype(String bostype) {
		this.bostype = bostype;
	}
	public Double getBossetseq() {
		return bossetseq;
	}
	public void setBossetseq(Double bossetseq) {
		this.bossetseq = bossetseq;
	}
	public String getBossetid() {
		return bossetid;
	}
	public void setBossetid(String bossetid) {
		this.bossetid = bossetid;
	}
	public Double getBoszqts() {
		return boszqts;
	}
	public void setBoszqts(Double boszqts) {
		this.boszqts = boszqts;
	}
	public Double getBosrate() {
		return bosrate;
	}
	public void setBosrate(Double bosrate) {
		this.bosrate = bosrate;
	}
	public Double getBosmoney() {
		return bosmoney;
	}
	public void setBosmoney(Double bosmoney) {
		this.bosmoney = bosmoney;
	}
}
