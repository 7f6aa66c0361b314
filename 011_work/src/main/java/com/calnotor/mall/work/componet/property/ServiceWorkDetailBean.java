/*
 * Maps one work detail line of the serviceworkdetail collection, tied to its master bill through
 * billno and to a work order through workbillno. Three fields are filled by SQL expressions rather
 * than stored. workcontername is derived from workconter. scname and servedate are looked up in
 * dbusrprop.workhd by matching its billno to this row's workbillno.
 */
package com.calnotor.mall.work.componet.property;

import com.calnotor.ocp.common.billservice.BillAbstractBean;

import java.sql.Date;
import java.util.Map;

import javax.validation.constraints.Min;

import org.springframework.data.annotation.Transient;
import org.springframework.data.mongodb.core.mapping.Document;
import org.springframework.data.mongodb.core.mapping.Field;

@Document(collection ="serviceworkdetail")
public class ServiceWorkDetailBean extends BillAbstractBean {
	  private static final long serialVersionUID = -5423933579713542668L;
	  static final String ID_KEY = "ph_key";

	  static final String[] UNIQUE_KEYS = null;

	  static final Map<String, Object> DEPENDENCY = null;

	  //主单和子单的关联字段
	  static final String MASTER_SLAVE_KEY = "billno";

	  /**
	   * Bean validation rejects any ph_key below 1, including the default 0 of an unset long.
	   */
	  @Min(1)
	   long ph_key;

	   public long getPh_key() {
	    return ph_key;
	  }

	  public void setPh_key(long ph_key) {
	    this.ph_key = ph_key;
	  }


	  public ServiceWorkDetailBean() {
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

	  public String getWorkbillno() {
		return workbillno;
	  }

	  public void setWorkbillno(String workbillno) {
		this.workbillno = workbillno;
	  }

	  public String getWorkstatus() {
		return workstatus;
	  }

	  public void setWorkstatus(String workstatus) {
		this.workstatus = workstatus;
	  }

	  public String getWorkconter() {
		return workconter;
	  }

	  public void setWorkconter(String workconter) {
		this.workconter = workconter;
	  }

	  public Date getFdate() {
		return fdate;
	  }

	  public void setFdate(Date fdate) {
		this.fdate = fdate;
	  }

	  public String getWorkcontername() {
		return workcontername;
	  }

	  public void setWorkcontername(String workcontername) {
		this.workcontername = workcontername;
	  }
	  
	 
	  public String getScname() {
		return scname;
	  }

	  public void setScname(String scname) {
		this.scname = scname;
	  }

	  public Date getServedate() {
		return servedate;
	  }

	  public void setServedate(Date servedate) {
		this.servedate = servedate;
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

	  private String billno;
	  private int keepid; 
	  private String workbillno; 
	  private String workstatus; 
	  private String appraise; 
	  private String appraisememo; 
	  
	  @Transient
	  @Field("FGETWIZARDNAME(workconter,'WORKUSER')")
	  private String workcontername;
	  
	  private String workconter; 
	  private java.sql.Date fdate; 
	  
	  /**
	   * A correlated subquery: for each row, the workhd record whose billno equals this row's
	   * workbillno supplies sccode, which FGETWIZARDNAME turns into a name. As a scalar subquery
	   * it must match at most one workhd row, or the database reports an error.
	   */
	  @Transient
	  @Field("(select FGETWIZARDNAME(a.sccode,'SCCODE') FROM dbusrprop.workhd a where serviceworkdetail.workbillno=a.billno) ")
	  private String scname;
	  
	  /**
	   * Uses the same correlation on workbillno, taking servedate straight from the matched workhd
	   * row rather than from this collection.
	   */
	  @Transient
	  @Field("(select servedate FROM dbusrprop.workhd a where serviceworkdetail.workbillno=a.billno) ")
	  private java.sql.Date servedate;

}
