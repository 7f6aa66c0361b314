/*
 * Describes one row of the bcontcycfee MongoDB collection, a detail record extending
 * BillAbstractBean and tied to its bill through billno. The class holds only fields with getters
 * and setters and has no logic. Spring Data maps each non-transient field to a document key of the
 * same name; the four @Transient fields are left out of that mapping. Bean Validation sets the
 * only rules on the data: ph_key must be at least 1 and billno must be non-empty. The static
 * constants name the key fields and a three-column sort order.
 */
package com.calnotor.mall.work.entity.contract;

import com.calnotor.ocp.common.billservice.BillAbstractBean;

import java.util.Date;
import java.util.Map;

import javax.validation.constraints.Min;

import org.hibernate.validator.constraints.NotEmpty;
import org.springframework.data.annotation.Transient;
import org.springframework.data.mongodb.core.mapping.Document;
import org.springframework.data.mongodb.core.mapping.Field;

@Document(collection = "bcontcycfee")
public class BcontCycFeeBean extends BillAbstractBean{

	private static final long serialVersionUID = -2486498374243803988L;
	
	/**
	 * ID_KEY holds the name of the ph_key field as text, so renaming that field means changing
	 * this string too.
	 */
	final static String ID_KEY = "ph_key";
	/**
	 * No unique-key list or dependency map is set for this bean; both are null, so code reading
	 * them gets null rather than an empty array or map.
	 */
	final static String[] UNIQUE_KEYS = null;
	final static Map<String, Object> DEPENDENCY = null;
	/**
	 * Names the billno field as the master-slave key; the string must match the field declared
	 * below.
	 */
	final static String MASTER_SLAVE_KEY = "billno";
	/**
	 * Sort fields and directions pair by position, giving spname desc, ccname asc, cbsdate asc, so
	 * both strings must keep the same number of comma-separated entries.
	 */
	final static String ORDER_FLD = "spname,ccname,cbsdate";
	final static String ORDER_DIR = "desc,asc,asc";
	
	@Min(1)
	private long ph_key;
	
	@NotEmpty
	private String billno;

    @Transient
	@Field("fgetwizardname(cccode, 'CCCODE')")
	private String ccname;
    
    @Transient
	@Field("fgetwizardname(spid, 'SPID3')")
	private String spname;
	
	/**
	 * A primitive int, so an unset row number reads as 0, never null.
	 */
	private int browno;
	
	private String nrowid;
	private String contno;
	private String muid;
	private String spid;
	private String cccode;
	private String cycsqtype;
	private String sqmons;
	private String cbflag;
	private String ismz;
	private Date cbsdate;
	private Date cbedate;
	private String cycunit;
	/**
	 * rentprice is kept as a String, unlike the double amounts below, so both null and non-numeric
	 * text are possible values.
	 */
	private String rentprice;
	private Date lastmoddate;
	private String lastmoder;
	private String modflag;
	private String issq;
	private String ccarea;
	/**
	 * From here the amounts are primitive doubles: they default to 0.0, cannot be null and carry
	 * binary floating-point rounding.
	 */
	private double mzmons;
	private double glfchd;
	private double dj;
	private double djshj;
	private double shnzjzj;
	private double bhsshnzjzj;
	
	//场地费税额
	@Transient
	@Field("fgetwizardname (cccode, 'TAX')")
	private String tax;
	/**
	 * Although it sits after the transient tax field, bhsynzjzj has no annotation and is persisted
	 * as a normal key.
	 */
	private double bhsynzjzj;
	private double bhszj;
	private double bhsyhhnzjzj;
	
	/**
	 * Like ccname and tax, this expression names the stored cccode, so all three transient fields
	 * are built over the same code field.
	 */
	@Transient
	@Field("fgetwizardname (cccode, 'CCDEFTYPE')")
	private String ccdeftype;
	/**
	 * A double, so fractional month counts can be stored.
	 */
	private double months;
	//场地费定金抵扣
	private double djcded;
	private String annualgrowthrule;
	
	
	public long getPh_key() {
		return ph_key;
	}

