/*
 * Maps one row of the lb_contqs MongoDB collection to a mutable bean that has only getters and
 * setters and no logic of its own. A row is identified by the pair rowno and contno. contno is
 * also named as the master-slave key, which is the same key the lb_contshoplist and
 * lb_contsupcharge beans in this package name. Package-private static constants carry these key
 * names for code in the same package. Numeric fields are primitives, so a value never set reads as
 * 0, while String and Date fields read as null.
 */
package com.calnotor.mall.entity.mallowner;

import com.calnotor.ocp.common.billservice.BillAbstractBean;

import java.util.Date;
import java.util.Map;

import org.springframework.data.mongodb.core.mapping.Document;

@Document(collection="lb_contqs")
public class LbContQsBean extends BillAbstractBean {

	/**
	 * Fixed at 1L. Java serialization compares this number, not the field layout, when it decides
	 * whether a serialized stream matches the class.
	 */
	private static final long serialVersionUID = 1L;
	
	/**
	 * Names ph_key as the identifier field, but ph_key is not declared in this class.
	 */
	final static String ID_KEY = "ph_key";
	
	/**
	 * A one-element array whose single string joins both key names with a comma.
	 * UNIQUE_KEYS.length is 1 and UNIQUE_KEYS[0] is "rowno,contno", so a reader must split that
	 * string to get the two names. With contno "C1", rows numbered 1 and 2 give the distinct pairs
	 * (1,"C1") and (2,"C1").
	 */
	final static String UNIQUE_KEYS[] = new String[]{"rowno,contno"};
	
	/**
	 * Null rather than an empty map, so any reader must test for null before iterating it.
	 */
	final static Map<String, Object> DEPENDENCY = null;
	
	/**
	 * Refers to the contno field below. The same value is declared as the master-slave key in the
	 * two other contract beans of this package.
	 */
	final static String MASTER_SLAVE_KEY = "contno";
	
	/**
	 * Half of the unique key. As an int it defaults to 0, so every row never given a number
	 * carries rowno 0 under its contno.
	 */
	private int rowno;
	
	private String contno;
	
	private String muid;
	
	private String lbspid;
	
	/**
	 * sdate and edate are set independently. Neither setter checks that sdate falls on or before
	 * edate.
	 */
	private Date sdate;
	
	private Date edate;
	
	private String lbcmfzfs;
	
	/**
	 * The double fields from here on default to 0.0, so an amount that was never set cannot be
	 * told apart from a stored zero.
	 */
	private double lbcmbdbl;
	
	private double lbcmbdje;
	
	private double lbcmbdcebl;
	
	private double cbrate;
	
	private String lbcmmemo;
	
	private Date lbcmscjsrq;
	
	private String lbcmstatus;
	
	private String lbcjsbz;
	
	private String lbcjsno;
	
	private double lbcyfje;
	
	private double lbcsfje;
	
	private double lbcye;
	
	private double lbcysje;
	
	private String lbcqsmode;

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
	 * contno is both the master-slave key and half of the unique key. Changing it on a stored row
	 * moves that row to another contno group and gives it a new key pair.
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

	public String getLbspid() {
		return lbspid;
	}

	public void setLbspid(String lbspid) {
		this.lbspid = lbspid;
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

	public String getLbcmfzfs() {
		return lbcmfzfs;
	}

	public void setLbcmfzfs(String lbcmfzfs) {
		this.lbcmfzfs = lbcmfzfs;
	}

	public double getLbcmbdbl() {
		return lbcmbdbl;
	}

	public void setLbcmbdbl(double lbcmbdbl) {
		this.lbcmbdbl = lbcmbdbl;
	}

	public double getLbcmbdje() {
		return lbcmbdje;
	}

	public void setLbcmbdje(double lbcmbdje) {
		this.lbcmbdje = lbcmbdje;
	}

	public double getLbcmbdcebl() {
		return lbcmbdcebl;
	}

	public void setLbcmbdcebl(double lbcmbdcebl) {
		this.lbcmbdcebl = lbcmbdcebl;
	}

	public double getCbrate() {
		return cbrate;
	}

	public void setCbrate(double cbrate) {
		this.cbrate = cbrate;
	}

	public String getLbcmmemo() {
		return lbcmmemo;
	}

	public void setLbcmmemo(String lbcmmemo) {
		this.lbcmmemo = lbcmmemo;
	}

	public Date getLbcmscjsrq() {
		return lbcmscjsrq;
	}

	public void setLbcmscjsrq(Date lbcmscjsrq) {
		this.lbcmscjsrq = lbcmscjsrq;
	}

	public String getLbcmstatus() {
		return lbcmstatus;
	}

	public void setLbcmstatus(String lbcmstatus) {
		this.lbcmstatus = lbcmstatus;
	}

	public String getLbcjsbz() {
		return lbcjsbz;
	}

	public void setLbcjsbz(String lbcjsbz) {
		this.lbcjsbz = lbcjsbz;
	}

	public String getLbcjsno() {
		return lbcjsno;
	}

	public void setLbcjsno(String lbcjsno) {
		this.lbcjsno = lbcjsno;
	}

	public double getLbcyfje() {
		return lbcyfje;
	}

	public void setLbcyfje(double lbcyfje) {
		this.lbcyfje = lbcyfje;
	}

	public double getLbcsfje() {
		return lbcsfje;
	}

	public void setLbcsfje(double lbcsfje) {
		this.lbcsfje = lbcsfje;
	}

	public double getLbcye() {
		return lbcye;
	}

	public void setLbcye(double lbcye) {
		this.lbcye = lbcye;
	}

	public double getLbcysje() {
		return lbcysje;
	}
	
	public void setLbcysje(double lbcysje) {
		this.lbcysje = lbcysje;
	}
	

	public String getLbcqsmode() {
		return lbcqsmode;
	}

	public void setLbcqsmode(String lbcqsmode) {
		this.lbcqsmode = lbcqsmode;
	}
	/**
	 * The three last-modification fields are only held here. No code in this class fills them when
	 * another field changes, so callers must set them before saving.
	 */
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
	 * Keeps the Date reference that is passed in. If a caller later mutates that Date, this bean's
	 * value changes too.
	 */
	public void setLastmoddate(Date lastmoddate) {
		this.lastmoddate = lastmoddate;
	}

}
