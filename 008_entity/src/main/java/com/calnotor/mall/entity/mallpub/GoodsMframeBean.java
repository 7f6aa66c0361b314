/*
 * Holds one record of the goodsmframe MongoDB collection, which the class comment calls a platform
 * classification of goods, as private fields behind plain getters and setters. No accessor
 * validates, converts or copies a value, so what a caller sets is exactly what is stored and later
 * returned. Three String fields carry @Virtual annotations that pair a *_name field with an id
 * field plus ent_id. No method here fills those name fields, so they stay null until set. The
 * static constants are package-private, and no method in this class reads them.
 */
package com.calnotor.mall.entity.mallpub;

import com.calnotor.ocp.common.billservice.BillAbstractBean;
import com.calnotor.omd.storage.Virtual;

import org.springframework.data.mongodb.core.mapping.Document;

//商品平台归类
@Document(collection = "goodsmframe")
public class GoodsMframeBean extends BillAbstractBean {

    /**
     * Fixed serialization id: when instances are serialized, a stream written under a different
     * value is rejected when it is read back.
     */
    private static final long serialVersionUID = 1L;

    static final String ID_KEY      		   = "ph_key";
    
    /**
     * This array has one element, not three: the text joins gmfmarket, gmfmfid and gmfgdid with
     * commas. The other beans here list one key per element.
     */
    static final String UNIQUE_KEYS[]          = {"gmfmarket,gmfmfid,gmfgdid"};
    
	/**
	 * Refers to the gmfgdid field below, which is also the last of the three names in the
	 * UNIQUE_KEYS text.
	 */
	static final String MASTER_SLAVE_KEY       = "gmfgdid";
    
	private String gmfgdid;
	private String gmfmfid;
	/**
	 * Linked to gmfmfid only through the annotation's from list. No method here derives this value
	 * from gmfmfid, and the setter below can overwrite it directly.
	 */
	@Virtual(from="ent_id,gmfmfid",key="ent_id,spid", 
            to="spid_name", type="mall.filter.mdm.db", method="v_shoplist")
	private String gmfmfid_name;
	private String gmfmarket;
	/**
	 * Linked to gmfmarket only through the annotation's from list. The value is not recomputed
	 * when setGmfmarket changes the id.
	 */
	@Virtual(from="ent_id,gmfmarket",key="ent_id,muid", 
            to="muid_name", type="mall.filter.mdm.db", method="manaunit")
	private String gmfmarket_name;
	private String gmfstatus;
	private String gmfsupid;
	/**
	 * Linked to gmfsupid only through the annotation's from list. As with the other name fields,
	 * nothing keeps it in step with its id.
	 */
	@Virtual(from="ent_id,gmfsupid",key="ent_id,sbid", 
            to="sbid_name", type="mall.filter.mdm.db", method="v_supplierbase")
	private String gmfsupid_name;
	private String gmfwmid;
	private String gmftaxtype;
	/**
	 * This and every other double field start at 0.0 in a new bean, so an unset value reads the
	 * same as an explicit zero. The String fields start as null.
	 */
	private double gmfxstax;
	private double gmfxftax;
	private double gmfkl;
	private double gmfke;
	/**
	 * Same name and type as the contno field of LeaseChangeGbHdBean below; nothing in either class
	 * links the two.
	 */
	private String contno;
	private String brandcounter;
	private String bmcode;
	private String gbjjfs;
	private double gmfjxtax;
	private double gmfhsjj;
	private double gmfsj;
	private String isdj;
	private double sjjd;
	private String iszk;
	private String isyj;
	private String gmfanalcode;
	
