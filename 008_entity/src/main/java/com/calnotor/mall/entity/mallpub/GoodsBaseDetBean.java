/*
 * Holds one detail row of a goods bill as a document in the goodsbasedet collection, on top of
 * BillAbstractBean. Each row carries its bill's billno and a browno row number. It also carries
 * copies of goods attributes such as barcode, codes and display names, eight double-valued gmp
 * figures, last-change data and a date range. GoodsBaseHeadBean keeps a list of these rows and
 * declares the same billno link field name. Accessors only read and write fields and do no checks
 * or calculations, so keeping fields consistent is left to callers.
 */
package com.calnotor.mall.entity.mallpub;

import com.calnotor.ocp.common.billservice.BillAbstractBean;

import java.util.Date;
import java.util.Map;

import org.springframework.data.mongodb.core.mapping.Document;

@Document(collection ="goodsbasedet")
public class GoodsBaseDetBean extends BillAbstractBean{
	
	private static final long serialVersionUID = 2805065942501387978L;
	
	/**
	 * Static fields are not mapped by the persistence layer, so these four constants describe the
	 * row without being stored in it; none of them is read inside this class.
	 */
	static final String ID_KEY = "ph_key";
	/**
	 * An empty array, so detail rows declare no unique field combination, unlike the head's billno
	 * entry and the muid/gbbarcode entry on GoodsBaseBean.
	 */
	static final String[] UNIQUE_KEYS = {}; // 唯一键 指定字段名
	/**
	 * Set to null rather than an empty map, so any reader has to check for null before using it.
	 */
	static final Map<String,Object> DEPENDENCY = null; //依赖
	/**
	 * Holds the same value, billno, that GoodsBaseHeadBean gives its MASTER_SLAVE_KEY, and both
	 * classes declare a billno field.
	 */
	static final String MASTER_SLAVE_KEY = "billno";
	
	private String billno;
	/**
	 * browno is a primitive int, so a row number never set reads 0; nothing here keeps row numbers
	 * unique or ordered within one bill.
	 */
	private int browno;
	private String gbid;
	private String gbcname;
	private String gbbarcode;
	private String gbmanamode;
	private String muid;
	private String spid;
	private String sbid;
	private String ppcode;
	/**
	 * This class names these fields gbwmid and gbcdcode, where GoodsBaseBean uses wmid and cdcode,
	 * so copying values between the two classes by property name leaves these fields unset.
	 */
	private String gbwmid;
	private String gbtype;
	private String gbcostid;
	private String catcode;
	private String priceaccuracy;
	private String gbcdcode;
	private String gbisyj;
	private String gbjjfs;
	
	/**
	 * All eight gmp figures are primitive doubles, so unset ones read 0.0. A double holds decimal
	 * amounts only approximately: 0.1 + 0.2 gives 0.30000000000000004. Totals built from these
	 * fields may therefore need rounding to the precision the caller expects.
	 */
	private double gmpjxtax;
	private double gmphsjj;
	private double gmpsj;
	private double gmptaxtype;
	private double gmpxstax;
	private double gmpxftax;
	private double gmpkl;
	private double gmpke;
	
	private String gbtmjstype;
	/**
	 * lastmodby, lastmodby_name and lastmoddate are stored exactly as given; nothing in this class
	 * fills them in, so the caller has to set them on each change.
	 */
	private String lastmodby;
	private String lastmodby_name;
	private Date lastmoddate;
	private String gbunit;
	private String cshh;
	private String spec;
	private String isdzcm;
	private String dzcmlx;
	private String spcm;
	private String isxltq;
	private String iszk;
	/**
	 * A primitive double like the gmp figures, so an unset value is 0.0; no range is enforced
	 * here.
	 */
	private double maxzkl;
	/**
	 * sdate and edate are separate mutable Dates with no check that the start comes before the
	 * end, and their getters return the stored instance itself.
	 */
	private Date sdate;
	private Date edate;
	
	private String contno;
	/**
	 * isyj is a field separate from gbisyj above; setting one leaves the other unchanged.
	 */
	private String isyj;
	
