/*
 * Holds one document of the dbusrmkt.bcheckdate collection as plain fields with getters and
 * setters and no other logic, so every value is whatever a caller or the mapping layer last
 * stored. It extends BillAbstractHeadBean and adds the ph_key identifier, a run of bct-prefixed
 * status strings, market identifiers, stock-check and finish stamps, and a list of ChkmfidBean
 * rows. That list is @Transient, so it lives only in memory beside the stored fields and has to be
 * set separately after loading.
 */
package com.calnotor.mall.work.entity.goodscheck;

import com.calnotor.ocp.common.billservice.BillAbstractHeadBean;

import java.util.Date;
import java.util.List;
import java.util.Map;

import javax.validation.constraints.Min;

import org.springframework.data.annotation.Transient;
import org.springframework.data.mongodb.core.mapping.Document;

/**
 * @TableName dbusrmkt.bcheckdate
 */
@Document(collection = "dbusrmkt.bcheckdate")
public class BcheckDateBean extends BillAbstractHeadBean {

	/**
	 * A fixed version number, so Java serialization accepts stored instances across builds as long
	 * as the fields stay compatible.
	 */
	private static final long serialVersionUID = -8884655381046805856L;

	final static String ID_KEY = "ph_key";
	
	/**
	 * Null rather than an empty array, so no unique-key field names are given.
	 */
	final static String[] UNIQUE_KEYS = null;
	
	final static Map<String, Object> DEPENDENCY = null;
	
	final static String MASTER_SLAVE_KEY = "billno";

	/**
	 * Bean Validation rejects values below 1 when the bean is validated, so a fresh instance,
	 * whose long defaults to 0, fails until setPh_key is called.
	 */
	@Min(1)
	private long ph_key;

	private Date bctdate;

	private String bcdseq;
	
	private String bcttype;
	
	private String bctisclr0;

	private String bctmfid ;
	
	private String bctrunning ;
	
	private String bctrunwhat ;
	
	private String bctfinished ;
	
	private String memo;

	private String bctv1;

	private String bctv2;

	private String mktid;

	private String mktcode;

	private String mktname;

	/**
	 * Stored as a String and set independently of its own Date stamp chkstockedtime.
	 */
	private String chkstocked;

	private Date chkstockedtime;
	
	private String finishedperson;
	
	private Date finisheddate;
	
	private String finishedperson_name;

	
	/**
	 * Spring Data skips this list when mapping the document, so after a load it is null until
	 * setChkmfid is called.
	 */
	@Transient
	private List<ChkmfidBean> chkmfid;
	
	public long getPh_key() {
		return ph_key;
	}

	public void setPh_key(long ph_key) {
		this.ph_key = ph_key;
	}

	public String getMktid() {
		return mktid;
	}

	public void setMktid(String mktid) {
		this.mktid = mktid;
	}

	public Date getBctdate() {
		return bctdate;
	}

	public void setBctdate(Date bctdate) {
		this.bctdate = bctdate;
	}

	public String getBcdseq() {
		return bcdseq;
	}

	public void setBcdseq(String bcdseq) {
		this.bcdseq = bcdseq;
	}

	public String getBcttype() {
		return bcttype;
	}

	public void setBcttype(String bcttype) {
		this.bcttype = bcttype;
	}

	public String getBctisclr0() {
		return bctisclr0;
	}

	public void setBctisclr0(String bctisclr0) {
		this.bctisclr0 = bctisclr0;
	}

	public String getMemo() {
		return memo;
	}

	public void setMemo(String memo) {
		this.memo = memo;
	}

	public String getBctv1() {
		return bctv1;
	}

	public void setBctv1(String bctv1) {
		this.bctv1 = bctv1;
	}

	public String getBctfinished() {
		return bctfinished;
	}

	public void setBctfinished(String bctfinished) {
		this.bctfinished = bctfinished;
	}

	/**
	 * Returns the stored list itself, not a copy, so changes made by a caller show in this bean.
	 */
	public List<ChkmfidBean> getChkmfid() {
		return chkmfid;
	}

	public void setChkmfid(List<ChkmfidBean> chkmfid) {
		this.chkmfid = chkmfid;
	}

	public String getBctmfid() {
		return bctmfid;
	}

	public void setBctmfid(String bctmfid) {
		this.bctmfid = bctmfid;
	}

	public String getBctrunning() {
		return bctrunning;
	}

	public void setBctrunning(String bctrunning) {
		this.bctrunning = bctrunning;
	}

	public String getBctrunwhat() {
		return bctrunwhat;
	}

	public void setBctrunwhat(String bctrunwhat) {
		this.bctrunwhat = bctrunwhat;
	}

	public String getBctv2() {
		return bctv2;
	}

	public void setBctv2(String bctv2) {
		this.bctv2 = bctv2;
	}

	public String getMktcode() {
		return mktcode;
	}

	public void setMktcode(String mktcode) {
		this.mktcode = mktcode;
	}

	public String getMktname() {
		return mktname;
	}

	public void setMktname(String mktname) {
		this.mktname = mktname;
	}

	public String getChkstocked() {
		return chkstocked;
	}

	public void setChkstocked(String chkstocked) {
		this.chkstocked = chkstocked;
	}

	public Date getChkstockedtime() {
		return chkstockedtime;
	}

	public void setChkstockedtime(Date chkstockedtime) {
		this.chkstockedtime = chkstockedtime;
	}

	public String getFinishedperson() {
		return finishedperson;
	}

	public void setFinishedperson(String finishedperson) {
		this.finishedperson = finishedperson;
	}

	public Date getFinisheddate() {
		return finisheddate;
	}

	public void setFinisheddate(Date finisheddate) {
		this.finisheddate = finisheddate;
	}

	public String getFinishedperson_name() {
		return finishedperson_name;
	}

	public void setFinishedperson_name(String finishedperson_name) {
		this.finishedperson_name = finishedperson_name;
	}
	
}
