/*
 * Describes a bill type as one document in the MongoDB collection billmain. It holds the mode id,
 * status, name, type and sequence, the master table, the flag, market, key and edit column fields,
 * workflow flags, and task and cancel ids. MASTER_SLAVE_KEY, UNIQUE_KEYS and DEPENDENCY are all
 * null. All accessors store and return values directly, so the only checks come from the two
 * validation annotations.
 */
package com.calnotor.mall.work.entity.common;

import com.calnotor.ocp.common.billservice.BillAbstractBean;

import java.util.Date;
import java.util.Map;

import javax.validation.constraints.Min;

import org.hibernate.validator.constraints.NotEmpty;
import org.springframework.data.mongodb.core.mapping.Document;

@Document(collection="billmain")
public class BillmainBean extends BillAbstractBean{

	private static final long serialVersionUID = -4289190243330137882L;

	final static String ID_KEY = "ph_key";
	final static String[] UNIQUE_KEYS = null;
	final static Map<String,Object> DEPENDENCY = null;
	final static String MASTER_SLAVE_KEY = null;
	
	/**
	 * Values below 1 fail bean validation, so the 0 default of a new bean must be replaced before
	 * the bean is validated.
	 */
	@Min(value=1)
	private long ph_key;
	@NotEmpty
	private String  modeid;
	private String  billstatus;
	private String  billname;
	private String  billtype;
	/**
	 * A primitive long, so an unset sequence reads as 0 rather than null, and callers cannot tell
	 * it apart from a stored 0.
	 */
	private long    billseq;
	private String  billmastertable;
	private String  billflagcol;
	private String  billmktcol;
	/**
	 * These flags are strings rather than booleans, so any test on them compares text values that
	 * the bean itself does not restrict.
	 */
	private String  billflagedit;
	private String  billisworkflow;
	private String  billwfstartflag;
	private String  billwfendflag;
	/**
	 * Stays null until set, unlike billseq, which defaults to 0.
	 */
	private Date    billseqdate;
	private String  taskid;
	private String  cancleid;
	private String  billkeycol;
	private String  billeditcol;
	private String  iseditfield;
	
	public long getPh_key() {
		return ph_key;
	}
	public void setPh_key(long ph_key) {
		this.ph_key = ph_key;
	}
	public String getModeid() {
		return modeid;
	}
	public void setModeid(String modeid) {
		this.modeid = modeid;
	}
	public String getBillstatus() {
		return billstatus;
	}
	public void setBillstatus(String billstatus) {
		this.billstatus = billstatus;
	}
	public String getBillname() {
		return billname;
	}
	public void setBillname(String billname) {
		this.billname = billname;
	}
	public String getBilltype() {
		return billtype;
	}
	public void setBilltype(String billtype) {
		this.billtype = billtype;
	}
	public String getBillmastertable() {
		return billmastertable;
	}
	public void setBillmastertable(String billmastertable) {
		this.billmastertable = billmastertable;
	}
	public long getBillseq() {
		return billseq;
	}
	public void setBillseq(long billseq) {
		this.billseq = billseq;
	}
	public String getBillflagcol() {
		return billflagcol;
	}
	public void setBillflagcol(String billflagcol) {
		this.billflagcol = billflagcol;
	}
	public String getBillmktcol() {
		return billmktcol;
	}
	public void setBillmktcol(String billmktcol) {
		this.billmktcol = billmktcol;
	}
	public String getBillflagedit() {
		return billflagedit;
	}
	public void setBillflagedit(String billflagedit) {
		this.billflagedit = billflagedit;
	}
	public String getBillisworkflow() {
		return billisworkflow;
	}
	public void setBillisworkflow(String billisworkflow) {
		this.billisworkflow = billisworkflow;
	}
	public String getBillwfstartflag() {
		return billwfstartflag;
	}
	public void setBillwfstartflag(String billwfstartflag) {
		this.billwfstartflag = billwfstartflag;
	}
	public String getBillwfendflag() {
		return billwfendflag;
	}
	public void setBillwfendflag(String billwfendflag) {
		this.billwfendflag = billwfendflag;
	}
	public Date getBillseqdate() {
		return billseqdate;
	}
	public void setBillseqdate(Date billseqdate) {
		this.billseqdate = billseqdate;
	}
	public String getTaskid() {
		return taskid;
	}
	public void setTaskid(String taskid) {
		this.taskid = taskid;
	}
	public String getCancleid() {
		return cancleid;
	}
	public void setCancleid(String cancleid) {
		this.cancleid = cancleid;
	}
	public String getBillkeycol() {
		return billkeycol;
	}
	public void setBillkeycol(String billkeycol) {
		this.billkeycol = billkeycol;
	}
	public String getBilleditcol() {
		return billeditcol;
	}
	public void setBilleditcol(String billeditcol) {
		this.billeditcol = billeditcol;
	}
	public String getIseditfield() {
		return iseditfield;
	}
	public void setIseditfield(String iseditfield) {
		this.iseditfield = iseditfield;
	}

}
