/*
 * Holds one detail row of a pay-in bill, mapped to the payindetail collection and tied to its
 * PayinHeadBean through billno. Its fields are package-private with plain getters and setters and
 * no logic. No field is @Transient, so Spring Data mapping stores every instance field.
 */
package com.calnotor.mall.work.entity.finance;

import com.calnotor.ocp.common.billservice.BillAbstractBean;

import java.util.Map;

import javax.validation.constraints.Min;

import org.springframework.data.mongodb.core.mapping.Document;

@Document(collection = "payindetail")
public class PayinDetailBean extends BillAbstractBean {

	private static final long serialVersionUID = 4209036833949834394L;

	/**
	 * Metadata: the id field is ph_key and rows join their head through billno. No unique keys or
	 * dependencies are declared.
	 */
	final static String ID_KEY = "ph_key";
	final static String[] UNIQUE_KEYS = null;
	final static Map<String, Object> DEPENDENCY = null;
	final static String MASTER_SLAVE_KEY = "billno";

	/**
	 * Keys below 1, including the default 0, fail Bean Validation.
	 */
	@Min(1)
	long ph_key;

	String billno;
	/**
	 * rowno and zs are ints, so an unset value reads as 0 rather than null, and 0 cannot be told
	 * apart from a real zero.
	 */
	int rowno;
	String code;
	int zs;
	double je;
	double hl;
	String mkt;
	String name;
	String pmtype;
	String base;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getPmtype() {
		return pmtype;
	}

	public void setPmtype(String pmtype) {
		this.pmtype = pmtype;
	}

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

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public int getZs() {
		return zs;
	}

	public void setZs(int zs) {
		this.zs = zs;
	}

	public double getJe() {
		return je;
	}

	public void setJe(double je) {
		this.je = je;
	}

	public double getHl() {
		return hl;
	}

	public void setHl(double hl) {
		this.hl = hl;
	}

	public String getMkt() {
		return mkt;
	}

	public void setMkt(String mkt) {
		this.mkt = mkt;
	}

	public String getBase() {
		return base;
	}

	public void setBase(String base) {
		this.base = base;
	}
}
