/*
 * Holds one goods record as a document in the goodsbase collection, on top of whatever
 * BillAbstractBean supplies. Spring Data maps every non-static instance field into the stored
 * document except those marked @Transient. The static keys describe identity, uniqueness and a
 * link field for any code that reads them. The goodsmframe list carries related GoodsMframeBean
 * rows in memory only. Accessors are plain get/set pairs with no checks, so any value, null
 * included, is kept exactly as given.
 */
package com.calnotor.mall.entity.mallpub;

import com.calnotor.ocp.common.billservice.BillAbstractBean;
import com.calnotor.omd.storage.Virtual;

import java.util.Date;
import java.util.List;

import org.springframework.data.annotation.Transient;
import org.springframework.data.mongodb.core.mapping.Document;

@Document(collection ="goodsbase")
public class GoodsBaseBean extends BillAbstractBean{
	
	/**
	 * Static and package-private, so the mapping layer never writes it into the document; nothing
	 * in this class reads it, and GoodsBaseDetBean and GoodsBaseHeadBean declare the same name
	 * with the same value.
	 */
	static final String ID_KEY = "ph_key";
	/**
	 * The array has a single entry, one string that joins the names muid and gbbarcode with a
	 * comma, so code reading it gets length 1, not two separate field names.
	 */
	static final String[] UNIQUE_KEYS = {"muid,gbbarcode"}; // 唯一键 指定字段名
	/**
	 * Names this class's own gbid field; GoodsBaseDetBean also holds a gbid field, but its
	 * MASTER_SLAVE_KEY is billno instead.
	 */
	static final String MASTER_SLAVE_KEY = "gbid";
	
	private String gbid;
	private String gbbarcode;
	private String gbanalcode;
	private String gbcname;
	private String gbename;
	private String gbmanamode;
	private String gbcostid;
	private String gbflag;
	private String gbstatus;
	private String gbtype;
	/**
	 * gbsdate and gbedate are mutable java.util.Date objects and the getters return the stored
	 * instance itself, so changing a returned Date changes this record; nothing checks that the
	 * start precedes the end.
	 */
	private Date gbsdate;
	private Date gbedate;
	private String muid;
	@Virtual
	private String muid_name;
	private String contno;
	private String wmid;
	private String sbid;
	@Virtual
	private String sbid_name;
	private String catcode;
	@Virtual
	private String catcode_name;
	private String ppcode;
	@Virtual
	private String ppcode_name;
	private String iszd;
	private String spid;
	@Virtual
	private String spid_name;
	private String cdcode;
	/**
	 * A primitive double, so an unset value reads 0.0 rather than null and cannot signal that
	 * nothing was given.
	 */
	private double gbkl;
	private String priceaccuracy;
	private String gbjjfs;
	private String gbisyj;
	private String gbtmjstype;
	private String gbspec;
	private String gbunit;
	private String isbcm;
	private String gbmemo;
	
	//业务属性
	private String billno;
	private String billmoduleid;
	
	@Transient
	List<GoodsMframeBean> goodsmframe ;
	
