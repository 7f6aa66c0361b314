/*
 * Holds one row of the v_contmain collection as a plain mutable bean: contract number and status,
 * format code and its name, business district and merchant names, and the effective and lapse
 * dates. Every field has a bare getter and setter with no checks, so nulls pass through unchanged.
 * The class declares no constructor, superclass or serialization ID.
 */
package com.calnotor.mall.work.entity.contract;

import java.util.Date;

import org.springframework.data.mongodb.core.mapping.Document;

/**
 * 合同单 对应表视图 v_contmain
 */
@Document(collection = "v_contmain")
public class Contmain {
	/**
	 * Both constants hold field names of this class as plain strings, ph_key as the identifier and
	 * ppcode as the master-slave key. Renaming either field without updating its constant leaves
	 * the constant naming a field that no longer exists.
	 */
	static final String ID_KEY = "ph_key";
	static final String MASTER_SLAVE_KEY = "ppcode";
    
    private String         ph_key;             /* 行号ID,程序用 */
    private String         ppcode;             /* 业态,PPCODE,系列ID */
    private String         contno;             /* 合同号 */
    private String         contstatus;         /* 合同状态 */
    private String         sbid_name;             /* 商圈 */
    private String         muidname;             /* 业务组合 */
    private Date           cmeffdate;          /* 生效日期 */
    private Date           cmlapdate;          /* 失效日期 */
    private String 		   ppcode_name;
    private String 		   mid_name;		   /* 商户名称*/
	public String getPh_key() {
		return ph_key;
	}
	public void setPh_key(String ph_key) {
		this.ph_key = ph_key;
	}
	public String getPpcode() {
		return ppcode;
	}
	public void setPpcode(String ppcode) {
		this.ppcode = ppcode;
	}
	public String getContno() {
		return contno;
	}
	public void setContno(String contno) {
		this.contno = contno;
	}
	public String getContstatus() {
		return contstatus;
	}
	public void setContstatus(String contstatus) {
		this.contstatus = contstatus;
	}
	public String getSbid_name() {
		return sbid_name;
	}
	public void setSbid_name(String sbid_name) {
		this.sbid_name = sbid_name;
	}
	public String getMuidname() {
		return muidname;
	}
	public void setMuidname(String muidname) {
		this.muidname = muidname;
	}
	/**
	 * Returns the stored Date object itself, not a copy, so changing it through the returned
	 * reference also changes this bean; cmlapdate behaves the same way.
	 */
	public Date getCmeffdate() {
		return cmeffdate;
	}
	public void setCmeffdate(Date cmeffdate) {
		this.cmeffdate = cmeffdate;
	}
	public Date getCmlapdate() {
		return cmlapdate;
	}
	public void setCmlapdate(Date cmlapdate) {
		this.cmlapdate = cmlapdate;
	}
	public String getPpcode_name() {
		return ppcode_name;
	}
	public void setPpcode_name(String ppcode_name) {
		this.ppcode_name = ppcode_name;
	}
	public String getMid_name() {
		return mid_name;
	}
	public void setMid_name(String mid_name) {
		this.mid_name = mid_name;
	}
}
