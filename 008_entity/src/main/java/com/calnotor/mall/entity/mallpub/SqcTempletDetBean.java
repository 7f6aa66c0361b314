/*
 * Maps one template detail row to the MongoDB collection sqctempletdet, pairing a qctcode with an
 * sqtype through plain accessors on the shared bill bean.
 */
package com.calnotor.mall.entity.mallpub;

import com.calnotor.ocp.common.billservice.BillAbstractBean;

import org.springframework.data.mongodb.core.mapping.Document;

@Document(collection="sqctempletdet")
public class SqcTempletDetBean extends BillAbstractBean {

	private static final long serialVersionUID = 1L;

	static final String ID_KEY = "ph_key";
	
	/**
	 * One array entry whose text holds both field names, separated by a comma.
	 */
	static final String UNIQUE_KEYS[] = { "qctcode,sqtype" };
	
	private String qctcode;
	
	private String sqtype;

	public String getQctcode() {
		return qctcode;
	}

	public void setQctcode(String qctcode) {
		this.qctcode = qctcode;
	}

	public String getSqtype() {
		return sqtype;
	}

	public void setSqtype(String sqtype) {
		this.sqtype = sqtype;
	}
}
