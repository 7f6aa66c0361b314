/*
 * Holds one settlement detail row as a Spring Data MongoDB document in the supsettledet
 * collection, on top of the fields BillAbstractBean brings. There is no logic here: each instance
 * field has a plain getter and setter that store or return the value unchanged and check nothing,
 * so nulls, negatives and NaN all go through. The numeric fields are double, except rowno, which
 * is int, and all of them start at zero. The String and Date fields start as null. Two String
 * fields are marked @Transient and carry an expression in @Field where other fields would have a
 * key name.
 */
package com.calnotor.mall.work.entity.finance;

import com.calnotor.ocp.common.billservice.BillAbstractBean;

import java.util.Date;

import org.springframework.data.annotation.Transient;
import org.springframework.data.mongodb.core.mapping.Document;
import org.springframework.data.mongodb.core.mapping.Field;

/**
 * 合作伙伴结算明细
 */


@Document(collection="supsettledet")
public class SupSettleDetBean extends BillAbstractBean
{
	/**
	 * This fixes the serialized form of the bean, so changing the number stops instances that were
	 * serialized with the old value from being read back.
	 */
	private static final long serialVersionUID = 4726245901471622375L;

	@Transient
	@Field("fgetwizardname(mfid, 'SPCODE')")
	private String mfname;

	/**
	 * This holds the literal field name billno. It matches the billno field below only by
	 * spelling, so renaming that field without changing this string makes the two disagree.
	 */
	static final String ID_KEY = "billno";
	
	/**
	 * This has the same value as ID_KEY, so the id key and the master-slave key both point at
	 * billno. If one constant is changed and the other is not, the two keys name different fields.
	 */
	static final String MASTER_SLAVE_KEY = "billno";
	
    /**
     * Both key constants above name this field. It starts as null, and the setter will store null
     * or an empty value without complaint.
     */
    private String billno;
    
    /**
     * As an int, an unset rowno reads as 0 instead of null, so a row never given a number looks
     * the same as one numbered 0.
     */
    private int rowno;
    
    private String muid;
    
    private String mfid;
    
    private String wmid;
    
    private String contno;
    
    private String jstype;
    
    private String khtype;
    
    private String memo;
    
    /**
     * This and the double fields after it are binary floating point. A decimal amount such as 0.1
     * is stored only approximately, so sums built from these fields can differ in the last digits
     * unless they are rounded.
     */
    private double xssl;
    
    private double sjje;
    
    private double xssr;
    
    private double xjxssr;
    
    private double kl;
    
    private double xstc;
    
    private double supzk;
    
    private double hstz;
    
    private double totzk;
    
    private double zkfd;
    
    private double xscb;
    
    private double bdtc;
    
    private double cetc;
    
    private double qsbdtc;
    
    private double qscetc;
    
    private double qsxstc;
    
    private double jsbdtc;
    
    private double jscetc;
    
    private double jsxstc;
    
	/**
	 * jsdate, sdate and edate have no private modifier, so code in the same package can read or
	 * assign them directly without going through their setters.
	 */
	Date jsdate;
	
    Date sdate;

    Date edate;
	
	/**
	 * The numeric block picks up again after the dates. Each field is a primitive double that
	 * starts at 0.0, so an amount that was never set cannot be told apart from a real zero.
	 */
	private double hsjj;
	
	private double bhsjj;
	
	private double hsjjtz;
	
	private double bhsjjtz;
	
	private double jxsje;
	
	private double hsml;
	
	private double outputtax;
	
	private double syhsjjje;

	private double sybhsjjje;
	
	private double syhssjje;
	
	private double hsyfje;
	
	private double bhsyfje;
	
	private double jxhsjjje;
	
	private double jxbhsjjje;
	
	private double jxhsjjtz;
	
	private double jxbhsjjtz;
	
	private double hsyfkje;
	
	private double bhsyfkje;
	
    private double sjxssr;
    
    private double kkhj;
    
    private double jxinputtax;
    
    private double syje;
    
    private double jxcrksjje;
    
    private double jstz;
    
    private double zcxssr;
	
	private double tmxssr;
	
	private double tmxssrbd;
	
	private double tmxssrce;
	
	private double tmsjxssr;
	
	private double slfy;
	
	/**
	 * xyk1 through xyk5 are five separate double slots, each with its own getter and setter.
	 * Nothing here groups them or keeps a running total.
	 */
	private double xyk1;
	
