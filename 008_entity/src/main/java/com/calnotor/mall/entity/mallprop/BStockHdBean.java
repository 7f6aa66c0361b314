/*
 * Maps the header of a bill in the bstockhd collection, extending BillAbstractHeadBean with
 * descriptive String and Date fields. Its detail rows are BStockDetBean objects from their own
 * collection, carried here only as an in-memory list. Header and rows both give billno as
 * MASTER_SLAVE_KEY. Accessors read and write fields directly with no checks.
 */
package com.calnotor.mall.entity.mallprop;

import com.calnotor.ocp.common.billservice.BillAbstractHeadBean;

import java.util.Date;
import java.util.List;
import java.util.Map;

import org.springframework.data.annotation.Transient;
import org.springframework.data.mongodb.core.mapping.Document;

@Document(collection = "bstockhd")
public class BStockHdBean extends BillAbstractHeadBean {
    private static final long serialVersionUID = 1L;
    static final String    ID_KEY = "ph_key";
    /**
     * Only billno is listed as unique for the header, whereas the detail bean lists billno
     * together with the row number.
     */
    static final String[] UNIQUE_KEYS = { "billno"};
    /**
     * Null, so the header declares no dependency map.
     */
    static final Map<String,Object> DEPENDENCY = null;
    static final String MASTER_SLAVE_KEY="billno";
    /**
     * Every persisted field here is a String or Date, so a value never set reads as null rather
     * than zero.
     */
    private String	 billtype;
    private String	 billsgdh;
    private String	 billflag;
    private String	 muid;
    private String	 sbid;
    private String	 bsitype;
    private Date bsidate;
    private String	 bsimemo;
    private String	 bsidept;
    private String	 bsilydept;
    private String	 bsilytype;
    private String	 auditor_name;
    private String	 muid_name;
    private String	 sbid_name;
    private String	 bsilydept_name;
    private String	 bsidept_name;
    private String	 billsource;
    private String	 tssstatus;
    private String  userid;

    
    @Transient
    private List<BStockDetBean> bstockdet;
    
   

	public List<BStockDetBean> getBstockdet() {
		return bstockdet;
	}

	/**
	 * Keeps the caller's list reference without copying, so edits the caller makes to that list
	 * afterwards are visible through this header.
	 */
	public void setBstockdet(List<BStockDetBean> bstockdet) {
		this.bstockdet = bstockdet;
	}

	public String getBilltype() {
		return billtype;
	}

	public void setBilltype(String billtype) {
		this.billtype = billtype;
	}

	public String getBillsgdh() {
		return billsgdh;
	}

	public void setBillsgdh(String billsgdh) {
		this.billsgdh = billsgdh;
	}

	public String getBillflag() {
		return billflag;
	}

	public void setBillflag(String billflag) {
		this.billflag = billflag;
	}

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

	public String getBsitype() {
		return bsitype;
	}

	public void setBsitype(String bsitype) {
		this.bsitype = bsitype;
	}

	/**
	 * Hands back the stored Date object itself, so mutating it changes this header's date too.
	 */
	public Date getBsidate() {
		return bsidate;
	}

	public void setBsidate(Date bsidate) {
		this.bsidate = bsidate;
	}

	public String getBsimemo() {
		return bsimemo;
	}

	public void setBsimemo(String bsimemo) {
		this.bsimemo = bsimemo;
	}

	public String getBsidept() {
		return bsidept;
	}

	public void setBsidept(String bsidept) {
		this.bsidept = bsidept;
	}

	public String getBsilydept() {
		return bsilydept;
	}

	public void setBsilydept(String bsilydept) {
		this.bsilydept = bsilydept;
	}

	public String getBsilytype() {
		return bsilytype;
	}

	public void setBsilytype(String bsilytype) {
		this.bsilytype = bsilytype;
	}

	public String getAuditor_name() {
		return auditor_name;
	}

	public void setAuditor_name(String auditor_name) {
		this.auditor_name = auditor_name;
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

	public String getBsilydept_name() {
		return bsilydept_name;
	}

	public void setBsilydept_name(String bsilydept_name) {
		this.bsilydept_name = bsilydept_name;
	}

	public String getBsidept_name() {
		return bsidept_name;
	}

	public void setBsidept_name(String bsidept_name) {
		this.bsidept_name = bsidept_name;
	}

	public String getBillsource() {
		return billsource;
	}

	public void setBillsource(String billsource) {
		this.billsource = billsource;
	}

	public String getTssstatus() {
		return tssstatus;
	}

	public void setTssstatus(String tssstatus) {
		this.tssstatus = tssstatus;
	}

	public String getUserid() {
		return userid;
	}

	public void setUserid(String userid) {
		this.userid = userid;
	}

   
}
