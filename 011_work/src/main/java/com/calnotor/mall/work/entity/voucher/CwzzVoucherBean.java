/*
 * Maps a document of the MongoDB collection cwzzvoucher onto a Spring Data entity that extends
 * BillAbstractBean, holding fields with plain getters and setters and no logic of its own. The
 * four package-private key constants are all null here, whereas the other voucher beans set ID_KEY
 * to ph_key. Numeric fields are primitives, so a value never set reads as 0 or 0.0 rather than
 * null. Only sbname is marked @Transient, which keeps Spring Data from writing it to the document.
 */
package com.calnotor.mall.work.entity.voucher;

import com.calnotor.ocp.common.billservice.BillAbstractBean;

import java.sql.Date;
import java.util.Map;

import org.springframework.data.annotation.Transient;
import org.springframework.data.mongodb.core.mapping.Document;
import org.springframework.data.mongodb.core.mapping.Field;

@Document(collection = "cwzzvoucher")
public class CwzzVoucherBean extends BillAbstractBean {
    /**
     * Fixed serialization version; if it changes, previously serialized instances of this class no
     * longer deserialize.
     */
    private static final long serialVersionUID = 7379668379590972579L;

    /**
     * All four constants are null and package-private, and this class declares no ph_key field,
     * unlike the other voucher beans.
     */
    static final String ID_KEY = null;
    static final String[] UNIQUE_KEYS = null;
    static final Map<String, Object> DEPENDENCY = null;
    static final String MASTER_SLAVE_KEY = null;

    private String taskid;
    /**
     * Typed as java.sql.Date, a subclass of java.util.Date, so setFdate accepts only that type and
     * a plain java.util.Date must be converted first.
     */
    private Date fdate;
    private String pzcode;
    private String fperiod;
    private String fgroup;
    private String fmodule;
    /**
     * Primitive long: an unset number or entry id is 0, never null, so a real 0 cannot be told
     * apart from a missing value.
     */
    private long fnum;
    private long fentryid;
    private String fexd;
    private String facctid;
    private String facctname;
    private String fcyid;
    /**
     * Amount and rate fields are primitive doubles, so an unset value reads 0.0.
     */
    private double fexchrate;
    private String fdc;
    private double fdebit;

    private double fcrebit;
    private String fpreparer;
    /**
     * Stored as an int; an unset value is 0.
     */
    private int fdeleted;
    private String memo;
    private String fceflag;
    private double ceje;
    private long transno;
    private double ffcyamt;
    private String fl;
    private String supid;
    // fz1
    private String fz1;
    // fz2
    private String fz2;
    // fz3
    private String fz3;
    private String billno;
    // Not persisted; resolved from supid by the fgetwizardname expression
    @Transient
    @Field("fgetwizardname(supid, 'SBCODE')")
    private String sbname;

    public String getTaskid() {
        return taskid;
    }

    public void setTaskid(String taskid) {
        this.taskid = taskid;
    }

    /**
     * Returns the stored Date object itself, not a copy, so a caller that mutates it changes this
     * bean.
     */
    public Date getFdate() {
        return fdate;
    }

    /**
     * Keeps the caller's Date reference, so later changes to that object show through getFdate.
     */
    public void setFdate(Date fdate) {
        this.fdate = fdate;
    }

    public String getPzcode() {
        return pzcode;
    }

    public void setPzcode(String pzcode) {
        this.pzcode = pzcode;
    }

    public String getFperiod() {
        return fperiod;
    }

    public void setFperiod(String fperiod) {
        this.fperiod = fperiod;
    }

    public String getFgroup() {
        return fgroup;
    }

    public void setFgroup(String fgroup) {
        this.fgroup = fgroup;
    }

    public String getFmodule() {
        return fmodule;
    }

    public void setFmodule(String fmodule) {
        this.fmodule = fmodule;
    }

    public long getFnum() {
        return fnum;
    }

    public void setFnum(long fnum) {
        this.fnum = fnum;
    }

    public long getFentryid() {
        return fentryid;
    }

    public void setFentryid(long fentryid) {
        this.fentryid = fentryid;
    }

    public String getFexd() {
        return fexd;
    }

    public void setFexd(String fexd) {
        this.fexd = fexd;
    }

    public String getFacctid() {
        return facctid;
    }

    public void setFacctid(String facctid) {
        this.facctid = facctid;
    }

    public String getFcyid() {
        return fcyid;
    }

    public void setFcyid(String fcyid) {
        this.fcyid = fcyid;
    }

    public double getFexchrate() {
        return fexchrate;
    }

    public void setFexchrate(double fexchrate) {
        this.fexchrate = fexchrate;
    }

    public String getFdc() {
        return fdc;
    }

    public void setFdc(String fdc) {
        this.fdc = fdc;
    }

    public double getFdebit() {
        return fdebit;
    }

    public void setFdebit(double fdebit) {
        this.fdebit = fdebit;
    }

    public String getFpreparer() {
        return fpreparer;
    }

    public void setFpreparer(String fpreparer) {
        this.fpreparer = fpreparer;
    }

    public double getFcrebit() {
        return fcrebit;
    }

    public void setFcrebit(double fcrebit) {
        this.fcrebit = fcrebit;
    }

    /**
     * Returns the raw int as stored; this class enforces no range on it.
     */
    public int getFdeleted() {
        return fdeleted;
    }

    public void setFdeleted(int fdeleted) {
        this.fdeleted = fdeleted;
    }

    public String getMemo() {
        return memo;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public String getFceflag() {
        return fceflag;
    }

    public void setFceflag(String fceflag) {
        this.fceflag = fceflag;
    }

    public double getCeje() {
        return ceje;
    }

    public void setCeje(double ceje) {
        this.ceje = ceje;
    }

    public long getTransno() {
        return transno;
    }

    public void setTransno(long transno) {
        this.transno = transno;
    }

    public double getFfcyamt() {
        return ffcyamt;
    }

    public void setFfcyamt(double ffcyamt) {
        this.ffcyamt = ffcyamt;
    }

    public String getFl() {
        return fl;
    }

    public void setFl(String fl) {
        this.fl = fl;
    }

    public String getSupid() {
        return supid;
    }

    public void setSupid(String supid) {
        this.supid = supid;
    }

    public String getFz1() {
        return fz1;
    }

    public void setFz1(String fz1) {
        this.fz1 = fz1;
    }

    public String getFz3() {
        return fz3;
    }

    public void setFz3(String fz3) {
        this.fz3 = fz3;
    }

    public String getBillno() {
        return billno;
    }

    public void setBillno(String billno) {
        this.billno = billno;
    }

    public String getFz2() {
        return fz2;
    }

    public void setFz2(String fz2) {
        this.fz2 = fz2;
    }

    public String getFacctname() {
        return facctname;
    }

    public void setFacctname(String facctname) {
        this.facctname = facctname;
    }

    public String getSbname() {
        return sbname;
    }

    public void setSbname(String sbname) {
        this.sbname = sbname;
    }
}
