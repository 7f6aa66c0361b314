/*
 * Defines a MongoDB-mapped supplier record stored in its own collection. It uses the same
 * nine-name unique-key string as SupChargeFtListBean. Compared with that class, it has sfljztype
 * and sflcatid in place of sflfttype, sflcalctype and sflruleseq. It only holds values: getters
 * and setters read and write fields directly, with no checks or computed members.
 */
package com.calnotor.mall.entity.mallmkt;

import com.calnotor.ocp.common.billservice.BillAbstractBean;

import java.util.Date;

import org.springframework.data.mongodb.core.mapping.Document;

/**
 * The collection name differs from SupChargeFtListBean, so records of the two classes are stored
 * apart even when their key values match.
 */
@Document(collection = "supzkftlist")
public class SupZkftListBean extends BillAbstractBean {

    private static final long serialVersionUID = 1L;

    /**
     * The string is identical to the one in SupChargeFtListBean. sflcatid and sfljztype are not
     * included, so records that differ only in those fields share the same key tuple.
     */
    static final String[] UNIQUE_KEYS = new String[] { "ent_id,sfldate,sflhsrq,sflmkt,sflsupid,sflmfid,sflwmid,sflcontno,sfljsbz" };

    private Date sfldate;
    private Date sflhsrq;
    private String sflsupid;
    private String sflwmid;
    private String sflmkt;
    private String sflmfid;
    private String sflppcode;
    private String sflgdid;
    private String sflbillno;
    /**
     * This String sits where SupChargeFtListBean keeps sflfttype and sflcalctype. No allowed
     * values are enforced here.
     */
    private String sfljztype;
    private String sfltype;
    /**
     * These are primitive doubles, so missing values read as 0.0. Sums done with them use binary
     * floating point, for example 0.1 + 0.2 gives 0.30000000000000004, so exact comparisons of
     * amounts can fail.
     */
    private double sflrate;
    private double sflkl;
    private double sflsum;
    private double sfltot;
    private String sflcontno;
    /**
     * This field has no counterpart in SupChargeFtListBean and is absent from UNIQUE_KEYS.
     */
    private String sflcatid;
    private String sfljsbz;
    private String sfljsbillno;

    /**
     * The getter hands back the mutable Date it stores, not a copy. The same applies to
     * getSflhsrq.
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

    public String getSfljztype() {
        return sfljztype;
    }

    public void setSfljztype(String sfljztype) {
        this.sfljztype = sfljztype;
    }

    public String getSfltype() {
        return sfltype;
    }

    public void setSfltype(String sfltype) {
        this.sfltype = sfltype;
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

    public String getSflcatid() {
        return sflcatid;
    }

    public void setSflcatid(String sflcatid) {
        this.sflcatid = sflcatid;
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
