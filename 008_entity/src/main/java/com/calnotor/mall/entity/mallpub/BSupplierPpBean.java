/*
 * Maps one row of the bsupplierpp collection, the type held in BSupplierBaseBean's transient
 * bsupplierpp list. Each row carries billno and browno beside sbid, ppcode, channeltype and
 * last-change fields. Every accessor is a bare field read or write, and ppcode_name is set
 * separately from ppcode.
 */
package com.calnotor.mall.entity.mallpub;

import com.calnotor.ocp.common.billservice.BillAbstractBean;
import com.calnotor.omd.storage.Virtual;

import java.util.Date;
import java.util.Map;

import org.springframework.data.mongodb.core.mapping.Document;

/**
 * 
  * @ClassName: BSupplierPpBean 
  * @Description: 供应商维护品牌
 */
@Document(collection = "bsupplierpp")
public class BSupplierPpBean extends BillAbstractBean {

  private static final long serialVersionUID = 1L;
  
  static final String ID_KEY = "ph_key";
  
  /**
   * Empty array rather than null, so it lists no unique field and can be looped over without a
   * null check.
   */
  static final String[] UNIQUE_KEYS = new String[0];  

  static final Map<String, Object> DEPENDENCY = null;
  
  static final String MASTER_SLAVE_KEY = "billno";
	
  private String billno;
  /**
   * Primitive int, so an unset row number reads as 0, and several unnumbered rows all share that
   * value.
   */
  private int browno;
  
  //供应商编码
  private String sbid;
  
  //品牌编号
  private String ppcode;
  
  @Virtual
  private String ppcode_name;
  
  //渠道归属
  private String channeltype;
  
  //操作日期
  private Date lastmoddate;
  
  //操作人
  private String lastmoder;
  
  /**
   * Free string set by the caller; nothing here limits it to particular values.
   */
  private String modflag;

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

public String getPpcode() {
	return ppcode;
}

public void setPpcode(String ppcode) {
	this.ppcode = ppcode;
}


public String getChanneltype() {
	return channeltype;
}

public void setChanneltype(String channeltype) {
	this.channeltype = channeltype;
}

public Date getLastmoddate() {
	return lastmoddate;
}

public void setLastmoddate(Date lastmoddate) {
	this.lastmoddate = lastmoddate;
}

public String getLastmoder() {
	return lastmoder;
}

public void setLastmoder(String lastmoder) {
	this.lastmoder = lastmoder;
}

public String getModflag() {
	return modflag;
}

public void setModflag(String modflag) {
	this.modflag = modflag;
}

/**
 * Returns only the stored name. Setting ppcode does not refresh it.
 */
public String getPpcode_name() {
	return ppcode_name;
}

public void setPpcode_name(String ppcode_name) {
	this.ppcode_name = ppcode_name;
}
  
}
