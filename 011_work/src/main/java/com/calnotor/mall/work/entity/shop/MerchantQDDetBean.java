/*
 * A detail row of the merchantqddet collection. The static constants name ph_key as its identity
 * field and sbcode as the link to its head row, and leave the unique keys and dependencies null.
 */
package com.calnotor.mall.work.entity.shop;

import com.calnotor.ocp.common.billservice.BillAbstractBean;

import java.util.Map;

import javax.validation.constraints.Min;

import org.springframework.data.mongodb.core.mapping.Document;

/**
* 商户明细 qddet of MerchantHeadBean, joined to the merchant through sbcode
*/
@Document(collection = "merchantqddet")
public class MerchantQDDetBean extends BillAbstractBean {
	private static final long serialVersionUID = 1L;

	static final String ID_KEY = "ph_key";
	static final String[] UNIQUE_KEYS = null;
	static final Map<String, Object> DEPENDENCY = null;
	static final String MASTER_SLAVE_KEY = "sbcode";

	@Min(1)
	private long ph_key;

	private String sbcode;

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
}
