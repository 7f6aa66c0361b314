/*
 * Describes one transaction under a shop error event, stored by Spring Data MongoDB in the
 * shoperrdefdetail collection and linked to its ShopErrDefBean through the shared secode. Each row
 * carries a code, name, weight, penalty amount and supplier rate category code.
 */
package com.calnotor.mall.entity.malloprt;

import com.calnotor.ocp.common.billservice.BillAbstractBean;

import java.util.Map;

import org.springframework.data.mongodb.core.mapping.Document;

@Document(collection="shoperrdefdetail")
public class ShopErrDefDetailBean extends BillAbstractBean {

	private static final long serialVersionUID = 1L;
	final static String ID_KEY = "ph_key";
	/**
	 * Has one element that names secode and sddrow together, separated by a comma, unlike the
	 * single-name entries in the other beans.
	 */
	final static String[] UNIQUE_KEYS = { "secode,sddrow" };
	final static Map<String, Object> DEPENDENCY = null;
	/**
	 * Matches the MASTER_SLAVE_KEY of ShopErrDefBean, so every row of one event carries that
	 * event's code.
	 */
	final static String MASTER_SLAVE_KEY = "secode";

	//事件代码
	private String secode;
	
	//行号
	private double sddrow;
	
	//事务代码
	private String sdcode;
	
	//事务名称
	private String sdname;
	
	//权重
	private double sdorder;
	
	//备注
	private String billno;
	
	//处罚金额
	private double forfeit;
	
	//供应商扣率分类代码
	private String cccode;

	public String getSecode() {
		return secode;
	}

	public void setSecode(String secode) {
		this.secode = secode;
	}

	/**
	 * The row number is a double, so 2 comes back as 2.0; convert it before using it as an index
	 * or joining it into text.
	 */
	public double getSddrow() {
		return sddrow;
	}

	public void setSddrow(double sddrow) {
		this.sddrow = sddrow;
	}

	public String getSdcode() {
		return sdcode;
	}

	public void setSdcode(String sdcode) {
		this.sdcode = sdcode;
	}

	public String getSdname() {
		return sdname;
	}

	public void setSdname(String sdname) {
		this.sdname = sdname;
	}

	/**
	 * The weight is a double, so ordering by it compares numerically, with 10.0 after 9.5.
	 */
	public double getSdorder() {
		return sdorder;
	}

	public void setSdorder(double sdorder) {
		this.sdorder = sdorder;
	}

	public String getBillno() {
		return billno;
	}

	public void setBillno(String billno) {
		this.billno = billno;
	}

	/**
	 * The penalty is a binary double, so sums of many amounts can pick up small rounding errors;
	 * round before comparing totals.
	 */
	public double getForfeit() {
		return forfeit;
	}

	public void setForfeit(double forfeit) {
		this.forfeit = forfeit;
	}

	public String getCccode() {
		return cccode;
	}

	public void setCccode(String cccode) {
		this.cccode = cccode;
	}

	
}
