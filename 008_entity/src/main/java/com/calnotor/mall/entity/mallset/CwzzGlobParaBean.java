/*
 * Holds one global parameter row in the MongoDB collection "cwzzglobpara": a type dimension, a
 * parameter type, its value as a string, and a management-unit code, with plain accessors. It
 * extends AbstractEntityBean rather than a bill base class, and its UNIQUE_KEYS is null, so no set
 * of unique fields is declared for it.
 */
package com.calnotor.mall.entity.mallset;

import com.calnotor.ocp.common.entity.AbstractEntityBean;

import org.springframework.data.mongodb.core.mapping.Document;

@Document(collection = "cwzzglobpara")
public class CwzzGlobParaBean extends AbstractEntityBean {

	private static final long serialVersionUID = 1L;
	static final String[] UNIQUE_KEYS = null; //主键值
	
	private String cgptype;//	参数类型维度
	private String cgppara;//	参数类型
	private String cgpvalue;//	参数值
	private String cgpmkt;//	管理单元
	private String memo;//	参数备注
	public String getCgptype() {
		return cgptype;
	}
	public void setCgptype(String cgptype) {
		this.cgptype = cgptype;
	}
	public String getCgppara() {
		return cgppara;
	}
	public void setCgppara(String cgppara) {
		this.cgppara = cgppara;
	}
	public String getCgpvalue() {
		return cgpvalue;
	}
	public void setCgpvalue(String cgpvalue) {
		this.cgpvalue = cgpvalue;
	}
	public String getCgpmkt() {
		return cgpmkt;
	}
	public void setCgpmkt(String cgpmkt) {
		this.cgpmkt = cgpmkt;
	}
	public String getMemo() {
		return memo;
	}
	public void setMemo(String memo) {
		this.memo = memo;
	}

}
