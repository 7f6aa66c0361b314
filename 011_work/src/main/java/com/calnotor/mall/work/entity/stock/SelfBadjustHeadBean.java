/*
 * Holds one header record of a bill kept by Spring Data MongoDB in the dbusrmkt.selfbadjusthead
 * collection. Its detail lines are carried in a list that is left out of the stored document. Each
 * private field has a plain getter and setter that store and return the given value or reference
 * unchanged, with no validation, defaults or derived values. The static constants give an id key
 * name, a null dependency map and a master-slave key name, and no code in this class reads them.
 */
package com.calnotor.mall.work.entity.stock;

import com.calnotor.ocp.common.billservice.BillAbstractHeadBean;

import java.util.Date;
import java.util.List;
import java.util.Map;

import org.springframework.data.annotation.Transient;
import org.springframework.data.mongodb.core.mapping.Document;

@Document(collection = "dbusrmkt.selfbadjusthead")
public class SelfBadjustHeadBean extends BillAbstractHeadBean {

	/**
	 * Keep this number fixed so serialized headers stay readable after a recompile; changing it
	 * makes previously serialized instances fail to deserialize with InvalidClassException.
	 */
	private static final long serialVersionUID = 7580458396961124597L;
	/**
	 * These constants are package-private, so code in this package can read them; this string
	 * matches the ph_key field name declared below.
	 */
	static final String ID_KEY = "ph_key";
	/**
	 * Set to null, not to an empty map, so any reader has to check for null before using it.
	 */
	static final Map<String,Object> DEPENDENCY = null;
	/**
	 * Held as a plain string, so the compiler does not check it against any field name, and a
	 * rename must update it by hand.
	 */
	static final String MASTER_SLAVE_KEY = "billno";

