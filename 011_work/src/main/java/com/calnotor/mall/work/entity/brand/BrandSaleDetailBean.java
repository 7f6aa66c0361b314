/*
 * Holds one row of the brandsale collection under a required billno, pairing ppcode and a string
 * mm with the Double value xssr.
 */
package com.calnotor.mall.work.entity.brand;

import com.calnotor.ocp.common.billservice.BillAbstractBean;

import java.util.Map;

import javax.validation.constraints.Min;

import org.hibernate.validator.constraints.NotEmpty;
import org.springframework.data.mongodb.core.mapping.Document;

@Document(collection = "brandsale")
public class BrandSaleDetailBean extends BillAbstractBean {
	private static final long serialVersionUID = -7351911185883666886L;

	static final String ID_KEY = "ph_key";
	static final String[] UNIQUE_KEYS = null;
	static final Map<String, Object> DEPENDENCY = null;
	static final String MASTER_SLAVE_KEY = "billno";
	/**
	 * These constants are not read in this class; because mm is a String, a string-order
	 * descending sort puts "9" ahead of "10" unless values are zero-padded.
	 */
	static final String ORDER_FLD = "mm";
	static final String ORDER_DIR = "desc";

	@Min(value = 1)
	private long ph_key;
	@NotEmpty
	private String billno;
	private String ppcode;
	private String mm;
	// 销售收入
	private Double xssr;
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
	public String getPpcode() {
		return ppcode;
	}
	public void setPpcode(String ppcode) {
		this.ppcode = ppcode;
	}
	public String getMm() {
		return mm;
	}
	public void setMm(String mm) {
		this.mm = mm;
	}
	/**
	 * Returns the boxed Double as stored, so a value never set comes back null and unboxing it
	 * throws NullPointerException.
	 */
	public Double getXssr() {
		return xssr;
	}
	public void setXssr(Double xssr) {
		this.xssr = xssr;
	}
	
	

}
