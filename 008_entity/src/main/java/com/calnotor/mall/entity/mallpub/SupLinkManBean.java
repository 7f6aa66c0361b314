/*
 * Maps one supplier contact row to the MongoDB collection suplinkman. SupplierBaseBean holds a
 * transient list of these, and sbid, named here as MASTER_SLAVE_KEY, is the field that ties each
 * row to its supplier. Rows carry a row number, a company code, contact, phone, fax, mail and
 * address strings, plus last-change details, all through plain getters and setters with no checks.
 */
package com.calnotor.mall.entity.mallpub;

import com.calnotor.ocp.common.billservice.BillAbstractBean;
import com.calnotor.omd.storage.Virtual;

import java.util.Date;

import org.springframework.data.mongodb.core.mapping.Document;

/** 
 * Description: 供应商各公司联系人信息档 <br>
 */
@Document(collection="suplinkman")
public class SupLinkManBean extends BillAbstractBean {
	
	private static final long serialVersionUID = 7378741198702635028L;
	
	// ID键值
	static final String ID_KEY = "ph_key";
	
	// 业务键值
	static final String UNIQUE_KEYS[] = {};
	
	// 主从单据关联键值
	static final String MASTER_SLAVE_KEY = "sbid";
	
	// log日志标志
	static final boolean ISLOG = true;
	
	// 供应商编码
	private String sbid;
	
	// 项次
	private int rowno;

	// 公司代码
	private String muid;
	@Virtual
	private String muid_name;

	// 联系人
	private String linkman;

	// E-mail地址
	private String lmadd;

	// 电话
	private String lmphone;

	// 传真
	private String lmfax;

	// 上次维护日期
	private Date lastmoddate;

	// 上次维护人
	private String lastmoder;
	
	// E-MAIL地址
	private String emailaddr;
	
	// 是否发邮件(Y/N)
	private String issend;
	
	// 地址
	private String address;
	
	// 默认联系人
	private String mrlinkman;
	
	// 家电
	private String home;
	
	// 邮编
	private String post;

	/**
	 * Stored as a free string; nothing here limits it to a flag value or to one default contact
	 * per sbid.
	 */
	public String getMrlinkman() {
		return mrlinkman;
	}

	public void setMrlinkman(String mrlinkman) {
		this.mrlinkman = mrlinkman;
	}

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	/**
	 * rowno is a primitive int, so an unset row number reads as 0.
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
	 * Returns the stored Date object itself rather than a copy, so changing it through the
	 * returned reference changes this bean.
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

	public String getSbid() {
		return sbid;
	}

	public void setSbid(String sbid) {
		this.sbid = sbid;
	}

	public String getEmailaddr() {
		return emailaddr;
	}

	public void setEmailaddr(String emailaddr) {
		this.emailaddr = emailaddr;
	}

	/**
	 * Returns the raw string; the Y/N convention from the field's label is not enforced, so any
	 * text or null may come back.
	 */
	public String getIssend() {
		return issend;
	}

	public void setIssend(String issend) {
		this.issend = issend;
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
