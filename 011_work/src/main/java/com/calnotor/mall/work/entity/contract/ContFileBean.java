/*
 * Holds the attachment record of one contract, mapped by Spring Data MongoDB to the v_contfile
 * collection and extending BillAbstractBean. It has four numbered attachment slots, each a group
 * of four fields (file, upload date, uploader number and uploader name), plus the contract's
 * effective and lapse dates and several code fields, each paired with a _name string. State lives
 * only in the fields, and every method is a plain getter or setter with no validation, so nothing
 * keeps a slot's four fields, or a code and its _name, in step.
 */
package com.calnotor.mall.work.entity.contract;

import com.calnotor.ocp.common.billservice.BillAbstractBean;

import java.util.Date;
import java.util.Map;

import org.springframework.data.mongodb.core.mapping.Document;

@Document(collection = "v_contfile")
public class ContFileBean extends BillAbstractBean {

	/**
	 * Java serialization compares this value when reading a stream, so it must change if a field
	 * change makes older serialized forms incompatible.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Package-private constant naming contno as the key string; ContMainBean declares the same
	 * string for its own ID_KEY.
	 */
	static final String ID_KEY = "contno";

	/**
	 * Null rather than an empty array, and DEPENDENCY below is null too, so any code that reads
	 * either must test for null before using it.
	 */
	static final String[] UNIQUE_KEYS = null;

	static final Map<String, Object> DEPENDENCY = null;

	// 合同号
	private String contno;

	// 附件1
	private String file1;

	// 附件1上传日期
	private Date filedate1;

	// 附件1上传人员号
	private String filemoder1;

	// 附件1上传人员名字
	private String filemoder_name1;

	// 附件2
	private String file2;

	// 附件2上传日期
	private Date filedate2;

	// 附件2上传人员号
	private String filemoder2;

	// 附件2上传人员名字
	private String filemoder_name2;

	// 附件3
	private String file3;

	// 附件3上传日期
	private Date filedate3;

	// 附件3上传人员号
	private String filemoder3;

	// 附件3上传人员名字
	private String filemoder_name3;
	
	// 合同失效日期
	private Date cmlapdate;
	
	// 合同生效日期
	private Date cmeffdate;
	
	/**
	 * The fields from here to dq come in pairs of a code field and a matching _name field; both
	 * are free strings, and setting one never updates the other.
	 */
	private String ppcode_name;
	
	private String ppcode;
	
	private String sbid_name;
	
	private String sbid;
	
	private String muid_name;
	
	private String muid;
	
	private String dq_name;
	
	private String dq;
	// 附件4
	private String file4;

	// 附件4上传日期
	private Date filedate4;

	// 附件4上传人员号
	private String filemoder4;

	// 附件4上传人员名字
	private String filemoder_name4;

	public String getContno() {
		return contno;
	}

	public void setContno(String contno) {
		this.contno = contno;
	}

	public String getFile1() {
		return file1;
	}

	public void setFile1(String file1) {
		this.file1 = file1;
	}

	/**
	 * Returns the stored Date itself, not a copy, and java.util.Date is mutable, so a caller that
	 * changes it also changes this bean; the same holds for every Date getter and setter here.
	 */
	public Date getFiledate1() {
		return filedate1;
	}

	public void setFiledate1(Date filedate1) {
		this.filedate1 = filedate1;
	}

	public String getFilemoder1() {
		return filemoder1;
	}

	public void setFilemoder1(String filemoder1) {
		this.filemoder1 = filemoder1;
	}

	public String getFilemoder_name1() {
		return filemoder_name1;
	}

	public void setFilemoder_name1(String filemoder_name1) {
		this.filemoder_name1 = filemoder_name1;
	}

	public String getFile2() {
		return file2;
	}

	public void setFile2(String file2) {
		this.file2 = file2;
	}

	public Date getFiledate2() {
		return filedate2;
	}

	public void setFiledate2(Date filedate2) {
		this.filedate2 = filedate2;
	}

	public String getFilemoder2() {
		return filemoder2;
	}

	public void setFilemoder2(String filemoder2) {
		this.filemoder2 = filemoder2;
	}

	public String getFilemoder_name2() {
		return filemoder_name2;
	}

	public void setFilemoder_name2(String filemoder_name2) {
		this.filemoder_name2 = filemoder_name2;
	}

	public String getFile3() {
		return file3;
	}

	public void setFile3(String file3) {
		this.file3 = file3;
	}

	public Date getFiledate3() {
		return filedate3;
	}

	public void setFiledate3(Date filedate3) {
		this.filedate3 = filedate3;
	}

	public String getFilemoder3() {
		return filemoder3;
	}

	public void setFilemoder3(String filemoder3) {
		this.filemoder3 = filemoder3;
	}

	public String getFilemoder_name3() {
		return filemoder_name3;
	}

	public void setFilemoder_name3(String filemoder_name3) {
		this.filemoder_name3 = filemoder_name3;
	}
	
	/**
	 * The lapse and effective dates are independent Date values, and neither setter checks that
	 * the lapse date falls after the effective date.
	 */
	public Date getCmlapdate() {
		return cmlapdate;
	}

	public void setCmlapdate(Date cmlapdate) {
		this.cmlapdate = cmlapdate;
	}

	public Date getCmeffdate() {
		return cmeffdate;
	}

	public void setCmeffdate(Date cmeffdate) {
		this.cmeffdate = cmeffdate;
	}

	public String getPpcode_name() {
		return ppcode_name;
	}

	public void setPpcode_name(String ppcode_name) {
		this.ppcode_name = ppcode_name;
	}

	public String getPpcode() {
		return ppcode;
	}

	public void setPpcode(String ppcode) {
		this.ppcode = ppcode;
	}

	public String getSbid_name() {
		return sbid_name;
	}

	public void setSbid_name(String sbid_name) {
		this.sbid_name = sbid_name;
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

	public String getMuid() {
		return muid;
	}

	public void setMuid(String muid) {
		this.muid = muid;
	}

	public String getDq_name() {
		return dq_name;
	}

	public void setDq_name(String dq_name) {
		this.dq_name = dq_name;
	}

	public String getDq() {
		return dq;
	}

	public void setDq(String dq) {
		this.dq = dq;
	}

	/**
	 * Slot 4 uses the same four-field pattern as slots 1 to 3, though its fields sit after the
	 * code pairs in the declaration order.
	 */
	public String getFile4() {
		return file4;
	}

	public void setFile4(String file4) {
		this.file4 = file4;
	}

	public Date getFiledate4() {
		return filedate4;
	}

	public void setFiledate4(Date filedate4) {
		this.filedate4 = filedate4;
	}

	public String getFilemoder4() {
		return filemoder4;
	}

	public void setFilemoder4(String filemoder4) {
		this.filemoder4 = filemoder4;
	}

	public String getFilemoder_name4() {
		return filemoder_name4;
	}

	public void setFilemoder_name4(String filemoder_name4) {
		this.filemoder_name4 = filemoder_name4;
	}
}
