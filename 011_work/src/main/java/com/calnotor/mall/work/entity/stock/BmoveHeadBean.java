/*
 * Holds the header of one stock-move bill. Spring Data MongoDB maps it to the dbusrmkt.bmovehead
 * collection, and it extends BillAbstractHeadBean. It records the shipping and receiving store and
 * location, each as a combined value plus a separate code and name, along with one audit stamp per
 * side, bill type, source and memo text. Every accessor reads or writes a single field with no
 * check or computation, so no field is ever derived from another. The detail list is transient, so
 * it is filled and saved apart from the header document.
 */
package com.calnotor.mall.work.entity.stock;

import com.calnotor.ocp.common.billservice.BillAbstractHeadBean;

import java.util.Date;
import java.util.List;
import java.util.Map;

import org.springframework.data.annotation.Transient;
import org.springframework.data.mongodb.core.mapping.Document;

//表名
@Document(collection = "dbusrmkt.bmovehead")
public class BmoveHeadBean  extends BillAbstractHeadBean{
	
	/**
	 * Java serialization compares this value, so changing it makes instances serialized under the
	 * old value fail to deserialize with InvalidClassException.
	 */
	private static final long serialVersionUID = 5012163951742061098L;
	
	/**
	 * Names ph_key, the long field declared below, as the key field.
	 */
	static final String ID_KEY = "ph_key";
	/**
	 * Holds null, so code that reads it gets no map and must test for null before using it.
	 */
	static final Map<String, Object> DEPENDENCY = null;
	/**
	 * Names billno as the field that links this head with its rows.
	 */
	static final String MASTER_SLAVE_KEY = "billno";
	
	/**
	 * A primitive long, so an instance that was never set through setPh_key or the mapper reads 0,
	 * not null.
	 */
	private long ph_key;	//	 内部流水
	private String billtype;	//	 单据类型
	private String billsource;	//	 单据来源
	private String billflag;	//	 超市标志
	/**
	 * The combined value and its split code and name are three independent fields. Setting one
	 * leaves the other two unchanged, so callers must keep all three consistent themselves.
	 */
	private String fhmkt;	//	 发货门店	fhmktcode + fhmktname
	private String fhmkt_code;	//	 发货门店编号
	private String fhmkt_name;	//	 发货门店名称
	private String fhmfid;	//	 发货地点	fhmfidcode + fhmfidname
	private String fhmfid_code;	//	 发货地点编号
	private String fhmfid_name;	//	 发货地点名称
	private String shmkt;	//	 收货门店	shmktcode + shmktname
	private String shmkt_code;	//	 收货门店编号
	private String shmkt_name;	//	 收货门店名称
	private String shmfid;	//	 收货地点	shmfidcode+shmfidname
	private String shmfid_code;	//	 收货地点编号
	private String shmfid_name; 	//	 收货地点名称
	/**
	 * Held as text and stored unchecked, so a null or a padded " 1" is kept as given and does not
	 * equal the string "1".
	 */
	private String iskc;    //是否库存，1 库存， 非1 门店
	private String memo;    // 备注
	 
	
	
	
	/**
	 * The shipping-side date, auditor id and auditor name are set separately, so a date can be
	 * present while the auditor is still null.
	 */
	private Date   fhauditdate   ;//	 发货审核日期
	private String fhauditor     ;//	 发货审核人
	private String fhauditor_name;//	 发货审核人名称
	/**
	 * The receiving-side counterpart of the three fields above, set and read independently of
	 * them.
	 */
	private Date   shauditdate   ;//	 收货审核日期
	private String shauditor     ;//	 收货审核人
	private String shauditor_name;//	 收货审核人名称
	 /**
	  * Independent of shmkt_code, and neither setter copies its value into the other; fhmd below
	  * relates to fhmkt_code the same way.
	  */
	 private String shmd; //收货门店编码
	 
	 private String fhmd; //发货门店编码
	 private String lyyy; //来源单号
	 
    private String rkdh;
    @Transient
	List<BmoveDetailBean> bmovedetail;



