/*
 * Holds one row of the contcyclist_bcontmain collection, mapped by Spring Data MongoDB, as a flat
 * set of private fields with a getter and a setter each. Unlike the contcharge and contcycfee
 * records it extends nothing, and it declares its own ent_id, billno, lseq, ph_timestamp and
 * ph_key. Most numbers are boxed Double, Integer or Long, so an unset value stays null. Their
 * getters return that null, except those for setday, calcno and rentmons, which turn null into 0.
 * No method computes, checks or links fields, so related values such as the six numbered sums and
 * rates stay consistent only if callers keep them so.
 */
package com.calnotor.mall.entity.mallpub;

import java.util.Date;

import org.springframework.data.mongodb.core.mapping.Document;

/**
 * The collection name is fixed by this string; with no superclass, the bean's fields are exactly
 * the ones declared below.
 */
@Document(collection = "contcyclist_bcontmain")
public class ContCycListBcontmainBean{

	/**
	 * ent_id, lseq and ph_key are primitive long, so an unset value reads as 0 rather than null.
	 */
	private long ent_id;
	private String billno;
	private long lseq;
	/**
	 * Fully qualified, but the same java.util.Date type that is imported for the other date
	 * fields.
	 */
	private java.util.Date ph_timestamp;
	private long ph_key;
	private String cccode;
	private String contno;
	/**
	 * Boxed, so an unset value can be null; the int accessors below hide that null from callers.
	 */
	private Integer setday;
	private String muid;
	private String spid;
	private String cbflag;
	private String setmode;
	private String ismz;
	private Date cbsdate;
	private Date cbedate;
	private String cycunit;
	/**
	 * Double fields from here on are null until set, and their getters return that null; assigning
	 * one to a primitive, as in double p = getRentprice(), throws NullPointerException while it is
	 * unset.
	 */
	private Double rentprice;
	private Double increase;
	private Double sjzjprice;
	private Double bdsum;
	private Double bdsale;
	private Double cbrate;
	/**
	 * cbsum1 to cbsum6 are six separate slots with no array or loop linking them, so code that
	 * treats all six must name each one; the same holds for cbrate1 to cbrate6.
	 */
	private Double cbsum1;
	private Double cbsum2;
	private Double cbsum3;
	private Double cbsum4;
	private Double cbsum5;
	private Double cbsum6;
	private Double cbrate1;
	private Double cbrate2;
	private Double cbrate3;
	private Double cbrate4;
	private Double cbrate5;
	private Double cbrate6;
	private Double je;
	private Double price_day;
	private Double price_mons;
	/**
	 * price_day_area and price_mons_area are stored beside price_day and price_mons, and nothing
	 * here derives one from another.
	 */
	private Double price_day_area;
	private Double price_mons_area;
	private String zjl;
	/**
	 * The area is a nullable Double, while mjtype beside it is a String.
	 */
	private Double mj;
	private String mjtype;
	private String cetype;
	/**
	 * Start and end dates come in pairs: zjsdate with zjedate, tcsdate with tcedate and zjbgsdate
	 * with zjbgedate. Nothing here requires the start to precede the end or both to be set.
	 */
	private Date zjsetdate;
	private Date zjsdate;
	private Date zjedate;
	private Date tcsetdate;
	private Date tcsdate;
	private Date tcedate;
	private Date zjbgsdate;
	private Date zjbgedate;
	/**
	 * Each String flag pairs with a bill number, zjisjs with zjjsbillno and tcisjs with
	 * tcjsbillno; setting one does not touch the other.
	 */
	private String zjisjs;
	private String zjjsbillno;
	private String tcisjs;
	private String tcjsbillno;
	/**
	 * These flags are Strings, so any text or null is stored as given, and comparisons must match
	 * the exact stored value.
	 */
	private String issq;
	private String iscc;
	private String iszj;
	private String isqs;
	private String ismod;
	/**
	 * Boxed Long, but read and written only through the long accessors below.
	 */
	private Long calcno;
	/**
	 * Boxed Integer, read and written only through the int accessors below.
	 */
	private Integer rentmons;
	private Double srvje;
	private String srvunit;
	private Double srvprice;
	private Double srvrate;
	/**
	 * rentsum1 to rentsum6 and rentprice1 to rentprice6 follow the same six-slot pattern as the
	 * cbsum and cbrate fields.
	 */
	private Double rentsum1;
	private Double rentsum2;
	private Double rentsum3;
	private Double rentsum4;
	private Double rentsum5;
	private Double rentsum6;
	private Double rentprice1;
	private Double rentprice2;
	private Double rentprice3;
	private Double rentprice4;
	private Double rentprice5;
	private Double rentprice6;
	private String manatype;
	private String sqtype;

