/*
 * Maps one supplier master record to the MongoDB collection supplierbase, with sbid as its
 * business key and also as its master-detail link. The four transient lists hold detail rows of
 * SupMktBean, SupLinkManBean, SupplierPpBean and SupplierQcBean. Spring Data's @Transient keeps
 * these lists out of the stored supplier document, and the shown detail types map to their own
 * collections with an sbid field pointing back here. The lists stay null until a caller sets them.
 * All other members are plain field accessors, and apart from the @NotEmpty constraint on sbid
 * there is no validation or derived value.
 */
package com.calnotor.mall.entity.mallpub;

import com.calnotor.ocp.common.billservice.BillAbstractBean;
import com.calnotor.omd.storage.Virtual;

import java.util.Date;
import java.util.List;
import java.util.Map;

import org.hibernate.validator.constraints.NotEmpty;
import org.springframework.data.annotation.Transient;
import org.springframework.data.mongodb.core.mapping.Document;

/** 
 * Description: 供应商基本信息档 <br>
 */
@Document(collection="supplierbase")
public class SupplierBaseBean extends BillAbstractBean {
	
	private static final long serialVersionUID = -4381980645423970585L;
	
	// ID键值
	static final String ID_KEY = "ph_key";
	
	// 业务键值
	static final String UNIQUE_KEYS[] = {"sbid"};
	
	// 其他关联业务键值
	static final Map<String, Object> DEPENDENCY = null;
	
	// 主从单据关联键值
	static final String MASTER_SLAVE_KEY = "sbid";

	// log日志标志
	static final boolean ISLOG = true;
	
	// 供应商编码
	@NotEmpty
	private String sbid;
	
	// 供应商中文名
	private String sbcname;

	// 供应商英文名
	private String sbename;

	// 启用状态
	private String sbstatus;

	// 供应商中文简称
	private String sbdz;

	// 供应商代号
	private String oik;

	// 品牌编码
	private String ppcode;
	@Virtual
	private String ppcode_name;
	// 商品结构
	private String mcid;
	/**
	 * Same pattern as ppcode_name: set only through setMcid_name, independent of mcid.
	 */
	@Virtual
	private String mcid_name;

	// 企业性质
	private String qyxz;

	// 税务种类
	private String taxlevel;

	// 代理级别
	private String agentlevel;

	// 币种
	private String currency;

	// 注册资金
	private String regcapital;

	// 法定代表人
	private String frdb;

	// 身份证号
	private String frid;

	// 所在地址
	private String sbadd;
	
	// 收款人
	private String payee;
	
	// 付款银行
	private String sbbank;

	// 开户账号
	private String sbaccount;

	// 供应商发票抬头
	private String sbfp;

	// (实际)供应商发票地址
	private String sbfpadd;

	// 所在省区
	private String province;
	// 所在城市
	private String city;
	
	// (实体)供应商地址
	private String sbeadd;

	// 法定代表人(英文名)
	private String frdbename;

	// 电话
	private String phone;

	// 税号
	private String taxno;
	
	// 供应商来源
	private String sbsource;
	
	// 发票类型
	private String fplx;
	
	// 经营门类
	private String jyms;
	
	// 供应商组织机构
	private String sbwmid1;
	
	// 供应商组织机构
	private String sbwmid2;

	// 供应商组织机构
	private String sbwmid3;

	// 供应商组织机构
	private String sbwmid4;

	// 供应商组织机构
	private String sbwmid5;
	
	// 引进日期
	private Date introductiondate;
	
	// 上级供应商编号
	private String bfid;
	
	// 登记日期
	private Date registerdate;
	
	// 品牌
	private String trademark;
	
	// 经营范围
	private String scope;
	
	// 实力/规模
	private String scale;
	
	// 核定发票税额(%)
	private double applicabletax;
	
	// 到货天数
	private double arrivaldays;
	
	// 首次确认日期
	private Date confirmationdate;
	
	// 淘汰日期
	private Date eliminatedate;
	
