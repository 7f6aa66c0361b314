/*
 * Holds one row of the dbusrmkt.chkmfid collection as a BillAbstractBean subclass with billno, a
 * date and cmf-prefixed strings, exposed through getters and setters only. BcheckDateBean keeps a
 * transient list of these rows in its chkmfid field.
 */
package com.calnotor.mall.work.entity.goodscheck;

import com.calnotor.ocp.common.billservice.BillAbstractBean;

import java.util.Date;
import java.util.Map;

import org.springframework.data.annotation.Transient;
import org.springframework.data.mongodb.core.mapping.Document;
import org.springframework.data.mongodb.core.mapping.Field;

/**
 * @TableName dbusrmkt.chkmfid
 */
@Document(collection = "dbusrmkt.chkmfid")
public class ChkmfidBean extends BillAbstractBean {

	/**
	 * A fixed version number, so serialized instances stay readable across builds while the fields
	 * stay compatible.
	 */
	private static final long serialVersionUID = -8884655381046805856L;

	final static String ID_KEY = "ph_key";
	
	final static Map<String, Object> DEPENDENCY = null;
	
	final static String MASTER_SLAVE_KEY = "billno";

	private long ph_key;

	private String billno;

	private Date cmfdate;

	private String cmfmfid ;
	
	private String cmfstatus ;
	
	private String cmfflag;
	
	private String cmfmfcode;

	private String cmfmfname;

	private String cmfseq;
	
	
	@Transient
	@Field("fgetwizardname((select mmfid from view_shoplist where oid = dbusrmkt.chkmfid.cmfmfid), 'MMFID')")
	private String mmfid_name;

	
	public long getPh_key() {
		return ph_key;
	}

	public void setPh_key(long ph_key) {
		this.ph_key = ph_key;
	}

	public Date getCmfdate() {
		return cmfdate;
	}

	public void setCmfdate(Date cmfdate) {
		this.cmfdate = cmfdate;
	}

	public String getCmfmfid() {
		return cmfmfid;
	}

	public void setCmfmfid(String cmfmfid) {
		this.cmfmfid = cmfmfid;
	}

	public String getCmfstatus() {
		return cmfstatus;
	}

	public void setCmfstatus(String cmfstatus) {
		this.cmfstatus = cmfstatus;
	}

	public String getCmfflag() {
		return cmfflag;
	}

	public void setCmfflag(String cmfflag) {
		this.cmfflag = cmfflag;
	}

	public String getCmfseq() {
		return cmfseq;
	}

	public void setCmfseq(String cmfseq) {
		this.cmfseq = cmfseq;
	}

	public String getCmfmfcode() {
		return cmfmfcode;
	}

	public void setCmfmfcode(String cmfmfcode) {
		this.cmfmfcode = cmfmfcode;
	}

	public String getCmfmfname() {
		return cmfmfname;
	}

	public void setCmfmfname(String cmfmfname) {
		this.cmfmfname = cmfmfname;
	}

	public String getBillno() {
		return billno;
	}

	public void setBillno(String billno) {
		this.billno = billno;
	}

	public String getMmfid_name() {
		return mmfid_name;
	}

	public void setMmfid_name(String mmfid_name) {
		this.mmfid_name = mmfid_name;
	}
	
}
