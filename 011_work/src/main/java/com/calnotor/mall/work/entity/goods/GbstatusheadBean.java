/*
 * Holds the header of a goods status change bill in the gbstatushead collection. It records the
 * contract, supplier, category, group and store the bill applies to, the status to set and when it
 * takes effect, the bill type, and a last-modified date. Its detail rows are GbstatusdetBean
 * instances in gbstatusdet. That list, like the bracketed *_name fields, is @Transient, so Spring
 * Data does not store it inside this document. The constants match the detail class: ph_key is the
 * id key and billno the master-slave key.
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

/**
 * @className：GbstatusheadBean
 * @description：商品状态修改单头表实体类
 **/
@Document(collection = "gbstatushead")
public class GbstatusheadBean extends BillAbstractHeadBean {

	private static final long serialVersionUID = 3679556120713174169L;
	
	final static String ID_KEY = "ph_key";

	final static Map<String, Object> DEPENDENCY = null;

	final static String MASTER_SLAVE_KEY = "billno";

	final static String[] UNIQUE_KEYS = null;
	
	/**
	 * Bean Validation requires a value of 1 or more; a header built without setting it holds 0 and
	 * fails.
	 */
	@Min(1)
	long ph_key;
	
	private String contno; // 合同编号
	
	private String sbid; // 供应商
	
	/**
	 * One target status for the whole bill, while each detail row stores only its own prior status
	 * in oldgbbstatus.
	 */
	private String gbbstatus; // 需修改的商品状态
	
	/**
	 * The effective time is a java.util.Date and the getter hands back the held object, so callers
	 * that change it alter this header.
	 */
	private Date gbstartdate; // 修改生效时间
	
	private String catcode; // 品类
	
	private String muid; // 集团
	
	private String spid; // 门店
	
	private String billtype; // 单据类型
	
	/**
	 * Declared protected, so subclasses can reach it directly as well as through the getter.
	 */
	protected Date lastmoddate;
	
	/**
	 * Detail rows are set and read only through this list and are not stored with the header, so
	 * it is null until a caller assigns it.
	 */
	@Transient
	List<GbstatusdetBean> gbstatusdet;
	
	@Transient
	@Field("( select concat(concat('[',concat( mucode,']')), mucname) from dbusrpub.tmanaunit c where c.muid= gbstatushead.muid )")
	private String muid_name; // 集团
	
	/**
	 * Looks up supplierbase by sbid and builds [sbcode]sbcname; for example code S1 with name Acme
	 * gives [S1]Acme.
	 */
	@Transient
	@Field("( Select concat(concat('[',concat( sbcode,']')), sbcname)  from dbusrpub.supplierbase c where c.sbid=gbstatushead.sbid)")
	private String sbid_name; // 供应商
	
	@Transient
	@Field("(Select concat(concat('[',concat( spcode,']')), spcname)  from dbusrpub.shoplist c where c.spid=gbstatushead.spid)")
	private String spid_name; // 门店
	
	/**
	 * Joins goodscat on catcode and returns [catcode]catcname, the same form that GbstatusdetBean
	 * uses for its category.
	 */
	@Transient
	@Field("(Select concat(concat('[',concat( catcode,']')), catcname) From dbusrpub.goodscat a Where a.catcode = gbstatushead.catcode)")
	private String catcode_name; // 品类

	public List<GbstatusdetBean> getGbstatusdet() {
		return gbstatusdet;
	}

	public void setGbstatusdet(List<GbstatusdetBean> gbstatusdet) {
		this.gbstatusdet = gbstatusdet;
	}

	public Date getLastmoddate() {
		return lastmoddate;
	}

	public void setLastmoddate(Date lastmoddate) {
		this.lastmoddate = lastmoddate;
	}

	public long getPh_key() {
		return ph_key;
	}

	public void setPh_key(long ph_key) {
		this.ph_key = ph_key;
	}

	public String getContno() {
		return contno;
	}

	public void setContno(String contno) {
		this.contno = contno;
	}

	public String getSbid() {
		return sbid;
	}

	public void setSbid(String sbid) {
		this.sbid = sbid;
	}

	public String getGbbstatus() {
		return gbbstatus;
	}

	public void setGbbstatus(String gbbstatus) {
		this.gbbstatus = gbbstatus;
	}

	public Date getGbstartdate() {
		return gbstartdate;
	}

	public void setGbstartdate(Date gbstartdate) {
		this.gbstartdate = gbstartdate;
	}

	public String getCatcode() {
		return catcode;
	}

	public void setCatcode(String catcode) {
		this.catcode = catcode;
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

	public String getBilltype() {
		return billtype;
	}

	public void setBilltype(String billtype) {
		this.billtype = billtype;
	}
}
