/*
 * Holds one merchant application record as a flat bean that Spring Data maps to the MongoDB
 * collection shopcm through the @Document annotation. It carries fields for who entered the record
 * and who last changed it. It pairs each code for store, brand and business district with a
 * display name. For each qualification certificate it keeps a name, a validity window of start and
 * end dates, and a file reference. Every accessor only reads or writes its own field, with no
 * checks or conversion, so nothing here verifies that an end date falls after its start date.
 */
package com.calnotor.mall.cust.bean.example;

import com.calnotor.ocp.common.billservice.BillAbstractBean;

import java.util.Date;
import java.util.Map;

import org.springframework.data.mongodb.core.mapping.Document;

/**
 * 商户申请单
 */
@Document(collection = "shopcm")
public class ShopcmBean extends BillAbstractBean {

	/**
	 * Kept fixed so that instances written with Java serialization stay readable after
	 * recompiling; changing it makes older serialized copies fail to load.
	 */
	private static final long serialVersionUID = 6733913232689253805L;

	/*=====================数据库主键设置===========================*/
	static final String ID_KEY = "ph_key";
	/**
	 * Holds a single field name as a plain string, so renaming the shopcode field would not update
	 * this entry and the two would silently diverge.
	 */
	static final String[] UNIQUE_KEYS = { "shopcode" };
	/**
	 * Left null rather than an empty map, so any code that reads this constant must handle null
	 * before iterating it.
	 */
	static final Map<String, Object> DEPENDENCY = null;
	/**
	 * Uses the same field as the unique key, so one shopcode value identifies the record for both
	 * purposes.
	 */
	static final String MASTER_SLAVE_KEY = "shopcode";
	/*===========================================================*/
	/**
	 * Java数据与Mongo数据库id之间的适配器
	 */
	private long ph_key;
	/**
	 * The user identifier and its display name are stored side by side and never derived from each
	 * other, so a writer must set both to keep them consistent; the same holds for the lastmodby
	 * pair below.
	 */
	private String inputer;
	private String inputerName;
	private Date inputdate;
	private String lastmodby;
	private String lastmodbyName;
	private Date lastmoddate;
	/**
	 * Each code field from here down to brandcode has a matching Name field holding its display
	 * text; the code and the name are independent fields, and only the code is referenced by the
	 * key constants above.
	 */
	private String shopcode;// 门店编码
	private String shopcodeName;//门店名称
	private String sbid;//经营品牌
	private String sbidName;
	private String mktcode;// 商圈编码
	private String mktcodeName;//商圈名称
	private String brandcode;// 主经营品牌
	private String brandcodeName;//主经营品牌名称
	/**
	 * Individual-applicant certificates follow one four-field pattern: a name, a start date, an
	 * end date and a file reference stored as a String, not as image bytes.
	 */
	private String gtyyzzname;// 营业执照名称-个体
	private Date gtyyzzsdate;// 营业执照起始日期-个体
	private Date gtyyzzedate;// 营业执照结束日期-个体
	private String gtyyzzfile;// 营业执照图片文件-个体
	private String gtswdjznaem;// 税务登记证名称-个体
	private Date gtswdjzsdate;// 税务登记证起始日期-个体
	private Date gtswdjzedate;// 税务登记证结束日期-个体
	private String gtswdjzfile;// 税务登记证图片文件-个体
	private String gtzzjgdmzname;// 组织机构代码证-个体
	private Date gtzzjgdmzsdate;// 组织机构代码证起始日期-个体
	private Date gtzzjgdmzedate;// 组织机构代码证结束日期-个体
	private String gtzzjgdmzfile;// 组织机构代码证图片文件-个体
	/**
	 * Manufacturer certificates mirror the individual group field for field, so a change to one
	 * group's shape usually needs the same change here.
	 */
	private String cjyyzzname;// 营业执照名称-厂家
	private Date cjyyzzsdate;// 营业执照起始日期-厂家
	private Date cjyyzzedate;// 营业执照结束日期-厂家
	private String cjyyzzfile;// 营业执照图片文件-厂家
	private String cjswdjznaem;// 税务登记证名称-厂家
	private Date cjswdjzsdate;// 税务登记证起始日期-厂家
	private Date cjswdjzedate;// 税务登记证结束日期-厂家
	private String cjswdjzfile;// 税务登记证图片文件-厂家
	private String cjzzjgdmzname;// 组织机构代码证-厂家
	private Date cjzzjgdmzsdate;// 组织机构代码证起始日期-厂家
	private Date cjzzjgdmzedate;// 组织机构代码证结束日期-厂家
	private String cjzzjgdmzfile;// 组织机构代码证图片文件-厂家
	/**
	 * The identity card group breaks the pattern: it has no start date, and its expiry sfzdate is
	 * a String rather than a Date, so it is stored as text in whatever format the caller supplies.
	 */
	private String sfzname;// 身份证名称-个体
	private String sfzdate;// 身份证截止日期
	private String sfzfile;// 身份证图片文件-个体
	/**
	 * The brand authorisation group has only dates and a file and no name field; the imported food
	 * record card group below has the same shape.
	 */
	private Date ppsqssdate;// 品牌授权起始日期-厂家
	private Date ppsqsedate;// 品牌授权结束日期-厂家
	private String ppsqsfile;// 品牌授权图片文件-厂家
	private String sbzczname;// 商标注册证名称-厂家
	private Date sbzczsdate;// 商标注册证起始日期-厂家
	private Date sbzczedate;// 商标注册证结束日期-厂家
	private String sbzczfile;// 商标注册证图片文件-厂家
	private Date jkspbkdsdate;// 进口食品备案卡起始日期-厂家
	private Date jkspbkdedate;// 进口食品备案卡结束日期-厂家
	private String jkspbkdfile;// 进口食品备案卡图片文件-厂家
	/**
	 * The 3C certificate group returns to the full name, start, end and file pattern; the capital
	 * C stays in the accessor names, as in getRzs3Cname.
	 */
	private String rzs3Cname;// 《入驻商3C证书》名称-入驻商3C证书名称
	private Date rzs3Csdate;// 《入驻商3C证书》起始-入驻商3C起始日期
	private Date rzs3Cedate;// 入驻商3C结束日期-入驻商3C结束日期
	private String rzs3Cfile;// 入驻商3C图片文件-厂家
	
