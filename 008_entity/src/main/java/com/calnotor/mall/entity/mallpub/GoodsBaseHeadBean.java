/*
 * Holds the head of a goods bill as a document in the goodsbasehead collection, on top of
 * BillAbstractHeadBean. It stores the bill's codes with their display names, plus its type,
 * contract, memo and change date. Its detail rows travel with it in memory as a list of
 * GoodsBaseDetBean that is not written into the head document.
 */
package com.calnotor.mall.entity.mallpub;

import com.calnotor.ocp.common.billservice.BillAbstractHeadBean;

import java.util.Date;
import java.util.List;
import java.util.Map;

import org.springframework.data.annotation.Transient;
import org.springframework.data.mongodb.core.mapping.Document;

@Document(collection ="goodsbasehead")
public class GoodsBaseHeadBean extends BillAbstractHeadBean{
	private static final long serialVersionUID = -9193516739767457037L;
	
	static final String ID_KEY = "ph_key";
	/**
	 * The head declares billno alone as its unique key, while its detail rows declare none.
	 */
	static final String[] UNIQUE_KEYS = {"billno"}; // 唯一键 指定字段名
	/**
	 * Set to null rather than an empty map, so readers have to check for null before using it.
	 */
	static final Map<String,Object> DEPENDENCY = null; //依赖
	static final String MASTER_SLAVE_KEY = "billno";
	
	private String muid;
	private String sbid;
	private String spid;
	
	/**
	 * Protected rather than private, so subclasses can read and write it directly without going
	 * through the setter.
	 */
	protected Date lastmoddate;  //(type: Date)
	private String billtype;
	private String contno;
	private String memo;
	private String muid_name;
	private String spid_name;
	private String sbid_name;
	

	@Transient
	List<GoodsBaseDetBean> goodsbasedet ;
	
	public String getMuid() {
		return muid;
	}

	public void setMuid(String muid) {
		this.muid = muid;
	}

	public String getSbid() {
		return sbid;
	}

	public void setSbid(String sbid) {
		this.sbid = sbid;
	}

	public String getSpid() {
		return spid;
	}

	public void setSpid(String spid) {
		this.spid = spid;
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

	public String getContno() {
		return contno;
	}

	public void setContno(String contno) {
		this.contno = contno;
	}

	public String getMemo() {
		return memo;
	}

	public void setMemo(String memo) {
		this.memo = memo;
	}

	public String getMuid_name() {
		return muid_name;
	}

	public void setMuid_name(String muid_name) {
		this.muid_name = muid_name;
	}

	public String getSpid_name() {
		return spid_name;
	}

	public void setSpid_name(String spid_name) {
		this.spid_name = spid_name;
	}

	public String getSbid_name() {
		return sbid_name;
	}

	public void setSbid_name(String sbid_name) {
		this.sbid_name = sbid_name;
	}


	public List<GoodsBaseDetBean> getGoodsbasedet() {
		return goodsbasedet;
	}

	public void setGoodsbasedet(List<GoodsBaseDetBean> goodsbasedet) {
		this.goodsbasedet = goodsbasedet;
	}


	
	
	
}
