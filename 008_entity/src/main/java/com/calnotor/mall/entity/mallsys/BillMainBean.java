/*
 * Maps one bill definition to the MongoDB collection billmain, one document per modeid as declared
 * in UNIQUE_KEYS. Each record holds the bill's name and type, a running sequence number with its
 * refresh date, and the names of the master table and its flag, area, key and editable columns. It
 * also holds workflow start and end flags and the audit and cancel definitions. ReportConfigBean's
 * modulename expression reads modeid and billname from this collection.
 */
package com.calnotor.mall.entity.mallsys;

import com.calnotor.ocp.common.billservice.BillAbstractBean;

import java.util.Date;
import java.util.Map;

import org.springframework.data.mongodb.core.mapping.Document;

@Document(collection = "billmain")
public class BillMainBean extends BillAbstractBean {
	private static final long serialVersionUID = 1L;
	/**
	 * MASTER_SLAVE_KEY and DEPENDENCY are null here, whereas VoucherTaskHeadBean sets
	 * MASTER_SLAVE_KEY to billno; because these four values are static, none of them is stored in
	 * a document.
	 */
	static final String ID_KEY = "ph_key";
	static final String[] UNIQUE_KEYS = { "modeid" };
	static final Map<String, Object> DEPENDENCY = null;
	static final String MASTER_SLAVE_KEY = null;
	/**
	 * ReportConfigBean's modulename expression matches this field against reportconfig.moduleid
	 * and prints it in brackets before billname, e.g. modeid A01 with billname Sales gives
	 * [A01]Sales.
	 */
	private String modeid; // modeid
	private String billstatus; // 状态

	private String billname; // 单据名称
	private String billtype; // 单据类型
	/**
	 * Held as a double, so sequence values stay exact whole numbers only up to 2^53; a new
	 * instance starts at 0.0.
	 */
	private double billseq; // 流水号
	private String billmastertable; // 录入主单
	private String billflagcol; // 标志列
	private String billmktcol; // 区域字段
	private String billflagedit; // 标志列值串
	/**
	 * This yes/no setting, like billissendmsg and iseditfield, is a plain string rather than a
	 * boolean, and this class does not check which values it accepts.
	 */
	private String billisworkflow; // 启动流程
	private String billwfstartflag; // 启动标志
	private String billwfendflag; // 结束标志
	/**
	 * A java.util.Date, so the value carries a full timestamp and not only a calendar day.
	 */
	private Date billseqdate; // 流水号刷新日期
	private String taskid; // 审核定义
	private String cancleid; // 作废定义
	private String billkeycol; // 关键字段
	private String billeditcol; // 可编辑字段
	private String billissendmsg; // 是否发送短信
	private String billbpmdesr; // 业务描述
	private String iseditfield; // 是否控制字段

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

	public double getBillseq() {
		return billseq;
	}

	public void setBillseq(double billseq) {
		this.billseq = billseq;
	}

	public String getBillmastertable() {
		return billmastertable;
	}

	public void setBillmastertable(String billmastertable) {
		this.billmastertable = billmastertable;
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

	public String getBillissendmsg() {
		return billissendmsg;
	}

	public void setBillissendmsg(String billissendmsg) {
		this.billissendmsg = billissendmsg;
	}

	public String getBillbpmdesr() {
		return billbpmdesr;
	}

	public void setBillbpmdesr(String billbpmdesr) {
		this.billbpmdesr = billbpmdesr;
	}

	public String getIseditfield() {
		return iseditfield;
	}

	public void setIseditfield(String iseditfield) {
		this.iseditfield = iseditfield;
	}
}
