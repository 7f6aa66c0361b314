/*
 * Maps the head of a shop-change bill to the MongoDB collection bshopchghead, extending
 * BillAbstractHeadBean instead of the line base class. The head holds the shop's current
 * attributes next to new values (newspid, newspname, newspbuildarea, newsplettarea), plus an
 * effective date and a creation date. Its detail rows are BShopChgDetBean objects in the
 * bshopchgdet list, which Spring Data does not persist, so rows are saved and loaded through their
 * own collection and joined by billno. Accessors read or write one field each with no checks. The
 * static constants name keys as strings and are not read in this class.
 */
package com.calnotor.mall.entity.mallpub;

import com.calnotor.ocp.common.billservice.BillAbstractHeadBean;
import com.calnotor.omd.storage.Virtual;

import java.util.Date;
import java.util.List;
import java.util.Map;

import org.springframework.data.annotation.Transient;
import org.springframework.data.mongodb.core.mapping.Document;

/**
 * Spring Data writes heads here and details to bshopchgdet; saving a head does not write its rows.
 */
@Document(collection = "bshopchghead")
public class BShopChgHeadBean extends BillAbstractHeadBean{

	private static final long serialVersionUID = 1L;

	final static String ID_KEY = "ph_key";
	
	/**
	 * One bill number per head; billno is not declared in this class.
	 */
	final static String[] UNIQUE_KEYS = { "billno" };
	
	/**
	 * Null, not an empty map.
	 */
	final static Map<String, Object> DEPENDENCY = null;
	
	final static String MASTER_SLAVE_KEY = "billno";
	
	//日志标识
	final static boolean ISLOG = true;
	
	//单据类型
	private String  billtype;
	//经营方式
	private String muid;
	//经营方式名称
	private String muid_name;
	//备注
	private String memo;
	//生效日期
	private Date effdate;
	//门店编号
	private String spid;
	//门店名称
	@Virtual
	private String spid_name;
	//门店业态
	private String  spmode;
	//门店类型
	private String sptype;
	//门店大区
	private String region;
	//门店大区名称
	@Virtual
	private String region_name;
	//门店状态
	private String spstatus;
	//公共面积
	private double  spbuildarea;
	//自用面积
	private double  splettarea;
	//公共面积新单位
	private double  newspbuildarea;
	//自用面积新单位
	private double  newsplettarea;
	//平台业
	private String  bfid;
	//资产类别
	private String  mcid;
	//媒体资源标识码
	private String  media;
	
	//尺寸
	private String spec;
	//商户号
	private String  ownerid;
	//创建日期
	private Date createdate;
	//新门店编号
	private String  newspid;
	//新门店名称
	private String  newspname;
	//区组
	private String  oik;
	//摊和系数
	private double poolcoeffi;
	//资产类型
	private String assettype;
	//摊和比例
	private double poolrate;
	
	@Transient
	private List<BShopChgDetBean> bshopchgdet;
	
	/**
	 * Returns the held list itself, so changes through the returned list affect this head; null
	 * when nothing was set.
	 */
	public List<BShopChgDetBean> getBshopchgdet() {
		return bshopchgdet;
	}
	/**
	 * Keeps the given list reference without copying it; passing null clears the rows on this
	 * object only, not in storage.
	 */
	public void setBshopchgdet(List<BShopChgDetBean> bshopchgdet) {
		this.bshopchgdet = bshopchgdet;
	}
	public String getBilltype() {
		return billtype;
	}
	public void setBilltype(String billtype) {
		this.billtype = billtype;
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
	public String getMemo() {
		return memo;
	}
	public void setMemo(String memo) {
		this.memo = memo;
	}
	/**
	 * effdate and createdate are kept as the Date references given, so later changes to those
	 * objects show up here.
	 */
	public Date getEffdate() {
		return effdate;
	}
	public void setEffdate(Date effdate) {
		this.effdate = effdate;
	}
	public String getSpid() {
		return spid;
	}
	public void setSpid(String spid) {
		this.spid = spid;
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
	public String getRegion() {
		return region;
	}
	public void setRegion(String region) {
		this.region = region;
	}
	public String getSpstatus() {
		return spstatus;
	}
	public void setSpstatus(String spstatus) {
		this.spstatus = spstatus;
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
	/**
	 * The new area values sit next to spbuildarea and splettarea and default to 0.0; nothing here
	 * copies the old values into them.
	 */
	public double getNewspbuildarea() {
		return newspbuildarea;
	}
	public void setNewspbuildarea(double newspbuildarea) {
		this.newspbuildarea = newspbuildarea;
	}
	public double getNewsplettarea() {
		return newsplettarea;
	}
	public void setNewsplettarea(double newsplettarea) {
		this.newsplettarea = newsplettarea;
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
	
	public String getOwnerid() {
		return ownerid;
	}
	public void setOwnerid(String ownerid) {
		this.ownerid = ownerid;
	}
	public Date getCreatedate() {
		return createdate;
	}
	public void setCreatedate(Date createdate) {
		this.createdate = createdate;
	}
	/**
	 * newspid and newspname are independent of spid and spid_name; no code here keeps them in
	 * step.
	 */
	public String getNewspid() {
		return newspid;
	}
	public void setNewspid(String newspid) {
		this.newspid = newspid;
	}
	public String getNewspname() {
		return newspname;
	}
	public void setNewspname(String newspname) {
		this.newspname = newspname;
	}
	public String getOik() {
		return oik;
	}
	public void setOik(String oik) {
		this.oik = oik;
	}
	public double getPoolcoeffi() {
		return poolcoeffi;
	}
	public void setPoolcoeffi(double poolcoeffi) {
		this.poolcoeffi = poolcoeffi;
	}
	public String getAssettype() {
		return assettype;
	}
	public void setAssettype(String assettype) {
		this.assettype = assettype;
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
	public String getSpid_name() {
		return spid_name;
	}
	public void setSpid_name(String spid_name) {
		this.spid_name = spid_name;
	}
	public String getRegion_name() {
		return region_name;
	}
	public void setRegion_name(String region_name) {
		this.region_name = region_name;
	}

	private String spggtype;

	public String getSpggtype() {
		return spggtype;
	}

	public void setSpggtype(String spggtype) {
		this.spggtype = spggtype;
	}

	/**
	 * Added after the other accessors, like spggtype, faceprice and lowprice; position has no
	 * effect on mapping.
	 */
	private String sylx;

	public String getSylx() {
		return sylx;
	}

	public void setSylx(String sylx) {
		this.sylx = sylx;
	}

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

	/**
	 * Any double is accepted; nothing compares it with faceprice.
	 */
	public void setLowprice(double lowprice) {
		this.lowprice = lowprice;
	}
}
