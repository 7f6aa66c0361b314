/*
 * Stores one tax-rate band in lb_tax: a code, a lower and an upper amount, and a rate, keyed by
 * ph_key. It stands alone, declaring no unique key, dependency or master/slave key.
 */
package com.calnotor.mall.work.entity.leaseback;

import com.calnotor.ocp.common.billservice.BillAbstractBean;

import java.util.Map;

import javax.validation.constraints.Min;

import org.springframework.data.mongodb.core.mapping.Document;

@Document(collection="lb_tax")
public class LbTaxBean extends BillAbstractBean {

	/**
	 * 税率设置
	 */
	private static final long serialVersionUID = -4852714134313351375L;
	
	static final String ID_KEY = "ph_key";
	static final String[] UNIQUE_KEYS = null ;
	static final Map<String, Object> DEPENDENCY = null ;
	static final String MASTER_SLAVE_KEY = null ;
	
	/**
	 * Validation rejects the default 0, so a key of 1 or more is required.
	 */
	@Min(value=1L)
	private long ph_key;
	
	private String lbtcode;//税率标示码
	
	/**
	 * The bounds and the rate are Strings, so numeric use needs parsing. Compared as text, "100"
	 * sorts before "20".
	 */
	private String lbtqsje;//最小金额
	
	private String lbtjsje;//最大金额
	
	private String lbtbl;//税率
	
	public long getPh_key() {
		return ph_key;
	}
	public void setPh_key(long ph_key) {
		this.ph_key = ph_key;
	}
	public String getLbtcode() {
		return lbtcode;
	}
	public void setLbtcode(String lbtcode) {
		this.lbtcode = lbtcode;
	}
	public String getLbtqsje() {
		return lbtqsje;
	}
	public void setLbtqsje(String lbtqsje) {
		this.lbtqsje = lbtqsje;
	}
	public String getLbtjsje() {
		return lbtjsje;
	}
	public void setLbtjsje(String lbtjsje) {
		this.lbtjsje = lbtjsje;
	}
	public String getLbtbl() {
		return lbtbl;
	}
	public void setLbtbl(String lbtbl) {
		this.lbtbl = lbtbl;
	}
	
}
