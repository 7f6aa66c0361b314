/*
 * Maps one supplier contact row of a bill to the MongoDB collection bsuplinkman, extending
 * BillAbstractBean. Each row carries a supplier code (sbid), a muid code with a display name, and
 * the contact's name, addresses, phone, fax, email, a send flag and last-change data. No
 * uniqueness keys are declared, so the constants give only the id key and the billno link. Every
 * accessor sets or returns one field with no checks.
 */
package com.calnotor.mall.entity.mallpub;

import com.calnotor.ocp.common.billservice.BillAbstractBean;
import com.calnotor.omd.storage.Virtual;

import java.util.Date;
import java.util.Map;

import org.springframework.data.mongodb.core.mapping.Document;

/**
 * Rows live in their own collection and are joined to their bill only by billno.
 */
@Document(collection = "bsuplinkman")
public class BSupLinkManBean extends BillAbstractBean{

	private static final long serialVersionUID = 1L;

	final static String ID_KEY = "ph_key";
	
	/**
	 * Empty, so even two rows with the same billno and rowno are not marked as conflicting by
	 * these constants.
	 */
	final static String[] UNIQUE_KEYS = {};
	
	/**
	 * Null rather than an empty map.
	 */
	final static Map<String, Object> DEPENDENCY = null;
	
	final static String MASTER_SLAVE_KEY = "billno";
	
	//单号
	private String billno;
	//供应商代码
	private String sbid;
	//行号
	private int rowno;
	//经营方式
	private String muid;
	@Virtual
	private String muid_name;
	//联系人
	private String linkman;
	//联系人地址
	private String lmadd;
	//联系电话
	private String lmphone;
	//传真号码
	private String lmfax;
	//最后修改时间
	private Date lastmoddate;
	//最后修改人
	private String lastmoder;
	//修改标识
	private String modflag;
	//邮箱地址
	private String emailaddr;
	//邮件是否发送
	private String issend;
	//联系地址
	private String address;
	private String mrlinkman;
	//Home电话
	private String home;
	//post
	private String post;
	
	public String getBillno() {
		return billno;
	}
	public void setBillno(String billno) {
		this.billno = billno;
	}
	public String getSbid() {
		return sbid;
	}
	public void setSbid(String sbid) {
		this.sbid = sbid;
	}
	/**
	 * The row number is named rowno here, while the other line beans in this package use browno,
	 * so code that reads the line number by field name needs rowno for this class; as an int it
	 * defaults to 0.
	 */
	public int getRowno() {
		return rowno;
	}
	public void setRowno(int rowno) {
		this.rowno = rowno;
	}
	public String getMuid() {
		return muid;
	}
	public void setMuid(String muid) {
		this.muid = muid;
	}
	public String getLinkman() {
		return linkman;
	}
	public void setLinkman(String linkman) {
		this.linkman = linkman;
	}
	public String getLmadd() {
		return lmadd;
	}
	public void setLmadd(String lmadd) {
		this.lmadd = lmadd;
	}
	public String getLmphone() {
		return lmphone;
	}
	public void setLmphone(String lmphone) {
		this.lmphone = lmphone;
	}
	public String getLmfax() {
		return lmfax;
	}
	public void setLmfax(String lmfax) {
		this.lmfax = lmfax;
	}
	/**
	 * The setter stores the given Date reference without a copy, and nothing here updates it when
	 * other fields change.
	 */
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
	public String getModflag() {
		return modflag;
	}
	public void setModflag(String modflag) {
		this.modflag = modflag;
	}
	public String getEmailaddr() {
		return emailaddr;
	}
	public void setEmailaddr(String emailaddr) {
		this.emailaddr = emailaddr;
	}
	/**
	 * issend is a String, not a boolean, so any text can be stored and null is possible.
	 */
	public String getIssend() {
		return issend;
	}
	public void setIssend(String issend) {
		this.issend = issend;
	}
	public String getAddress() {
		return address;
	}
	public void setAddress(String address) {
		this.address = address;
	}
	public String getMrlinkman() {
		return mrlinkman;
	}
	public void setMrlinkman(String mrlinkman) {
		this.mrlinkman = mrlinkman;
	}
	public String getHome() {
		return home;
	}
	public void setHome(String home) {
		this.home = home;
	}
	public String getPost() {
		return post;
	}
	public void setPost(String post) {
		this.post = post;
	}
	public String getMuid_name() {
		return muid_name;
	}
	public void setMuid_name(String muid_name) {
		this.muid_name = muid_name;
	}
	
}
