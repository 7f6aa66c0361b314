/*
 * Holds one detail row of a goods status change bill in the gbstatusdet collection. A row carries
 * the goods id and barcode, the status the goods had before, its group, store, supplier, brand and
 * category, an isupdate marker, and last-modified data. MASTER_SLAVE_KEY names billno, the bill
 * number this row carries. gbname and most *_name fields are @Transient display text built from
 * lookups, so Spring Data does not write them back.
 */
package com.calnotor.mall.work.entity.goods;

import com.calnotor.ocp.common.billservice.BillAbstractBean;

import java.util.Date;
import java.util.Map;

import javax.validation.constraints.Min;

import org.springframework.data.annotation.Transient;
import org.springframework.data.mongodb.core.mapping.Document;
import org.springframework.data.mongodb.core.mapping.Field;

/**
 * @className：GbstatusdetBean
 **/
@Document(collection = "gbstatusdet")
public class GbstatusdetBean extends BillAbstractBean {

	private static final long serialVersionUID = 9024676691952854689L;

	/**
	 * Names ph_key as the id field. DEPENDENCY and UNIQUE_KEYS are left null for this row type.
	 */
	final static String ID_KEY = "ph_key";

	final static Map<String, Object> DEPENDENCY = null;

	final static String MASTER_SLAVE_KEY = "billno";

	final static String[] UNIQUE_KEYS = null;
	
	/**
	 * Bean Validation requires at least 1; the default 0 of an unset row fails that check.
	 */
	@Min(1)
	long ph_key;
	
    private String billno;	// 单据编号
	
	private String gbid; // 商品编码

    /**
     * The row keeps only the old status. No field here holds the new one, which GbstatusheadBean
     * carries in gbbstatus for the whole bill.
     */
    private String oldgbbstatus; // 原商品状态

    private String gbbarcode;

    private String muid; // 集团

    private String spid; // 门店

    private String sbid; // 供应商

    private String ppcode; // 品牌

    private String catcode; // 品类

    private String isupdate; // 状态是否已经更新

    private String memo;
    
    private String lastmodby;
    
    private String lastmodby_name;
    
    private Date lastmoddate;

    /**
     * Subquery on goodsbase keyed by gbid. It returns gbcname as is, without the bracket prefix
     * the other name fields use.
     */
    @Transient
    @Field("(select gb.gbcname from goodsbase gb where gb.gbid = gbstatusdet.gbid)")
    private String gbname; // 商品名称

    /**
     * Matches tmanaunit on muid and builds [mucode]mucname, so code 01 with name East reads
     * [01]East.
     */
    @Transient
    @Field("( select concat(concat('[',concat( mucode,']')), mucname) from dbusrpub.tmanaunit c where c.muid= gbstatusdet.muid )")
    private String muid_name; // 集团名称

    @Transient
    @Field("( Select concat(concat('[',concat( sbcode,']')), sbcname)  from dbusrpub.supplierbase c where c.sbid=gbstatusdet.sbid)")
    private String sbid_name; // 供应商名称

    @Transient
    @Field("(Select concat(concat('[',concat( spcode,']')), spcname)  from dbusrpub.shoplist c where c.spid=gbstatusdet.spid)")
    private String spid_name; // 门店名称

    /**
     * catcode is both the join key and the bracketed part, so a row with catcode 0101 and name
     * Drinks reads [0101]Drinks.
     */
    @Transient
    @Field("(Select concat(concat('[',concat( catcode,']')), catcname) From dbusrpub.goodscat a Where a.catcode = gbstatusdet.catcode)")
    private String catcode_name; // 品类

    /**
     * Same pattern over codebrand, joined on ppcode and giving [ppcode]ppcname.
     */
    @Transient
    @Field("(Select concat(concat('[',concat( ppcode,']')), ppcname) From dbusrpub.codebrand a Where a.ppcode = gbstatusdet.ppcode)")
    private String ppcode_name; // 品牌


	public String getGbname() {
		return gbname;
	}

	public void setGbname(String gbname) {
		this.gbname = gbname;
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

	public String getGbid() {
		return gbid;
	}

	public void setGbid(String gbid) {
		this.gbid = gbid;
	}

	public String getOldgbbstatus() {
		return oldgbbstatus;
	}

	public void setOldgbbstatus(String oldgbbstatus) {
		this.oldgbbstatus = oldgbbstatus;
	}

	public String getGbbarcode() {
		return gbbarcode;
	}

	public void setGbbarcode(String gbbarcode) {
		this.gbbarcode = gbbarcode;
	}

	public String getMuid() {
		return muid;
	}

	public void setMuid(String muid) {
		this.muid = muid;
	}

	public String getSpid() {
		return spid;
	}

	public void setSpid(String spid) {
		this.spid = spid;
	}

	public String getSbid() {
		return sbid;
	}

	public void setSbid(String sbid) {
		this.sbid = sbid;
	}

	public String getPpcode() {
		return ppcode;
	}

	public void setPpcode(String ppcode) {
		this.ppcode = ppcode;
	}

	public String getCatcode() {
		return catcode;
	}

	public void setCatcode(String catcode) {
		this.catcode = catcode;
	}

	public String getIsupdate() {
		return isupdate;
	}

	public void setIsupdate(String isupdate) {
		this.isupdate = isupdate;
	}

	public String getMemo() {
		return memo;
	}

	public void setMemo(String memo) {
		this.memo = memo;
	}

	public String getLastmodby() {
		return lastmodby;
	}

	public void setLastmodby(String lastmodby) {
		this.lastmodby = lastmodby;
	}

	public String getLastmodby_name() {
		return lastmodby_name;
	}

	public void setLastmodby_name(String lastmodby_name) {
		this.lastmodby_name = lastmodby_name;
	}

	/**
	 * Returns the same mutable Date object the bean holds, so a caller that changes it changes
	 * this bean's value too.
	 */
	public Date getLastmoddate() {
		return lastmoddate;
	}

	public void setLastmoddate(Date lastmoddate) {
		this.lastmoddate = lastmoddate;
	}

	public String getMuid_name() {
		return muid_name;
	}

	public void setMuid_name(String muid_name) {
		this.muid_name = muid_name;
	}

	public String getSbid_name() {
		return sbid_name;
	}

	public void setSbid_name(String sbid_name) {
		this.sbid_name = sbid_name;
	}

	public String getSpid_name() {
		return spid_name;
	}

	public void setSpid_name(String spid_name) {
		this.spid_name = spid_name;
	}

	public String getCatcode_name() {
		return catcode_name;
	}

	public void setCatcode_name(String catcode_name) {
		this.catcode_name = catcode_name;
	}

	public String getPpcode_name() {
		return ppcode_name;
	}

	public void setPpcode_name(String ppcode_name) {
		this.ppcode_name = ppcode_name;
	}
}
