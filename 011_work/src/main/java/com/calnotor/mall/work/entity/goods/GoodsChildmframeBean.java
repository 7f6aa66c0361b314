/*
 * Holds one row of v_goodschildmframe, relating a goods code to a business point, division,
 * supplier and warehouse, with a purchase price and a sale price. Static constants name ph_key as
 * identifier and gmfanalcode as master-slave link, define a two-field ascending sort and declare
 * no unique keys. @Transient fields carry SQL subqueries that pull the goods' colour, size,
 * barcode and names from Goodsbase rows whose Gbtype is 'C', plus "[code]name" labels for
 * division, shop, supplier, colour and size. Spring Data does not save these fields, and all
 * accessors are plain with no checks.
 */
package com.calnotor.mall.work.entity.goods;

import com.calnotor.ocp.common.billservice.BillAbstractBean;

import java.util.Map;

import javax.validation.constraints.Min;

import org.springframework.data.annotation.Transient;
import org.springframework.data.mongodb.core.mapping.Document;
import org.springframework.data.mongodb.core.mapping.Field;

/**
 * ClassName: GoodsChildmframeBean
 * 
 * @Description: 商品零售关系
 */
@Document(collection = "v_goodschildmframe")
public class GoodsChildmframeBean  extends BillAbstractBean{

	private static final long serialVersionUID = -4381980645423970585L;
	
	static final String ID_KEY = "ph_key";
	
	static final Map<String, Object> DEPENDENCY = null;

	static final String MASTER_SLAVE_KEY = "gmfanalcode";
	
	/**
	 * Null, so no unique key fields are declared for this relation.
	 */
	static final String[] UNIQUE_KEYS = null;
	
	/**
	 * Two comma-separated sort fields, business point first and then goods code, each matched by
	 * position with a direction in ORDER_DIR; change both strings together.
	 */
	static final String ORDER_FLD = "gmfmfid,gmfgdid";
	
	static final String ORDER_DIR = "asc,asc";
	
	/**
	 * Bean Validation rejects values below 1, which includes the default 0 of an unset key.
	 */
	@Min(1)
	private long ph_key;
	private String gmfgdid; //商品编码
	private String gmfmfid; //营业点
	private String gmfmarket; //分部编码
	private String gmfstatus; //状态
	private String gmfsupid; //供应商
	private String gmfwmid; //营业点对应的仓库编号
	/**
	 * sbid_name below is resolved from gmfsupid, not from this field.
	 */
	private String sbid; //供应商
	/**
	 * No relation between cost and sale price is enforced here; both default to 0.0.
	 */
	private double gmphsjj; //可销售商品单价（进价）
	private double gmpsj; //可销售商品售价（卖价）
	private String isyj;
	private String gmfanalcode; 
	/**
	 * A scalar subquery on Goodsbase limited to Gbtype 'C'; it yields NULL when no such row has
	 * Gbid equal to gmfgdid, and SQL raises an error if more than one row matches.
	 */
	@Transient
	@Field("(Select gbsphs From Goodsbase Where Gbid = gmfgdid And Gbtype = 'C')")
	private String gbsphs;
	@Transient
	@Field("(Select gbspcm From Goodsbase Where Gbid = Gmfgdid And Gbtype = 'C')")
	private String gbspcm;
	@Transient
	@Field("(Select gbbarcode From Goodsbase Where Gbid = Gmfgdid And Gbtype = 'C')")
	private String gbbarcode;
	@Transient
	@Field("(Select gbcname From Goodsbase Where Gbid = Gmfgdid And Gbtype = 'C')")
	private String gbcname;
	@Transient
	@Field("(Select gbename From Goodsbase Where Gbid = Gmfgdid And Gbtype = 'C')")
	private String gbename;
	/**
	 * Division label from TManaunit matched on gmfmarket; for example, mucode 01 with mucname East
	 * gives [01]East.
	 */
	@Transient
	@Field("(  Select  concat(concat('[',concat( mucode,']')), mucname)    From Dbusrpub.TManaunit  Where Mucode = gmfmarket)")
	private String muid_name;
	
	/**
	 * Shop label from shoplist matched on gmfmfid, stored under the name spid_name.
	 */
	@Transient
	@Field("(select   concat(concat('[',concat( spcode,']')), spcname)   from dbusrpub.shoplist  where shoplist.spcode = gmfmfid )")
	private String spid_name;
	
