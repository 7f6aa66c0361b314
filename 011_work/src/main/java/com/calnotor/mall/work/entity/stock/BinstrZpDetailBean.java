/*
 * Maps rows of the dbusrmkt.v_binstrdetailzp collection to the same field names and types as
 * BinstrDetailBean, with the same ID_KEY, MASTER_SLAVE_KEY, ORDER_FLD and ORDER_DIR values. The
 * two classes differ in collection, serialVersionUID and field declaration order. Mapping goes by
 * field name, so a field added to or renamed in one class does not carry over to the other.
 * Accessors only store and return field values.
 */
package com.calnotor.mall.work.entity.stock;

import com.calnotor.ocp.common.billservice.BillAbstractBean;

import java.util.Map;

import org.springframework.data.annotation.Transient;
import org.springframework.data.mongodb.core.mapping.Document;
import org.springframework.data.mongodb.core.mapping.Field;

/**
 * The collection differs from BinstrDetailBean's only in the zp suffix. Spring Data uses it for
 * this type unless a call names another collection.
 */
@Document(collection = "dbusrmkt.v_binstrdetailzp")
public class BinstrZpDetailBean extends BillAbstractBean{
	/**
	 * This number is independent of BinstrDetailBean's, so serialized instances of one class
	 * cannot be read as the other.
	 */
	private static final long serialVersionUID = 8777662988023353406L;

	/**
	 * The string has to match the ph_key field name exactly, and it must change with any rename of
	 * that field.
	 */
	static final String ID_KEY = "ph_key";
	/**
	 * The value is null, not an empty map, so code reading it has to handle null.
	 */
	static final Map<String, Object> DEPENDENCY = null;
	static final String MASTER_SLAVE_KEY = "billno";
	/**
	 * ORDER_FLD and ORDER_DIR hold rowno and asc. Since rowno is an int starting at 0, rows that
	 * are never numbered all hold 0 and tie on this field.
	 */
	static final String ORDER_FLD = "rowno";
	static final String ORDER_DIR = "asc";

	/**
	 * As a primitive long, the key reads as 0 rather than null until it is set.
	 */
	private long ph_key;
	private String billno;
	/**
	 * This is the field ORDER_FLD names. It defaults to 0, never null.
	 */
	private int rowno;
	private String iszp;
	private String gdid;
	private String barcode;
	private String name;
	private String sample;
	private String spec;
	private String cshh;
	private String ppcode;
	private String catcode;
	private String ppname;
	private String catname;
	private String unit;
	/**
	 * Only hl starts non-null, at 1. The other Double fields stay null until set.
	 */
	private Double hl = new Double(1);
	/**
	 * Being boxed, these fields can hold null. Unboxing one for arithmetic before it is set throws
	 * NullPointerException.
	 */
	private Double ssjs;
	private Double sssl;
	private Double sj;
	private Double sjje;
	private String cdcode;
	private String gbcdcode_name;
	private String batchseq;
	//管理模式
	private String manamode;
	private Double hsjj;
	private Double bhsjj;
	private Double hsjjje;
	private Double bhsjjje;
	private String batchno;
	private String flag;
	private String suid;
	private Double dqkcsl;
	private String gbspcm;
	private String gbsphs;

	@Transient
	@Field("fgetwizardname (gbspcm, 'GOODSSIZE1')")
	private String gbspcm_name;

	@Transient
	@Field("fgetwizardname (gbsphs, 'GOODSCOLOR1')")
	private String gbsphs_name;

	/**
	 * Although these are declared last here, field order does not affect the mapped keys, because
	 * those come from the field names.
	 */
	private Double se;
	private Double jxtax;

	private Double sshsjjje;
	private Double ssbhsjjje;

	/**
	 * The accessors from here on return or assign their field unchanged, with no validation.
	 */
	public String getManamode() {
		return manamode;
	}

