/*
 * Holds the head of a mall deduction data bill, stored in the collection supchargehead. billno
 * serves as the unique key and as the link to its SupChargeDetBean rows. The detail list is
 * @Transient, so it is kept only in memory, and the rows live in their own collection keyed by the
 * same billno. The accessors store and return values unchanged, and amount is set directly rather
 * than summed from the rows.
 */
package com.calnotor.mall.entity.mallset;

import com.calnotor.ocp.common.billservice.BillAbstractHeadBean;

import java.util.Date;
import java.util.List;
import java.util.Map;

import org.springframework.data.annotation.Transient;
import org.springframework.data.mongodb.core.mapping.Document;

//商场扣款数据表头表
@Document(collection = "supchargehead")
public class SupChargeHeadBean extends BillAbstractHeadBean {

	private static final long serialVersionUID = 1L;
	final static String ID_KEY = "ph_key";
	/**
	 * Declaring billno as the unique key allows one head per billno.
	 */
	final static String[] UNIQUE_KEYS = {"billno"};
	final static Map<String,Object> DEPENDENCY=null;
	final static String MASTER_SLAVE_KEY="billno";
	
	private String billtype;
	/**
	 * lastmoddate changes only when setLastmoddate is called; no other accessor updates it.
	 */
	private Date lastmoddate;
	private String muid;
	private String muid_name;
	private String sbid;
	private String sbid_name;
	private String contno;
	/**
	 * Nothing in this class keeps the head amount in step with the rows' amounts, so a change to a
	 * row leaves this value as it was.
	 */
	private double amount;
	private String memo;
	/**
	 * The list is null until set, and the getter returns the held list object itself.
	 */
	@Transient
	private List<SupChargeDetBean> supchargedet;
	
	public List<SupChargeDetBean> getSupchargedet() {
		return supchargedet;
	}

	public void setSupchargedet(List<SupChargeDetBean> supchargedet) {
		this.supchargedet = supchargedet;
	}

	public String getBilltype() {
		return billtype;
	}

	public void setBilltype(String billtype) {
		this.billtype = billtype;
	}

	public Date getLastmoddate() {
		return lastmoddate;
	}
	public void setLastmoddate(Date lastmoddate) {
		this.lastmoddate = lastmoddate;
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

	public double getAmount() {
		return amount;
	}
	public void setAmount(double amount) {
		this.amount = amount;
	}

	public String getMemo() {
		return memo;
	}
	public void setMemo(String memo) {
		this.memo = memo;
	}

	

}
