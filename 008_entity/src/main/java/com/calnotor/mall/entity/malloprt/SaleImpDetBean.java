/*
 * Holds one line of an imported sale, mapped by Spring Data MongoDB to the saleimpdet collection
 * and tied to its SaleImpHeadBean through the billno value both classes hold. Each row carries
 * supplier, goods and brand codes with sale date, quantity, amount, untaxed total and payment
 * code. It also carries order-matching state in orderbillno, orderflag and ordererrmsg. Every
 * member is a plain getter or setter with no checks, so null strings and zero numbers pass through
 * unchanged.
 */
package com.calnotor.mall.entity.malloprt;

import com.calnotor.ocp.common.billservice.BillAbstractBean;
import com.calnotor.omd.storage.Virtual;

import java.util.Date;
import java.util.Map;

import org.springframework.data.mongodb.core.mapping.Document;

@Document(collection="saleimpdet")
public class SaleImpDetBean extends BillAbstractBean {

	/**
	 * A fixed serialization id; changing it makes instances serialized under the old value fail to
	 * deserialize.
	 */
	private static final long serialVersionUID = -1176554834797845114L;

	//关键字段
	final static String ID_KEY = "ph_key";
	/**
	 * Empty, so this class declares no field whose value must be unique.
	 */
	final static String[] UNIQUE_KEYS = { };
	final static Map<String, Object> DEPENDENCY = null;
	/**
	 * Names billno, the field that SaleImpHeadBean declares unique, so each detail row carries the
	 * number of the bill it belongs to.
	 */
	final static String MASTER_SLAVE_KEY = "billno";

	//销售单号
	private String billno;
	//行号
	private int browno;
	//供应商ID
	private String spid;

	/**
	 * Display text paired with spid; nothing in this class fills it, so it stays null unless a
	 * caller sets it.
	 */
	@Virtual
	private String spid_name;
	
	//商品ID
	private String sbid;
	
	/**
	 * Display text paired with sbid, left null unless a caller sets it.
	 */
	@Virtual
	private String sbid_name;
	
	//扣率代码
	private String contno;
	
	//品牌代码
	private String ppcode;
	
	/**
	 * Display text paired with ppcode, left null unless a caller sets it.
	 */
	@Virtual
	private String ppcode_name;
	
	//销售日期
	private Date saledate;
	
	//销售数量
	private double salenum;
	
	//销售金额
	private double saleamount;
	
	//结算方式
	private String paycode;
	
	//销售不含税合计
	private double salexsje;
	
	//商品毛利
	private String gbid;
	
	//客流量
	private long passengers;
	
	//订单号码
	private String orderbillno;
	
	//订单标志(0、待处理，1、已处理，3.订单label号重复)
	private String orderflag;
	
	//订单错误信息
	private String ordererrmsg;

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

	public String getSpid() {
		return spid;
	}

	public void setSpid(String spid) {
		this.spid = spid;
	}

	public String getSbid() {
		return sbid;
	}

	public void setSbid(String sbid) {
		this.sbid = sbid;
	}

	public String getContno() {
		return contno;
	}

	public void setContno(String contno) {
		this.contno = contno;
	}

	public String getPpcode() {
		return ppcode;
	}

	public void setPpcode(String ppcode) {
		this.ppcode = ppcode;
	}
	/**
	 * Returns the stored Date object itself, not a copy, so a caller that changes it changes this
	 * row too.
	 */
	public Date getSaledate() {
		return saledate;
	}

	/**
	 * Keeps the caller's Date object, so later changes the caller makes to it show through this
	 * row.
	 */
	public void setSaledate(Date saledate) {
		this.saledate = saledate;
	}

	public double getSalenum() {
		return salenum;
	}

	/**
	 * Quantity is a double, so fractional amounts such as 0.5 are kept as given.
	 */
	public void setSalenum(double salenum) {
		this.salenum = salenum;
	}

	public double getSaleamount() {
		return saleamount;
	}

	public void setSaleamount(double saleamount) {
		this.saleamount = saleamount;
	}

	public String getPaycode() {
		return paycode;
	}

	public void setPaycode(String paycode) {
		this.paycode = paycode;
	}

	public double getSalexsje() {
		return salexsje;
	}

	public void setSalexsje(double salexsje) {
		this.salexsje = salexsje;
	}

	public String getGbid() {
		return gbid;
	}

	public void setGbid(String gbid) {
		this.gbid = gbid;
	}

	public long getPassengers() {
		return passengers;
	}

	public void setPassengers(long passengers) {
		this.passengers = passengers;
	}

	public String getSpid_name() {
		return spid_name;
	}

	public void setSpid_name(String spid_name) {
		this.spid_name = spid_name;
	}

	public String getSbid_name() {
		return sbid_name;
	}

	public void setSbid_name(String sbid_name) {
		this.sbid_name = sbid_name;
	}

	public String getPpcode_name() {
		return ppcode_name;
	}

	public void setPpcode_name(String ppcode_name) {
		this.ppcode_name = ppcode_name;
	}

	public String getOrderbillno() {
		return orderbillno;
	}

	public void setOrderbillno(String orderbillno) {
		this.orderbillno = orderbillno;
	}

	/**
	 * The flag is text, so compare it with string codes such as "1", not with numbers.
	 */
	public String getOrderflag() {
		return orderflag;
	}

	public void setOrderflag(String orderflag) {
		this.orderflag = orderflag;
	}

	public String getOrdererrmsg() {
		return ordererrmsg;
	}

	public void setOrdererrmsg(String ordererrmsg) {
		this.ordererrmsg = ordererrmsg;
	}

	
}
