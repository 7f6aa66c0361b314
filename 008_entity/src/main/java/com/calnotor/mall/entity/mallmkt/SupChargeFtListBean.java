/*
 * Defines a MongoDB-mapped record that carries supplier-level amounts for one set of key values.
 * The record is identified by dates, market, supplier and contract codes. It is a plain property
 * holder: each getter returns its field and each setter overwrites it, with no validation,
 * derivation or cross-field checks. Persistence and the handling of UNIQUE_KEYS are left to code
 * outside this class, through the BillAbstractBean base type and Spring Data. The same layout,
 * with a few different fields, appears in SupZkftListBean.
 */
package com.calnotor.mall.entity.mallmkt;

import com.calnotor.ocp.common.billservice.BillAbstractBean;

import java.util.Date;

import org.springframework.data.mongodb.core.mapping.Document;

/**
 * Spring Data stores documents of this class in the named collection, keyed by the Java field
 * names by default. Renaming a field therefore changes the stored key, and existing documents
 * would no longer fill it.
 */
@Document(collection = "supchargeftlist")
public class SupChargeFtListBean extends BillAbstractBean {

    private static final long serialVersionUID = 1L;

    /**
     * The array holds one element, a single comma-joined string of nine names. All of them match
     * fields declared below except ent_id, which this class does not declare. Split on commas, it
     * gives ent_id, sfldate, sflhsrq and so on.
     */
    static final String[] UNIQUE_KEYS = new String[] { "ent_id,sfldate,sflhsrq,sflmkt,sflsupid,sflmfid,sflwmid,sflcontno,sfljsbz" };

    /**
     * Both dates are part of the UNIQUE_KEYS combination, so changing either one on a stored
     * record changes which key tuple it belongs to.
     */
    private Date sfldate;
    private Date sflhsrq;
    private String sflsupid;
    private String sflwmid;
    private String sflmkt;
    private String sflmfid;
    private String sflppcode;
    private String sflgdid;
    private String sflbillno;
    private String sflfttype;
    private String sfltype;
    private String sflcalctype;
    /**
     * These four amounts are primitives, so an unset value reads as 0.0, never null. Nothing in
     * this class computes sfltot from sflsum, sflrate or sflkl, so any relation between them is
     * kept by whoever sets them.
     */
    private double sflrate;
    private double sflkl;
    private double sflsum;
    private double sfltot;
    private String sflcontno;
    /**
     * This is a long with a default of 0 and is not part of UNIQUE_KEYS.
     */
    private long sflruleseq;
    /**
     * sfljsbz is part of UNIQUE_KEYS but sfljsbillno is not. Two records that differ only in
     * sfljsbillno therefore share the same key tuple.
     */
    private String sfljsbz;
    private String sfljsbillno;

    /**
     * Returns the stored Date reference rather than a copy, so a caller that mutates it also
     * changes this bean.
     */
    public Date getSfldate() {
        return sfldate;
    }

    public void setSfldate(Date sfldate) {
        this.sfldate = sfldate;
    }

    public Date getSflhsrq() {
        return sflhsrq;
    }

    public void setSflhsrq(Date sflhsrq) {
        this.sflhsrq = sflhsrq;
    }

    public String getSflsupid() {
        return sflsupid;
    }

    public void setSflsupid(String sflsupid) {
        this.sflsupid = sflsupid;
    }

    public String getSflwmid() {
        return sflwmid;
    }

    public void setSflwmid(String sflwmid) {
        this.sflwmid = sflwmid;
    }

    public String getSflmkt() {
        return sflmkt;
    }

    public void setSflmkt(String sflmkt) {
        this.sflmkt = sflmkt;
    }

    public String getSflmfid() {
        return sflmfid;
    }

    public void setSflmfid(String sflmfid) {
        this.sflmfid = sflmfid;
    }

    public String getSflppcode() {
        return sflppcode;
    }

    public void setSflppcode(String sflppcode) {
        this.sflppcode = sflppcode;
    }

    public String getSflgdid() {
        return sflgdid;
    }

    public void setSflgdid(String sflgdid) {
        this.sflgdid = sflgdid;
    }

    public String getSflbillno() {
        return sflbillno;
    }

    public void setSflbillno(String sflbillno) {
        this.sflbillno = sflbillno;
    }

    public String getSflfttype() {
        return sflfttype;
    }

    public void setSflfttype(String sflfttype) {
        this.sflfttype = sflfttype;
    }

    public String getSfltype() {
        return sfltype;
    }

    public void setSfltype(String sfltype) {
        this.sfltype = sfltype;
    }

    public String getSflcalctype() {
        return sflcalctype;
    }

    public void setSflcalctype(String sflcalctype) {
        this.sflcalctype = sflcalctype;
    }

    public double getSflrate() {
        return sflrate;
    }

    public void setSflrate(double sflrate) {
        this.sflrate = sflrate;
    }

    public double getSflkl() {
        return sflkl;
    }

    public void setSflkl(double sflkl) {
        this.sflkl = sflkl;
    }

    public double getSflsum() {
        return sflsum;
    }

    public void setSflsum(double sflsum) {
        this.sflsum = sflsum;
    }

    public double getSfltot() {
        return sfltot;
    }

    public void setSfltot(double sfltot) {
        this.sfltot = sfltot;
    }

    public String getSflcontno() {
        return sflcontno;
    }

    public void setSflcontno(String sflcontno) {
        this.sflcontno = sflcontno;
    }

    public long getSflruleseq() {
        return sflruleseq;
    }

    public void setSflruleseq(long sflruleseq) {
        this.sflruleseq = sflruleseq;
    }

    public String getSfljsbz() {
        return sfljsbz;
    }

    public void setSfljsbz(String sfljsbz) {
        this.sfljsbz = sfljsbz;
    }

    public String getSfljsbillno() {
        return sfljsbillno;
    }

    public void setSfljsbillno(String sfljsbillno) {
        this.sfljsbillno = sfljsbillno;
    }
}
