/*
 * Maps one shop list record to the MongoDB collection shoplist through Spring Data's @Document
 * annotation, and extends BillAbstractHeadBean. It holds a numeric key constrained to at least 1,
 * dates, and rent, fee, pool, area and price figures as doubles. It also keeps codes, names,
 * flags, status and type text, owner and category ids, plus two display strings kept out of
 * persistence. The package-private constants name ph_key as ID_KEY, billno as the unique and
 * master-slave key, and spid as the bill key and the only returned field. Every field is reached
 * through a plain getter and setter pair, and no value is derived from another.
 */
package com.calnotor.mall.cust.bean.example;

import com.calnotor.ocp.common.billservice.BillAbstractHeadBean;

import java.util.Date;
import java.util.Map;

import javax.validation.constraints.Min;

import org.springframework.data.annotation.Transient;
import org.springframework.data.mongodb.core.mapping.Document;
import org.springframework.data.mongodb.core.mapping.Field;

@Document(collection="shoplist")
public class ShopListBean  extends BillAbstractHeadBean {
	/**
	 * Java serialization compares this value with the one stored in a stream, so changing it makes
	 * instances serialized before the change unreadable.
	 */
	final static long serialVersionUID = -7048288800954046764L;
	
	/**
	 * Lowercase k, matching the ph_key field below. Investgoodsjchead uses ph_Key, so a key
	 * literal copied between the two would not match.
	 */
	final static String ID_KEY = "ph_key";
	//数据库中唯一键的字段名字
	final static String [] UNIQUE_KEYS = new String[]{"billno"};
	//依赖项
	final static Map<String, Object> DEPENDENCY = null;
	/**
	 * Same value as UNIQUE_KEYS, so the master-slave key and the unique key both name billno.
	 */
	final static String MASTER_SLAVE_KEY = "billno";
	
	/**
	 * BILL_KEY and RETURN_FIELDS both name the spid field, so renaming spid means updating both
	 * strings.
	 */
	final static String BILL_KEY = "spid";
	final static String [] RETURN_FIELDS = {"spid"};

	/**
	 * Bean Validation rejects any value below 1 when the bean is validated. An unset long is 0, so
	 * a new instance validated before setPh_key is called fails here, and 1 is the smallest
	 * accepted key.
	 */
	@Min(value=1l)
	private long ph_key;
	/**
	 * moddate and lastmoddate are separate fields; setting one leaves the other as it was.
	 */
	private Date moddate;
	private Date spstartdate;
	/**
	 * Money and area figures are primitive doubles, so an unset value reads 0.0 and cannot be told
	 * apart from an explicit zero.
	 */
	private double dayrent;
	private double monmanafee;
	private double monrent;
	private double poolrate;
	private double poolcoeffi;

	private double rentprice;
	/**
	 * The trailing underscore is part of the name, so the accessors are getSize_ and setSize_ and
	 * the default document key is size_.
	 */
	private double size_;
	private double spbuildarea;
	private double splettarea;

	private String cancelermemo;
	private String cmno;
	/**
	 * Flag-like fields such as isjl, ismk and issp are Strings, not booleans. No allowed values
	 * are checked, so null, empty or any other text is stored as given.
	 */
	private String isjl;
	private String ismk;
	private String ismmf;
	private String isplanpic;
	private String isshoppic;
	private String issp;
	private String media;
	private String memo;
	
	@Transient
	@Field("(Select concat(concat('[',concat( Mcode,']')), Mcname) From Dbusrpub.Manacat a Where a.Mid = shoplist.mid)")
	private String mid_name;
	/**
	 * mid is the value the mid_name subquery matches against Manacat.Mid; setMid does not touch
	 * mid_name, so the two can drift apart.
	 */
	private String mid;
	private String mmfid;
	private String mmfid_name;
	private String muid;
	private String muid_name;
	private String ownerid;
	private String plan;
	private String position;
	private String ppcode;
	private String spcfhb;
	private String spcname;
	private String spcode;
	private String spename;
	private String spflag;
	private String spggtype;
	private String spid;
	private String spmode;
	private String spsource;
	private String spstatus;
	private String sptype;
	private String squrl;
	private String upid;
	private String yt;
	// key : 招商状态
	private String zjstatus;
	
	private String joincondition;
	
	private String spmark;
	
	private double faceprice;
	
	/**
	 * faceprice and lowprice are not compared, so a lowprice above faceprice is stored as given.
	 */
	private double lowprice;
	
	@Transient
	@Field("( Select concat(concat('[',concat( Ownercode,']')), Ownercname)  From Dbusrpub.Ownerinfo a Where concat(a.Ownerid,'') = shoplist.ownerid)")
	private String ownercname;
	
	// key:商位认购编号
	private String oik;
	
	// key:商位集团商业分类
	private String sort;
	
	// key:商位审核分类
	private String bigsort;
	
	//key：联系单类型
	private String billtype;
	
	//key:商位使用类型
	private String sylx;
	//是否现卸
	private String isxh;
	
	//最后修改日期
	private Date lastmoddate;
	
	//商位类型
	private int spclass;

	public String getMid_name() {
		return mid_name;
	}
	public void setMid_name(String mid_name) {
		this.mid_name = mid_name;
	}
	public long getPh_key() {
		return ph_key;
	}
	public void setPh_key(long ph_key) {
		this.ph_key = ph_key;
	}
	public Date getModdate() {
		return moddate;
	}
	public void setModdate(Date moddate) {
		this.moddate = moddate;
	}
	