	/**
	 * Accessors from here down each read or assign one field with no null or range check, so for
	 * example setGmfkl(-5) stores -5.0 unchanged.
	 */
	public String getGmfgdid() {
		return gmfgdid;
	}
	public void setGmfgdid(String gmfgdid) {
		this.gmfgdid = gmfgdid;
	}
	public String getGmfmfid() {
		return gmfmfid;
	}
	public void setGmfmfid(String gmfmfid) {
		this.gmfmfid = gmfmfid;
	}
	public String getGmfmarket() {
		return gmfmarket;
	}
	public void setGmfmarket(String gmfmarket) {
		this.gmfmarket = gmfmarket;
	}
	public String getGmfstatus() {
		return gmfstatus;
	}
	public void setGmfstatus(String gmfstatus) {
		this.gmfstatus = gmfstatus;
	}
	public String getGmfsupid() {
		return gmfsupid;
	}
	public void setGmfsupid(String gmfsupid) {
		this.gmfsupid = gmfsupid;
	}
	public String getGmfwmid() {
		return gmfwmid;
	}
	public void setGmfwmid(String gmfwmid) {
		this.gmfwmid = gmfwmid;
	}
	public String getGmftaxtype() {
		return gmftaxtype;
	}
	public void setGmftaxtype(String gmftaxtype) {
		this.gmftaxtype = gmftaxtype;
	}
	public double getGmfxstax() {
		return gmfxstax;
	}
	public void setGmfxstax(double gmfxstax) {
		this.gmfxstax = gmfxstax;
	}
	public double getGmfxftax() {
		return gmfxftax;
	}
	public void setGmfxftax(double gmfxftax) {
		this.gmfxftax = gmfxftax;
	}
	public double getGmfkl() {
		return gmfkl;
	}
	public void setGmfkl(double gmfkl) {
		this.gmfkl = gmfkl;
	}
	public double getGmfke() {
		return gmfke;
	}
	public void setGmfke(double gmfke) {
		this.gmfke = gmfke;
	}
	public String getContno() {
		return contno;
	}
	public void setContno(String contno) {
		this.contno = contno;
	}
	public String getBrandcounter() {
		return brandcounter;
	}
	public void setBrandcounter(String brandcounter) {
		this.brandcounter = brandcounter;
	}
	public String getBmcode() {
		return bmcode;
	}
	public void setBmcode(String bmcode) {
		this.bmcode = bmcode;
	}
	public String getGbjjfs() {
		return gbjjfs;
	}
	public void setGbjjfs(String gbjjfs) {
		this.gbjjfs = gbjjfs;
	}
	public double getGmfjxtax() {
		return gmfjxtax;
	}
	public void setGmfjxtax(double gmfjxtax) {
		this.gmfjxtax = gmfjxtax;
	}
	public double getGmfhsjj() {
		return gmfhsjj;
	}
	public void setGmfhsjj(double gmfhsjj) {
		this.gmfhsjj = gmfhsjj;
	}
	public double getGmfsj() {
		return gmfsj;
	}
	public void setGmfsj(double gmfsj) {
		this.gmfsj = gmfsj;
	}
	public String getIsdj() {
		return isdj;
	}
	public void setIsdj(String isdj) {
		this.isdj = isdj;
	}
	public double getSjjd() {
		return sjjd;
	}
	public void setSjjd(double sjjd) {
		this.sjjd = sjjd;
	}
	public String getIszk() {
		return iszk;
	}
	public void setIszk(String iszk) {
		this.iszk = iszk;
	}
	public String getIsyj() {
		return isyj;
	}
	public void setIsyj(String isyj) {
		this.isyj = isyj;
	}
	public String getGmfanalcode() {
		return gmfanalcode;
	}
	public void setGmfanalcode(String gmfanalcode) {
		this.gmfanalcode = gmfanalcode;
	}
	/**
	 * The *_name accessors are ordinary setters too, so a caller can store a name that disagrees
	 * with its id field; nothing here re-derives it.
	 */
	public String getGmfmfid_name() {
		return gmfmfid_name;
	}
	public void setGmfmfid_name(String gmfmfid_name) {
		this.gmfmfid_name = gmfmfid_name;
	}
	public String getGmfmarket_name() {
		return gmfmarket_name;
	}
	public void setGmfmarket_name(String gmfmarket_name) {
		this.gmfmarket_name = gmfmarket_name;
	}
	public String getGmfsupid_name() {
		return gmfsupid_name;
	}
	public void setGmfsupid_name(String gmfsupid_name) {
		this.gmfsupid_name = gmfsupid_name;
	}
	

}
