/*
 * Holds one detail row of a bill stored in the badjustsupdet collection. Each row carries item
 * identifiers and codes, the old and new supid/wmid values, numeric price and amount fields, and
 * audit fields. MASTER_SLAVE_KEY names billno as the link to the head record, and
 * BadjustSupHeadBean declares the same value and holds these rows in its badjustsupdet list.
 * Transient display-name fields carry an SQL expression in their @Field text, each built from one
 * of the row's codes. Every accessor reads or writes its field directly, with no checks or
 * conversion.
 */
package com.calnotor.mall.work.entity.goods;

import com.calnotor.ocp.common.billservice.BillAbstractBean;

import java.util.Date;
import java.util.Map;

import javax.validation.constraints.Min;

import org.springframework.data.annotation.Transient;
import org.springframework.data.mongodb.core.mapping.Document;
import org.springframework.data.mongodb.core.mapping.Field;

@Document(collection = "badjustsupdet")
public class BadjustSupDetBean extends BillAbstractBean {

    private static final long serialVersionUID = 3113513879362846767L;

    /**
     * The value matches the name of the ph_key field below, so keep the two in step when either is
     * renamed.
     */
    final static String ID_KEY = "ph_key";

    /**
     * Null, so no dependency map is declared for this type.
     */
    final static Map<String, Object> DEPENDENCY = null;

    /**
     * Names billno as the field that links detail rows to their head, the same value
     * BadjustSupHeadBean declares.
     */
    final static String MASTER_SLAVE_KEY = "billno";

    /**
     * Null, so no unique-key field list is declared.
     */
    final static String[] UNIQUE_KEYS = null;

    /**
     * Bean Validation rejects 0 and negative values here, so a new instance fails validation until
     * setPh_key is called with 1 or more, because the long defaults to 0.
     */
    @Min(value = 1)
    long ph_key;

    private String billno;

    private double drowno;

    private String gbid;

    private String gbbarcode;

    private String manamode;

    private String gbname;

    private String ppcode;

    private String catcode;

    private String cdcode;

    private String supid;

    private String wmid;

    private String mfid;

    private double jxtax;

    private double hsjj;

    private double bhsjj;

    private double sj;

    private double kl;

    private double ke;

    /**
     * Starts as "00" rather than null, so a row built without calling setGbuid still carries a
     * value.
     */
    private String gbuid = "00";

    /**
     * Starts at 1 instead of the default 0.0, so a row that is never given a value keeps 1.
     */
    private double bzhl = 1;

    private String gbunit;

    private String spec;

    private double batchseq;

    private double sl;

    private double hsjjje;

    private double bhsjjje;

    private String newsupid;

    private String newwmid;

    private String lastmodby;

    private String lastmodby_name;

    private Date lastmoddate;

    @Transient
    @Field("(select decode(gb.gbbarcode,'',gb.gbcname, '[' || gb.gbbarcode || ']' || gb.gbcname) from goodsbase gb where gb.gbid = badjustsupdet.gbid)")
    private String gbid_name;

    /**
     * The expression passes supid with the SBCODE code to fgetwizardname, and newsbid_name below
     * passes newsupid the same way, so the two names follow the old and new supid.
     */
    @Transient
    @Field("fgetwizardname (supid, 'SBCODE')")
    private String sbid_name;

    @Transient
    @Field("fgetwizardname (newsupid, 'SBCODE')")
    private String newsbid_name;

    /**
     * Built from mfid, not from a field named spid, with the SPCODE code.
     */
    @Transient
    @Field("fgetwizardname (mfid, 'SPCODE')")
    private String spid_name;

    /**
     * ppcode_name and catcode_name each pass their own code field together with a code string of
     * the same name.
     */
    @Transient
    @Field("fgetwizardname (ppcode, 'PPCODE')")
    private String ppcode_name;

    @Transient
    @Field("fgetwizardname (catcode, 'CATCODE')")
    private String catcode_name;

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

    public double getDrowno() {
        return drowno;
    }