	public void setManamode(String manamode) {
		this.manamode = manamode;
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

	public Double getSe() {
		return se;
	}

	public void setSe(Double se) {
		this.se = se;
	}

	public Double getJxtax() {
		return jxtax;
	}

	public void setJxtax(Double jxtax) {
		this.jxtax = jxtax;
	}

	public Double getSshsjjje() {
		return sshsjjje;
	}

	public void setSshsjjje(Double sshsjjje) {
		this.sshsjjje = sshsjjje;
	}

	public Double getSsbhsjjje() {
		return ssbhsjjje;
	}

	public void setSsbhsjjje(Double ssbhsjjje) {
		this.ssbhsjjje = ssbhsjjje;
	}

	public String getBillno() {
		return billno;
	}

	public void setBillno(String billno) {
		this.billno = billno;
	}

	public String getPpname() {
		return ppname;
	}

	public void setPpname(String ppname) {
		this.ppname = ppname;
	}

	public String getCatname() {
		return catname;
	}

	public void setCatname(String catname) {
		this.catname = catname;
	}

	/**
	 * Returns 0 for a bean whose key was never set, because the field is primitive.
	 */
	public long getPh_key() {
		return ph_key;
	}

	public void setPh_key(long ph_key) {
		this.ph_key = ph_key;
	}

	/**
	 * Returns 0 for an unnumbered row, the same value a row explicitly numbered 0 would give.
	 */
	public int getRowno() {
		return rowno;
	}

	public void setRowno(int rowno) {
		this.rowno = rowno;
	}

	public String getIszp() {
		return iszp;
	}

	public void setIszp(String iszp) {
		this.iszp = iszp;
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

	public String getCshh() {
		return cshh;
	}

	public void setCshh(String cshh) {
		this.cshh = cshh;
	}

	public String getPpcode() {
		return ppcode;
	}

	public void setPpcode(String ppcode) {
		this.ppcode = ppcode;
	}

	public String getCatcode() {
		return catcode;
	}

	public void setCatcode(String catcode) {
		this.catcode = catcode;
	}

	public String getUnit() {
		return unit;
	}

	public void setUnit(String unit) {
		this.unit = unit;
	}

	/**
	 * Returns 1.0 for a new bean, and null only after setHl(null).
	 */
	public Double getHl() {
		return hl;
	}

	/**
	 * A null argument replaces the default of 1, because nothing is checked.
	 */
	public void setHl(Double hl) {
		this.hl = hl;
	}

	public Double getSsjs() {
		return ssjs;
	}

	public void setSsjs(Double ssjs) {
		this.ssjs = ssjs;
	}

	public Double getSssl() {
		return sssl;
	}

	public void setSssl(Double sssl) {
		this.sssl = sssl;
	}

	public Double getSj() {
		return sj;
	}

	public void setSj(Double sj) {
		this.sj = sj;
	}

	public Double getSjje() {
		return sjje;
	}

	public void setSjje(Double sjje) {
		this.sjje = sjje;
	}

	public String getCdcode() {
		return cdcode;
	}

	public void setCdcode(String cdcode) {
		this.cdcode = cdcode;
	}

	public String getBatchseq() {
		return batchseq;
	}

	public void setBatchseq(String batchseq) {
		this.batchseq = batchseq;
	}

	public String getBatchno() {
		return batchno;
	}

	public void setBatchno(String batchno) {
		this.batchno = batchno;
	}

	public String getGbcdcode_name() {
		return gbcdcode_name;
	}

	public void setGbcdcode_name(String gbcdcode_name) {
		this.gbcdcode_name = gbcdcode_name;
	}

	public String getFlag() {
		return flag;
	}

	public void setFlag(String flag) {
		this.flag = flag;
	}

	public String getSuid() {
		return suid;
	}

	public void setSuid(String suid) {
		this.suid = suid;
	}

	public Double getDqkcsl() {
		return dqkcsl;
	}

	public void setDqkcsl(Double dqkcsl) {
		this.dqkcsl = dqkcsl;
	}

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
	 * Returns null unless the setter has been called, because the transient field is not loaded
	 * from the stored document.
	 */
	public String getGbspcm_name() {
		return gbspcm_name;
	}

	public void setGbspcm_name(String gbspcm_name) {
		this.gbspcm_name = gbspcm_name;
	}

	public String getGbsphs_name() {
		return gbsphs_name;
	}

	/**
	 * Only this setter, or direct field access, ever gives gbsphs_name a value.
	 */
	public void setGbsphs_name(String gbsphs_name) {
		this.gbsphs_name = gbsphs_name;
	}
}
