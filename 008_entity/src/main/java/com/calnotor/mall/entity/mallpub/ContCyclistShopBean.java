/*
 * Holds one record of the MongoDB collection contcyclist_shop as a flat set of fields with
 * pass-through accessors, and has no logic of its own. Unlike the bill beans in this package, it
 * is keyed by lseq rather than ph_key, and it extends AbstractEntityBean rather than
 * BillAbstractBean. Values enter only through the setters or through mapping, so each getter
 * returns exactly what was last stored. Until a field is set, primitive fields read as zero and
 * reference fields read as null.
 */
package com.calnotor.mall.entity.mallpub;

import com.calnotor.ocp.common.entity.AbstractEntityBean;

import java.util.Date;

import javax.validation.constraints.Min;

import org.springframework.data.mongodb.core.mapping.Document;

/**
 * 商户合同周期表
 */
@Document(collection = "contcyclist_shop")
public class ContCyclistShopBean extends AbstractEntityBean {

  /**
   * Fixes the serialization version used when instances of this class are serialized. Changing it
   * stops streams written under the old value from being read back.
   */
  private static final long serialVersionUID = 1L;

  /**
   * Names lseq as the key field. The field is package-private and final, so only code in this
   * package can read it and nothing can reassign it.
   */
  final static String ID_KEY = "lseq";

  /**
   * Holds the single name lseq, the same field as ID_KEY, so identity and uniqueness both rest on
   * that one field. The reference is final, but the array's contents can still be changed.
   */
  final static String[] UNIQUE_KEYS = { "lseq" };

  /**
   * lseq is a primitive long, so an unset value reads as 0. There is no null state that could mark
   * the key as absent.
   */
  private long lseq;
  private long ent_id;
  /**
   * Bean Validation rejects any ph_key below 1 when this object is validated. A fresh instance
   * holds 0, so ph_key must be set to 1 or more first. For example, setPh_key(0) succeeds, but the
   * later check reports a violation.
   */
  @Min(1)
  private long ph_key;
  private String cccode;
  private String contno;
  /**
   * setday and rentmons are ints and calcno is a long, and none of them has a range check. Zero or
   * negative values are stored exactly as given.
   */
  private int setday;
  private String muid;
  private String contspid;
  private String spid;
  private String cbflag;
  private String setmode;
  private String ismz;
  /**
   * The Date fields here and below keep the caller's own Date object. Setters store the reference
   * and getters return it, so changing that Date after setting it also changes this bean.
   */
  private Date cbsdate;
  private Date cbedate;
  private String cycunit;
  /**
   * Amounts and rates are doubles, so any arithmetic on them follows binary floating-point
   * rounding. An unset double cannot be told apart from a stored 0.0.
   */
  private double rentprice;
  private double increase;
  private double sjzjprice;
  private double bdsum;
  private double bdsale;
  private double cbrate;
  /**
   * cbsum1 to cbsum6 and cbrate1 to cbrate6 are six fixed, numbered slots rather than an array.
   * Code that walks them must name each field in turn. Adding a seventh slot means adding a field
   * plus its getter and setter.
   */
  private double cbsum1;
  private double cbsum2;
  private double cbsum3;
  private double cbsum4;
  private double cbsum5;
  private double cbsum6;
  private double cbrate1;
  private double cbrate2;
  private double cbrate3;
  private double cbrate4;
  private double cbrate5;
  private double cbrate6;
  private double je;
  private double price_day;
  private double price_mons;
  private double price_day_area;
  private double price_mons_area;
  private String zjl;
  /**
   * mj is a double and mjtype is a String, and they are stored separately. Nothing in this class
   * keeps the two consistent.
   */
  private double mj;
  private String mjtype;
  private String cetype;
  private Date zjsetdate;
  private Date zjsdate;
  private Date zjedate;
  private Date tcsetdate;
  private Date tcsdate;
  private Date tcedate;
  private Date zjbgsdate;
  private Date zjbgedate;
  /**
   * zjisjs, tcisjs and issq through ismod are Strings, not booleans. Any text, including null or
   * an empty string, can be stored, and this class does not restrict the accepted values.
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
  /**
   * calcno is a long, so values beyond int range, such as 3000000000, fit without overflow.
   */
  private long calcno;
  private int rentmons;
  private double srvje;
  private String srvunit;
  private double srvprice;
  private double srvrate;
  /**
   * rentsum1 to rentsum6 and rentprice1 to rentprice6 use the same six-slot layout as cbsum and
   * cbrate. That gives four parallel groups of six members each.
   */
  private double rentsum1;
  private double rentsum2;
  private double rentsum3;
  private double rentsum4;
  private double rentsum5;
  private double rentsum6;
  private double rentprice1;
  private double rentprice2;
  private double rentprice3;
  private double rentprice4;
  private double rentprice5;
  private double rentprice6;

  
  /**
   * Each getter below returns its field directly, and each setter overwrites it with no check or
   * conversion. Setting a field twice keeps only the last value.
   */
  public long getLseq() {
    return lseq;
  }
  
