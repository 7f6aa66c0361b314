/*
 * Holds one detail row stored in the supchargedet collection and extends the shared bill base
 * class. Each row carries billno, the field that MASTER_SLAVE_KEY names, plus a rowno. The only
 * logic is the amount accessor pair, which converts between the primitive field and a boxed
 * Double.
 */
package com.calnotor.mall.work.entity.finance;

import com.calnotor.ocp.common.billservice.BillAbstractBean;

import java.util.Date;
import java.util.Map;

import org.springframework.data.mongodb.core.mapping.Document;

@Document(collection = "supchargedet")
public class SupChargeDetBean extends BillAbstractBean{

	private static final long serialVersionUID = -6506075982367655957L;
	static final String ID_KEY="ph_key";
	static final Map<String, Object> DEPENDENCY=null;
	static final String MASTER_SLAVE_KEY="billno";
	
	private long ph_key;
	private String billno;
	/**
	 * rowno is a primitive int, so a row built without calling setRowno holds 0.
	 */
	private int rowno;
	private String cccode;
	private String cccname;
	private Date startdate;
	private Date enddate;
	private double amount;
	private String memo;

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

	public String getCccname() {
		return cccname;
	}

	public void setCccname(String cccname) {
		this.cccname = cccname;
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

	/**
	 * The field is a primitive double while the accessors use Double. An unset amount reads as
	 * 0.0, and setAmount(null) stores 0.0 as well.
	 */
	public Double getAmount() {
		// The primitive is autoboxed on return, so the result is never null.
		return amount;
	}

	public void setAmount(Double amount) {
		this.amount = amount == null ? 0.0 : amount;
	}

	public String getMemo() {
		return memo;
	}

	public void setMemo(String memo) {
		this.memo = memo;
	}
}
