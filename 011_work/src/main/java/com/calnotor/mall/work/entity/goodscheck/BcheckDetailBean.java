/*
 * Holds one row of the dbusrmkt.bcheckdetail collection as a BillAbstractBean subclass carrying
 * billno, rowno, bcd-prefixed codes, text and numeric values, with no logic beyond getters and
 * setters. Each of the five code fields bcdmarket, bcdmfid, bcdcatid, bcdppcode and bcdsupid is
 * paired with a @Transient _name field whose @Field text applies fgetwizardname to that code with
 * a tag. Spring Data skips those transient fields, so they stay null unless set through their
 * setters; BcheckHeadBean holds a list of these rows in its bcheckdetail field.
 */
package com.calnotor.mall.work.entity.goodscheck;

import com.calnotor.ocp.common.billservice.BillAbstractBean;

import java.sql.Date;
import java.util.Map;

import org.springframework.data.annotation.Transient;
import org.springframework.data.mongodb.core.mapping.Document;
import org.springframework.data.mongodb.core.mapping.Field;

/**
 * @TableName dbusrmkt.bcheckdetail
 */
@Document(collection = "dbusrmkt.bcheckdetail")
public class BcheckDetailBean extends BillAbstractBean {

	private static final long serialVersionUID = 3416058009068711498L;

	/**
	 * Holds the ph_key field name as text, so it has to change together with that field.
	 */
	final static String ID_KEY = "ph_key";
	
	/**
	 * Null rather than an empty map.
	 */
	final static Map<String, Object> DEPENDENCY = null;
	
	/**
	 * billno is declared below, and BcheckHeadBean's SQL expressions match rows of a bill on the
	 * same billno column.
	 */
	final static String MASTER_SLAVE_KEY = "billno";
	
	private long ph_key;

	private String billno ;

	/**
	 * An int defaults to 0, so an unset rowno reads as 0.
	 */
	private int rowno;

	private String bcdmarket;

	@Transient
	@Field("fgetwizardname(bcdmarket, 'MUID')")
	private String bcdmarket_name;

	private String bcdmfid;

	/**
	 * Same pattern as bcdmarket_name, with bcdmfid and the tag 'SPCODE'; BcheckHeadBean pairs its
	 * bchmfid with 'SPID' instead.
	 */
	@Transient
	@Field("fgetwizardname(bcdmfid, 'SPCODE')")
	private String bcdmfid_name;
	
	private String bcdgdid;
	
	private String bcdname;
	
	private String bcdbarcode;
	
	private String bcdmanamode;
	
	/**
	 * java.sql.Date, not the java.util.Date used by the other beans here, so setBcdpddate accepts
	 * only java.sql.Date instances.
	 */
	private Date bcdpddate;
	
	private String bcdspec;
	
	private String bcdcatid;
	
	@Transient
	@Field("fgetwizardname(bcdcatid, 'CATCODE')")
	private String bcdcatid_name;
	
	private String bcdppcode;
	
	@Transient
	@Field("fgetwizardname(bcdppcode, 'PPCODE')")
	private String bcdppcode_name;
	
	private String bcdshelfcode;
	
	private String bcdsupid;
	
	@Transient
	@Field("fgetwizardname(bcdsupid, 'SBID')")
	private String bcdsupid_name;
	
	/**
	 * The doubles bcdbatchseq, bcdhl, bcdsj and bcdsjje default to 0.0, so an unset value cannot
	 * be told apart from a stored zero.
	 */
	private double bcdbatchseq;
	
	private String bcduid;

	private String bcdunit;

	private double bcdhl;
	
	private double bcdsj;
	
	/**
	 * bcdjs and bcdsl are Strings, unlike the neighbouring numeric fields, so arithmetic on them
	 * needs parsing first.
	 */
	private String bcdjs;
	
	private String bcdsl;
	
	private double bcdsjje;

	private String bcdgdtype;
	
	private String bcdmd;
	
	private String bcdsample;

	private String bcdflag;

	private String bcddjlb;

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

	public int getRowno() {
		return rowno;
	}

	public void setRowno(int rowno) {
		this.rowno = rowno;
	}


	public String getBcdmarket() {
		return bcdmarket;
	}

	public void setBcdmarket(String bcdmarket) {
		this.bcdmarket = bcdmarket;
	}

	public String getBcdmarket_name() {
		return bcdmarket_name;
	}

	public void setBcdmarket_name(String bcdmarket_name) {
		this.bcdmarket_name = bcdmarket_name;
	}

	public String getBcdmfid() {
		return bcdmfid;
	}

	public void setBcdmfid(String bcdmfid) {
		this.bcdmfid = bcdmfid;
	}

	public String getBcdmfid_name() {
		return bcdmfid_name;
	}