	// 首次进货日期
	private Date firstpurchase;
	
	// 最近进货日期
	private Date lastpurchase;
	
	// 备注
	private String memo;
	
	// 供应商类别
	private String sbtype;
	/**
	 * Filled only by setSbtype_name; changing sbtype leaves it as it was.
	 */
	@Virtual
	private String sbtype_name;
	
	// 单据来源
	private String billsource;

	/**
	 * Declared protected rather than private, so classes in this package and subclasses can reach
	 * it directly as well as through the accessors.
	 */
	protected String inputer;

	protected String inputer_name;

	protected Date inputdate;
	
	// 单据模块
	private String billmoduleid;

	/**
	 * Set only through setProvince_name, with no lookup from province; city_name follows the same
	 * rule for city.
	 */
	@Virtual
	private String province_name;

	@Virtual
	private String city_name;
	
	@Transient
	List<SupMktBean> supmkt;
	
	/**
	 * Contact rows held in memory only; SupLinkManBean declares sbid as its master-slave key, the
	 * same field that identifies this record.
	 */
	@Transient
	List<SupLinkManBean> suplinkman;
	
	/**
	 * Brand rows, also transient; SupplierPpBean links back through the same sbid key.
	 */
	@Transient
	List<SupplierPpBean> supplierpp;
	
	/**
	 * Rows of SupplierQcBean, excluded from persistence like the other three lists.
	 */
	@Transient
	List<SupplierQcBean> supplierqc;
	
	public String getSbsource() {
		return sbsource;
	}

	public void setSbsource(String sbsource) {
		this.sbsource = sbsource;
	}

	public String getSbcname() {
		return sbcname;
	}

	public void setSbcname(String sbcname) {
		this.sbcname = sbcname;
	}

	public String getSbename() {
		return sbename;
	}

	public void setSbename(String sbename) {
		this.sbename = sbename;
	}

	/**
	 * Status is a free string; no set of allowed values is enforced here.
	 */
	public String getSbstatus() {
		return sbstatus;
	}

	public void setSbstatus(String sbstatus) {
		this.sbstatus = sbstatus;
	}

	public String getSbdz() {
		return sbdz;
	}

	public void setSbdz(String sbdz) {
		this.sbdz = sbdz;
	}

	public String getOik() {
		return oik;
	}

	public void setOik(String oik) {
		this.oik = oik;
	}

	public String getPpcode() {
		return ppcode;
	}

	public void setPpcode(String ppcode) {
		this.ppcode = ppcode;
	}

	public String getMcid() {
		return mcid;
	}

	public void setMcid(String mcid) {
		this.mcid = mcid;
	}

	public String getQyxz() {
		return qyxz;
	}

	public void setQyxz(String qyxz) {
		this.qyxz = qyxz;
	}

	public String getTaxlevel() {
		return taxlevel;
	}

	public void setTaxlevel(String taxlevel) {
		this.taxlevel = taxlevel;
	}

	public String getAgentlevel() {
		return agentlevel;
	}

	public void setAgentlevel(String agentlevel) {
		this.agentlevel = agentlevel;
	}

	public String getCurrency() {
		return currency;
	}

	public void setCurrency(String currency) {
		this.currency = currency;
	}

	/**
	 * Registered capital is kept as a String, so no numeric parsing or range check happens here.
	 */
	public String getRegcapital() {
		return regcapital;
	}

	public void setRegcapital(String regcapital) {
		this.regcapital = regcapital;
	}

	public String getFrdb() {
		return frdb;
	}

	public void setFrdb(String frdb) {
		this.frdb = frdb;
	}

	public String getFrid() {
		return frid;
	}

	public void setFrid(String frid) {
		this.frid = frid;
	}

	public String getSbadd() {
		return sbadd;
	}

	public void setSbadd(String sbadd) {
		this.sbadd = sbadd;
	}

	public String getSbbank() {
		return sbbank;
	}

	public void setSbbank(String sbbank) {
		this.sbbank = sbbank;
	}

	public String getSbaccount() {
		return sbaccount;
	}