	public long getEnt_id() {
		return ent_id;
	}

	public void setEnt_id(long ent_id) {
		this.ent_id = ent_id;
	}

	public String getBillno() {
		return billno;
	}

	public void setBillno(String billno) {
		this.billno = billno;
	}

	public long getLseq() {
		return lseq;
	}

	public void setLseq(long lseq) {
		this.lseq = lseq;
	}

	/**
	 * Returns the stored Date object itself, so a caller that changes it changes this bean's
	 * timestamp.
	 */
	public java.util.Date getPh_timestamp() {
		return ph_timestamp;
	}

	public void setPh_timestamp(java.util.Date ph_timestamp) {
		this.ph_timestamp = ph_timestamp;
	}

	public long getPh_key() {
		return ph_key;
	}

	public void setPh_key(long ph_key) {
		this.ph_key = ph_key;
	}

	public String getCccode() {
		return cccode;
	}

	public void setCccode(String cccode) {
		this.cccode = cccode;
	}

	public String getContno() {
		return contno;
	}

	public void setContno(String contno) {
		this.contno = contno;
	}

	/**
	 * Unboxes to int and returns 0 while setday is still null. The int setter itself can never
	 * store null.
	 */
	public int getSetday() {
		// Example: on a fresh bean this returns 0, and after setSetday(15) it returns 15, so a
		// stored 0 and a never-set value look the same to callers.
		return setday == null ? 0 : setday;
	}

	public void setSetday(int setday) {
		// The int argument is autoboxed to Integer, so once this runs the field is non-null, and
		// no setter in this class puts null back.
		this.setday = setday;
	}

	public String getMuid() {
		return muid;
	}

	public void setMuid(String muid) {
		this.muid = muid;
	}

	public String getSpid() {
		return spid;
	}

	public void setSpid(String spid) {
		this.spid = spid;
	}

	public String getCbflag() {
		return cbflag;
	}

	public void setCbflag(String cbflag) {
		this.cbflag = cbflag;
	}

	public String getSetmode() {
		return setmode;
	}

	public void setSetmode(String setmode) {
		this.setmode = setmode;
	}

	public String getIsmz() {
		return ismz;
	}

	public void setIsmz(String ismz) {
		this.ismz = ismz;
	}

	public Date getCbsdate() {
		return cbsdate;
	}

	public void setCbsdate(Date cbsdate) {
		// Keeps the caller's Date without copying, so later changes to that object alter this
		// field.
		this.cbsdate = cbsdate;
	}

	public Date getCbedate() {
		return cbedate;
	}

	public void setCbedate(Date cbedate) {
		this.cbedate = cbedate;
	}

	public String getCycunit() {
		return cycunit;
	}

	public void setCycunit(String cycunit) {
		this.cycunit = cycunit;
	}

	public Double getRentprice() {
		return rentprice;
	}

	public void setRentprice(Double rentprice) {
		// Accepts null, which clears the price; unlike setSetday, the Double setters leave null
		// possible.
		this.rentprice = rentprice;
	}

	public Double getIncrease() {
		return increase;
	}

	public void setIncrease(Double increase) {
		this.increase = increase;
	}

	public Double getSjzjprice() {
		return sjzjprice;
	}

	public void setSjzjprice(Double sjzjprice) {
		this.sjzjprice = sjzjprice;
	}

	public Double getBdsum() {
		return bdsum;
	}

	public void setBdsum(Double bdsum) {
		this.bdsum = bdsum;
	}

	public Double getBdsale() {
		return bdsale;
	}

	public void setBdsale(Double bdsale) {
		this.bdsale = bdsale;
	}

	public Double getCbrate() {
		return cbrate;
	}

	public void setCbrate(Double cbrate) {
		this.cbrate = cbrate;
	}

	public Double getCbsum1() {
		return cbsum1;
	}

	public void setCbsum1(Double cbsum1) {
		this.cbsum1 = cbsum1;
	}

	public Double getCbsum2() {
		return cbsum2;
	}

	public void setCbsum2(Double cbsum2) {
		this.cbsum2 = cbsum2;
	}

	public Double getCbsum3() {
		return cbsum3;
	}

	public void setCbsum3(Double cbsum3) {
		this.cbsum3 = cbsum3;
	}

