/*
 * Holds one supplier master record as a bill head built on BillAbstractHeadBean and stored by
 * Spring Data MongoDB in the supplierbase collection. Plain fields are saved and loaded with the
 * document. Fields marked @Transient are skipped both ways: the bracketed *_name display labels
 * and the four detail lists stay in memory and are filled only through their setters. Several of
 * those labels carry an SQL subquery in @Field that builds a "[code]name" string from a lookup
 * table, keyed by the matching code field of this record. Every accessor reads or writes its field
 * directly, with no checks and no copies.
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
 * Spring Data MongoDB writes instances to the supplierbase collection, using each persisted field
 * name as the document key.
 */
@Document(collection = "supplierbase")
public class SupplierBaseBean extends BillAbstractHeadBean
{
  	/**
  	 * Keep this value unchanged so that serialized instances stay compatible; changing it makes
  	 * older serialized forms fail to deserialize.
  	 */
  	private static final long serialVersionUID = -4381980645423970585L;
  	/**
  	 * Package-private static, so only code in this package, or reflection, can read which field
  	 * acts as the key.
  	 */
  	static final String ID_KEY = "ph_key"; //主键
  	/**
  	 * A one-element array, so whatever reads this constant checks uniqueness on billno alone.
  	 */
  	static final String[] UNIQUE_KEYS = new String[]{"billno"}; //唯一键
  	/**
  	 * Null here means this constant declares no detail mapping; the detail lists further down are
  	 * transient and are reached only through their own accessors.
  	 */
  	static final Map<String,Object> DEPENDENCY = null; //明细，注意当前类需要有相应的Getter和Setter方法；
  	static final String MASTER_SLAVE_KEY = "billno"; //主从关系的关联键；
  	/**
  	 * Primitive long, so a record whose key was never set reads as 0, not null.
  	 */
  	private long ph_key;//单据主键ID
  	private long phk;//客户主键ID
  	private String sbid;//交易方ID
  	private String sbcode;//供应商代码
  	private String sbcname;//供应商名称
  	private String sbename;//供应商名称拼音
  	@Transient
  	@Field("(select   concat(concat('[',concat( c.dcode,']')), c.dname)  from DICDETAIL c  where c.DICTYPE = 'SBSTATUS' and sbstatus = c.dcode)")
  	private String sbstatus_name;//状态[]名称
  	private String sbstatus;//状态
  	private String sbdz;//地址
  	private String oik;//识别标记
  	private String ppcode;//品牌代码
  	/**
  	 * Same pattern as the status label: the subquery matches dbusrpub.codebrand on this record's
  	 * ppcode and returns "[ppcode]ppcname".
  	 */
  	@Transient
  	@Field("(Select concat(concat('[',concat( ppcode,']')), ppcname) From dbusrpub.codebrand a Where a.ppcode = supplierbase.ppcode)")
  	private String ppcode_name;//品牌[]名称
  	private String mid;//品类代码
  	/**
  	 * The subquery matches Dbusrpub.Manacat on mid and builds "[Mcode]Mcname", so this label
  	 * depends on mid holding a category id.
  	 */
  	@Transient
  	@Field("(Select concat(concat('[',concat( Mcode,']')), Mcname) From Dbusrpub.Manacat a Where a.Mid = supplierbase.mid)")
  	private String mid_name;//分类[]名称
  	private String shbj;//审核标记
  	private String qyxz;//企业性质
  	private String paymode;//付款方式
  	private String taxlevel;//纳税人等级
  	private String sbnature;//供货单位性质
  	private String agentlevel;//代理级别
  	private String currency;//币种
  	private String regcapital;//注册资金
  	private String frdb;//法人代表
  	private String frid;//法人身份证号
  	private String sbadd;//企业地址
  	private String sbbank;//开户行
  	private String sbaccount;//账号
  	private String sbfp;//发票抬头
  	private String sbfpadd;//发票地址
  	private Date lastmoddate;//更新时间
  	private String lastmoder;//更新人
  	private String province;//省份代码
  	/**
  	 * Looks up dbusrpub.coderegion with the province code; the city label below uses the same
  	 * table keyed by city, so both codes come from one region list.
  	 */
  	@Transient
  	@Field("(Select concat(concat('[',concat( crcode,']')), crcname) From dbusrpub.coderegion a Where a.crcode = supplierbase.province)")
  	private String province_name;//省份[]名称
  	private String city;//城市代码
  	@Transient
  	@Field("(Select concat(concat('[',concat( crcode,']')), crcname) From dbusrpub.coderegion a Where a.crcode = supplierbase.city)")
  	private String city_name;//城市[]名称
  	private String payee;//收款人
  	private String sbeadd;//企业英文地址
  	private String frdbename;//法人代表英文
  	private String phone;//联系电话
  	private String supid;//供应链代码
  	@Transient
  	private String supid_name;//供应链[]名称
  	private String tmdd;//物流交货地点
  	private String nsta;//网络状态
  	private String taxno;//纳税人识别号
  	private String sbsource;//供应商来源
  	private String fplx;//发票类型
  	private String jyms;//售后模式
  	private String sbwmid1;//请款组，可查看供应商所属code
  	private String sbwmid2;//调拨组，可查看供应商所属code
  	private String sbwmid3;//紧急调拨，可查看供应商所属code
  	private String sbwmid4;//返配组，可查看供应商所属code
  	private String sbwmid5;//淘汰调拨，可查看供应商所属code
  	private String sbsubject;//科目代码
  	private Date introductiondate;//介绍日期 
  	private String sbyt;//供应商用途 
  	/**
  	 * The subquery matches manacat.mid against sbyt, so the usage code is a category id of the
  	 * same kind as mid.
  	 */
  	@Transient
  	@Field("(SELECT concat(concat('[',concat( mcode,']')), mcname)   FROM manacat a where a.mid = sbyt)")
  	private String sbyt_name;//供应商用途[]名称 
  	private String sbbl;//变量后缀 
  	private Date registerdate;//注册时间 
  	private String trademark;//商标 
  	private String scope;//供应商范围
  	private String scale;//企业规模
  	/**
  	 * A primitive double defaults to 0.0, so an unset rate cannot be told apart from a zero rate.
  	 */
  	private double applicabletax;//适用税率
  	/**
  	 * A double, so fractional turnover days such as 2.5 are kept as they are.
  	 */
  	private double arrivaldays;//大仓周转天数
  	private String importbuger;//工商部门业务员
  	private String importbuger_name;//工商部门业务员
  	private Date confirmationdate;//确认供货日期
  	private Date eliminatedate;//最后淘汰日期
  	private Date firstpurchase;//首次供货日期
  	private Date lastpurchase;//最后供货日期 
  	private String memo;//备注 
  	private String islease;//是否厂租1:是；0,null:否
  	private String sbtype;//供应商类型user_allot_array['MLSWMM_SUBTYPE]
  	private String billsource;//供应商来源
  	