	/**
	 * Getters for Date fields hand back the stored instance itself rather than a copy, so a caller
	 * that mutates the returned Date changes this bean as well.
	 */
	public String getInputer() {
		return this.inputer;
	}

	/**
	 * Setters store the given reference as is and accept null, so null clears a field; the same
	 * applies to every setter in this class.
	 */
	public void setInputer(String inputer) {
		this.inputer = inputer;
	}

	public String getInputerName() {
		return this.inputerName;
	}

	public void setInputerName(String inputerName) {
		this.inputerName = inputerName;
	}

	public Date getInputdate() {
		return this.inputdate;
	}

	public void setInputdate(Date inputdate) {
		this.inputdate = inputdate;
	}

	public String getLastmodby() {
		return this.lastmodby;
	}

	public void setLastmodby(String lastmodby) {
		this.lastmodby = lastmodby;
	}

	public String getLastmodbyName() {
		return this.lastmodbyName;
	}

	public void setLastmodbyName(String lastmodbyName) {
		this.lastmodbyName = lastmodbyName;
	}

	public Date getLastmoddate() {
		return this.lastmoddate;
	}

	public void setLastmoddate(Date lastmoddate) {
		this.lastmoddate = lastmoddate;
	}

	public String getShopcode() {
		return this.shopcode;
	}

	public void setShopcode(String shopcode) {
		this.shopcode = shopcode;
	}

	public String getSbid() {
		return this.sbid;
	}

	public void setSbid(String sbid) {
		this.sbid = sbid;
	}

	public String getMktcode() {
		return this.mktcode;
	}

	public void setMktcode(String mktcode) {
		this.mktcode = mktcode;
	}

	public String getBrandcode() {
		return this.brandcode;
	}

	public void setBrandcode(String brandcode) {
		this.brandcode = brandcode;
	}

	public String getGtyyzzname() {
		return this.gtyyzzname;
	}

	public void setGtyyzzname(String gtyyzzname) {
		this.gtyyzzname = gtyyzzname;
	}

	public Date getGtyyzzsdate() {
		return this.gtyyzzsdate;
	}

	public void setGtyyzzsdate(Date gtyyzzsdate) {
		this.gtyyzzsdate = gtyyzzsdate;
	}

	public Date getGtyyzzedate() {
		return this.gtyyzzedate;
	}

	public void setGtyyzzedate(Date gtyyzzedate) {
		this.gtyyzzedate = gtyyzzedate;
	}

	public String getGtyyzzfile() {
		return this.gtyyzzfile;
	}

	public void setGtyyzzfile(String gtyyzzfile) {
		this.gtyyzzfile = gtyyzzfile;
	}

	public String getGtswdjznaem() {
		return this.gtswdjznaem;
	}

	public void setGtswdjznaem(String gtswdjznaem) {
		this.gtswdjznaem = gtswdjznaem;
	}

