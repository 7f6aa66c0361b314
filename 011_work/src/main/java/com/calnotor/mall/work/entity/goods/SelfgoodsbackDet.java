/*
 * Maps one goods detail row to a MongoDB document in the goodsbasedet collection. The row holds a
 * goods item's identity, classification, supplier, pricing and tax figures, along with descriptive
 * and last-modified data. It extends BillAbstractBean and pairs with SelfgoodsbackHead through
 * billno, which both classes name as MASTER_SLAVE_KEY. Most state is read and written through
 * plain getters and setters; the @Min bound on ph_key is the only declared check. Several *_name
 * fields are @Transient, so the Mongo mapping leaves them out and they hold only what a caller
 * sets.
 */
package com.calnotor.mall.work.entity.goods;

import com.calnotor.ocp.common.billservice.BillAbstractBean;

import java.util.Date;
import java.util.Map;

import javax.validation.constraints.Min;

import org.springframework.data.annotation.Transient;
import org.springframework.data.mongodb.core.mapping.Document;
import org.springframework.data.mongodb.core.mapping.Field;

@Document(collection = "goodsbasedet")
public class SelfgoodsbackDet extends BillAbstractBean {

	/**
	 * Keeping this value unchanged lets instances serialized by an earlier build still
	 * deserialize; changing it makes them fail with InvalidClassException.
	 */
	private static final long serialVersionUID = -93238420303658346L;

	/**
	 * ID_KEY names ph_key, the long field below, as the identifying field; like the other static
	 * constants here, it is package-private.
	 */
	static final String ID_KEY = "ph_key";

	/**
	 * Null here, in contrast to SelfgoodsbackHead's { "billno" }, so no unique field is named for
	 * detail rows; billno is the link to the head, not a per-row key.
	 */
	static final String[] UNIQUE_KEYS = null;

	static final Map<String, Object> DEPENDENCY = null;

	static final String MASTER_SLAVE_KEY = "billno";

	/**
	 * Bean validation rejects any ph_key below 1; a freshly built instance holds 0 and fails until
	 * a key is assigned (0 fails, 1 passes).
	 */
	@Min(1)
	long ph_key;
	private String billno;
	private String gbid; // 商品内码
	private String gbcname; // 商品名称
	private String gbbarcode; // 商品货号
	private String gbmanamode; // 管理模式
	private String muid; // 主营业态
	private String spid; // 经营方式
	private String spid_name;
	private String sbid; // 商品供应商
	private String ppcode; // 品牌
	private String gbwmid; // 微盟
	private String gbtype; // 商品类型
	private String gbcostid; // 核算科目
	private String catcode; // 商品分类
	private String priceaccuracy; // 进位规则
	private String gbcdcode; // 产地
	private String gbisyj; // 是否有精
	private String gbjjfs; // 进项分摊计算方式
	/**
	 * These rates and prices are primitive doubles, so a document without them loads as 0.0 and a
	 * zero value cannot be told apart from a missing one.
	 */
	private double gmpjxtax; // 进项税率
	private double gmphsjj; // 含税进价
	private double gmpsj; // 基准售价
	private double gmptaxtype; // 进价税率
	private double gmpxstax; // 销售税率
	private double gmpxftax; // 销项税率
	private double gmpkl; // 扣率
	private double gmpke; // 扣额

	private String gbtmjstype; // 营养题目

	private String lastmodby;
	private String lastmodby_name;
	private Date lastmoddate;

	private String gbunit; // 单位
	private String cshh; // 储室号
	private String spec; //规格
	private String isdzcm;// 是否有电子秤码
	private String dzcmlx; //电子秤码类型
	private String spcm; //少品名
	private String isxltq; //线零提成
	private String iszk;//是否允许折扣
	/**
	 * Boxed Double, unlike the primitive figures above, so it stays null when no maximum discount
	 * rate is set.
	 */
	private Double maxzkl;//最大折扣率

	@Transient

	@Field("fgetwizardname (muid, 'MUID')")
	private String muid_name;

	@Transient

	@Field("fgetwizardname (sbid, 'SBID')")
	private String sbid_name;

	@Transient

	@Field("fgetwizardname (ppcode, 'PPCODE')")
	private String ppcode_name;
	
	@Transient

	@Field("fgetwizardname (catcode, 'CATCODE')")
	private String catcode_name;

	public String getGbtmjstype() {
		return gbtmjstype;
	}

	public void setGbtmjstype(String gbtmjstype) {
		this.gbtmjstype = gbtmjstype;
	}
	@Transient
	@Field("fgetwizardname (gbcdcode,'CITYID')")
	private String gbcdcode_name;
	public String getCatcode_name() {
		return catcode_name;
	}

	public void setCatcode_name(String catcode_name) {
		this.catcode_name = catcode_name;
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

	/**
	 * MASTER_SLAVE_KEY names billno in both this class and the head, so this value is what ties
	 * the row to its head record.
	 */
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

	/**
	 * May return null; assigning the result to a double unboxes it and throws NullPointerException
	 * when no rate is set.
	 */
	public Double getMaxzkl() {
		return maxzkl;
	}

	public void setMaxzkl(Double maxzkl) {
		this.maxzkl = maxzkl;
	}

	public String getGbcdcode_name() {
		return gbcdcode_name;
	}

	public void setGbcdcode_name(String gbcdcode_name) {
		this.gbcdcode_name = gbcdcode_name;
	}
}
