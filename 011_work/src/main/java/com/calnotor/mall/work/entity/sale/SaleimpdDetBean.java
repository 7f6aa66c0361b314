/*
 * Holds one detail row of a sale import bill in the saleimpdet collection, tied to its header by
 * billno. Stored fields keep spid, sbid, gbid, ppcode, the two dates, salenum, saleamount,
 * salexsje and passengers. ppcode_name, sbid_name, spid_name and taxfreesales are @Transient and
 * carry SQL expressions that derive text from ppcode, sbid, spid, gbid and saleamount. Every
 * setter only assigns its field, so changing a source field leaves the matching derived value
 * unchanged until it is set again. Apart from ph_key's @Min(1), nothing checks its input.
 */
package com.calnotor.mall.work.entity.sale;

import com.calnotor.ocp.common.billservice.BillAbstractBean;

import java.util.Date;
import java.util.Map;

import javax.validation.constraints.Min;

import org.springframework.data.annotation.Transient;
import org.springframework.data.mongodb.core.mapping.Document;
import org.springframework.data.mongodb.core.mapping.Field;

@Document(collection = "saleimpdet")
public class SaleimpdDetBean extends BillAbstractBean{
	private static final long serialVersionUID = -8978636148524979431L;
	final static String ID_KEY = "ph_key";
	/**
	 * No unique keys and no dependency map; billno as MASTER_SLAVE_KEY is the same key
	 * SaleimpHeadBean declares.
	 */
	final static String[] UNIQUE_KEYS = null;
	final static Map<String,Object> DEPENDENCY = null;
	final static String MASTER_SLAVE_KEY = "billno";
	
	@Min(1)
	long ph_key;
	private String billno;
	private String browno;
	private String spid;
	private String sbid;
	private String contno;
	private String ppcode;
	/**
	 * Passes ppcode with the tag 'PPCODE' to fgetwizardname; sbid_name below does the same with
	 * sbid and 'SBID'.
	 */
	@Transient
	@Field("fgetwizardname(ppcode, 'PPCODE')")
	private String ppcode_name;
	/**
	 * The subquery reads shoplist by spid: when spcname matches '' the result is spcode alone,
	 * otherwise spcode in brackets followed by spcname, so spcode A01 with spcname Cafe gives
	 * [A01]Cafe; no shoplist row gives null.
	 */
	@Transient
	@Field("(SELECT decode(spcname,'',spcode,'['||spcode||']'||spcname) FROM shoplist WHERE spid = saleimpdet.spid)")
	private String spid_name;
	
	private Date   salesdate;
	private Date   saleedate;
	private double salenum;
	private double saleamount;
	private String paycode;
	private double salexsje;
	@Transient
	@Field("fgetwizardname(sbid, 'SBID')")
	private String sbid_name;
	
	/**
	 * gbid is the value the taxfreesales subquery matches against goodsmframe.gmfgdid; setGbid
	 * alone does not change taxfreesales.
	 */
	private String gbid;
	
	private long passengers;
	
	/**
	 * Net-of-tax amount: saleamount / (1 + GMFXSTAX). For example, 113 at a rate of 0.13 gives
	 * 100. A null or zero rate yields the gross amount. goodsmframe must have at most one
	 * row per gmfgdid matching gbid.
	 */
	@Transient
	@Field("(select decode(nvl(GMFXSTAX,0),0,saleimpdet.saleamount,saleimpdet.saleamount / (1 + GMFXSTAX)) from goodsmframe where gmfgdid = saleimpdet.gbid)")
	private String taxfreesales;
	
	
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
	public String getBrowno() {
		return browno;
	}
	public void setBrowno(String browno) {
		this.browno = browno;
	}
	public String getSpid() {
		return spid;
	}
	public void setSpid(String spid) {
		this.spid = spid;
	}
	public String getSbid() {
		return sbid;
	}
	public void setSbid(String sbid) {
		this.sbid = sbid;
	}
	public String getContno() {
		return contno;
	}
	public void setContno(String contno) {
		this.contno = contno;
	}
	public String getPpcode() {
		return ppcode;
	}
	public void setPpcode(String ppcode) {
		this.ppcode = ppcode;
	}
	public Date getSalesdate() {
		return salesdate;
	}
	public void setSalesdate(Date salesdate) {
		this.salesdate = salesdate;
	}
	public Date getSaleedate() {
		return saleedate;
	}
	public void setSaleedate(Date saleedate) {
		this.saleedate = saleedate;
	}
	public double getSalenum() {
		return salenum;
	}
	public void setSalenum(double salenum) {
		this.salenum = salenum;
	}
	public double getSaleamount() {
		return saleamount;
	}
	public void setSaleamount(double saleamount) {
		this.saleamount = saleamount;
	}
	public String getPaycode() {
		return paycode;
	}
	public void setPaycode(String paycode) {
		this.paycode = paycode;
	}
	
	public double getSalexsje() {
		return salexsje;
	}
	public void setSalexsje(double salexsje) {
		this.salexsje = salexsje;
	}
	public String getGbid() {
		return gbid;
	}
	public void setGbid(String gbid) {
		this.gbid = gbid;
	}
	public String getPpcode_name() {
		return ppcode_name;
	}
	public void setPpcode_name(String ppcode_name) {
		this.ppcode_name = ppcode_name;
	}
	public String getSpid_name() {
		return spid_name;
	}
	public void setSpid_name(String spid_name) {
		this.spid_name = spid_name;
	}
	public String getSbid_name() {
		return sbid_name;
	}
	public void setSbid_name(String sbid_name) {
		this.sbid_name = sbid_name;
	}
	public long getPassengers() {
		return passengers;
	}
	public void setPassengers(long passengers) {
		this.passengers = passengers;
	}
	/**
	 * Returns the net amount as a String rather than a double, so callers comparing it with
	 * saleamount have to parse it first.
	 */
	public String getTaxfreesales() {
		return taxfreesales;
	}
	public void setTaxfreesales(String taxfreesales) {
		this.taxfreesales = taxfreesales;
	}
	
	

	
}
