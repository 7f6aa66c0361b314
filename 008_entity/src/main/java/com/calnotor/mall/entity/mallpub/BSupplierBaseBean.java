/*
 * Maps one document of the MongoDB collection bsupplierbase onto a mutable bean of plain fields
 * with getters and setters. No accessor checks, trims, defaults or derives a value. Four list
 * fields hold child rows of BSupLinkManBean, BSupMktBean, BSupplierPpBean and BSupplierQcBean.
 * They are marked @Transient, so Spring Data leaves them out of this document. BSupplierPpBean and
 * BSupplierQcBean each carry their own @Document collection and a billno field, the name given
 * here in MASTER_SLAVE_KEY.
 */
package com.calnotor.mall.entity.mallpub;

import com.calnotor.ocp.common.billservice.BillAbstractHeadBean;
import com.calnotor.omd.storage.Virtual;

import java.util.Date;
import java.util.List;
import java.util.Map;

import org.springframework.data.annotation.Transient;
import org.springframework.data.mongodb.core.mapping.Document;

//供应商档案表
@Document(collection = "bsupplierbase")
public class BSupplierBaseBean extends BillAbstractHeadBean {

  private static final long serialVersionUID = 1L;

  /**
   * Names ph_key as the key field; this class declares no field of that name itself.
   */
  static final String ID_KEY = "ph_key";
  
  /**
   * One entry, billno. The child beans use new String[0] here and the attachment beans use null,
   * so code that reads this constant across beans has to handle all three shapes.
   */
  static final String[] UNIQUE_KEYS = { "billno" }; 

  /**
   * Null rather than an empty map, so any code reading it has to test for null before calling a
   * Map method on it.
   */
  static final Map<String, Object> DEPENDENCY = null;
  
  /**
   * Same value, billno, as the constant in BSupplierPpBean and BSupplierQcBean, both of which
   * declare a billno field.
   */
  static final String MASTER_SLAVE_KEY = "billno";
	
  //档案企业类型
  private String billtype;
  
  //供应商编码
  private String sbid;
  
  //供应商名称
  private String sbcname;
  
  //供应商简称
  private String sbename;
  
  //供应商状态
  private String sbstatus;
  
  //联系地址
  private String sbdz;
  
  // 所属经营体
  private String oik;
  
  // 品牌归属
  private String ppcode;
  
  @Virtual
  private String ppcode_name;
  
  // 负责买手
  private String mcid;
  
  /**
   * Paired with mcid in the same way as ppcode_name is with ppcode; set both when mcid changes.
   */
  @Virtual
  private String mcid_name;
  
  //企业性质
  private String qyxz;
  
  //税务登记级别
  private String taxlevel;
  
  //供应商性质
  private String sbnature;
  
  //渠道分销级别
  private String agentlevel;
  
  //结算币种
  private String currency;
  
  //公司注册资本
  private String regcapital;
  
  //法人代表
  private String frdb;
  
  //法人身份证号
  private String frid;
  
  //工商注册地址
  private String sbadd;
  
  //收款银行
  private String sbbank;
  
  //收款账号
  private String sbaccount;
  
  //发票抬头
  private String sbfp;
  
  //发票寄送地址
  private String sbfpadd;
  
  //最近一次维护时间
  private Date lastmoddate;
  
  //最近一次维护人员
  private String lastmoder;
  
  //省编码
  private String province;
  
  //城市编码
  private String city;
  
  //收款人
  private String payee;
  
  //供应商英文地址
  private String sbeadd;
  
  //法人代表(英文)
  private String frdbename;
  
  //联系人手机号
  private String phone;
  
  //供应商系统代码
  private String supid;
  
  //纳税人识别号
  private String taxno;
  
  //发票类型
  private String fplx;
  /**
   * No comment marks these fields; each is a free string with no format or length check in its
   * setter.
   */
  private String jyms;
  private String billsource;
  /**
   * Five separate slots rather than a list, so callers reach each value by its own accessor, and a
   * sixth value has no place on this bean.
   */
  private String sbwmid1;
  private String sbwmid2;
  private String sbwmid3;
  private String sbwmid4;
  private String sbwmid5;
  
  /**
   * Dates are held as java.util.Date references, and the getters and setters pass the same object.
   * Calling setTime on a returned Date therefore changes this bean as well.
   */
  private Date introductiondate;
  
  private String bfid;
  private String sbbl;
  
  private Date registerdate;
  private String trademark;
  private String scope;
  
  private String scale;
  
  /**
   * Primitive doubles default to 0.0 and can never be null, so an unset value reads the same as an
   * explicit zero. For example, a newly built bean returns 0.0 from getApplicabletax() and
   * getArrivaldays().
   */
  private double applicabletax;
  private double arrivaldays;
  
  private String memo;
  
  private Date confirmationdate;
  
  private Date eliminatedate;
  
  private Date firstpurchase;
  