	/**
	 * Supplier label matched on gmfsupid, in the same bracket format.
	 */
	@Transient
	@Field("(select   concat(concat('[',concat( sbcode,']')), sbcname)   from dbusrpub.supplierbase  where supplierbase.sbcode = gmfsupid)")
	private String sbid_name;
	
	/**
	 * Works in two steps: the inner query fetches the colour code from the type 'C' Goodsbase row,
	 * and the outer query turns it into a [code]name label from goodscolor. A missing row at
	 * either step leaves the label NULL.
	 */
	@Transient
	@Field("(Select concat(concat('[',concat( gccode,']')), gcname) From dbusrpub.goodscolor a Where a.gccode =(Select gbsphs From Goodsbase Where Gbid = gmfgdid And Gbtype = 'C'))")
	private String gbsphs_name;
	
	/**
	 * Built like gbsphs_name, but takes the size code and looks it up in goodssize.
	 */
	@Transient
	@Field("(Select concat(concat('[',concat( gscode,']')), gsname) From dbusrpub.goodssize a Where a.gscode =(Select gbspcm From Goodsbase Where Gbid = gmfgdid And Gbtype = 'C'))")
	private String gbspcm_name;
	
	
	public long getPh_key() {
		return ph_key;
	}
	public void setPh_key(long ph_key) {
		this.ph_key = ph_key;
	}
	public String getGmfgdid() {
		return gmfgdid;
	}
	public void setGmfgdid(String gmfgdid) {
		this.gmfgdid = gmfgdid;
	}
	public String getGmfmfid() {
		return gmfmfid;
	}
	public void setGmfmfid(String gmfmfid) {
		this.gmfmfid = gmfmfid;
	}
	public String getGmfmarket() {
		return gmfmarket;
	}
	public void setGmfmarket(String gmfmarket) {
		this.gmfmarket = gmfmarket;
	}
	public String getGmfstatus() {
		return gmfstatus;
	}
	public void setGmfstatus(String gmfstatus) {
		this.gmfstatus = gmfstatus;
	}
	public String getGmfsupid() {
		return gmfsupid;
	}
	public void setGmfsupid(String gmfsupid) {
		this.gmfsupid = gmfsupid;
	}
	public String getGmfwmid() {
		return gmfwmid;
	}
	public void setGmfwmid(String gmfwmid) {
		this.gmfwmid = gmfwmid;
	}
	public String getSbid() {
		return sbid;
	}
	public void setSbid(String sbid) {
		this.sbid = sbid;
	}
	public double getGmphsjj() {
		return gmphsjj;
	}
	public void setGmphsjj(double gmphsjj) {
		this.gmphsjj = gmphsjj;
	}
	public double getGmpsj() {
		return gmpsj;
	}
	public void setGmpsj(double gmpsj) {
		this.gmpsj = gmpsj;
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
	public String getIsyj() {
		return isyj;
	}
	public void setIsyj(String isyj) {
		this.isyj = isyj;
	}
	public String getGmfanalcode() {
		return gmfanalcode;
	}
	public void setGmfanalcode(String gmfanalcode) {
		this.gmfanalcode = gmfanalcode;
	}
	public String getGbsphs() {
		return gbsphs;
	}
	public void setGbsphs(String gbsphs) {
		this.gbsphs = gbsphs;
	}
	public String getGbspcm() {
		return gbspcm;
	}
	public void setGbspcm(String gbspcm) {
		this.gbspcm = gbspcm;
	}
	public String getGbbarcode() {
		return gbbarcode;
	}
	public void setGbbarcode(String gbbarcode) {
		this.gbbarcode = gbbarcode;
	}
	public String getGbsphs_name() {
		return gbsphs_name;
	}
	public void setGbsphs_name(String gbsphs_name) {
		this.gbsphs_name = gbsphs_name;
	}
	public String getGbspcm_name() {
		return gbspcm_name;
	}
	public void setGbspcm_name(String gbspcm_name) {
		this.gbspcm_name = gbspcm_name;
	}
	public String getGbcname() {
		return gbcname;
	}
	public void setGbcname(String gbcname) {
		this.gbcname = gbcname;
	}
	public String getGbename() {
		return gbename;
	}
	public void setGbename(String gbename) {
		this.gbename = gbename;
	}
	
	
}
