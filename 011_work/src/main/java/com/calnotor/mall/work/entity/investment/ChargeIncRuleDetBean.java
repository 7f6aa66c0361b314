/*
 * Holds one detail row of a charge increase rule in the chargeincruledet collection. Each row
 * links to its ChargeIncRuleHdBean header through billno, the field named by MASTER_SLAVE_KEY, and
 * the header can carry these rows in a list that is not stored with it. A row gives a year range,
 * a base, an increase type and an increase amount, with rowno for its position.
 */
package com.calnotor.mall.work.entity.investment;

import com.calnotor.ocp.common.billservice.BillAbstractBean;

import java.util.Map;

import org.springframework.data.mongodb.core.mapping.Document;

@Document(collection = "chargeincruledet")
public class ChargeIncRuleDetBean extends BillAbstractBean {
	
	private static final long serialVersionUID = -5192317956757130414L;
	
	/**
	 * ph_key is the identity field, and no unique keys or dependencies are named.
	 */
	static final String ID_KEY = "ph_key";
	static final String[] UNIQUE_KEYS = null;
	static final Map<String, Object> DEPENDENCY = null;
	/**
	 * Matches the header's MASTER_SLAVE_KEY, so header and detail rows join on the same billno
	 * value.
	 */
	static final String MASTER_SLAVE_KEY = "billno";
	
	
	
	private long ph_key;
	
	private String billno;
	
	private int rowno;
	
	/**
	 * Both year bounds are doubles and are set independently, so a fractional bound such as 1.5 is
	 * kept exactly as it is given.
	 */
	private double startyear;
	
	private double endyear;
	
	private String baseon;
	
	private String incrtype;
	
	private double increaseby;
	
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

	public double getStartyear() {
		return startyear;
	}

	public void setStartyear(double startyear) {
		this.startyear = startyear;
	}

	public double getEndyear() {
		return endyear;
	}

	public void setEndyear(double endyear) {
		this.endyear = endyear;
	}

	public String getBaseon() {
		return baseon;
	}

	public void setBaseon(String baseon) {
		this.baseon = baseon;
	}

	public String getIncrtype() {
		return incrtype;
	}

	public void setIncrtype(String incrtype) {
		this.incrtype = incrtype;
	}

	public double getIncreaseby() {
		return increaseby;
	}

	public void setIncreaseby(double increaseby) {
		this.increaseby = increaseby;
	}

	public String getMemo() {
		return memo;
	}

	public void setMemo(String memo) {
		this.memo = memo;
	}
	
	
	
}
