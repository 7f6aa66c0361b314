/*
 * Maps one row of the bsupplierqc collection, the type held in BSupplierBaseBean's transient
 * bsupplierqc list. Each row carries billno and browno, the sbid and muid codes, the sq-prefixed
 * descriptive fields with their start, effective and sqjzdate dates, a modflag, and ppcode.
 * Accessors are bare field reads and writes that share Date objects by reference. Only muid_name
 * is marked @Virtual, next to muid.
 */
package com.calnotor.mall.entity.mallpub;

import com.calnotor.ocp.common.billservice.BillAbstractBean;
import com.calnotor.omd.storage.Virtual;

import java.util.Date;
import java.util.Map;

import org.springframework.data.mongodb.core.mapping.Document;

/**
 * 
  * @ClassName: BSupplierQcBean 
  * @Description: 供应商资质证书信息
 */
@Document(collection = "bsupplierqc")
public class BSupplierQcBean extends BillAbstractBean {

  private static final long serialVersionUID = 1L;

  static final String ID_KEY = "ph_key";
  
  /**
   * Empty array, so no field is declared unique for these rows.
   */
  static final String[] UNIQUE_KEYS = new String[0];

  static final Map<String, Object> DEPENDENCY = null;
  
  /**
   * Same billno value as the constant in BSupplierBaseBean, matching the billno field below.
   */
  static final String MASTER_SLAVE_KEY = "billno";
	
    private String billno;
    /**
     * Primitive int defaulting to 0. Nothing here assigns row numbers, so unnumbered rows all read
     * 0.
     */
    private int browno;
    
    //供应商编码
    private String sbid;
    
    //集团代码
    private String muid;
    
    /**
     * Display value for muid, set on its own; changing muid leaves it as it was.
     */
    @Virtual
    private String muid_name;
    
    //资质名称
    private String sqname;
    
    //资质类别
    private String sqtype;
    
    //资质状态
    private String sqstatus;
    
    //证书编码
    private String sqno;
    
    //发证机关
    private String sqfzjg;
    
    //起始日期
    private Date sqstartdate;
    
    //有效日期
    private Date sqeffdate;
    
    //维护url地址
    private String squrl;
    
    /** 最后修改时间 */
    private Date lastmoddate;
    
    /** 最后修改操作员 */
    private String lastmoder;
    
    /** 结清日期 */
    private Date sqjzdate;
    
    //flag新增 add,修改 mod
    private String modflag;
    
  //品牌编号
    private String ppcode;

	/**
	 * Each accessor from here on returns or overwrites one field directly, with no validation.
	 */
	public String getBillno() {
		return billno;
	}

	public void setBillno(String billno) {
		this.billno = billno;
	}

	public int getBrowno() {
		return browno;
	}

	public void setBrowno(int browno) {
		this.browno = browno;
	}

	public String getSbid() {
		return sbid;
	}

	public void setSbid(String sbid) {
		this.sbid = sbid;
	}

	public String getMuid() {
		return muid;
	}

	public void setMuid(String muid) {
		this.muid = muid;
	}

	public String getSqname() {
		return sqname;
	}

	public void setSqname(String sqname) {
		this.sqname = sqname;
	}

	public String getSqtype() {
		return sqtype;
	}

	public void setSqtype(String sqtype) {
		this.sqtype = sqtype;
	}

	public String getSqstatus() {
		return sqstatus;
	}

	public void setSqstatus(String sqstatus) {
		this.sqstatus = sqstatus;
	}

	public String getSqno() {
		return sqno;
	}

	public void setSqno(String sqno) {
		this.sqno = sqno;
	}

	public String getSqfzjg() {
		return sqfzjg;
	}

	public void setSqfzjg(String sqfzjg) {
		this.sqfzjg = sqfzjg;
	}

	public Date getSqstartdate() {
		return sqstartdate;
	}

	/**
	 * sqstartdate and sqeffdate are set independently. No check keeps the start before the
	 * effective date, so a row can hold a range that ends before it begins.
	 */
	public void setSqstartdate(Date sqstartdate) {
		this.sqstartdate = sqstartdate;
	}

	public Date getSqeffdate() {
		return sqeffdate;
	}

	public void setSqeffdate(Date sqeffdate) {
		this.sqeffdate = sqeffdate;
	}

	public String getSqurl() {
		return squrl;
	}

	public void setSqurl(String squrl) {
		this.squrl = squrl;
	}

	public Date getLastmoddate() {
		return lastmoddate;
	}

	/**
	 * Not stamped automatically. lastmoddate and lastmoder change only through these setters.
	 */
	public void setLastmoddate(Date lastmoddate) {
		this.lastmoddate = lastmoddate;
	}

	public String getLastmoder() {
		return lastmoder;
	}

	public void setLastmoder(String lastmoder) {
		this.lastmoder = lastmoder;
	}

	public Date getSqjzdate() {
		return sqjzdate;
	}

	public void setSqjzdate(Date sqjzdate) {
		this.sqjzdate = sqjzdate;
	}

	public String getModflag() {
		return modflag;
	}

	/**
	 * Stores any string. The add and mod values noted on the field are not enforced here.
	 */
	public void setModflag(String modflag) {
		this.modflag = modflag;
	}

	public String getPpcode() {
		return ppcode;
	}

	/**
	 * ppcode here is a plain string with no link to BSupplierPpBean rows checked by this class.
	 */
	public void setPpcode(String ppcode) {
		this.ppcode = ppcode;
	}

	public String getMuid_name() {
		return muid_name;
	}

	public void setMuid_name(String muid_name) {
		this.muid_name = muid_name;
	}

}
