/*
 * Maps one supplier plan entry to the supdecoratelist MongoDB collection. An entry holds category
 * codes and names, a department, a rental start and end date, a schedule and its start date, a
 * deposit, an attached file's path, name, size, type and key, the plan's billno and the supplier
 * code and name. It overrides the timestamp accessors and the enterprise-id setter while reading
 * and writing inherited ph_timestamp and ent_id fields, since neither is declared here. No key
 * constants are declared in this class.
 */
package com.calnotor.mall.work.entity.tenant;

import com.calnotor.ocp.common.billservice.BillAbstractBean;

import java.util.Date;

import javax.validation.constraints.Min;

import org.springframework.data.mongodb.core.mapping.Document;

/**
* 供应商要货采购计划与指定演示
*/
@Document(collection="supdecoratelist")
public class SupDecorateListBean extends BillAbstractBean {
	private static final long serialVersionUID = -195631461739936242L;

	/**
	 * Bean Validation rejects ph_key below 1, so the unset default 0 fails.
	 */
	@Min(1)
    long ph_key;

	/*商品大类*/
    String muid;

	/*商品大类名称*/
    String muid_name;

	/*商品小类*/
    String sbid;

	/*商品小类名称*/
    String sbid_name;

	/*兼管理部*/
    String contno;

	/*预租起期*/
    Date presdate;

	/*预租止期*/
    Date preedate;

	/*档期时间段*/
    String schedule;

	/*档期起*/
    Date scheduledate;

	/*保证金*/
    Double bzj;

	/*图片路径*/
    String filepath;

	/*备注*/
    String memo;

    /*要货采购计划-预租编码id*/
    String billno;

    /*数据来源,App-平板，Mobile-手机*/
    String billsource;
    
    /*文件名*/
    String filename;
    
    /*文件大小*/
    String filesize;
    
    /*文件类型*/
    String filetype;
    
    /*缩略图*/
    String filekey;
    /*供应商号*/
    String spid;
    /*供应商名称*/
    String spid_name;
    /**
     * ph_timestamp is not declared in this class, so this reads the field inherited from the
     * superclass chain; because it overrides, base-class callers also reach this accessor.
     */
    @Override
	public Date getPh_timestamp() {
		return ph_timestamp;
	}

	@Override
	public void setPh_timestamp(Date ph_timestamp) {
		this.ph_timestamp = ph_timestamp;
	}

	/**
	 * Returns the inherited ent_id as a primitive long, the same field written by the overriding
	 * setEnt_id below.
	 */
	public long getEnt_id() {
		return ent_id;
	}

	@Override
	public void setEnt_id(long ent_id) {
		this.ent_id = ent_id;
	}

	public String getMuid() {
		return muid;
	}

	public void setMuid(String muid) {
		this.muid = muid;
	}

	public String getMuid_name() {
		return muid_name;
	}

	public void setMuid_name(String muid_name) {
		this.muid_name = muid_name;
	}

	public String getSbid() {
		return sbid;
	}

	public void setSbid(String sbid) {
		this.sbid = sbid;
	}

	public String getSbid_name() {
		return sbid_name;
	}

	public void setSbid_name(String sbid_name) {
		this.sbid_name = sbid_name;
	}

	public String getContno() {
		return contno;
	}

	public void setContno(String contno) {
		this.contno = contno;
	}

	public Date getPresdate() {
		return presdate;
	}

	public void setPresdate(Date presdate) {
		this.presdate = presdate;
	}

	public Date getPreedate() {
		return preedate;
	}

	public void setPreedate(Date preedate) {
		this.preedate = preedate;
	}

	public String getSchedule() {
		return schedule;
	}

	public void setSchedule(String schedule) {
		this.schedule = schedule;
	}

	/**
	 * bzj is a boxed Double, so null stays distinct from 0.0; unboxing a null value, as in double
	 * d = getBzj(), throws NullPointerException.
	 */
	public Double getBzj() {
		return bzj;
	}

	public void setBzj(Double bzj) {
		this.bzj = bzj;
	}

	public String getFilepath() {
		return filepath;
	}

	public void setFilepath(String filepath) {
		this.filepath = filepath;
	}

	public String getMemo() {
		return memo;
	}

	public void setMemo(String memo) {
		this.memo = memo;
	}

	public Date getScheduledate() {
		return scheduledate;
	}

	public void setScheduledate(Date scheduledate) {
		this.scheduledate = scheduledate;
	}

	public long getPh_key() {
		return ph_key;
	}

	public void setPh_key(long ph_key) {
		this.ph_key = ph_key;
	}

	public String getBillno() {
		return billno;
	}

	public void setBillno(String billno) {
		this.billno = billno;
	}

	public String getBillsource() {
		return billsource;
	}

	public void setBillsource(String billsource) {
		this.billsource = billsource;
	}

	public String getFilename() {
		return filename;
	}

	public void setFilename(String filename) {
		this.filename = filename;
	}

	/**
	 * The file size is kept as a String, so any numeric comparison must parse it first.
	 */
	public String getFilesize() {
		return filesize;
	}

	public void setFilesize(String filesize) {
		this.filesize = filesize;
	}

	public String getFiletype() {
		return filetype;
	}

	public void setFiletype(String filetype) {
		this.filetype = filetype;
	}

	public String getFilekey() {
		return filekey;
	}

	public void setFilekey(String filekey) {
		this.filekey = filekey;
	}

	public String getSpid() {
		return spid;
	}

	public void setSpid(String spid) {
		this.spid = spid;
	}

	public String getSpid_name() {
		return spid_name;
	}

	public void setSpid_name(String spid_name) {
		this.spid_name = spid_name;
	}

}