	public Date getGtswdjzsdate() {
		return this.gtswdjzsdate;
	}

	public void setGtswdjzsdate(Date gtswdjzsdate) {
		this.gtswdjzsdate = gtswdjzsdate;
	}

	public Date getGtswdjzedate() {
		return this.gtswdjzedate;
	}

	public void setGtswdjzedate(Date gtswdjzedate) {
		this.gtswdjzedate = gtswdjzedate;
	}

	public String getGtswdjzfile() {
		return this.gtswdjzfile;
	}

	public void setGtswdjzfile(String gtswdjzfile) {
		this.gtswdjzfile = gtswdjzfile;
	}

	public String getGtzzjgdmzname() {
		return this.gtzzjgdmzname;
	}

	public void setGtzzjgdmzname(String gtzzjgdmzname) {
		this.gtzzjgdmzname = gtzzjgdmzname;
	}

	public Date getGtzzjgdmzsdate() {
		return this.gtzzjgdmzsdate;
	}

	public void setGtzzjgdmzsdate(Date gtzzjgdmzsdate) {
		this.gtzzjgdmzsdate = gtzzjgdmzsdate;
	}

	public Date getGtzzjgdmzedate() {
		return this.gtzzjgdmzedate;
	}

	public void setGtzzjgdmzedate(Date gtzzjgdmzedate) {
		this.gtzzjgdmzedate = gtzzjgdmzedate;
	}

	public String getGtzzjgdmzfile() {
		return this.gtzzjgdmzfile;
	}

	public void setGtzzjgdmzfile(String gtzzjgdmzfile) {
		this.gtzzjgdmzfile = gtzzjgdmzfile;
	}

	public String getCjyyzzname() {
		return this.cjyyzzname;
	}

	public void setCjyyzzname(String cjyyzzname) {
		this.cjyyzzname = cjyyzzname;
	}

	public Date getCjyyzzsdate() {
		return this.cjyyzzsdate;
	}

	public void setCjyyzzsdate(Date cjyyzzsdate) {
		this.cjyyzzsdate = cjyyzzsdate;
	}

	public Date getCjyyzzedate() {
		return this.cjyyzzedate;
	}

	public void setCjyyzzedate(Date cjyyzzedate) {
		this.cjyyzzedate = cjyyzzedate;
	}

	public String getCjyyzzfile() {
		return this.cjyyzzfile;
	}

	public void setCjyyzzfile(String cjyyzzfile) {
		this.cjyyzzfile = cjyyzzfile;
	}

	public String getCjswdjznaem() {
		return this.cjswdjznaem;
	}

	public void setCjswdjznaem(String cjswdjznaem) {
		this.cjswdjznaem = cjswdjznaem;
	}

	public Date getCjswdjzsdate() {
		return this.cjswdjzsdate;
	}

	public void setCjswdjzsdate(Date cjswdjzsdate) {
		this.cjswdjzsdate = cjswdjzsdate;
	}

	public Date getCjswdjzedate() {
		return this.cjswdjzedate;
	}

	public void setCjswdjzedate(Date cjswdjzedate) {
		this.cjswdjzedate = cjswdjzedate;
	}

	public String getCjswdjzfile() {
		return this.cjswdjzfile;
	}

	public void setCjswdjzfile(String cjswdjzfile) {
		this.cjswdjzfile = cjswdjzfile;
	}

	public String getCjzzjgdmzname() {
		return this.cjzzjgdmzname;
	}

	public void setCjzzjgdmzname(String cjzzjgdmzname) {
		this.cjzzjgdmzname = cjzzjgdmzname;
	}

	public Date getCjzzjgdmzsdate() {
		return this.cjzzjgdmzsdate;
	}

	public void setCjzzjgdmzsdate(Date cjzzjgdmzsdate) {
		this.cjzzjgdmzsdate = cjzzjgdmzsdate;
	}

	public Date getCjzzjgdmzedate() {
		return this.cjzzjgdmzedate;
	}

	public void setCjzzjgdmzedate(Date cjzzjgdmzedate) {
		this.cjzzjgdmzedate = cjzzjgdmzedate;
	}

	public String getCjzzjgdmzfile() {
		return this.cjzzjgdmzfile;
	}

	public void setCjzzjgdmzfile(String cjzzjgdmzfile) {
		this.cjzzjgdmzfile = cjzzjgdmzfile;
	}

	public String getSfzname() {
		return this.sfzname;
	}

	public void setSfzname(String sfzname) {
		this.sfzname = sfzname;
	}
	/**
	 * The identity card file reference sits beside sfzname here, while its String expiry accessors
	 * appear at the end of the class.
	 */
	public String getSfzfile() {
		return this.sfzfile;
	}

