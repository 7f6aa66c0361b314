/*
 * Maps rows of the dbusrmkt.bmovedetail collection through Spring Data MongoDB on top of
 * BillAbstractBean. It declares ID_KEY and MASTER_SLAVE_KEY like the Binstr detail beans but no
 * ORDER_FLD or ORDER_DIR, and its row number field is drowno rather than rowno. Numeric fields are
 * primitive, so unset ones read as 0 or 0.0 rather than null. Three fields start with non-empty
 * defaults: manamode "1", suid "00" and hl 1.
 */
package com.calnotor.mall.work.entity.stock;

import com.calnotor.ocp.common.billservice.BillAbstractBean;

import java.util.Map;

import org.springframework.data.mongodb.core.mapping.Document;

/**
 * Spring Data uses this collection for the type unless a call names another one. Each field is
 * stored under its Java name, so a rename changes the stored key.
 */
@Document(collection = "dbusrmkt.bmovedetail")
public class BmoveDetailBean extends BillAbstractBean{
	/**
	 * Pinning the serial version keeps older serialized instances readable after field changes.
	 * Changing the number breaks them.
	 */
	private static final long serialVersionUID = 3156054537889035566L;
	/**
	 * The string must match the ph_key field name, and it must follow any rename of that field.
	 */
	static final String ID_KEY = "ph_key";
	/**
	 * The value is null, not an empty map, so code reading it has to handle null.
	 */
	static final Map<String, Object> DEPENDENCY = null;
	static final String MASTER_SLAVE_KEY = "billno";
	private long ph_key;
	private String billno;
	/**
	 * This class has no ORDER_FLD naming drowno. The field starts at 0 like any int.
	 */
	private int drowno;
	private String gbid;
	private String barcode;
	private String gbname;
	//管理模式
	private String manamode = "1";
	private String spec;
	private String catid;
	private String catname;
	private String ppcode;
	private String ppname;
	private String shelfcode;
	private String supid;
	private String supcode;
	private String supname;
	private String wmid;
	/**
	 * Starts as "00", so a bean that never has suid set still stores "00".
	 */
	private String suid = "00";
	private String unit;
	/**
	 * hl is the only numeric field with a non-zero default. setHl accepts any double, including 0.
	 */
	private double hl = 1;
	/**
	 * Primitive doubles cannot hold null, so a value that was never set and an explicit 0.0 look
	 * the same to readers.
	 */
	private double jxtax;
	private double hsjj;
	private double bhsjj;
	private double sj;
	private double kl;
	/**
	 * fhjs, fhsl, fhhsjjje and fhbhsjjje form one group, and shjs, shsl, shhsjjje and shbhsjjje
	 * form another with matching suffixes. Each of the eight is a separate stored field.
	 */
	private double fhjs;
	private double fhsl;
	private double fhhsjjje;
	private double fhbhsjjje;
	private double shjs;
	private double shsl;
	private double shhsjjje;
	private double shbhsjjje;
	private double sjje;
	private String batchseq;
	private String md;
	/**
	 * kcsl and kchsjjje start at 0.0 like the other doubles, until a setter assigns them.
	 */
	private double kcsl;
	private double kchsjjje;
	//零售折扣率
	private double skl;

