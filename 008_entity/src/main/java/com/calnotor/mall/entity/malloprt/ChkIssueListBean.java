/*
 * Holds one inspection issue as a standalone record in "chkissuelist". It records where the issue
 * was found, which check item it concerns, the responsible department, the deadline and actions,
 * the result, and when it closed. It has no detail list and declares no master-slave key. All
 * fields start null and are set through plain accessors.
 */
package com.calnotor.mall.entity.malloprt;

import com.calnotor.ocp.common.billservice.BillAbstractHeadBean;

import java.util.Date;

import org.springframework.data.mongodb.core.mapping.Document;

@Document(collection = "chkissuelist")
public class ChkIssueListBean extends BillAbstractHeadBean {
	
	/**
	 * A fixed serialization version, so edits to fields do not change the computed one.
	 */
	private static final long serialVersionUID = 1L;
	
	final static String ID_KEY = "ph_key";
	/**
	 * Null rather than an empty array, so anything that reads it gets null and has no key list.
	 */
	final static String[] UNIQUE_KEYS = null;
	
	//单据类型
	private String billtype;
	//管理单位
	private String muid;
	//商户号
	private String shopid;
	//商户名称
	private String tenant;
	//检查位置
	private String chklocation;
	//检查项点
	private String chkpitem;
	//检查项目
	private String chkitem;
	//备注
	private String remarks;
	//责任部门
	private String respdept;
	//整改日限
	private String beforedate;
	//整改措施
	private String actions;
	//关闭日期
	private Date closedate;
	//商管公司
	private String mmfid;
	//流水代号
	private String serbillno;
	//整改结果
	private String result;
	
	
	/**
	 * An empty no-argument constructor, which leaves every field null until its setter is called.
	 */
	public ChkIssueListBean(){
		
	}

	public String getBilltype() {
		return billtype;
	}

	public void setBilltype(String billtype) {
		this.billtype = billtype;
	}

	public String getMuid() {
		return muid;
	}

	public void setMuid(String muid) {
		this.muid = muid;
	}

	public String getShopid() {
		return shopid;
	}

	public void setShopid(String shopid) {
		this.shopid = shopid;
	}

	public String getTenant() {
		return tenant;
	}

	public void setTenant(String tenant) {
		this.tenant = tenant;
	}

	public String getChklocation() {
		return chklocation;
	}

	public void setChklocation(String chklocation) {
		this.chklocation = chklocation;
	}

	/**
	 * chkpitem and chkitem are separate codes, and neither setter touches the other.
	 */
	public String getChkpitem() {
		return chkpitem;
	}

	public void setChkpitem(String chkpitem) {
		this.chkpitem = chkpitem;
	}

	public String getChkitem() {
		return chkitem;
	}

	public void setChkitem(String chkitem) {
		this.chkitem = chkitem;
	}

	public String getRemarks() {
		return remarks;
	}

	public void setRemarks(String remarks) {
		this.remarks = remarks;
	}

	public String getRespdept() {
		return respdept;
	}

	public void setRespdept(String respdept) {
		this.respdept = respdept;
	}

	public String getBeforedate() {
		return beforedate;
	}

	/**
	 * Stored as text, while closedate is a Date, so the two cannot be compared without parsing
	 * this value first.
	 */
	public void setBeforedate(String beforedate) {
		this.beforedate = beforedate;
	}

	public String getActions() {
		return actions;
	}

	public void setActions(String actions) {
		this.actions = actions;
	}

	public Date getClosedate() {
		return closedate;
	}

	/**
	 * Keeps the caller's Date object, so later changes to that object show up here.
	 */
	public void setClosedate(Date closedate) {
		this.closedate = closedate;
	}

	public String getMmfid() {
		return mmfid;
	}

	public void setMmfid(String mmfid) {
		this.mmfid = mmfid;
	}
	
	public String getSerbillno() {
		return serbillno;
	}

	/**
	 * Plain text, with no link to billno in this class.
	 */
	public void setSerbillno(String serbillno) {
		this.serbillno = serbillno;
	}
	
	public String getResult() {
		return result;
	}

	/**
	 * Any text is accepted; setting it does not change closedate.
	 */
	public void setResult(String result) {
		this.result = result;
	}


}
