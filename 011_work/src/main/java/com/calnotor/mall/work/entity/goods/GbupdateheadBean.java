/*
 * Holds the head record of a goods-update bill as a Spring Data MongoDB document in the collection
 * gbupdatehead, building on BillAbstractHeadBean. Its own fields include muid, spid, sbid,
 * catcode, ppcode, a start date, adjustment type strings, new tax values and cancel data. Two
 * transient lists sit beside these fields: the GbupdatedetBean detail rows and a list of
 * GbupdatetimeBean. Its key constants match the detail bean, naming ph_key as the key and billno
 * as the master-slave key. Accessors only read and write fields, and the label fields are filled
 * through SQL subquery text in their @Field annotations.
 */
package com.calnotor.mall.work.entity.goods;

import com.calnotor.ocp.common.billservice.BillAbstractHeadBean;

import java.util.Date;
import java.util.List;
import java.util.Map;

import javax.validation.constraints.Min;

import org.springframework.data.annotation.Transient;
import org.springframework.data.mongodb.core.mapping.Document;
import org.springframework.data.mongodb.core.mapping.Field;

@Document(collection = "gbupdatehead")
public class GbupdateheadBean extends BillAbstractHeadBean {

	/**
	 * This serialization id is separate from the detail bean's, and changing it breaks
	 * deserialization of earlier serialized heads.
	 */
	private static final long serialVersionUID = -8863493262853767054L;

	/**
	 * These are the same key constants as in GbupdatedetBean: ph_key is the key, billno is the
	 * master-slave key, and no dependency map or unique keys are declared.
	 */
	final static String ID_KEY = "ph_key";

	final static Map<String, Object> DEPENDENCY = null;

	final static String MASTER_SLAVE_KEY = "billno";

	final static String[] UNIQUE_KEYS = null;

	/**
	 * This list is transient, so the mapping neither reads nor writes it, and it stays null until
	 * setGbupdatedet is called.
	 */
	@Transient
	List<GbupdatedetBean> gbupdatedet;

	/**
	 * Bean Validation rejects values below 1, including the unset default of 0, but only when a
	 * validator runs.
	 */
	@Min(1)
	long ph_key;

	private String muid;

	private String mucode;

	private String spid;

	private String sbid;

	private String sbcode;

	private String isupdate;

	private String catcode;

	private String ppcode;

	private String wmid;

	/**
	 * These are primitive doubles, so unset values read as 0.0.
	 */
	private double gmpkl;

	private double gmpsj;

	/**
	 * This is null when no start date has been set.
	 */
	private Date gbstartdate;

	private String tztype;

	private String billtype;

	private String istzkc;

	private String kcbillno;

	/**
	 * Tax values here are Strings, while detail rows hold old and new tax values as double.
	 */
	private String newjxtax; // 进项

	private String newxstax; // 销项

	private String newxftax; // 消费

	private String effflag;

	private String flag;

	/**
	 * canceler, canceler_name and canceldate are independent fields, so setting one does not fill
	 * the others.
	 */
	private String canceler;

	private String canceler_name;

	private Date canceldate;

	private String xsbillno;

	private String tzmethod;

	private double newhsjj;

	// Display names below are resolved by SQL subqueries, not stored
	@Transient
	@Field("( select concat(concat('[',concat( mucode,']')), mucname) from dbusrpub.tmanaunit c where c.muid= gbupdatehead.muid )")
	private String muid_name;

	/**
	 * Unlike the detail bean's spid label, no fixed row is added for spid '0', so such a head gets
	 * a label only if shoplist holds that spid.
	 */
	@Transient
	@Field("(Select concat(concat('[',concat( spcode,']')), spcname)  from dbusrpub.shoplist c where c.spid=gbupdatehead.spid)")
	private String spid_name;

	@Transient
	@Field("( Select concat(concat('[',concat( sbcode,']')), sbcname)  from dbusrpub.supplierbase c where c.sbid=gbupdatehead.sbid)")
	private String sbid_name;

	/**
	 * This label comes from catcode, just as mid_name does in the detail bean.
	 */
	@Transient
	@Field("(Select concat(concat('[',concat( catcode,']')), catcname) From dbusrpub.goodscat a Where a.catcode = gbupdatehead.catcode)")
	private String mid_name;

	@Transient
	@Field("(Select concat(concat('[',concat( ppcode,']')), ppcname) From dbusrpub.codebrand a Where a.ppcode = gbupdatehead.ppcode)")
	private String ppcode_name;

	/**
	 * This list is also transient and unmapped, so it stays null until setGbupdatetime is called.
	 */
	@Transient
	List<GbupdatetimeBean> gbupdatetime;

	public long getPh_key() {
		return ph_key;
	}

