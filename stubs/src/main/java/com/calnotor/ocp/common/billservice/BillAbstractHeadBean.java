/* Replaces the unpublished platform library: written from its callers in this tree. */
package com.calnotor.ocp.common.billservice;

import java.util.Date;

/** Base of bill heads: number, module, status and the audit trail. */
public abstract class BillAbstractHeadBean extends BillAbstractBean {
	private static final long serialVersionUID = 1L;
	protected String billno;
	protected String billmoduleid;
	protected String billstatus;
	protected String billsgno;
	protected String auditor;
	protected String auditor_name;
	protected Date auditdate;
	protected String inputer;
	protected String inputer_name;
	protected Date inputdate;
	protected String lastmodby;
	protected String lastmodby_name;
	protected Date canceldate;

	public String getBillno() { return billno; }
	public void setBillno(String billno) { this.billno = billno; }
	public String getBillmoduleid() { return billmoduleid; }
	public void setBillmoduleid(String billmoduleid) { this.billmoduleid = billmoduleid; }
	public String getBillstatus() { return billstatus; }
	public void setBillstatus(String billstatus) { this.billstatus = billstatus; }
	public String getBillsgno() { return billsgno; }
	public void setBillsgno(String billsgno) { this.billsgno = billsgno; }
	public String getAuditor() { return auditor; }
	public void setAuditor(String auditor) { this.auditor = auditor; }
	public String getAuditor_name() { return auditor_name; }
	public void setAuditor_name(String auditor_name) { this.auditor_name = auditor_name; }
	public Date getAuditdate() { return auditdate; }
	public void setAuditdate(Date auditdate) { this.auditdate = auditdate; }
	public String getInputer() { return inputer; }
	public void setInputer(String inputer) { this.inputer = inputer; }
	public String getInputer_name() { return inputer_name; }
	public void setInputer_name(String inputer_name) { this.inputer_name = inputer_name; }
	public Date getInputdate() { return inputdate; }
	public void setInputdate(Date inputdate) { this.inputdate = inputdate; }
	public String getLastmodby() { return lastmodby; }
	public void setLastmodby(String lastmodby) { this.lastmodby = lastmodby; }
	public String getLastmodby_name() { return lastmodby_name; }
	public void setLastmodby_name(String lastmodby_name) { this.lastmodby_name = lastmodby_name; }
	public Date getCanceldate() { return canceldate; }
	public void setCanceldate(Date canceldate) { this.canceldate = canceldate; }
}
