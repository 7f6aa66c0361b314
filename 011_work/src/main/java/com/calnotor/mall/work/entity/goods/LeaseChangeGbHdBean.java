/*
 * Maps one head document of the leasechangegbhd MongoDB collection through Spring Data
 * annotations, extending BillAbstractHeadBean while the other beans here extend BillAbstractBean.
 * It carries contract codes, three dates, a status and two in-memory lists of detail rows,
 * LeaseChangeGoodsBean and LeaseChangeGoodsklBean, each stored in its own collection. All three
 * classes name billno as MASTER_SLAVE_KEY, and both detail classes require a non-empty billno. The
 * three name fields and both lists are @Transient, so Spring Data does not save or load them with
 * the head.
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

@Document(collection = "leasechangegbhd")
public class LeaseChangeGbHdBean extends BillAbstractHeadBean{
	/**
	 * Fixes the Java serialization version, so changing it makes instances serialized earlier fail
	 * to deserialize with InvalidClassException.
	 */
	private static final long serialVersionUID = -6406530120630029683L;
	
	/**
	 * ID_KEY and MASTER_SLAVE_KEY hold field names as plain strings and nothing in this class
	 * reads them, so renaming ph_key or billno leaves them stale.
	 */
	static final  String ID_KEY = "ph_key";
	static final  Map<String, Object>  DEPENDENCY=null;
	static final  String MASTER_SLAVE_KEY = "billno";
	static final  String[] UNIQUE_KEYS = null;
	
	/**
	 * Bean Validation rejects values below 1, so a head whose setPh_key was never called keeps the
	 * long default 0 and fails whenever it is validated.
	 */
	@Min(1)
	long ph_key;
	
    private String billtype;
    private String contno;
    private String sbid;
    private String wmid;
    private String muid;
    private String spid;
    private Date  effdate;
    private String contstatus;
    private Date  cmeffdate;
    private Date  cmlapdate;
    private String memo;
    
    @Transient
    @Field("fgetwizardname (muid, 'MUID')")
    private String muid_name;
    
    @Transient
    @Field("fgetwizardname (spid, 'SPID')")
    private String spid_name;
    
    @Transient
    @Field("fgetwizardname (sbid, 'SBID')")
    private String sbid_name;
    
    /**
     * Detail rows held with the head but not written into its document; the getter returns this
     * same list reference, so changes through it show up here, and it is null until set.
     */
    @Transient
    List<LeaseChangeGoodsBean> leasechangegoods;
    
    @Transient
    List<LeaseChangeGoodsklBean> leasechangegoodskl;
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
	public Date getEffdate() {
		return effdate;
	}
	public void setEffdate(Date effdate) {
		this.effdate = effdate;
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
	public String getMemo() {
		return memo;
	}
	public void setMemo(String memo) {
		this.memo = memo;
	}
	
}
