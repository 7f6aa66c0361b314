/* Replaces the unpublished platform library: written from its callers in this tree. */
package com.calnotor.ocp.common.entity;

import java.util.Date;

import org.springframework.data.mongodb.core.mapping.Document;

/**
 * A row of the operation log (table operation_log): who changed which bill or record, when, and
 * for a changed column its code with the old and new value.
 */
@Document(collection = "operation_log")
public class OperationLogBean extends AbstractEntityBean {
	private static final long serialVersionUID = 1L;
	static final String ID_KEY = "ph_key";
	private long ent_id;
	private long ph_key;
	private String usercode;
	private String username;
	private Date updatedate;
	private String billstatus;
	private String billmoduleid;
	private String billno;
	private String code;
	private String oldvalue;
	private String newvalue;
	private String memo;

	public long getEnt_id() { return ent_id; }
	public void setEnt_id(long ent_id) { this.ent_id = ent_id; }
	public long getPh_key() { return ph_key; }
	public void setPh_key(long ph_key) { this.ph_key = ph_key; }
	public String getUsercode() { return usercode; }
	public void setUsercode(String usercode) { this.usercode = usercode; }
	public String getUsername() { return username; }
	public void setUsername(String username) { this.username = username; }
	public Date getUpdatedate() { return updatedate; }
	public void setUpdatedate(Date updatedate) { this.updatedate = updatedate; }
	public String getBillstatus() { return billstatus; }
	public void setBillstatus(String billstatus) { this.billstatus = billstatus; }
	public String getBillmoduleid() { return billmoduleid; }
	public void setBillmoduleid(String billmoduleid) { this.billmoduleid = billmoduleid; }
	public String getBillno() { return billno; }
	public void setBillno(String billno) { this.billno = billno; }
	public String getCode() { return code; }
	public void setCode(String code) { this.code = code; }
	public String getOldvalue() { return oldvalue; }
	public void setOldvalue(String oldvalue) { this.oldvalue = oldvalue; }
	public String getNewvalue() { return newvalue; }
	public void setNewvalue(String newvalue) { this.newvalue = newvalue; }
	public String getMemo() { return memo; }
	public void setMemo(String memo) { this.memo = memo; }
}
