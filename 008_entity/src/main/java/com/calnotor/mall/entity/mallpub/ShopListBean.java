/*
 * Maps one tenant master record to a document in the shoplist collection, identified by spid. It
 * holds names, type and status codes, a start date, pool rate and coefficient, business and rental
 * areas, face and low prices, region, business category and owner codes. It also keeps audit
 * fields for input, last change, audit and cancellation, each with a person code, a name and a
 * date. Every accessor simply reads or writes its field, and the only constraint declared in the
 * class is @NotEmpty on spid.
 */
package com.calnotor.mall.entity.mallpub;

import com.calnotor.ocp.common.billservice.BillAbstractBean;
import com.calnotor.omd.storage.Virtual;

import java.util.Date;
import java.util.Map;

import org.hibernate.validator.constraints.NotEmpty;
import org.springframework.data.mongodb.core.mapping.Document;

/**
 * @Desc :商户档案表
 */
@Document(collection ="shoplist")
public class ShopListBean extends BillAbstractBean{
	 
	/**
	 * Fixed serialization version id; if instances are serialized, changing this value makes
	 * previously written forms unreadable.
	 */
	final static long serialVersionUID = -7048288800954046764L;

	/**
	 * The key names below are package-private static constants, so they are not stored as fields
	 * of the shoplist document.
	 */
	final static String ID_KEY = "ph_key";
	
	/**
	 * spid alone is unique, and the same field is repeated as MASTER_SLAVE_KEY and as the only
	 * entry of RETURN_FIELDS.
	 */
	final static String UNIQUE_KEYS[] = { "spid" };
	
	/**
	 * Declared null rather than an empty map, so any reader of this constant gets no map at all.
	 */
	final static Map<String, Object> DEPENDENCY = null;
	
	final static String MASTER_SLAVE_KEY = "spid";
	
	final static String[] RETURN_FIELDS = {"spid"};
	
	   /**
	    * Bean Validation rejects a null or empty spid only when the bean is validated; setSpid
	    * stores whatever it is given.
	    */
	   @NotEmpty
	   private String spid;
	   
	   private String spcname;
	   
	   private String spename;
	   
	   private String spflag;
	   
	   private String spggtype;
	   
	   private String spmode;
	   
	   private String spsource;
	   
	   private String spstatus;
	   
	   private String sptype;
	   
	   /**
	    * The start date stays null until set, and nothing ties it to inputdate or auditdate.
	    */
	   private Date spstartdate;
	
	   /**
	    * This is a primitive double, so an unset pool rate reads as 0.0 and cannot be told apart
	    * from an explicit zero; the same holds for poolcoeffi and the area and price fields.
	    */
	   private double poolrate;
	   
	   private double poolcoeffi;
	   
	   private double spbuildarea;
	   
	   private double splettarea;
	   
	   private String spec;

	   private String cancelermemo;
	   
	   private String  media;
	   
	   private String  memo;
	   
	   private String mcid;
	   
	   private String region;
	   
	   @Virtual
	   private String region_name;
	   
	   private String muid;
	   
	   @Virtual
	   private String muid_name;
	   
	   private String ownerid;
	   
	   @Virtual
	   private String owner_name;
	   
	   private String spcfhb;
	   
	   private String bfid;
	   
	   /**
	    * Face price and low price are set independently, and the bean does not compare them.
	    */
	   private double faceprice;
	   
	   private double lowprice;
	   
	   private String oik;
	   
	   private String sylx;
	   
	   /**
	    * spclass is an int, unlike the double numeric fields, and defaults to 0.
	    */
	   private int spclass;
	   
	   private String isxh;
	   
	   /**
	    * Each audit step keeps a person code, a name and a date: last modification, input, audit
	    * and cancellation. The bean fills none of them itself.
	    */
	   private String lastmodby;
	   
	   private String lastmodby_name;
	   
	   private Date lastmoddate;
	   
	   private String inputer;
	   
	   private String inputer_name;
	   
	   private Date inputdate;
	   
	   private String auditor;
	   
	   private String auditor_name;
	   
	   private Date auditdate;
	   
	   private String canceler;
	   
	   private String canceler_name;
	   
	   private Date canceldate;

