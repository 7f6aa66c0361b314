/*
 * Holds the head of a stock loss bill, which Spring Data maps to the MongoDB collection
 * dbusrmkt.bpalhead, and carries its detail rows in memory in bpaldetail. That list is @Transient,
 * so it is left out of the head document, and each row is stored in its own collection and joined
 * to the head through the billno field MASTER_SLAVE_KEY names. Accessors store and return values
 * unchanged.
 */
package com.calnotor.mall.work.entity.stock;

import com.calnotor.ocp.common.billservice.BillAbstractHeadBean;

import java.util.Date;
import java.util.List;
import java.util.Map;

import org.springframework.data.annotation.Transient;
import org.springframework.data.mongodb.core.mapping.Document;

/**
 * 报损单主表
 */
@Document(collection = "dbusrmkt.bpalhead")
public class GoodsStockLossBean extends BillAbstractHeadBean {

	// /#DES(主表)
	private static final long serialVersionUID = -7061055203129521776L;

	// 主键字段
	final static String ID_KEY = "ph_key";
	// 依赖子表数组
	final static Map<String, Object> DEPENDENCY = null;
	// 主表和子表关联字段
	final static String MASTER_SLAVE_KEY = "billno";

	/**
	 * Primitive long, so an unsaved head reads 0; ID_KEY names this field.
	 */
	private long ph_key;	///#
	private String billtype;///billtype#  单据类型
	private String source;	///来源单据号 #
	private String checkno;	///盘点单号 #
	private String muid;	///muid#
	private String muid_name;	///muid_name#
	private String mfid;	///mfid#
	private String mfid_name;	///mfid_name#
	/**
	 * java.util.Date is mutable and the getters hand back the same instance, so changes a caller
	 * makes to the returned date show in this bean.
	 */
	private Date zddate;	///zddate#
	private Date chkdate;	///chkdate#
	private String buyer;	///buyer#
	private String stockmd;	///stockmd#
	private String memo;	///memo#
	
	/**
	 * Skipped by the mapping, so a head read from the store has a null list until setBpaldetail is
	 * called; the field has no access modifier, so code in the same package can set it directly.
	 */
	@Transient
	List<GoodsStockLossDetailBean> bpaldetail;
	
	public String getBilltype() {
		return billtype;
	}
	public void setBilltype(String billtype) {
		this.billtype = billtype;
	}
	public long getPh_key() {
		
		return ph_key;
	}
	public void setPh_key(long ph_key) {
		
		this.ph_key = ph_key;
	}
	public String getSource() {
		
		return source;
	}
	public void setSource(String source) {
		
		this.source = source;
	}
	public String getCheckno() {
		
		return checkno;
	}
	public void setCheckno(String checkno) {
		
		this.checkno = checkno;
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
	public String getMfid() {
		
		return mfid;
	}
	public void setMfid(String mfid) {
		
		this.mfid = mfid;
	}
	public String getMfid_name() {
		
		return mfid_name;
	}
	public void setMfid_name(String mfid_name) {
		
		this.mfid_name = mfid_name;
	}
	public Date getZddate() {
		
		return zddate;
	}
	public void setZddate(Date zddate) {
		
		this.zddate = zddate;
	}
	public Date getChkdate() {
		
		return chkdate;
	}
	public void setChkdate(Date chkdate) {
		
		this.chkdate = chkdate;
	}
	public String getBuyer() {
		
		return buyer;
	}
	public void setBuyer(String buyer) {
		
		this.buyer = buyer;
	}
	public String getStockmd() {
		
		return stockmd;
	}
	public void setStockmd(String stockmd) {
		
		this.stockmd = stockmd;
	}
	public String getMemo() {
		
		return memo;
	}
	public void setMemo(String memo) {
		
		this.memo = memo;
	}
	/**
	 * Returns the list itself, not a copy, so edits through it change this head's rows; may be
	 * null.
	 */
	public List<GoodsStockLossDetailBean> getBpaldetail() {

		return bpaldetail;
	}
	/**
	 * Keeps the given list reference; passing null clears the rows.
	 */
	public void setBpaldetail(List<GoodsStockLossDetailBean> bpaldetail) {

		this.bpaldetail = bpaldetail;
	}
	
	
	
}