	private String muid_name;
	private String spid_name;
	private String sbid_name;
	private String ppcode_name;
	private String catcode_name;
	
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
	public String getGbcname() {
		return gbcname;
	}
	public void setGbcname(String gbcname) {
		this.gbcname = gbcname;
	}
	public String getGbbarcode() {
		return gbbarcode;
	}
	public void setGbbarcode(String gbbarcode) {
		this.gbbarcode = gbbarcode;
	}
	public String getGbmanamode() {
		return gbmanamode;
	}
	public void setGbmanamode(String gbmanamode) {
		this.gbmanamode = gbmanamode;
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
	public String getPpcode() {
		return ppcode;
	}
	public void setPpcode(String ppcode) {
		this.ppcode = ppcode;
	}
	public String getGbwmid() {
		return gbwmid;
	}
	public void setGbwmid(String gbwmid) {
		this.gbwmid = gbwmid;
	}
	public String getGbtype() {
		return gbtype;
	}
	public void setGbtype(String gbtype) {
		this.gbtype = gbtype;
	}
	public String getGbcostid() {
		return gbcostid;
	}
	public void setGbcostid(String gbcostid) {
		this.gbcostid = gbcostid;
	}
	public String getCatcode() {
		return catcode;
	}
	public void setCatcode(String catcode) {
		this.catcode = catcode;
	}
	public String getPriceaccuracy() {
		return priceaccuracy;
	}
	public void setPriceaccuracy(String priceaccuracy) {
		this.priceaccuracy = priceaccuracy;
	}
	public String getGbcdcode() {
		return gbcdcode;
	}
	public void setGbcdcode(String gbcdcode) {
		this.gbcdcode = gbcdcode;
	}
	public String getGbisyj() {
		return gbisyj;
	}
	public void setGbisyj(String gbisyj) {
		this.gbisyj = gbisyj;
	}
	public String getGbjjfs() {
		return gbjjfs;
	}
	public void setGbjjfs(String gbjjfs) {
		this.gbjjfs = gbjjfs;
	}
	public double getGmpjxtax() {
		return gmpjxtax;
	}
	public void setGmpjxtax(double gmpjxtax) {
		this.gmpjxtax = gmpjxtax;
	}
	public double getGmphsjj() {
		return gmphsjj;
	}
	public void setGmphsjj(double gmphsjj) {
		this.gmphsjj = gmphsjj;
	}
	public double getGmpsj() {
		return gmpsj;
	}
	public void setGmpsj(double gmpsj) {
		this.gmpsj = gmpsj;
	}
	public double getGmptaxtype() {
		return gmptaxtype;
	}
	public void setGmptaxtype(double gmptaxtype) {
		this.gmptaxtype = gmptaxtype;
	}
	public double getGmpxstax() {
		return gmpxstax;
	}
	public void setGmpxstax(double gmpxstax) {
		this.gmpxstax = gmpxstax;
	}
	public double getGmpxftax() {
		return gmpxftax;
	}
	public void setGmpxftax(double gmpxftax) {
		this.gmpxftax = gmpxftax;
	}
	
	public double getGmpkl() {
		return gmpkl;
	}
	public void setGmpkl(double gmpkl) {
		this.gmpkl = gmpkl;
	}
	public double getGmpke() {
		return gmpke;
	}
	public void setGmpke(double gmpke) {
		this.gmpke = gmpke;
	}
	public String getGbtmjstype() {
		return gbtmjstype;
	}
	public void setGbtmjstype(String gbtmjstype) {
		this.gbtmjstype = gbtmjstype;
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
	public String getGbunit() {
		return gbunit;
	}
	public void setGbunit(String gbunit) {
		this.gbunit = gbunit;
	}
	public String getCshh() {
		return cshh;
	}
	public void setCshh(String cshh) {
		this.cshh = cshh;
	}
	public String getSpec() {
		return spec;
	}
	public void setSpec(String spec) {
		this.spec = spec;
	}
	public String getIsdzcm() {
		return isdzcm;
	}
	public void setIsdzcm(String isdzcm) {
		this.isdzcm = isdzcm;
	}
	public String getDzcmlx() {
		return dzcmlx;
	}
	public void setDzcmlx(String dzcmlx) {
		this.dzcmlx = dzcmlx;
	}
	public String getSpcm() {
		return spcm;
	}
	public void setSpcm(String spcm) {
		this.spcm = spcm;
	}
	public String getIsxltq() {
		return isxltq;
	}
	public void setIsxltq(String isxltq) {
		this.isxltq = isxltq;
	}
	public String getIszk() {
		return iszk;
	}
	public void setIszk(String iszk) {
		this.iszk = iszk;
	}
	public double getMaxzkl() {
		return maxzkl;
	}
	public void setMaxzkl(double maxzkl) {
		this.maxzkl = maxzkl;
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
	public String getContno() {
		return contno;
	}
	public void setContno(String contno) {
		this.contno = contno;
	}
	public String getIsyj() {
		return isyj;
	}
	public void setIsyj(String isyj) {
		this.isyj = isyj;
	}
	public int getBrowno() {
		return browno;
	}
	public void setBrowno(int browno) {
		this.browno = browno;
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
	public String getPpcode_name() {
		return ppcode_name;
	}
	public void setPpcode_name(String ppcode_name) {
		this.ppcode_name = ppcode_name;
	}
	public String getCatcode_name() {
		return catcode_name;
	}
	public void setCatcode_name(String catcode_name) {
		this.catcode_name = catcode_name;
	}
	
	
}