	public void setPh_key(long ph_key) {
		this.ph_key = ph_key;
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

	public String getIsupdate() {
		return isupdate;
	}

	public void setIsupdate(String isupdate) {
		this.isupdate = isupdate;
	}

	public String getCatcode() {
		return catcode;
	}

	public void setCatcode(String catcode) {
		this.catcode = catcode;
	}

	public String getPpcode() {
		return ppcode;
	}

	public void setPpcode(String ppcode) {
		this.ppcode = ppcode;
	}

	public double getGmpkl() {
		return gmpkl;
	}

	public void setGmpkl(double gmpkl) {
		this.gmpkl = gmpkl;
	}

	public double getGmpsj() {
		return gmpsj;
	}

	public void setGmpsj(double gmpsj) {
		this.gmpsj = gmpsj;
	}

	public Date getGbstartdate() {
		return gbstartdate;
	}

	public void setGbstartdate(Date gbstartdate) {
		this.gbstartdate = gbstartdate;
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

	public String getSbid_name() {
		return sbid_name;
	}

	public void setSbid_name(String sbid_name) {
		this.sbid_name = sbid_name;
	}

	public String getMid_name() {
		return mid_name;
	}

	public void setMid_name(String mid_name) {
		this.mid_name = mid_name;
	}

	public String getPpcode_name() {
		return ppcode_name;
	}

	public void setPpcode_name(String ppcode_name) {
		this.ppcode_name = ppcode_name;
	}

	/**
	 * Returns the list reference itself, so changes a caller makes to it show up on this head.
	 */
	public List<GbupdatedetBean> getGbupdatedet() {
		return gbupdatedet;
	}

	public void setGbupdatedet(List<GbupdatedetBean> gbupdatedet) {
		this.gbupdatedet = gbupdatedet;
	}

	public List<GbupdatetimeBean> getGbupdatetime() {
		return gbupdatetime;
	}

	public void setGbupdatetime(List<GbupdatetimeBean> gbupdatetime) {
		this.gbupdatetime = gbupdatetime;
	}

	public String getTztype() {
		return tztype;
	}

	public void setTztype(String tztype) {
		this.tztype = tztype;
	}

	public String getBilltype() {
		return billtype;
	}

	public void setBilltype(String billtype) {
		this.billtype = billtype;
	}

	public String getIstzkc() {
		return istzkc;
	}

	public void setIstzkc(String istzkc) {
		this.istzkc = istzkc;
	}

	public String getKcbillno() {
		return kcbillno;
	}

	public void setKcbillno(String kcbillno) {
		this.kcbillno = kcbillno;
	}

	public String getWmid() {
		return wmid;
	}

	public void setWmid(String wmid) {
		this.wmid = wmid;
	}

	public String getMucode() {
		return mucode;
	}

	public void setMucode(String mucode) {
		this.mucode = mucode;
	}

	public String getSbcode() {
		return sbcode;
	}

	public void setSbcode(String sbcode) {
		this.sbcode = sbcode;
	}

	public String getNewjxtax() {
		return newjxtax;
	}

	public void setNewjxtax(String newjxtax) {
		this.newjxtax = newjxtax;
	}

	public String getNewxstax() {
		return newxstax;
	}

	public void setNewxstax(String newxstax) {
		this.newxstax = newxstax;
	}

	public String getNewxftax() {
		return newxftax;
	}

	public void setNewxftax(String newxftax) {
		this.newxftax = newxftax;
	}

	public String getEffflag() {
		return effflag;
	}

	public void setEffflag(String effflag) {
		this.effflag = effflag;
	}

	public String getFlag() {
		return flag;
	}

	public void setFlag(String flag) {
		this.flag = flag;
	}

	public String getCanceler() {
		return canceler;
	}

	public void setCanceler(String canceler) {
		this.canceler = canceler;
	}

	public String getCanceler_name() {
		return canceler_name;
	}

	public void setCanceler_name(String canceler_name) {
		this.canceler_name = canceler_name;
	}

	public Date getCanceldate() {
		return canceldate;
	}

	public void setCanceldate(Date canceldate) {
		this.canceldate = canceldate;
	}

	public String getXsbillno() {
		return xsbillno;
	}

	public void setXsbillno(String xsbillno) {
		this.xsbillno = xsbillno;
	}

	public String getTzmethod() {
		return tzmethod;
	}

	public void setTzmethod(String tzmethod) {
		this.tzmethod = tzmethod;
	}

	/**
	 * Returns 0.0 when the value has never been set.
	 */
	public double getNewhsjj() {
		return newhsjj;
	}

	public void setNewhsjj(double newhsjj) {
		this.newhsjj = newhsjj;
	}

}
