/*
 * Holds one charge type in the codechargetype collection with its code, Chinese and English names
 * and status, keyed by cctcode alone. Unlike most beans in this package, it declares neither a
 * DEPENDENCY nor an ISLOG constant.
 */
package com.calnotor.mall.entity.mallpub;

import com.calnotor.ocp.common.billservice.BillAbstractBean;

import org.springframework.data.mongodb.core.mapping.Document;

/**
 * 程序作用：费用类型代码维护
 */
@Document(collection = "codechargetype")
public class CodeChargeTypeBean extends BillAbstractBean {

	private static final long serialVersionUID = -1186484318314883932L;
	static final String ID_KEY = "ph_key";
	/**
	 * Cctcode is both the unique key and the master-slave key, so there is meant to be one
	 * document per type code.
	 */
	static final String[] UNIQUE_KEYS = { "cctcode" }; // 主键列表，用逗号隔开
	static final String MASTER_SLAVE_KEY = "cctcode";
	/**
	 * 费用类型
	 */
	private String 	cctcode;
	/**
	 * 费用类型名称
	 */
	private String 	cctcname;
	/**
	 * 费用类型英文名称
	 */
	private String 	cctename;
	/**
	 * 费用状态
	 */
	private String 	cctstatus;
	/**
	 * 获取费用类型
	 */
	public String getCctcode() {
		return cctcode;
	}
	/**
	 * 设置费用类型
	 */
	public void setCctcode(String cctcode) {
		this.cctcode = cctcode;
	}
	/**
	 * 获取费用类型名称
	 */
	public String getCctcname() {
		return cctcname;
	}
	/**
	 * 设置费用类型名称
	 */
	public void setCctcname(String cctcname) {
		this.cctcname = cctcname;
	}
	/**
	 * 获取费用类型英文名称
	 */
	public String getCctename() {
		return cctename;
	}
	/**
	 * 设置费用类型英文名称
	 */
	public void setCctename(String cctename) {
		this.cctename = cctename;
	}
	/**
	 * 获取费用状态
	 */
	public String getCctstatus() {
		return cctstatus;
	}
	/**
	 * 设置费用状态
	 */
	public void setCctstatus(String cctstatus) {
		// The status is stored as given; its allowed values are not listed in this class.
		this.cctstatus = cctstatus;
	}
	
}
