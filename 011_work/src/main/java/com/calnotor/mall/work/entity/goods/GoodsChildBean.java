/*
 * Holds one row of the v_goodschild collection: a child goods record with codes, names, unit,
 * status, validity dates and links to brand, category, supplier, region, colour and size.
 * Package-private static constants name the fields that act as identifier, master-slave link,
 * unique key and sort order. Six @Transient fields carry SQL subquery text in @Field that formats
 * a looked-up code and name as "[code]name"; because Spring Data treats them as not persistent,
 * saving the bean does not write them. The other members are plain getters and setters that
 * perform no checks.
 */
package com.calnotor.mall.work.entity.goods;

import com.calnotor.ocp.common.billservice.BillAbstractHeadBean;

import java.util.Date;
import java.util.Map;

import javax.validation.constraints.Min;

import org.springframework.data.annotation.Transient;
import org.springframework.data.mongodb.core.mapping.Document;
import org.springframework.data.mongodb.core.mapping.Field;

/**
 * ClassName: GoodsChildBean
 * 
 * @Description: 子商品entity
 */
@Document(collection = "v_goodschild")
public class GoodsChildBean extends BillAbstractHeadBean {

	private static final long serialVersionUID = -4381980645423970585L;
	
	/**
	 * Names the ph_key field below as the record identifier, so renaming that field means changing
	 * this string too.
	 */
	static final String ID_KEY = "ph_key";
	
	/**
	 * Left null, so this entity declares no dependency map.
	 */
	static final Map<String, Object> DEPENDENCY = null;

	/**
	 * Names gbanalcode, the field commented as the main goods code, as the key that ties this
	 * child record to its master.
	 */
	static final String MASTER_SLAVE_KEY = "gbanalcode";
	
	/**
	 * gbid is the single unique key field here; the child code alone is meant to distinguish rows.
	 */
	static final String[] UNIQUE_KEYS = {"gbid"};
	
	/**
	 * Rows sort on gbid, and ORDER_DIR gives that single field the ascending direction.
	 */
	static final String ORDER_FLD = "gbid";
	
	static final String ORDER_DIR = "asc";
	
	/**
	 * Bean Validation requires ph_key to be at least 1, so a new bean still holding the long
	 * default 0 fails validation until setPh_key is given a positive value.
	 */
	@Min(1)
	private long ph_key;
	private String gbid; //子编码
	private String gbbarcode; //条码
	private String gbmanamode; //经营方式
	private String gbcostid; //成本计算方式
	private String gbstatus; //状态
	private String gbcname; //中文名称
	private String gbename; //英文名称
	private String gbspec; //型号或规格
	private String gbunit; //单位
	private String gbcatcode; //分类编码
	private String gbppcode; //品牌
	private String gbsupid; //供应商
	private String gbjjfs; //结算方式
	private String isbcm;//颜色尺码模式
	/**
	 * Kept apart from gbsupid; note that sbid_name below is resolved from gbsupid, not from this
	 * field.
	 */
	private String sbid; //供应商
	private String priceaccuracy;
	
	private String gbisyj;
	private String gbcdcode;
	private String gbtmjstype;
	private String gbmkt;
	private String contno;
	
	private String gbflag;
	/**
	 * Nothing in this class requires gbsdate to fall before gbedate, and either may be null.
	 */
	private Date gbsdate;
	private Date gbedate;
	/**
	 * Unset numeric fields default to 0.0, so zero cannot be told apart from "not given".
	 */
	private double gbkl;
	private double tmdd;
	private String nsta;
	private String wmid;
	private String gbtype;
	private String iszd;
	private String spid;
	private String gbmemo;
	
	private String lastmodby;
	private String lastmodby_name;
	private Date lastmoddate;
	private String gbcshh; //储区货号
	private String gbisxltq; //是否允许零天期
	private String gbspcm;//尺码
	private String gbsphs;//颜色
	private String gbisdzcm;//是否电子秤码
	private String gbdzcmlx;//电子秤码类型
	/**
	 * This is the field MASTER_SLAVE_KEY points at; keep the constant in step if it is renamed.
	 */
	private String gbanalcode; //主商品编码
	private String gbstatcat; //统计分类
	private String billtype; //商品属性
	
	
	
	
	/**
	 * The nested concat builds '[' + code + ']' + name, so supplier code 001 with name North
	 * becomes [001]North. The subquery correlates on v_goodschild.gbsupid, so this label follows
	 * gbsupid rather than sbid, and it yields NULL when no supplier row matches.
	 */
	@Transient
	@Field("(Select concat(concat('[',concat( sbcode,']')), sbcname) From dbusrpub.supplierbase a Where a.Sbcode = v_goodschild.gbsupid)")
	private String sbid_name;
	
