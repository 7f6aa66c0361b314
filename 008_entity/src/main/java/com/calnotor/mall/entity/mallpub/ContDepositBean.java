/*
 * Maps one record of the MongoDB collection contdeposit using pass-through accessors. It is keyed
 * by ph_key, which this class does not declare, and linked to a parent record by contno. The
 * static constants describe keys, logging and dependencies, but no method in this class reads
 * them.
 */
package com.calnotor.mall.entity.mallpub;

import com.calnotor.ocp.common.billservice.BillAbstractBean;
import com.calnotor.omd.storage.Virtual;

import java.util.Date;
import java.util.Map;

import org.springframework.data.mongodb.core.mapping.Document;

/**
 * 保证金类
 */
@Document(collection = "contdeposit")
public class ContDepositBean extends BillAbstractBean {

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
  private int browno;
  private String muid;
  private String cccode;
  /**
   * cccode_name has its own accessors, so setting cccode leaves it unchanged.
   */
  @Virtual
  private String cccode_name;
  private double ccamount;
  private Date jzdate;
  private String issq;
  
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
  public String getCccode() {
    return cccode;
  }
  public void setCccode(String cccode) {
    this.cccode = cccode;
  }
  public double getCcamount() {
    return ccamount;
  }
  public void setCcamount(double ccamount) {
    this.ccamount = ccamount;
  }
  public Date getJzdate() {
    return jzdate;
  }
  public void setJzdate(Date jzdate) {
    this.jzdate = jzdate;
  }
  public String getIssq() {
    return issq;
  }
  public void setIssq(String issq) {
    this.issq = issq;
  }

  public String getCccode_name() {
    return cccode_name;
  }

  public void setCccode_name(String cccode_name) {
    this.cccode_name = cccode_name;
  }

	/**
	 * Declared after the accessors but an ordinary field. Its setter stores the Date reference
	 * unchanged.
	 */
	private Date lastmoddate;

	public Date getLastmoddate() {
		return lastmoddate;
	}

	public void setLastmoddate(Date lastmoddate) {
		this.lastmoddate = lastmoddate;
	}
}
