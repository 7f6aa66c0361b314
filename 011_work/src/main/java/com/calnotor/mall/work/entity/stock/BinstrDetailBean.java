/*
 * Holds one bill detail row as a Spring Data MongoDB document in the dbusrmkt.v_binstrdetail
 * collection, built on BillAbstractBean. The package-private constants hold field names of this
 * class as strings: ph_key as ID_KEY, billno as MASTER_SLAVE_KEY, and rowno with direction asc as
 * ORDER_FLD and ORDER_DIR. Every other member is a field with a getter and setter pair that stores
 * and returns the value as given, with no checks or conversion.
 */
package com.calnotor.mall.work.entity.stock;

import com.calnotor.ocp.common.billservice.BillAbstractBean;

import java.util.Map;

import org.springframework.data.annotation.Transient;
import org.springframework.data.mongodb.core.mapping.Document;
import org.springframework.data.mongodb.core.mapping.Field;

/**
 * Spring Data reads and writes this type in this collection unless a call names another one. The
 * default mapping stores each non-transient field under its Java name, so renaming a field also
 * renames its key in stored documents.
 */
@Document(collection = "dbusrmkt.v_binstrdetail")
public class BinstrDetailBean extends BillAbstractBean{
	/**
	 * Pinning the serial version lets Java serialization still read instances written before later
	 * field changes. Changing the number makes those older serialized forms unreadable.
	 */
	private static final long serialVersionUID = -6702210718474431160L;
	/**
	 * The string must match a field name of this class exactly. If ph_key is renamed, this value
	 * has to change with it.
	 */
	static final String ID_KEY = "ph_key";
	/**
	 * The value is null, not an empty map, so any code reading it has to handle null.
	 */
	static final Map<String, Object> DEPENDENCY = null;
	/**
	 * Like ID_KEY, this is a field name held as a string, and it must follow any rename of billno.
	 */
	static final String MASTER_SLAVE_KEY = "billno";
	/**
	 * ORDER_FLD and ORDER_DIR hold the strings rowno and asc. Because rowno is an int that starts
	 * at 0, two rows that are never numbered both hold 0 and cannot be told apart by this field.
	 */
	static final String ORDER_FLD = "rowno";
	static final String ORDER_DIR = "asc";
	
	/**
	 * As a primitive long, the key reads as 0 rather than null until it is set.
	 */
	private long ph_key;
	private String billno;
	private int rowno;
	private String iszp;
	private String gdid;
	private String barcode;
	//管理模式
	private String manamode;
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
	 * hl starts at 1, while every other Double field in this class starts as null. setHl(null)
	 * still replaces the 1, because the setter does no check.
	 */
	private Double hl = new Double(1);
	/**
	 * The amount fields are boxed Double, so a value that is never set stays null instead of
	 * reading as 0.0. Unboxing a null one for arithmetic throws NullPointerException.
	 */
	private Double ssjs;
	private Double sssl;
	private Double sj;
	private Double sjje;
	private Double hsjj;
	private Double bhsjj;
	private Double hsjjje;
	private Double bhsjjje;
	private Double se;
	private Double jxtax;
	private String cdcode;
	private String gbcdcode_name;
	private String batchseq;
	
	/**
	 * These two carry the ss prefix also used by ssjs and sssl, followed by the same suffixes as
	 * hsjjje and bhsjjje. They are separate fields with their own accessors.
	 */
	private Double sshsjjje;
	private Double ssbhsjjje;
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
	 * The accessors from here on only return or assign a field. None of them validates, trims or
	 * copies its value.
	 */
	public String getGbcdcode_name() {
		return gbcdcode_name;
	}

	public void setGbcdcode_name(String gbcdcode_name) {
		this.gbcdcode_name = gbcdcode_name;
	}

	public String getManamode() {
		return manamode;
	}

	public void setManamode(String manamode) {
		this.manamode = manamode;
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
	 * Returns 0 until a row number is set. The value is the field that ORDER_FLD names.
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

	public String getBatchno() {
		return batchno;
	}

	public void setBatchno(String batchno) {
		this.batchno = batchno;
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
	 * Returns null unless setGbspcm_name has been called on this instance, because the transient
	 * field is not filled from the stored document.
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