	public void setSfzfile(String sfzfile) {
		this.sfzfile = sfzfile;
	}

	/**
	 * Setting only one of a start and end pair leaves the other null; nothing here requires that
	 * both are present or that they are in order.
	 */
	public Date getPpsqssdate() {
		return this.ppsqssdate;
	}

	public void setPpsqssdate(Date ppsqssdate) {
		this.ppsqssdate = ppsqssdate;
	}

	public Date getPpsqsedate() {
		return this.ppsqsedate;
	}

	public void setPpsqsedate(Date ppsqsedate) {
		this.ppsqsedate = ppsqsedate;
	}

	public String getPpsqsfile() {
		return this.ppsqsfile;
	}

	public void setPpsqsfile(String ppsqsfile) {
		this.ppsqsfile = ppsqsfile;
	}

	public String getSbzczname() {
		return this.sbzczname;
	}

	public void setSbzczname(String sbzczname) {
		this.sbzczname = sbzczname;
	}

	public Date getSbzczsdate() {
		return this.sbzczsdate;
	}

	public void setSbzczsdate(Date sbzczsdate) {
		this.sbzczsdate = sbzczsdate;
	}

	public Date getSbzczedate() {
		return this.sbzczedate;
	}

	public void setSbzczedate(Date sbzczedate) {
		this.sbzczedate = sbzczedate;
	}

	public String getSbzczfile() {
		return this.sbzczfile;
	}

	public void setSbzczfile(String sbzczfile) {
		this.sbzczfile = sbzczfile;
	}

	public Date getJkspbkdsdate() {
		return this.jkspbkdsdate;
	}

	public void setJkspbkdsdate(Date jkspbkdsdate) {
		this.jkspbkdsdate = jkspbkdsdate;
	}

	public Date getJkspbkdedate() {
		return this.jkspbkdedate;
	}

	public void setJkspbkdedate(Date jkspbkdedate) {
		this.jkspbkdedate = jkspbkdedate;
	}

	public String getJkspbkdfile() {
		return this.jkspbkdfile;
	}

	public void setJkspbkdfile(String jkspbkdfile) {
		this.jkspbkdfile = jkspbkdfile;
	}

	/**
	 * The 3C name, dates and file are separate properties, so clearing the file does not clear its
	 * dates.
	 */
	public String getRzs3Cname() {
		return this.rzs3Cname;
	}

	public void setRzs3Cname(String rzs3Cname) {
		this.rzs3Cname = rzs3Cname;
	}

	public Date getRzs3Csdate() {
		return this.rzs3Csdate;
	}

	public void setRzs3Csdate(Date rzs3Csdate) {
		this.rzs3Csdate = rzs3Csdate;
	}

	public Date getRzs3Cedate() {
		return this.rzs3Cedate;
	}

	public void setRzs3Cedate(Date rzs3Cedate) {
		this.rzs3Cedate = rzs3Cedate;
	}

	public String getRzs3Cfile() {
		return this.rzs3Cfile;
	}

	public void setRzs3Cfile(String rzs3Cfile) {
		this.rzs3Cfile = rzs3Cfile;
	}

	/**
	 * The display-name accessors read and write the field without this. but behave the same as the
	 * accessors above; each name is stored apart from its code and is never looked up from it.
	 */
	public String getShopcodeName() {
		return shopcodeName;
	}

	public void setShopcodeName(String shopcodeName) {
		this.shopcodeName = shopcodeName;
	}

	public String getSbidName() {
		return sbidName;
	}

	public void setSbidName(String sbidName) {
		this.sbidName = sbidName;
	}

	public String getMktcodeName() {
		return mktcodeName;
	}

	public void setMktcodeName(String mktcodeName) {
		this.mktcodeName = mktcodeName;
	}

	public String getBrandcodeName() {
		return brandcodeName;
	}

	public void setBrandcodeName(String brandcodeName) {
		this.brandcodeName = brandcodeName;
	}

	/**
	 * ph_key is a primitive long, so it reads 0 until set and can never be null; the underscore
	 * accessor name gives the bean property ph_key, which matches the string in ID_KEY.
	 */
	public long getPh_key() {
		return ph_key;
	}

	public void setPh_key(long ph_key) {
		this.ph_key = ph_key;
	}

	/**
	 * Returns the expiry text exactly as stored, without parsing; comparing it as a date requires
	 * the caller to parse it first.
	 */
	public String getSfzdate() {
		return sfzdate;
	}

	public void setSfzdate(String sfzdate) {
		this.sfzdate = sfzdate;
	}

}
