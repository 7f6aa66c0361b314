/*
 * Mapped to the MongoDB collection "leasechangegoodskl", each instance holds a discount rate for
 * one goods item or goods group under a lease agreement, with a start date sdate and an end date
 * edate. It declares the same static key constants as LeaseChangeGoodsBean and, like that class,
 * has only fields with plain getters and setters.
 */
package com.calnotor.mall.entity.mallpub;

import com.calnotor.ocp.common.billservice.BillAbstractBean;

import java.util.Date;
import java.util.Map;

import org.hibernate.validator.constraints.NotEmpty;
import org.springframework.data.mongodb.core.mapping.Document;

/**
 * 
 * 租约供应商，商品折扣表
 *
 */
@Document(collection = "leasechangegoodskl")
public class LeaseChangeGoodsklBean extends BillAbstractBean {
	private static final long serialVersionUID = 7737407084255979361L;

	static final String ID_KEY = "ph_key";
	static final String[] UNIQUE_KEYS = null;
	static final Map<String, Object> DEPENDENCY = null;
	/**
	 * Same master-slave key as LeaseChangeGoodsBean, so both types name billno for this role.
	 */
	static final String MASTER_SLAVE_KEY = "billno";
	
	/*** 租约协议编号  ***/
	@NotEmpty
	private String billno;

	/*** 租约协议主键 ***/
	private String nrowid;

	/***  合同编号   ***/
	private String contno;
	
	/*** 主商品ID ***/
	private String muid;

	/*** 商品群ID ***/
	private String gbid;

	/*** 开始时间 ***/
	private Date sdate;

	/*** 结束时间 ***/
	private Date edate;

	/*** 折扣率 ***/
	private double kl;

	/*** 备注 ***/
	private String memo;

	/*** 最后修改时间 ***/
	private Date lastmoddate;

	/*** 最后修改人 ***/
	private String lastmodby;

	/*** 0-商品,1-商品群  ***/
	private String mflag;

	public String getBillno() {
		return billno;
	}

	public void setBillno(String billno) {
		this.billno = billno;
	}

	public String getNrowid() {
		return nrowid;
	}

	public void setNrowid(String nrowid) {
		this.nrowid = nrowid;
	}

	public String getContno() {
		return contno;
	}

	public void setContno(String contno) {
		this.contno = contno;
	}
	
	public String getMuid() {
		return muid;
	}

	public void setMuid(String muid) {
		this.muid = muid;
	}

	public String getGbid() {
		return gbid;
	}

	public void setGbid(String gbid) {
		this.gbid = gbid;
	}

	public Date getSdate() {
		return sdate;
	}

	/**
	 * Nothing here ties sdate to edate, so an edate earlier than sdate is stored as given.
	 */
	public void setSdate(Date sdate) {
		this.sdate = sdate;
	}

	public Date getEdate() {
		return edate;
	}

	public void setEdate(Date edate) {
		this.edate = edate;
	}

	public double getKl() {
		return kl;
	}

	/**
	 * An unset rate reads as 0.0, the same as an explicit zero.
	 */
	public void setKl(double kl) {
		this.kl = kl;
	}

	public String getMemo() {
		return memo;
	}

	public void setMemo(String memo) {
		this.memo = memo;
	}

	public Date getLastmoddate() {
		return lastmoddate;
	}

	public void setLastmoddate(Date lastmoddate) {
		this.lastmoddate = lastmoddate;
	}

	public String getLastmodby() {
		return lastmodby;
	}

	public void setLastmodby(String lastmodby) {
		this.lastmodby = lastmodby;
	}

	public String getMflag() {
		return mflag;
	}

	/**
	 * Per the field comment, "0" marks a goods row and "1" a goods-group row. The value is a
	 * String, so compare it with "0" and "1", not with numbers. Nothing here checks the value or
	 * whether muid or gbid matches it.
	 */
	public void setMflag(String mflag) {
		this.mflag = mflag;
	}
}
