/*
 * Maps one document of the MongoDB manaunit collection onto a mutable bean that extends
 * BillAbstractBean and declares only plain getter and setter pairs. The package-private fields
 * hold the stored values. The four @Virtual fields are private, and the tmanasuplink list is
 * @Transient, so Spring Data leaves that list out of what it stores. The static keys name muid as
 * the unique, master-slave and returned field, which ties those strings to the muid field. No
 * method here validates or converts its input; the @NotEmpty rule on muid applies only when the
 * bean is run through Bean Validation.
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

@Document(collection="manaunit")
public class ManaUnitBean extends BillAbstractBean {
	
	//单据专用 (ph_key|unique_key|dependency)
	static final String ID_KEY = "ph_key";
	/**
	 * The lone entry "muid" must equal the field name declared below, and the same literal recurs
	 * in MASTER_SLAVE_KEY and RETURN_FIELDS, so renaming muid means updating all three strings.
	 */
	static final String[] UNIQUE_KEYS = { "muid"};
	/**
	 * DEPENDENCY is null rather than an empty map, so any code that reads it must handle null.
	 */
	static final Map<String,Object> DEPENDENCY = null;
	
	// 主从结构
	static final String MASTER_SLAVE_KEY = "muid" ;
	
	// 返回字段
	static final String[] RETURN_FIELDS = { "muid" } ;
		
	@NotEmpty
	String muid;
	String mucname;
	String muename;
	String mupid;
	@Virtual
	private String mupid_name;
	String jvid;
	String muoid;
	String mustatus;
	String muclass;
	String mutype;
	/**
	 * The four areas are primitive doubles, so an unset or absent area reads as 0.0 and cannot be
	 * told apart from a real zero.
	 */
	double mubuildarea;
	double mubusarea;
	double muusearea;
	double mulettarea;
	/**
	 * Date fields start as null, so a getter returns null until its setter runs or a stored value
	 * is mapped in.
	 */
	Date   muyopendate;
	Date   muopendate;
	Date   mucolsedate;
	String muzsr;
	String muhzcname;
	String muhzename;
	String muphone;
	String mufox;
	String muocname;
	String muoename;
	String muownercname;
	String muownerename;
	String muwycname;
	String muwyename;
	Date   muwyhtsdate;
	Date   muwyhtedate;
	String muwyphone;
	String muwyadd;
	String muwyeadd;
	String city;
	/**
	 * city_name follows the same pattern as mupid_name, sitting beside city, as province_name does
	 * beside province.
	 */
	@Virtual
	private String city_name;
	Date   lastmoddate;
	String lastmoder;
	String jvaccount;
	String jvbank;
	String province;
	@Virtual
	private String province_name;
	String yzbank;
	String yzaccno;
	String yzprovince;
	String yzcity;
	String yzpayee;
	String mucqname;
	String muzser;
	String muhzfrcname;
	String muhzfrename;
	String muownerfrcname;
	String muownerfrename;
	String muownercadd;
	String muownereadd;
	String muser;
	String jvshophzcadd;
	String jvshophzeadd;
	String yzebank;
	String yzfox;
	String skrcname;
	String skrename;
	String mdphone;
	String hscode;
	String muprefix;
	String taxno;
	String wxshh;
	String ylshh;
	String zfbshh;
	String mueqname;
	String printz;
	String printsm;
	String lbprintz;
	String lbtzprintz1;
	String lbtzprintz2;
	String jvaccountname;
	String muservergroup;
	String businesshoursinfo;
	String addressinfo;
	@Virtual
	private String servergroup_name;
	String mucemail;
	@Transient
	List<TManaSupLinkBean> tmanasuplink;

	/**
	 * Returns the held list reference, not a copy, so adding to the result changes this bean's
	 * list; the result is null if the list was never set.
	 */
	public List<TManaSupLinkBean> getTmanasuplink() {
		return tmanasuplink;
	}

	/**
	 * These string accessors, like all in this class, store and return values unchanged, with no
	 * trimming, length or format check.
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

	public String getMuid() {
		return muid;
	}
	/**
	 * Stores the value unchecked; an empty or null muid surfaces only as a constraint violation
	 * when the bean is validated.
	 */
	public void setMuid(String muid) {
		this.muid = muid;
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
	public double getMubuildarea() {
		return mubuildarea;
	}
	/**
	 * Accepts any double, including negatives and NaN; no range is enforced on any of the area
	 * values.
	 */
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
	 * Returns the stored reference itself; for example, calling setTime on the result also shifts
	 * muyopendate inside this bean.
	 */
	public Date getMuyopendate() {
		return muyopendate;
	}
	/**
	 * Keeps the caller's Date object, so later changes the caller makes to that object show
	 * through this bean.
	 */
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
	/**
	 * Nothing compares this with muopendate, so a close date earlier than the open date is kept as
	 * given.
	 */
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
	/**
	 * Nothing compares this with muwyhtsdate, so an end date before the start date is stored
	 * unchanged.
	 */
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
	/**
	 * lastmoddate and lastmoder change only through their setters; nothing in this class stamps
	 * them when other fields are set.
	 */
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


	/**
	 * This setter sits apart from getTmanasuplink near the top of the class; it stores the given
	 * list reference, so later edits by the caller show up through the getter.
	 */
	public void setTmanasuplink(List<TManaSupLinkBean> tmanasuplink) {
		this.tmanasuplink = tmanasuplink;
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
}