	private double xyk2;
	
	private double xyk3;
	
	private double xyk4;
	
	private double xyk5;
	
	private double fkfsbjsr;
	
	@Transient
	@Field("fgetwizardname(muid, 'MUCODE2')")
	private String muid_name;

	private String batchno;
	
	private String batchdjh;

	private String transmemo;

	/**
	 * Unlike jsdate, sdate and edate, this Date field is private, so it can be reached only
	 * through getJxfsdate and setJxfsdate.
	 */
	private Date jxfsdate;

	/**
	 * This is the last persisted field. Like the other doubles, it reads as 0.0 until a value is
	 * set.
	 */
	private double zfzk;

	/**
	 * Returns whatever setMfname last stored. Because the field is transient, a freshly built bean
	 * returns null here.
	 */
	public String getMfname() {
		return mfname;
	}

	public void setMfname(String mfname) {
		this.mfname = mfname;
	}

	/**
	 * Returns the stored Date reference, not a copy. Date is mutable, so a caller that changes the
	 * returned object also changes the bean's jsdate.
	 */
	public Date getJsdate() {
		return jsdate;
	}

	/**
	 * Keeps the caller's Date object itself, so later changes the caller makes to that object show
	 * up in this bean.
	 */
	public void setJsdate(Date jsdate) {
		this.jsdate = jsdate;
	}

	public Date getSdate() {
		return sdate;
	}

	public void setSdate(Date sdate) {
		this.sdate = sdate;
	}

	public Date getEdate() {
		return edate;
	}

	public void setEdate(Date edate) {
		this.edate = edate;
	}

	public String getBillno() {
		return billno;
	}

	public void setBillno(String billno) {
		this.billno = billno;
	}

	/**
	 * Returns 0 for a bean whose row number was never set, because the field is a primitive.
	 */
	public int getRowno() {
		return rowno;
	}

	public void setRowno(int rowno) {
		this.rowno = rowno;
	}

	public String getMuid() {
		return muid;
	}

	public void setMuid(String muid) {
		this.muid = muid;
	}

	public String getMfid() {
		return mfid;
	}

	public void setMfid(String mfid) {
		this.mfid = mfid;
	}

	public String getWmid() {
		return wmid;
	}

	public void setWmid(String wmid) {
		this.wmid = wmid;
	}

	public String getContno() {
		return contno;
	}

	public void setContno(String contno) {
		this.contno = contno;
	}

	public String getJstype() {
		return jstype;
	}

	public void setJstype(String jstype) {
		this.jstype = jstype;
	}

	public double getXssl() {
		return xssl;
	}

	public void setXssl(double xssl) {
		this.xssl = xssl;
	}

	/**
	 * Like every numeric getter here, this returns the field exactly as stored, with no rounding
	 * or derivation from other fields.
	 */
	public double getSjje() {
		return sjje;
	}

	public void setSjje(double sjje) {
		this.sjje = sjje;
	}

	public double getXssr() {
		return xssr;
	}

	public void setXssr(double xssr) {
		this.xssr = xssr;
	}

	public double getXjxssr() {
		return xjxssr;
	}

	public void setXjxssr(double xjxssr) {
		this.xjxssr = xjxssr;
	}

	public double getKl() {
		return kl;
	}

	public void setKl(double kl) {
		this.kl = kl;
	}

	public double getXstc() {
		return xstc;
	}

	public void setXstc(double xstc) {
		this.xstc = xstc;
	}

	public double getSupzk() {
		return supzk;
	}

	public void setSupzk(double supzk) {
		this.supzk = supzk;
	}

	public double getHstz() {
		return hstz;
	}

	public void setHstz(double hstz) {
		this.hstz = hstz;
	}

	public double getTotzk() {
		return totzk;
	}

	public void setTotzk(double totzk) {
		this.totzk = totzk;
	}

	public double getZkfd() {
		return zkfd;
	}

	public void setZkfd(double zkfd) {
		this.zkfd = zkfd;
	}

	public double getXscb() {
		return xscb;
	}

	public void setXscb(double xscb) {
		this.xscb = xscb;
	}

	public double getBdtc() {
		return bdtc;
	}

	public void setBdtc(double bdtc) {
		this.bdtc = bdtc;
	}

