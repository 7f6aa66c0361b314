/*
 * Holds one contact person for a merchant, stored in the bsuplinkman collection. It carries the
 * linked bill number, merchant id, contact row number, managing unit, name, address, phone and
 * fax, the last change time and user, a change flag, e-mail details and three further text fields.
 * A @Transient field carries a "[mucode]mucname" label for the managing unit. Accessors store and
 * return values unchanged.
 */
package com.calnotor.mall.work.entity.tenant;

import com.calnotor.ocp.common.billservice.BillAbstractBean;

import java.util.Date;

import org.springframework.data.annotation.Transient;
import org.springframework.data.mongodb.core.mapping.Document;
import org.springframework.data.mongodb.core.mapping.Field;

@Document(collection = "bsuplinkman")
public class BSupLinkManBean extends BillAbstractBean {
	private static final long serialVersionUID = 7378741198702635028L;

	/**
	 * Only ID_KEY and MASTER_SLAVE_KEY are declared here, naming the ph_key and billno fields as
	 * text.
	 */
	final static String ID_KEY = "ph_key";
    final static String MASTER_SLAVE_KEY = "billno";
    
    private long ph_key;
    /**联动主档ID*/
    private String billno;
    /**商家ID*/
    private String sbid;
    /**联系人序号*/
    private int slrowno;
    /**管理部门*/
    private String muid;
    @Transient
	@Field("(select  concat(concat('[',concat( mucode,']')), mucname)  From Dbusrpub.tManaunit a Where a.muid= bsuplinkman.muid)")
	private String muid_name;
    /**联系人*/
    private String linkman;
	/**联系地址*/
    private String lmadd;
	/**电话号码*/
    private String lmphone;
	/**传真号码*/
    private String lmfax;
	/**最近修改时间*/
    private Date lastmoddate;
	/**最近修改人*/
    private String lastmoder;
	/**修改标志*/
    private String modflag;
    /**邮箱号码*/
    private String emailaddr;
    /**是否发送邮件*/
    private String issend;
    /**发送邮件地址*/
    private String address;
    /**
     * mrlinkman, home and post carry no comments or logic and are stored like the other text
     * fields.
     */
    private String mrlinkman;
    private String home;
    private String post;
    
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
	public long getPh_key() {
		return ph_key;
	}
	public void setPh_key(long ph_key) {
		this.ph_key = ph_key;
	}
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
	public int getSlrowno() {
		return slrowno;
	}
	public void setSlrowno(int slrowno) {
		this.slrowno = slrowno;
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
	 * Returns the same Date object the bean holds, so edits to it by the caller show up here.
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
	public String getMuid_name() {
		return muid_name;
	}
	public void setMuid_name(String muid_name) {
		this.muid_name = muid_name;
	}
	public String getEmailaddr() {
		return emailaddr;
	}
	public void setEmailaddr(String emailaddr) {
		this.emailaddr = emailaddr;
	}
	/**
	 * issend is free text, and nothing here limits it to particular flag values.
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
	
}
