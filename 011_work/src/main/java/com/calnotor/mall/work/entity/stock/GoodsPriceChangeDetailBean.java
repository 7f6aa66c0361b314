/*
 * Holds one row of a goods price change bill, which Spring Data maps to the MongoDB collection
 * dbusrmkt.bcutprcdetail. Each row links to its bill through billno and is ordered by rowno
 * ascending, as the MASTER_SLAVE_KEY, ORDER_FLD and ORDER_DIR constants name, and ph_key is the
 * field ID_KEY names. The type only carries state: every getter returns its field as last stored
 * and every setter stores its argument without checks, so callers may fill and read fields in any
 * order. Several fields come in pairs, the second marked by an x or new prefix, such as gdid and
 * xgdid or hsjj and newhsjj, so one row holds both values side by side.
 */
package com.calnotor.mall.work.entity.stock;

import com.calnotor.ocp.common.billservice.BillAbstractBean;

import java.util.Map;

import org.springframework.data.mongodb.core.mapping.Document;

/**
 * 商品价格变价单
 */
@Document(collection = "dbusrmkt.bcutprcdetail")
public class GoodsPriceChangeDetailBean extends BillAbstractBean {

	// /#DES(从表)
	private static final long serialVersionUID = -9221668747557478482L;

	// 主键字段
	final static String ID_KEY = "ph_key";
	// 依赖子表数组
	final static Map<String, Object> DEPENDENCY = null;
	// 主表和子表关联字段
	final static String MASTER_SLAVE_KEY = "billno";
	// 排序字段
	final static String ORDER_FLD = "rowno";
	// 排序顺序
	final static String ORDER_DIR = "asc";

	/**
	 * Primitive long, so a row whose key was never set reads 0 rather than null; this is the field
	 * ID_KEY names.
	 */
	private long ph_key; // /#
	/**
	 * Ties the row to its bill; MASTER_SLAVE_KEY names this field, so rows of one bill share the
	 * same billno.
	 */
	private String billno; // /billno#
	/**
	 * The field ORDER_FLD names for ascending order within a bill; as an int it reads 0 until set.
	 */
	private int rowno; // /rowno#
	private String gdid; // /gdid# Y
	private String barcode; // /barcde#
	private String xgdid; // /新 gdid#
	private String xbarcode; // /新 barcde#
	private String manamode; // /manamode#
	private String name; // /name#
	private String spec; // /spec#
	private String catid; // /catid#
	private String ppcode; // /ppcode#
	private String ppname; // /ppname#
	private String shelfcode; // /shelfcode#
	/**
	 * Boxed Double, so unlike ph_key and rowno it can be null when the source leaves it out.
	 */
	private Double jxtax; // /jxtax#
	private String btduid; // /计价基本单位 btduid#
	private String unit; // /unit#
	/**
	 * The only numeric field with an initializer, so a new row reports 1.0 here while the other
	 * Double fields start as null.
	 */
	private Double hl = 1.0d; // /hl#
	/**
	 * This Double and those below it have no initializer, so an unset value is null, and unboxing
	 * one in arithmetic throws NullPointerException.
	 */
	private Double hsjj;
	private Double bhsjj;
	private Double sj;
	private Double xsj;
	private Double kl;
	private Double js;
	private Double sl;
	private Double hsjjje;
	private Double bhsjjje;
	private Double sjje;
	private Double xsjje;
	/**
	 * Held as a Double rather than an integer type, so sequence values come back as floating
	 * point.
	 */
	private Double batchseq; // /batchseq#
	private String supid;
	private String wmid;
	private String catname;
	private String supname;
	private Double hspsj;
	private Double bhspsj;
	private Double hspsje;
	private Double bhspsje;
	/**
	 * The new-prefixed fields from here to newbhspsje mirror hsjj, bhsjj, hspsj, bhspsj and their
	 * je amounts one for one, so a change to one set usually needs the matching change to the
	 * other.
	 */
	private Double newhsjj;
	private Double newbhsjj;
	private Double newhspsj;
	private Double newbhspsj;
	private Double newhsjjje;
	private Double newbhsjjje;
	private Double newhspsje;
	private Double newbhspsje;
	private String memo; // /memo#