	public Double getCbsum4() {
		return cbsum4;
	}

	public void setCbsum4(Double cbsum4) {
		this.cbsum4 = cbsum4;
	}

	public Double getCbsum5() {
		return cbsum5;
	}

	public void setCbsum5(Double cbsum5) {
		this.cbsum5 = cbsum5;
	}

	public Double getCbsum6() {
		return cbsum6;
	}

	public void setCbsum6(Double cbsum6) {
		this.cbsum6 = cbsum6;
	}

	public Double getCbrate1() {
		return cbrate1;
	}

	public void setCbrate1(Double cbrate1) {
		this.cbrate1 = cbrate1;
	}

	public Double getCbrate2() {
		return cbrate2;
	}

	public void setCbrate2(Double cbrate2) {
		this.cbrate2 = cbrate2;
	}

	public Double getCbrate3() {
		return cbrate3;
	}

	public void setCbrate3(Double cbrate3) {
		this.cbrate3 = cbrate3;
	}

	public Double getCbrate4() {
		return cbrate4;
	}

	public void setCbrate4(Double cbrate4) {
		this.cbrate4 = cbrate4;
	}

	public Double getCbrate5() {
		return cbrate5;
	}

	public void setCbrate5(Double cbrate5) {
		this.cbrate5 = cbrate5;
	}

	public Double getCbrate6() {
		return cbrate6;
	}

	public void setCbrate6(Double cbrate6) {
		this.cbrate6 = cbrate6;
	}

	public Double getJe() {
		return je;
	}

	public void setJe(Double je) {
		this.je = je;
	}

	public Double getPrice_day() {
		return price_day;
	}

	public void setPrice_day(Double price_day) {
		this.price_day = price_day;
	}

	public Double getPrice_mons() {
		return price_mons;
	}

	public void setPrice_mons(Double price_mons) {
		this.price_mons = price_mons;
	}

	public Double getPrice_day_area() {
		return price_day_area;
	}

	public void setPrice_day_area(Double price_day_area) {
		this.price_day_area = price_day_area;
	}

	public Double getPrice_mons_area() {
		return price_mons_area;
	}

	public void setPrice_mons_area(Double price_mons_area) {
		this.price_mons_area = price_mons_area;
	}

	public String getZjl() {
		return zjl;
	}

	public void setZjl(String zjl) {
		this.zjl = zjl;
	}

	public Double getMj() {
		return mj;
	}

	public void setMj(Double mj) {
		this.mj = mj;
	}

	public String getMjtype() {
		return mjtype;
	}

	public void setMjtype(String mjtype) {
		this.mjtype = mjtype;
	}

	public String getCetype() {
		return cetype;
	}

	public void setCetype(String cetype) {
		this.cetype = cetype;
	}

	public Date getZjsetdate() {
		return zjsetdate;
	}

	public void setZjsetdate(Date zjsetdate) {
		this.zjsetdate = zjsetdate;
	}

	public Date getZjsdate() {
		return zjsdate;
	}

	public void setZjsdate(Date zjsdate) {
		this.zjsdate = zjsdate;
	}

	public Date getZjedate() {
		return zjedate;
	}

	public void setZjedate(Date zjedate) {
		this.zjedate = zjedate;
	}

	public Date getTcsetdate() {
		return tcsetdate;
	}

	public void setTcsetdate(Date tcsetdate) {
		this.tcsetdate = tcsetdate;
	}

	public Date getTcsdate() {
		return tcsdate;
	}

	public void setTcsdate(Date tcsdate) {
		this.tcsdate = tcsdate;
	}

	public Date getTcedate() {
		return tcedate;
	}

	public void setTcedate(Date tcedate) {
		this.tcedate = tcedate;
	}

	public Date getZjbgsdate() {
		return zjbgsdate;
	}

	public void setZjbgsdate(Date zjbgsdate) {
		this.zjbgsdate = zjbgsdate;
	}

	public Date getZjbgedate() {
		return zjbgedate;
	}

	public void setZjbgedate(Date zjbgedate) {
		this.zjbgedate = zjbgedate;
	}

	public String getZjisjs() {
		return zjisjs;
	}

	public void setZjisjs(String zjisjs) {
		this.zjisjs = zjisjs;
	}

	public String getZjjsbillno() {
		return zjjsbillno;
	}

	public void setZjjsbillno(String zjjsbillno) {
		this.zjjsbillno = zjjsbillno;
	}

	public String getTcisjs() {
		return tcisjs;
	}

