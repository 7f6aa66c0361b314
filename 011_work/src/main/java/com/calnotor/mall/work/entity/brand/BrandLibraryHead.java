/*
 * Holds one brand library record in the brandlibraryhead collection, keyed by ph_key and declaring
 * ppcode as both its unique key and its master-slave key. Most fields are plain strings and
 * numbers describing the brand, and the accessors only read and write them. ppcode_name and
 * mid_name carry fgetwizardname expressions in @Field and, together with the four related lists,
 * are marked @Transient, so Spring Data's mapping does not persist them. Unlike the detail beans
 * beside it, it extends BillAbstractHeadBean.
 */
package com.calnotor.mall.work.entity.brand;

import com.calnotor.mall.work.entity.common.BillAttachment;
import com.calnotor.mall.work.entity.contract.Contmain;
import com.calnotor.mall.work.entity.tenant.SupLinkMan;
import com.calnotor.ocp.common.billservice.BillAbstractHeadBean;

import java.util.List;
import java.util.Map;

import org.springframework.data.annotation.Transient;
import org.springframework.data.mongodb.core.mapping.Document;
import org.springframework.data.mongodb.core.mapping.Field;

@Document(collection = "brandlibraryhead")
public class BrandLibraryHead extends BillAbstractHeadBean {

	private static final long serialVersionUID = -1495650845040847051L;

	static final String ID_KEY = "ph_key";
	/**
	 * ppcode is the one entry in UNIQUE_KEYS and also the MASTER_SLAVE_KEY, while DEPENDENCY is
	 * null, so code reading these constants must handle null.
	 */
	static final String[] UNIQUE_KEYS = { "ppcode" };
	static final Map<String, Object> DEPENDENCY = null;
	static final String MASTER_SLAVE_KEY = "ppcode";

	private long ph_key;
	private String ppcode;
	@Transient
	@Field("fgetwizardname(ppcode, 'PPCODE')")
	private String ppcode_name;
	private String company;

	private String sbname;
	private String companynet;

	private String jymscode;

	private String mid;
	/**
	 * Same pattern as ppcode_name, using mid and the tag 'MID'.
	 */
	@Transient
	@Field("fgetwizardname(mid, 'MID')")
	private String mid_name;

	private String symboliprojectcname;

	private String localprojectname;

	private String getchannel;

	private String stylefeature; // 风格特征 tem_stylefeature
	private String targetcustomer; // 目标客户群 tem_targetcustomer
	private String pricerange; // 对应价格带 tem_pricerange
	private String symbolicfloor; // 标志性楼层 tem_symbolicfloor

	private String adjacentbrand; // 毗邻品牌

	private String areacovered; // 市场覆盖区域

	private String manageanalysis; // 品牌经营分析

	/**
	 * The int and double fields default to 0 when absent, so zero cannot be told apart from a
	 * value never entered; annualsales and salesrate are Strings, so no numeric format is enforced
	 * on them.
	 */
	private int opennumber; // 门店个数
	private double openarea; // 开设面积
	private double xp; // 销普比
	private String cooperationmode; // 合作方式 tem_cooperationmode
	private String cooperationcondition; // 合作条件
	private String annualsales; // 年销售额
	private String salesrate; // 营销占比

	private int latelyopennumber; // 近期开店意向
	private String memo;
	private String majorinfo; // 品牌主要人员信息

	@Transient
	List<SupLinkMan> v_suplinkman;

	@Transient
	List<Contmain> contmain;

	@Transient
	List<MarketAnalysis> marketanalysis;

	@Transient
	List<BillAttachment> billattachment;

	public long getPh_key() {
		return ph_key;
	}

	public void setPh_key(long ph_key) {
		this.ph_key = ph_key;
	}

	public String getPpcode() {
		return ppcode;
	}

	/**
	 * Setting ppcode leaves ppcode_name unchanged, so the code and its display name can disagree
	 * until the name is set again; the same holds for mid and mid_name.
	 */
	public void setPpcode(String ppcode) {
		this.ppcode = ppcode;
	}

	public String getCompany() {
		return company;
	}

	public void setCompany(String company) {
		this.company = company;
	}

	public String getSbname() {
		return sbname;
	}

