/*
 * Maps one service detail line in the servicedetail collection, tied to its master bill through
 * billno, as a bean with plain accessors. The static constants describe it to the inherited bill
 * framework: ph_key is the id field, and a null UNIQUE_KEYS and DEPENDENCY declare neither unique
 * keys nor dependencies.
 */
package com.calnotor.mall.work.componet.property;

import com.calnotor.ocp.common.billservice.BillAbstractBean;

import java.util.Map;

import javax.validation.constraints.Min;

import org.springframework.data.annotation.Transient;
import org.springframework.data.mongodb.core.mapping.Document;
import org.springframework.data.mongodb.core.mapping.Field;

@Document(collection ="servicedetail")
public class ServiceDetailBean extends BillAbstractBean {

  private static final long serialVersionUID = 1103614508564072482L;
  static final String ID_KEY = "ph_key";

  static final String[] UNIQUE_KEYS = null;

  static final Map<String, Object> DEPENDENCY = null;

  //主单和子单的关联字段
  static final String MASTER_SLAVE_KEY = "billno";

  /**
   * Bean validation rejects any ph_key below 1, including the 0 an unset long holds.
   */
  @Min(1)
   long ph_key;

   public long getPh_key() {
    return ph_key;
  }

  public void setPh_key(long ph_key) {
    this.ph_key = ph_key;
  }
  
  @Transient
  @Field("FGETWIZARDNAME(sccode,'SCCODE')")
  private String scname;

  public String getScname() {
	return scname;
  }

  public void setScname(String scname) {
	this.scname = scname;
  }

  public String getBillno() {
	return billno;
  }

  public void setBillno(String billno) {
	this.billno = billno;
  }

  public int getKeepid() {
	return keepid;
  }

  public void setKeepid(int keepid) {
	this.keepid = keepid;
  }

  public String getSccode() {
	return sccode;
  }

  public void setSccode(String sccode) {
	this.sccode = sccode;
  }

  public String getMemo() {
	return memo;
  }

  public void setMemo(String memo) {
	this.memo = memo;
  }

  public String getAppraise() {
	return appraise;
  }

  public void setAppraise(String appraise) {
	this.appraise = appraise;
  }

  public String getAppraisememo() {
	return appraisememo;
  }

  public void setAppraisememo(String appraisememo) {
	this.appraisememo = appraisememo;
  }

  public String getSqurl() {
	return squrl;
  }

  public void setSqurl(String squrl) {
	this.squrl = squrl;
  }

  public String getScstatus() {
	return scstatus;
  }

  public void setScstatus(String scstatus) {
	this.scstatus = scstatus;
  }

  public String getSahemelev() {
	return sahemelev;
  }

  public void setSahemelev(String sahemelev) {
	this.sahemelev = sahemelev;
  }

  public String getMuid() {
	return muid;
  }

  public void setMuid(String muid) {
	this.muid = muid;
  }

  public double getScje() {
	return scje;
  }

  public void setScje(double scje) {
	this.scje = scje;
  }

  /**
   * The fields are declared after their accessors. billno is the MASTER_SLAVE_KEY value that links
   * each line to its master bill.
   */
  private String billno; 
  /**
   * keepid is a primitive int and reads 0 when never set.
   */
  private int keepid; 
  private String sccode; 
  private String memo; 
  private String appraise;
  private String appraisememo;
  private String sahemelev; //安全等级
  private String muid; //明细唯一ID号
  private double scje; //费用合计
  private String squrl; //申请上传URL
  private String scstatus; //审批状态
  

  public ServiceDetailBean() {
  }

}
