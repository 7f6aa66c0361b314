/*
 * Holds one detail row of a bill stored in the gbcopydet collection. Each row carries sspid and
 * spid, item and supplier codes, gmp-prefixed numeric fields, gbjjfs, gbmanamode, priceaccuracy
 * and audit fields. Six transient fields hold display text whose @Field value is an SQL subquery
 * against goodsbase, shoplist, supplierbase, goodscat or codebrand, each keyed by one of this
 * row's codes. Every accessor reads or writes its field directly, with no checks.
 */
package com.calnotor.mall.work.entity.goods;

import com.calnotor.ocp.common.billservice.BillAbstractBean;

import java.util.Date;
import java.util.Map;

import javax.validation.constraints.Min;

import org.springframework.data.annotation.Transient;
import org.springframework.data.mongodb.core.mapping.Document;
import org.springframework.data.mongodb.core.mapping.Field;

@Document(collection = "gbcopydet")
public class GbcopydetBean extends BillAbstractBean {

    private static final long serialVersionUID = -3275532185957984226L;

    final static String ID_KEY = "ph_key";

    final static Map<String, Object> DEPENDENCY = null;

    /**
     * The same billno link value that the BadjustSup beans declare.
     */
    final static String MASTER_SLAVE_KEY = "billno";

    final static String[] UNIQUE_KEYS = null;

    @Min(value = 1)
    long ph_key;

    private String billno;

    private String sspid;

    private String spid;

    private String gbid;

    private String sbid;

    private String gbbarcode;

    private String catcode;

    private String ppcode;

    private String gbjjfs;

    private double gmpjxtax;

    private double gmphsjj;

    private double gmpsj;

    private double gmpxstax;

    private double gmpxftax;

    private double gmpkl;

    private double gmpke;

    private String lastmodby;

    private String lastmodby_name;

    private Date lastmoddate;

    private String gbmanamode;

    /**
     * Held as a String, unlike the double gmp fields, so no numeric range applies to it here.
     */
    private String priceaccuracy;

    /**
     * The subquery returns gbcname from goodsbase for the row whose gbid equals this row's gbid;
     * unlike gbid_name in BadjustSupDetBean, it adds no barcode.
     */
    @Transient
    @Field("(select gb.gbcname from goodsbase gb where gb.gbid = gbcopydet.gbid)")
    private String gbcname;

    /**
     * The nested concat calls build [code]name: concat(spcode,']') first, then '[' in front, then
     * spcname after, so spcode S01 and spcname North give [S01]North. This field joins on sspid.
     */
    @Transient
    @Field("(Select concat(concat('[',concat( spcode,']')), spcname)  from dbusrpub.shoplist c where c.spid=gbcopydet.sspid)")
    private String sspid_name;

    /**
     * The same shoplist query as sspid_name, but joined on spid, so the two names can differ.
     */
    @Transient
    @Field("(Select concat(concat('[',concat( spcode,']')), spcname)  from dbusrpub.shoplist c where c.spid=gbcopydet.spid)")
    private String spid_name;

    /**
     * The same bracket format, taken from supplierbase and joined on sbid.
     */
    @Transient
    @Field("( Select concat(concat('[',concat( sbcode,']')), sbcname)  from dbusrpub.supplierbase c where c.sbid=gbcopydet.sbid)")
    private String sbid_name;

    /**
     * Named mid_name, but built from catcode and catcname in goodscat, joined on this row's
     * catcode.
     */
    @Transient
    @Field("(Select concat(concat('[',concat( catcode,']')), catcname) From dbusrpub.goodscat a Where a.catcode = gbcopydet.catcode)")
    private String mid_name;

    /**
     * Gives the bracketed ppcode followed by ppcname from codebrand, joined on ppcode.
     */
    @Transient
    @Field("(Select concat(concat('[',concat( ppcode,']')), ppcname) From dbusrpub.codebrand a Where a.ppcode = gbcopydet.ppcode)")
    private String ppcode_name;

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

