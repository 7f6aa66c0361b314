/*
 * Holds the head of the bill that converts deduction data, stored in the MongoDB collection
 * supchargeconverthd. billno is declared both as the unique key and as the master-slave key that
 * its SupChargeConvertDetBean rows share. The list of detail rows travels with the head only in
 * memory: it is marked @Transient, so Spring Data leaves it out of the head document. Whoever
 * saves or loads a bill has to write and read the details in their own collection by billno. The
 * accessors assign and return fields unchanged.
 */
package com.calnotor.mall.entity.mallset;

import com.calnotor.ocp.common.billservice.BillAbstractHeadBean;
import com.calnotor.omd.storage.Virtual;

import java.util.List;
import java.util.Map;

import org.springframework.data.annotation.Transient;
import org.springframework.data.mongodb.core.mapping.Document;

//联营扣款数据转归结单据主单
@Document(collection = "supchargeconverthd")
public class SupChargeConvertHdBean extends BillAbstractHeadBean{

	private static final long serialVersionUID = 920672565946568898L;
	final static String ID_KEY = "ph_key";
	/**
	 * Declaring billno as the unique key allows one head per billno, while the detail class
	 * declares no unique key for the many rows under it.
	 */
	final static String[] UNIQUE_KEYS = {"billno"};
	final static Map<String,Object> DEPENDENCY=null;
	final static String MASTER_SLAVE_KEY="billno";
	
	private String billtype;
	
	private String muid;
	@Virtual
	private String muid_name;
	private String contno;
	private String contstyle;
	private String sbid;
	@Virtual
	private String sbid_name;//柜组况
	private String newsbid;
	@Virtual
	private String newsbid_name;
	
	private String memo;
	/**
	 * The list is null until set. The getter returns the same list object, so adding to what it
	 * returns changes the head's list directly.
	 */
	@Transient
	private List<SupChargeConvertDetBean> supchargeconvertdet;

	public List<SupChargeConvertDetBean> getSupchargeconvertdet() {
		return supchargeconvertdet;
	}

	public void setSupchargeconvertdet(List<SupChargeConvertDetBean> supchargeconvertdet) {
		this.supchargeconvertdet = supchargeconvertdet;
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
	
	public String getMuid_name() {
		return muid_name;
	}

	public void setMuid_name(String muid_name) {
		this.muid_name = muid_name;
	}

	public String getContno() {
		return contno;
	}

	public void setContno(String contno) {
		this.contno = contno;
	}

	public String getContstyle() {
		return contstyle;
	}

	public void setContstyle(String contstyle) {
		this.contstyle = contstyle;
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

	

	public String getNewsbid() {
		return newsbid;
	}

	public void setNewsbid(String newsbid) {
		this.newsbid = newsbid;
	}

	public String getNewsbid_name() {
		return newsbid_name;
	}

	public void setNewsbid_name(String newsbid_name) {
		this.newsbid_name = newsbid_name;
	}

	public String getMemo() {
		return memo;
	}

	public void setMemo(String memo) {
		this.memo = memo;
	}
	
}