	/**
	 * The accessors from here on return or assign their field unchanged, with no validation.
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
	public int getDrowno() {
		return drowno;
	}
	public void setDrowno(int drowno) {
		this.drowno = drowno;
	}
	public String getGbid() {
		return gbid;
	}
	public void setGbid(String gbid) {
		this.gbid = gbid;
	}
	public String getBarcode() {
		return barcode;
	}
	public void setBarcode(String barcode) {
		this.barcode = barcode;
	}
	public String getGbname() {
		return gbname;
	}
	public void setGbname(String gbname) {
		this.gbname = gbname;
	}
	public String getManamode() {
		return manamode;
	}
	public void setManamode(String manamode) {
		this.manamode = manamode;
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
	public String getCatname() {
		return catname;
	}
	public void setCatname(String catname) {
		this.catname = catname;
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
	public String getSupid() {
		return supid;
	}
	public void setSupid(String supid) {
		this.supid = supid;
	}
	public String getSupname() {
		return supname;
	}
	public void setSupname(String supname) {
		this.supname = supname;
	}
	public String getWmid() {
		return wmid;
	}
	public void setWmid(String wmid) {
		this.wmid = wmid;
	}
	public String getSuid() {
		return suid;
	}
	public void setSuid(String suid) {
		this.suid = suid;
	}
	public String getUnit() {
		return unit;
	}
	public void setUnit(String unit) {
		this.unit = unit;
	}
	public double getHl() {
		return hl;
	}
	/**
	 * Overwrites the default of 1 with whatever value is passed.
	 */
	public void setHl(double hl) {
		this.hl = hl;
	}
	public double getJxtax() {
		return jxtax;
	}
	public void setJxtax(double jxtax) {
		this.jxtax = jxtax;
	}
	
	public double getHsjj() {
		return hsjj;
	}
	public void setHsjj(double hsjj) {
		this.hsjj = hsjj;
	}
	
	public double getBhsjj() {
		return bhsjj;
	}
	public void setBhsjj(double bhsjj) {
		this.bhsjj = bhsjj;
	}
	public double getSj() {
		return sj;
	}
	public void setSj(double sj) {
		this.sj = sj;
	}
	public double getKl() {
		return kl;
	}
	public void setKl(double kl) {
		this.kl = kl;
	}

	public double getFhjs() {
		return fhjs;
	}
	public void setFhjs(double fhjs) {
		this.fhjs = fhjs;
	}

	public double getFhsl() {
		return fhsl;
	}
	public void setFhsl(double fhsl) {
		this.fhsl = fhsl;
	}

	public double getShjs() {
		return shjs;
	}
	public void setShjs(double shjs) {
		this.shjs = shjs;
	}
	public double getShsl() {
		return shsl;
	}
	public void setShsl(double shsl) {
		this.shsl = shsl;
	}
	public double getShhsjjje() {
		return shhsjjje;
	}
	public void setShhsjjje(double shhsjjje) {
		this.shhsjjje = shhsjjje;
	}
	public double getShbhsjjje() {
		return shbhsjjje;
	}
	public void setShbhsjjje(double shbhsjjje) {
		this.shbhsjjje = shbhsjjje;
	}
	public double getSjje() {
		return sjje;
	}
	public void setSjje(double sjje) {
		this.sjje = sjje;
	}
	public String getBatchseq() {
		return batchseq;
	}
	public void setBatchseq(String batchseq) {
		this.batchseq = batchseq;
	}
	public String getMd() {
		return md;
	}
	public void setMd(String md) {
		this.md = md;
	}
	public double getKcsl() {
		return kcsl;
	}
	public void setKcsl(double kcsl) {
		this.kcsl = kcsl;
	}
	public double getKchsjjje() {
		return kchsjjje;
	}
	public void setKchsjjje(double kchsjjje) {
		this.kchsjjje = kchsjjje;
	}
	/**
	 * The accessors for supcode, fhhsjjje and fhbhsjjje sit here, after md and kcsl, rather than
	 * next to their fields. Their order has no effect on mapping.
	 */
	public String getSupcode() {
		return supcode;
	}
	public void setSupcode(String supcode) {
		this.supcode = supcode;
	}
	public double getFhhsjjje() {
		return fhhsjjje;
	}
	public void setFhhsjjje(double fhhsjjje) {
		this.fhhsjjje = fhhsjjje;
	}
	public double getFhbhsjjje() {
		return fhbhsjjje;
	}
	public void setFhbhsjjje(double fhbhsjjje) {
		this.fhbhsjjje = fhbhsjjje;
	}

	/**
	 * Returns 0.0 until setSkl is called, because the field has no initial value.
	 */
	public double getSkl() {
		return skl;
	}

	public void setSkl(double skl) {
		this.skl = skl;
	}
}