    /**
     * These detail lists are transient, so they are never embedded in a supplierbase document and
     * stay null until their setters run.
     */
    @Transient
    List<SupMktBean> supmkt;
    @Transient
    List<SupLinkManBean> suplinkman;
    @Transient
    List<SupplierPpBean> supplierpp;
    @Transient
    List<SupplierQcBean> supplierqc;
  	
  	/**
  	 * Returns 0 for a record whose key was never assigned, because the field is a primitive long.
  	 */
  	public long getPh_key()
  	{
  		return ph_key;
  	}
  	public void setPh_key(long ph_key)
  	{
  		this.ph_key = ph_key;
  	}
  	public String getSbsource()
  	{
  		return sbsource;
  	}

  	public void setSbsource(String sbsource)
  	{
  		this.sbsource = sbsource;
  	}

  	public String getSbcode()
  	{
  		return sbcode;
  	}
  
  	public void setSbcode(String sbcode)
  	{
  		this.sbcode = sbcode;
  	}
  
  	public String getSbcname()
  	{
  		return sbcname;
  	}
  
  	public void setSbcname(String sbcname)
  	{
  		this.sbcname = sbcname;
  	}
  
  	public String getSbename()
  	{
  		return sbename;
  	}
    
  	public void setSbename(String sbename)
  	{
  		this.sbename = sbename;
  	}
  
  	public String getSbstatus()
  	{
  		return sbstatus;
  	}
  
  	public void setSbstatus(String sbstatus)
  	{
  		this.sbstatus = sbstatus;
  	}

  	public String getSbdz()
  	{
  		return sbdz;
  	}
  
  	public void setSbdz(String sbdz)
  	{
  		this.sbdz = sbdz;
  	}
  
  	public String getOik()
  	{
  		return oik;
  	}
  
  	public void setOik(String oik)
  	{
  		this.oik = oik;
  	}
  
  	public String getPpcode()
  	{
  		return ppcode;
  	}
  
  	public void setPpcode(String ppcode)
  	{
  		this.ppcode = ppcode;
  	}
  
  	public String getMid()
  	{
  		return mid;
  	}
  
