/*
 * Holds the head record of a contract goods change bill in the leasechangegbhd MongoDB collection,
 * extending BillAbstractHeadBean. Two lists of line beans sit beside the scalar fields. Spring
 * Data's @Transient keeps those lists out of the stored document, so they start null and are not
 * written with this record. billno, which UNIQUE_KEYS and MASTER_SLAVE_KEY both name, is not
 * declared in this class.
 */
package com.calnotor.mall.entity.mallpub;

import com.calnotor.ocp.common.billservice.BillAbstractHeadBean;

import java.util.Date;
import java.util.List;
import java.util.Map;

import org.springframework.data.annotation.Transient;
import org.springframework.data.mongodb.core.mapping.Document;

//合同商品变更单
@Document(collection = "leasechangegbhd")
public class LeaseChangeGbHdBean extends BillAbstractHeadBean{

	private static final long serialVersionUID = -4223787934670542503L;
	
	static final String ID_KEY = "ph_key";
	
	static final String UNIQUE_KEYS[] = { "billno" };

    /**
     * Final and null, so it never holds a map; code reading it must handle null.
     */
    static final Map<String, Object> DEPENDENCY = null;

	static final String MASTER_SLAVE_KEY = "billno";
	
	private String billtype;
	private String contno;
	private String sbid;
	private String wmid;
	private String muid;
	private String spid;
	private Date effdate;
	private String contstatus;
	private Date cmeffdate;
	private Date cmlapdate;
	private String memo;
	private String muid_name;
	private String spid_name;
	private String sbid_name;
	
	/**
	 * Package-private, so code in the same package can assign it directly without the setter; it
	 * is null until set.
	 */
	@Transient
	List<LeaseChangeGoodsBean> leasechangegoods;
	@Transient
	List<LeaseChangeGoodsklBean> leasechangegoodskl;
	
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
	public String getSbid() {
		return sbid;
	}
	public void setSbid(String sbid) {
		this.sbid = sbid;
	}
	public String getWmid() {
		return wmid;
	}
	public void setWmid(String wmid) {
		this.wmid = wmid;
	}
	public String getMuid() {
		return muid;
	}
	public void setMuid(String muid) {
		this.muid = muid;
	}
	public String getSpid() {
		return spid;
	}
	public void setSpid(String spid) {
		this.spid = spid;
	}
	/**
	 * Date getters and setters share the stored object instead of copying it, so mutating a
	 * returned effdate, cmeffdate or cmlapdate changes this bean.
	 */
	public Date getEffdate() {
		return effdate;
	}
	public void setEffdate(Date effdate) {
		this.effdate = effdate;
	}
	public String getContstatus() {
		return contstatus;
	}
	public void setContstatus(String contstatus) {
		this.contstatus = contstatus;
	}
	public Date getCmeffdate() {
		return cmeffdate;
	}
	public void setCmeffdate(Date cmeffdate) {
		this.cmeffdate = cmeffdate;
	}
	public Date getCmlapdate() {
		return cmlapdate;
	}
	public void setCmlapdate(Date cmlapdate) {
		this.cmlapdate = cmlapdate;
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
	/**
	 * Returns the list reference itself, so adding to it changes the bean's child lines; the list
	 * is null on a fresh bean.
	 */
	public List<LeaseChangeGoodsBean> getLeasechangegoods() {
		return leasechangegoods;
	}
	public void setLeasechangegoods(List<LeaseChangeGoodsBean> leasechangegoods) {
		this.leasechangegoods = leasechangegoods;
	}
	public List<LeaseChangeGoodsklBean> getLeasechangegoodskl() {
		return leasechangegoodskl;
	}
	public void setLeasechangegoodskl(List<LeaseChangeGoodsklBean> leasechangegoodskl) {
		this.leasechangegoodskl = leasechangegoodskl;
	}
	
}
