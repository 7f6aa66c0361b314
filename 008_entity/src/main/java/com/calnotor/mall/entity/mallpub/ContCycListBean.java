/*
 * Holds one record of the MongoDB collection "contcyclist" as a mutable bean of plain fields, each
 * read and written through a getter and setter pair that stores or returns the field as is, except
 * for ph_key. Nearly every field uses a wrapper type (Long, Integer, Double) or a reference type
 * (String, Date), so an unset value is null rather than zero. The static ID_KEY and UNIQUE_KEYS
 * constants name lseq as the key field for package code to read. No method depends on another, so
 * calls may come in any order.
 */
package com.calnotor.mall.entity.mallpub;

import com.calnotor.ocp.common.entity.AbstractEntityBean;
import com.calnotor.omd.storage.Virtual;

import java.util.Date;

import javax.validation.constraints.Min;

import org.springframework.data.mongodb.core.mapping.Document;

/**
 * Spring Data MongoDB reads this annotation to store and load instances in the collection named
 * here, so changing the string points every read and write at a different collection.
 */
@Document(collection = "contcyclist")
public class ContCycListBean extends AbstractEntityBean{
	/**
	 * Pinning the serialization version keeps it from being computed from the class shape, so
	 * adding or removing fields does not by itself change it.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * The string must match the name of the lseq field exactly; renaming the field without this
	 * constant leaves the two out of step.
	 */
	static final String ID_KEY = "lseq";

	/**
	 * Only the array reference is final, so code in the same package could still replace its
	 * single element.
	 */
	static final String[] UNIQUE_KEYS = {"lseq"};

	private Long lseq;

	@Min(value = 1)
	private Long ph_key;

	private String cccode;
	@Virtual
	private String cccode_name;

	private String contno;

	/**
	 * As an Integer, setday can be null, which stays distinct from 0; code that unboxes it must
	 * check for null first.
	 */
	private Integer setday;

	private String muid;

	private String spid;

	private String cbflag;

	private String setmode;

	private String ismz;

	/**
	 * The class never checks that cbsdate comes before cbedate; any such check has to be made by
	 * the caller.
	 */
	private Date cbsdate;

	private Date cbedate;

	private String cycunit;

	/**
	 * Amounts are binary doubles, so sums can pick up rounding error: for example 0.1 + 0.2 gives
	 * 0.30000000000000004. Round before comparing or displaying.
	 */
	private Double rentprice;

	private Double increase;

	private Double sjzjprice;

	private Double bdsum;

	private Double bdsale;

	private Double cbrate;

	/**
	 * The six cbsum fields are separate fields, not an array, so code that loops over them must
	 * name each one; slots that were never set stay null.
	 */
	private Double cbsum1;

	private Double cbsum2;

	private Double cbsum3;

	private Double cbsum4;

	private Double cbsum5;

	private Double cbsum6;

	/**
	 * cbrate1 to cbrate6 follow the same six-slot pattern as the cbsum fields, each field
	 * independent and null until set.
	 */
	private Double cbrate1;

	private Double cbrate2;

	private Double cbrate3;

	private Double cbrate4;

	private Double cbrate5;

	private Double cbrate6;

	private Double je;

	private Double price_day;

	private Double price_mons;

	private Double price_day_area;

	private Double price_mons_area;

	private String zjl;

	private Double mj;

	private String mjtype;

	private String cetype;

	/**
	 * The zj and tc start, end and set dates are independent Date fields with no ordering enforced
	 * between them.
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
	 * The flag fields from here down are free Strings; the class accepts any value, including
	 * null.
	 */
	private String zjisjs;

	private String zjjsbillno;

	private String tcisjs;

	private String tcjsbillno;

	private String issq;

	private String iscc;

	private String iszj;

	private String isqs;

	private String ismod;

	private Integer calcno;

	private Integer rentmons;

	private Double srvje;

	private String srvunit;

	private Double srvprice;

	private Double srvrate;

	/**
	 * rentsum1 to rentsum6 are six independent slots with no link enforced to the rentprice slots
	 * below.
	 */
	private Double rentsum1;

	private Double rentsum2;

	private Double rentsum3;

	private Double rentsum4;

	private Double rentsum5;

	private Double rentsum6;

	/**
	 * rentprice1 to rentprice6 are separate from rentprice above, and none of the setters keeps
	 * them consistent with it.
	 */
	private Double rentprice1;

	private Double rentprice2;

	private Double rentprice3;

	private Double rentprice4;

	private Double rentprice5;

	private Double rentprice6;

	private String manatype;

	private String sqtype;


	/**
	 * Returns null until an id has been assigned with setLseq.
	 */
	public Long getLseq() {
		return lseq;
	}

	public void setLseq(Long lseq) {
		this.lseq = lseq;
	}

	/**
	 * The getter returns a primitive long, so the Long field is unboxed here. While ph_key is
	 * unset, the getter returns 0.
	 */
	public long getPh_key() {
		return ph_key == null ? 0L : ph_key;
	}

	/**
	 * The parameter is a primitive that is boxed on assignment, so this setter can never clear
	 * ph_key back to null once it has been set.
	 */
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

	public Integer getSetday() {
		return setday;
	}

	public void setSetday(Integer setday) {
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

	/**
	 * Returns the stored Date reference itself, so a caller that changes the returned object also
	 * changes this bean's value.
	 */
	public Date getCbsdate() {
		return cbsdate;
	}

	/**
	 * Stores the caller's Date reference without copying it, so later changes the caller makes to
	 * that object show up in the bean.
	 */
	public void setCbsdate(Date cbsdate) {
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
	 * Returns null when unset; assigning the result straight to an int throws NullPointerException
	 * in that case.
	 */
	public Integer getCalcno() {
		return calcno;
	}

	public void setCalcno(Integer calcno) {
		this.calcno = calcno;
	}

	/**
	 * Like calcno, rentmons can be null, and unboxing it without a null check throws.
	 */
	public Integer getRentmons() {
		return rentmons;
	}

	public void setRentmons(Integer rentmons) {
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

	/**
	 * Returns whatever setCccode_name last stored; nothing in this class fills it in from cccode.
	 */
	public String getCccode_name() {
		return cccode_name;
	}

	/**
	 * Stores the value as given, with no check against cccode.
	 */
	public void setCccode_name(String cccode_name) {
		this.cccode_name = cccode_name;
	}
}
