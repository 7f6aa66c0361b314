/*
 * Holds one bshopchgdet row: the sp-prefixed fields, areas, dayrent, monrent and monmanafee,
 * pricing, pool values and classification keys, grouped under a bill by billno. Most fields are
 * stored and reached through getters and setters that only read and assign. Five fields are
 * @Transient and carry SQL subqueries that build display text, each as a code in brackets followed
 * by a name, from ownerid, mmfid, ppcode, mid and yt. Only ID_KEY and MASTER_SLAVE_KEY are
 * declared here, with no UNIQUE_KEYS or DEPENDENCY.
 */
package com.calnotor.mall.work.entity.shop;

import com.calnotor.ocp.common.billservice.BillAbstractBean;

import java.util.Date;

import org.springframework.data.annotation.Transient;
import org.springframework.data.mongodb.core.mapping.Document;
import org.springframework.data.mongodb.core.mapping.Field;

@Document(collection = "bshopchgdet")
public class BshopChgDetBean extends BillAbstractBean{
	
	private static final long serialVersionUID = -5330947358732944610L;
	static final String ID_KEY = "ph_key";
	static final String MASTER_SLAVE_KEY = "billno";
	
	
	private long ph_key;
	private String billno;
	/**
	 * browno is an int in this bean but a String in SaleimpdDetBean.
	 */
	private int browno;
	private String spid;
	private String spcode;
	private String spcname;
	private String spename;
	private String spstatus;
	private String spflag;
	private String muid;
	private String muid_name;
	private String mmfid;
	private String mmfid_name;
	private String spmode;
	private String sptype;
	private double spbuildarea;
	private double splettarea;
	private String yt;
	private String mid;
	private double dayrent;
	private double monrent;
	private double monmanafee;
	private String spggtype;
	private String media;
	private String position;
	private double size_;
	private String ppcode;
	private String ownerid;
	private String memo;
	private Date spstartdate;
	private String spcfhb;
	private String spsource;
	private double poolrate;
	private double poolcoeffi;
	
	/**
	 * Nothing here relates lowprice to faceprice; each setter assigns any double.
	 */
	private double faceprice;
	private double lowprice;
	
	
	private String issp;
	private String oik;
	private String sort;
	private String bigsort;
	
	/**
	 * Looks up dbusrpub.ownerinfo by ownerid and nests concat calls because each concat takes two
	 * arguments, so ownercode OW1 and ownercname North give [OW1]North; Ownerid is wrapped in
	 * concat before it is compared with the stored ownerid String.
	 */
	@Transient
	@Field("( Select concat(concat('[',concat( ownercode,']')), ownercname)  from dbusrpub.ownerinfo a Where concat(a.Ownerid,'') = bshopchgdet.ownerid)")
	private String ownercname;
	
	/**
	 * Builds one lookup set from two tables: Mktmanaframe rows whose mmfid is not also a tManaunit
	 * muid, plus every tManaunit row with its columns lined up in the same four positions.
	 * Excluding the shared ids keeps one mmfid from resolving to two names, which would break a
	 * scalar subquery that may return at most one row. The \r\n breaks in the string are only
	 * whitespace to SQL.
	 */
	@Transient
	@Field("(Select concat(concat('[',concat( mmfcode,']')),mmfcname)  \r\n" + 
			"      From (Select Mmfid, Mmfcode, Mmfcname, Mmfename\r\n" + 
			"              From Dbusrpub.Mktmanaframe where mmfid not in (select muid from Dbusrpub.tManaunit)\r\n" + 
			"            Union\r\n" + 
			"            Select Muid, Mucode, Mucname, Muename From Dbusrpub.tManaunit) ta \r\n" + 
			"     Where ta.mmfid = bshopchgdet.mmfid)")
	private String mmfcname;
	
	/**
	 * Uses the same bracket pattern keyed by ppcode against dbusrpub.codebrand; with no matching
	 * row, ppname is null.
	 */
	@Transient
	@Field("(Select concat(concat('[',concat( ppcode,']')), ppcname) From dbusrpub.codebrand a Where a.ppcode = bshopchgdet.ppcode)")
	private String ppname;
	
	/**
	 * mname and ytname run the same manacat lookup, keyed by mid here and by yt below, so yt holds
	 * manacat Mid values just as mid does.
	 */
	@Transient
	@Field("(Select concat(concat('[',concat( mcode,']')), mcname) From dbusrpub.manacat a Where a.Mid = bshopchgdet.mid)")
	private String mname;
	
