/*
 * Maps a supplier contact row in the suplinkman MongoDB collection, grouped under the supplier's
 * sbid, with slrowno numbering contacts within it. Besides the name, address, phone, fax and email
 * fields, it records who last edited the row and when, a modification flag, a send flag, a second
 * address and a mrlinkman value. Only muid_name is @Transient. Every other field, including home
 * and post, maps as a plain document field, and the accessors store values as given.
 */
package com.calnotor.mall.work.entity.tenant;

import com.calnotor.ocp.common.billservice.BillAbstractBean;

import java.util.Date;

import org.springframework.data.annotation.Transient;
import org.springframework.data.mongodb.core.mapping.Document;
import org.springframework.data.mongodb.core.mapping.Field;

/**
* 供应商联系人表
*/
@Document(collection="suplinkman")
public class SupLinkManBean extends BillAbstractBean
{
	private static final long serialVersionUID = 7378741198702635028L;

	/**
	 * sbid is the master-slave key, so contact rows are grouped by supplier code rather than by a
	 * bill number.
	 */
	static final String ID_KEY = "ph_key";
	static final String MASTER_SLAVE_KEY = "sbid";
	
    /**
     * No validation constraint applies to ph_key in this class, so a validator accepts a value of
     * 0 here.
     */
    private long ph_key;

    /*记录供应商编号*/
    private String sbid;

    /*记录联系人序号*/
    private int slrowno;

    /*记录部门*/
    private String muid;

    /*记录部门*/
    @Transient
    @Field("(select  concat(concat('[',concat( mucode,']')), mucname)  From Dbusrpub.tManaunit a Where a.muid= suplinkman.muid)")
    private String muid_name;

    /*记录联系人*/
    private String linkman;

    /*记录永续地址*/
    private String lmadd;
    /*记录电话*/
    private String lmphone;

    /*记录传真*/
    private String lmfax;

    /*记录录入日期*/
    private Date lastmoddate;

    /*记录录入人*/
    private String lastmoder;

    /*记录修改标志*/
    private String modflag;

    /*记录email*/
    private String emailaddr;

    /*记录issend*/
    private String issend;
    
    /*记录地址*/
    private String address;
    
    private String mrlinkman; 
    
    private String home; //基本資料 联系人家庭电话
    private String post; //基本資料 联系人电邮
    
    
  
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

	/**
	 * slrowno is a primitive int, so a row number that was never set reads 0.
	 */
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