	public void setPh_key(long ph_key) {
		this.ph_key = ph_key;
	}

	public String getCcname() {
		return ccname;
	}

	public void setCcname(String ccname) {
		this.ccname = ccname;
	}

	public String getSpname() {
		return spname;
	}

	public void setSpname(String spname) {
		this.spname = spname;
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

	public String getNrowid() {
		return nrowid;
	}

	public void setNrowid(String nrowid) {
		this.nrowid = nrowid;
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

	public String getCccode() {
		return cccode;
	}

	public void setCccode(String cccode) {
		this.cccode = cccode;
	}

	public String getCycsqtype() {
		return cycsqtype;
	}

	public void setCycsqtype(String cycsqtype) {
		this.cycsqtype = cycsqtype;
	}

	public String getSqmons() {
		return sqmons;
	}

	public void setSqmons(String sqmons) {
		this.sqmons = sqmons;
	}

	public String getCbflag() {
		return cbflag;
	}

	public void setCbflag(String cbflag) {
		this.cbflag = cbflag;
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

	/**
	 * Stores the caller's Date reference itself; because Date is mutable, later changes the caller
	 * makes to that object show up in this bean.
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

	public String getRentprice() {
		return rentprice;
	}

	public void setRentprice(String rentprice) {
		this.rentprice = rentprice;
	}

	public Date getLastmoddate() {
		return lastmoddate;
	}

	public void setLastmoddate(Date lastmoddate) {
		this.lastmoddate = lastmoddate;
	}

	public String getLastmoder() {
		return lastmoder;
	}

	public void setLastmoder(String lastmoder) {
		this.lastmoder = lastmoder;
	}

	public String getModflag() {
		return modflag;
	}

	public void setModflag(String modflag) {
		this.modflag = modflag;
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

	public double getMzmons() {
		return mzmons;
	}

	public void setMzmons(double mzmons) {
		this.mzmons = mzmons;
	}

	public double getGlfchd() {
		return glfchd;
	}

	public void setGlfchd(double glfchd) {
		this.glfchd = glfchd;
	}

	public double getDj() {
		return dj;
	}

	public void setDj(double dj) {
		this.dj = dj;
	}

	public double getDjshj() {
		return djshj;
	}

	public void setDjshj(double djshj) {
		this.djshj = djshj;
	}

	public double getShnzjzj() {
		return shnzjzj;
	}

	public void setShnzjzj(double shnzjzj) {
		this.shnzjzj = shnzjzj;
	}

	public double getBhsshnzjzj() {
		return bhsshnzjzj;
	}

	public void setBhsshnzjzj(double bhsshnzjzj) {
		this.bhsshnzjzj = bhsshnzjzj;
	}

	public String getTax() {
		return tax;
	}

	public void setTax(String tax) {
		this.tax = tax;
	}

	public double getBhsynzjzj() {
		return bhsynzjzj;
	}

	public void setBhsynzjzj(double bhsynzjzj) {
		this.bhsynzjzj = bhsynzjzj;
	}

	public double getBhszj() {
		return bhszj;
	}

	public void setBhszj(double bhszj) {
		this.bhszj = bhszj;
	}

	public double getBhsyhhnzjzj() {
		return bhsyhhnzjzj;
	}

	public void setBhsyhhnzjzj(double bhsyhhnzjzj) {
		this.bhsyhhnzjzj = bhsyhhnzjzj;
	}

	public String getCcdeftype() {
		return ccdeftype;
	}

	public void setCcdeftype(String ccdeftype) {
		this.ccdeftype = ccdeftype;
	}

	public double getMonths() {
		return months;
	}

	public void setMonths(double months) {
		this.months = months;
	}

	public double getDjcded() {
		return djcded;
	}

	public void setDjcded(double djcded) {
		this.djcded = djcded;
	}

	public String getAnnualgrowthrule() {
		return annualgrowthrule;
	}

	public void setAnnualgrowthrule(String annualgrowthrule) {
		this.annualgrowthrule = annualgrowthrule;
	}

}
