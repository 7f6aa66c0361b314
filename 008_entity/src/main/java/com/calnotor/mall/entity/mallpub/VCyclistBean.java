/*
 * Holds one record of the MongoDB collection v_cyclist as a plain bean. Spring Data maps each
 * private field to a document key of the same name, and each public getter/setter pair only reads
 * or overwrites its one field, with no checks and no derived values. ent_id and ph_key are
 * primitive long and read 0 when unset. Every other numeric or date field is a boxed Double,
 * Integer or Date, so an absent value stays null rather than becoming zero.
 */
package com.calnotor.mall.entity.mallpub;

import java.util.Date;

import org.springframework.data.mongodb.core.mapping.Document;

/**
 * 记录名称: v_cyclist
 */
@Document(collection = "v_cyclist")
public class VCyclistBean {
	
	/**
	 * Primitive, so a bean whose ent_id or ph_key was never set reports 0 rather than null, and 0
	 * can't be told apart from a real key of zero.
	 */
	private long ent_id;
	private String billno;
	private long ph_key;
	private String cccode;
	private String contno;
	private String muid;
	private String spid;
	private String cbflag;
	private String setmode;
	private String ismz;
	/**
	 * rentmons and tqsqmons are Integer, so code that unboxes them into an int must check for null
	 * first, or it throws NullPointerException.
	 */
	private Integer rentmons;
	/**
	 * The Date getters return the stored object itself, so changing a returned Date also changes
	 * this bean. cbsdate and cbedate are set independently, and nothing here keeps cbsdate before
	 * cbedate.
	 */
	private Date cbsdate;
	private Date cbedate;
	private String cycunit;
	/**
	 * Every Double from rentprice down is boxed. Reading a null one into a primitive, as in double
	 * d = getSbsum(), throws NullPointerException, so arithmetic needs a null check or a default
	 * first.
	 */
	private Double rentprice;
	private Double sbsum;
	private Double cbrate;
	/**
	 * cbsum, cbrate, rentsum and rentprice each come as six separately named fields numbered 1 to
	 * 6 rather than an array, so code that walks them has to name every slot. Adding a seventh
	 * slot means a new field, its getter and setter, and a matching key in the stored documents.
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
	private String cetype;
	private String ly;
	private String issq;
	private String ccarea;
	private Integer tqsqmons;
	private String cycsqtype;
	/**
	 * srvprice and srvrate are boxed Double and srvunit is a String, typed like rentprice, cbrate
	 * and cycunit. They are read and written separately from those fields.
	 */
	private Double srvprice;
	private String srvunit;
	private Double srvrate;
	
	
	/**
	 * Each accessor pair below reads or replaces exactly one field. None of them validates, trims
	 * or converts, so a value set here reaches the stored document unchanged.
	 */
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
	public Integer getRentmons() {
		return rentmons;
	}
	public void setRentmons(Integer rentmons) {
		this.rentmons = rentmons;
	}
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
	/**
	 * Returns the boxed field as stored, which may be null.
	 */
	public Double getRentprice() {
		return rentprice;
	}
	public void setRentprice(Double rentprice) {
		this.rentprice = rentprice;
	}
	public Double getSbsum() {
		return sbsum;
	}
	public void setSbsum(Double sbsum) {
		this.sbsum = sbsum;
	}
	public Double getCbrate() {
		return cbrate;
	}
	public void setCbrate(Double cbrate) {
		this.cbrate = cbrate;
	}
	/**
	 * The six cbsum setters are independent: setting cbsum1 leaves cbsum2 through cbsum6 as they
	 * were. The cbrate, rentsum and rentprice series below work the same way.
	 */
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
	public String getCetype() {
		return cetype;
	}
	public void setCetype(String cetype) {
		this.cetype = cetype;
	}
	public String getLy() {
		return ly;
	}
	public void setLy(String ly) {
		this.ly = ly;
	}
	public String getIssq() {
		return issq;
	}
	public void setIssq(String issq) {
		this.issq = issq;
	}
	public String getCcarea() {
		return ccarea;
	}
	public void setCcarea(String ccarea) {
		this.ccarea = ccarea;
	}
	/**
	 * May return null, since the field is an Integer; unbox only after a check.
	 */
	public Integer getTqsqmons() {
		return tqsqmons;
	}
	public void setTqsqmons(Integer tqsqmons) {
		this.tqsqmons = tqsqmons;
	}
	public String getCycsqtype() {
		return cycsqtype;
	}
	public void setCycsqtype(String cycsqtype) {
		this.cycsqtype = cycsqtype;
	}
	public Double getSrvprice() {
		return srvprice;
	}
	public void setSrvprice(Double srvprice) {
		this.srvprice = srvprice;
	}
	public String getSrvunit() {
		return srvunit;
	}
	public void setSrvunit(String srvunit) {
		this.srvunit = srvunit;
	}
	public Double getSrvrate() {
		return srvrate;
	}
	public void setSrvrate(Double srvrate) {
		this.srvrate = srvrate;
	}	

}