	/**
	 * Brand label in the same bracket format, looked up in codebrand by gbppcode.
	 */
	@Transient
	@Field("(Select concat(concat('[',concat( ppcode,']')), ppcname) From dbusrpub.codebrand a Where a.ppcode = v_goodschild.gbppcode)")
	private String ppcode_name;
	
	/**
	 * Region label from coderegion, matched on gbcdcode.
	 */
	@Transient
	@Field("(Select concat(concat('[',concat( crcode,']')), crcname) From dbusrpub.coderegion a Where a.crcode = v_goodschild.gbcdcode)")
	private String gbcdcode_name;
	
	/**
	 * Category label from goodscat matched on gbcatcode, although the field is named catcode_name.
	 */
	@Transient
	@Field("(Select concat(concat('[',concat( catcode,']')), catcname) From dbusrpub.goodscat a Where a.catcode = v_goodschild.gbcatcode)")
	private String catcode_name;
	
	/**
	 * Colour label from goodscolor matched on the colour code in gbsphs.
	 */
	@Transient
	@Field("(Select concat(concat('[',concat( gccode,']')), gcname) From dbusrpub.goodscolor a Where a.gccode = v_goodschild.gbsphs)")
	private String gbsphs_name;
	
	/**
	 * Size label from goodssize matched on the size code in gbspcm.
	 */
	@Transient
	@Field("(Select concat(concat('[',concat( gscode,']')), gsname) From dbusrpub.goodssize a Where a.gscode = v_goodschild.gbspcm)")
	private String gbspcm_name;
	
	
	public long getPh_key() {
		return ph_key;
	}
	public void setPh_key(long ph_key) {
		this.ph_key = ph_key;
	}
	public String getGbid() {
		return gbid;
	}
	public void setGbid(String gbid) {
		this.gbid = gbid;
	}
	public String getGbbarcode() {
		return gbbarcode;
	}
	public void setGbbarcode(String gbbarcode) {
		this.gbbarcode = gbbarcode;
	}
	public String getGbmanamode() {
		return gbmanamode;
	}
	public void setGbmanamode(String gbmanamode) {
		this.gbmanamode = gbmanamode;
	}
	public String getGbcostid() {
		return gbcostid;
	}
	public void setGbcostid(String gbcostid) {
		this.gbcostid = gbcostid;
	}
	public String getGbstatus() {
		return gbstatus;
	}
	public void setGbstatus(String gbstatus) {
		this.gbstatus = gbstatus;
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
	public String getGbspec() {
		return gbspec;
	}
	public void setGbspec(String gbspec) {
		this.gbspec = gbspec;
	}
	public String getGbunit() {
		return gbunit;
	}
	public void setGbunit(String gbunit) {
		this.gbunit = gbunit;
	}
	public String getGbcatcode() {
		return gbcatcode;
	}
	public void setGbcatcode(String gbcatcode) {
		this.gbcatcode = gbcatcode;
	}
	public String getGbppcode() {
		return gbppcode;
	}
	public void setGbppcode(String gbppcode) {
		this.gbppcode = gbppcode;
	}
	public String getGbsupid() {
		return gbsupid;
	}
	public void setGbsupid(String gbsupid) {
		this.gbsupid = gbsupid;
	}
	public String getGbjjfs() {
		return gbjjfs;
	}
	public void setGbjjfs(String gbjjfs) {
		this.gbjjfs = gbjjfs;
	}
	public String getIsbcm() {
		return isbcm;
	}
	public void setIsbcm(String isbcm) {
		this.isbcm = isbcm;
	}
	public String getSbid() {
		return sbid;
	}
	public void setSbid(String sbid) {
		this.sbid = sbid;
	}
	public String getPriceaccuracy() {
		return priceaccuracy;
	}
	public void setPriceaccuracy(String priceaccuracy) {
		this.priceaccuracy = priceaccuracy;
	}
	public String getGbisyj() {
		return gbisyj;
	}
	public void setGbisyj(String gbisyj) {
		this.gbisyj = gbisyj;
	}
	public String getGbcdcode() {
		return gbcdcode;
	}
	public void setGbcdcode(String gbcdcode) {
		this.gbcdcode = gbcdcode;
	}
	
	public String getGbtmjstype() {
		return gbtmjstype;
	}
	public void setGbtmjstype(String gbtmjstype) {
		this.gbtmjstype = gbtmjstype;
	}
	public String getGbmkt() {
		return gbmkt;
	}
	public void setGbmkt(String gbmkt) {
		this.gbmkt = gbmkt;
	}
	public String getContno() {
		return contno;
	}
	public void setContno(String contno) {
		this.contno = contno;
	}
	public String getGbflag() {
		return gbflag;
	}
	public void setGbflag(String gbflag) {
		this.gbflag = gbflag;
	}
	public Date getGbsdate() {
		return gbsdate;
	}
	public void setGbsdate(Date gbsdate) {
		this.gbsdate = gbsdate;
	}
	public Date getGbedate() {
		return gbedate;
	}
	public void setGbedate(Date gbedate) {
		this.gbedate = gbedate;
	}
	public double getGbkl() {
		return gbkl;
	}
	public void setGbkl(double gbkl) {
		this.gbkl = gbkl;
	}
	public double getTmdd() {
		return tmdd;
	}
	public void setTmdd(double tmdd) {
		this.tmdd = tmdd;
	}
	public String getNsta() {
		return nsta;
	}
	public void setNsta(String nsta) {
		this.nsta = nsta;
	}
	public String getWmid() {
		return wmid;
	}
	public void setWmid(String wmid) {
		this.wmid = wmid;
	}
	public String getGbtype() {
		return gbtype;
	}
	public void setGbtype(String gbtype) {
		this.gbtype = gbtype;
	}
	public String getIszd() {
		return iszd;
	}
	public void setIszd(String iszd) {
		this.iszd = iszd;
	}
	public String getSpid() {
		return spid;
	}
	public void setSpid(String spid) {
		this.spid = spid;
	}
	public String getGbmemo() {
		return gbmemo;
	}
	public void setGbmemo(String gbmemo) {
		this.gbmemo = gbmemo;
	}
	
	/**
	 * Overrides the inherited accessor, so reads and writes made through the base type use this
	 * class's own lastmodby field.
	 */
	@Override
	public String getLastmodby() {
		return lastmodby;
	}
	@Override
	public void setLastmodby(String lastmodby) {
		this.lastmodby = lastmodby;
	}
	/**
	 * Overrides the inherited accessor in the same way, backed by this class's lastmodby_name
	 * field.
	 */
	@Override
	public String getLastmodby_name() {
		return lastmodby_name;
	}
	@Override
	public void setLastmodby_name(String lastmodby_name) {
		this.lastmodby_name = lastmodby_name;
	}
	public Date getLastmoddate() {
		return lastmoddate;
	}
	public void setLastmoddate(Date lastmoddate) {
		this.lastmoddate = lastmoddate;
	}
	public String getSbid_name() {
		return sbid_name;
	}
	public void setSbid_name(String sbid_name) {
		this.sbid_name = sbid_name;
	}
	public String getPpcode_name() {
		return ppcode_name;
	}
	public void setPpcode_name(String ppcode_name) {
		this.ppcode_name = ppcode_name;
	}
	public String getGbcdcode_name() {
		return gbcdcode_name;
	}
	public void setGbcdcode_name(String gbcdcode_name) {
		this.gbcdcode_name = gbcdcode_name;
	}
	public String getCatcode_name() {
		return catcode_name;
	}
	public void setCatcode_name(String catcode_name) {
		this.catcode_name = catcode_name;
	}
	public String getGbcshh() {
		return gbcshh;
	}
	public void setGbcshh(String gbcshh) {
		this.gbcshh = gbcshh;
	}
	public String getGbspcm() {
		return gbspcm;
	}
	public void setGbspcm(String gbspcm) {
		this.gbspcm = gbspcm;
	}
	public String getGbisdzcm() {
		return gbisdzcm;
	}
	public void setGbisdzcm(String gbisdzcm) {
		this.gbisdzcm = gbisdzcm;
	}
	public String getGbdzcmlx() {
		return gbdzcmlx;
	}
	public void setGbdzcmlx(String gbdzcmlx) {
		this.gbdzcmlx = gbdzcmlx;
	}
	public String getGbanalcode() {
		return gbanalcode;
	}
	public void setGbanalcode(String gbanalcode) {
		this.gbanalcode = gbanalcode;
	}
	public String getGbstatcat() {
		return gbstatcat;
	}
	public void setGbstatcat(String gbstatcat) {
		this.gbstatcat = gbstatcat;
	}
	public String getGbisxltq() {
		return gbisxltq;
	}
	public void setGbisxltq(String gbisxltq) {
		this.gbisxltq = gbisxltq;
	}
	public String getBilltype() {
		return billtype;
	}
	public void setBilltype(String billtype) {
		this.billtype = billtype;
	}
	public String getGbsphs() {
		return gbsphs;
	}
	public void setGbsphs(String gbsphs) {
		this.gbsphs = gbsphs;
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
	
	
	
	
}
