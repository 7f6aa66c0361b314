/*
 * Holds one detail row of a goods-update bill as a Spring Data MongoDB document in the collection
 * gbupdatedet, building on BillAbstractBean. Most fields come in pairs kept side by side on the
 * same row, such as oldcatcode and catcode or oldjxtax and newjxtax. The row also carries a bill
 * number, a row number and several adjustment amounts stored as strings. The getters and setters
 * only read and write fields, with no checks or derived values, so callers must keep each pair
 * consistent. A group of transient label fields carries SQL subquery text in their @Field
 * annotations, and each subquery yields a bracketed code-and-name label.
 */
package com.calnotor.mall.work.entity.goods;

import com.calnotor.ocp.common.billservice.BillAbstractBean;

import java.util.Date;
import java.util.Map;

import javax.validation.constraints.Min;

import org.springframework.data.annotation.Transient;
import org.springframework.data.mongodb.core.mapping.Document;
import org.springframework.data.mongodb.core.mapping.Field;

@Document(collection = "gbupdatedet")
public class GbupdatedetBean extends BillAbstractBean {

	/**
	 * Fixes the Java serialization id, so changing it makes earlier serialized instances fail to
	 * deserialize with InvalidClassException.
	 */
	private static final long serialVersionUID = -3470619443089029320L;

	/**
	 * Holds the name of the ph_key field below, so the string and the field name have to stay
	 * identical.
	 */
	final static String ID_KEY = "ph_key";

	/**
	 * This is null, so no dependency map is declared. It is static and package-private, so only
	 * classes in this package can read it.
	 */
	final static Map<String, Object> DEPENDENCY = null;

	/**
	 * Names billno as the master-slave key. GbupdateheadBean declares the same value and keeps
	 * these rows in a list of this type.
	 */
	final static String MASTER_SLAVE_KEY = "billno";

	/**
	 * This is null, so no unique-key field list is declared for this collection.
	 */
	final static String[] UNIQUE_KEYS = null;

	@Min(1)
	long ph_key;

	/**
	 * This is the field that MASTER_SLAVE_KEY names.
	 */
	private String billno;

	private String gbid;

	private String gbmanamode;

	private String muid;

	private String mucode;

	private String spid;

	private String sbid;

	private String spcode;

	private String sbcode;

	/**
	 * From here on, most attributes come as an old-prefixed field plus a plain or new-prefixed
	 * counterpart. Nothing in this class links the two, so each must be set on its own.
	 */
	private String oldgbcname;

	private String gbcname;

	private String oldgbbarcode;

	private String gbbarcode;

	private String oldcatcode;

	private String catcode;

	private String oldppcode;

	private String ppcode;

	private String oldpriceaccuracy;

	private String priceaccuracy;

	private String oldgbcdcode;

	private String gbcdcode;

	private String gbjjfs;

	/**
	 * These doubles default to 0.0, so an unset amount reads back as zero and cannot be told apart
	 * from a real zero.
	 */
	private double oldgmpkl;

	private double gmpkl;

	private double oldgmpsj;

	private double gmpsj;

	private String lastmodby;

	private String lastmodby_name;

	/**
	 * Stores the Date reference as passed, and is null when never set.
	 */
	private Date lastmoddate;

	private String gbisyj;

	private double gmfjkfd;

	private double gmfke;

	private double gmphsjj;

	private String newcshh;

	private String oldcshh;

	private String newspec;

	private String oldspec;

	/**
	 * This is a primitive int, so a row number that was never set reads as 0.
	 */
	private int drowno;

	private double oldjxtax;

	private double newjxtax;

	private double oldgmfke;

	/**
	 * This amount is held as a String, like the other adjustment amounts below, and this class
	 * does no parsing of any of them.
	 */
	private String kcsl;

	private String jchj;

	private double oldhsjj;

	private double oldxxtax;

	private double newxxtax;

	private double oldxftax;

	private double newxftax;

	private String xstzsl; // 调整销售数量

	private String xstzhsje;

	private String xstzbhsje;

	private String zxflag;

	private String kctzhsje;

	private String kctzbhsje;

	private String jhtzbhsje;

	private String qttzbhsje;

	// Display names below are resolved by SQL subqueries, not stored
	@Transient
	@Field("(select decode(gb.gbbarcode,'',gb.gbcname, '[' || gb.gbbarcode || ']' || gb.gbcname) from goodsbase gb where gb.gbid = gbupdatedet.gbid)")
	private String gbid_name;

	/**
	 * The nested concat calls turn a code and a name into a label of the form [code]name, so
	 * mucode 01 with mucname Dairy gives [01]Dairy. The subquery is correlated on
	 * gbupdatedet.muid, so it resolves only inside a query whose outer table is gbupdatedet. As a
	 * scalar subquery it must return at most one row.
	 */
	@Transient
	@Field("( select concat(concat('[',concat( mucode,']')), mucname) from dbusrpub.tmanaunit c where c.muid= gbupdatedet.muid )")
	private String muid_name;