	public void setSbaccount(String sbaccount) {
		this.sbaccount = sbaccount;
	}

	public String getSbfp() {
		return sbfp;
	}

	public void setSbfp(String sbfp) {
		this.sbfp = sbfp;
	}

	public String getSbfpadd() {
		return sbfpadd;
	}

	public void setSbfpadd(String sbfpadd) {
		this.sbfpadd = sbfpadd;
	}

	/**
	 * province and city are independent strings; nothing here checks that the city lies in the
	 * province.
	 */
	public String getProvince() {
		return province;
	}

	public void setProvince(String province) {
		this.province = province;
	}

	public String getCity() {
		return city;
	}

	public void setCity(String city) {
		this.city = city;
	}

	public String getSbeadd() {
		return sbeadd;
	}

	public void setSbeadd(String sbeadd) {
		this.sbeadd = sbeadd;
	}

	public String getFrdbename() {
		return frdbename;
	}

	public void setFrdbename(String frdbename) {
		this.frdbename = frdbename;
	}

	public String getPhone() {
		return phone;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public String getTaxno() {
		return taxno;
	}

	public void setTaxno(String taxno) {
		this.taxno = taxno;
	}

	/**
	 * Returns the held list itself, or null if setSupmkt was never called; additions through the
	 * returned list change this bean's list.
	 */
	public List<SupMktBean> getSupmkt() {
		return supmkt;
	}

	/**
	 * Stores the caller's list reference without copying; later changes the caller makes to that
	 * list show up here.
	 */
	public void setSupmkt(List<SupMktBean> supmkt) {
		this.supmkt = supmkt;
	}

	public List<SupLinkManBean> getSuplinkman() {
		return suplinkman;
	}

	public void setSuplinkman(List<SupLinkManBean> suplinkman) {
		this.suplinkman = suplinkman;
	}

	public List<SupplierPpBean> getSupplierpp() {
		return supplierpp;
	}

	public void setSupplierpp(List<SupplierPpBean> supplierpp) {
		this.supplierpp = supplierpp;
	}

	public List<SupplierQcBean> getSupplierqc() {
		return supplierqc;
	}

	public void setSupplierqc(List<SupplierQcBean> supplierqc) {
		this.supplierqc = supplierqc;
	}

	public String getFplx() {
		return fplx;
	}

	public void setFplx(String fplx) {
		this.fplx = fplx;
	}

	public String getJyms() {
		return jyms;
	}

	public void setJyms(String jyms) {
		this.jyms = jyms;
	}

	public String getSbid() {
		return sbid;
	}

	public void setSbid(String sbid) {
		this.sbid = sbid;
	}

	/**
	 * The five sbwmid fields are independent strings with identical accessors; nothing here
	 * relates one to another.
	 */
	public String getSbwmid1() {
		return sbwmid1;
	}

	public void setSbwmid1(String sbwmid1) {
		this.sbwmid1 = sbwmid1;
	}

	public String getSbwmid2() {
		return sbwmid2;
	}

	public void setSbwmid2(String sbwmid2) {
		this.sbwmid2 = sbwmid2;
	}

	public String getSbwmid3() {
		return sbwmid3;
	}

	public void setSbwmid3(String sbwmid3) {
		this.sbwmid3 = sbwmid3;
	}

	public String getSbwmid4() {
		return sbwmid4;
	}

	public void setSbwmid4(String sbwmid4) {
		this.sbwmid4 = sbwmid4;
	}

	public String getSbwmid5() {
		return sbwmid5;
	}

	public void setSbwmid5(String sbwmid5) {
		this.sbwmid5 = sbwmid5;
	}

	/**
	 * This and the other Date getters return the stored object itself, not a copy.
	 */
	public Date getIntroductiondate() {
		return introductiondate;
	}

	public void setIntroductiondate(Date introductiondate) {
		this.introductiondate = introductiondate;
	}

	/**
	 * bfid is a plain string, with no lookup against sbid or any other supplier in this class.
	 */
	public String getBfid() {
		return bfid;
	}

	public void setBfid(String bfid) {
		this.bfid = bfid;
	}

	public Date getRegisterdate() {
		return registerdate;
	}

	public void setRegisterdate(Date registerdate) {
		this.registerdate = registerdate;
	}

	public String getTrademark() {
		return trademark;
	}

	public void setTrademark(String trademark) {
		this.trademark = trademark;
	}

	public String getScope() {
		return scope;
	}

	public void setScope(String scope) {
		this.scope = scope;
	}

	public String getScale() {
		return scale;
	}

	public void setScale(String scale) {
		this.scale = scale;
	}

	/**
	 * Primitive double: an unset tax rate reads as 0.0, indistinguishable from a recorded zero.
	 */
	public double getApplicabletax() {
		return applicabletax;
	}

	public void setApplicabletax(double applicabletax) {
		this.applicabletax = applicabletax;
	}

	/**
	 * Also a primitive double, so a fractional day count such as 2.5 is kept as given and an unset
	 * count reads 0.0.
	 */
	public double getArrivaldays() {
		return arrivaldays;
	}

	public void setArrivaldays(double arrivaldays) {
		this.arrivaldays = arrivaldays;
	}

	public Date getConfirmationdate() {
		return confirmationdate;
	}

	public void setConfirmationdate(Date confirmationdate) {
		this.confirmationdate = confirmationdate;
	}

	/**
	 * Null until set; nothing here checks it against introductiondate or the purchase dates.
	 */
	public Date getEliminatedate() {
		return eliminatedate;
	}

	public void setEliminatedate(Date eliminatedate) {
		this.eliminatedate = eliminatedate;
	}

	public Date getFirstpurchase() {
		return firstpurchase;
	}

	public void setFirstpurchase(Date firstpurchase) {
		this.firstpurchase = firstpurchase;
	}

	public Date getLastpurchase() {
		return lastpurchase;
	}

	public void setLastpurchase(Date lastpurchase) {
		this.lastpurchase = lastpurchase;
	}

	public String getMemo() {
		return memo;
	}

	public void setMemo(String memo) {
		this.memo = memo;
	}

	public String getSbtype() {
		return sbtype;
	}

	public void setSbtype(String sbtype) {
		this.sbtype = sbtype;
	}

	public String getBillsource() {
		return billsource;
	}

	public void setBillsource(String billsource) {
		this.billsource = billsource;
	}

	public String getInputer() {
		return inputer;
	}

	public void setInputer(String inputer) {
		this.inputer = inputer;
	}
	
	/**
	 * Plain accessor with no tie to inputer; the two are set independently.
	 */
	public String getInputer_name() {
		return inputer_name;
	}

	public void setInputer_name(String inputer_name) {
		this.inputer_name = inputer_name;
	}

	public Date getInputdate() {
		return inputdate;
	}

	public void setInputdate(Date inputdate) {
		this.inputdate = inputdate;
	}

	public String getPpcode_name() {
		return ppcode_name;
	}

	public void setPpcode_name(String ppcode_name) {
		this.ppcode_name = ppcode_name;
	}

	public String getMcid_name() {
		return mcid_name;
	}

	public void setMcid_name(String mcid_name) {
		this.mcid_name = mcid_name;
	}

	public String getSbtype_name() {
		return sbtype_name;
	}

	public void setSbtype_name(String sbtype_name) {
		this.sbtype_name = sbtype_name;
	}

	public String getPayee() {
		return payee;
	}

	public void setPayee(String payee) {
		this.payee = payee;
	}

	public String getBillmoduleid() {
		return billmoduleid;
	}

	public void setBillmoduleid(String billmoduleid) {
		this.billmoduleid = billmoduleid;
	}

	public void setProvince_name(String province_name) {
		this.province_name = province_name;
	}

	public String getProvince_name() {
		return province_name;
	}

	public void setCity_name(String city_name) {
		this.city_name = city_name;
	}

	public String getCity_name() {
		return city_name;
	}
}