	/**
	 * Primitive long, so a header whose key was never set reads back as 0, not null.
	 */
	private long ph_key;
	private String billtype;
	private String bdhsource;
	private String bdhmode;
	/**
	 * Stored next to bdhmode but independent of it: setting one never changes the other, so
	 * callers must keep the code and its name in step themselves.
	 */
	private String mode_name;
	/**
	 * The id, code and name groups here and below are separate fields, and no setter keeps a group
	 * consistent, so changing only bdhsupid leaves bdhsupcode and bdhsupname as they were.
	 */
	private String bdhsupid;
	private String bdhsupcode;
	private String bdhsupname;
	private String bdhwmid;
	private String bdhwmid_name;
	private String bdhmuid;
	private String bdhmucode;
	private String bdhmuname;
	private String bdhmfid;
	private String bdhmfcode;
	private String bdhmfname;
	private String bdhshmuid;
	private String bdhshmucode;
	private String bdhshmuname;
	private String bdhshmfid;
	private String bdhshmfcode;
	private String bdhshmfname;
	private String bdhinstrno;
	private String bdhinstrdjbh;
	private String bdhybillno;
	private String bdhydjbh;
	private String bdhpsbillno;
	private String bdhpsdjbh;
	private String bdhtztype;
	/**
	 * These are mutable java.util.Date objects kept and handed out by reference, so changing a
	 * Date obtained from a getter also changes this header.
	 */
	private Date bdhfsdate;
	private Date bdhstadate;
	private Date bdhenddate;
	private Date bdhzddate;
	private String person1;
	private String person2;
	private String person3;
	private String person4;
	private String person5;
	private String bdhmemo;//表头备注
	/**
	 * Unlike the Date fields above, this is a String, so it holds whatever text the caller
	 * supplies and no date parsing or checking happens here.
	 */
	private String audittime;
	private String bdhflag;//表头标记
	@Transient
	List<SelfBadjustDetailBean> selfbadjustdetail;
	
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
	public String getBdhsource() {
		return bdhsource;
	}
	public void setBdhsource(String bdhsource) {
		this.bdhsource = bdhsource;
	}
	public String getBdhmode() {
		return bdhmode;
	}
	public void setBdhmode(String bdhmode) {
		this.bdhmode = bdhmode;
	}
	public String getMode_name() {
		return mode_name;
	}
	public void setMode_name(String mode_name) {
		this.mode_name = mode_name;
	}
	public String getBdhsupid() {
		return bdhsupid;
	}
	public void setBdhsupid(String bdhsupid) {
		this.bdhsupid = bdhsupid;
	}
	public String getBdhsupcode() {
		return bdhsupcode;
	}
	public void setBdhsupcode(String bdhsupcode) {
		this.bdhsupcode = bdhsupcode;
	}
	public String getBdhsupname() {
		return bdhsupname;
	}
	public void setBdhsupname(String bdhsupname) {
		this.bdhsupname = bdhsupname;
	}
	public String getBdhwmid() {
		return bdhwmid;
	}
	public void setBdhwmid(String bdhwmid) {
		this.bdhwmid = bdhwmid;
	}
	public String getBdhwmid_name() {
		return bdhwmid_name;
	}
	public void setBdhwmid_name(String bdhwmid_name) {
		this.bdhwmid_name = bdhwmid_name;
	}
	public String getBdhmuid() {
		return bdhmuid;
	}
	public void setBdhmuid(String bdhmuid) {
		this.bdhmuid = bdhmuid;
	}
	public String getBdhmucode() {
		return bdhmucode;
	}
	public void setBdhmucode(String bdhmucode) {
		this.bdhmucode = bdhmucode;
	}
	public String getBdhmuname() {
		return bdhmuname;
	}
	public void setBdhmuname(String bdhmuname) {
		this.bdhmuname = bdhmuname;
	}
	public String getBdhmfid() {
		return bdhmfid;
	}
	public void setBdhmfid(String bdhmfid) {
		this.bdhmfid = bdhmfid;
	}
	public String getBdhmfcode() {
		return bdhmfcode;
	}
	public void setBdhmfcode(String bdhmfcode) {
		this.bdhmfcode = bdhmfcode;
	}
	public String getBdhmfname() {
		return bdhmfname;
	}
	public void setBdhmfname(String bdhmfname) {
		this.bdhmfname = bdhmfname;
	}
	public String getBdhshmuid() {
		return bdhshmuid;
	}
	public void setBdhshmuid(String bdhshmuid) {
		this.bdhshmuid = bdhshmuid;
	}
	public String getBdhshmucode() {
		return bdhshmucode;
	}
	public void setBdhshmucode(String bdhshmucode) {
		this.bdhshmucode = bdhshmucode;
	}
	public String getBdhshmuname() {
		return bdhshmuname;
	}
	public void setBdhshmuname(String bdhshmuname) {
		this.bdhshmuname = bdhshmuname;
	}
	public String getBdhshmfid() {
		return bdhshmfid;
	}
	public void setBdhshmfid(String bdhshmfid) {
		this.bdhshmfid = bdhshmfid;
	}
	public String getBdhshmfcode() {
		return bdhshmfcode;
	}
	public void setBdhshmfcode(String bdhshmfcode) {
		this.bdhshmfcode = bdhshmfcode;
	}
	public String getBdhshmfname() {
		return bdhshmfname;
	}
	public void setBdhshmfname(String bdhshmfname) {
		this.bdhshmfname = bdhshmfname;
	}
	public String getBdhinstrno() {
		return bdhinstrno;
	}
	public void setBdhinstrno(String bdhinstrno) {
		this.bdhinstrno = bdhinstrno;
	}
	public String getBdhinstrdjbh() {
		return bdhinstrdjbh;
	}
	public void setBdhinstrdjbh(String bdhinstrdjbh) {
		this.bdhinstrdjbh = bdhinstrdjbh;
	}
	public String getBdhybillno() {
		return bdhybillno;
	}
	public void setBdhybillno(String bdhybillno) {
		this.bdhybillno = bdhybillno;
	}
	public String getBdhydjbh() {
		return bdhydjbh;
	}
	public void setBdhydjbh(String bdhydjbh) {
		this.bdhydjbh = bdhydjbh;
	}
	public String getBdhpsbillno() {
		return bdhpsbillno;
	}
	public void setBdhpsbillno(String bdhpsbillno) {
		this.bdhpsbillno = bdhpsbillno;
	}
	public String getBdhpsdjbh() {
		return bdhpsdjbh;
	}
	public void setBdhpsdjbh(String bdhpsdjbh) {
		this.bdhpsdjbh = bdhpsdjbh;
	}
	public String getBdhtztype() {
		return bdhtztype;
	}
	public void setBdhtztype(String bdhtztype) {
		this.bdhtztype = bdhtztype;
	}
	public Date getBdhfsdate() {
		return bdhfsdate;
	}
	public void setBdhfsdate(Date bdhfsdate) {
		this.bdhfsdate = bdhfsdate;
	}
	public Date getBdhstadate() {
		return bdhstadate;
	}
	public void setBdhstadate(Date bdhstadate) {
		this.bdhstadate = bdhstadate;
	}
	public Date getBdhenddate() {
		return bdhenddate;
	}
	public void setBdhenddate(Date bdhenddate) {
		this.bdhenddate = bdhenddate;
	}
	public Date getBdhzddate() {
		return bdhzddate;
	}
	public void setBdhzddate(Date bdhzddate) {
		this.bdhzddate = bdhzddate;
	}
	public String getPerson1() {
		return person1;
	}
	public void setPerson1(String person1) {
		this.person1 = person1;
	}
	public String getPerson2() {
		return person2;
	}
	public void setPerson2(String person2) {
		this.person2 = person2;
	}
	public String getPerson3() {
		return person3;
	}
	public void setPerson3(String person3) {
		this.person3 = person3;
	}
	public String getPerson4() {
		return person4;
	}
	public void setPerson4(String person4) {
		this.person4 = person4;
	}
	public String getPerson5() {
		return person5;
	}
	public void setPerson5(String person5) {
		this.person5 = person5;
	}
	public String getBdhmemo() {
		return bdhmemo;
	}
	public void setBdhmemo(String bdhmemo) {
		this.bdhmemo = bdhmemo;
	}
	public String getAudittime() {
		return audittime;
	}
	public void setAudittime(String audittime) {
		this.audittime = audittime;
	}
	/**
	 * Returns the live list, not a copy, so adding or removing elements through it changes this
	 * header's details; the result is null if nothing was set.
	 */
	public List<SelfBadjustDetailBean> getSelfbadjustdetail() {
		return selfbadjustdetail;
	}
	/**
	 * Stores the caller's list reference as it is, with null accepted, so later changes the caller
	 * makes to that list show through this header.
	 */
	public void setSelfbadjustdetail(List<SelfBadjustDetailBean> selfbadjustdetail) {
		this.selfbadjustdetail = selfbadjustdetail;
	}
	public String getBdhflag() {
		return bdhflag;
	}
	public void setBdhflag(String bdhflag) {
		this.bdhflag = bdhflag;
	}

}