	/**
	 * The union adds a fixed row labelled '[0]全部' when spid is '0', so that value gets a label
	 * without a shoplist entry. Any other spid is labelled from shoplist alone.
	 */
	@Transient
	@Field("(Select concat(concat('[',concat( spcode,']')), spcname)  from dbusrpub.shoplist c where c.spid=gbupdatedet.spid union select  '[0]全部' from dual where gbupdatedet.spid = '0')")
	private String spid_name;

	@Transient
	@Field("( Select concat(concat('[',concat( sbcode,']')), sbcname)  from dbusrpub.supplierbase c where c.sbid=gbupdatedet.sbid)")
	private String sbid_name;

	/**
	 * Despite its name, this label comes from catcode; no field called mid exists here.
	 */
	@Transient
	@Field("(Select concat(concat('[',concat( catcode,']')), catcname) From dbusrpub.goodscat a Where a.catcode = gbupdatedet.catcode)")
	private String mid_name;

	@Transient
	@Field("(Select concat(concat('[',concat( ppcode,']')), ppcname) From dbusrpub.codebrand a Where a.ppcode = gbupdatedet.ppcode)")
	private String ppcode_name;

	/**
	 * Joins gbcdcode against the crcode column of coderegion, so the value stored in gbcdcode must
	 * be a crcode.
	 */
	@Transient
	@Field("(Select concat(concat('[',concat( crcode,']')), crcname) From dbusrpub.coderegion a Where a.crcode = gbupdatedet.gbcdcode)")
	private String gbcdcode_name;

	/**
	 * The old-prefixed labels repeat the lookups of mid_name, ppcode_name and gbcdcode_name but
	 * join on oldcatcode, oldppcode and oldgbcdcode, so both sides of a pair get a label.
	 */
	@Transient
	@Field("(Select concat(concat('[',concat( catcode,']')), catcname) From dbusrpub.goodscat a Where a.catcode = gbupdatedet.oldcatcode)")
	private String oldmid_name;

	@Transient
	@Field("(Select concat(concat('[',concat( ppcode,']')), ppcname) From dbusrpub.codebrand a Where a.ppcode = gbupdatedet.oldppcode)")
	private String oldppcode_name;

	@Transient
	@Field("(Select concat(concat('[',concat( crcode,']')), crcname) From dbusrpub.coderegion a Where a.crcode = gbupdatedet.oldgbcdcode)")
	private String oldgbcdcode_name;

	@Transient
	private String newcshh_name;

	public String getNewcshh() {
		return newcshh;
	}

	public void setNewcshh(String newcshh) {
		this.newcshh = newcshh;
	}

	public String getOldcshh() {
		return oldcshh;
	}

	public void setOldcshh(String oldcshh) {
		this.oldcshh = oldcshh;
	}

	public String getNewspec() {
		return newspec;
	}

	public void setNewspec(String newspec) {
		this.newspec = newspec;
	}

	public String getOldspec() {
		return oldspec;
	}

	public void setOldspec(String oldspec) {
		this.oldspec = oldspec;
	}

	public String getNewcshh_name() {
		return newcshh_name;
	}

	public void setNewcshh_name(String newcshh_name) {
		this.newcshh_name = newcshh_name;
	}

	public long getPh_key() {
		return ph_key;
	}

	public void setPh_key(long ph_key) {
		this.ph_key = ph_key;
	}

	public String getBillno() {
		return billno;
	}

	public void setBillno(String billno) {
		this.billno = billno;
	}

	public String getGbid() {
		return gbid;
	}

	public void setGbid(String gbid) {
		this.gbid = gbid;
	}

	public String getMuid() {
		return muid;
	}

	public void setMuid(String muid) {
		this.muid = muid;
	}

	public String getSpid() {
		return spid;
	}

	public void setSpid(String spid) {
		this.spid = spid;
	}

	public String getSbid() {
		return sbid;
	}

	public void setSbid(String sbid) {
		this.sbid = sbid;
	}

	public String getOldgbcname() {
		return oldgbcname;
	}

	public void setOldgbcname(String oldgbcname) {
		this.oldgbcname = oldgbcname;
	}

	public String getGbcname() {
		return gbcname;
	}

	public void setGbcname(String gbcname) {
		this.gbcname = gbcname;
	}

	public String getOldgbbarcode() {
		return oldgbbarcode;
	}

	public void setOldgbbarcode(String oldgbbarcode) {
		this.oldgbbarcode = oldgbbarcode;
	}