	/**
	 * The Date accessors store and return the same Date object with no copy, so mutating a
	 * returned Date changes the bean.
	 */
	public Date getSpstartdate() {
		return spstartdate;
	}
	public void setSpstartdate(Date spstartdate) {
		this.spstartdate = spstartdate;
	}
	public double getPoolrate() {
		return poolrate;
	}
	public void setPoolrate(double poolrate) {
		this.poolrate = poolrate;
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
	public String getCancelermemo() {
		return cancelermemo;
	}
	public void setCancelermemo(String cancelermemo) {
		this.cancelermemo = cancelermemo;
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
	public String getMcid() {
		return mcid;
	}
	public void setMcid(String mcid) {
		this.mcid = mcid;
	}
	public String getMuid() {
		return muid;
	}
	public void setMuid(String muid) {
		this.muid = muid;
	}
	public String getOwnerid() {
		return ownerid;
	}
	public void setOwnerid(String ownerid) {
		this.ownerid = ownerid;
	}
	public String getSpcfhb() {
		return spcfhb;
	}
	public void setSpcfhb(String spcfhb) {
		this.spcfhb = spcfhb;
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
	public String getSpflag() {
		return spflag;
	}
	public void setSpflag(String spflag) {
		this.spflag = spflag;
	}
	public String getSpggtype() {
		return spggtype;
	}
	public void setSpggtype(String spggtype) {
		this.spggtype = spggtype;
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
	public String getSpsource() {
		return spsource;
	}
	public void setSpsource(String spsource) {
		this.spsource = spsource;
	}
	public String getSpstatus() {
		return spstatus;
	}
	public void setSpstatus(String spstatus) {
		this.spstatus = spstatus;
	}
	public String getSptype() {
		return sptype;
	}
	public void setSptype(String sptype) {
		this.sptype = sptype;
	}
	public String getBfid() {
		return bfid;
	}
	public void setBfid(String bfid) {
		this.bfid = bfid;
	}
	public double getFaceprice() {
		return faceprice;
	}
	public void setFaceprice(double faceprice) {
		this.faceprice = faceprice;
	}
	public double getLowprice() {
		return lowprice;
	}
	public void setLowprice(double lowprice) {
		this.lowprice = lowprice;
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
	public String getSylx() {
		return sylx;
	}
	public void setSylx(String sylx) {
		this.sylx = sylx;
	}
	public String getIsxh() {
		return isxh;
	}
	public void setIsxh(String isxh) {
		this.isxh = isxh;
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
	/**
	 * Returns 0 when spclass was never set.
	 */
	public int getSpclass() {
		return spclass;
	}
	public void setSpclass(int spclass) {
		this.spclass = spclass;
	}
	public String getInputer() {
		return inputer;
	}
	public void setInputer(String inputer) {
		this.inputer = inputer;
	}
	public String getInputer_name() {
		return inputer_name;
	}
	public void setInputer_name(String inputer_name) {
		this.inputer_name = inputer_name;
	}
	public Date getInputdate() {
		return inputdate;
	}
	public void setInputdate(Date inputdate) {
		this.inputdate = inputdate;
	}
	public String getCanceler() {
		return canceler;
	}
	public void setCanceler(String canceler) {
		this.canceler = canceler;
	}
	public Date getCanceldate() {
		return canceldate;
	}
	public void setCanceldate(Date canceldate) {
		this.canceldate = canceldate;
	}
	public String getAuditor() {
		return auditor;
	}
	public void setAuditor(String auditor) {
		this.auditor = auditor;
	}
	public String getAuditor_name() {
		return auditor_name;
	}
	public void setAuditor_name(String auditor_name) {
		this.auditor_name = auditor_name;
	}
	public Date getAuditdate() {
		return auditdate;
	}
	public void setAuditdate(Date auditdate) {
		this.auditdate = auditdate;
	}
	public String getCanceler_name() {
		return canceler_name;
	}
	public void setCanceler_name(String canceler_name) {
		this.canceler_name = canceler_name;
	}
	public String getRegion() {
		return region;
	}
	public void setRegion(String region) {
		this.region = region;
	}
	public String getSpec() {
		return spec;
	}
	public void setSpec(String spec) {
		this.spec = spec;
	}
	
	public String getRegion_name() {
		return region_name;
	}
	public String getMuid_name() {
		return muid_name;
	}
	public void setRegion_name(String region_name) {
		this.region_name = region_name;
	}
	public void setMuid_name(String muid_name) {
		this.muid_name = muid_name;
	}
	public String getOwner_name() {
		return owner_name;
	}
	/**
	 * Like every setter in the class, it assigns the value as given, with no trimming or checks.
	 */
	public void setOwner_name(String owner_name) {
		this.owner_name = owner_name;
	}
	   
	
}