    public void setDrowno(double drowno) {
        this.drowno = drowno;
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

    public String getManamode() {
        return manamode;
    }

    public void setManamode(String manamode) {
        this.manamode = manamode;
    }

    public String getGbname() {
        return gbname;
    }

    public void setGbname(String gbname) {
        this.gbname = gbname;
    }

    public String getPpcode() {
        return ppcode;
    }

    public void setPpcode(String ppcode) {
        this.ppcode = ppcode;
    }

    public String getCatcode() {
        return catcode;
    }

    public void setCatcode(String catcode) {
        this.catcode = catcode;
    }

    public String getSupid() {
        return supid;
    }

    public void setSupid(String supid) {
        this.supid = supid;
    }

    public String getWmid() {
        return wmid;
    }

    public void setWmid(String wmid) {
        this.wmid = wmid;
    }

    public String getMfid() {
        return mfid;
    }

    public void setMfid(String mfid) {
        this.mfid = mfid;
    }

    public double getJxtax() {
        return jxtax;
    }

    public void setJxtax(double jxtax) {
        this.jxtax = jxtax;
    }

    public double getHsjj() {
        return hsjj;
    }

    public void setHsjj(double hsjj) {
        this.hsjj = hsjj;
    }

    public double getBhsjj() {
        return bhsjj;
    }

    public void setBhsjj(double bhsjj) {
        this.bhsjj = bhsjj;
    }

    public double getSj() {
        return sj;
    }

    public void setSj(double sj) {
        this.sj = sj;
    }

    public double getKl() {
        return kl;
    }

    public void setKl(double kl) {
        this.kl = kl;
    }

    public double getKe() {
        return ke;
    }

    public void setKe(double ke) {
        this.ke = ke;
    }

    public String getGbunit() {
        return gbunit;
    }

    public void setGbunit(String gbunit) {
        this.gbunit = gbunit;
    }

    public String getSpec() {
        return spec;
    }

    public void setSpec(String spec) {
        this.spec = spec;
    }

    public double getBatchseq() {
        return batchseq;
    }

    public void setBatchseq(double batchseq) {
        this.batchseq = batchseq;
    }

    public double getSl() {
        return sl;
    }

    public void setSl(double sl) {
        this.sl = sl;
    }

    public double getHsjjje() {
        return hsjjje;
    }

    public void setHsjjje(double hsjjje) {
        this.hsjjje = hsjjje;
    }

    public double getBhsjjje() {
        return bhsjjje;
    }

    public void setBhsjjje(double bhsjjje) {
        this.bhsjjje = bhsjjje;
    }

    public String getNewsupid() {
        return newsupid;
    }

    public void setNewsupid(String newsupid) {
        this.newsupid = newsupid;
    }

    public String getNewwmid() {
        return newwmid;
    }

    public void setNewwmid(String newwmid) {
        this.newwmid = newwmid;
    }

    public String getGbid_name() {
        return gbid_name;
    }

    public void setGbid_name(String gbid_name) {
        this.gbid_name = gbid_name;
    }

    public String getSbid_name() {
        return sbid_name;
    }

    public void setSbid_name(String sbid_name) {
        this.sbid_name = sbid_name;
    }

    public String getSpid_name() {
        return spid_name;
    }

    public void setSpid_name(String spid_name) {
        this.spid_name = spid_name;
    }

    public String getPpcode_name() {
        return ppcode_name;
    }

    public void setPpcode_name(String ppcode_name) {
        this.ppcode_name = ppcode_name;
    }

    public String getCatcode_name() {
        return catcode_name;
    }

    public void setCatcode_name(String catcode_name) {
        this.catcode_name = catcode_name;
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

    public String getNewsbid_name() {
        return newsbid_name;
    }

    public void setNewsbid_name(String newsbid_name) {
        this.newsbid_name = newsbid_name;
    }

    public String getCdcode() {
        return cdcode;
    }

    public void setCdcode(String cdcode) {
        this.cdcode = cdcode;
    }

    /**
     * Returns "00" unless setGbuid was called; passing null is allowed and replaces the default.
     */
    public String getGbuid() {
        return gbuid;
    }

    public void setGbuid(String gbuid) {
        this.gbuid = gbuid;
    }

    /**
     * Returns 1 for a row whose bzhl was never set.
     */
    public double getBzhl() {
        return bzhl;
    }

    public void setBzhl(double bzhl) {
        this.bzhl = bzhl;
    }

}
