/*
 * Holds one detail row of an investment bill, mapped by Spring Data to the MongoDB collection
 * investmentdet and tied to its head bill through the billno value. Every member is a private
 * field with a plain getter and setter, so no method here computes, checks or converts a value.
 * InvestmentHeadBean keeps these rows in a transient list, so the rows are not embedded in the
 * head document and are stored in their own collection. Primitive fields default to 0 or 0.0 and
 * object fields default to null until a setter runs.
 */
package com.calnotor.mall.work.entity.investment;

import com.calnotor.ocp.common.billservice.BillAbstractBean;

import java.util.Date;
import java.util.Map;

import org.springframework.data.mongodb.core.mapping.Document;

/**
 * The stored location is this collection name, not the class name, so renaming it would point
 * reads and writes at a different collection.
 */
@Document(collection="investmentdet")
public class InvestmentDetBean extends BillAbstractBean{

	/**
	 * Kept fixed so that serialized instances stay readable after the class changes; altering it
	 * makes earlier serialized forms fail to deserialize.
	 */
	private static final long serialVersionUID = -8088523652743416307L;
	
	/**
	 * This is null rather than an empty array, so no unique-key field is declared for detail rows
	 * and anything that reads this constant has to accept null.
	 */
	final static String[] UNIQUE_KEYS = null;
	
	final static Map<String, Object> DEPENDENCY = null;
	
	/**
	 * Names the billno field below, which is the value a detail row shares with its head bill.
	 */
	static final String MASTER_SLAVE_KEY = "billno";
	
	final static String ID_KEY = "ph_key";

	private long ph_key;
	
	private String billno;	
	
	/**
	 * The row number is an int here, whereas SalemmDetBean keeps its row number as a String.
	 */
	private int browno;
	
	private String spid;
	
	private String spcode;
	
	private String spcname;
	
	private String spename;

	private String spstatus;
	
	private String spflag;
	
	private String muid;//人员
	
	private String muid_name;
	
	private String spmode;//所属业态
	
	private String sptype;//所属空间分类
	
	/**
	 * An unset area reads as 0.0, which cannot be told apart from an explicit zero.
	 */
	private double spbuildarea;//商铺建面
	
	private double splettarea;//租赁面积
	
	private String yt;//业务范围（租赁，管理，综合）
	
	private String mid;
	
	/**
	 * The daily rent, monthly rent and monthly fee are stored independently, and no setter derives
	 * one from another, so changing one leaves the others as they were.
	 */
	private double dayrent;//日租金
	
	private double monrent;//月租金
	
	private double monmanafee;//月管理费
	
	private String memo;//备注
	
	/**
	 * Date getters return the stored Date object itself, so a caller that mutates the returned
	 * value also changes this bean.
	 */
	private Date spstartdate;//开始日期
	
	private String spsource;//来源
	
	/**
	 * The rate is stored exactly as given, and nothing here fixes whether five percent arrives as
	 * 5 or as 0.05.
	 */
	private double incrate;//年递增率
	
	private double faceprice;//铺底价
	
	private double lowprice;//最低价(定价)
	
	/**
	 * The free-rent dates and the lease dates are separate fields, and nothing here checks that a
	 * start date precedes its end date or that the free period falls inside the lease.
	 */
	private Date freerentsdate;//免租起始日期
	
	private Date freerentedate;//免租结束日期
	
	private Date rentsdate;//起租日期
	
	private Date rentedate;//租赁结束日期
	
	/**
	 * Setting mid or spid does not fill the matching name field, so an id and its name must be set
	 * together to stay consistent.
	 */
	private String mid_name;
	
	private String spid_name;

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

	public int getBrowno() {
		return browno;
	}

	public void setBrowno(int browno) {
		this.browno = browno;
	}

	public String getSpid() {
		return spid;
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

	public String getSpsource() {
		return spsource;
	}

	public void setSpsource(String spsource) {
		this.spsource = spsource;
	}

	public double getIncrate() {
		return incrate;
	}

	public void setIncrate(double incrate) {
		this.incrate = incrate;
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

	public Date getFreerentsdate() {
		return freerentsdate;
	}

	public void setFreerentsdate(Date freerentsdate) {
		this.freerentsdate = freerentsdate;
	}

	public Date getFreerentedate() {
		return freerentedate;
	}

	public void setFreerentedate(Date freerentedate) {
		this.freerentedate = freerentedate;
	}

	public Date getRentsdate() {
		return rentsdate;
	}

	public void setRentsdate(Date rentsdate) {
		this.rentsdate = rentsdate;
	}

	public Date getRentedate() {
		return rentedate;
	}

	public void setRentedate(Date rentedate) {
		this.rentedate = rentedate;
	}

	public String getMid_name() {
		return mid_name;
	}

	public void setMid_name(String mid_name) {
		this.mid_name = mid_name;
	}

	public String getSpid_name() {
		return spid_name;
	}

	public void setSpid_name(String spid_name) {
		this.spid_name = spid_name;
	}

	
}
