/*
 * Maps one record of the MongoDB collection contenergycost with plain accessors. Each record
 * carries contno, browno, a cbsdate/cbedate pair and a price. The spid and cccode codes each have
 * a @Virtual *_name companion field. It declares the same static constant set as ContDepositBean:
 * ph_key identity, a contno,browno compound entry and contno as the master-slave key.
 */
package com.calnotor.mall.entity.mallpub;

import com.calnotor.ocp.common.billservice.BillAbstractBean;
import com.calnotor.omd.storage.Virtual;

import java.util.Date;
import java.util.Map;

import org.springframework.data.mongodb.core.mapping.Document;

/**
 * 能耗费用类
 */
@Document(collection = "contenergycost")
public class ContEnergyCostBean extends BillAbstractBean {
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
  
  private int browno;
  private String contno;
  private String muid;
  private String spid;
  @Virtual
  private String spid_name;
  private String cccode;
  @Virtual
  private String cccode_name;
  /**
   * cbsdate and cbedate are set independently, and nothing here checks that one comes before the
   * other.
   */
  private Date cbsdate;
  private Date cbedate;
  /**
   * price is a double with no checks, so zero or negative values are stored as given.
   */
  private double price;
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
  
  public String getSpid() {
    return spid;
  }
  public void setSpid(String spid) {
    this.spid = spid;
  }
  public String getCccode() {
    return cccode;
  }
  public void setCccode(String cccode) {
    this.cccode = cccode;
  }
  public Date getCbsdate() {
    return cbsdate;
  }
  public void setCbsdate(Date cbsdate) {
    this.cbsdate = cbsdate;
  }
  public Date getCbedate() {
    return cbedate;
  }
  public void setCbedate(Date cbedate) {
    this.cbedate = cbedate;
  }
  public double getPrice() {
    return price;
  }
  public void setPrice(double price) {
    this.price = price;
  }
  public String getSpid_name() {
    return spid_name;
  }
  public void setSpid_name(String spid_name) {
    this.spid_name = spid_name;
  }
  public String getCccode_name() {
    return cccode_name;
  }
  public void setCccode_name(String cccode_name) {
    this.cccode_name = cccode_name;
  }

	/**
	 * lastmoddate is an ordinary Date field whose setter keeps the caller's reference.
	 */
	private Date lastmoddate;

	public Date getLastmoddate() {
		return lastmoddate;
	}

	public void setLastmoddate(Date lastmoddate) {
		this.lastmoddate = lastmoddate;
	}
}
