/*
 * Maps each voucher task detail line to the MongoDB collection vouchertaskdetail as plain fields
 * with accessors and no logic; lines name their bill through billno, the master-slave key.
 */
package com.calnotor.mall.entity.mallset;

import com.calnotor.ocp.common.billservice.BillAbstractBean;

import java.util.Map;

import org.springframework.data.mongodb.core.mapping.Document;

/**
 * 凭证任务明细
 */
@Document(collection = "vouchertaskdetail")
public class VoucherTaskDetailBean extends BillAbstractBean {

	private static final long serialVersionUID = 1L;

	final static String ID_KEY = "ph_key";
	/**
	 * One comma-joined entry naming billno and rowno, so lines are told apart by that pair; rowno
	 * is an int and reads 0 when unset.
	 */
	final static String[] UNIQUE_KEYS = { "billno,rowno" };
	final static Map<String, Object> DEPENDENCY = null;
	final static String MASTER_SLAVE_KEY = "billno";
	
	private String billno;
	private int rowno;
	private String pzcode;
	private String pzname;
	private String pzkm;

	public String getBillno() {
		return billno;
	}
	
	public void setBillno(String billno) {
		this.billno = billno;
	}

	public int getRowno() {
		return rowno;
	}

	public void setRowno(int rowno) {
		this.rowno = rowno;
	}

	public String getPzcode() {
		return pzcode;
	}

	public void setPzcode(String pzcode) {
		this.pzcode = pzcode;
	}

	public String getPzname() {
		return pzname;
	}

	public void setPzname(String pzname) {
		this.pzname = pzname;
	}

	public String getPzkm() {
		return pzkm;
	}

	public void setPzkm(String pzkm) {
		this.pzkm = pzkm;
	}
	
}
