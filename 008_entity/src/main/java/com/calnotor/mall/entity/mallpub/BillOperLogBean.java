/*
 * Holds one operation log entry for a bill, mapped by Spring Data MongoDB to the billoperlog
 * collection. Each entry records which bill it concerns (template id plus bill number), who acted,
 * when, the kind of operation and a free-text memo. Every field is set through a plain setter with
 * no checks, so values are stored exactly as the caller supplies them.
 */
package com.calnotor.mall.entity.mallpub;

import com.calnotor.ocp.common.entity.AbstractEntityBean;

import java.util.Date;

import org.springframework.data.mongodb.core.mapping.Document;

/**
 * 程序作用： 单据日志
 */
@Document(collection = "billoperlog")
public class BillOperLogBean extends AbstractEntityBean {
	/**
	 * Null rather than an array, unlike the other beans in this package, which each list their key
	 * columns.
	 */
	static final String[] UNIQUE_KEYS = null;
	private static final long serialVersionUID = 1L;
	private String billmoduleid;
	private String billno;
	private String oper; 
	private String opername;
	private Date opertime;
	private String opertype;
	private String memo;

	public String getOper() {
		return oper;
	}

	public void setOper(String oper) {
		this.oper = oper;
	}

	public String getOpername() {
		return opername;
	}

	public void setOpername(String opername) {
		this.opername = opername;
	}

	public Date getOpertime() {
		return opertime;
	}

	public void setOpertime(Date opertime) {
		this.opertime = opertime;
	}

	public String getBillmoduleid() {
		return billmoduleid;
	}

	public void setBillmoduleid(String billmoduleid) {
		this.billmoduleid = billmoduleid;
	}

	public String getBillno() {
		return billno;
	}

	public void setBillno(String billno) {
		this.billno = billno;
	}

	/**
	 * 日志类型 (0-自定义，1-单据成功提交,2-单据失败提交,3-转核心ERP,4-从核心ERP收回,5-单据提交上级审批)
	 * 
	 */
	public String getOpertype() {
		return opertype;
	}

	public void setOpertype(String opertype) {
		this.opertype = opertype;
	}

	public String getMemo() {
		return memo;
	}

	public void setMemo(String memo) {
		this.memo = memo;
	}

}
