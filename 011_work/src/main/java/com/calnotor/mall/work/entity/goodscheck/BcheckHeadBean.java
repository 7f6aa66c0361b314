/*
 * Holds one document of the dbusrmkt.bcheckhead collection as a BillAbstractHeadBean subclass with
 * bch-prefixed fields, getters and setters, and no other logic. Stored fields carry codes and a
 * date, while @Transient fields carry SQL-style @Field expressions that derive display text: names
 * through fgetwizardname, a formatted bchpddate, and four flags read from bchmd. Spring Data skips
 * every @Transient field, including the bcheckdetail list of BcheckDetailBean rows, so those stay
 * null after a load until set through their setters.
 */
package com.calnotor.mall.work.entity.goodscheck;

import com.calnotor.ocp.common.billservice.BillAbstractHeadBean;

import java.util.Date;
import java.util.List;
import java.util.Map;

import org.springframework.data.annotation.Transient;
import org.springframework.data.mongodb.core.mapping.Document;
import org.springframework.data.mongodb.core.mapping.Field;

/**
 *  日经营检查单头表 
 * @TableName dbusrmkt.bcheckhead
 */
@Document(collection = "dbusrmkt.bcheckhead")
public class BcheckHeadBean extends BillAbstractHeadBean {

	private static final long serialVersionUID = 6903948849316632262L;

	final static String ID_KEY = "ph_key";
	
	final static Map<String, Object> DEPENDENCY = null;
	
	final static String MASTER_SLAVE_KEY = "billno";

	private long ph_key;

	private String billtype;

	private String bchmarket ;

	@Transient
	@Field("fgetwizardname(bchmarket, 'MUID')")
	private String bchmarket_name;

	/**
	 * Uses the same bchmarket code as bchmarket_name but the tag 'MUID1', so the two can yield
	 * different text from one code.
	 */
	@Transient
	@Field("fgetwizardname(bchmarket, 'MUID1')")
	private String mucode;

	private String bchsupid;

	@Transient
	@Field("fgetwizardname(bchsupid, 'SBID')")
	private String bchsupid_name;
	
	private String bchmfid;
	
	/**
	 * Tag 'SPID' here, while BcheckDetailBean uses 'SPCODE' for its bcdmfid_name.
	 */
	@Transient
	@Field("fgetwizardname(bchmfid, 'SPID')")
	private String bchmfid_name;
	
	private String bchshelfcode;

	
	private Date bchpddate;
	
	/**
	 * to_char with the mask 'yyyy-MM-dd' turns bchpddate into year-month-day text, a string form
	 * kept beside the Date field.
	 */
	@Transient
	@Field("to_char(bchpddate,'yyyy-MM-dd')")
	private String bchpddate_name;
	
	private String bchmd;
	
	/**
	 * The subquery returns 1 only when bchmd of the same bill, matched by billno, contains the
	 * character '1'; for bchmd "13", bchmd1 is 1 and bchmd3 is 3, while bchmd2 and bchmd4 find no
	 * row and stay null.
	 */
	@Transient
	@Field("((SELECT  1 FROM bcheckhead t WHERE instr(t.bchmd,'1') > 0 AND t.billno =dbusrmkt.bcheckhead.billno)) ")
	private String bchmd1;
	
	@Transient
	@Field("((SELECT  2 FROM bcheckhead t WHERE instr(t.bchmd,'2') > 0 AND t.billno =dbusrmkt.bcheckhead.billno)) ")
	private String bchmd2;
	
	@Transient
	@Field("((SELECT  3 FROM bcheckhead t WHERE instr(t.bchmd,'3') > 0 AND t.billno =dbusrmkt.bcheckhead.billno)) ")
	private String bchmd3;
	
	@Transient
	@Field("((SELECT  4 FROM bcheckhead t WHERE instr(t.bchmd,'4') > 0 AND t.billno =dbusrmkt.bcheckhead.billno)) ")
	private String bchmd4;
	
	private String bchmemo;

	/**
	 * A String rather than a boolean, so its values are whatever text callers store.
	 */
	private String isautosettle;
	
	
	private String seq;
	
	/**
	 * Package-private rather than private, so code in this package can reach the list without the
	 * accessors; the getter returns this same reference.
	 */
	@Transient
	List<BcheckDetailBean> bcheckdetail;

	public long getPh_key() {
		return ph_key;
	}

	public void setPh_key(long ph_key) {
		this.ph_key = ph_key;
	}

	public String getBilltype() {
		return billtype;
	}

	public void setBilltype(String billtype) {
		this.billtype = billtype;
	}

	public List<BcheckDetailBean> getBcheckdetail() {
		return bcheckdetail;
	}

	public void setBcheckdetail(List<BcheckDetailBean> bcheckdetail) {
		this.bcheckdetail = bcheckdetail;
	}


	public String getBchmarket() {
		return bchmarket;
	}

	public void setBchmarket(String bchmarket) {
		this.bchmarket = bchmarket;
	}

	public String getBchmarket_name() {
		return bchmarket_name;
	}

	public void setBchmarket_name(String bchmarket_name) {
		this.bchmarket_name = bchmarket_name;
	}

	public String getBchmfid() {
		return bchmfid;
	}

	public void setBchmfid(String bchmfid) {
		this.bchmfid = bchmfid;
	}

	public String getBchmfid_name() {
		return bchmfid_name;
	}

	public void setBchmfid_name(String bchmfid_name) {
		this.bchmfid_name = bchmfid_name;
	}

	public String getBchshelfcode() {
		return bchshelfcode;
	}

	public void setBchshelfcode(String bchshelfcode) {
		this.bchshelfcode = bchshelfcode;
	}

	public String getBchsupid() {
		return bchsupid;
	}

	public void setBchsupid(String bchsupid) {
		this.bchsupid = bchsupid;
	}

	public Date getBchpddate() {
		return bchpddate;
	}

	public void setBchpddate(Date bchpddate) {
		this.bchpddate = bchpddate;
	}

	public String getBchmd() {
		return bchmd;
	}

	public void setBchmd(String bchmd) {
		this.bchmd = bchmd;
	}

	public String getBchsupid_name() {
		return bchsupid_name;
	}

	public void setBchsupid_name(String bchsupid_name) {
		this.bchsupid_name = bchsupid_name;
	}

	public String getBchmemo() {
		return bchmemo;
	}

	public void setBchmemo(String bchmemo) {
		this.bchmemo = bchmemo;
	}

	public String getIsautosettle() {
		return isautosettle;
	}

	public void setIsautosettle(String isautosettle) {
		this.isautosettle = isautosettle;
	}

	public String getSeq() {
		return seq;
	}

	public void setSeq(String seq) {
		this.seq = seq;
	}

	public String getBchpddate_name() {
		return bchpddate_name;
	}

	public void setBchpddate_name(String bchpddate_name) {
		this.bchpddate_name = bchpddate_name;
	}

	public String getBchmd1() {
		return bchmd1;
	}

	public void setBchmd1(String bchmd1) {
		this.bchmd1 = bchmd1;
	}

	public String getBchmd2() {
		return bchmd2;
	}

	public void setBchmd2(String bchmd2) {
		this.bchmd2 = bchmd2;
	}

	public String getBchmd3() {
		return bchmd3;
	}

	public void setBchmd3(String bchmd3) {
		this.bchmd3 = bchmd3;
	}

	public String getBchmd4() {
		return bchmd4;
	}

	public void setBchmd4(String bchmd4) {
		this.bchmd4 = bchmd4;
	}

	public String getMucode() {
		return mucode;
	}

	public void setMucode(String mucode) {
		this.mucode = mucode;
	}

	
	
}
