/*
 * Mapped to the MongoDB collection "manaorg", each instance is one node in a tree of goods
 * departments. mfid identifies the node, mfpid points to its parent, and mfflag marks the last
 * level. mfid is the @NotEmpty field, the only UNIQUE_KEYS entry and the MASTER_SLAVE_KEY. Most
 * fields have no access modifier, so code in the same package can read and write them directly
 * without the setters; only mfpid_name, muid_name and tmdd are private. The two @Virtual name
 * fields hold display names for mfpid and muid.
 */
package com.calnotor.mall.entity.mallpub;

import com.calnotor.ocp.common.billservice.BillAbstractBean;
import com.calnotor.omd.storage.Virtual;

import java.util.Date;
import java.util.Map;

import org.hibernate.validator.constraints.NotEmpty;
import org.springframework.data.mongodb.core.mapping.Document;

@Document(collection = "manaorg")
public class ManaOrgBean extends BillAbstractBean {
	private static final long serialVersionUID = 7519711687772256536L;

	static final String ID_KEY = "ph_key";
	static final String[] UNIQUE_KEYS = { "mfid" };
	static final Map<String, Object> DEPENDENCY = null;
	/**
	 * Unlike the lease beans, whose master-slave key is billno, this key is the record's own id
	 * mfid.
	 */
	static final String MASTER_SLAVE_KEY = "mfid";
	static final boolean ISLOG = true;  //true记录操作日志，false不记录操作日志
	
	/**ID*/
	@NotEmpty
	String mfid;
	/**商品部名称*/
	String mfcname;
	/**英文名称*/
	String mfename;
	/**商品大部类型*/
	String mfclass;
	/**上级商品大部*/
	String mfpid;
	@Virtual
	private String mfpid_name;
	/**大部是否有下级大部 1-最末级*/
	String mfflag;
	/**状态*/
	String mfstatus;
	/**品牌所属商品大类 001-饰品 002-流行男装*/
	String mftypecode;
	/**最后修改日期*/
	Date lastmoddate;
	/**最后修改人*/
	String lastmoder;
	/**UPS在型人数*/
	String person1;
	/**主商品ID*/
	String muid;
	@Virtual
	private String muid_name;
	/**检验号*/
	String hscode;
	/**导入标记1*/
	String nsta;
	/*** 系统微店的结算金额相关前缀，如：CHJS55 */
	String muprefix;

	String billmoduleid; // 工作流模块ID

	public String getMfid() {
		return mfid;
	}

	public void setMfid(String mfid) {
		this.mfid = mfid;
	}

	public String getMfcname() {
		return mfcname;
	}

	public void setMfcname(String mfcname) {
		this.mfcname = mfcname;
	}

	public String getMfename() {
		return mfename;
	}

	public void setMfename(String mfename) {
		this.mfename = mfename;
	}

	public String getMfclass() {
		return mfclass;
	}

	public void setMfclass(String mfclass) {
		this.mfclass = mfclass;
	}

	public String getMfpid() {
		return mfpid;
	}

	public void setMfpid(String mfpid) {
		this.mfpid = mfpid;
	}

	public String getMfflag() {
		return mfflag;
	}

	public void setMfflag(String mfflag) {
		this.mfflag = mfflag;
	}

	public String getMfstatus() {
		return mfstatus;
	}

	public void setMfstatus(String mfstatus) {
		this.mfstatus = mfstatus;
	}

	public String getMftypecode() {
		return mftypecode;
	}

	public void setMftypecode(String mftypecode) {
		this.mftypecode = mftypecode;
	}

	public Date getLastmoddate() {
		return lastmoddate;
	}

	public void setLastmoddate(Date lastmoddate) {
		this.lastmoddate = lastmoddate;
	}

	public String getLastmoder() {
		return lastmoder;
	}

	public void setLastmoder(String lastmoder) {
		this.lastmoder = lastmoder;
	}

	/**
	 * person1 is a String, so a count such as "12" is stored as text and must be parsed before
	 * comparing or adding.
	 */
	public String getPerson1() {
		return person1;
	}

	public void setPerson1(String person1) {
		this.person1 = person1;
	}

	public String getMuid() {
		return muid;
	}

	public void setMuid(String muid) {
		this.muid = muid;
	}

	public String getHscode() {
		return hscode;
	}

	public void setHscode(String hscode) {
		this.hscode = hscode;
	}

	public String getNsta() {
		return nsta;
	}

	public void setNsta(String nsta) {
		this.nsta = nsta;
	}

	/**
	 * Per the field comment this holds a prefix such as CHJS55; it is stored as given, with no
	 * format check.
	 */
	public String getMuprefix() {
		return muprefix;
	}

	public void setMuprefix(String muprefix) {
		this.muprefix = muprefix;
	}


	public String getMfpid_name() {

		return mfpid_name;
	}

	public void setMfpid_name(String mfpid_name) {
		this.mfpid_name = mfpid_name;
	}

	public String getMuid_name() {
		return muid_name;
	}

	public void setMuid_name(String muid_name) {
		this.muid_name = muid_name;
	}

	public String getBillmoduleid() {
		return billmoduleid;
	}

	public void setBillmoduleid(String billmoduleid) {
		this.billmoduleid = billmoduleid;
	}

	/**
	 * Private, unlike most fields in this class, and declared after the other accessors; it has no
	 * annotation or field comment.
	 */
	private String tmdd;

	public String getTmdd() {
		return tmdd;
	}

	public void setTmdd(String tmdd) {
		this.tmdd = tmdd;
	}
}