	public String getGbbarcode() {
		return gbbarcode;
	}

	public void setGbbarcode(String gbbarcode) {
		this.gbbarcode = gbbarcode;
	}

	public String getOldcatcode() {
		return oldcatcode;
	}

	public void setOldcatcode(String oldcatcode) {
		this.oldcatcode = oldcatcode;
	}

	public String getCatcode() {
		return catcode;
	}

	public void setCatcode(String catcode) {
		this.catcode = catcode;
	}

	public String getOldppcode() {
		return oldppcode;
	}

	public void setOldppcode(String oldppcode) {
		this.oldppcode = oldppcode;
	}

	public String getPpcode() {
		return ppcode;
	}

	public void setPpcode(String ppcode) {
		this.ppcode = ppcode;
	}

	public String getOldpriceaccuracy() {
		return oldpriceaccuracy;
	}

	public void setOldpriceaccuracy(String oldpriceaccuracy) {
		this.oldpriceaccuracy = oldpriceaccuracy;
	}

	public String getPriceaccuracy() {
		return priceaccuracy;
	}

	public void setPriceaccuracy(String priceaccuracy) {
		this.priceaccuracy = priceaccuracy;
	}

	public String getOldgbcdcode() {
		return oldgbcdcode;
	}

	public void setOldgbcdcode(String oldgbcdcode) {
		this.oldgbcdcode = oldgbcdcode;
	}

	public String getGbjjfs() {
		return gbjjfs;
	}

	public void setGbjjfs(String gbjjfs) {
		this.gbjjfs = gbjjfs;
	}

	public String getGbcdcode() {
		return gbcdcode;
	}

	public void setGbcdcode(String gbcdcode) {
		this.gbcdcode = gbcdcode;
	}

	public double getOldgmpkl() {
		return oldgmpkl;
	}

	public void setOldgmpkl(double oldgmpkl) {
		this.oldgmpkl = oldgmpkl;
	}

	public double getGmpkl() {
		return gmpkl;
	}

	public void setGmpkl(double gmpkl) {
		this.gmpkl = gmpkl;
	}

	public double getOldgmpsj() {
		return oldgmpsj;
	}

	public void setOldgmpsj(double oldgmpsj) {
		this.oldgmpsj = oldgmpsj;
	}

	public double getGmpsj() {
		return gmpsj;
	}

	public void setGmpsj(double gmpsj) {
		this.gmpsj = gmpsj;
	}

	public String getLastmodby() {
		return lastmodby;
	}

	public void setLastmodby(String lastmodby) {
		this.lastmodby = lastmodby;
	}

	public String getLastmodby_name() {
		return lastmodby_name;
	}

	public void setLastmodby_name(String lastmodby_name) {
		this.lastmodby_name = lastmodby_name;
	}

	public Date getLastmoddate() {
		return lastmoddate;
	}

	public void setLastmoddate(Date lastmoddate) {
		this.lastmoddate = lastmoddate;
	}

	public String getGbisyj() {
		return gbisyj;
	}

	public void setGbisyj(String gbisyj) {
		this.gbisyj = gbisyj;
	}

	public double getGmfjkfd() {
		return gmfjkfd;
	}

	public void setGmfjkfd(double gmfjkfd) {
		this.gmfjkfd = gmfjkfd;
	}

	/**
	 * Returns null unless a query filled this field from the goodsbase subquery or setGbid_name
	 * was called.
	 */
	public String getGbid_name() {
		return gbid_name;
	}

	public void setGbid_name(String gbid_name) {
		this.gbid_name = gbid_name;
	}

	public String getMuid_name() {
		return muid_name;
	}

	public void setMuid_name(String muid_name) {
		this.muid_name = muid_name;
	}

	public String getSpid_name() {
		return spid_name;
	}

	public void setSpid_name(String spid_name) {
		this.spid_name = spid_name;
	}

	public String getSbid_name() {
		return sbid_name;
	}

	public void setSbid_name(String sbid_name) {
		this.sbid_name = sbid_name;
	}

	/**
	 * Returns the label built from catcode; the category code itself comes from getCatcode.
	 */
	public String getMid_name() {
		return mid_name;
	}

	public void setMid_name(String mid_name) {
		this.mid_name = mid_name;
	}

	public String getPpcode_name() {
		return ppcode_name;
	}

	public void setPpcode_name(String ppcode_name) {
		this.ppcode_name = ppcode_name;
	}

	public String getGbcdcode_name() {
		return gbcdcode_name;
	}

	public void setGbcdcode_name(String gbcdcode_name) {
		this.gbcdcode_name = gbcdcode_name;
	}

	public String getOldmid_name() {
		return oldmid_name;
	}

	public void setOldmid_name(String oldmid_name) {
		this.oldmid_name = oldmid_name;
	}