	public double getCetc() {
		return cetc;
	}

	public void setCetc(double cetc) {
		this.cetc = cetc;
	}

	public double getQsbdtc() {
		return qsbdtc;
	}

	public void setQsbdtc(double qsbdtc) {
		this.qsbdtc = qsbdtc;
	}

	public double getQscetc() {
		return qscetc;
	}

	public void setQscetc(double qscetc) {
		this.qscetc = qscetc;
	}

	public double getQsxstc() {
		return qsxstc;
	}

	public void setQsxstc(double qsxstc) {
		this.qsxstc = qsxstc;
	}

	public double getJsbdtc() {
		return jsbdtc;
	}

	public void setJsbdtc(double jsbdtc) {
		this.jsbdtc = jsbdtc;
	}

	public double getJscetc() {
		return jscetc;
	}

	public void setJscetc(double jscetc) {
		this.jscetc = jscetc;
	}

	public double getJsxstc() {
		return jsxstc;
	}

	public void setJsxstc(double jsxstc) {
		this.jsxstc = jsxstc;
	}

	public String getKhtype() {
		return khtype;
	}

	public void setKhtype(String khtype) {
		this.khtype = khtype;
	}

	public String getMemo() {
		return memo;
	}

	public void setMemo(String memo) {
		this.memo = memo;
	}

	public double getHsjj() {
		return hsjj;
	}

	public void setHsjj(double hsjj) {
		this.hsjj = hsjj;
	}

	public double getBhsjj() {
		return bhsjj;
	}

	public void setBhsjj(double bhsjj) {
		this.bhsjj = bhsjj;
	}

	public double getHsjjtz() {
		return hsjjtz;
	}

	public void setHsjjtz(double hsjjtz) {
		this.hsjjtz = hsjjtz;
	}

	public double getBhsjjtz() {
		return bhsjjtz;
	}

	public void setBhsjjtz(double bhsjjtz) {
		this.bhsjjtz = bhsjjtz;
	}

	public double getJxsje() {
		return jxsje;
	}

	public void setJxsje(double jxsje) {
		this.jxsje = jxsje;
	}

	public double getHsml() {
		return hsml;
	}

	public void setHsml(double hsml) {
		this.hsml = hsml;
	}

	public double getOutputtax() {
		return outputtax;
	}

	public void setOutputtax(double outputtax) {
		this.outputtax = outputtax;
	}

	public double getSyhsjjje() {
		return syhsjjje;
	}

	public void setSyhsjjje(double syhsjjje) {
		this.syhsjjje = syhsjjje;
	}

	public double getSybhsjjje() {
		return sybhsjjje;
	}

	public void setSybhsjjje(double sybhsjjje) {
		this.sybhsjjje = sybhsjjje;
	}

	public double getSyhssjje() {
		return syhssjje;
	}

	public void setSyhssjje(double syhssjje) {
		this.syhssjje = syhssjje;
	}

	public double getHsyfje() {
		return hsyfje;
	}

	public void setHsyfje(double hsyfje) {
		this.hsyfje = hsyfje;
	}

	public double getBhsyfje() {
		return bhsyfje;
	}

	public void setBhsyfje(double bhsyfje) {
		this.bhsyfje = bhsyfje;
	}

	public double getJxhsjjje() {
		return jxhsjjje;
	}

	public void setJxhsjjje(double jxhsjjje) {
		this.jxhsjjje = jxhsjjje;
	}

	public double getJxbhsjjje() {
		return jxbhsjjje;
	}

	public void setJxbhsjjje(double jxbhsjjje) {
		this.jxbhsjjje = jxbhsjjje;
	}

	public double getJxhsjjtz() {
		return jxhsjjtz;
	}

	public void setJxhsjjtz(double jxhsjjtz) {
		this.jxhsjjtz = jxhsjjtz;
	}

	public double getJxbhsjjtz() {
		return jxbhsjjtz;
	}

	public void setJxbhsjjtz(double jxbhsjjtz) {
		this.jxbhsjjtz = jxbhsjjtz;
	}

	public double getHsyfkje() {
		return hsyfkje;
	}

	public void setHsyfkje(double hsyfkje) {
		this.hsyfkje = hsyfkje;
	}

	public double getBhsyfkje() {
		return bhsyfkje;
	}

