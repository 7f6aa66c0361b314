/*
 * Maps one mall unit record to the MongoDB collection tmanaunit through Spring Data annotations
 * and extends BillAbstractBean. Most fields are package-private values with plain getters and
 * setters: codes and names, areas as doubles, dates, owner and property-company contacts, bank and
 * payment merchant numbers, and barcode print stations. Five fields are @Transient, so Spring Data
 * does not store them. Four of these are label strings whose @Field text is an SQL subquery that
 * builds a "[code]name" label from a stored code, and the fifth is a list of TmanasuplinkBean
 * records related by muid. The package-private static constants name the id, link, unique and
 * return fields.
 */
package com.calnotor.mall.work.entity.masterdata;

import com.calnotor.ocp.common.billservice.BillAbstractBean;

import java.util.Date;
import java.util.List;
import java.util.Map;

import javax.validation.constraints.Min;

import org.springframework.data.annotation.Transient;
import org.springframework.data.mongodb.core.mapping.Document;
import org.springframework.data.mongodb.core.mapping.Field;

@Document(collection = "tmanaunit")
public class TmanaunitBean extends BillAbstractBean {

	private static final long serialVersionUID = -6751874150548107655L;
	/**
	 * Names ph_key as the id field, the same value TmanasuplinkBean declares.
	 */
	static final String ID_KEY = "ph_key";
	/**
	 * Names muid as the master-slave field, shared with TmanasuplinkBean so that its records
	 * relate to a unit by an equal muid.
	 */
	static final String MASTER_SLAVE_KEY = "muid";
	/**
	 * muid is the only unique key listed here, whereas TmanasuplinkBean lists none.
	 */
	static final String[] UNIQUE_KEYS = { "muid" };
	static final Map<String, Object> DEPENDENCY = null;
	/**
	 * Lists muid as the one return field; TmanasuplinkBean declares no RETURN_FIELDS constant.
	 */
	static final String[] RETURN_FIELDS = {"muid"};

