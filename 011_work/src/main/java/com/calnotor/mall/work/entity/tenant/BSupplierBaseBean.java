/*
 * Maps a supplier header record to the MongoDB collection bsupplierbase through Spring Data
 * annotations. It holds identity, registration, tax, banking, address and purchasing values as
 * plain properties, and every setter stores its value without checks. Fields ending in _name that
 * are marked @Transient carry SQL subquery text in @Field, and Spring Data leaves them out of the
 * stored document. Four @Transient lists hold detail rows for markets, contacts, brands and
 * qualifications. The brand and qualification detail beans declare billno and sbid fields, and
 * billno is the master-slave key on both sides.
 */
package com.calnotor.mall.work.entity.tenant;

import com.calnotor.ocp.common.billservice.BillAbstractHeadBean;

import java.util.Date;
import java.util.List;
import java.util.Map;

import org.springframework.data.annotation.Transient;
import org.springframework.data.mongodb.core.mapping.Document;
import org.springframework.data.mongodb.core.mapping.Field;

@Document(collection="bsupplierbase")
public class BSupplierBaseBean extends BillAbstractHeadBean {


	/**
	 * A fixed serial version keeps previously serialized instances readable; changing it makes
	 * Java serialization reject them.
	 */
	private static final long serialVersionUID = -4381980645423970585L;

	/**
	 * Gives the identifying property as text, so it must match the ph_key field name exactly.
	 */
	static final String ID_KEY = "ph_key";
	/**
	 * billno is the only unique key, and the same name is the master-slave key here and in the
	 * brand and qualification detail beans.
	 */
	static final String[] UNIQUE_KEYS = new String[] { "billno" };

	/**
	 * This is null rather than an empty map, so any reader of this constant gets null and must
	 * check before use.
	 */
	static final Map<String, Object> DEPENDENCY = null;

	static final String MASTER_SLAVE_KEY = "billno";

    /**
     * As a primitive long, ph_key is 0 until set, so this field alone cannot tell a bean with no
     * key from one with key 0.
     */
    private long ph_key;

    private String sbid;

    private String sbcode;

    private String sbcname;

    private String sbename;

    private String sbstatus;

    private String sbdz;

    private String oik;

    /**
     * ppcode_name's subquery matches codebrand rows on this value.
     */
    private String ppcode;
    @Transient
    @Field("(Select concat(concat('[',concat( ppcode,']')), ppcname) From dbusrpub.codebrand a Where a.ppcode = bsupplierbase.ppcode)")
    private String ppcode_name;//品牌名称
    private String mid;
    /**
     * This uses the same "[code]name" pattern against Manacat, matched on mid, so Mcode "M7" with
     * Mcname "Shoes" gives "[M7]Shoes".
     */
    @Transient
    @Field("(Select concat(concat('[',concat( Mcode,']')), Mcname) From Dbusrpub.Manacat a Where a.Mid = bsupplierbase.mid)")
    private String mid_name;//商品档案名称

    private String shbj;

    private String qyxz;

    private String paymode;//付款条件

    private String taxlevel;

    private String sbnature;

    private String agentlevel;

    private String currency;
    
    private String regcapital; //注册资本
    
    private String frdb;

    private String frid;

    private String sbadd;

    private String sbbank;

    private String sbaccount;

    private String sbfp;

    private String sbfpadd;

    private Date lastmoddate;

    private String lastmoder;

    private String province;
    /**
     * This looks up coderegion by the province code and formats the result as "[crcode]crcname".
     */
    @Transient
    @Field("(Select concat(concat('[',concat( crcode,']')), crcname) From dbusrpub.coderegion a Where a.crcode = bsupplierbase.province)")
    private String province_name;//省份名称

    private String city;
    /**
     * This reads the same region table as province_name but is keyed by city, so province and city
     * names come from one code table.
     */
    @Transient
    @Field("(Select concat(concat('[',concat( crcode,']')), crcname) From dbusrpub.coderegion a Where a.crcode = bsupplierbase.city)")
    private String city_name;//城市名称

    private String payee;//收款账号

    private String sbeadd;

    private String frdbename;

    private String phone;

    private String supid;

    private String tmdd;

    private String nsta;

    private String taxno;
    
    private String fplx; // 发票类型
    
    private String jyms; // 交易模式
    
    private String billsource;
    
    private String billtype;
    
    private String sbwmid1; 

    private String sbwmid2; 