	public List<GoodsMframeBean> getGoodsmframe() {
		return goodsmframe;
	}
	public void setGoodsmframe(List<GoodsMframeBean> goodsmframe) {
		this.goodsmframe = goodsmframe;
	}
	public String getGbid() {
		return gbid;
	}
	public void setGbid(String gbid) {
		this.gbid = gbid;
	}
	public String getGbbarcode() {
		return gbbarcode;
	}
	public void setGbbarcode(String gbbarcode) {
		this.gbbarcode = gbbarcode;
	}
	public String getGbcname() {
		return gbcname;
	}
	public void setGbcname(String gbcname) {
		this.gbcname = gbcname;
	}
	public String getGbename() {
		return gbename;
	}
	public void setGbename(String gbename) {
		this.gbename = gbename;
	}
	
	
	public String getContno() {
		return contno;
	}
	public void setContno(String contno) {
		this.contno = contno;
	}
	public String getGbflag() {
		return gbflag;
	}
	public void setGbflag(String gbflag) {
		this.gbflag = gbflag;
	}
	public String getGbstatus() {
		return gbstatus;
	}
	public void setGbstatus(String gbstatus) {
		this.gbstatus = gbstatus;
	}
	public Date getGbsdate() {
		return gbsdate;
	}
	public void setGbsdate(Date gbsdate) {
		this.gbsdate = gbsdate;
	}
	public Date getGbedate() {
		return gbedate;
	}
	public void setGbedate(Date gbedate) {
		this.gbedate = gbedate;
	}
	public String getGbspec() {
		return gbspec;
	}
	public void setGbspec(String gbspec) {
		this.gbspec = gbspec;
	}
	public String getGbunit() {
		return gbunit;
	}
	public void setGbunit(String gbunit) {
		this.gbunit = gbunit;
	}
	public double getGbkl() {
		return gbkl;
	}
	public void setGbkl(double gbkl) {
		this.gbkl = gbkl;
	}
	public String getWmid() {
		return wmid;
	}
	public void setWmid(String wmid) {
		this.wmid = wmid;
	}
	public String getIsbcm() {
		return isbcm;
	}
	public void setIsbcm(String isbcm) {
		this.isbcm = isbcm;
	}
	public String getGbtype() {
		return gbtype;
	}
	public void setGbtype(String gbtype) {
		this.gbtype = gbtype;
	}
	
	
	public String getIszd() {
		return iszd;
	}
	public void setIszd(String iszd) {
		this.iszd = iszd;
	}
	public String getSpid() {
		return spid;
	}
	public void setSpid(String spid) {
		this.spid = spid;
	}
	public String getGbmemo() {
		return gbmemo;
	}
	public void setGbmemo(String gbmemo) {
		this.gbmemo = gbmemo;
	}
	public String getGbmanamode() {
		return gbmanamode;
	}
	public void setGbmanamode(String gbmanamode) {
		this.gbmanamode = gbmanamode;
	}
	public String getGbcostid() {
		return gbcostid;
	}
	public void setGbcostid(String gbcostid) {
		this.gbcostid = gbcostid;
	}
	public String getPriceaccuracy() {
		return priceaccuracy;
	}
	public void setPriceaccuracy(String priceaccuracy) {
		this.priceaccuracy = priceaccuracy;
	}
	public String getGbjjfs() {
		return gbjjfs;
	}
	public void setGbjjfs(String gbjjfs) {
		this.gbjjfs = gbjjfs;
	}
	public String getGbisyj() {
		return gbisyj;
	}
	public void setGbisyj(String gbisyj) {
		this.gbisyj = gbisyj;
	}
	public String getGbtmjstype() {
		return gbtmjstype;
	}
	public void setGbtmjstype(String gbtmjstype) {
		this.gbtmjstype = gbtmjstype;
	}
	public String getGbanalcode() {
		return gbanalcode;
	}
	public void setGbanalcode(String gbanalcode) {
		this.gbanalcode = gbanalcode;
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
	public String getSbid() {
		return sbid;
	}
	public void setSbid(String sbid) {
		this.sbid = sbid;
	}
	public String getSpid_name() {
		return spid_name;
	}
	public void setSpid_name(String spid_name) {
		this.spid_name = spid_name;
	}
	public String getCatcode() {
		return catcode;
	}
	public void setCatcode(String catcode) {
		this.catcode = catcode;
	}
	public String getCatcode_name() {
		return catcode_name;
	}
	public void setCatcode_name(String catcode_name) {
		this.catcode_name = catcode_name;
	}
	public String getPpcode() {
		return ppcode;
	}
	public void setPpcode(String ppcode) {
		this.ppcode = ppcode;
	}
	public String getPpcode_name() {
		return ppcode_name;
	}
	public void setPpcode_name(String ppcode_name) {
		this.ppcode_name = ppcode_name;
	}
	public String getSbid_name() {
		return sbid_name;
	}
	public void setSbid_name(String sbid_name) {
		this.sbid_name = sbid_name;
	}
	public String getCdcode() {
		return cdcode;
	}
	public void setCdcode(String cdcode) {
		this.cdcode = cdcode;
	}
	public String getBillno() {
		return billno;
	}
	public void setBillno(String billno) {
		this.billno = billno;
	}
	public String getBillmoduleid() {
		return billmoduleid;
	}
	public void setBillmoduleid(String billmoduleid) {
		this.billmoduleid = billmoduleid;
	}

	/**
	 * Declared after the accessors but still an ordinary instance field, so it is mapped into the
	 * document like the fields above.
	 */
	private String gbsupid;

	public String getGbsupid() {
		return gbsupid;
	}

	public void setGbsupid(String gbsupid) {
		this.gbsupid = gbsupid;
	}
}
