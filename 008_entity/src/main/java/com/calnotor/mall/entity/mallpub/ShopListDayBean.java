/*
 * Holds one document of the MongoDB collection shoplist_day as a mutable bean, with every value
 * kept in its own private field and reached through a plain getter and setter pair. Spring Data
 * maps each field by its own name to a document key, including underscored names such as size_ and
 * ph_key. No accessor converts, defaults or cross-checks a value, so a code field and its _name
 * companion, or one amount and another, stay consistent only if callers keep them so. Within this
 * class, identity comes from the UNIQUE_KEYS constant and validation from the @Min constraint on
 * ph_key.
 */
package com.calnotor.mall.entity.mallpub;

import com.calnotor.ocp.common.entity.AbstractEntityBean;

import java.util.Date;

import javax.validation.constraints.Min;

import org.springframework.data.mongodb.core.mapping.Document;

/**
 * The annotation binds instances to the collection shoplist_day. Renaming the class leaves the
 * data where it is, but changing this string points every read and write at a different
 * collection.
 */
@Document(collection = "shoplist_day")
public class ShopListDayBean extends AbstractEntityBean {//日扣底表

	/**
	 * A fixed serialization version. Changing it makes instances serialized under the old number
	 * fail to deserialize with an InvalidClassException.
	 */
	private static final long serialVersionUID = 1L;
	/**
	 * The array has a single element, the text "spdate,spid", which names the day and the shop id
	 * together. Code reading this constant gets one entry and has to split it on the comma to
	 * obtain the two field names.
	 */
	static final String[] UNIQUE_KEYS={"spdate,spid"};
	
	/**
	 * The day the row belongs to, and one half of the key above. Because getSpdate returns this
	 * same Date object, mutating the returned value changes this bean's key.
	 */
	private Date spdate;
	private String spid;
	private String spcname;
	private String spename;
	private Date spstartdate;
	private String spstatus;
	private String spflag;
	private String muid;
	private String mmfid;
	private String spmode;
	private String sptype;
	/**
	 * Areas and the money amounts below are primitive doubles. An unset value reads as 0.0 and
	 * cannot be told apart from a stored zero. They also carry binary rounding, for example 0.1 +
	 * 0.2 gives 0.30000000000000004, which matters if sums are compared with ==.
	 */
	private double spbuildarea;
	private double splettarea;
	private String bfid;
	private String mcid;
	/**
	 * rentprice, dayrent, monrent and monmanafee are stored independently. No accessor derives one
	 * from another, so updating one leaves the others unchanged.
	 */
	private double rentprice;
	private double dayrent;
	private double monrent;
	private double monmanafee;	
	private String spggtype;
	private String media;
	private String position;
	private String memo;
	/**
	 * Each audit pair, such as lastmodby with lastmoddate, inputer with inputdate, auditor with
	 * auditdate and canceler with canceldate, is set through separate setters. Nothing here stamps
	 * the date when the person is set, so the two can disagree or one can stay null.
	 */
	private java.util.Date lastmoddate;
	private String lastmodby;
	private String spsource;
	private String spcfhb; 
	private String inputer;
	private java.util.Date inputdate;
	private String auditor;
	private java.util.Date auditdate;
	private String canceler;
	private java.util.Date canceldate;
	/**
	 * The trailing underscore is part of the name that Spring Data uses as the document key by
	 * default. Renaming the field changes which stored key is read.
	 */
	private double size_;
	/**
	 * Flags such as issp, ismk, ismmf, isplanpic, isjl, isshoppic and isxh are Strings, not
	 * booleans. Null, empty and any other text are all accepted, and no fixed set of values is
	 * enforced here.
	 */
	private String issp;
	private String ppcode;
	private String ownerid; 
	private String mmfid_name; 
	private String cancelermemo;
	private String ismk;
	private String canceler_name;
	private java.util.Date moddate;
	private String ismmf;
	private String isplanpic;
	private String squrl;
	private String cmno;
	private String isjl;
	private String zjstatus; 
	private String muid_name; 
	private String upid; 
	private String lastmodby_name; 
	private String isshoppic;
	private String billmoduleid; 
	private String plan; 
	private String auditor_name; 
	private java.util.Date ph_timestamp;
	private String inputer_name; 
	@Min(1)
	private long ph_key; 
	private String billstatus; 
	private double faceprice;
	private double lowprice;
	private String joincondition; 
	private String spmark;
	/**
	 * spclass is numeric while sort and bigsort are text. A class stored as 2 reads back as 2.0.
	 */
	private double spclass;
	private String billno; 
	private String billsgno;
	private String oik; 
	private String sort; 
	private String bigsort;
	private String lbspstatus; 
	private String tel;
	private String region; 
	private String ld; 
	private String floor;
	private String ld_name; 
	private String floor_name; 
	private String sylx;
	private String billtype; 
	private String isxh; 	
	/**
	 * poolrate and poolcoeffi have no range check. Both 15 and 0.15 are accepted unchanged, so the
	 * scale depends entirely on the writer.
	 */
	private double poolrate;
	private double poolcoeffi;
	