	public void setBhsyfkje(double bhsyfkje) {
		this.bhsyfkje = bhsyfkje;
	}
	
	public double getSjxssr() {
		return sjxssr;
	}

	public void setSjxssr(double sjxssr) {
		this.sjxssr = sjxssr;
	}

	/**
	 * kkhj is stored on its own field. Nothing here computes it from the other amounts, so keeping
	 * it consistent with them is up to whoever calls setKkhj.
	 */
	public double getKkhj() {
		return kkhj;
	}

	public void setKkhj(double kkhj) {
		this.kkhj = kkhj;
	}

	public double getJxinputtax() {
		return jxinputtax;
	}

	public void setJxinputtax(double jxinputtax) {
		this.jxinputtax = jxinputtax;
	}

	public double getSyje() {
		return syje;
	}

	public void setSyje(double syje) {
		this.syje = syje;
	}

	public double getJxcrksjje() {
		return jxcrksjje;
	}

	public void setJxcrksjje(double jxcrksjje) {
		this.jxcrksjje = jxcrksjje;
	}

	public double getJstz() {
		return jstz;
	}

	public void setJstz(double jstz) {
		this.jstz = jstz;
	}

	public double getZcxssr() {
		return zcxssr;
	}

	public void setZcxssr(double zcxssr) {
		this.zcxssr = zcxssr;
	}

	public double getTmxssr() {
		return tmxssr;
	}

	public void setTmxssr(double tmxssr) {
		this.tmxssr = tmxssr;
	}

	public double getTmxssrbd() {
		return tmxssrbd;
	}

	public void setTmxssrbd(double tmxssrbd) {
		this.tmxssrbd = tmxssrbd;
	}

	public double getTmxssrce() {
		return tmxssrce;
	}

	public void setTmxssrce(double tmxssrce) {
		this.tmxssrce = tmxssrce;
	}

	public double getTmsjxssr() {
		return tmsjxssr;
	}

	public void setTmsjxssr(double tmsjxssr) {
		this.tmsjxssr = tmsjxssr;
	}

	public double getSlfy() {
		return slfy;
	}

	public void setSlfy(double slfy) {
		this.slfy = slfy;
	}

	public double getXyk1() {
		return xyk1;
	}

	public void setXyk1(double xyk1) {
		this.xyk1 = xyk1;
	}

	public double getXyk2() {
		return xyk2;
	}

	public void setXyk2(double xyk2) {
		this.xyk2 = xyk2;
	}

	public double getXyk3() {
		return xyk3;
	}

	public void setXyk3(double xyk3) {
		this.xyk3 = xyk3;
	}

	public double getXyk4() {
		return xyk4;
	}

	public void setXyk4(double xyk4) {
		this.xyk4 = xyk4;
	}

	public double getXyk5() {
		return xyk5;
	}

	public void setXyk5(double xyk5) {
		this.xyk5 = xyk5;
	}

	public double getFkfsbjsr() {
		return fkfsbjsr;
	}

	public void setFkfsbjsr(double fkfsbjsr) {
		this.fkfsbjsr = fkfsbjsr;
	}

	/**
	 * The underscore in this accessor name matches the field, so bean tooling sees the property as
	 * muid_name, not muidName.
	 */
	public String getMuid_name() {
		return muid_name;
	}

	public void setMuid_name(String muid_name) {
		this.muid_name = muid_name;
	}

	public String getBatchno() {
		return batchno;
	}

	public void setBatchno(String batchno) {
		this.batchno = batchno;
	}

	public String getBatchdjh() {
		return batchdjh;
	}

	public void setBatchdjh(String batchdjh) {
		this.batchdjh = batchdjh;
	}

	public String getTransmemo() {
		return transmemo;
	}

	public void setTransmemo(String transmemo) {
		this.transmemo = transmemo;
	}

	/**
	 * Returns the stored Date reference, just as getJsdate does, so changing the returned object
	 * also changes the bean.
	 */
	public Date getJxfsdate() {
		return jxfsdate;
	}

	public void setJxfsdate(Date jxfsdate) {
		this.jxfsdate = jxfsdate;
	}

	public double getZfzk() {
		return zfzk;
	}

	/**
	 * Stores any double, including negatives and NaN. No range rule is enforced on zfzk.
	 */
	public void setZfzk(double zfzk) {
		this.zfzk = zfzk;
	}
}
