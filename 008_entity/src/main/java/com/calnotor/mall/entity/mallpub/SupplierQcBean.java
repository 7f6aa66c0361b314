/*
 * Carries one record of the supplierqc MongoDB collection as private fields, each with a plain
 * getter and setter that copy values in and out without checks. It extends BillAbstractBean and
 * adds package-private static constants: ph_key as ID_KEY, an empty unique-key list, sbid as
 * MASTER_SLAVE_KEY, and ISLOG. None of these constants is read inside the class. The @Virtual
 * field muid_name sits beside muid, and no code here fills one from the other.
 */
package com.calnotor.mall.entity.mallpub;

import com.calnotor.ocp.common.billservice.BillAbstractBean;
import com.calnotor.omd.storage.Virtual;

import java.util.Date;

import org.springframework.data.mongodb.core.mapping.Document;

/**
 * Spring Data MongoDB maps instances of this class to documents in the supplierqc collection.
 */
@Document(collection = "supplierqc")
public class SupplierQcBean extends BillAbstractBean {

	/**
	 * Changing this number makes instances serialized under the old value fail to deserialize.
	 */
	private static final long serialVersionUID = 6898941021182248552L;

	static final String ID_KEY = "ph_key";

	/**
	 * An empty array rather than null, so code that loops over it sees zero unique keys without
	 * needing a null check.
	 */
	static final String[] UNIQUE_KEYS = new String[] {};

	/**
	 * Holds the sbid field's name as a plain string, so renaming that field means changing this
	 * value too.
	 */
	static final String MASTER_SLAVE_KEY = "sbid";

	static final boolean ISLOG = true; // 是否需要记录日志

	private String sbid;

	// 序号
	private int rowno;

	// 供应商
	private String muid;

	// 供应商名称
	@Virtual
	private String muid_name;
	
	// 认证名称
	private String sqname;

	// 认证分类
	private String sqtype;

	// 认证状态
	private String sqstatus;

	// 认证编号
	private String sqno;

	// 发证机构
	private String sqfzjg;

	// 有效起始日期
	private Date sqstartdate;

	// 证书有效截止日期
	private Date sqeffdate;

	// 证书地址
	private String squrl;

	// 最后修改日期
	private Date lastmoddate;

	// 最后修改人
	private String lastmoder;
	
	//有效截止日期
	private Date sqjzdate;
	
	/**
	 * Returns 0 when no row number was set, because rowno is a primitive int and cannot be null.
	 */
	public int getRowno() {
		return rowno;
	}

	public void setRowno(int rowno) {
		this.rowno = rowno;
	}

	public String getMuid() {
		return muid;
	}

	public void setMuid(String muid) {
		this.muid = muid;
	}

	public String getSqname() {
		return sqname;
	}

	public void setSqname(String sqname) {
		this.sqname = sqname;
	}

	public String getSqtype() {
		return sqtype;
	}

	public void setSqtype(String sqtype) {
		this.sqtype = sqtype;
	}

	public String getSqstatus() {
		return sqstatus;
	}

	public void setSqstatus(String sqstatus) {
		this.sqstatus = sqstatus;
	}

	public String getSqno() {
		return sqno;
	}

	public void setSqno(String sqno) {
		this.sqno = sqno;
	}

	public String getSqfzjg() {
		return sqfzjg;
	}

	public void setSqfzjg(String sqfzjg) {
		this.sqfzjg = sqfzjg;
	}

	/**
	 * Returns the stored Date object itself, so mutating the returned value changes this bean; the
	 * other Date getters here behave the same way.
	 */
	public Date getSqstartdate() {
		return sqstartdate;
	}

	public void setSqstartdate(Date sqstartdate) {
		this.sqstartdate = sqstartdate;
	}

	public Date getSqeffdate() {
		return sqeffdate;
	}

	public void setSqeffdate(Date sqeffdate) {
		this.sqeffdate = sqeffdate;
	}

	public String getSqurl() {
		return squrl;
	}

	public void setSqurl(String squrl) {
		this.squrl = squrl;
	}

	public Date getLastmoddate() {
		return lastmoddate;
	}

	public void setLastmoddate(Date lastmoddate) {
		this.lastmoddate = lastmoddate;
	}

	public String getLastmoder() {
		return lastmoder;
	}

	public void setLastmoder(String lastmoder) {
		this.lastmoder = lastmoder;
	}

	public Date getSqjzdate() {
		return sqjzdate;
	}

	public void setSqjzdate(Date sqjzdate) {
		this.sqjzdate = sqjzdate;
	}

	public String getSbid() {
		return sbid;
	}

	public void setSbid(String sbid) {
		this.sbid = sbid;
	}

	public String getMuid_name() {
		return muid_name;
	}

	public void setMuid_name(String muid_name) {
		this.muid_name = muid_name;
	}
}