	public void setSbname(String sbname) {
		this.sbname = sbname;
	}

	public String getCompanynet() {
		return companynet;
	}

	public void setCompanynet(String companynet) {
		this.companynet = companynet;
	}

	public String getJymscode() {
		return jymscode;
	}

	public void setJymscode(String jymscode) {
		this.jymscode = jymscode;
	}

	public String getSymboliprojectcname() {
		return symboliprojectcname;
	}

	public void setSymboliprojectcname(String symboliprojectcname) {
		this.symboliprojectcname = symboliprojectcname;
	}

	public String getLocalprojectname() {
		return localprojectname;
	}

	public void setLocalprojectname(String localprojectname) {
		this.localprojectname = localprojectname;
	}

	public String getGetchannel() {
		return getchannel;
	}

	public void setGetchannel(String getchannel) {
		this.getchannel = getchannel;
	}

	public String getPpcode_name() {
		return ppcode_name;
	}

	public void setPpcode_name(String ppcode_name) {
		this.ppcode_name = ppcode_name;
	}

	public String getStylefeature() {
		return stylefeature;
	}

	public void setStylefeature(String stylefeature) {
		this.stylefeature = stylefeature;
	}

	public String getTargetcustomer() {
		return targetcustomer;
	}

	public void setTargetcustomer(String targetcustomer) {
		this.targetcustomer = targetcustomer;
	}

	public String getPricerange() {
		return pricerange;
	}

	public void setPricerange(String pricerange) {
		this.pricerange = pricerange;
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

	public String getAreacovered() {
		return areacovered;
	}

	public void setAreacovered(String areacovered) {
		this.areacovered = areacovered;
	}

	public String getManageanalysis() {
		return manageanalysis;
	}

	public void setManageanalysis(String manageanalysis) {
		this.manageanalysis = manageanalysis;
	}

	public int getOpennumber() {
		return opennumber;
	}

	public void setOpennumber(int opennumber) {
		this.opennumber = opennumber;
	}

	public double getOpenarea() {
		return openarea;
	}

	public void setOpenarea(double openarea) {
		this.openarea = openarea;
	}

	public double getXp() {
		return xp;
	}

	public void setXp(double xp) {
		this.xp = xp;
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

	public String getAnnualsales() {
		return annualsales;
	}

	public void setAnnualsales(String annualsales) {
		this.annualsales = annualsales;
	}

	public String getSalesrate() {
		return salesrate;
	}

	public void setSalesrate(String salesrate) {
		this.salesrate = salesrate;
	}

	public int getLatelyopennumber() {
		return latelyopennumber;
	}

	public void setLatelyopennumber(int latelyopennumber) {
		this.latelyopennumber = latelyopennumber;
	}

	public String getMemo() {
		return memo;
	}

	public void setMemo(String memo) {
		this.memo = memo;
	}

	public String getMajorinfo() {
		return majorinfo;
	}

	public void setMajorinfo(String majorinfo) {
		this.majorinfo = majorinfo;
	}

	public String getMid() {
		return mid;
	}

	public void setMid(String mid) {
		this.mid = mid;
	}

	public String getMid_name() {
		return mid_name;
	}

	public void setMid_name(String mid_name) {
		this.mid_name = mid_name;
	}

	/**
	 * The list getters and setters pass the same List reference in and out without copying, so
	 * changes a caller makes to the list are seen by the bean.
	 */
	public List<SupLinkMan> getV_suplinkman() {
		return v_suplinkman;
	}

	public void setV_suplinkman(List<SupLinkMan> v_suplinkman) {
		this.v_suplinkman = v_suplinkman;
	}

	public List<Contmain> getContmain() {
		return contmain;
	}

	public void setContmain(List<Contmain> contmain) {
		this.contmain = contmain;
	}

	public List<MarketAnalysis> getMarketanalysis() {
		return marketanalysis;
	}

	public void setMarketanalysis(List<MarketAnalysis> marketanalysis) {
		this.marketanalysis = marketanalysis;
	}

	public List<BillAttachment> getBillattachment() {
		return billattachment;
	}

	public void setBillattachment(List<BillAttachment> billattachment) {
		this.billattachment = billattachment;
	}

}
