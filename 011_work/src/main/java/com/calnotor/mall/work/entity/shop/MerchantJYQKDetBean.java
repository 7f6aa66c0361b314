/*
 * Holds one detail row that Spring Data MongoDB stores in its own merchantjyqkdet collection. It
 * is the element type of the head bean's transient jyqkdet list. It carries the same sbcode and
 * ppcode fields as the head, and its accessors read or write single fields with no checks.
 */
package com.calnotor.mall.work.entity.shop;

import com.calnotor.ocp.common.billservice.BillAbstractBean;

import java.util.Map;

import javax.validation.constraints.Min;

import org.springframework.data.mongodb.core.mapping.Document;

@Document(collection = "merchantjyqkdet")
public class MerchantJYQKDetBean extends BillAbstractBean
{
	private static final long serialVersionUID = 7966775881644421167L;
	
	static final String ID_KEY = "ph_key";

    /**
     * Null here, while MerchantHeadBean uses an empty array, so shared code must handle both
     * forms.
     */
    static final String[] UNIQUE_KEYS = null;

    static final Map<String, Object> DEPENDENCY = null;

    static final String MASTER_SLAVE_KEY = "sbcode";

	/**
	 * The key defaults to 0, so a new row fails Bean Validation until ph_key is set to 1 or more.
	 */
	@Min(1)
    long ph_key;

	private String sbcode;
	
	private String jycs;
	
	private double jymj;
	
	private String scwz;
	
	private double nxs;
	
	private double nzj;
	
	private String ppcode;
	
    private String ppcode_name;
    
	public long getPh_key() {
		return ph_key;
	}

	public void setPh_key(long ph_key) {
		this.ph_key = ph_key;
	}

	public String getSbcode() {
		return sbcode;
	}

	public void setSbcode(String sbcode) {
		this.sbcode = sbcode;
	}

	public String getJycs() {
		return jycs;
	}

	public void setJycs(String jycs) {
		this.jycs = jycs;
	}

	public double getJymj() {
		return jymj;
	}

	public void setJymj(double jymj) {
		this.jymj = jymj;
	}

	public String getScwz() {
		return scwz;
	}

	public void setScwz(String scwz) {
		this.scwz = scwz;
	}

	
	public double getNxs() {
		return nxs;
	}

	public void setNxs(double nxs) {
		this.nxs = nxs;
	}

	public double getNzj() {
		return nzj;
	}

	public void setNzj(double nzj) {
		this.nzj = nzj;
	}

	public String getPpcode() {
		return ppcode;
	}

	public void setPpcode(String ppcode) {
		this.ppcode = ppcode;
	}

	public String getPpcode_name() {
		return ppcode_name;
	}

	/**
	 * Stores the name independently of ppcode. Callers that change one set both.
	 */
	public void setPpcode_name(String ppcode_name) {
		this.ppcode_name = ppcode_name;
	}	
}