  private Date lastpurchase;
  
  
  /**
   * Also a primitive double, so the same zero-versus-unset rule applies: a bean never given a
   * value reports 0.0.
   */
  private double sbdhzq;
  
  //供应商类别
  private String sbtype;
  
    
  /**
   * Name fields for the province and city codes, set apart from those codes in the same way as
   * ppcode_name.
   */
  @Virtual
  private String province_name;
  
  @Virtual
  private String city_name;

  @Transient
  private List<BSupLinkManBean> bsuplinkman;
  
  /**
   * Same rule as bsuplinkman: not stored in this document, and null until set.
   */
  @Transient
  private List<BSupMktBean> bsupmkt;
  
  @Transient
  private List<BSupplierPpBean> bsupplierpp;
  
  /**
   * Likewise, BSupplierQcBean rows map to the bsupplierqc collection and stay out of this
   * document.
   */
  @Transient
  private List<BSupplierQcBean> bsupplierqc;
  
  /**
   * Returns the stored list itself, not a copy, and null if no setter has run. Adding to or
   * removing from the result changes this bean's state.
   */
  public List<BSupLinkManBean> getBsuplinkman() {
	return bsuplinkman;
}

/**
 * Keeps the caller's list by reference, so later changes to that list show through this bean.
 */
public void setBsuplinkman(List<BSupLinkManBean> bsuplinkman) {
	this.bsuplinkman = bsuplinkman;
}

public List<BSupMktBean> getBsupmkt() {
	return bsupmkt;
}

public void setBsupmkt(List<BSupMktBean> bsupmkt) {
	this.bsupmkt = bsupmkt;
}

public List<BSupplierPpBean> getBsupplierpp() {
	return bsupplierpp;
}

public void setBsupplierpp(List<BSupplierPpBean> bsupplierpp) {
	this.bsupplierpp = bsupplierpp;
}

public List<BSupplierQcBean> getBsupplierqc() {
	return bsupplierqc;
}

public void setBsupplierqc(List<BSupplierQcBean> bsupplierqc) {
	this.bsupplierqc = bsupplierqc;
}

/**
 * Like every accessor below, this is a bare field read or write with no validation, trimming or
 * null check.
 */
public String getBilltype() {
	return billtype;
}

public void setBilltype(String billtype) {
	this.billtype = billtype;
}

public String getSbid() {
	return sbid;
}

public void setSbid(String sbid) {
	this.sbid = sbid;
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

public String getSbnature() {
	return sbnature;
}

public void setSbnature(String sbnature) {
	this.sbnature = sbnature;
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
 * Nothing in this class stamps lastmoddate or lastmoder. They change only when a caller invokes
 * these setters, so a save that skips them keeps the previous values.
 */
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

public String getPayee() {
	return payee;
}

public void setPayee(String payee) {
	this.payee = payee;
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

public String getSupid() {
	return supid;
}

public void setSupid(String supid) {
	this.supid = supid;
}

public String getTaxno() {
	return taxno;
}

public void setTaxno(String taxno) {
	this.taxno = taxno;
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

public String getBillsource() {
	return billsource;
}

public void setBillsource(String billsource) {
	this.billsource = billsource;
}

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

public Date getIntroductiondate() {
	return introductiondate;
}

public void setIntroductiondate(Date introductiondate) {
	this.introductiondate = introductiondate;
}

public String getBfid() {
	return bfid;
}

public void setBfid(String bfid) {
	this.bfid = bfid;
}

public String getSbbl() {
	return sbbl;
}

public void setSbbl(String sbbl) {
	this.sbbl = sbbl;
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
 * Accepts any double, including negatives and NaN, since no range check is made.
 */
public double getApplicabletax() {
	return applicabletax;
}

public void setApplicabletax(double applicabletax) {
	this.applicabletax = applicabletax;
}

/**
 * Arrival days are also an unchecked double, so fractional values such as 2.5 are kept as given.
 */
public double getArrivaldays() {
	return arrivaldays;
}

public void setArrivaldays(double arrivaldays) {
	this.arrivaldays = arrivaldays;
}

public String getMemo() {
	return memo;
}

public void setMemo(String memo) {
	this.memo = memo;
}

public Date getConfirmationdate() {
	return confirmationdate;
}

public void setConfirmationdate(Date confirmationdate) {
	this.confirmationdate = confirmationdate;
}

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

public double getSbdhzq() {
	return sbdhzq;
}

public void setSbdhzq(double sbdhzq) {
	this.sbdhzq = sbdhzq;
}

public String getSbtype() {
	return sbtype;
}

public void setSbtype(String sbtype) {
	this.sbtype = sbtype;
}

/**
 * Reads only the stored display value; it is not looked up from ppcode, so it can differ from the
 * current code.
 */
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

public String getProvince_name() {
	return province_name;
}

public void setProvince_name(String province_name) {
	this.province_name = province_name;
}

public String getCity_name() {
	return city_name;
}

public void setCity_name(String city_name) {
	this.city_name = city_name;
}

}
