/*
 * Holds one row of a charge increase rule: the year span it covers, whether the increase is based
 * on the first year or the previous year, whether it is a cap or a floor, and the increase amount.
 * Rows live in the chargeincruledet collection and match their header ChargeIncruleHdBean through
 * the shared billno.
 */
package com.calnotor.mall.entity.mallpub;

import com.calnotor.ocp.common.billservice.BillAbstractBean;

import java.util.Map;

import org.springframework.data.mongodb.core.mapping.Document;

/**
 * 程序作用： 费用递增规则定义表体
 */
@Document(collection = "chargeincruledet")
public class ChargeIncruleDetBean extends BillAbstractBean {

	private static final long serialVersionUID = 6884691584709713224L;
	
	static final String ID_KEY = "ph_key";

	/**
	 * The key is bill number plus start year, meaning one row per start year within a bill. Rowno
	 * is not part of the key. Startyear is a double, so 2 and 2.0 are the same key value.
	 */
	static final String[] UNIQUE_KEYS = { "billno,startyear" }; // 主键列表，用逗号隔开
	static final Map<String, Object> DEPENDENCY = null;
	static final String MASTER_SLAVE_KEY = "billno";

	// BILLNO
	private String billno;
	// ROWNO
	private int rowno;
	// STARTYEAR
	private double startyear;
	// ENDYEAR
	private double endyear;
	// BASEON (1-第一年，2-上一年)
	private String baseon;
	// INCRTYPE (1-封顶值，2-保底值)
	private String incrtype;
	// INCREASEBY
	private double increaseby;
	// MEMO 
	private String memo;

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

	/**
	 * BASEON (1-第一年，2-上一年)
	 */
	public String getBaseon() {
		return baseon;
	}

	/**
	 * BASEON (1-第一年，2-上一年)
	 */
	public void setBaseon(String baseon) {
		this.baseon = baseon;
	}

	/**
	 * INCRTYPE (1-封顶值，2-保底值)
	 */
	public String getIncrtype() {
		return incrtype;
	}

	/**
	 * INCRTYPE (1-封顶值，2-保底值)
	 */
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
