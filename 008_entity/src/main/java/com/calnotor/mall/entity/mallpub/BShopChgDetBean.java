/*
 * Maps one detail row of a shop-change bill to the MongoDB collection bshopchgdet. The row repeats
 * a shop's attributes: ids, names, status, region, mode and type, areas, pooling coefficient and
 * rate, opening date, face and low prices. Rows link to a BShopChgHeadBean by billno, and that
 * head keeps them in a list that is not persisted. Every accessor reads or writes one field
 * directly, with no checks or derived values. Unlike the contract line beans, this class declares
 * no uniqueness keys and has a logging flag set to true.
 */
package com.calnotor.mall.entity.mallpub;

import com.calnotor.ocp.common.billservice.BillAbstractBean;

import java.util.Date;
import java.util.Map;

import org.springframework.data.mongodb.core.mapping.Document;

/**
 * Stored apart from its head, whose documents go to bshopchghead; the two are joined only through
 * billno.
 */
@Document(collection = "bshopchgdet")
public class BShopChgDetBean extends BillAbstractBean{

	private static final long serialVersionUID = 1L;

	final static String ID_KEY = "ph_key";
	
	/**
	 * Empty, so no field combination is named as unique for these rows, not even billno with
	 * browno.
	 */
	final static String[] UNIQUE_KEYS = { };
	
	/**
	 * Null rather than an empty map; readers have to handle null.
	 */
	final static Map<String, Object> DEPENDENCY = null;
	
	/**
	 * billno is the field a detail row shares with the head bill it belongs to.
	 */
	final static String MASTER_SLAVE_KEY = "billno";
	
	//日志标识
    final static boolean ISLOG = true;
	
	//单据号
	private String  billno;
	//单据行号
	private int     browno;
	//门店编号
	private String spid;
	//门店名称
	private String spcname;
	//门店英文名称
	private String spename;
	//门店状态 
	private String spstatus;
	//经营方式 
	private String muid;
	//经营方式名称
	private String muid_name;
	//门店大区
	private String region;
	//门店大区名称
	private String region_name;
	//门店业态
	private String spmode;
	//门店类型
	private String sptype;
	//公共面积
	private double spbuildarea;
	//自用面积
	private double splettarea;
	//平台业
	private String bfid;
	//资产类别
	private String mcid;
	//媒体资源标识码
	private String media;
	//备注
	private String memo;
	//开业时间
	private Date spstartdate;
	//海报
	private String spcfhb;
	//账套号
	private String spsource;
	//尺寸
	private String spec;
	//商户号
	private String ownerid;
	//区组
	private String oik;
	//摊和系数
	private double poolcoeffi;
	//摊和比例
	private double poolrate;
	public String getBillno() {
		return billno;
	}
	public void setBillno(String billno) {
		this.billno = billno;
	}
	/**
	 * browno is an int, so an unset row number reads as 0.
	 */
	public int getBrowno() {
		return browno;
	}
	public void setBrowno(int browno) {
		this.browno = browno;
	}
	public String getSpid() {
		return spid;
	}
	public void setSpid(String spid) {
		this.spid = spid;
	}
	public String getSpcname() {
		return spcname;
	}
	public void setSpcname(String spcname) {
		this.spcname = spcname;
	}
	public String getSpename() {
		return spename;
	}
	public void setSpename(String spename) {
		this.spename = spename;
	}
	public String getSpstatus() {
		return spstatus;
	}
	public void setSpstatus(String spstatus) {
		this.spstatus = spstatus;
	}
	public String getMuid() {
		return muid;
	}
	public void setMuid(String muid) {
		this.muid = muid;
	}
	public String getMuid_name() {
		return muid_name;
	}
	public void setMuid_name(String muid_name) {
		this.muid_name = muid_name;
	}
	public String getRegion() {
		return region;
	}
	public void setRegion(String region) {
		this.region = region;
	}
	public String getRegion_name() {
		return region_name;
	}
	public void setRegion_name(String region_name) {
		this.region_name = region_name;
	}
	public String getSpmode() {
		return spmode;
	}
	public void setSpmode(String spmode) {
		this.spmode = spmode;
	}
	public String getSptype() {
		return sptype;
	}
	public void setSptype(String sptype) {
		this.sptype = sptype;
	}
	public double getSpbuildarea() {
		return spbuildarea;
	}
	public void setSpbuildarea(double spbuildarea) {
		this.spbuildarea = spbuildarea;
	}
	public double getSplettarea() {
		return splettarea;
	}
	public void setSplettarea(double splettarea) {
		this.splettarea = splettarea;
	}
	public String getBfid() {
		return bfid;
	}
	public void setBfid(String bfid) {
		this.bfid = bfid;
	}
	public String getMcid() {
		return mcid;
	}
	public void setMcid(String mcid) {
		this.mcid = mcid;
	}
	public String getMedia() {
		return media;
	}
	public void setMedia(String media) {
		this.media = media;
	}
	public String getMemo() {
		return memo;
	}
	public void setMemo(String memo) {
		this.memo = memo;
	}
	/**
	 * The setter keeps the Date reference it is given, with no copy, so changing that Date object
	 * later also changes this bean.
	 */
	public Date getSpstartdate() {
		return spstartdate;
	}
	public void setSpstartdate(Date spstartdate) {
		this.spstartdate = spstartdate;
	}
	public String getSpcfhb() {
		return spcfhb;
	}
	public void setSpcfhb(String spcfhb) {
		this.spcfhb = spcfhb;
	}
	public String getSpsource() {
		return spsource;
	}
	public void setSpsource(String spsource) {
		this.spsource = spsource;
	}
	public String getOwnerid() {
		return ownerid;
	}
	public void setOwnerid(String ownerid) {
		this.ownerid = ownerid;
	}
	public String getOik() {
		return oik;
	}
	public void setOik(String oik) {
		this.oik = oik;
	}
	/**
	 * Both pooling values are doubles that default to 0.0; nothing here relates one to the other
	 * or limits their range.
	 */
	public double getPoolcoeffi() {
		return poolcoeffi;
	}
	public void setPoolcoeffi(double poolcoeffi) {
		this.poolcoeffi = poolcoeffi;
	}
	public double getPoolrate() {
		return poolrate;
	}
	public void setPoolrate(double poolrate) {
		this.poolrate = poolrate;
	}
	public String getSpec() {
		return spec;
	}
	public void setSpec(String spec) {
		this.spec = spec;
	}

	/**
	 * Declared after the accessors; field order does not matter to the mapping, so this field is
	 * stored like the others above.
	 */
	private String spggtype;

	public String getSpggtype() {
		return spggtype;
	}

	public void setSpggtype(String spggtype) {
		this.spggtype = spggtype;
	}

	/**
	 * faceprice and lowprice are independent doubles; no check keeps lowprice at or below
	 * faceprice, or either one non-negative.
	 */
	private double faceprice;

	public double getFaceprice() {
		return faceprice;
	}

	public void setFaceprice(double faceprice) {
		this.faceprice = faceprice;
	}

	private double lowprice;

	public double getLowprice() {
		return lowprice;
	}

	public void setLowprice(double lowprice) {
		this.lowprice = lowprice;
	}
}
