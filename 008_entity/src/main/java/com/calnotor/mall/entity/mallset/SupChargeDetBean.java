/*
 * Holds one row of mall deduction data, stored in the collection supchargedet and linked to
 * SupChargeHeadBean through billno. Beside the stored codes, period and amount, it carries
 * @Virtual display names. It also carries a block of helper fields, such as tax, rate, precision,
 * building area and rent price, that callers fill alongside the row. All accessors are plain field
 * access except setSpid_name, which turns an empty shop name into the all-shops label.
 */
package com.calnotor.mall.entity.mallset;

import com.calnotor.ocp.common.billservice.BillAbstractBean;
import com.calnotor.omd.storage.Virtual;

import java.util.Date;
import java.util.Map;

import org.springframework.data.mongodb.core.mapping.Document;

//商场扣款数据表
@Document(collection = "supchargedet")
public class SupChargeDetBean extends BillAbstractBean {
	private static final long serialVersionUID = 1L;
	final static String ID_KEY = "ph_key";
	/**
	 * This is an empty array rather than the null that SupChargeConvertDetBean uses, and both mean
	 * no unique key is declared for rows.
	 */
	final static String[] UNIQUE_KEYS = new String[] {};
	final static Map<String, Object> DEPENDENCY = null;
	final static String MASTER_SLAVE_KEY = "billno";

	private String billno;// 单号
	private int rowno;// 序号
	private String cccode;// 收费类别
	@Virtual
	private String cccode_name;// 收费类别名
	private String spid;// 商铺
	@Virtual
	private String spid_name;// 商铺名
	private String sbid;// 柜组
	@Virtual
	private String sbid_name;// 柜组名
	private String contno;// 合同
	/**
	 * accdate is a String period, while startdate and enddate are Dates; nothing here checks that
	 * startdate comes before enddate.
	 */
	private String accdate;// 费用期
	private Date startdate;// 开始时间
	private Date enddate;// 结束时间
	/**
	 * amount defaults to 0.0 and is never summed or rounded by this class.
	 */
	private double amount;// 金额
	private String memo;// 状态
	// 辅助字段
	private String cccname;
	private String spname;
	private String sbname;
	private double tax;
	private double rate;
	/**
	 * ccprecision is only stored; nothing in this class applies it to amount.
	 */
	private double ccprecision;
	private String ccdeftype;
	private double spbuildarea;
	private String cycunit;
	private double rentprice;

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

	public String getCccode() {
		return cccode;
	}

	public void setCccode(String cccode) {
		this.cccode = cccode;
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

	public String getAccdate() {
		return accdate;
	}

	public void setAccdate(String accdate) {
		this.accdate = accdate;
	}

	public Date getStartdate() {
		return startdate;
	}

	public void setStartdate(Date startdate) {
		this.startdate = startdate;
	}

	public Date getEnddate() {
		return enddate;
	}

	public void setEnddate(Date enddate) {
		this.enddate = enddate;
	}

	public double getAmount() {
		return amount;
	}

	public void setAmount(double amount) {
		this.amount = amount;
	}

	public String getMemo() {
		return memo;
	}

	public void setMemo(String memo) {
		this.memo = memo;
	}

	public double getTax() {
		return tax;
	}

	public void setTax(double tax) {
		this.tax = tax;
	}

	public double getRate() {
		return rate;
	}

	public void setRate(double rate) {
		this.rate = rate;
	}

	public double getCcprecision() {
		return ccprecision;
	}

	public void setCcprecision(double ccprecision) {
		this.ccprecision = ccprecision;
	}

	public String getCcdeftype() {
		return ccdeftype;
	}

	public void setCcdeftype(String ccdeftype) {
		this.ccdeftype = ccdeftype;
	}

	public double getSpbuildarea() {
		return spbuildarea;
	}

	public void setSpbuildarea(double spbuildarea) {
		this.spbuildarea = spbuildarea;
	}

	public String getCycunit() {
		return cycunit;
	}

	public void setCycunit(String cycunit) {
		this.cycunit = cycunit;
	}

	public double getRentprice() {
		return rentprice;
	}

	public void setRentprice(double rentprice) {
		this.rentprice = rentprice;
	}

	public String getSbid_name() {
		return sbid_name;
	}

	public void setSbid_name(String sbid_name) {
		this.sbid_name = sbid_name;
	}

	public String getCccode_name() {
		return cccode_name;
	}

	public void setCccode_name(String cccode_name) {
		this.cccode_name = cccode_name;
	}

	public String getSpid_name() {
		return spid_name;
	}

	/**
	 * Only the exact empty string is replaced. For example, setSpid_name("") stores "[ALL]全部",
	 * setSpid_name(null) stores null, and setSpid_name(" ") stores " " unchanged.
	 */
	public void setSpid_name(String spid_name) {
		// The literal is placed first so the comparison returns false instead of throwing when
		// spid_name is null.
		if("".equals(spid_name)) {
			spid_name = "[ALL]全部";
		}
		this.spid_name = spid_name;
	}

	public String getCccname() {
		return cccname;
	}

	public void setCccname(String cccname) {
		this.cccname = cccname;
	}

	public String getSpname() {
		return spname;
	}

	public void setSpname(String spname) {
		this.spname = spname;
	}

	public String getSbname() {
		return sbname;
	}

	public void setSbname(String sbname) {
		this.sbname = sbname;
	}

}
