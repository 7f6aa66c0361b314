/*
 * Maps one detail line of the saledet_mm collection, which belongs to a SalemmHdBean through
 * billno. Each line holds a ppcode together with an amount, num1 and a memo. The display name for
 * ppcode is transient, so it is not stored and exists only after a setter assigns it.
 */
package com.calnotor.mall.work.entity.investment;

import com.calnotor.ocp.common.billservice.BillAbstractBean;

import java.util.Map;

import javax.validation.constraints.Min;

import org.springframework.data.annotation.Transient;
import org.springframework.data.mongodb.core.mapping.Document;
import org.springframework.data.mongodb.core.mapping.Field;

/**
 * This collection name matches the name of SalemmHdBean's detail-list field, saledet_mm.
 */
@Document(collection="saledet_mm")
public class SalemmDetBean extends BillAbstractBean {

	private static final long serialVersionUID = -8978636148524979431L;
	
	final static String[] UNIQUE_KEYS = null;
	
	final static Map<String, Object> DEPENDENCY = null;
	
	static final String MASTER_SLAVE_KEY = "billno";
	
	final static String ID_KEY = "ph_key";
	
	@Min(1)
	long ph_key;

	private String billno;
	
	
	/**
	 * The row number is held as a String, so ordering by it is textual, and "10" sorts before "9".
	 */
	private String rowno;
	
	private String ppcode;
	
	@Transient @Field("fgetwizardname(ppcode, 'PPCODE')") private String ppcode_name;
	
	private double amount;

	private String memo;
	
	private double num1;
	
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

	public String getRowno() {
		return rowno;
	}

	public void setRowno(String rowno) {
		this.rowno = rowno;
	}

	public String getPpcode() {
		return ppcode;
	}

	public void setPpcode(String ppcode) {
		this.ppcode = ppcode;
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

	public double getNum1() {
		return num1;
	}

	public void setNum1(double num1) {
		this.num1 = num1;
	}

	public String getPpcode_name() {
		return ppcode_name;
	}

	public void setPpcode_name(String ppcode_name) {
		this.ppcode_name = ppcode_name;
	}
	
	
}
