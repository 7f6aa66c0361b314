/*
 * Holds one record of the codechargetype Mongo collection: a code, Chinese and English names and a
 * status string, each exposed through a plain getter and setter. The static constants give ph_key
 * as the id field name and leave unique keys, dependencies and the master–slave key null.
 */
package com.calnotor.mall.work.entity.masterdata;

import com.calnotor.ocp.common.billservice.BillAbstractBean;

import java.util.Map;

import org.springframework.data.mongodb.core.mapping.Document;

/**
 * 费用编码类型
 */
@Document(collection = "codechargetype")
public class CodeChargeTypeBean extends BillAbstractBean {
	private static final long serialVersionUID = -4113643345725959000L;
	static final String ID_KEY = "ph_key";
	final static String UNIQUE_KEYS[] = null;
	final static Map<String, Object> DEPENDENCY = null;
	final static String MASTER_SLAVE_KEY = null;	
		
	private long ph_key;
	
	/**业务代码*/	
	private String cctcode;
	/**业务名称*/	
	private String cctcname;
	/**业务英文名*/	
	private String cctename;
	/**业务状态*/	
	private String cctstatus;
	
	
	public long getPh_key() {
		return ph_key;
	}
	public void setPh_key(long ph_key) {
		this.ph_key = ph_key;
	}
	public String getCctcode() {
		return cctcode;
	}
	public void setCctcode(String cctcode) {
		this.cctcode = cctcode;
	}
	public String getCctcname() {
		return cctcname;
	}
	public void setCctcname(String cctcname) {
		this.cctcname = cctcname;
	}
	public String getCctename() {
		return cctename;
	}
	public void setCctename(String cctename) {
		this.cctename = cctename;
	}
	public String getCctstatus() {
		return cctstatus;
	}
	public void setCctstatus(String cctstatus) {
		this.cctstatus = cctstatus;
	}
	
}