	/**
	 * The Date getters in this class return the stored object itself, and the Date setters keep
	 * the caller's object. A later mutation on either side is therefore visible on both.
	 */
	public Date getSpdate() {
		return this.spdate;
	}

	public void setSpdate(Date spdate) {
		this.spdate = spdate;
	}

	public String getSpid() {
		return this.spid;
	}

	public void setSpid(String spid) {
		this.spid = spid;
	}

	public String getSpcname() {
		return this.spcname;
	}

	public void setSpcname(String spcname) {
		this.spcname = spcname;
	}

	public String getSpename() {
		return this.spename;
	}

	public void setSpename(String spename) {
		this.spename = spename;
	}

	public Date getSpstartdate() {
		return this.spstartdate;
	}

	public void setSpstartdate(Date spstartdate) {
		this.spstartdate = spstartdate;
	}

	public String getSpstatus() {
		return this.spstatus;
	}

	public void setSpstatus(String spstatus) {
		this.spstatus = spstatus;
	}

	public String getSpflag() {
		return this.spflag;
	}

	public void setSpflag(String spflag) {
		this.spflag = spflag;
	}

	public String getMuid() {
		return this.muid;
	}

	public void setMuid(String muid) {
		this.muid = muid;
	}

	public String getMmfid() {
		return this.mmfid;
	}

	public void setMmfid(String mmfid) {
		this.mmfid = mmfid;
	}

	public String getSpmode() {
		return this.spmode;
	}

	public void setSpmode(String spmode) {
		this.spmode = spmode;
	}

	public String getSptype() {
		return this.sptype;
	}

	public void setSptype(String sptype) {
		this.sptype = sptype;
	}

	public double getSpbuildarea() {
		return this.spbuildarea;
	}

	public void setSpbuildarea(double spbuildarea) {
		this.spbuildarea = spbuildarea;
	}

	public double getSplettarea() {
		return this.splettarea;
	}

	public void setSplettarea(double splettarea) {
		this.splettarea = splettarea;
	}

	public String getBfid() {
		return this.bfid;
	}

	public void setBfid(String bfid) {
		this.bfid = bfid;
	}

	public String getMcid() {
		return this.mcid;
	}

	public void setMcid(String mcid) {
		this.mcid = mcid;
	}

	public double getRentprice() {
		return this.rentprice;
	}

	public void setRentprice(double rentprice) {
		this.rentprice = rentprice;
	}

	public double getDayrent() {
		return this.dayrent;
	}

	public void setDayrent(double dayrent) {
		this.dayrent = dayrent;
	}

	public double getMonrent() {
		return this.monrent;
	}

	public void setMonrent(double monrent) {
		this.monrent = monrent;
	}

	public double getMonmanafee() {
		return this.monmanafee;
	}

	public void setMonmanafee(double monmanafee) {
		this.monmanafee = monmanafee;
	}

	public String getSpggtype() {
		return this.spggtype;
	}

	public void setSpggtype(String spggtype) {
		this.spggtype = spggtype;
	}

	public String getMedia() {
		return this.media;
	}

	public void setMedia(String media) {
		this.media = media;
	}

	public String getPosition() {
		return this.position;
	}

	public void setPosition(String position) {
		this.position = position;
	}

	public String getMemo() {
		return this.memo;
	}

	public void setMemo(String memo) {
		this.memo = memo;
	}

	public java.util.Date getLastmoddate() {
		return this.lastmoddate;
	}

	public void setLastmoddate(java.util.Date lastmoddate) {
		this.lastmoddate = lastmoddate;
	}