  	public void setMid(String mid)
  	{
  		this.mid = mid;
  	}
  
  	public String getShbj()
  	{
  		return shbj;
  	}
    
  	public void setShbj(String shbj)
  	{
  		this.shbj = shbj;
  	}
  
  	public String getQyxz()
  	{
  		return qyxz;
  	}
    
  	public void setQyxz(String qyxz)
  	{
  		this.qyxz = qyxz;
  	}
    
  	public String getPaymode()
  	{
  		return paymode;
  	}
    
  	public void setPaymode(String paymode)
  	{
  		this.paymode = paymode;
  	}
  
  	public String getTaxlevel()
  	{
  		return taxlevel;
  	}
    
  	public void setTaxlevel(String taxlevel)
  	{
  		this.taxlevel = taxlevel;
  	}
    
  	public String getSbnature()
  	{
  		return sbnature;
  	}
    
  	public void setSbnature(String sbnature)
  	{
  		this.sbnature = sbnature;
  	}
  
  	public String getAgentlevel()
  	{
  		return agentlevel;
  	}
  
  	public void setAgentlevel(String agentlevel)
  	{
  		this.agentlevel = agentlevel;
  	}
  
  	public String getCurrency()
  	{
  		return currency;
  	}
  
  	public void setCurrency(String currency)
  	{
  		this.currency = currency;
  	}
  
  	public String getRegcapital()
  	{
  		return regcapital;
  	}
  
  	public void setRegcapital(String regcapital)
  	{
  		this.regcapital = regcapital;
  	}
  
  	public String getFrdb()
  	{
  		return frdb;
  	}
  
  	public void setFrdb(String frdb)
  	{
  		this.frdb = frdb;
  	}
  
  	public String getFrid()
  	{
  		return frid;
  	}
  
  	public void setFrid(String frid)
  	{
  		this.frid = frid;
  	}
  
  	public String getSbadd()
  	{
  		return sbadd;
  	}
  
  	public void setSbadd(String sbadd)
  	{
  		this.sbadd = sbadd;
  	}
  
  	public String getSbbank()
  	{
  		return sbbank;
  	}
  
  	public void setSbbank(String sbbank)
  	{
  		this.sbbank = sbbank;
  	}
  
  	public String getSbaccount()
  	{
  		return sbaccount;
  	}
  
  	public void setSbaccount(String sbaccount)
  	{
  		this.sbaccount = sbaccount;
  	}
    
  	public String getSbfp()
  	{
  		return sbfp;
  	}
    
  	public void setSbfp(String sbfp)
  	{
  		this.sbfp = sbfp;
  	}
  
  	public String getSbfpadd()
  	{
  		return sbfpadd;
  	}
  
  	public void setSbfpadd(String sbfpadd)
  	{
  		this.sbfpadd = sbfpadd;
  	}
  
  	/**
  	 * Returns the auditor field inherited from the parent bean directly, replacing the parent's
  	 * accessor.
  	 */
  	@Override
  	public String getAuditor()
  	{
  		return auditor;
  	}
  
  	/**
  	 * Writes the inherited auditor field without validation, so null or blank values are stored as
  	 * given.
  	 */
  	@Override
  	public void setAuditor(String auditor)
  	{
  		this.auditor = auditor;
  	}
  
  	/**
  	 * Returns the stored Date reference itself, so a caller who mutates it also changes this bean.
  	 */
  	public Date getLastmoddate()
  	{
  		return lastmoddate;
  	}
  
  	/**
  	 * Keeps the caller's Date object rather than a copy; later changes to that object show up
  	 * here.
  	 */
  	public void setLastmoddate(Date lastmoddate)
  	{
  		this.lastmoddate = lastmoddate;
  	}
  
  	public String getLastmoder()
  	{
  		return lastmoder;
  	}
  
  	public void setLastmoder(String lastmoder)
  	{
  		this.lastmoder = lastmoder;
  	}
  
  	public String getProvince()
  	{
  		return province;
  	}
  
  	public void setProvince(String province)
  	{
  		this.province = province;
  	}
  
  	public String getCity()
  	{
  		return city;
  	}
  
  	public void setCity(String city)
  	{
  		this.city = city;
  	}
  
  	public String getPayee()
  	{
  		return payee;
  	}
  
  	public void setPayee(String payee)
  	{
  		this.payee = payee;
  	}
  
  	public String getSbeadd()
  	{
  		return sbeadd;
  	}
  
  	public void setSbeadd(String sbeadd)
  	{
  		this.sbeadd = sbeadd;
  	}
  
  	public String getFrdbename()
  	{
  		return frdbename;
  	}
  