  public void setLseq(long lseq) {
    this.lseq = lseq;
  }
  
  public long getEnt_id() {
    return ent_id;
  }
  
  public void setEnt_id(long ent_id) {
    this.ent_id = ent_id;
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
  
  public int getSetday() {
    return setday;
  }
  
  /**
   * Stores any int unchanged; for example, 0 or -5 is kept as is.
   */
  public void setSetday(int setday) {
    this.setday = setday;
  }
  
  public String getMuid() {
    return muid;
  }
  
  public void setMuid(String muid) {
    this.muid = muid;
  }
  
  public String getContspid() {
    return contspid;
  }
  
  public void setContspid(String contspid) {
    this.contspid = contspid;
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
   * Returns the stored reference itself. A caller that changes the returned Date also changes this
   * bean's cbsdate.
   */
  public Date getCbsdate() {
    return cbsdate;
  }
  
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
  
  public double getRentprice() {
    return rentprice;
  }
  
  public void setRentprice(double rentprice) {
    this.rentprice = rentprice;
  }
  
  public double getIncrease() {
    return increase;
  }
  
  public void setIncrease(double increase) {
    this.increase = increase;
  }
  
  public double getSjzjprice() {
    return sjzjprice;
  }
  
  public void setSjzjprice(double sjzjprice) {
    this.sjzjprice = sjzjprice;
  }
  
  public double getBdsum() {
    return bdsum;
  }
  
  public void setBdsum(double bdsum) {
    this.bdsum = bdsum;
  }
  
  public double getBdsale() {
    return bdsale;
  }
  
  public void setBdsale(double bdsale) {
    this.bdsale = bdsale;
  }
  
  public double getCbrate() {
    return cbrate;
  }
  
  public void setCbrate(double cbrate) {
    this.cbrate = cbrate;
  }
  
  /**
   * getCbsum1 through getCbsum6 and their setters each touch only their own slot. No method here
   * sums or combines the numbered slots.
   */
  public double getCbsum1() {
    return cbsum1;
  }
  
  public void setCbsum1(double cbsum1) {
    this.cbsum1 = cbsum1;
  }
  
  public double getCbsum2() {
    return cbsum2;
  }
  
  public void setCbsum2(double cbsum2) {
    this.cbsum2 = cbsum2;
  }
  
  public double getCbsum3() {
    return cbsum3;
  }
  
  public void setCbsum3(double cbsum3) {
    this.cbsum3 = cbsum3;
  }
  
  public double getCbsum4() {
    return cbsum4;
  }
  
  public void setCbsum4(double cbsum4) {
    this.cbsum4 = cbsum4;
  }
  
  public double getCbsum5() {
    return cbsum5;
  }
  
  public void setCbsum5(double cbsum5) {
    this.cbsum5 = cbsum5;
  }
  
  public double getCbsum6() {
    return cbsum6;
  }
  
  public void setCbsum6(double cbsum6) {
    this.cbsum6 = cbsum6;
  }
  
  public double getCbrate1() {
    return cbrate1;
  }
  
  public void setCbrate1(double cbrate1) {
    this.cbrate1 = cbrate1;
  }
  
  public double getCbrate2() {
    return cbrate2;
  }
  
  public void setCbrate2(double cbrate2) {
    this.cbrate2 = cbrate2;
  }
  
  public double getCbrate3() {
    return cbrate3;
  }
  
  public void setCbrate3(double cbrate3) {
    this.cbrate3 = cbrate3;
  }
  
  public double getCbrate4() {
    return cbrate4;
  }
  
  public void setCbrate4(double cbrate4) {
    this.cbrate4 = cbrate4;
  }
  
  public double getCbrate5() {
    return cbrate5;
  }
  
  public void setCbrate5(double cbrate5) {
    this.cbrate5 = cbrate5;
  }
  
  public double getCbrate6() {
    return cbrate6;
  }
  
  public void setCbrate6(double cbrate6) {
    this.cbrate6 = cbrate6;
  }
  
  public double getJe() {
    return je;
  }
  
  public void setJe(double je) {
    this.je = je;
  }
  
  public double getPrice_day() {
    return price_day;
  }
  
  public void setPrice_day(double price_day) {
    this.price_day = price_day;
  }
  
  public double getPrice_mons() {
    return price_mons;
  }
  
  public void setPrice_mons(double price_mons) {
    this.price_mons = price_mons;
  }
  
  public double getPrice_day_area() {
    return price_day_area;
  }
  
  public void setPrice_day_area(double price_day_area) {
    this.price_day_area = price_day_area;
  }
  
  public double getPrice_mons_area() {
    return price_mons_area;
  }
  
  public void setPrice_mons_area(double price_mons_area) {
    this.price_mons_area = price_mons_area;
  }
  
  public String getZjl() {
    return zjl;
  }
  
  public void setZjl(String zjl) {
    this.zjl = zjl;
  }
  
  public double getMj() {
    return mj;
  }
  
  public void setMj(double mj) {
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
  
  public long getCalcno() {
    return calcno;
  }
  
  /**
   * Stores the long as given; there is no sequencing or increment here.
   */
  public void setCalcno(long calcno) {
    this.calcno = calcno;
  }
  
  public int getRentmons() {
    return rentmons;
  }
  
  /**
   * rentmons is an int with no lower bound, so 0 or a negative count is accepted.
   */
  public void setRentmons(int rentmons) {
    this.rentmons = rentmons;
  }
  
  public double getSrvje() {
    return srvje;
  }
  
  public void setSrvje(double srvje) {
    this.srvje = srvje;
  }
  
  public String getSrvunit() {
    return srvunit;
  }
  
  public void setSrvunit(String srvunit) {
    this.srvunit = srvunit;
  }
  
  public double getSrvprice() {
    return srvprice;
  }
  
  public void setSrvprice(double srvprice) {
    this.srvprice = srvprice;
  }
  
  public double getSrvrate() {
    return srvrate;
  }
  
  public void setSrvrate(double srvrate) {
    this.srvrate = srvrate;
  }
  
  public double getRentsum1() {
    return rentsum1;
  }
  
  public void setRentsum1(double rentsum1) {
    this.rentsum1 = rentsum1;
  }
  
  public double getRentsum2() {
    return rentsum2;
  }
  
  public void setRentsum2(double rentsum2) {
    this.rentsum2 = rentsum2;
  }
  
  public double getRentsum3() {
    return rentsum3;
  }
  
  public void setRentsum3(double rentsum3) {
    this.rentsum3 = rentsum3;
  }
  
  public double getRentsum4() {
    return rentsum4;
  }
  
  public void setRentsum4(double rentsum4) {
    this.rentsum4 = rentsum4;
  }
  
  public double getRentsum5() {
    return rentsum5;
  }
  
  public void setRentsum5(double rentsum5) {
    this.rentsum5 = rentsum5;
  }
  
  public double getRentsum6() {
    return rentsum6;
  }
  
  public void setRentsum6(double rentsum6) {
    this.rentsum6 = rentsum6;
  }
  
  public double getRentprice1() {
    return rentprice1;
  }
  
  public void setRentprice1(double rentprice1) {
    this.rentprice1 = rentprice1;
  }
  
  public double getRentprice2() {
    return rentprice2;
  }
  
  public void setRentprice2(double rentprice2) {
    this.rentprice2 = rentprice2;
  }
  
  public double getRentprice3() {
    return rentprice3;
  }
  
  public void setRentprice3(double rentprice3) {
    this.rentprice3 = rentprice3;
  }
  
  public double getRentprice4() {
    return rentprice4;
  }
  
  public void setRentprice4(double rentprice4) {
    this.rentprice4 = rentprice4;
  }
  
  public double getRentprice5() {
    return rentprice5;
  }
  
  public void setRentprice5(double rentprice5) {
    this.rentprice5 = rentprice5;
  }
  
  public double getRentprice6() {
    return rentprice6;
  }
  
  /**
   * Last of the six rentprice slots. There is no rentprice7, so a seventh value has nowhere to go
   * without a new field.
   */
  public void setRentprice6(double rentprice6) {
    this.rentprice6 = rentprice6;
  }
  

}