	public void setBcdmfid_name(String bcdmfid_name) {
		this.bcdmfid_name = bcdmfid_name;
	}

	public String getBcdgdid() {
		return bcdgdid;
	}

	public void setBcdgdid(String bcdgdid) {
		this.bcdgdid = bcdgdid;
	}

	public String getBcdbarcode() {
		return bcdbarcode;
	}

	public void setBcdbarcode(String bcdbarcode) {
		this.bcdbarcode = bcdbarcode;
	}

	public String getBcdmanamode() {
		return bcdmanamode;
	}

	public void setBcdmanamode(String bcdmanamode) {
		this.bcdmanamode = bcdmanamode;
	}

	public String getBcdname() {
		return bcdname;
	}

	public void setBcdname(String bcdname) {
		this.bcdname = bcdname;
	}

	public Date getBcdpddate() {
		return bcdpddate;
	}

	public void setBcdpddate(Date bcdpddate) {
		this.bcdpddate = bcdpddate;
	}

	public String getBcdspec() {
		return bcdspec;
	}

	public void setBcdspec(String bcdspec) {
		this.bcdspec = bcdspec;
	}

	public String getBcdcatid() {
		return bcdcatid;
	}

	public void setBcdcatid(String bcdcatid) {
		this.bcdcatid = bcdcatid;
	}

	public String getBcdcatid_name() {
		return bcdcatid_name;
	}

	public void setBcdcatid_name(String bcdcatid_name) {
		this.bcdcatid_name = bcdcatid_name;
	}

	public String getBcdppcode() {
		return bcdppcode;
	}

	public void setBcdppcode(String bcdppcode) {
		this.bcdppcode = bcdppcode;
	}

	public String getBcdppcode_name() {
		return bcdppcode_name;
	}

	public void setBcdppcode_name(String bcdppcode_name) {
		this.bcdppcode_name = bcdppcode_name;
	}

	public String getBcdshelfcode() {
		return bcdshelfcode;
	}

	public void setBcdshelfcode(String bcdshelfcode) {
		this.bcdshelfcode = bcdshelfcode;
	}

	public String getBcdsupid() {
		return bcdsupid;
	}

	public void setBcdsupid(String bcdsupid) {
		this.bcdsupid = bcdsupid;
	}

	public String getBcdsupid_name() {
		return bcdsupid_name;
	}

	public void setBcdsupid_name(String bcdsupid_name) {
		this.bcdsupid_name = bcdsupid_name;
	}

	public double getBcdbatchseq() {
		return bcdbatchseq;
	}

	public void setBcdbatchseq(double bcdbatchseq) {
		this.bcdbatchseq = bcdbatchseq;
	}

	public String getBcduid() {
		return bcduid;
	}

	public void setBcduid(String bcduid) {
		this.bcduid = bcduid;
	}

	public String getBcdunit() {
		return bcdunit;
	}

	public void setBcdunit(String bcdunit) {
		this.bcdunit = bcdunit;
	}

	public double getBcdhl() {
		return bcdhl;
	}

	public void setBcdhl(double bcdhl) {
		this.bcdhl = bcdhl;
	}

	public double getBcdsj() {
		return bcdsj;
	}

	public void setBcdsj(double bcdsj) {
		this.bcdsj = bcdsj;
	}

	public String getBcdjs() {
		return bcdjs;
	}

	public void setBcdjs(String bcdjs) {
		this.bcdjs = bcdjs;
	}

	public String getBcdsl() {
		return bcdsl;
	}

	public void setBcdsl(String bcdsl) {
		this.bcdsl = bcdsl;
	}

	public double getBcdsjje() {
		return bcdsjje;
	}

	public void setBcdsjje(double bcdsjje) {
		this.bcdsjje = bcdsjje;
	}

	public String getBcdgdtype() {
		return bcdgdtype;
	}

	public void setBcdgdtype(String bcdgdtype) {
		this.bcdgdtype = bcdgdtype;
	}

	public String getBcdmd() {
		return bcdmd;
	}

	public void setBcdmd(String bcdmd) {
		this.bcdmd = bcdmd;
	}

	public String getBcdsample() {
		return bcdsample;
	}

	public void setBcdsample(String bcdsample) {
		this.bcdsample = bcdsample;
	}

	public String getBcdflag() {
		return bcdflag;
	}

	public void setBcdflag(String bcdflag) {
		this.bcdflag = bcdflag;
	}

    /**
     * bcddjlb carries no mapping annotation, so Spring Data stores it under its own field name.
     */
    public String getBcddjlb() {
        return bcddjlb;
    }

    public void setBcddjlb(String bcddjlb) {
        this.bcddjlb = bcddjlb;
    }
}