	public long getPh_key() {
		return ph_key;
	}
	public void setPh_key(long ph_key) {
		this.ph_key = ph_key;
	}
	public String getBilltype() {
		return billtype;
	}
	public void setBilltype(String billtype) {
		this.billtype = billtype;
	}
	public String getBillsource() {
		return billsource;
	}
	public void setBillsource(String billsource) {
		this.billsource = billsource;
	}
	public String getBillflag() {
		return billflag;
	}
	public void setBillflag(String billflag) {
		this.billflag = billflag;
	}
	public String getFhmkt() {
		return fhmkt;
	}
	public void setFhmkt(String fhmkt) {
		this.fhmkt = fhmkt;
	}
	public String getFhmkt_code() {
		return fhmkt_code;
	}
	public void setFhmkt_code(String fhmkt_code) {
		this.fhmkt_code = fhmkt_code;
	}
	public String getFhmkt_name() {
		return fhmkt_name;
	}
	public void setFhmkt_name(String fhmkt_name) {
		this.fhmkt_name = fhmkt_name;
	}
	public String getFhmfid() {
		return fhmfid;
	}
	public void setFhmfid(String fhmfid) {
		this.fhmfid = fhmfid;
	}
	public String getFhmfid_code() {
		return fhmfid_code;
	}
	public void setFhmfid_code(String fhmfid_code) {
		this.fhmfid_code = fhmfid_code;
	}
	public String getFhmfid_name() {
		return fhmfid_name;
	}
	public void setFhmfid_name(String fhmfid_name) {
		this.fhmfid_name = fhmfid_name;
	}
	public String getShmkt() {
		return shmkt;
	}
	public void setShmkt(String shmkt) {
		this.shmkt = shmkt;
	}
	public String getShmkt_code() {
		return shmkt_code;
	}
	public void setShmkt_code(String shmkt_code) {
		this.shmkt_code = shmkt_code;
	}
	public String getShmkt_name() {
		return shmkt_name;
	}
	public void setShmkt_name(String shmkt_name) {
		this.shmkt_name = shmkt_name;
	}
	public String getShmfid() {
		return shmfid;
	}
	public void setShmfid(String shmfid) {
		this.shmfid = shmfid;
	}
	public String getShmfid_code() {
		return shmfid_code;
	}
	public void setShmfid_code(String shmfid_code) {
		this.shmfid_code = shmfid_code;
	}
	public String getShmfid_name() {
		return shmfid_name;
	}
	public void setShmfid_name(String shmfid_name) {
		this.shmfid_name = shmfid_name;
	}
	public String getIskc() {
		return iskc;
	}
	public void setIskc(String iskc) {
		this.iskc = iskc;
	}
	public String getMemo() {
		return memo;
	}
	public void setMemo(String memo) {
		this.memo = memo;
	}
	public Date getFhauditdate() {
		return fhauditdate;
	}
	public void setFhauditdate(Date fhauditdate) {
		this.fhauditdate = fhauditdate;
	}
	public String getFhauditor() {
		return fhauditor;
	}
	public void setFhauditor(String fhauditor) {
		this.fhauditor = fhauditor;
	}
	public String getFhauditor_name() {
		return fhauditor_name;
	}
	public void setFhauditor_name(String fhauditor_name) {
		this.fhauditor_name = fhauditor_name;
	}
	public Date getShauditdate() {
		return shauditdate;
	}
	public void setShauditdate(Date shauditdate) {
		this.shauditdate = shauditdate;
	}
	public String getShauditor() {
		return shauditor;
	}
	public void setShauditor(String shauditor) {
		this.shauditor = shauditor;
	}
	public String getShauditor_name() {
		return shauditor_name;
	}
	public void setShauditor_name(String shauditor_name) {
		this.shauditor_name = shauditor_name;
	}
	public String getShmd() {
		return shmd;
	}
	public void setShmd(String shmd) {
		this.shmd = shmd;
	}
	public String getFhmd() {
		return fhmd;
	}
	public void setFhmd(String fhmd) {
		this.fhmd = fhmd;
	}
	public String getLyyy() {
		return lyyy;
	}
	public void setLyyy(String lyyy) {
		this.lyyy = lyyy;
	}
	
	/**
	 * Returns the stored list itself, not a copy, so changes a caller makes to it show up in this
	 * bean. The value is null until setBmovedetail is called.
	 */
	public List<BmoveDetailBean> getBmovedetail() {
		return bmovedetail;
	}
	public void setBmovedetail(List<BmoveDetailBean> bmovedetail) {
		this.bmovedetail = bmovedetail;
	}
	public String getRkdh() {
		return rkdh;
	}
	public void setRkdh(String rkdh) {
		this.rkdh = rkdh;
	}
}