	public String getLastmodby() {
		return this.lastmodby;
	}

	public void setLastmodby(String lastmodby) {
		this.lastmodby = lastmodby;
	}

	public String getSpsource() {
		return this.spsource;
	}

	public void setSpsource(String spsource) {
		this.spsource = spsource;
	}

	public String getSpcfhb() {
		return this.spcfhb;
	}

	public void setSpcfhb(String spcfhb) {
		this.spcfhb = spcfhb;
	}

	public String getInputer() {
		return this.inputer;
	}

	public void setInputer(String inputer) {
		this.inputer = inputer;
	}

	public java.util.Date getInputdate() {
		return this.inputdate;
	}

	public void setInputdate(java.util.Date inputdate) {
		this.inputdate = inputdate;
	}

	public String getAuditor() {
		return this.auditor;
	}

	public void setAuditor(String auditor) {
		this.auditor = auditor;
	}

	public java.util.Date getAuditdate() {
		return this.auditdate;
	}

	public void setAuditdate(java.util.Date auditdate) {
		this.auditdate = auditdate;
	}

	public String getCanceler() {
		return this.canceler;
	}

	public void setCanceler(String canceler) {
		this.canceler = canceler;
	}

	public java.util.Date getCanceldate() {
		return this.canceldate;
	}

	public void setCanceldate(java.util.Date canceldate) {
		this.canceldate = canceldate;
	}

	public double getSize_() {
		return this.size_;
	}

	public void setSize_(double size_) {
		this.size_ = size_;
	}

	public String getIssp() {
		return this.issp;
	}

	public void setIssp(String issp) {
		this.issp = issp;
	}

	public String getPpcode() {
		return this.ppcode;
	}

	public void setPpcode(String ppcode) {
		this.ppcode = ppcode;
	}

	public String getOwnerid() {
		return this.ownerid;
	}

	public void setOwnerid(String ownerid) {
		this.ownerid = ownerid;
	}

	public String getMmfid_name() {
		return this.mmfid_name;
	}

	public void setMmfid_name(String mmfid_name) {
		this.mmfid_name = mmfid_name;
	}

	public String getCancelermemo() {
		return this.cancelermemo;
	}

	public void setCancelermemo(String cancelermemo) {
		this.cancelermemo = cancelermemo;
	}

	public String getIsmk() {
		return this.ismk;
	}

	public void setIsmk(String ismk) {
		this.ismk = ismk;
	}

	public String getCanceler_name() {
		return this.canceler_name;
	}

	public void setCanceler_name(String canceler_name) {
		this.canceler_name = canceler_name;
	}

	public java.util.Date getModdate() {
		return this.moddate;
	}

	public void setModdate(java.util.Date moddate) {
		this.moddate = moddate;
	}

	public String getIsmmf() {
		return this.ismmf;
	}

	public void setIsmmf(String ismmf) {
		this.ismmf = ismmf;
	}

	public String getIsplanpic() {
		return this.isplanpic;
	}

	public void setIsplanpic(String isplanpic) {
		this.isplanpic = isplanpic;
	}

	public String getSqurl() {
		return this.squrl;
	}

	public void setSqurl(String squrl) {
		this.squrl = squrl;
	}

	public String getCmno() {
		return this.cmno;
	}

	public void setCmno(String cmno) {
		this.cmno = cmno;
	}

	public String getIsjl() {
		return this.isjl;
	}

	public void setIsjl(String isjl) {
		this.isjl = isjl;
	}

	public String getZjstatus() {
		return this.zjstatus;
	}

	public void setZjstatus(String zjstatus) {
		this.zjstatus = zjstatus;
	}

	public String getMuid_name() {
		return this.muid_name;
	}

	public void setMuid_name(String muid_name) {
		this.muid_name = muid_name;
	}

	public String getUpid() {
		return this.upid;
	}

	public void setUpid(String upid) {
		this.upid = upid;
	}

	public String getLastmodby_name() {
		return this.lastmodby_name;
	}

	public void setLastmodby_name(String lastmodby_name) {
		this.lastmodby_name = lastmodby_name;
	}

	public String getIsshoppic() {
		return this.isshoppic;
	}

	public void setIsshoppic(String isshoppic) {
		this.isshoppic = isshoppic;
	}

	public String getBillmoduleid() {
		return this.billmoduleid;
	}

