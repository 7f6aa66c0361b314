/*
 * Maps a supplier contact row from the v_suplinkman MongoDB collection, keyed by ph_key and
 * grouped under ppcode. Each row holds the supplier, category and department codes and the
 * contact's name, address, phone, fax, home phone and email. Each of the three name fields is
 * @Transient, so Spring Data skips it on write and read and it holds only what a setter puts in;
 * its @Field text is a fgetwizardname expression over the matching code. The accessors store
 * values unchanged.
 */
package com.calnotor.mall.work.entity.tenant;

import com.calnotor.ocp.common.billservice.BillAbstractBean;

import javax.validation.constraints.Min;

import org.springframework.data.annotation.Transient;
import org.springframework.data.mongodb.core.mapping.Document;
import org.springframework.data.mongodb.core.mapping.Field;

/**
* sup联系人表
*/
@Document(collection="v_suplinkman")
public class SupLinkMan extends BillAbstractBean
{
	private static final long serialVersionUID = -1495650845040847051L;

	/**
	 * ppcode is the master-slave key here, while SupLinkManBean and SupMktBean use sbid.
	 */
	static final String ID_KEY = "ph_key";
	static final String MASTER_SLAVE_KEY = "ppcode";

	/**
	 * Validation rejects ph_key values under 1, such as the unset default 0.
	 */
	@Min(1)
	long ph_key;

    /*记录单号*/
    private String ppcode;

    /*记录供应商编*/
    private String sbid;

    /*记录商品小类*/
    @Transient
	@Field("fgetwizardname(sbid, 'SBID')")
    private String sbid_name;

    /*记录管理部门*/
    private String muid;

    /*记录管理部门*/
    @Transient
	@Field("fgetwizardname(muid, 'MUID')")
    private String muid_name;

    /*记录联系人*/
    private String linkman;

    /*记录地址*/
    private String lmadd;

    /*记录手机*/
    private String lmphone;

    /*记录传真*/
    private String lmfax;

    /*记录供应商号*/
    private String spid;

    /*记录供应商号*/
    @Transient
	@Field("fgetwizardname(spid, 'SPID')")
    private String spid_name;
    
    /**
     * home and post have no annotations, so they map as ordinary document fields.
     */
    private String home; //基本資料 联系人家庭电话
    private String post; //基本資料 联系人电邮
    
    public String getPpcode() {
		return ppcode;
	}

	public void setPpcode(String ppcode) {
		this.ppcode = ppcode;
	}

	public String getSbid() {
		return sbid;
	}

	public void setSbid(String sbid) {
		this.sbid = sbid;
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

	public String getSpid() {
		return spid;
	}

	public void setSpid(String spid) {
		this.spid = spid;
	}

	/**
	 * On a document read from the collection this returns null unless code sets it afterwards,
	 * because the field is transient.
	 */
	public String getSpid_name() {
		return spid_name;
	}

	public void setSpid_name(String spid_name) {
		this.spid_name = spid_name;
	}

	public String getSbid_name() {
		return sbid_name;
	}

	public void setSbid_name(String sbid_name) {
		this.sbid_name = sbid_name;
	}

	public String getMuid_name() {
		return muid_name;
	}

	public void setMuid_name(String muid_name) {
		this.muid_name = muid_name;
	}

	public long getPh_key() {
		return ph_key;
	}

	public void setPh_key(long ph_key) {
		this.ph_key = ph_key;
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
