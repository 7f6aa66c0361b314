/*
 * Holds the head record of a bill as a plain bean with getters and setters and no logic, mapped by
 * Spring Data to the MongoDB collection dbusrmkt.badjusthd. Its detail rows are BadjustDetBean
 * objects kept in a transient list, so they are neither embedded in nor loaded with the head
 * document. Callers must fill and save the rows separately, matching them on billno as
 * MASTER_SLAVE_KEY names. Three name fields are also transient and are filled only by callers.
 */
package com.calnotor.mall.work.entity.finance;

import com.calnotor.ocp.common.billservice.BillAbstractHeadBean;

import java.util.Date;
import java.util.List;
import java.util.Map;

import javax.validation.constraints.Min;

import org.springframework.data.annotation.Transient;
import org.springframework.data.mongodb.core.mapping.Document;
import org.springframework.data.mongodb.core.mapping.Field;

@Document(collection = "dbusrmkt.badjusthd")
public class BadjustHdBean extends BillAbstractHeadBean {
	/**
	 * Fixed serialization id; if it changes, previously serialized instances no longer
	 * deserialize.
	 */
	private static final long serialVersionUID = -5498814277780147123L;
	/**
	 * Must equal the ph_key field name exactly, as in BadjustDetBean.
	 */
	final static  String ID_KEY = "ph_key";
	/**
	 * DEPENDENCY and UNIQUE_KEYS are null rather than empty, so code reading them must test for
	 * null first.
	 */
	final static Map<String, Object> DEPENDENCY = null; // 主表从表
	final static String MASTER_SLAVE_KEY = "billno"; // 父从关联
	final static String[] UNIQUE_KEYS = null; // 单据唯一索引
	/**
	 * Bean Validation rejects any ph_key below 1 when a validator runs; the default of 0 fails, so
	 * assign a key before validating.
	 */
	@Min(1)
	long ph_key;
	private String billtype;
	private String bdhflag;
	private String bdhsource;
	private String bdhmode;
	private String bdhsupid;
	private String bdhwmid;
	private String bdhmarket;
	private String bdhmfid;
	private String bdhshmarket;
	private String bdhshmfid;
	private String bdhinstrno;
	private String bdhinstrdjbh;
	private String bdhybillno;
	private String bdhydjbh;
	private String bdhpsbillno;
	private String bdhpsdjbh;
	/**
	 * The Date setters store the caller's mutable Date object itself, so changing that object
	 * later also changes this bean.
	 */
	private Date    bdhstadate;
	private Date    bdhenddate;
	private Date    bdhzddate;
	private String person1;
	private String person2;
	private String person3;
	private String person4;
	private String person5;
	private String bdhmemo;
	/**
	 * A String, unlike the Date time fields. Introspection leaves a name whose first two letters
	 * are capitals unchanged, so getAUDITTIME exposes the property AUDITTIME.
	 */
	private String  AUDITTIME;
	private Date bdhfsdate;
	@Transient
	List<BadjustDetBean> badjustdet;
	@Transient
	@Field("fgetwizardname (bdhshmarket, 'MUID')")
	private String muid_name; 
	@Transient
	@Field("fgetwizardname (bdhshmfid, 'SPID')")
	private String spid_name; 
	@Transient
	@Field("fgetwizardname (bdhsupid, 'SBID')")
	private String sup_name;
	
	
	/**
	 * Returns the stored list reference, not a copy, so adding to it changes this bean's rows; it
	 * is null if never set.
	 */
	public List<BadjustDetBean> getBadjustdet() {
		return badjustdet;
	}
	public void setBadjustdet(List<BadjustDetBean> badjustdet) {
		this.badjustdet = badjustdet;
	}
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
	public String getBdhflag() {
		return bdhflag;
	}
	public void setBdhflag(String bdhflag) {
		this.bdhflag = bdhflag;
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
	public String getBdhsupid() {
		return bdhsupid;
	}
	public void setBdhsupid(String bdhsupid) {
		this.bdhsupid = bdhsupid;
	}
	public String getBdhwmid() {
		return bdhwmid;
	}
	public void setBdhwmid(String bdhwmid) {
		this.bdhwmid = bdhwmid;
	}
	public String getBdhmarket() {
		return bdhmarket;
	}
	public void setBdhmarket(String bdhmarket) {
		this.bdhmarket = bdhmarket;
	}
	public String getBdhmfid() {
		return bdhmfid;
	}
	public void setBdhmfid(String bdhmfid) {
		this.bdhmfid = bdhmfid;
	}
	public String getBdhshmarket() {
		return bdhshmarket;
	}
	public void setBdhshmarket(String bdhshmarket) {
		this.bdhshmarket = bdhshmarket;
	}
	public String getBdhshmfid() {
		return bdhshmfid;
	}
	public void setBdhshmfid(String bdhshmfid) {
		this.bdhshmfid = bdhshmfid;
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
	public String getAUDITTIME() {
		return AUDITTIME;
	}
	/**
	 * The parameter name differs from the field name, so the assignment reaches the field without
	 * a this prefix.
	 */
	public void setAUDITTIME(String aUDITTIME) {
		AUDITTIME = aUDITTIME;
	}
	public Date getBdhfsdate() {
		return bdhfsdate;
	}
	public void setBdhfsdate(Date bdhfsdate) {
		this.bdhfsdate = bdhfsdate;
	}
	public String getMuid_name() {
		return muid_name;
	}
	public void setMuid_name(String muid_name) {
		this.muid_name = muid_name;
	}
	public String getSpid_name() {
		return spid_name;
	}
	public void setSpid_name(String spid_name) {
		this.spid_name = spid_name;
	}
	/**
	 * Returns null unless a caller set it, since the mapping skips this field.
	 */
	public String getSup_name() {
		return sup_name;
	}
	public void setSup_name(String sup_name) {
		this.sup_name = sup_name;
	}
}
