/*
 * Maps one supplier brand row to the MongoDB collection supplierpp. It is linked to its supplier
 * by sbid, the declared master-detail key, and is listed under SupplierBaseBean's transient
 * supplierpp. Only rowno, sbid, ppcode and channeltype are plain fields; the other four carry
 * @Virtual.
 */
package com.calnotor.mall.entity.mallpub;

import com.calnotor.ocp.common.billservice.BillAbstractBean;
import com.calnotor.omd.storage.Virtual;

import org.springframework.data.mongodb.core.mapping.Document;

/** 
 * Description: 供应商品牌信息档 <br>
 */
@Document(collection="supplierpp")
public class SupplierPpBean extends BillAbstractBean {
	
	private static final long serialVersionUID = -4206734295997043214L;
	
	// ID键值
	static final String ID_KEY = "ph_key";

	// 业务键值
	static final String UNIQUE_KEYS[] = {};

	// 主从单据关联键值
	static final String MASTER_SLAVE_KEY = "sbid";

	// log日志标志
	static final boolean ISLOG = true;
	
	
	// 项次
	private int rowno;
	
	// 供应商编号
	private String sbid;

	// 品牌编码
	private String ppcode;
	@Virtual
	private String ppcname;
	@Virtual
	private String ppcode_name;
	@Virtual
	private String ppmcid;
	@Virtual
	private String ppmcid_name;

	// 渠道类型
	private String channeltype;

	/**
	 * Primitive int, so an unset row number reads as 0 rather than null.
	 */
	public int getRowno() {
		return rowno;
	}

	public void setRowno(int rowno) {
		this.rowno = rowno;
	}

	/**
	 * Changing ppcode here leaves ppcname, ppcode_name, ppmcid and ppmcid_name untouched.
	 */
	public String getPpcode() {
		return ppcode;
	}

	public void setPpcode(String ppcode) {
		this.ppcode = ppcode;
	}

	public String getChanneltype() {
		return channeltype;
	}

	public void setChanneltype(String channeltype) {
		this.channeltype = channeltype;
	}

	public String getSbid() {
		return sbid;
	}

	public void setSbid(String sbid) {
		this.sbid = sbid;
	}

	public String getPpcname() {
		return ppcname;
	}

	public void setPpcname(String ppcname) {
		this.ppcname = ppcname;
	}

	public String getPpcode_name() {
		return ppcode_name;
	}

	public void setPpcode_name(String ppcode_name) {
		this.ppcode_name = ppcode_name;
	}

	public String getPpmcid() {
		return ppmcid;
	}

	public void setPpmcid(String ppmcid) {
		this.ppmcid = ppmcid;
	}

	public String getPpmcid_name() {
		return ppmcid_name;
	}

	public void setPpmcid_name(String ppmcid_name) {
		this.ppmcid_name = ppmcid_name;
	}
}