    public String getSspid() {
        return sspid;
    }

    public void setSspid(String sspid) {
        this.sspid = sspid;
    }

    public String getSpid() {
        return spid;
    }

    public void setSpid(String spid) {
        this.spid = spid;
    }

    public String getGbid() {
        return gbid;
    }

    public void setGbid(String gbid) {
        this.gbid = gbid;
    }

    public String getSbid() {
        return sbid;
    }

    public void setSbid(String sbid) {
        this.sbid = sbid;
    }

    public String getGbbarcode() {
        return gbbarcode;
    }

    public void setGbbarcode(String gbbarcode) {
        this.gbbarcode = gbbarcode;
    }

    public String getCatcode() {
        return catcode;
    }

    public void setCatcode(String catcode) {
        this.catcode = catcode;
    }

    public String getPpcode() {
        return ppcode;
    }

    public void setPpcode(String ppcode) {
        this.ppcode = ppcode;
    }

    public String getGbjjfs() {
        return gbjjfs;
    }

    public void setGbjjfs(String gbjjfs) {
        this.gbjjfs = gbjjfs;
    }

    public double getGmpjxtax() {
        return gmpjxtax;
    }

    public void setGmpjxtax(double gmpjxtax) {
        this.gmpjxtax = gmpjxtax;
    }

    public double getGmphsjj() {
        return gmphsjj;
    }

    public void setGmphsjj(double gmphsjj) {
        this.gmphsjj = gmphsjj;
    }

    public double getGmpsj() {
        return gmpsj;
    }

    public void setGmpsj(double gmpsj) {
        this.gmpsj = gmpsj;
    }

    public double getGmpxstax() {
        return gmpxstax;
    }

    public void setGmpxstax(double gmpxstax) {
        this.gmpxstax = gmpxstax;
    }

    public double getGmpxftax() {
        return gmpxftax;
    }

    public void setGmpxftax(double gmpxftax) {
        this.gmpxftax = gmpxftax;
    }

    public double getGmpkl() {
        return gmpkl;
    }

    public void setGmpkl(double gmpkl) {
        this.gmpkl = gmpkl;
    }

    public double getGmpke() {
        return gmpke;
    }

    public void setGmpke(double gmpke) {
        this.gmpke = gmpke;
    }

    public String getLastmodby() {
        return lastmodby;
    }

    public void setLastmodby(String lastmodby) {
        this.lastmodby = lastmodby;
    }

    public String getLastmodby_name() {
        return lastmodby_name;
    }

    public void setLastmodby_name(String lastmodby_name) {
        this.lastmodby_name = lastmodby_name;
    }

    public Date getLastmoddate() {
        return lastmoddate;
    }

    public void setLastmoddate(Date lastmoddate) {
        this.lastmoddate = lastmoddate;
    }

    public String getGbcname() {
        return gbcname;
    }

    public void setGbcname(String gbcname) {
        this.gbcname = gbcname;
    }

    public String getSspid_name() {
        return sspid_name;
    }

    public void setSspid_name(String sspid_name) {
        this.sspid_name = sspid_name;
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

    public String getMid_name() {
        return mid_name;
    }

    public void setMid_name(String mid_name) {
        this.mid_name = mid_name;
    }

    public String getPpcode_name() {
        return ppcode_name;
    }

    public void setPpcode_name(String ppcode_name) {
        this.ppcode_name = ppcode_name;
    }

    public String getGbmanamode() {
        return gbmanamode;
    }

    public void setGbmanamode(String gbmanamode) {
        this.gbmanamode = gbmanamode;
    }

    public String getPriceaccuracy() {
        return priceaccuracy;
    }

    /**
     * Stores the string exactly as given; nothing here parses it or checks its format.
     */
    public void setPriceaccuracy(String priceaccuracy) {
        this.priceaccuracy = priceaccuracy;
    }
}