	/**
	 * When the bean is validated, a ph_key below 1 fails, so the default 0 of a new bean is
	 * rejected until a key is set. Fields below that have no modifier are package-private, so
	 * other classes in this package can read or write them without the accessors.
	 */
	@Min(value = 1)
	private long ph_key;
	/** 商场编号 */
	String muid;
	/** 商场代码 */
	String mucode;
	/** 商场中文名称 */
	String mucname;
	/** 商场英文名称 */
	String muename;
	/** 上级商场 */
	String mupid;
	/** 合资公司编号 */
	String jvid;
	/** 商场性质 */
	String muoid;
	/** 商场状态 */
	String mustatus;
	/** 管理等级 */
	String muclass;
	/**  商场业态 */
	String mutype;
	/** 商场建筑面积(平方) */
	double mubuildarea;
	/** 商场营业面积(平方) */
	double mubusarea;
	/** 商场使用面积(平方) */
	double muusearea;
	/** 商场出租面积(平方) */
	double mulettarea;
	/** 商场预计开业日期 */
	Date muyopendate;
	/** 商场开业日期 */
	Date muopendate;
	/** 商场闭店日期 */
	Date mucolsedate;
	/** 商场主商圈 */
	String muzsr;
	/** 总部负责人中文名称 */
	String muhzcname;
	/** 总部负责人英文名称 */
	String muhzename;
	/** 总部负责人电话 */
	String muphone;
	/** 总部负责人传真 */
	String mufox;
	/** 运营负责人中文名称 */
	String muocname;
	/** 运营负责人英文名称 */
	String muoename;
	/** 商场业主负责人中文名称 */
	String muownercname;
	/** 商场业主负责人英文名称 */
	String muownerename;
	/** 物业公司负责人中文名称 */
	String muwycname;
	/** 物业公司负责人英文名称 */
	String muwyename;
	/** 物业公司合同开始日期 */
	Date muwyhtsdate;
	/** 物业公司合同结束日期 */
	Date muwyhtedate;
	/** 物业公司电话 */
	String muwyphone;
	/** 物业公司地址 */
	String muwyadd;
	/** 物业公司英文地址 */
	String muwyeadd;
	/** 商场所在城市 */
	String city;
	/** 最后修改日期 */
	Date lastmoddate;
	/** 最后修改人 */
	String lastmoder;
	/** 合资公司帐户 */
	String jvaccount;
	/** 合资公司所在银行 */
	String jvbank;
	/** 商场所在省份 */
	String province;
	/** 业主帐户行号 */
	String yzbank;
	/** 业主帐号 */
	String yzaccno;
	/** 业主所在省份 */
	String yzprovince;
	/** 业主所在城市 */
	String yzcity;
	/** 业主收款人 */
	String yzpayee;
	/** 商户费用比例(租赁收款用) */
	double fcbl;
	/** 商场产权证明地址 */
	String mucqname;
	/** 商场主商圈英文名 */
	String muzser;
	/** 总部总经理中文名称 */
	String muhzfrcname;
	/** 总部总经理英文名称 */
	String muhzfrename;
	/** 商场主商圈中文名称 */
	String muownerfrcname;
	/** 商场主商圈 */
	String muownerfrename;
	/** 商场主商圈中文地址 */
	String muownercadd;
	/** 商场主商圈英文地址 */
	String muownereadd;
	/** 商场主商圈电话 */
	String muser;
	/** 合资公司总写片区名英文 */
	String jvshophzcadd;
	/** 合资公司总写片区称 */
	String jvshophzeadd;
	/** 业主英文银行帐户 */
	String yzebank;
	/** 业主电话传真 */
	String yzfox;
	/** 结款负责人中文名称 */
	String skrcname;
	/** 结款负责人英文名称 */
	String skrename;
	/** 经理电话 */
	String mdphone;
	/** 海税编号 */
	String hscode;
	/** 商场编号前辍 */
	String muprefix;
	/** 分摊门店家数 */
	double tmdd;
	/** 商户税率 */
	String nsta;
	/** 国税登记号 */
	String taxno;
	/** 微信商户号 */
	String wxshh;
	/** 银联商户号 */
	String ylshh;
	/** 支付宝商户号 */
	String zfbshh;
	/** 商场等级 */
	String mueqname;
	/** 条码打印站点 */
	String printz;
	/** 条码打印说明 */
	String printsm;
	/** 礼包条码站点 */
	String lbprintz;
	/** 条码站点1（打印3联） */
	String lbtzprintz1;
	/** 条码站点2（打印5联） */
	String lbtzprintz2;
	/** 上级商场 */
	@Transient
	@Field("( Select '['||Mfcode||']'||Mfcname From (Select Mfid, Mfcode, Mfcname, Mfename  From Dbusrpub.Manaorg Union Select '0', '0', '总部', '' From dual) where Mfid = mupid)")
	private String mupid_name;
	/** 合资公司帐户名称 */
	String jvaccountname;
	/**服务器集群号*/
	String muservergroup;
	/**服务器集群号*/
	@Transient
	@Field("(select '['||ssggroupid||']'||ssggroupname from sys_servergroup  where ssggroupid = muservergroup)")
	private String ssggroup_name;
	/** 网关邮箱资料表T_MANASUPLINK */
	@Transient
	List<TmanasuplinkBean> tmanasuplink;
	@Transient
	@Field("(SELECT  decode(Tmanaunit.province,'0','[0]全国','','','['||Crcode|| ']' || Crcname)  From Dbusrpub.Coderegion  a  WHERE a.Crcode(+) = tmanaunit.province)")
	private String province_name;
	/**
	 * Same lookup as province_name, applied to the city column against Coderegion, with '0'
	 * mapping to the same '[0]全国' label.
	 */
	@Transient
	@Field("(SELECT  decode(Tmanaunit.city,'0','[0]全国','','','['||Crcode|| ']' || Crcname)  From Dbusrpub.Coderegion  a  WHERE a.Crcode(+) = tmanaunit.city)")
	private String city_name;

	public List<TmanasuplinkBean> getTmanasuplink() {
		return tmanasuplink;
	}

