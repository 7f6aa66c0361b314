/*
 * Maps one row of the lb_contshoplist MongoDB collection to a getter/setter bean with no logic.
 * Unlike the lb_contqs and lb_contsupcharge beans, its unique key pairs contno with spid rather
 * than with rowno. contno is again declared as the master-slave key, matching the two other
 * contract beans. Numeric fields default to 0, and String and Date fields default to null.
 */
package com.calnotor.mall.entity.mallowner;

import com.calnotor.ocp.common.billservice.BillAbstractBean;

import java.util.Date;
import java.util.Map;

import org.springframework.data.mongodb.core.mapping.Document;

/**
 * Spring Data MongoDB stores instances in lb_contshoplist, using each field name as the document
 * key.
 */
@Document(collection="lb_contshoplist")
public class LbContShopListBean extends BillAbstractBean {

	private static final long serialVersionUID = 1L;
	
	final static String ID_KEY = "ph_key";
	
	/**
	 * The single string "contno,spid" sits in a one-element array. rowno is left out, so two rows
	 * with the same contno and spid but different rowno values share one key pair.
	 */
	final static String UNIQUE_KEYS[] = new String[]{"contno,spid"};
	
	/**
	 * Null, not an empty map, so callers must check it before use.
	 */
	final static Map<String, Object> DEPENDENCY = null;
	
	final static String MASTER_SLAVE_KEY = "contno";

	/**
	 * Not part of UNIQUE_KEYS in this bean, so it plays no part in identifying a row. It defaults
	 * to 0.
	 */
	private int rowno;
	
	private String contno;

	private String muid;

	/**
	 * spid and lbspid are separate fields, and only spid belongs to the unique key.
	 */
	private String spid;
	
	private String lbspid;

	/**
	 * Both area fields are primitive doubles that read 0.0 until set. Neither is derived from the
	 * other.
	 */
	private double spbuildarea;
	
	private double splettarea;
	
	/**
	 * No check ties sdate to edate, so a caller can store a start date that falls after the end
	 * date.
	 */
	private Date sdate;

	private Date edate;

	private String lbcmmemo;

	private String lbcmstatus;
	
	
	
	/**
	 * 记录最近一次修改操作人工号
	 */
	private String lastmoder;

	/**
	 * 记录最近一次修改操作人名字
	 */
	private String lastmoder_name;

	/**
	 * 记录最近一次修改时间
	 */
	private Date lastmoddate;

	public int getRowno() {
		return rowno;
	}

	public void setRowno(int rowno) {
		this.rowno = rowno;
	}

	public String getContno() {
		return contno;
	}

	/**
	 * Changing contno alters both the master-slave link and half of the (contno, spid) key.
	 */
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

	/**
	 * Changing spid on a stored row changes its (contno, spid) key pair.
	 */
	public void setSpid(String spid) {
		this.spid = spid;
	}

	public String getLbspid() {
		return lbspid;
	}

	public void setLbspid(String lbspid) {
		this.lbspid = lbspid;
	}

	public double getSpbuildarea() {
		return spbuildarea;
	}

	public void setSpbuildarea(double spbuildarea) {
		this.spbuildarea = spbuildarea;
	}

	public double getSplettarea() {
		return splettarea;
	}

	public void setSplettarea(double splettarea) {
		this.splettarea = splettarea;
	}

	public Date getSdate() {
		return sdate;
	}

	public void setSdate(Date sdate) {
		this.sdate = sdate;
	}

	public Date getEdate() {
		return edate;
	}

	public void setEdate(Date edate) {
		this.edate = edate;
	}

	public String getLbcmmemo() {
		return lbcmmemo;
	}

	public void setLbcmmemo(String lbcmmemo) {
		this.lbcmmemo = lbcmmemo;
	}

	public String getLbcmstatus() {
		return lbcmstatus;
	}

	public void setLbcmstatus(String lbcmstatus) {
		this.lbcmstatus = lbcmstatus;
	}

	public String getLastmoder() {
		return lastmoder;
	}

	public void setLastmoder(String lastmoder) {
		this.lastmoder = lastmoder;
	}

	public String getLastmoder_name() {
		return lastmoder_name;
	}

	public void setLastmoder_name(String lastmoder_name) {
		this.lastmoder_name = lastmoder_name;
	}

	public Date getLastmoddate() {
		return lastmoddate;
	}

	/**
	 * Keeps the caller's Date reference as it is, so later mutation of that Date shows through
	 * this bean.
	 */
	public void setLastmoddate(Date lastmoddate) {
		this.lastmoddate = lastmoddate;
	}
	
}