    private String sbwmid3;
    
    private String sbwmid4; 

    private String sbwmid5;
    
    private String sbsubject; // 公招主体
    
    private Date introductiondate; // 介绍日期
    
    private String sbyt; // 商贸经营范围
    
    /**
     * Unlike the other lookups, this subquery names manacat without the dbusrpub prefix and
     * compares a.mid to the unqualified sbyt column.
     */
    @Transient
    @Field("(SELECT  concat(concat('[',concat( mcode,']')), mcname)  FROM manacat a where a.mid = sbyt)")
    private String sbyt_name;
    
    private String sbbl; // 供应商编码规则
    
    private Date registerdate; // 注册日期
    
    private String trademark; // 商标名称
    
    private String scope; // 经营范围
    
    private String scale; // 公司规模
    
    /**
     * As a primitive double, this is 0.0 when never set, so a zero tax rate and an unset one look
     * the same.
     */
    private double applicabletax; // 适用税率
    
    /**
     * A double allows fractional day counts, and the value is 0 when unset.
     */
    private double arrivaldays; // 到货天数
    
    private String importbuger; // 进口标识
    
    private String importbuger_name; // 进口标识名(冗余)
    
    private Date confirmationdate;// 确认日期                                                          
    
    private Date eliminatedate; // 淘汰日期
    
    private Date firstpurchase; // 首次采购日期
    
    private Date lastpurchase; // 上次采购日期
    
    private String memo; // 备注
    
    private String islease; // 是否经营租赁专柜
    
    private String sbtype; // 供应商客户属性
    
    @Transient
    List<BSupMktBean> bsupmkt;
    
    @Transient
    List<BSupLinkManBean> bsuplinkman;
    
    /**
     * This holds BSupplierPpBean rows, each carrying billno and sbid to match this header.
     */
    @Transient
    List<BSupplierPpBean> bsupplierpp;
    
    /**
     * This holds BSupplierQcBean qualification rows, each with its own slrowno and the header's
     * billno and sbid.
     */
    @Transient
    List<BSupplierQcBean> bsupplierqc;

	public long getPh_key() {
		return ph_key;
	}

	public void setPh_key(long ph_key) {
		this.ph_key = ph_key;
	}

	public String getSbid() {
		return sbid;
	}

	public void setSbid(String sbid) {
		this.sbid = sbid;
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
	 * auditor is not declared in this class; it is inherited through BillAbstractHeadBean, and
	 * this pair exposes it directly.
	 */
	public String getAuditor() {
		return auditor;
	}

	public void setAuditor(String auditor) {
		this.auditor = auditor;
	}
	

	/**
	 * Returns the stored Date object itself, which is mutable, so a caller that calls setTime on
	 * it changes this bean's value.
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
	

	/**
	 * Returns the stored list itself, so items a caller adds or removes show up in this bean.
	 */
	public List<BSupMktBean> getBsupmkt() {
		return bsupmkt;
	}

	/**
	 * Keeps the reference it is given without copying, and accepts null.
	 */
	public void setBsupmkt(List<BSupMktBean> bsupmkt) {
		this.bsupmkt = bsupmkt;
	}

	public List<BSupLinkManBean> getBsuplinkman() {
		return bsuplinkman;
	}

	public void setBsuplinkman(List<BSupLinkManBean> bsuplinkman) {
		this.bsuplinkman = bsuplinkman;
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

	public String getBilltype() {
		return billtype;
	}

	public void setBilltype(String billtype) {
		this.billtype = billtype;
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

	public String getSbsubject() {
		return sbsubject;
	}

	public void setSbsubject(String sbsubject) {
		this.sbsubject = sbsubject;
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

	public String getIslease() {
		return islease;
	}

	public void setIslease(String islease) {
		this.islease = islease;
	}

	/**
	 * As with the other _name fields, this is null until something outside the bean sets it.
	 */
	public String getSbyt_name() {
		return sbyt_name;
	}

	public void setSbyt_name(String sbyt_name) {
		this.sbyt_name = sbyt_name;
	}

	public String getSbtype() {
		return sbtype;
	}

	public void setSbtype(String sbtype) {
		this.sbtype = sbtype;
	}

	/**
	 * Registered capital is held as a String, so no numeric check is made on it.
	 */
	public String getRegcapital() {
		return regcapital;
	}

	public void setRegcapital(String regcapital) {
		this.regcapital = regcapital;
	}
}
