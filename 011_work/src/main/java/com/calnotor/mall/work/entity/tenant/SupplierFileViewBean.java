/*
 * Holds one supplier record from the view_supplierfile collection as a Spring Data MongoDB
 * document. It has header fields for the supplier's identity, legal, banking, invoice, region and
 * purchasing data, plus four transient lists of child rows. Getter and setter pairs are its only
 * behaviour, and nothing is checked or derived in Java. Several display fields are @Transient and
 * carry an SQL expression in @Field that joins a code to a lookup table and returns text shaped as
 * [code]name, so Spring Data mapping does not write them back. The child beans SupplierPpBean and
 * SupplierQcBean carry the same sbid field that this class holds.
 */
package com.calnotor.mall.work.entity.tenant;

import com.calnotor.ocp.common.billservice.BillAbstractHeadBean;

import java.util.Date;
import java.util.List;
import java.util.Map;

import org.springframework.data.annotation.Transient;
import org.springframework.data.mongodb.core.mapping.Document;
import org.springframework.data.mongodb.core.mapping.Field;

/**
 * Bound to the view_supplierfile collection. The SQL expressions on ppcode_name and mid_name
 * qualify their columns with this same name, for example view_supplierfile.ppcode, so renaming it
 * leaves those expressions pointing at the old name.
 */
@Document(collection = "view_supplierfile")
public class SupplierFileViewBean extends BillAbstractHeadBean {
	
	/**
	 * Kept constant so that adding or removing fields does not change the version id of the
	 * serialized form.
	 */
	private static final long serialVersionUID = -4381980645423970585L;
	
	/**
	 * Package-private key constants. ID_KEY matches the ph_key field below, while UNIQUE_KEYS
	 * names billno, a field not declared in this class.
	 */
	final static String ID_KEY = "ph_key";

    final static String[] UNIQUE_KEYS = {"billno"};

    final static Map<String, Object> DEPENDENCY = null;

    /**
     * The header side uses billno here, whereas SupplierPpBean and SupplierQcBean both declare
     * sbid as their MASTER_SLAVE_KEY.
     */
    final static String MASTER_SLAVE_KEY = "billno";
	
	/**
	 * ph_key and phk are primitive longs, so an unset key reads as 0 rather than null, and code
	 * that tests for a missing key has to compare against 0.
	 */
	private long ph_key;
	
	private long phk;
	
	/**
	 * sbid is the value that SupplierPpBean and SupplierQcBean also carry and name as their
	 * MASTER_SLAVE_KEY.
	 */
	private String sbid;
	
	private String sbcode;//供应商代码
	
	private String sbcname;//供应商中文名
	
	private String sbename;//供应商英文名

	@Transient
	@Field("fgetdiccname('SBSTATUS',sbstatus)")
	private String sbstatus_name;
	
	private String sbstatus;//状态
	
	private String sbdz;//供应商地址
	
	private String oik;//重要性
	
	private String ppcode;//品牌
	
	/**
	 * A correlated subquery on dbusrpub.codebrand matched by ppcode. The nested concat calls build
	 * '[' + ppcode + ']' + ppcname, so ppcode B01 with the name Alpha gives [B01]Alpha. When no
	 * brand row matches, the scalar subquery yields NULL.
	 */
	@Transient
	@Field("(Select concat(concat('[',concat( ppcode,']')), ppcname) From dbusrpub.codebrand a Where a.ppcode = view_supplierfile.ppcode)")
	private String ppcode_name;//品牌名称
	
	private String mid;//商品类别 商品(管理组对应)
	
	/**
	 * Same [code]name shape as ppcode_name, looked up in dbusrpub.manacat by mid. The text is
	 * built from mcode and mcname rather than from mid itself, so the bracketed code can differ
	 * from the stored mid.
	 */
	@Transient
	@Field("(select concat(concat('[',concat( mcode,']')), mcname) from dbusrpub.manacat where manacat.mid=view_supplierfile.mid)")
	private String mid_name;//品类名称
	
	private String shbj;//是否审核
	
	private String qyxz;//企业性质
	
	private String paymode;//结算方式
	
	private String taxlevel;//增值税
	
	private String sbnature;//供应商性质
	
	private String agentlevel;//代理方式(B 经销 C 联营)
	
	private String currency;//币种
	
	private String regcapital;//注册资本
	
	private String frdb;//法人代表
	
	private String frid;//身份证号
	
	private String sbadd;//发票地址
	
	private String sbbank;//银行
	
	private String sbaccount;//银行账号
	
	private String sbfp;//发票抬头
	
	private String sbfpadd;//发票注册地址
	
	private Date lastmoddate;//最后修改日期
	
	private String lastmoder;//最后修改人
	
	private String province;//省/自治区/直辖市
	
	/**
	 * province_name and city_name both read dbusrpub.coderegion by crcode, one matched against
	 * province and the other against city, so one region table serves both levels. Unlike the
	 * subqueries above, the outer column here is not qualified with view_supplierfile.
	 */
	@Transient
	@Field("(Select concat(concat('[',concat( crcode,']')), crcname) From dbusrpub.coderegion a Where a.crcode = province)")
	private String province_name;//省份名称
	
	private String city;//地市
	
	@Transient
	@Field("(Select concat(concat('[',concat( crcode,']')), crcname) From dbusrpub.coderegion a Where a.crcode = city)")
	private String city_name;//城市名称
	
	private String payee;//收款人
	
	private String sbeadd;//供应商邮箱
	
	private String frdbename;//法人代表英文名
	
	private String phone;//联系方式
	
	private String supid;//供应商编号
	
	@Transient
	private String supid_name;//供应商编号
	
	private String tmdd;//TMDD
	
	private String nsta;//品牌状态：A有效 / C失效
	
