/*
 * Maps one template header to the MongoDB collection sqctemplet on top of the shared bill bean,
 * with qctcode declared as its business key and three string fields behind plain accessors.
 */
package com.calnotor.mall.entity.mallpub;

import com.calnotor.ocp.common.billservice.BillAbstractBean;

import org.springframework.data.mongodb.core.mapping.Document;

@Document(collection="sqctemplet")
public class SqcTempletBean extends BillAbstractBean {

	private static final long serialVersionUID = 1L;

	static final String ID_KEY = "ph_key";

	/**
	 * Single business key; the detail class for sqctempletdet carries a qctcode field as well.
	 */
	static final String UNIQUE_KEYS[] = { "qctcode" };
	
	private String qctcode;
	
	private String qctname;
	
	private String qctflag;

	public String getQctcode() {
		return qctcode;
	}

	public void setQctcode(String qctcode) {
		this.qctcode = qctcode;
	}

	public String getQctname() {
		return qctname;
	}

	public void setQctname(String qctname) {
		this.qctname = qctname;
	}

	public String getQctflag() {
		return qctflag;
	}

	public void setQctflag(String qctflag) {
		this.qctflag = qctflag;
	}
}
