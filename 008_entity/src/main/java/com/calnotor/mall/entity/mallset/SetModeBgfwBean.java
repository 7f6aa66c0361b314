/*
 * A settings record in setmodebgfw that pairs an smid with a cccode and adds billid as a plain
 * string. Its declared unique key is the smid,cccode pair, and it has no bill constants or row
 * list.
 */
package com.calnotor.mall.entity.mallset;

import com.calnotor.ocp.common.entity.AbstractEntityBean;

import org.springframework.data.mongodb.core.mapping.Document;

@Document(collection = "setmodebgfw")
public class SetModeBgfwBean extends AbstractEntityBean {

	private static final long serialVersionUID = 1L;

	/**
	 * One element holding both names joined by a comma, not two separate entries.
	 */
	final static String[] UNIQUE_KEYS = { "smid,cccode" };

	private String smid;
	private String cccode;
	private String billid;

	public String getSmid() {
		return smid;
	}

	public void setSmid(String smid) {
		this.smid = smid;
	}

	public String getCccode() {
		return cccode;
	}

	public void setCccode(String cccode) {
		this.cccode = cccode;
	}

	public String getBillid() {
		return billid;
	}

	public void setBillid(String billid) {
		this.billid = billid;
	}

}
