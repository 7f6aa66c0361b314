/*
 * Maps one document of the billautoconfig collection: a flat settings row of gendate, billtype,
 * manatype, ord and mkt, with bare accessors.
 */
package com.calnotor.mall.entity.mallpub;

import com.calnotor.ocp.common.entity.AbstractEntityBean;

import org.springframework.data.mongodb.core.mapping.Document;

// 自动开单参数设置
@Document(collection = "billautoconfig")
public class BillAutoConfigBean extends AbstractEntityBean {

	private static final long serialVersionUID = 1L;

	/**
	 * One element whose text joins three field names with commas, not three elements. A reader
	 * treating each element as one field name sees a single name that contains commas.
	 */
	static final String[] UNIQUE_KEYS = new String[] { "gendate,billtype,manatype" };

	// 自动开单日期 1日 2日
	private double gendate;

	// 单据类别
	private String billtype;

	// 经营方式
	private String manatype;

	// 顺序
	private double ord;

	private String mkt;
	
	
	public double getGendate() {
		return gendate;
	}

	public void setGendate(double gendate) {
		this.gendate = gendate;
	}

	public String getBilltype() {
		return billtype;
	}

	public void setBilltype(String billtype) {
		this.billtype = billtype;
	}

	public String getManatype() {
		return manatype;
	}

	public void setManatype(String manatype) {
		this.manatype = manatype;
	}

	/**
	 * ord is a double, so a value such as 1.5 can sit between 1 and 2, and an unset order reads
	 * 0.0.
	 */
	public double getOrd() {
		return ord;
	}

	public void setOrd(double ord) {
		this.ord = ord;
	}

	public String getMkt() {
		return mkt;
	}

	public void setMkt(String mkt) {
		this.mkt = mkt;
	}

}