	@Transient
	@Field("(Select concat(concat('[',concat( mcode,']')), mcname) From dbusrpub.manacat a Where a.Mid = bshopchgdet.yt)")
	private String ytname;
	
	public double getPoolcoeffi() {
		return poolcoeffi;
	}

	public void setPoolcoeffi(double poolcoeffi) {
		this.poolcoeffi = poolcoeffi;
	}

	public String getMmfcname() {
		return mmfcname;
	}

	public void setMmfcname(String mmfcname) {
		this.mmfcname = mmfcname;
	}

	public String getPpname() {
		return ppname;
	}

	public void setPpname(String ppname) {
		this.ppname = ppname;
	}

	public String getMname() {
		return mname;
	}

	public void setMname(String mname) {
		this.mname = mname;
	}

	public String getYtname() {
		return ytname;
	}

	public void setYtname(String ytname) {
		this.ytname = ytname;
	}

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

	public String getSpid() {
		return spid;
	}

	public int getBrowno() {
		return browno;
	}

	public void setBrowno(int browno) {
		this.browno = browno;
	}

	
	public void setSpid(String spid) {
		this.spid = spid;
	}

	public String getSpcode() {
		return spcode;
	}

	public void setSpcode(String spcode) {
		this.spcode = spcode;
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

	public String getSpstatus() {
		return spstatus;
	}

	public void setSpstatus(String spstatus) {
		this.spstatus = spstatus;
	}

	public String getSpflag() {
		return spflag;
	}

	public void setSpflag(String spflag) {
		this.spflag = spflag;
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

	public String getMmfid() {
		return mmfid;
	}

	public void setMmfid(String mmfid) {
		this.mmfid = mmfid;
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

	public String getYt() {
		return yt;
	}

	public void setYt(String yt) {
		this.yt = yt;
	}

	public String getMid() {
		return mid;
	}

	public void setMid(String mid) {
		this.mid = mid;
	}

	public double getDayrent() {
		return dayrent;
	}

	public void setDayrent(double dayrent) {
		this.dayrent = dayrent;
	}

	public double getMonrent() {
		return monrent;
	}

	public void setMonrent(double monrent) {
		this.monrent = monrent;
	}

	public double getMonmanafee() {
		return monmanafee;
	}

	public void setMonmanafee(double monmanafee) {
		this.monmanafee = monmanafee;
	}

	public String getSpggtype() {
		return spggtype;
	}

	public void setSpggtype(String spggtype) {
		this.spggtype = spggtype;
	}

	public String getMedia() {
		return media;
	}

	public void setMedia(String media) {
		this.media = media;
	}

	public String getPosition() {
		return position;
	}

	public void setPosition(String position) {
		this.position = position;
	}

	public double getSize_() {
		return size_;
	}

	public void setSize_(double size_) {
		this.size_ = size_;
	}

	public String getPpcode() {
		return ppcode;
	}

	public void setPpcode(String ppcode) {
		this.ppcode = ppcode;
	}

	public String getOwnerid() {
		return ownerid;
	}

	public void setOwnerid(String ownerid) {
		this.ownerid = ownerid;
	}

	public String getMemo() {
		return memo;
	}

	public void setMemo(String memo) {
		this.memo = memo;
	}

	public Date getSpstartdate() {
		return spstartdate;
	}

	public void setSpstartdate(Date spstartdate) {
		this.spstartdate = spstartdate;
	}

	public String getSpcfhb() {
		return spcfhb;
	}

	public void setSpcfhb(String spcfhb) {
		this.spcfhb = spcfhb;
	}

	public String getSpsource() {
		return spsource;
	}

	public void setSpsource(String spsource) {
		this.spsource = spsource;
	}

	public double getPoolrate() {
		return poolrate;
	}

	public void setPoolrate(double poolrate) {
		this.poolrate = poolrate;
	}

	public String getMmfid_name() {
		return mmfid_name;
	}

	public void setMmfid_name(String mmfid_name) {
		this.mmfid_name = mmfid_name;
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

	/**
	 * Returns whatever was last set or loaded; setOwnerid does not refresh it, and the same holds
	 * for the other derived names and their key fields.
	 */
	public String getOwnercname() {
		return ownercname;
	}

	public void setOwnercname(String ownercname) {
		this.ownercname = ownercname;
	}

	public String getIssp() {
		return issp;
	}

	public void setIssp(String issp) {
		this.issp = issp;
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

	public String getOik() {
		return oik;
	}

	public void setOik(String oik) {
		this.oik = oik;
	}
	
	

}
