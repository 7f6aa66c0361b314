/*
 * Holds the header of an order bill. Spring Data MongoDB maps it to dbusrmkt.borderhead, and it
 * extends BillAbstractHeadBean. It records supplier, warehouse, ordering and receiving store and
 * location, each as a combined value plus a code and a name, along with order and delivery dates,
 * settlement fields and a memo. Three transient lists hold the bill's line rows, its
 * BorderZpDetailBean rows and its BorderSettleBean rows. Because the mapper does not save these
 * lists with the header, callers fill and persist them separately. Every accessor reads or writes
 * one field with no check.
 */
package com.calnotor.mall.work.entity.stock;

import com.calnotor.ocp.common.billservice.BillAbstractHeadBean;

import java.util.Date;
import java.util.List;
import java.util.Map;

import org.springframework.data.annotation.Transient;
import org.springframework.data.mongodb.core.mapping.Document;

//表名
@Document(collection = "dbusrmkt.borderhead")
public class BorderHeadBean  extends BillAbstractHeadBean {
	
	/**
	 * Java serialization checks this value, so changing it breaks deserialization of instances
	 * written under the old one.
	 */
	private static final long serialVersionUID = 1897826047720976526L;
	
	/**
	 * Names ph_key, the long field below, as the key field.
	 */
	static final String ID_KEY = "ph_key";
	/**
	 * Holds null, so code reading it must test for null before use.
	 */
	static final Map<String, Object> DEPENDENCY = null;
	/**
	 * Names billno, the field that BorderDetailBean and BorderSettleBean rows carry to point at
	 * their head.
	 */
	static final String MASTER_SLAVE_KEY = "billno";
	
	/**
	 * A primitive long, so an unset key reads 0, never null.
	 */
	private long ph_key;	//	 内部流水
	private String billtype;	//	 单据类型
	private String billsource;	//	 单据来源
	private String shmode;	//	 收货模式
	private String contno;	//	 合同号
	/**
	 * supid, supcode and supname are independent fields, so setting one leaves the other two
	 * unchanged and callers keep them consistent.
	 */
	private String supid;	//	 供应商id	supidcode + supidname
	private String supcode;	//	 供应商编号
	private String supname;	//	 供应商名称
	private String wmid;	//	 仓库编号
	/**
	 * The same rule as for supid applies to dhmkt, shmkt, dhmfid and shmfid and their code and
	 * name fields.
	 */
	private String dhmkt;	//	 订货门店	dhmktcode + dhmktname
	private String dhmkt_code;	//	 订货门店编号
	private String dhmkt_name;	//	 订货门店名称
	private String dhmfid;	//	 订货地点	dhmfidcode + dhmfidname
	private String dhmfid_code;	//	 订货地点编号
	private String dhmfid_name;	//	 订货地点名称
	private String shmkt;	//	 收货门店	shmktcode + shmktname
	private String shmkt_code;	//	 收货门店编号
	private String shmkt_name;	//	 收货门店名称
	private String shmfid;	//	 收货地点	shmfidcode+shmfidname
	private String shmfid_code;	//	 收货地点编号
	private String shmfid_name;	//	 收货地点名称
	/**
	 * java.util.Date is mutable and the getter returns the stored object, so changing a returned
	 * date changes this bean.
	 */
	private Date   dhdate;	//	 订货日期 
	private Date   jhdate;       //交货时间
	private String jhdd;         //交货地点
	private String supjsyj;		//	 供应商结算银行
	private String intisjj;		//	 接收官方进价
	private String intjsyj;		//	 集团结算主体
	private String memo;//备注

	@Transient
	List<BorderDetailBean> borderdetail;

	/**
	 * Kept apart from borderdetail under the same transient rule. Nothing here moves rows between
	 * the two lists.
	 */
	@Transient
	List<BorderZpDetailBean> borderdetailzp;

	/**
	 * Settlement rows for this head, also transient. Each row's billno is what links it here.
	 */
	@Transient
	List<BorderSettleBean> bordersettle;
	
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
	public String getShmode() {
		return shmode;
	}
	public void setShmode(String shmode) {
		this.shmode = shmode;
	}
	public String getContno() {
		return contno;
	}
	public void setContno(String contno) {
		this.contno = contno;
	}
	public String getSupid() {
		return supid;
	}
	public void setSupid(String supid) {
		this.supid = supid;
	}
	public String getSupcode() {
		return supcode;
	}
	public void setSupcode(String supcode) {
		this.supcode = supcode;
	}
	public String getSupname() {
		return supname;
	}
	public void setSupname(String supname) {
		this.supname = supname;
	}
	public String getWmid() {
		return wmid;
	}
	public void setWmid(String wmid) {
		this.wmid = wmid;
	}
	public String getDhmkt() {
		return dhmkt;
	}
	public void setDhmkt(String dhmkt) {
		this.dhmkt = dhmkt;
	}
	public String getDhmkt_code() {
		return dhmkt_code;
	}
	public void setDhmkt_code(String dhmkt_code) {
		this.dhmkt_code = dhmkt_code;
	}
	public String getDhmkt_name() {
		return dhmkt_name;
	}
	public void setDhmkt_name(String dhmkt_name) {
		this.dhmkt_name = dhmkt_name;
	}
	public String getDhmfid() {
		return dhmfid;
	}
	public void setDhmfid(String dhmfid) {
		this.dhmfid = dhmfid;
	}
	public String getDhmfid_code() {
		return dhmfid_code;
	}
	public void setDhmfid_code(String dhmfid_code) {
		this.dhmfid_code = dhmfid_code;
	}
	public String getDhmfid_name() {
		return dhmfid_name;
	}
	public void setDhmfid_name(String dhmfid_name) {
		this.dhmfid_name = dhmfid_name;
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
	public Date getDhdate() {
		return dhdate;
	}
	public void setDhdate(Date dhdate) {
		this.dhdate = dhdate;
	}
	public Date getJhdate() {
		return jhdate;
	}
	public void setJhdate(Date jhdate) {
		this.jhdate = jhdate;
	}
	public String getJhdd() {
		return jhdd;
	}
	public void setJhdd(String jhdd) {
		this.jhdd = jhdd;
	}
	public String getSupjsyj() {
		return supjsyj;
	}
	public void setSupjsyj(String supjsyj) {
		this.supjsyj = supjsyj;
	}
	public String getIntisjj() {
		return intisjj;
	}
	public void setIntisjj(String intisjj) {
		this.intisjj = intisjj;
	}
	public String getIntjsyj() {
		return intjsyj;
	}
	public void setIntjsyj(String intjsyj) {
		this.intjsyj = intjsyj;
	}
	public String getMemo() {
		return memo;
	}
	public void setMemo(String memo) {
		this.memo = memo;
	}

	
	/**
	 * Returns the stored list, not a copy, so a caller that adds or removes rows changes this
	 * bean's list.
	 */
	public List<BorderDetailBean> getBorderdetail() {
		return borderdetail;
	}

	public void setBorderdetail(List<BorderDetailBean> borderdetail) {
		this.borderdetail = borderdetail;
	}

	public List<BorderZpDetailBean> getBorderdetailzp() {
		return borderdetailzp;
	}

	public void setBorderdetailzp(List<BorderZpDetailBean> borderdetailzp) {
		this.borderdetailzp = borderdetailzp;
	}

	public List<BorderSettleBean> getBordersettle() {
		return bordersettle;
	}

	public void setBordersettle(List<BorderSettleBean> bordersettle) {
		this.bordersettle = bordersettle;
	}
}