	public void setTcisjs(String tcisjs) {
		this.tcisjs = tcisjs;
	}

	public String getTcjsbillno() {
		return tcjsbillno;
	}

	public void setTcjsbillno(String tcjsbillno) {
		this.tcjsbillno = tcjsbillno;
	}

	public String getIssq() {
		return issq;
	}

	public void setIssq(String issq) {
		this.issq = issq;
	}

	public String getIscc() {
		return iscc;
	}

	public void setIscc(String iscc) {
		this.iscc = iscc;
	}

	public String getIszj() {
		return iszj;
	}

	public void setIszj(String iszj) {
		this.iszj = iszj;
	}

	public String getIsqs() {
		return isqs;
	}

	public void setIsqs(String isqs) {
		this.isqs = isqs;
	}

	public String getIsmod() {
		return ismod;
	}

	public void setIsmod(String ismod) {
		this.ismod = ismod;
	}

	/**
	 * Unboxes calcno to long and returns 0 if it was never set.
	 */
	public long getCalcno() {
		// A fresh bean gives 0L here, the same as after setCalcno(0), so callers cannot tell the
		// two apart.
		return calcno == null ? 0L : calcno;
	}

	public void setCalcno(long calcno) {
		// Autoboxes to Long, and since the parameter is a primitive, this setter can never store
		// null.
		this.calcno = calcno;
	}

	/**
	 * Unboxes rentmons to int and returns 0 if it was never set.
	 */
	public int getRentmons() {
		// Returns 0 both when rentmons was never set and when it was set to 0.
		return rentmons == null ? 0 : rentmons;
	}

	public void setRentmons(int rentmons) {
		this.rentmons = rentmons;
	}

	public Double getSrvje() {
		return srvje;
	}

	public void setSrvje(Double srvje) {
		this.srvje = srvje;
	}

	public String getSrvunit() {
		return srvunit;
	}

	public void setSrvunit(String srvunit) {
		this.srvunit = srvunit;
	}

	public Double getSrvprice() {
		return srvprice;
	}

	public void setSrvprice(Double srvprice) {
		this.srvprice = srvprice;
	}

	public Double getSrvrate() {
		return srvrate;
	}

	public void setSrvrate(Double srvrate) {
		this.srvrate = srvrate;
	}

	public Double getRentsum1() {
		return rentsum1;
	}

	public void setRentsum1(Double rentsum1) {
		this.rentsum1 = rentsum1;
	}

	public Double getRentsum2() {
		return rentsum2;
	}

	public void setRentsum2(Double rentsum2) {
		this.rentsum2 = rentsum2;
	}

	public Double getRentsum3() {
		return rentsum3;
	}

	public void setRentsum3(Double rentsum3) {
		this.rentsum3 = rentsum3;
	}

	public Double getRentsum4() {
		return rentsum4;
	}

	public void setRentsum4(Double rentsum4) {
		this.rentsum4 = rentsum4;
	}

	public Double getRentsum5() {
		return rentsum5;
	}

	public void setRentsum5(Double rentsum5) {
		this.rentsum5 = rentsum5;
	}

	public Double getRentsum6() {
		return rentsum6;
	}

	public void setRentsum6(Double rentsum6) {
		this.rentsum6 = rentsum6;
	}

	public Double getRentprice1() {
		return rentprice1;
	}

	public void setRentprice1(Double rentprice1) {
		this.rentprice1 = rentprice1;
	}

	public Double getRentprice2() {
		return rentprice2;
	}

	public void setRentprice2(Double rentprice2) {
		this.rentprice2 = rentprice2;
	}

	public Double getRentprice3() {
		return rentprice3;
	}

	public void setRentprice3(Double rentprice3) {
		this.rentprice3 = rentprice3;
	}

	public Double getRentprice4() {
		return rentprice4;
	}

	public void setRentprice4(Double rentprice4) {
		this.rentprice4 = rentprice4;
	}

	public Double getRentprice5() {
		return rentprice5;
	}

	public void setRentprice5(Double rentprice5) {
		this.rentprice5 = rentprice5;
	}

	public Double getRentprice6() {
		return rentprice6;
	}

	public void setRentprice6(Double rentprice6) {
		this.rentprice6 = rentprice6;
	}

	public String getManatype() {
		return manatype;
	}

	public void setManatype(String manatype) {
		this.manatype = manatype;
	}

	public String getSqtype() {
		return sqtype;
	}

	public void setSqtype(String sqtype) {
		this.sqtype = sqtype;
	}
	
}