	private String taxno;//统一社会信用代码
	
	private String sbsource;//供应商来源(NEW新供应商导入/OLD老供应商)

	
	private String fplx;//发票类型
	
	private String jyms;//经营模式
	
	private String sbwmid1;//商品类型
	
	private String sbwmid2;//经济成份
	
	private String sbwmid3;//来源地区
	
	private String sbwmid4;//经营区域
	
	private String sbwmid5;//所属系统


	private String sbsubject;//供应商分类
	private Date introductiondate;//签约单位引入时间
	private String sbyt;//总部属性
	private String sbbl;//归属部门

	private Date registerdate;//成立日期
	private String trademark;//商标名
	private String scope;//经营范围
	private String scale;//规模

	/**
	 * Primitive doubles, so when no value has been set these read as 0.0, and a zero tax rate or
	 * zero arrival days cannot be told apart from an unset one.
	 */
	private double applicabletax;//含税率
	private double arrivaldays;//到货天数
	private String importbuger;//配送经理
	private String importbuger_name;//配送经理名称
	private Date confirmationdate;//年度确认日期
	private Date eliminatedate;//淘汰
	private Date firstpurchase;//初采日期
	private Date lastpurchase;//最后采购
	private String memo;//备注
	private String islease;//是否并表供应商(Y是,N否)

	public long getPh_key() {
		return ph_key;
	}
	public void setPh_key(long ph_key) {
		this.ph_key = ph_key;
	}
	public String getSbsource() {
		return sbsource;
	}
	public void setSbsource(String sbsource) {
		this.sbsource = sbsource;
	}
	public String getSbcode() {
		return sbcode;
	}
	public void setSbcode(String sbcode) {
		this.sbcode = sbcode;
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
	public String getMid() {
		return mid;
	}
	public void setMid(String mid) {
		this.mid = mid;
	}
	public String getShbj() {
		return shbj;
	}
	public void setShbj(String shbj) {
		this.shbj = shbj;
	}
	public String getQyxz() {
		return qyxz;
	}
	public void setQyxz(String qyxz) {
		this.qyxz = qyxz;
	}
	public String getPaymode() {
		return paymode;
	}
	public void setPaymode(String paymode) {
		this.paymode = paymode;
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
	 * Overrides the superclass accessor pair. Both read and write the auditor field inherited from
	 * the superclass, since this class declares no auditor field of its own.
	 */
	@Override
	public String getAuditor() {
		return auditor;
	}
	@Override
	public void setAuditor(String auditor) {
		this.auditor = auditor;
	}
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
	public String getTmdd() {
		return tmdd;
	}
	public void setTmdd(String tmdd) {
		this.tmdd = tmdd;
	}
	public String getNsta() {
		return nsta;
	}
	public void setNsta(String nsta) {
		this.nsta = nsta;
	}
	public String getTaxno() {
		return taxno;
	}
	public void setTaxno(String taxno) {
		this.taxno = taxno;
	}
	public String getPpcode_name() {
		return ppcode_name;
	}
	public void setPpcode_name(String ppcode_name) {
		this.ppcode_name = ppcode_name;
	}
	public String getMid_name() {
		return mid_name;
	}
	public void setMid_name(String mid_name) {
		this.mid_name = mid_name;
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
	/**
	 * The child-list getters and setters hand over the list itself, not a copy, so changes a
	 * caller makes to a returned list show in this bean.
	 */
	public List<SupMktBean> getSupmkt() {
		return supmkt;
	}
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
	/**
	 * The only constructor takes no arguments, so an instance starts with every field at its
	 * default and is filled through the setters.
	 */
	public SupplierFileViewBean() {
		super();
	}
	/**
	 * Transient child rows. Each list starts as null and is not written by Spring Data mapping, so
	 * callers must load and set them and check for null before iterating.
	 */
	@Transient
	List<SupMktBean> supmkt;
	
	@Transient
	List<SupLinkManBean> suplinkman;
	
	@Transient
	List<SupplierPpBean> supplierpp;
	
	@Transient
	List<SupplierQcBean> supplierqc;
	
	public String getSbstatus_name() {
		return sbstatus_name;
	}
	public void setSbstatus_name(String sbstatus_name) {
		this.sbstatus_name = sbstatus_name;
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
	public String getSupid_name() {
		return supid_name;
	}
	public void setSupid_name(String supid_name) {
		this.supid_name = supid_name;
	}
	public long getPhk() {
		return phk;
	}
	public void setPhk(long phk) {
		this.phk = phk;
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

	public String getSbyt() {
		return sbyt;
	}

	public void setSbyt(String sbyt) {
		this.sbyt = sbyt;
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

	public double getApplicabletax() {
		return applicabletax;
	}

	public void setApplicabletax(double applicabletax) {
		this.applicabletax = applicabletax;
	}

	public double getArrivaldays() {
		return arrivaldays;
	}

	public void setArrivaldays(double arrivaldays) {
		this.arrivaldays = arrivaldays;
	}

	public String getImportbuger() {
		return importbuger;
	}

	public void setImportbuger(String importbuger) {
		this.importbuger = importbuger;
	}

	public String getImportbuger_name() {
		return importbuger_name;
	}

	public void setImportbuger_name(String importbuger_name) {
		this.importbuger_name = importbuger_name;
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

	public String getMemo() {
		return memo;
	}

	public void setMemo(String memo) {
		this.memo = memo;
	}

	public String getSbsubject() {
		return sbsubject;
	}

	public void setSbsubject(String sbsubject) {
		this.sbsubject = sbsubject;
	}

	/**
	 * Returns the stored flag as text, and no check here limits it to Y or N.
	 */
	public String getIslease() {
		return islease;
	}

	public void setIslease(String islease) {
		this.islease = islease;
	}
}