  	public void setFrdbename(String frdbename)
  	{
  		this.frdbename = frdbename;
  	}
  
  	public String getPhone()
  	{
  		return phone;
  	}
  
  	public void setPhone(String phone)
  	{
  		this.phone = phone;
  	}
    
  	public String getSupid()
  	{
  		return supid;
  	}
  
  	public void setSupid(String supid)
  	{
  		this.supid = supid;
  	}
  
  	public String getTmdd()
  	{
  		return tmdd;
  	}
  
  	public void setTmdd(String tmdd)
  	{
  		this.tmdd = tmdd;
  	}
  
  	public String getNsta()
  	{
  		return nsta;
  	}
  
  	public void setNsta(String nsta)
  	{
  		this.nsta = nsta;
  	}
    
  	public String getTaxno()
  	{
  		return taxno;
  	}
    
  	public void setTaxno(String taxno)
  	{
  		this.taxno = taxno;
  	}
    
 	/**
 	 * Transient, so a bean freshly read by Spring Data returns null here until setPpcode_name is
 	 * called.
 	 */
 	public String getPpcode_name()
	{
		return ppcode_name;
	}
	
	public void setPpcode_name(String ppcode_name)
	{
		this.ppcode_name = ppcode_name;
	}
	
	/**
	 * Like the other bracketed labels, null until set; it is not refreshed when setMid changes the
	 * category.
	 */
	public String getMid_name()
	{
		return mid_name;
	}
	
	public void setMid_name(String mid_name)
	{
		this.mid_name = mid_name;
	}
	

  
  	/**
  	 * Set independently of setProvince, so the label can go stale after the province code changes.
  	 */
  	public String getProvince_name()
  	{
  		return province_name;
  	}
  
  	public void setProvince_name(String province_name)
  	{
  		this.province_name = province_name;
  	}
 
  	public String getCity_name()
  	{
  		return city_name;
  	}
  
  	public void setCity_name(String city_name)
  	{
  		this.city_name = city_name;
  	}
  
    /**
     * Returns the live list or null; adding to it edits this bean's detail rows directly.
     */
    public List<SupMktBean> getSupmkt()
    {
      return supmkt;
    }
    public void setSupmkt(List<SupMktBean> supmkt)
    {
      this.supmkt = supmkt;
    }
    
    public List<SupLinkManBean> getSuplinkman()
    {
      return suplinkman;
    }
    /**
     * The parameter named link becomes the suplinkman list as given; passing null clears the
     * contacts.
     */
    public void setSuplinkman(List<SupLinkManBean> link)
    {
      this.suplinkman = link;
    }
    
    /**
     * Transient detail list, so it is null on a freshly loaded bean until setSupplierpp fills it.
     */
    public List<SupplierPpBean> getSupplierpp()
    {
      return supplierpp;
    }
    public void setSupplierpp(List<SupplierPpBean> supplierpp)
    {
      this.supplierpp = supplierpp;
    }
  
    /**
     * Same transient rule as the other detail lists: it stays null until setSupplierqc stores a
     * list.
     */
    public List<SupplierQcBean> getSupplierqc()
    {
      return supplierqc;
    }
    public void setSupplierqc(List<SupplierQcBean> supplierqc)
    {
      this.supplierqc = supplierqc;
    }

    public String getSbstatus_name()
    {
      return sbstatus_name;
    }

    public void setSbstatus_name(String sbstatus_name)
    {
      this.sbstatus_name = sbstatus_name;
    }
    public String getFplx()
    {
      return fplx;
    }
    public void setFplx(String fplx)
    {
      this.fplx = fplx;
    }
    public String getJyms()
    {
      return jyms;
    }
    public void setJyms(String jyms)
    {
      this.jyms = jyms;
    }
    public String getSbid()
    {
      return sbid;
    }
    public void setSbid(String sbid)
    {
      this.sbid = sbid;
    }
    
