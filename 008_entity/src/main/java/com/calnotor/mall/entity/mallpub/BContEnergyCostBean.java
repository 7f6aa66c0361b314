/*
 * Holds one row of contract energy-cost data as a MongoDB document in the bcontenergycost
 * collection, building on the shared bill behaviour of BillAbstractBean. The package-level
 * constants set out the row's key scheme: ph_key as the identifier, billno together with browno as
 * the unique pair, and billno as the field linking the row to its master bill. The other members
 * are plain field accessors with no checks, so nulls and any numeric values pass straight through.
 */
package com.calnotor.mall.entity.mallpub;

import com.calnotor.ocp.common.billservice.BillAbstractBean;
import com.calnotor.omd.storage.Virtual;

import java.util.Date;
import java.util.Map;

import org.springframework.data.mongodb.core.mapping.Document;

@Document(collection = "bcontenergycost")
public class BContEnergyCostBean extends BillAbstractBean {

	private static final long serialVersionUID = 1L;

	final static String ID_KEY = "ph_key"; // 主键

	/**
	 * The array has a single element, the comma-joined string "billno,browno", not two separate
	 * elements.
	 */
	final static String[] UNIQUE_KEYS = { "billno,browno" };

	/**
	 * Left null, so this bean supplies no dependency map.
	 */
	final static Map<String, Object> DEPENDENCY = null;

	final static String MASTER_SLAVE_KEY = "billno"; // 主从ID

	/** 单据号 */
	private String billno;
	/** 合同编号 */
	private String contno;
	/** 序号 **/
	private int browno;
	/** 商场ID */
	private String muid;
	/** 费用承担 */
	private String spid;
	/**
	 * spid_name carries the Virtual annotation while spid, which it sits beside, does not.
	 */
	@Virtual
	private String spid_name;
	/** 费用类型 */
	private String cccode;
	/**
	 * Same pairing as spid_name: cccode_name is Virtual and cccode is not.
	 */
	@Virtual
	private String cccode_name;
	/** 开始日期 */
	private Date cbsdate;
	/** 截止日期 */
	private Date cbedate;
	/** 金额 */
	private double price;
	/** 修改标记 */
	private String modflag;
	/** 最后修改日 */
	private Date lastmoddate;
	/** 最后修改人 */
	private String lastmoder;
	/** binlog的pk */
	private long uph_key;

	public long getUph_key() {
		return uph_key;
	}

	public void setUph_key(long uph_key) {
		this.uph_key = uph_key;
	}

	public String getBillno() {
		return billno;
	}

	public void setBillno(String billno) {
		this.billno = billno;
	}

	public String getContno() {
		return contno;
	}

	public void setContno(String contno) {
		this.contno = contno;
	}

	/**
	 * browno is a primitive int, so a row number that was never set reads 0 rather than null.
	 */
	public int getBrowno() {
		return browno;
	}

	public void setBrowno(int browno) {
		this.browno = browno;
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

	public Date getCbsdate() {
		return cbsdate;
	}

	/**
	 * Keeps the caller's Date object itself rather than a copy, so later changes to that object
	 * show through getCbsdate. The same holds for cbedate and lastmoddate.
	 */
	public void setCbsdate(Date cbsdate) {
		this.cbsdate = cbsdate;
	}

	public Date getCbedate() {
		return cbedate;
	}

	public void setCbedate(Date cbedate) {
		this.cbedate = cbedate;
	}

	public double getPrice() {
		return price;
	}

	/**
	 * price is stored exactly as given, and a row that was never priced reads 0.0.
	 */
	public void setPrice(double price) {
		this.price = price;
	}

	public String getModflag() {
		return modflag;
	}

	public void setModflag(String modflag) {
		this.modflag = modflag;
	}

	public Date getLastmoddate() {
		return lastmoddate;
	}

	public void setLastmoddate(Date lastmoddate) {
		this.lastmoddate = lastmoddate;
	}

	public String getLastmoder() {
		return lastmoder;
	}

	public void setLastmoder(String lastmoder) {
		this.lastmoder = lastmoder;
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

}
