/*
 * Maps one record of the MongoDB collection contgoods with plain accessors and no logic. It uses
 * the same static constant set as the deposit and energy beans: ph_key identity, a contno,browno
 * compound entry, contno as the master-slave key and ISLOG set to true. The codes ppcode, catcode
 * and spid each have a @Virtual *_name companion with its own accessors, listed after the other
 * accessors.
 */
package com.calnotor.mall.entity.mallpub;

import java.util.Date;

import com.calnotor.ocp.common.billservice.BillAbstractBean;
import com.calnotor.omd.storage.Virtual;

import java.util.Map;

import org.springframework.data.mongodb.core.mapping.Document;

/**
 * Binds the class to the collection contgoods through Spring Data MongoDB. Changing the name here
 * changes which collection instances map to.
 */
@Document(collection = "contgoods")
public class ContGoodsBean extends BillAbstractBean{
	private static final long serialVersionUID = 1L;
  // 主键
  final static String  ID_KEY = "ph_key";
  // 唯一键
  final static String[] UNIQUE_KEYS = { "contno,browno"};
  //依赖关系
  final static Map<String, Object> DEPENDENCY = null;
  // 主从关联键
  final static String MASTER_SLAVE_KEY = "contno";
  // 日志记录
  final static boolean ISLOG = true; 
	
	private String contno;
	/**
	 * browno is an int, so an unset value reads as 0 and still pairs with contno in the compound
	 * entry.
	 */
	private int browno;
	private String muid;
	private String gbid;
	private String gbname;
	private String memo;
	private String ppcode;
	@Virtual
	private String ppcode_name;
	private String catcode;
	@Virtual
	private String catcode_name;
	/**
	 * kl, xxtax and xftax are doubles with no checks. An unset value reads as 0.0 and cannot be
	 * told apart from a stored zero.
	 */
	private double kl;
	private String spid;
	@Virtual
	private String spid_name;
	private double xxtax;
	private double xftax;
	/**
	 * isbcm and gbstatus are Strings, so any text or null is accepted. This class fixes no set of
	 * allowed values.
	 */
	private String isbcm;
	private String sbid;
	private String gbstatus;
	
	public int getBrowno() {
    return browno;
  }
  public void setBrowno(int browno) {
    this.browno = browno;
  }
  public String getContno() {
		return contno;
	}
	public void setContno(String contno) {
		this.contno = contno;
	}
	public String getMuid() {
		return muid;
	}
	public void setMuid(String muid) {
		this.muid = muid;
	}
	public String getGbid() {
		return gbid;
	}
	public void setGbid(String gbid) {
		this.gbid = gbid;
	}
	public String getGbname() {
		return gbname;
	}
	public void setGbname(String gbname) {
		this.gbname = gbname;
	}
	public String getMemo() {
		return memo;
	}
	public void setMemo(String memo) {
		this.memo = memo;
	}
	public String getPpcode() {
		return ppcode;
	}
	public void setPpcode(String ppcode) {
		this.ppcode = ppcode;
	}
	public String getCatcode() {
		return catcode;
	}
	public void setCatcode(String catcode) {
		this.catcode = catcode;
	}
	public double getKl() {
		return kl;
	}
	public void setKl(double kl) {
		this.kl = kl;
	}
	public String getSpid() {
		return spid;
	}
	public void setSpid(String spid) {
		this.spid = spid;
	}
	public double getXxtax() {
		return xxtax;
	}
	public void setXxtax(double xxtax) {
		this.xxtax = xxtax;
	}
	public double getXftax() {
		return xftax;
	}
	public void setXftax(double xftax) {
		this.xftax = xftax;
	}
	public String getIsbcm() {
		return isbcm;
	}
	public void setIsbcm(String isbcm) {
		this.isbcm = isbcm;
	}
	public String getSbid() {
		return sbid;
	}
	public void setSbid(String sbid) {
		this.sbid = sbid;
	}
	public String getGbstatus() {
		return gbstatus;
	}
	public void setGbstatus(String gbstatus) {
		this.gbstatus = gbstatus;
	}
  /**
   * These name accessors are separate from the code accessors above. Setting spid, ppcode or
   * catcode leaves the matching *_name value unchanged.
   */
  public String getSpid_name() {
    return spid_name;
  }
  public void setSpid_name(String spid_name) {
    this.spid_name = spid_name;
  }
  public String getPpcode_name() {
    return ppcode_name;
  }
  public void setPpcode_name(String ppcode_name) {
    this.ppcode_name = ppcode_name;
  }
  public String getCatcode_name() {
    return catcode_name;
  }
  public void setCatcode_name(String catcode_name) {
    this.catcode_name = catcode_name;
  }

	/**
	 * lastmoddate is an ordinary Date field, and its setter keeps the caller's reference.
	 */
	private Date lastmoddate;

	public Date getLastmoddate() {
		return lastmoddate;
	}

	public void setLastmoddate(Date lastmoddate) {
		this.lastmoddate = lastmoddate;
	}
}
