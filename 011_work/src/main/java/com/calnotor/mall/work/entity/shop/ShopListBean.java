/*
 * Extends the shared shop bean with extra columns and adds no behaviour. Each getter returns its
 * field as stored and each setter overwrites it without checks. The rent figures are primitive
 * doubles and every other added column is text.
 */
package com.calnotor.mall.work.entity.shop;

/**
 * 商铺档案 (shoplist) as the shop-change, investment and contract code names it: the mallpub
 * ShopListBean with the columns that code also reads and writes (shop code, frame, rents, the bill
 * that created the shop).
 */
public class ShopListBean extends com.calnotor.mall.entity.mallpub.ShopListBean {
	private static final long serialVersionUID = 1L;

	/**
	 * Kept alongside whatever identity fields the parent bean declares. Nothing here ties the two
	 * together, so code that changes one must change the other itself.
	 */
	private String spcode; // 商铺编码
	private String mmfid; // 楼层/区域
	private String mmfid_name;
	private String mid; // 经营品类
	/**
	 * Primitive doubles: an unset amount reads as 0.0, indistinguishable from a real zero rent.
	 * They are binary floating values, so an amount such as 0.1 is not held exactly, and any
	 * rounding is left to the callers.
	 */
	private double rentprice; // 租金单价
	private double dayrent; // 日租金
	private double monrent; // 月租金
	private double monmanafee; // 月管理费
	/**
	 * The trailing underscore is part of the property name, so the accessors are getSize_ and
	 * setSize_.
	 */
	private double size_; // 尺寸
	private String position; // 位置
	/**
	 * This flag is held as text, not as a boolean, so its allowed values are only whatever the
	 * writers store.
	 */
	private String issp; // 是否商铺
	private String ppcode; // 品牌
	private String yt; // 业态
	/**
	 * A status held as plain text, with no set of allowed values enforced here.
	 */
	private String zjstatus; // 招商状态
	/**
	 * These bill columns are plain strings with no link enforced to any bill record. Copying one
	 * without the others can leave them describing different bills.
	 */
	private String billno; // 单据号
	private String billmoduleid; // 单据模块
	private String billstatus; // 单据状态
	private String billtype; // 单据类型
	private String billsgno;

	public String getSpcode() {
		return spcode;
	}

	public void setSpcode(String spcode) {
		this.spcode = spcode;
	}

	public String getMmfid() {
		return mmfid;
	}

	public void setMmfid(String mmfid) {
		this.mmfid = mmfid;
	}

	public String getMmfid_name() {
		return mmfid_name;
	}

	public void setMmfid_name(String mmfid_name) {
		this.mmfid_name = mmfid_name;
	}

	public String getMid() {
		return mid;
	}

	public void setMid(String mid) {
		this.mid = mid;
	}

	public double getRentprice() {
		return rentprice;
	}

	public void setRentprice(double rentprice) {
		this.rentprice = rentprice;
	}

	public double getDayrent() {
		return dayrent;
	}

	public void setDayrent(double dayrent) {
		this.dayrent = dayrent;
	}

	public double getMonrent() {
		return monrent;
	}

	public void setMonrent(double monrent) {
		this.monrent = monrent;
	}

	public double getMonmanafee() {
		return monmanafee;
	}

	public void setMonmanafee(double monmanafee) {
		this.monmanafee = monmanafee;
	}

	public double getSize_() {
		return size_;
	}

	public void setSize_(double size_) {
		this.size_ = size_;
	}

	public String getPosition() {
		return position;
	}

	public void setPosition(String position) {
		this.position = position;
	}

	public String getIssp() {
		return issp;
	}

	public void setIssp(String issp) {
		this.issp = issp;
	}

	public String getPpcode() {
		return ppcode;
	}

	public void setPpcode(String ppcode) {
		this.ppcode = ppcode;
	}

	public String getYt() {
		return yt;
	}

	public void setYt(String yt) {
		this.yt = yt;
	}

	public String getZjstatus() {
		return zjstatus;
	}

	public void setZjstatus(String zjstatus) {
		this.zjstatus = zjstatus;
	}

	public String getBillno() {
		return billno;
	}

	public void setBillno(String billno) {
		this.billno = billno;
	}

	public String getBillmoduleid() {
		return billmoduleid;
	}

	public void setBillmoduleid(String billmoduleid) {
		this.billmoduleid = billmoduleid;
	}

	public String getBillstatus() {
		return billstatus;
	}

	public void setBillstatus(String billstatus) {
		this.billstatus = billstatus;
	}

	public String getBilltype() {
		return billtype;
	}

	public void setBilltype(String billtype) {
		this.billtype = billtype;
	}

	public String getBillsgno() {
		return billsgno;
	}

	public void setBillsgno(String billsgno) {
		this.billsgno = billsgno;
	}
}