	public String getOldppcode_name() {
		return oldppcode_name;
	}

	public void setOldppcode_name(String oldppcode_name) {
		this.oldppcode_name = oldppcode_name;
	}

	public String getOldgbcdcode_name() {
		return oldgbcdcode_name;
	}

	public void setOldgbcdcode_name(String oldgbcdcode_name) {
		this.oldgbcdcode_name = oldgbcdcode_name;
	}

	public double getGmfke() {
		return gmfke;
	}

	public void setGmfke(double gmfke) {
		this.gmfke = gmfke;
	}

	public double getGmphsjj() {
		return gmphsjj;
	}

	public void setGmphsjj(double gmphsjj) {
		this.gmphsjj = gmphsjj;
	}

	public String getGbmanamode() {
		return gbmanamode;
	}

	public void setGbmanamode(String gbmanamode) {
		this.gbmanamode = gbmanamode;
	}

	public int getDrowno() {
		return drowno;
	}

	public void setDrowno(int drowno) {
		this.drowno = drowno;
	}

	/**
	 * Detail rows hold tax values as double, while the head bean carries its new tax values as
	 * String, so moving a value between the two needs a conversion.
	 */
	public double getOldjxtax() {
		return oldjxtax;
	}

	public void setOldjxtax(double oldjxtax) {
		this.oldjxtax = oldjxtax;
	}

	public double getNewjxtax() {
		return newjxtax;
	}

	public void setNewjxtax(double newjxtax) {
		this.newjxtax = newjxtax;
	}

	public String getKcsl() {
		return kcsl;
	}

	public void setKcsl(String kcsl) {
		this.kcsl = kcsl;
	}

	public String getJchj() {
		return jchj;
	}

	public void setJchj(String jchj) {
		this.jchj = jchj;
	}

	public double getOldgmfke() {
		return oldgmfke;
	}

	public void setOldgmfke(double oldgmfke) {
		this.oldgmfke = oldgmfke;
	}

	public String getMucode() {
		return mucode;
	}

	public void setMucode(String mucode) {
		this.mucode = mucode;
	}

	public String getSpcode() {
		return spcode;
	}

	public void setSpcode(String spcode) {
		this.spcode = spcode;
	}

	public String getSbcode() {
		return sbcode;
	}

	public void setSbcode(String sbcode) {
		this.sbcode = sbcode;
	}

	public double getOldhsjj() {
		return oldhsjj;
	}

	public void setOldhsjj(double oldhsjj) {
		this.oldhsjj = oldhsjj;
	}

	public double getOldxxtax() {
		return oldxxtax;
	}

	public void setOldxxtax(double oldxxtax) {
		this.oldxxtax = oldxxtax;
	}

	public double getNewxxtax() {
		return newxxtax;
	}

	public void setNewxxtax(double newxxtax) {
		this.newxxtax = newxxtax;
	}

	public double getOldxftax() {
		return oldxftax;
	}

	public void setOldxftax(double oldxftax) {
		this.oldxftax = oldxftax;
	}

	public double getNewxftax() {
		return newxftax;
	}

	public void setNewxftax(double newxftax) {
		this.newxftax = newxftax;
	}

	public String getXstzsl() {
		return xstzsl;
	}

	public void setXstzsl(String xstzsl) {
		this.xstzsl = xstzsl;
	}

	public String getZxflag() {
		return zxflag;
	}

	public void setZxflag(String zxflag) {
		this.zxflag = zxflag;
	}

	public String getKctzhsje() {
		return kctzhsje;
	}

	public void setKctzhsje(String kctzhsje) {
		this.kctzhsje = kctzhsje;
	}

	public String getKctzbhsje() {
		return kctzbhsje;
	}

	public void setKctzbhsje(String kctzbhsje) {
		this.kctzbhsje = kctzbhsje;
	}

	/**
	 * Returns the stored String as is, and the amount getters here do no number formatting or
	 * conversion.
	 */
	public String getXstzhsje() {
		return xstzhsje;
	}

	public void setXstzhsje(String xstzhsje) {
		this.xstzhsje = xstzhsje;
	}

	public String getXstzbhsje() {
		return xstzbhsje;
	}

	public void setXstzbhsje(String xstzbhsje) {
		this.xstzbhsje = xstzbhsje;
	}

	public String getJhtzbhsje() {
		return jhtzbhsje;
	}

	public void setJhtzbhsje(String jhtzbhsje) {
		this.jhtzbhsje = jhtzbhsje;
	}

	public String getQttzbhsje() {
		return qttzbhsje;
	}

	/**
	 * Like every setter in this class, it replaces the field with no validation.
	 */
	public void setQttzbhsje(String qttzbhsje) {
		this.qttzbhsje = qttzbhsje;
	}

}