	public void setBillmoduleid(String billmoduleid) {
		this.billmoduleid = billmoduleid;
	}

	public String getPlan() {
		return this.plan;
	}

	public void setPlan(String plan) {
		this.plan = plan;
	}

	public String getAuditor_name() {
		return this.auditor_name;
	}

	public void setAuditor_name(String auditor_name) {
		this.auditor_name = auditor_name;
	}

	public java.util.Date getPh_timestamp() {
		return this.ph_timestamp;
	}

	public void setPh_timestamp(java.util.Date ph_timestamp) {
		this.ph_timestamp = ph_timestamp;
	}

	public String getInputer_name() {
		return this.inputer_name;
	}

	public void setInputer_name(String inputer_name) {
		this.inputer_name = inputer_name;
	}

	public long getPh_key() {
		return this.ph_key;
	}

	public void setPh_key(long ph_key) {
		this.ph_key = ph_key;
	}

	public String getBillstatus() {
		return this.billstatus;
	}

	public void setBillstatus(String billstatus) {
		this.billstatus = billstatus;
	}

	public double getFaceprice() {
		return this.faceprice;
	}

	public void setFaceprice(double faceprice) {
		this.faceprice = faceprice;
	}

	public double getLowprice() {
		return this.lowprice;
	}

	public void setLowprice(double lowprice) {
		this.lowprice = lowprice;
	}

	public String getJoincondition() {
		return this.joincondition;
	}

	public void setJoincondition(String joincondition) {
		this.joincondition = joincondition;
	}

	public String getSpmark() {
		return this.spmark;
	}

	public void setSpmark(String spmark) {
		this.spmark = spmark;
	}

	public double getSpclass() {
		return this.spclass;
	}

	public void setSpclass(double spclass) {
		this.spclass = spclass;
	}

	public String getBillno() {
		return this.billno;
	}

	public void setBillno(String billno) {
		this.billno = billno;
	}

	public String getBillsgno() {
		return this.billsgno;
	}

	public void setBillsgno(String billsgno) {
		this.billsgno = billsgno;
	}

	public String getOik() {
		return this.oik;
	}

	public void setOik(String oik) {
		this.oik = oik;
	}

	public String getSort() {
		return this.sort;
	}

	public void setSort(String sort) {
		this.sort = sort;
	}

	public String getBigsort() {
		return this.bigsort;
	}

	public void setBigsort(String bigsort) {
		this.bigsort = bigsort;
	}

	public String getLbspstatus() {
		return this.lbspstatus;
	}

	public void setLbspstatus(String lbspstatus) {
		this.lbspstatus = lbspstatus;
	}

	public String getTel() {
		return this.tel;
	}

	public void setTel(String tel) {
		this.tel = tel;
	}

	public String getRegion() {
		return this.region;
	}

	public void setRegion(String region) {
		this.region = region;
	}

	public String getLd() {
		return this.ld;
	}

	public void setLd(String ld) {
		this.ld = ld;
	}

	public String getFloor() {
		return this.floor;
	}

	public void setFloor(String floor) {
		this.floor = floor;
	}

	public String getLd_name() {
		return this.ld_name;
	}

	public void setLd_name(String ld_name) {
		this.ld_name = ld_name;
	}

	public String getFloor_name() {
		return this.floor_name;
	}

	public void setFloor_name(String floor_name) {
		this.floor_name = floor_name;
	}

	public String getSylx() {
		return this.sylx;
	}

	public void setSylx(String sylx) {
		this.sylx = sylx;
	}

	public String getBilltype() {
		return this.billtype;
	}

	public void setBilltype(String billtype) {
		this.billtype = billtype;
	}

	public String getIsxh() {
		return this.isxh;
	}

	public void setIsxh(String isxh) {
		this.isxh = isxh;
	}

	/**
	 * Returns 0.0 when never set, the same as a stored rate of zero.
	 */
	public double getPoolrate() {
		return this.poolrate;
	}

	public void setPoolrate(double poolrate) {
		this.poolrate = poolrate;
	}

	public double getPoolcoeffi() {
		return this.poolcoeffi;
	}

	/**
	 * Stores the value unchanged. A negative or NaN coefficient is kept as given.
	 */
	public void setPoolcoeffi(double poolcoeffi) {
		this.poolcoeffi = poolcoeffi;
	}

	
}
