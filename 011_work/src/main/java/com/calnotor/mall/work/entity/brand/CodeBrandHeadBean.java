/*
 * Represents a brand master record in the "codebrand" collection, keyed by ph_key. It holds codes,
 * names, classification, price band, commercial profile and target metrics. Many codes (mid,
 * ppposition, mppcode, jzpp, exppcode, pprole, gjr) have a parallel *_name field for display text,
 * and this class neither fills nor checks those fields. Detail lines from other collections hang
 * off the brand in @Transient lists, so they are not written with this document and stay null
 * until a setter fills them.
 */
package com.calnotor.mall.work.entity.brand;

import com.calnotor.ocp.common.billservice.BillAbstractHeadBean;

import java.util.List;
import java.util.Map;

import javax.validation.constraints.Min;

import org.springframework.data.annotation.Transient;
import org.springframework.data.mongodb.core.mapping.Document;

@Document(collection = "codebrand")
public class CodeBrandHeadBean extends BillAbstractHeadBean {
	private static final long serialVersionUID = -9130366802519225473L;
	/**
	 * ph_key names the id field. billno is both the single unique key and the value that the
	 * detail beans point back to through their own MASTER_SLAVE_KEY.
	 */
	final static String ID_KEY = "ph_key";
	final static String[] UNIQUE_KEYS = {"billno"};
	final static Map<String, Object> DEPENDENCY = null;
	final static String MASTER_SLAVE_KEY = "billno";
	
