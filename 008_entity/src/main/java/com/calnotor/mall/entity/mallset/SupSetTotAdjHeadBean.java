/*
 * Holds one head record for the MongoDB collection supsettotadjhead with plain get/set pairs, and
 * carries its detail rows in a transient list of SupSetTotAdjDetBean. billno is both the unique
 * key and the master-slave key, which matches the MASTER_SLAVE_KEY of the row class.
 */
package com.calnotor.mall.entity.mallset;

import com.calnotor.ocp.common.billservice.BillAbstractHeadBean;

import java.util.Date;
import java.util.List;
import java.util.Map;

import org.springframework.data.annotation.Transient;
import org.springframework.data.mongodb.core.mapping.Document;

@Document(collection="supsettotadjhead")
public class SupSetTotAdjHeadBean extends BillAbstractHeadBean {
	
	private static final long serialVersionUID = 1L;
	
	final static String ID_KEY ="ph_key";
	final static String [] UNIQUE_KEYS ={"billno"};
	
	final static Map<String, Object> DEPENDENCY=null;
	
	final static String MASTER_SLAVE_KEY ="billno";
	
	private String billtype;
	
	private String muid;

	/**
	 * Null until set, and no check orders cmeffdate before cmlapdate.
	 */
	private Date cmeffdate;
	
	private Date cmlapdate;
	
	private String wmid;
	
	private String memo;
	
	private String sbid;
	
	private String contno;
	
	private String setbillno;
	
	private String muid_name;
	
	private String sbid_name;
	
	@Transient
	private List<SupSetTotAdjDetBean> supsettotadjdet;

	public List<SupSetTotAdjDetBean> getSupsettotadjdet() {
		return supsettotadjdet;
	}

	public void setSupsettotadjdet(List<SupSetTotAdjDetBean> supsettotadjdet) {
		this.supsettotadjdet = supsettotadjdet;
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

	public String getMemo() {
		return memo;
	}

	public void setMemo(String memo) {
		this.memo = memo;
	}

	public String getSbid() {
		return sbid;
	}

	public void setSbid(String sbid) {
		this.sbid = sbid;
	}

	public String getContno() {
		return contno;
	}

	public void setContno(String contno) {
		this.contno = contno;
	}

	public String getSetbillno() {
		return setbillno;
	}

	public void setSetbillno(String setbillno) {
		this.setbillno = setbillno;
	}

	public String getMuid_name() {
		return muid_name;
	}

	public void setMuid_name(String muid_name) {
		this.muid_name = muid_name;
	}

	public String getSbid_name() {
		return sbid_name;
	}

	public void setSbid_name(String sbid_name) {
		this.sbid_name = sbid_name;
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

	public String getWmid() {
		return wmid;
	}

	public void setWmid(String wmid) {
		this.wmid = wmid;
	}
	
}
