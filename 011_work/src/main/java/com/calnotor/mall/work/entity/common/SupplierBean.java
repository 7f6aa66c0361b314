package com.calnotor.mall.work.entity.common;

import com.calnotor.ocp.common.entity.AbstractEntityBean;

import java.util.Date;

import javax.validation.constraints.Min;

import org.springframework.data.mongodb.core.mapping.Document;

/**
 * supplierpool
 * 
 */
@Document(collection = "supplierpool")
public class SupplierBean extends AbstractEntityBean {

	/**
	 * Fixed serialization id. Changing it makes SupplierBean instances serialized earlier fail to
	 * deserialize.
	 */
	private static final long serialVersionUID = -5211724081335620232L;

	/**
	 * 主键名称
	 */
	static final String ID_KEY = "ph_key";

	/**
	 * 唯一索引
	 */
	static final String[] UNIQUE_KEYS = null;

	// 数据库实际字段
	@Min(1)
	private long ph_key; // 主键
	private Date ph_timestamp; // 时间戳
	private String spid; // 供应商ID
	private String spcode; // 供应商
	private String spname; // 供应商名称
	private String spmemo1; // 供应商联系人
	private String spmemo2; // 供应商手机
	private String inputer; // 创建人
	private String inputer_name; // 创建人名字
	private Date inputdate; // 创建日期
	private String canceler; // 取消人
	private String canceler_name; // 取消人名字
	private Date canceldate; // 取消日期
	/**
	 * nsta is free text. No annotation restricts its values, so null or any string is accepted.
	 */
	private String nsta; // 状态
	/**
	 * tcrd and tmdd are primitive longs, so an unset value reads as 0, never null.
	 */
	private long tcrd;
	private long tmdd;

	// get,set方法

	/**
	 * ph_key(主键 )
	 * 
	 * @return
	 */
	public long getPh_key() {
		// Returns 0 when never set, and 0 fails the @Min(1) check on this field.
		return ph_key;
	}

	/**
	 * 主键
	 * 
	 * @param ph_key
	 */
	public void setPh_key(long ph_key) {
		this.ph_key = ph_key;
	}

	/**
	 * ph_timestamp(时间戳 )
	 * 
	 * @return
	 */
	public Date getPh_timestamp() {
		return ph_timestamp;
	}

	/**
	 * 时间戳
	 * 
	 * @param ph_timestamp
	 */
	public void setPh_timestamp(Date ph_timestamp) {
		this.ph_timestamp = ph_timestamp;
	}

	/**
	 * spid(供应商ID )
	 * 
	 * @return
	 */
	public String getSpid() {
		return spid;
	}

	/**
	 * 供应商ID
	 * 
	 * @param spid
	 */
	public void setSpid(String spid) {
		this.spid = spid;
	}

	/**
	 * spcode(供应商 )
	 * 
	 * @return
	 */
	public String getSpcode() {
		return spcode;
	}

	/**
	 * 供应商
	 * 
	 * @param spcode
	 */
	public void setSpcode(String spcode) {
		this.spcode = spcode;
	}

	/**
	 * spname(供应商名称 )
	 * 
	 * @return
	 */
	public String getSpname() {
		return spname;
	}

	/**
	 * 供应商名称
	 * 
	 * @param spname
	 */
	public void setSpname(String spname) {
		this.spname = spname;
	}

	/**
	 * spmemo1(供应商联系人 )
	 * 
	 * @return
	 */
	public String getSpmemo1() {
		return spmemo1;
	}

	/**
	 * 供应商联系人
	 * 
	 * @param spmemo1
	 */
	public void setSpmemo1(String spmemo1) {
		this.spmemo1 = spmemo1;
	}

	/**
	 * spmemo2(供应商手机 )
	 * 
	 * @return
	 */
	public String getSpmemo2() {
		return spmemo2;
	}

	/**
	 * 供应商手机
	 * 
	 * @param spmemo2
	 */
	public void setSpmemo2(String spmemo2) {
		this.spmemo2 = spmemo2;
	}

	/**
	 * inputer(创建人 )
	 * 
	 * @return
	 */
	public String getInputer() {
		return inputer;
	}

	/**
	 * 创建人
	 * 
	 * @param inputer
	 */
	public void setInputer(String inputer) {
		this.inputer = inputer;
	}

	/**
	 * inputer_name(创建人名字 )
	 * 
	 * @return
	 */
	public String getInputer_name() {
		return inputer_name;
	}

	/**
	 * 创建人名字
	 * 
	 * @param inputer_name
	 */
	public void setInputer_name(String inputer_name) {
		this.inputer_name = inputer_name;
	}

	/**
	 * inputdate(创建日期 )
	 * 
	 * @return
	 */
	public Date getInputdate() {
		return inputdate;
	}

	/**
	 * 创建日期
	 * 
	 * @param inputdate
	 */
	public void setInputdate(Date inputdate) {
		this.inputdate = inputdate;
	}

	/**
	 * canceler(取消人 )
	 * 
	 * @return
	 */
	public String getCanceler() {
		return canceler;
	}

	/**
	 * 取消人
	 * 
	 * @param canceler
	 */
	public void setCanceler(String canceler) {
		this.canceler = canceler;
	}

	/**
	 * canceler_name(取消人名字 )
	 * 
	 * @return
	 */
	public String getCanceler_name() {
		return canceler_name;
	}

	/**
	 * 取消人名字
	 * 
	 * @param canceler_name
	 */
	public void setCanceler_name(String canceler_name) {
		this.canceler_name = canceler_name;
	}

	/**
	 * canceldate(取消日期 )
	 * 
	 * @return
	 */
	public Date getCanceldate() {
		return canceldate;
	}

	/**
	 * 取消日期
	 * 
	 * @param canceldate
	 */
	public void setCanceldate(Date canceldate) {
		this.canceldate = canceldate;
	}

	/**
	 * nsta(状态 )
	 * 
	 * @return
	 */
	public String getNsta() {
		return nsta;
	}

	/**
	 * 状态
	 * 
	 * @param nsta
	 */
	public void setNsta(String nsta) {
		this.nsta = nsta;
	}

	public long getTcrd() {
		return tcrd;
	}

	public void setTcrd(long tcrd) {
		this.tcrd = tcrd;
	}

	public long getTmdd() {
		return tmdd;
	}

	public void setTmdd(long tmdd) {
		this.tmdd = tmdd;
	}

	/**
	 * These static accessors expose the package-private constants publicly. This one returns the
	 * serialization id above.
	 */
	public static long getSerialversionuid() {
		return serialVersionUID;
	}

	/**
	 * Returns "ph_key". It must stay equal to the key field's name, so rename both together.
	 */
	public static String getIdKey() {
		return ID_KEY;
	}

	/**
	 * Returns null, not an empty array, because UNIQUE_KEYS is null. Callers must check for null
	 * before iterating.
	 */
	public static String[] getUniqueKeys() {
		return UNIQUE_KEYS;
	}

}