	/**
	 * Must be at least 1 to pass validation; the long default of 0 fails.
	 */
	@Min(1)
	private long ph_key;
	/**
	 * This brand code is what MarketAnalysis correlates against as codebrand.ppcode in its sales
	 * subqueries. BrandytDetailBean and BrandrequireDetailBean also carry it.
	 */
	private String ppcode;//品牌号
	private String ppcname;//品牌名称
	private String ppename;//品牌英文名称
	private String pprole;//品牌角色
	private String ppstatus;//品牌状态
	/**
	 * mid_name, further down, holds the display text for this code; the two are set separately, so
	 * updating one without the other leaves them out of step.
	 */
	private String mid;//品牌类别
	private String pptype;//品牌分类品牌类别-->品牌类别-->级别
	/**
	 * In BrandytDetailBean the display name for a ppposition is built from manacat as
	 * "[code]name", but here ppposition_name is a plain stored field that callers must fill
	 * themselves.
	 */
	private String ppposition;//品牌档次
	/**
	 * mppcode_name is the display text for this linked brand code and is kept in step by the
	 * caller, not here.
	 */
	private String mppcode;//关联品牌编号
	/**
	 * Both prices are primitive doubles that default to 0.0, and nothing here keeps pricemin at or
	 * below pricemax.
	 */
	private double pricemax;//价格范围:最高
	private double pricemin;//价格范围:最低
	private String defsup;//总代理商
	private String cd;//是否适用于美团（A精品平台，B美食平台）
	private String memo;//备注
	/**
	 * nsta and tmdd are stored as longs rather than booleans, so callers compare numeric values,
	 * and an unset field reads 0.
	 */
	private long nsta;//是否只限物管管理
	private long tmdd;//特卖档口
	private String jzpp;//甲指高端品牌
	private String exppcode;//品牌级别
	private String mid_name;//品牌类别名称
	private String ppposition_name;//品牌档次名称
	private String mppcode_name;//品牌名
	private String jzpp_name;//甲指高端品牌名称
	private String exppcode_name;//品牌级别名称
	private String pprole_name;//品牌角色名称
	private String hpfg;//媒体投放范围
	private String nnjd;//品牌优势（所获荣誉）
	private String jyms;//品牌价值
	/**
	 * Counts are primitives (kdsl long; opennumber and latelyopennumber int), so an absent value
	 * reads 0 and cannot be told apart from a real zero.
	 */
	private long kdsl;//意向开店数量
	private String sbname;//商标所有者
	private String gjr;//谷居人
	/**
	 * gjr_name pairs with gjr the same way the other *_name fields pair with their codes.
	 */
	private String gjr_name;//谷居人名称
	/*品牌风格*/
	private String sort;//所属品类
	private String bigsort;//所属品类大类
	private String symboliprojectcname;//旗舰项目
	private String company;//所属公司
	private String companynet;//合作网联
	private String symbolicfloor;//旗舰楼层
	private String adjacentbrand;//相邻品牌
	private String pricerangegoodsname;//参考价格与品项
	private String majorinfo;//总部资料
	private String cooperationmode;//合作方式
	private String cooperationcondition;//合作条件
	private String manageanalysis;//经营分析
	private String areacovered;//已覆盖区域
	private String getchannel;//获取渠道
	private String putcondition;//进驻条件
	private int opennumber;//开拓家
	private int latelyopennumber;//近期开拓家
	/**
	 * The rate is kept as text, so no arithmetic or range check happens on it here.
	 */
	private String openrate;//开店率
	/*品牌根据指标匹配*/
	private String pptarget;//目标营业额
	private String openarea;//面积
	private String px;//坪效
	private String salesrate;//销售比
	private String areamid_name;//销售板块 
	private String nxse;//销售金额（全年）
	private String keywords;//关键词
	@Transient
	List<BrandytDetailBean> brandyt ;
	@Transient
	List<BrandMpDetailBean> brandmp ;
	@Transient
	List<BrandrequireDetailBean> pprequire ;
	@Transient
	List<BrandContDetailBean> brandcont ;
	@Transient
	List<BrandSupDetailBean> brandsup ;
	@Transient
	List<BrandSaleDetailBean> brandsale ;
	@Transient
	List<BrandtyDetailBean> brandty ;
	@Transient
	List<CodeBrandBillattachmentBean> billattachment;
	@Transient
	List<BrandLinkManDetailBean> brandlinkman;
	/**
	 * Returns the held list itself, not a copy, so edits made by the caller change this bean's
	 * contents.
	 */
	public List<BrandtyDetailBean> getBrandty() {
		return brandty;
	}
	/**
	 * Keeps the caller's list reference as is, so later changes to that list show through here;
	 * null is accepted and simply clears the field.
	 */
	public void setBrandty(List<BrandtyDetailBean> brandty) {
		this.brandty = brandty;
	}
	public List<BrandSaleDetailBean> getBrandsale() {
		return brandsale;
	}
	public void setBrandsale(List<BrandSaleDetailBean> brandsale) {
		this.brandsale = brandsale;
	}
	public List<BrandSupDetailBean> getBrandsup() {
		return brandsup;
	}
	public void setBrandsup(List<BrandSupDetailBean> brandsup) {
		this.brandsup = brandsup;
	}
	public List<BrandContDetailBean> getBrandcont() {
		return brandcont;
	}
	public void setBrandcont(List<BrandContDetailBean> brandcont) {
		this.brandcont = brandcont;
	}
	public List<BrandytDetailBean> getBrandyt() {
		return brandyt;
	}
	public void setBrandyt(List<BrandytDetailBean> brandyt) {
		this.brandyt = brandyt;
	}
	public List<BrandMpDetailBean> getBrandmp() {
		return brandmp;
	}
	public void setBrandmp(List<BrandMpDetailBean> brandmp) {
		this.brandmp = brandmp;
	}
	/**
	 * Returns the BrandrequireDetailBean lines exactly as last set, or null if the setter was
	 * never called.
	 */
	public List<BrandrequireDetailBean> getPprequire() {
		return pprequire;
	}
	public void setPprequire(List<BrandrequireDetailBean> pprequire) {
		this.pprequire = pprequire;
	}
	public long getPh_key() {
		return ph_key;
	}
	public void setPh_key(long ph_key) {
		this.ph_key = ph_key;
	}
	public String getPpcode() {
		return ppcode;
	}
	public void setPpcode(String ppcode) {
		this.ppcode = ppcode;
	}
	public String getPpcname() {
		return ppcname;
	}
	public void setPpcname(String ppcname) {
		this.ppcname = ppcname;
	}
	public String getPpename() {
		return ppename;
	}
	public void setPpename(String ppename) {
		this.ppename = ppename;
	}
	public String getPprole() {
		return pprole;
	}
	public void setPprole(String pprole) {
		this.pprole = pprole;
	}
	public String getPpstatus() {
		return ppstatus;
	}
	public void setPpstatus(String ppstatus) {
		this.ppstatus = ppstatus;
	}
	public String getMid() {
		return mid;
	}
	public void setMid(String mid) {
		this.mid = mid;
	}
	public String getPptype() {
		return pptype;
	}
	public void setPptype(String pptype) {
		this.pptype = pptype;
	}
	public String getPpposition() {
		return ppposition;
	}
	public void setPpposition(String ppposition) {
		this.ppposition = ppposition;
	}
	public String getMppcode() {
		return mppcode;
	}
	public void setMppcode(String mppcode) {
		this.mppcode = mppcode;
	}
	public double getPricemax() {
		return pricemax;
	}
	public void setPricemax(double pricemax) {
		this.pricemax = pricemax;
	}
	public double getPricemin() {
		return pricemin;
	}
	public void setPricemin(double pricemin) {
		this.pricemin = pricemin;
	}
	public String getDefsup() {
		return defsup;
	}
	public void setDefsup(String defsup) {
		this.defsup = defsup;
	}
	public String getCd() {
		return cd;
	}
	public void setCd(String cd) {
		this.cd = cd;
	}
	public String getMemo() {
		return memo;
	}
	public void setMemo(String memo) {
		this.memo = memo;
	}
	public long getNsta() {
		return nsta;
	}
	public void setNsta(long nsta) {
		this.nsta = nsta;
	}
	public long getTmdd() {
		return tmdd;
	}
	public void setTmdd(long tmdd) {
		this.tmdd = tmdd;
	}
	public String getJzpp() {
		return jzpp;
	}
	public void setJzpp(String jzpp) {
		this.jzpp = jzpp;
	}
	public String getExppcode() {
		return exppcode;
	}
	public void setExppcode(String exppcode) {
		this.exppcode = exppcode;
	}
	public String getMid_name() {
		return mid_name;
	}
	public void setMid_name(String mid_name) {
		this.mid_name = mid_name;
	}
	public String getPpposition_name() {
		return ppposition_name;
	}
	public void setPpposition_name(String ppposition_name) {
		this.ppposition_name = ppposition_name;
	}
	public String getMppcode_name() {
		return mppcode_name;
	}
	public void setMppcode_name(String mppcode_name) {
		this.mppcode_name = mppcode_name;
	}
	public String getJzpp_name() {
		return jzpp_name;
	}
	public void setJzpp_name(String jzpp_name) {
		this.jzpp_name = jzpp_name;
	}
	public String getExppcode_name() {
		return exppcode_name;
	}
	public void setExppcode_name(String exppcode_name) {
		this.exppcode_name = exppcode_name;
	}
	public String getPprole_name() {
		return pprole_name;
	}
	public void setPprole_name(String pprole_name) {
		this.pprole_name = pprole_name;
	}
	public String getHpfg() {
		return hpfg;
	}
	public void setHpfg(String hpfg) {
		this.hpfg = hpfg;
	}
	public String getNnjd() {
		return nnjd;
	}
	public void setNnjd(String nnjd) {
		this.nnjd = nnjd;
	}
	public String getJyms() {
		return jyms;
	}
	public void setJyms(String jyms) {
		this.jyms = jyms;
	}
	/**
	 * Returns the intended shop count as stored; 0 may mean either none or never set.
	 */
	public long getKdsl() {
		return kdsl;
	}
	public void setKdsl(long kdsl) {
		this.kdsl = kdsl;
	}
	public String getSbname() {
		return sbname;
	}
	public void setSbname(String sbname) {
		this.sbname = sbname;
	}
	public String getGjr() {
		return gjr;
	}
	public void setGjr(String gjr) {
		this.gjr = gjr;
	}
	public String getGjr_name() {
		return gjr_name;
	}
	public void setGjr_name(String gjr_name) {
		this.gjr_name = gjr_name;
	}
	public String getSort() {
		return sort;
	}
	public void setSort(String sort) {
		this.sort = sort;
	}
	public String getBigsort() {
		return bigsort;
	}
	public void setBigsort(String bigsort) {
		this.bigsort = bigsort;
	}
	public String getSymboliprojectcname() {
		return symboliprojectcname;
	}
	public void setSymboliprojectcname(String symboliprojectcname) {
		this.symboliprojectcname = symboliprojectcname;
	}
	public String getCompany() {
		return company;
	}
	public void setCompany(String company) {
		this.company = company;
	}
	public String getCompanynet() {
		return companynet;
	}
	public void setCompanynet(String companynet) {
		this.companynet = companynet;
	}
	public String getSymbolicfloor() {
		return symbolicfloor;
	}
	public void setSymbolicfloor(String symbolicfloor) {
		this.symbolicfloor = symbolicfloor;
	}
	public String getAdjacentbrand() {
		return adjacentbrand;
	}
	public void setAdjacentbrand(String adjacentbrand) {
		this.adjacentbrand = adjacentbrand;
	}
	public String getPricerangegoodsname() {
		return pricerangegoodsname;
	}
	public void setPricerangegoodsname(String pricerangegoodsname) {
		this.pricerangegoodsname = pricerangegoodsname;
	}
	public String getMajorinfo() {
		return majorinfo;
	}
	public void setMajorinfo(String majorinfo) {
		this.majorinfo = majorinfo;
	}
	public String getCooperationmode() {
		return cooperationmode;
	}
	public void setCooperationmode(String cooperationmode) {
		this.cooperationmode = cooperationmode;
	}
	public String getCooperationcondition() {
		return cooperationcondition;
	}
	public void setCooperationcondition(String cooperationcondition) {
		this.cooperationcondition = cooperationcondition;
	}
	public String getManageanalysis() {
		return manageanalysis;
	}
	public void setManageanalysis(String manageanalysis) {
		this.manageanalysis = manageanalysis;
	}
	public String getAreacovered() {
		return areacovered;
	}
	public void setAreacovered(String areacovered) {
		this.areacovered = areacovered;
	}
	public String getGetchannel() {
		return getchannel;
	}
	public void setGetchannel(String getchannel) {
		this.getchannel = getchannel;
	}
	public String getPutcondition() {
		return putcondition;
	}
	public void setPutcondition(String putcondition) {
		this.putcondition = putcondition;
	}
	public int getOpennumber() {
		return opennumber;
	}
	public void setOpennumber(int opennumber) {
		this.opennumber = opennumber;
	}
	public int getLatelyopennumber() {
		return latelyopennumber;
	}
	public void setLatelyopennumber(int latelyopennumber) {
		this.latelyopennumber = latelyopennumber;
	}
	public String getOpenrate() {
		return openrate;
	}
	public void setOpenrate(String openrate) {
		this.openrate = openrate;
	}
	public List<CodeBrandBillattachmentBean> getBillattachment() {
		return billattachment;
	}
	public void setBillattachment(List<CodeBrandBillattachmentBean> billattachment) {
		this.billattachment = billattachment;
	}
	public String getPptarget() {
		return pptarget;
	}
	public void setPptarget(String pptarget) {
		this.pptarget = pptarget;
	}
	public String getSalesrate() {
		return salesrate;
	}
	public void setSalesrate(String salesrate) {
		this.salesrate = salesrate;
	}
	public String getAreamid_name() {
		return areamid_name;
	}
	public void setAreamid_name(String areamid_name) {
		this.areamid_name = areamid_name;
	}
	
	public String getOpenarea() {
		return openarea;
	}
	/**
	 * Area is kept as text, so no unit or range handling happens here.
	 */
	public void setOpenarea(String openarea) {
		this.openarea = openarea;
	}
	public String getPx() {
		return px;
	}
	public void setPx(String px) {
		this.px = px;
	}
	public String getNxse() {
		return nxse;
	}
	public void setNxse(String nxse) {
		this.nxse = nxse;
	}
	public String getKeywords() {
		return keywords;
	}
	public void setKeywords(String keywords) {
		this.keywords = keywords;
	}
	/**
	 * Also transient and null until set, like the other child lists.
	 */
	public List<BrandLinkManDetailBean> getBrandlinkman() {
		return brandlinkman;
	}
	public void setBrandlinkman(List<BrandLinkManDetailBean> brandlinkman) {
		this.brandlinkman = brandlinkman;
	}
	
}