	/**
	 * Kept as a String, unlike the Double price fields above, so any numeric use must parse it
	 * first and handle null or non-numeric text.
	 */
	private String pfj; // 批发价
	private String hyj; // 会员价
	/**
	 * Boxed like the amounts above, so it stays null until setLossmoney is called.
	 */
	private Double lossmoney;

	// 是否样品
	private String sample;
	// 是否为赠品
	private String iszp;
	
	/**
	 * Returns 0 for a row that has not been keyed yet.
	 */
	public long getPh_key() {

		return ph_key;
	}
	
	public Double getLossmoney() {
		return lossmoney;
	}

	public void setLossmoney(Double lossmoney) {
		this.lossmoney = lossmoney;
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

	/**
	 * Gives the sort position inside the bill; 0 when never assigned.
	 */
	public int getRowno() {

		return rowno;
	}

	public void setRowno(int rowno) {

		this.rowno = rowno;
	}

	public String getGdid() {

		return gdid;
	}

	public void setGdid(String gdid) {

		this.gdid = gdid;
	}

	public String getBarcode() {

		return barcode;
	}

	public void setBarcode(String barcode) {

		this.barcode = barcode;
	}

	public String getXgdid() {

		return xgdid;
	}

	public void setXgdid(String xgdid) {

		this.xgdid = xgdid;
	}

	public String getXbarcode() {

		return xbarcode;
	}

	public void setXbarcode(String xbarcode) {

		this.xbarcode = xbarcode;
	}

	public String getManamode() {

		return manamode;
	}

	public void setManamode(String manamode) {

		this.manamode = manamode;
	}

	public String getName() {

		return name;
	}

	public void setName(String name) {

		this.name = name;
	}

	public String getSpec() {

		return spec;
	}

	public void setSpec(String spec) {

		this.spec = spec;
	}

	public String getCatid() {

		return catid;
	}

	public void setCatid(String catid) {

		this.catid = catid;
	}

	public String getPpcode() {

		return ppcode;
	}

	public void setPpcode(String ppcode) {

		this.ppcode = ppcode;
	}

	public String getPpname() {

		return ppname;
	}

	public void setPpname(String ppname) {

		this.ppname = ppname;
	}

	public String getShelfcode() {

		return shelfcode;
	}

	public void setShelfcode(String shelfcode) {

		this.shelfcode = shelfcode;
	}

	public Double getJxtax() {

		return jxtax;
	}

	public void setJxtax(Double jxtax) {

		this.jxtax = jxtax;
	}

	public String getBtduid() {

		return btduid;
	}

	public void setBtduid(String btduid) {

		this.btduid = btduid;
	}

	public String getUnit() {

		return unit;
	}

	public void setUnit(String unit) {

		this.unit = unit;
	}

	/**
	 * Returns 1.0 on a freshly built row unless setHl replaced it.
	 */
	public Double getHl() {

		return hl;
	}

	/**
	 * Accepts null, which overwrites the 1.0 default; getHl then returns null.
	 */
	public void setHl(Double hl) {

		this.hl = hl;
	}

	public Double getHsjj() {

		return hsjj;
	}

	public void setHsjj(Double hsjj) {

		this.hsjj = hsjj;
	}

	public Double getBhsjj() {

		return bhsjj;
	}

	public void setBhsjj(Double bhsjj) {

		this.bhsjj = bhsjj;
	}

	public Double getSj() {

		return sj;
	}

	public void setSj(Double sj) {

		this.sj = sj;
	}

	public Double getXsj() {

		return xsj;
	}

	public void setXsj(Double xsj) {

		this.xsj = xsj;
	}

	public Double getKl() {

		return kl;
	}

	public void setKl(Double kl) {

		this.kl = kl;
	}

	public Double getJs() {

		return js;
	}

	public void setJs(Double js) {

		this.js = js;
	}

	public Double getSl() {

		return sl;
	}

	public void setSl(Double sl) {

		this.sl = sl;
	}

	public Double getHsjjje() {

		return hsjjje;
	}

	public void setHsjjje(Double hsjjje) {

		this.hsjjje = hsjjje;
	}

	public Double getBhsjjje() {

		return bhsjjje;
	}

	public void setBhsjjje(Double bhsjjje) {

		this.bhsjjje = bhsjjje;
	}

	public Double getSjje() {

		return sjje;
	}

	public void setSjje(Double sjje) {

		this.sjje = sjje;
	}

	public Double getXsjje() {

		return xsjje;
	}

	public void setXsjje(Double xsjje) {

		this.xsjje = xsjje;
	}

	public Double getBatchseq() {

		return batchseq;
	}

	public void setBatchseq(Double batchseq) {

		this.batchseq = batchseq;
	}

	public String getSupid() {

		return supid;
	}

	public void setSupid(String supid) {

		this.supid = supid;
	}

	public String getWmid() {

		return wmid;
	}

	public void setWmid(String wmid) {

		this.wmid = wmid;
	}

	public String getCatname() {

		return catname;
	}

	public void setCatname(String catname) {

		this.catname = catname;
	}

	public String getSupname() {

		return supname;
	}

	public void setSupname(String supname) {

		this.supname = supname;
	}

	public Double getHspsj() {

		return hspsj;
	}

	public void setHspsj(Double hspsj) {

		this.hspsj = hspsj;
	}

	public Double getBhspsj() {

		return bhspsj;
	}

	public void setBhspsj(Double bhspsj) {

		this.bhspsj = bhspsj;
	}

	public Double getHspsje() {

		return hspsje;
	}

	public void setHspsje(Double hspsje) {

		this.hspsje = hspsje;
	}

	public Double getBhspsje() {

		return bhspsje;
	}

	public void setBhspsje(Double bhspsje) {

		this.bhspsje = bhspsje;
	}

	/**
	 * Pairs with getHsjj: the two can differ on one row, and neither is derived from the other
	 * here.
	 */
	public Double getNewhsjj() {

		return newhsjj;
	}

	public void setNewhsjj(Double newhsjj) {

		this.newhsjj = newhsjj;
	}

	public Double getNewbhsjj() {

		return newbhsjj;
	}

	public void setNewbhsjj(Double newbhsjj) {

		this.newbhsjj = newbhsjj;
	}

	public Double getNewhspsj() {

		return newhspsj;
	}

	public void setNewhspsj(Double newhspsj) {

		this.newhspsj = newhspsj;
	}

	public Double getNewbhspsj() {

		return newbhspsj;
	}

	public void setNewbhspsj(Double newbhspsj) {

		this.newbhspsj = newbhspsj;
	}

	public Double getNewhsjjje() {

		return newhsjjje;
	}

	public void setNewhsjjje(Double newhsjjje) {

		this.newhsjjje = newhsjjje;
	}

	public Double getNewbhsjjje() {

		return newbhsjjje;
	}

	public void setNewbhsjjje(Double newbhsjjje) {

		this.newbhsjjje = newbhsjjje;
	}

	public Double getNewhspsje() {

		return newhspsje;
	}

	public void setNewhspsje(Double newhspsje) {

		this.newhspsje = newhspsje;
	}

	public Double getNewbhspsje() {

		return newbhspsje;
	}

	public void setNewbhspsje(Double newbhspsje) {

		this.newbhspsje = newbhspsje;
	}

	public String getMemo() {

		return memo;
	}

	public void setMemo(String memo) {

		this.memo = memo;
	}

	/**
	 * Returns the text exactly as stored, with no formatting or conversion.
	 */
	public String getPfj() {
		return pfj;
	}

	public void setPfj(String pfj) {
		this.pfj = pfj;
	}
	public String getHyj() {
		return hyj;
	}

	public void setHyj(String hyj) {
		this.hyj = hyj;
	}
	
	/**
	 * Returns the stored text unchanged; the class puts no limit on its values.
	 */
	public String getSample() {
		return sample;
	}

	public void setSample(String sample) {
		this.sample = sample;
	}

	public String getIszp() {
		return iszp;
	}

	/**
	 * Stores the flag text as given; null is accepted.
	 */
	public void setIszp(String iszp) {
		this.iszp = iszp;
	}
}