	public Date getSpstartdate() {
		return spstartdate;
	}
	public void setSpstartdate(Date spstartdate) {
		this.spstartdate = spstartdate;
	}
	public double getDayrent() {
		return dayrent;
	}
	public void setDayrent(double dayrent) {
		this.dayrent = dayrent;
	}
	public double getMonmanafee() {
		return monmanafee;
	}
	public void setMonmanafee(double monmanafee) {
		this.monmanafee = monmanafee;
	}
	public double getMonrent() {
		return monrent;
	}
	public void setMonrent(double monrent) {
		this.monrent = monrent;
	}
	public double getPoolrate() {
		return poolrate;
	}
	public void setPoolrate(double poolrate) {
		this.poolrate = poolrate;
	}
	public double getRentprice() {
		return rentprice;
	}
	public void setRentprice(double rentprice) {
		this.rentprice = rentprice;
	}
	public double getSize_() {
		return size_;
	}
	public void setSize_(double size_) {
		this.size_ = size_;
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
	public String getCmno() {
		return cmno;
	}
	public void setCmno(String cmno) {
		this.cmno = cmno;
	}
	public String getIsjl() {
		return isjl;
	}
	public void setIsjl(String isjl) {
		this.isjl = isjl;
	}
	public String getIsmk() {
		return ismk;
	}
	public void setIsmk(String ismk) {
		this.ismk = ismk;
	}
	public String getIsmmf() {
		return ismmf;
	}
	public void setIsmmf(String ismmf) {
		this.ismmf = ismmf;
	}
	public String getIsplanpic() {
		return isplanpic;
	}
	public void setIsplanpic(String isplanpic) {
		this.isplanpic = isplanpic;
	}
	public String getIsshoppic() {
		return isshoppic;
	}
	public void setIsshoppic(String isshoppic) {
		this.isshoppic = isshoppic;
	}
	public String getIssp() {
		return issp;
	}
	public void setIssp(String issp) {
		this.issp = issp;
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
	public String getMid() {
		return mid;
	}
	public void setMid(String mid) {
		this.mid = mid;
	}
	public String getMmfid() {
		return mmfid;
	}
	public void setMmfid(String mmfid) {
		this.mmfid = mmfid;
	}
	public String getMmfid_name() {
		return mmfid_name;
	}
	public void setMmfid_name(String mmfid_name) {
		this.mmfid_name = mmfid_name;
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
	public String getOwnerid() {
		return ownerid;
	}
	public void setOwnerid(String ownerid) {
		this.ownerid = ownerid;
	}
	public String getPlan() {
		return plan;
	}
	public void setPlan(String plan) {
		this.plan = plan;
	}
	public String getPosition() {
		return position;
	}
	public void setPosition(String position) {
		this.position = position;
	}
	public String getPpcode() {
		return ppcode;
	}
	public void setPpcode(String ppcode) {
		this.ppcode = ppcode;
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
	public String getSpcode() {
		return spcode;
	}
	public void setSpcode(String spcode) {
		this.spcode = spcode;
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
	public String getSqurl() {
		return squrl;
	}
	public void setSqurl(String squrl) {
		this.squrl = squrl;
	}
	public String getUpid() {
		return upid;
	}
	public void setUpid(String upid) {
		this.upid = upid;
	}
	public String getYt() {
		return yt;
	}
	public void setYt(String yt) {
		this.yt = yt;
	}
	public String getZjstatus() {
		return zjstatus;
	}
	public void setZjstatus(String zjstatus) {
		this.zjstatus = zjstatus;
	}
	public String getJoincondition() {
		return joincondition;
	}
	public void setJoincondition(String joincondition) {
		this.joincondition = joincondition;
	}
	public String getSpmark() {
		return spmark;
	}
	public void setSpmark(String spmark) {
		this.spmark = spmark;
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
	public String getOwnercname() {
		return ownercname;
	}
	public void setOwnercname(String ownercname) {
		this.ownercname = ownercname;
	}
	public String getOik() {
		return oik;
	}
	public void setOik(String oik) {
		this.oik = oik;
	}
	public String getSort() {
		return sort;
	}
	public void setSort(String sort) {
		this.sort = sort;
	}
	public String getBigsort() {
		return bigsort;
	}
	public void setBigsort(String bigsort) {
		this.bigsort = bigsort;
	}

	public double getPoolcoeffi() {
		return poolcoeffi;
	}

	public void setPoolcoeffi(double poolcoeffi) {
		this.poolcoeffi = poolcoeffi;
	}

	public String getBilltype() {
		return billtype;
	}

	public void setBilltype(String billtype) {
		this.billtype = billtype;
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
	/**
	 * Returns a java.util.Date, so it can hold java.sql.Date values from the other beans. The
	 * setter stores the caller's object without copying.
	 */
	public Date getLastmoddate() {
		return lastmoddate;
	}
	public void setLastmoddate(Date lastmoddate) {
		this.lastmoddate = lastmoddate;
	}
	/**
	 * spclass is a primitive int, so an unset value reads as 0.
	 */
	public int getSpclass() {
		return spclass;
	}

	public void setSpclass(int spclass) {
		this.spclass = spclass;
	}
}
