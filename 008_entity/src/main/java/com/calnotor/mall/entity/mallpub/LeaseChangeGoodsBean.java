/*
 * Mapped to the MongoDB collection "leasechangegoods", each instance is one goods row under a
 * lease agreement, named by billno, with ids for goods, goods group, brand, supplier code and
 * category, plus a discount rate and two tax rates. The class holds no logic: every field has a
 * plain getter and setter, and nothing in the class reads the static constants below. The four
 * name fields under the front marker hold display names next to their ids, and nothing here fills
 * or checks them.
 */
package com.calnotor.mall.entity.mallpub;

import com.calnotor.ocp.common.billservice.BillAbstractBean;

import java.util.Date;
import java.util.Map;

import org.hibernate.validator.constraints.NotEmpty;
import org.springframework.data.mongodb.core.mapping.Document;

/**
 * 扣点排除白名单
 * 
 * 该对应实体
 *
 */
@Document(collection = "leasechangegoods")
public class LeaseChangeGoodsBean extends BillAbstractBean {
	private static final long serialVersionUID = -3199373244495209480L;

	/**
	 * Names the identifier key "ph_key"; this class declares no field with that name.
	 */
	static final String ID_KEY = "ph_key";
	/**
	 * Null means no uniqueness fields are declared, unlike ManaCatBean, which lists "mcid".
	 */
	static final String[] UNIQUE_KEYS = null;
	static final Map<String, Object> DEPENDENCY = null;
	static final String MASTER_SLAVE_KEY = "billno";

	/*** 租约协议编号  ***/
	@NotEmpty
	private String billno;

	/*** 租约协议主键 ***/
	private String nrowid;

	/***  合同编号   ***/
	private String contno;

	/*** 主商品ID  ***/
	private String muid;

	/*** 商品群ID  ***/
	private String gbid;

	/***  商品群名称 ***/
	private String gbname;

	/*** 备注 ***/
	private String memo;

	/*** 最后修改日期 ***/
	private Date lastmoddate;

	/***  最后修改人 ***/
	private String lastmodby;

	/*** 品牌 ***/
	private String spid;

	/***  供应商品码  ***/
	private String ppcode;
	
	/*** 商品品类  ***/
	private String catcode;

	/***  折扣率  ***/
	private double kl;

	/***  销项税 ***/
	private double xxtax;
	
	/***  进项税  ***/
	private double xftax;
	
	//**********************以下为front字段***************************

	private String muid_name;	// 主商品名称

	private String spid_name;	// 品牌名称

	private String ppcode_name;	// 供应商品码名称

	private String catcode_name;// 商品品类名称
	//**************************************************************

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

	public String getGbname() {
		return gbname;
	}

	public void setGbname(String gbname) {
		this.gbname = gbname;
	}

	public String getMemo() {
		return memo;
	}

	public void setMemo(String memo) {
		this.memo = memo;
	}

	/**
	 * Returns the stored Date object itself, so a caller that changes it also changes this bean's
	 * value.
	 */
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

	public String getSpid() {
		return spid;
	}

	public void setSpid(String spid) {
		this.spid = spid;
	}

	public String getPpcode() {
		return ppcode;
	}

	public void setPpcode(String ppcode) {
		this.ppcode = ppcode;
	}

	public String getCatcode() {
		return catcode;
	}

	public void setCatcode(String catcode) {
		this.catcode = catcode;
	}

	/**
	 * kl is a primitive double, so an unset rate reads as 0.0, the same as an explicit zero; xxtax
	 * and xftax behave the same way.
	 */
	public double getKl() {
		return kl;
	}

	public void setKl(double kl) {
		this.kl = kl;
	}

	public double getXxtax() {
		return xxtax;
	}

	public void setXxtax(double xxtax) {
		this.xxtax = xxtax;
	}

	public double getXftax() {
		return xftax;
	}

	public void setXftax(double xftax) {
		this.xftax = xftax;
	}

	public String getMuid_name() {
		return muid_name;
	}

	public void setMuid_name(String muid_name) {
		this.muid_name = muid_name;
	}

	public String getSpid_name() {
		return spid_name;
	}

	public void setSpid_name(String spid_name) {
		this.spid_name = spid_name;
	}

	public String getPpcode_name() {
		return ppcode_name;
	}

	public void setPpcode_name(String ppcode_name) {
		this.ppcode_name = ppcode_name;
	}

	public String getCatcode_name() {
		return catcode_name;
	}

	public void setCatcode_name(String catcode_name) {
		this.catcode_name = catcode_name;
	}

}
