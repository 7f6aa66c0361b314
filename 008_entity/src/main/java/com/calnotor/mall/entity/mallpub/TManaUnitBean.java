/*
 * Holds one record of the tmanaunit MongoDB collection as a long, flat set of package-private
 * fields with plain getters and setters that copy values without checks or conversions. The only
 * collection-typed field, tmanasuplink, holds TManaSupLinkBean rows and is marked @Transient, so
 * it travels with the bean in memory but is left out of the stored document. Four private @Virtual
 * String fields end in _name. UNIQUE_KEYS, MASTER_SLAVE_KEY and RETURN_FIELDS all name muid, and
 * none of the static constants is read inside the class.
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

@Document(collection = "tmanaunit")
public class TManaUnitBean extends BillAbstractBean {

	/**
	 * Changing this number makes instances serialized under the old value fail to deserialize.
	 */
	private static final long serialVersionUID = 549852687869224884L;

	static final String ID_KEY = "ph_key";

	/**
	 * muid is the only unique key, and this string must match the field name exactly, so renaming
	 * muid means editing this array, MASTER_SLAVE_KEY and RETURN_FIELDS together.
	 */
	static final String[] UNIQUE_KEYS = {"muid"};

	/**
	 * Null, not an empty map, so a reader must check for null before looking anything up.
	 */
	static final Map<String, Object> DEPENDENCY = null;

	/**
	 * TManaSupLinkBean declares the same name as its MASTER_SLAVE_KEY, and both classes carry
	 * their own muid field.
	 */
	static final String MASTER_SLAVE_KEY = "muid";
	
	static final String [] RETURN_FIELDS = {"muid"};

	static final boolean ISLOG = true; // 是否需要记录日志

	//一对多从表
	@Transient
	List<TManaSupLinkBean> tmanasuplink;
	
	// 供应商代码
	@NotEmpty
	String muid;

	// 门店编码 (the code fgetwizardname shows)
	String mucode;

	// 修改时间戳(秒), set by TManaUnitServiceImpl.beforeMasterSave
	long tmdd;

	// 供应商网络名称
	String mucname;

	// 供应商英文名称
	String muename;

	// 所属集团
	String mupid;

	// 法人实体
	String jvid;

	// 供应商组
	String muoid;

	// 供应商状态
	String mustatus;

	// 供应商分类
	String muclass;

	// 厂家类型
	String mutype;

	// 占地面积
	double mubuildarea;

	// 建筑面积
	double mubusarea;

	// 使用面积
	double muusearea;

	// 租用面积
	double mulettarea;

	// 筹备日期
	Date muyopendate;

	// 开业日期
	Date muopendate;

	// 结业日期
	Date mucolsedate;

	// 公司地址
	String muzsr;

	// 公司总经理(司法负责人)
	String muhzcname;

	// 公司总经理(司法负责人)
	String muhzename;

	// 公司联系电话
	String muphone;

	// 公司传真
	String mufox;

	// 运营单位名称联系人中文名
	String muocname;

	// 运营单位名称联系人英文名
	String muoename;

	// 法人\负责人中文名
	String muownercname;

	// 法人\负责人英文名
	String muownerename;

	// 物业中文联系人
	String muwycname;

	// 物业英文联系人
	String muwyename;

	// 物业合同开始日期
	Date muwyhtsdate;

	// 物业合同结束日期
	Date muwyhtedate;

	// 物业电话
	String muwyphone;

	// 物业地址
	String muwyadd;

	// 物业地址(英文)
	String muwyeadd;

	// 城市
	String city;

	// 最后修改日期
	Date lastmoddate;

	// 最后修改人
	String lastmoder;

	//结算银行帐号
	String jvaccount;
	
    //结算银行名称
	String jvbank;
	
	//结算银行省份
	String province;
	
	//账户性质   暂不完成详细定义和检查 1－对公   2－对私
	String yzbank;
	
	//银行账户   
	String yzaccno;
	
	//银行省份
	String yzprovince;
	
	//银行城市
	String yzcity;
	
	//收款人   
	String yzpayee;

	
	//公司海关备案
	String mucqname;
	
	//公司地址-终端
	String muzser;
	
	//公司总经理(司法负责人)
	String muhzfrcname;
	
	//公司总经理(司法负责人)
	String muhzfrename;
	

	//法人\负责人中文名
	String muownerfrcname;
	
	//法人\负责人英文名
	String muownerfrename;

	//法人\负责人中文地址
	String muownercadd;
	
	//法人\负责人英文地址
	String muownereadd;
	
	//公共地址
	String muser;
	
	
	//结算法人中文地址
	String jvshophzcadd;
	
	//结算法人英文地址
	String jvshophzeadd;
	
 	//供应商银行英文名称
	String yzebank;
	
 	//供应商银行传真
	String yzfox;
	
	/**
	 * Declared without a description, like skrename below; both are plain strings reached through
	 * their own getter and setter.
	 */
	String skrcname;
	
	String skrename;
	
	//供应商主帐户电话
	String mdphone;

	//供应商海关编号
	String hscode;
	
	//供应商简码
	String muprefix;
	
	//客户税号
	String taxno;
	
	//结算户名
	String jvaccountname;
	
	//服务器组
	String muservergroup;
	
	//营业时间信息
	String businesshoursinfo;
	
	//地址信息
	String addressinfo;
	
	//供应商邮箱
	String mucemail;
	
	//业务模型ID
	String billmoduleid;
	
	@Virtual
	private String servergroup_name;

	/**
	 * Paired with mupid only by name: nothing in this class fills it from mupid, so it stays null
	 * until setMupid_name is called.
	 */
	@Virtual
	private String mupid_name;
	
	/**
	 * province_name and city_name below are likewise never derived from province or city in this
	 * class; setProvince and setCity leave them untouched.
	 */
	@Virtual
	private String province_name;
	
	@Virtual
	private String city_name;

	public List<TManaSupLinkBean> getTmanasuplink() {
		return tmanasuplink;
	}

	/**
	 * Keeps the caller's list as given, so later changes the caller makes to that list show up
	 * here; nothing sets each element's muid to this bean's muid.
	 */
	public void setTmanasuplink(List<TManaSupLinkBean> tmanasuplink) {
		this.tmanasuplink = tmanasuplink;
	}

	/**
	 * These template accessors come before their fields, which Java allows; lbprintz, lbtzprintz1
	 * and lbtzprintz2 are declared right after setLbprintz.
	 */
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

	// 商品标签模板
	String lbprintz;
	/**
	 * lbtzprintz1 and lbtzprintz2 fall under the lbprintz comment only by position; each is a
	 * separate String.
	 */
	String lbtzprintz1;
	String lbtzprintz2;
	
	//打印模板
	String printz;
	
	//短信模板
	String printsm;
	
	//供应商邮件
	String mueqname;
	
	//客户注册微信商户号
	String wxshh;
	
	//客户注册银联商户号
	String ylshh;
	
	//客户注册支付宝商户号
	String zfbshh;
	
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

	public String getPrintz() {
		return printz;
	}

	public void setPrintz(String printz) {
		this.printz = printz;
	}
	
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

	/**
	 * tmdd is a primitive long, so it reads 0 when never set and cannot be null; the setter stores
	 * whatever value it gets, unscaled.
	 */
	public long getTmdd() {
		return tmdd;
	}

	public void setTmdd(long tmdd) {
		this.tmdd = tmdd;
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
	 * The four area fields are primitive doubles: each reads 0.0 when unset, cannot be null, and
	 * has no sign or range check.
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
	 * Returns the stored Date object, so a caller who mutates it changes this bean; the same holds
	 * for every Date getter in this class.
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

	/**
	 * No ordering is checked between muyopendate, muopendate and mucolsedate; each setter stores
	 * its Date on its own, null included.
	 */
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

	/**
	 * muwyhtsdate and muwyhtedate are likewise stored independently, with no check that one comes
	 * before the other.
	 */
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

	/**
	 * city pairs with city_name only by name; neither setter touches the other field.
	 */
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

	/**
	 * Any string is accepted; the values listed in the field's comment are not checked here.
	 */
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

	public String getTaxno() {
		return taxno;
	}

	public void setTaxno(String taxno) {
		this.taxno = taxno;
	}

	public String getJvaccountname() {
		return jvaccountname;
	}

	public void setJvaccountname(String jvaccountname) {
		this.jvaccountname = jvaccountname;
	}

	public String getMuservergroup() {
		return muservergroup;
	}

	public void setMuservergroup(String muservergroup) {
		this.muservergroup = muservergroup;
	}

	public String getBusinesshoursinfo() {
		return businesshoursinfo;
	}

	public void setBusinesshoursinfo(String businesshoursinfo) {
		this.businesshoursinfo = businesshoursinfo;
	}

	public String getAddressinfo() {
		return addressinfo;
	}

	public void setAddressinfo(String addressinfo) {
		this.addressinfo = addressinfo;
	}

	/**
	 * Reached only through this getter and setter, as the field is private; setMuservergroup
	 * leaves it unchanged.
	 */
	public String getServergroup_name() {
		return servergroup_name;
	}

	public void setServergroup_name(String servergroup_name) {
		this.servergroup_name = servergroup_name;
	}

	public String getMucemail() {
		return mucemail;
	}

	public void setMucemail(String mucemail) {
		this.mucemail = mucemail;
	}

	public String getMupid_name() {
		return mupid_name;
	}

	public void setMupid_name(String mupid_name) {
		this.mupid_name = mupid_name;
	}

	public String getCity_name() {
		return city_name;
	}

	public void setCity_name(String city_name) {
		this.city_name = city_name;
	}

	public String getProvince_name() {
		return province_name;
	}

	public void setProvince_name(String province_name) {
		this.province_name = province_name;
	}

	public String getBillmoduleid() {
		return billmoduleid;
	}

	public void setBillmoduleid(String billmoduleid) {
		this.billmoduleid = billmoduleid;
	}

	/**
	 * wxshh, ylshh and zfbshh are three separate strings, and nothing checks whether any of them
	 * is set.
	 */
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
	
}