    /**
     * No subquery backs this label, so only setSupid_name ever fills it.
     */
    public String getSupid_name()
    {
      return supid_name;
    }
    public void setSupid_name(String supid_name)
    {
      this.supid_name = supid_name;
    }
    /**
     * Primitive long, so an unset customer key reads as 0.
     */
    public long getPhk()
    {
      return phk;
    }
    public void setPhk(long phk)
    {
      this.phk = phk;
    }
    public String getSbwmid1()
    {
      return sbwmid1;
    }
    public void setSbwmid1(String sbwmid1)
    {
      this.sbwmid1 = sbwmid1;
    }
    public String getSbwmid2()
    {
      return sbwmid2;
    }
    public void setSbwmid2(String sbwmid2)
    {
      this.sbwmid2 = sbwmid2;
    }
    public String getSbwmid3()
    {
      return sbwmid3;
    }
    public void setSbwmid3(String sbwmid3)
    {
      this.sbwmid3 = sbwmid3;
    }
    public String getSbwmid4()
    {
      return sbwmid4;
    }
    public void setSbwmid4(String sbwmid4)
    {
      this.sbwmid4 = sbwmid4;
    }
    public String getSbwmid5()
    {
      return sbwmid5;
    }
    public void setSbwmid5(String sbwmid5)
    {
      this.sbwmid5 = sbwmid5;
    }
    /**
     * Returns the shared Date reference; mutating it changes the introduction date held here.
     */
    public Date getIntroductiondate()
    {
      return introductiondate;
    }
    public void setIntroductiondate(Date introductiondate)
    {
      this.introductiondate = introductiondate;
    }
    public String getSbyt()
    {
      return sbyt;
    }
    public void setSbyt(String sbyt)
    {
      this.sbyt = sbyt;
    }
    public String getSbbl()
    {
      return sbbl;
    }
    public void setSbbl(String sbbl)
    {
      this.sbbl = sbbl;
    }
    public Date getRegisterdate()
    {
      return registerdate;
    }
    public void setRegisterdate(Date registerdate)
    {
      this.registerdate = registerdate;
    }
    public String getTrademark()
    {
      return trademark;
    }
    public void setTrademark(String trademark)
    {
      this.trademark = trademark;
    }
    public String getScope()
    {
      return scope;
    }
    public void setScope(String scope)
    {
      this.scope = scope;
    }
    public String getScale()
    {
      return scale;
    }
    public void setScale(String scale)
    {
      this.scale = scale;
    }
    /**
     * Returns 0.0 both when no rate was set and when the rate is really zero.
     */
    public double getApplicabletax()
    {
      return applicabletax;
    }
    public void setApplicabletax(double applicabletax)
    {
      this.applicabletax = applicabletax;
    }
    public double getArrivaldays()
    {
      return arrivaldays;
    }
    public void setArrivaldays(double arrivaldays)
    {
      this.arrivaldays = arrivaldays;
    }
    public String getImportbuger()
    {
      return importbuger;
    }
    public void setImportbuger(String importbuger)
    {
      this.importbuger = importbuger;
    }
    /**
     * Persisted with the document, unlike the transient labels, so the value survives a save and
     * reload.
     */
    public String getImportbuger_name()
    {
      return importbuger_name;
    }
    public void setImportbuger_name(String importbuger_name)
    {
      this.importbuger_name = importbuger_name;
    }
    public Date getConfirmationdate()
    {
      return confirmationdate;
    }
    public void setConfirmationdate(Date confirmationdate)
    {
      this.confirmationdate = confirmationdate;
    }
    public Date getEliminatedate()
    {
      return eliminatedate;
    }
    public void setEliminatedate(Date eliminatedate)
    {
      this.eliminatedate = eliminatedate;
    }
    public Date getFirstpurchase()
    {
      return firstpurchase;
    }
    public void setFirstpurchase(Date firstpurchase)
    {
      this.firstpurchase = firstpurchase;
    }
    public Date getLastpurchase()
    {
      return lastpurchase;
    }
    public void setLastpurchase(Date lastpurchase)
    {
      this.lastpurchase = lastpurchase;
    }
    public String getMemo()
    {
      return memo;
    }
    public void setMemo(String memo)
    {
      this.memo = memo;
    }
    public String getSbsubject()
    {
      return sbsubject;
    }
    public void setSbsubject(String sbsubject)
    {
      this.sbsubject = sbsubject;
    }
    /**
     * Stored as text and may be null, so callers compare strings such as "1" rather than test a
     * boolean.
     */
    public String getIslease()
    {
      return islease;
    }
    public void setIslease(String islease)
    {
      this.islease = islease;
    }
    public String getSbyt_name()
    {
      return sbyt_name;
    }
    public void setSbyt_name(String sbyt_name)
    {
      this.sbyt_name = sbyt_name;
    }
    public String getSbtype()
    {
      return sbtype;
    }
    public void setSbtype(String sbtype)
    {
      this.sbtype = sbtype;
    }
    public String getBillsource()
    {
      return billsource;
    }
    /**
     * Separate from setSbsource even though both describe where the supplier came from; each
     * setter touches only its own field.
     */
    public void setBillsource(String billsource)
    {
      this.billsource = billsource;
    }
}