	/**
	 * Stores the list reference as given, with no copy and no check that the entries carry this
	 * unit's muid.
	 */
	public void setTmanasuplink(List<TmanasuplinkBean> tmanasuplink) {
		this.tmanasuplink = tmanasuplink;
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

	public String getLbtzprintz1() {
		return lbtzprintz1;
	}

	public void setLbtzprintz1(String lbtzprintz1) {
		this.lbtzprintz1 = lbtzprintz1;
	}

	public String getLbtzprintz2() {
		return lbtzprintz2;
	}

	public void setLbtzprintz2(String lbtzprintz2) {
		this.lbtzprintz2 = lbtzprintz2;
	}

	public String getLbprintz() {
		return lbprintz;
	}

	public void setLbprintz(String lbprintz) {
		this.lbprintz = lbprintz;
	}

	public String getPrintz() {
		return printz;
	}

	public void setPrintz(String printz) {
		this.printz = printz;
	}

	public String getPrintsm() {
		return printsm;
	}

	public void setPrintsm(String printsm) {
		this.printsm = printsm;
	}

	public String getMueqname() {
		return mueqname;
	}

	public void setMueqname(String mueqname) {
		this.mueqname = mueqname;
	}

	public String getWxshh() {
		return wxshh;
	}

	public void setWxshh(String wxshh) {
		this.wxshh = wxshh;
	}

	public String getYlshh() {
		return ylshh;
	}

	public void setYlshh(String ylshh) {
		this.ylshh = ylshh;
	}

	public String getZfbshh() {
		return zfbshh;
	}

	public void setZfbshh(String zfbshh) {
		this.zfbshh = zfbshh;
	}

	public long getPh_key() {
		return ph_key;
	}

	public void setPh_key(long ph_key) {
		this.ph_key = ph_key;
	}

	/**
	 * muid is the single unique key, the return field and the link field, so related
	 * TmanasuplinkBean records carry the same value in their own muid.
	 */
	public String getMuid() {
		return muid;
	}

	public void setMuid(String muid) {
		this.muid = muid;
	}

	public String getMucode() {
		return mucode;
	}

	public void setMucode(String mucode) {
		this.mucode = mucode;
	}

	public String getMucname() {
		return mucname;
	}

	public void setMucname(String mucname) {
		this.mucname = mucname;
	}

	public String getMuename() {
		return muename;
	}

	public void setMuename(String muename) {
		this.muename = muename;
	}

	public String getMupid() {
		return mupid;
	}

	public void setMupid(String mupid) {
		this.mupid = mupid;
	}

	public String getJvid() {
		return jvid;
	}

	public void setJvid(String jvid) {
		this.jvid = jvid;
	}

	public String getMuoid() {
		return muoid;
	}

	public void setMuoid(String muoid) {
		this.muoid = muoid;
	}

	public String getMustatus() {
		return mustatus;
	}

	public void setMustatus(String mustatus) {
		this.mustatus = mustatus;
	}

	public String getMuclass() {
		return muclass;
	}

	public void setMuclass(String muclass) {
		this.muclass = muclass;
	}

	public String getMutype() {
		return mutype;
	}

	public void setMutype(String mutype) {
		this.mutype = mutype;
	}

	/**
	 * The four area fields are primitive doubles, so an unset area reads as 0.0 rather than null,
	 * and a value such as 1234.5 square metres keeps its fraction.
	 */
	public double getMubuildarea() {
		return mubuildarea;
	}

	public void setMubuildarea(double mubuildarea) {
		this.mubuildarea = mubuildarea;
	}

	public double getMubusarea() {
		return mubusarea;
	}

	public void setMubusarea(double mubusarea) {
		this.mubusarea = mubusarea;
	}

	public double getMuusearea() {
		return muusearea;
	}

	public void setMuusearea(double muusearea) {
		this.muusearea = muusearea;
	}

	public double getMulettarea() {
		return mulettarea;
	}

	public void setMulettarea(double mulettarea) {
		this.mulettarea = mulettarea;
	}

	/**
	 * Date fields are returned and stored as the same java.util.Date reference, so a caller that
	 * mutates the returned object changes this bean's value.
	 */
	public Date getMuyopendate() {
		return muyopendate;
	}

	public void setMuyopendate(Date muyopendate) {
		this.muyopendate = muyopendate;
	}

	public Date getMuopendate() {
		return muopendate;
	}

	public void setMuopendate(Date muopendate) {
		this.muopendate = muopendate;
	}

	public Date getMucolsedate() {
		return mucolsedate;
	}

	public void setMucolsedate(Date mucolsedate) {
		this.mucolsedate = mucolsedate;
	}

	public String getMuzsr() {
		return muzsr;
	}

	public void setMuzsr(String muzsr) {
		this.muzsr = muzsr;
	}

	public String getMuhzcname() {
		return muhzcname;
	}

	public void setMuhzcname(String muhzcname) {
		this.muhzcname = muhzcname;
	}

	public String getMuhzename() {
		return muhzename;
	}

	public void setMuhzename(String muhzename) {
		this.muhzename = muhzename;
	}

	public String getMuphone() {
		return muphone;
	}

	public void setMuphone(String muphone) {
		this.muphone = muphone;
	}

	public String getMufox() {
		return mufox;
	}

	public void setMufox(String mufox) {
		this.mufox = mufox;
	}

	public String getMuocname() {
		return muocname;
	}

	public void setMuocname(String muocname) {
		this.muocname = muocname;
	}

	public String getMuoename() {
		return muoename;
	}

	public void setMuoename(String muoename) {
		this.muoename = muoename;
	}

	public String getMuownercname() {
		return muownercname;
	}

	public void setMuownercname(String muownercname) {
		this.muownercname = muownercname;
	}

	public String getMuownerename() {
		return muownerename;
	}

	public void setMuownerename(String muownerename) {
		this.muownerename = muownerename;
	}

	public String getMuwycname() {
		return muwycname;
	}

	public void setMuwycname(String muwycname) {
		this.muwycname = muwycname;
	}

	public String getMuwyename() {
		return muwyename;
	}

	public void setMuwyename(String muwyename) {
		this.muwyename = muwyename;
	}

	public Date getMuwyhtsdate() {
		return muwyhtsdate;
	}

	public void setMuwyhtsdate(Date muwyhtsdate) {
		this.muwyhtsdate = muwyhtsdate;
	}

	public Date getMuwyhtedate() {
		return muwyhtedate;
	}

	public void setMuwyhtedate(Date muwyhtedate) {
		this.muwyhtedate = muwyhtedate;
	}

	public String getMuwyphone() {
		return muwyphone;
	}

	public void setMuwyphone(String muwyphone) {
		this.muwyphone = muwyphone;
	}

	public String getMuwyadd() {
		return muwyadd;
	}

	public void setMuwyadd(String muwyadd) {
		this.muwyadd = muwyadd;
	}

	public String getMuwyeadd() {
		return muwyeadd;
	}

	public void setMuwyeadd(String muwyeadd) {
		this.muwyeadd = muwyeadd;
	}

	public String getCity() {
		return city;
	}

	public void setCity(String city) {
		this.city = city;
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

	public String getJvaccount() {
		return jvaccount;
	}

	public void setJvaccount(String jvaccount) {
		this.jvaccount = jvaccount;
	}

	public String getJvbank() {
		return jvbank;
	}

	public void setJvbank(String jvbank) {
		this.jvbank = jvbank;
	}

	public String getProvince() {
		return province;
	}

	public void setProvince(String province) {
		this.province = province;
	}

	public String getYzbank() {
		return yzbank;
	}

	public void setYzbank(String yzbank) {
		this.yzbank = yzbank;
	}

	public String getYzaccno() {
		return yzaccno;
	}

	public void setYzaccno(String yzaccno) {
		this.yzaccno = yzaccno;
	}

	public String getYzprovince() {
		return yzprovince;
	}

	public void setYzprovince(String yzprovince) {
		this.yzprovince = yzprovince;
	}

	public String getYzcity() {
		return yzcity;
	}

	public void setYzcity(String yzcity) {
		this.yzcity = yzcity;
	}

	public String getYzpayee() {
		return yzpayee;
	}

	public void setYzpayee(String yzpayee) {
		this.yzpayee = yzpayee;
	}

	/**
	 * fcbl is a primitive double, so an unset ratio reads as 0.0 and cannot be told apart from an
	 * explicit zero.
	 */
	public double getFcbl() {
		return fcbl;
	}

	public void setFcbl(double fcbl) {
		this.fcbl = fcbl;
	}

	public String getMucqname() {
		return mucqname;
	}

	public void setMucqname(String mucqname) {
		this.mucqname = mucqname;
	}

	public String getMuzser() {
		return muzser;
	}

	public void setMuzser(String muzser) {
		this.muzser = muzser;
	}

	public String getMuhzfrcname() {
		return muhzfrcname;
	}

	public void setMuhzfrcname(String muhzfrcname) {
		this.muhzfrcname = muhzfrcname;
	}

	public String getMuhzfrename() {
		return muhzfrename;
	}

	public void setMuhzfrename(String muhzfrename) {
		this.muhzfrename = muhzfrename;
	}

	public String getMuownerfrcname() {
		return muownerfrcname;
	}

	public void setMuownerfrcname(String muownerfrcname) {
		this.muownerfrcname = muownerfrcname;
	}

	public String getMuownerfrename() {
		return muownerfrename;
	}

	public void setMuownerfrename(String muownerfrename) {
		this.muownerfrename = muownerfrename;
	}

	public String getMuownercadd() {
		return muownercadd;
	}

	public void setMuownercadd(String muownercadd) {
		this.muownercadd = muownercadd;
	}

	public String getMuownereadd() {
		return muownereadd;
	}

	public void setMuownereadd(String muownereadd) {
		this.muownereadd = muownereadd;
	}

	public String getMuser() {
		return muser;
	}

	public void setMuser(String muser) {
		this.muser = muser;
	}

	public String getJvshophzcadd() {
		return jvshophzcadd;
	}

	public void setJvshophzcadd(String jvshophzcadd) {
		this.jvshophzcadd = jvshophzcadd;
	}

	public String getJvshophzeadd() {
		return jvshophzeadd;
	}

	public void setJvshophzeadd(String jvshophzeadd) {
		this.jvshophzeadd = jvshophzeadd;
	}

	public String getYzebank() {
		return yzebank;
	}

	public void setYzebank(String yzebank) {
		this.yzebank = yzebank;
	}

	public String getYzfox() {
		return yzfox;
	}

	public void setYzfox(String yzfox) {
		this.yzfox = yzfox;
	}

	public String getSkrcname() {
		return skrcname;
	}

	public void setSkrcname(String skrcname) {
		this.skrcname = skrcname;
	}

	public String getSkrename() {
		return skrename;
	}

	public void setSkrename(String skrename) {
		this.skrename = skrename;
	}

	public String getMdphone() {
		return mdphone;
	}

	public void setMdphone(String mdphone) {
		this.mdphone = mdphone;
	}

	public String getHscode() {
		return hscode;
	}

	public void setHscode(String hscode) {
		this.hscode = hscode;
	}

	public String getMuprefix() {
		return muprefix;
	}

	public void setMuprefix(String muprefix) {
		this.muprefix = muprefix;
	}

	/**
	 * tmdd holds a store count as a double, so 3 is kept as 3.0 and a fractional share such as 2.5
	 * can be stored.
	 */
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

	public String getTaxno() {
		return taxno;
	}

	public void setTaxno(String taxno) {
		this.taxno = taxno;
	}

	public String getMupid_name() {
		return mupid_name;
	}

	public void setMupid_name(String mupid_name) {
		this.mupid_name = mupid_name;
	}

	public String getJvaccountname() {
		return jvaccountname;
	}

	public void setJvaccountname(String jvaccountname) {
		this.jvaccountname = jvaccountname;
	}

	/**
	 * muservergroup is the stored server group id, and the ssggroup_name label is derived from it.
	 */
	public String getMuservergroup() {
		return muservergroup;
	}

	public void setMuservergroup(String muservergroup) {
		this.muservergroup = muservergroup;
	}

	public String getSsggroup_name() {
		return ssggroup_name;
	}

	public void setSsggroup_name(String ssggroup_name) {
		this.ssggroup_name = ssggroup_name;
	}
	
}
