/*
 * Maps the head record of the bill whose rows are SelfgoodsbackDet, stored in the goodsbasehead
 * collection with muid, bill type, memo and last-modified date. It names billno as its unique
 * field. Its detail rows sit in a @Transient list, so Spring Data neither saves nor loads them
 * with the head. A caller fills and reads that list through its accessors, matching rows by
 * billno.
 */
package com.calnotor.mall.work.entity.goods;

import com.calnotor.ocp.common.billservice.BillAbstractHeadBean;

import java.util.Date;
import java.util.List;
import java.util.Map;

import javax.validation.constraints.Min;

import org.springframework.data.annotation.Transient;
import org.springframework.data.mongodb.core.mapping.Document;
import org.springframework.data.mongodb.core.mapping.Field;

@Document(collection = "goodsbasehead")
public class SelfgoodsbackHead extends BillAbstractHeadBean {

	private static final long serialVersionUID = -3756758403795479460L;

	static final String ID_KEY = "ph_key";

	static final String[] UNIQUE_KEYS = { "billno" };

	static final Map<String, Object> DEPENDENCY = null;

	static final String MASTER_SLAVE_KEY = "billno";

	/**
	 * Stays null until setSelfgoodsbackdet is called; the getter returns this same list object, so
	 * changes made through it show up in the head.
	 */
	@Transient
	List<SelfgoodsbackDet> selfgoodsbackdet;

	@Min(1)
	long ph_key;
	private String muid;
	protected Date lastmoddate;
	private String billtype;
	private String memo;
	public String getMemo() {
		return memo;
	}

	public void setMemo(String memo) {
		this.memo = memo;
	}

	public List<SelfgoodsbackDet> getSelfgoodsbackdet() {
		return selfgoodsbackdet;
	}

	public void setSelfgoodsbackdet(List<SelfgoodsbackDet> selfgoodsbackdet) {
		this.selfgoodsbackdet = selfgoodsbackdet;
	}

	public long getPh_key() {
		return ph_key;
	}

	public void setPh_key(long ph_key) {
		this.ph_key = ph_key;
	}

	public String getMuid() {
		return muid;
	}

	public void setMuid(String muid) {
		this.muid = muid;
	}

	public Date getLastmoddate() {
		return lastmoddate;
	}

	public void setLastmoddate(Date lastmoddate) {
		this.lastmoddate = lastmoddate;
	}

	public String getBilltype() {
		return billtype;
	}

	public void setBilltype(String billtype) {
		this.billtype = billtype;
	}

	public String getMuid_name() {
		return muid_name;
	}

	public void setMuid_name(String muid_name) {
		this.muid_name = muid_name;
	}

	@Transient

	@Field("fgetwizardname (muid, 'MUID')")
	private String muid_name;

}
