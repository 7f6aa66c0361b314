/*
 * Holds one row of a stock loss bill, which Spring Data maps to the MongoDB collection
 * dbusrmkt.bpaldetail and which GoodsStockLossBean gathers in memory in its bpaldetail list. Rows
 * link to the head through billno and are ordered by rowno ascending, as the class constants name,
 * and ph_key is the field ID_KEY names. Two @Transient fields, gbspcm_name and gbsphs_name, sit
 * beside the stored codes gbspcm and gbsphs; the mapping skips them, so they hold only what a
 * caller sets. Accessors store and return values without checks or conversion.
 */
package com.calnotor.mall.work.entity.stock;

import com.calnotor.ocp.common.billservice.BillAbstractBean;

import java.util.Map;

import org.springframework.data.annotation.Transient;
import org.springframework.data.mongodb.core.mapping.Document;
import org.springframework.data.mongodb.core.mapping.Field;

/**
 * 报损单从表
 */
@Document(collection = "dbusrmkt.bpaldetail")
public class GoodsStockLossDetailBean extends BillAbstractBean {

	// /#DES(从表)
	private static final long serialVersionUID = 8843098458860871303L;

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
	 * Primitive long, so a row not yet keyed reads 0 rather than null.
	 */
	private long ph_key; // /#
	/**
	 * Must match the head's bill number for the row to join it through the field MASTER_SLAVE_KEY
	 * names.
	 */
	private String billno; // /billno#
	/**
	 * The field ORDER_FLD names for ascending order inside a bill; as an int it reads 0 until set.
	 */
	private int rowno; //	///rowno#
	private String gdid; //	///gdid# Y
	private String barcode; //	///barcde#
	private String manamode; //	///manamode#
	private String name; //	///name#
	private String sample; //	///sample#
	private String spec; //	///spec#
	private String ppcode; //	///ppcode#
	private String catid; //	///catid#
	private String ppname; //	///ppname#
	private String shelfcode; //	///shelfcode#
	/**
	 * The converting field below starts at 1.0, while unit itself starts null.
	 */
	private String unit; //	///unit#
	// 转换率
	private Double hl = 1.0d; // /hl#
	/**
	 * This Double and the ones after it start null, so arithmetic that unboxes them throws
	 * NullPointerException until they are set.
	 */
	private Double jxtax; //	///jxtax#
	private Double sj; //	///sj#
	private Double kl; //	///kl#
	private Double js; //	///js#
	private Double sl; //	///sl#
	private Double hsjj; //	///hsjj#
	private Double bhsjj; //	///bhsjj#
	private Double hsjjje; //	///hsjjje#
	private Double bhsjjje; //	///bhsjjje#
	private Double sjje; //	///sjje#
	
	/**
	 * Stored as a Double, not an integer, so sequence numbers read back as floating point.
	 */
	private Double batchseq; //	///batchseq#
	private String supid; //	///supid#
	private String wmid; //	///wmid#
	private String bpduid; //	///bpduid#
	private String catname; //	///catname#
	private String supname; //	///supname#
	/**
	 * Holds the code that gbspcm_name pairs with; only this code field is persisted.
	 */
	private String gbspcm; //	///gbspcm#
	private String gbsphs; //	///gbsphs#
	@Transient
	@Field("fgetwizardname (gbspcm, 'GOODSSIZE1')")
	private String gbspcm_name;
	/**
	 * Same as gbspcm_name: skipped by the mapping, so after a load it stays null until a caller
	 * fills it.
	 */
	@Transient
	@Field("fgetwizardname (gbsphs, 'GOODSCOLOR1')")
	private String gbsphs_name;
	

	public String getSupname() {
		return supname;
	}
	public void setSupname(String supname) {
		this.supname = supname;
	}
	/**
	 * Returns 0 for a row that has not been keyed.
	 */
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
	public String getCatname() {
		return catname;
	}
	public void setCatname(String catname) {
		this.catname = catname;
	}
	public Double getJxtax() {
		
		return jxtax;
	}
	public void setJxtax(Double jxtax) {
		
		this.jxtax = jxtax;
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
	public String getSample() {

		return sample;
	}
	public void setSample(String sample) {

		this.sample = sample;
	}
	public String getSpec() {
		return spec;
	}
	public void setSpec(String spec) {
		this.spec = spec;
	}
	public String getPpcode() {

		return ppcode;
	}
	public void setPpcode(String ppcode) {

		this.ppcode = ppcode;
	}
	public String getCatid() {

		return catid;
	}
	public void setCatid(String catid) {

		this.catid = catid;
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
	public String getUnit() {

		return unit;
	}
	public void setUnit(String unit) {

		this.unit = unit;
	}
	/**
	 * Returns 1.0 on a newly built row unless setHl replaced it.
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
	public Double getSj() {

		return sj;
	}
	public void setSj(Double sj) {

		this.sj = sj;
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
	public String getBpduid() {

		return bpduid;
	}
	public void setBpduid(String bpduid) {

		this.bpduid = bpduid;
	}
	/**
	 * Returns the stored code; its display name is kept apart in gbspcm_name.
	 */
	public String getGbspcm() {

		return gbspcm;
	}
	public void setGbspcm(String gbspcm) {

		this.gbspcm = gbspcm;
	}
	public String getGbsphs() {

		return gbsphs;
	}
	public void setGbsphs(String gbsphs) {

		this.gbsphs = gbsphs;
	}
	/**
	 * Null after a load from the store, because the field is transient; it carries a value only
	 * once setGbspcm_name has run.
	 */
	public String getGbspcm_name() {

		return gbspcm_name;
	}
	/**
	 * Sets the in-memory name only; saving the row does not keep it.
	 */
	public void setGbspcm_name(String gbspcm_name) {

		this.gbspcm_name = gbspcm_name;
	}
	/**
	 * Like getGbspcm_name, this returns null for a row read from the store until the setter runs.
	 */
	public String getGbsphs_name() {

		return gbsphs_name;
	}
	/**
	 * The value stays in memory only and is lost when the row is saved and read back.
	 */
	public void setGbsphs_name(String gbsphs_name) {

		this.gbsphs_name = gbsphs_name;
	}

}
