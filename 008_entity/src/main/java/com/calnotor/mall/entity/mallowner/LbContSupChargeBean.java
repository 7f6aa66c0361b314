/*
 * Maps one row of the lb_contsupcharge MongoDB collection to a getter/setter bean with no logic.
 * Like lb_contqs, a row is identified by rowno together with contno, and contno is declared as the
 * master-slave key shared with the other contract beans. lbcmvalue is the only numeric amount
 * field, and the remaining data is held as Strings and Dates that callers fill in without any
 * validation here.
 */
package com.calnotor.mall.entity.mallowner;

import com.calnotor.ocp.common.billservice.BillAbstractBean;

import java.util.Date;
import java.util.Map;

import org.springframework.data.mongodb.core.mapping.Document;

/**
 * Spring Data MongoDB stores instances in lb_contsupcharge, and each Java field name becomes the
 * document key.
 */
@Document(collection="lb_contsupcharge")
public class LbContSupChargeBean extends BillAbstractBean {

	/**
	 * Fixed at 1L. Serialization checks only this number, not the field layout, when it matches a
	 * stream to the class.
	 */
	private static final long serialVersionUID = 1L;
	
	final static String ID_KEY = "ph_key";
	
	/**
	 * The single string "rowno,contno" in a one-element array must be split on the comma. For
	 * example, (1,"C1") and (2,"C1") are different keys.
	 */
	final static String UNIQUE_KEYS[] = new String[]{"rowno,contno"};
	
	/**
	 * Null rather than an empty map, so readers must guard against null.
	 */
	final static Map<String, Object> DEPENDENCY = null;
	
	final static String MASTER_SLAVE_KEY = "contno";
	
	/**
	 * Half of the unique key. It defaults to 0 when never set.
	 */
	private int rowno;
	
	private String contno;
	
	private String lbspid;
	
	private String muid;
	
	/**
	 * cccode is stored exactly as given. Nothing in this class checks it against any list of
	 * codes.
	 */
	private String cccode;
	
	private Date sdate;
	
	private Date edate;
	
	/**
	 * Held as a String rather than a boolean, so the values it takes are whatever callers store.
	 * No setter restricts them.
	 */
	private String lbcmismcjs;
	
	/**
	 * The one double in this bean. It reads 0.0 until set, so an unset value looks the same as a
	 * stored zero.
	 */
	private double lbcmvalue;
	
	private String lbcmmemo;
	
	private String lbjftype;
	
	private String lbcmstatus;
	
	/**
	 * lbcmjsrq, lbcmjsbz and lbcmjsno are independent fields. Setting one does not change the
	 * others.
	 */
	private Date lbcmjsrq;
	
	private String lbcmjsbz;
	
	private String lbcmjsno;
	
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
	 * Changing contno moves the row to another master-slave group and changes its key pair.
	 */
	public void setContno(String contno) {
		this.contno = contno;
	}

	public String getLbspid() {
		return lbspid;
	}

	public void setLbspid(String lbspid) {
		this.lbspid = lbspid;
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

	public String getLbcmismcjs() {
		return lbcmismcjs;
	}

	public void setLbcmismcjs(String lbcmismcjs) {
		this.lbcmismcjs = lbcmismcjs;
	}

	public double getLbcmvalue() {
		return lbcmvalue;
	}

	public void setLbcmvalue(double lbcmvalue) {
		this.lbcmvalue = lbcmvalue;
	}

	public String getLbcmmemo() {
		return lbcmmemo;
	}

	public void setLbcmmemo(String lbcmmemo) {
		this.lbcmmemo = lbcmmemo;
	}

	public String getLbjftype() {
		return lbjftype;
	}

	public void setLbjftype(String lbjftype) {
		this.lbjftype = lbjftype;
	}

	public String getLbcmstatus() {
		return lbcmstatus;
	}

	public void setLbcmstatus(String lbcmstatus) {
		this.lbcmstatus = lbcmstatus;
	}

	public Date getLbcmjsrq() {
		return lbcmjsrq;
	}

	public void setLbcmjsrq(Date lbcmjsrq) {
		this.lbcmjsrq = lbcmjsrq;
	}

	public String getLbcmjsbz() {
		return lbcmjsbz;
	}

	public void setLbcmjsbz(String lbcmjsbz) {
		this.lbcmjsbz = lbcmjsbz;
	}

	public String getLbcmjsno() {
		return lbcmjsno;
	}

	public void setLbcmjsno(String lbcmjsno) {
		this.lbcmjsno = lbcmjsno;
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
	 * Stores the Date reference as given, without copying it.
	 */
	public void setLastmoddate(Date lastmoddate) {
		this.lastmoddate = lastmoddate;
	}
	
}
