/*
 * Mapped to the MongoDB collection "manaparadef", each instance is one drop-down entry, with a
 * code, a name and a sort position, for the parameter named by mpcode, a field name ManaParaBean
 * also uses. It extends no base class and declares no key constants.
 */
package com.calnotor.mall.entity.mallpub;

import org.springframework.data.mongodb.core.mapping.Document;

@Document(collection = "manaparadef")
public class ManaParaDefBean {
	
	private static final long serialVersionUID = 1L;

	/** 公共参数代码  */
	private String mpcode;
	/** 下拉列表项编码  */
	private String valuecode;
	/** 下拉列表项名称  */
	private String valuename;
	/** 排序  */
	private String mprowno;
	/** 币种  */
	private String curname;
	/** 线下参数编码  */
	private String falsecode;
	/** 线上参数编码  */
	private String truecode;

	public String getMpcode() {
		return mpcode;
	}

	public void setMpcode(String mpcode) {
		this.mpcode = mpcode;
	}

	public String getValuecode() {
		return valuecode;
	}

	public void setValuecode(String valuecode) {
		this.valuecode = valuecode;
	}

	public String getValuename() {
		return valuename;
	}

	public void setValuename(String valuename) {
		this.valuename = valuename;
	}

	/**
	 * mprowno is a String, so sorting on it goes by characters: "10" comes before "2".
	 */
	public String getMprowno() {
		return mprowno;
	}

	public void setMprowno(String mprowno) {
		this.mprowno = mprowno;
	}

	public String getCurname() {
		return curname;
	}

	public void setCurname(String curname) {
		this.curname = curname;
	}

	public String getFalsecode() {
		return falsecode;
	}

	public void setFalsecode(String falsecode) {
		this.falsecode = falsecode;
	}

	public String getTruecode() {
		return truecode;
	}

	public void setTruecode(String truecode) {
		this.truecode = truecode;
	}

}
