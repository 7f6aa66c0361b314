/*
 * Maps documents of the tags collection onto a bean that extends AbstractEntityBean and names
 * ccode, not a numeric ph_key, as its key field. Its fields are mostly int and String, with two
 * Double and one long, and each is copied in and out by a plain getter and setter. There are no
 * validation annotations and no logic that links one field to another.
 */
package com.calnotor.mall.work.entity.masterdata;

import com.calnotor.ocp.common.entity.AbstractEntityBean;

import org.springframework.data.mongodb.core.mapping.Document;

/**
 * Reads and writes go to the collection named here; the class name plays no part.
 */
@Document(collection = "tags")
public class TagsBean extends AbstractEntityBean {
    /**
     * Fixed serialization version; changing it breaks deserialization of instances serialized
     * before the change.
     */
    private static final long serialVersionUID = -7048288800954046764L;

    /**
     * Must match the spelling of the ccode field exactly, so renaming either one alone leaves them
     * out of step. Being static, it is not written into the stored document.
     */
    static final String ID_KEY = "ccode";
    /**
     * Null, not an empty array, so code that reads it gets null.
     */
    static final String[] UNIQUE_KEYS = null;

    /**
     * Every int field reads back 0 when it is absent from the stored document, so 0 and missing
     * look the same.
     */
    private int nrid;
    private int ncorp;
    private int ncodecls;
    private int ncodeid;
    private String ckey;
    private int ntag;
    private String ccode;
    private String cname;
    private String ckeyname;
    private String cvkey;
    private String cscode;
    private String csname;
    private String cename;
    private String cdesc;
    private String cmfile;
    /**
     * nparent is an int and cparentcode a String; nothing here keeps the two in agreement.
     */
    private int nparent;
    private String cparentcode;
    private int nlevel;
    private int nlast;
    private int nshare;
    private int npfile;
    private String cerpcode;
    private String cmidcode;
    private String cstr01;
    private String cstr02;
    /**
     * Unlike the int fields, these Double wrappers can hold null, so an absent value stays null
     * instead of becoming 0.
     */
    private Double nnum01;
    private Double nnum02;
    private int nyz;
    private String cext;
    private String cnote;
    private int nsno;
    private int nsta;
    private String clng;
    private int ntzn;
    private int tcrd;
    private int tmdd;
    private String ccrb;
    private String cmdb;
    private int seqno;
    /**
     * A long, the same type SysDayInitConf uses for its ent_id; it reads back 0 when unset.
     */
    private long ent_id;

    public int getNrid() {
        return nrid;
    }

    public void setNrid(int nrid) {
        this.nrid = nrid;
    }

    public int getNcorp() {
        return ncorp;
    }

    public void setNcorp(int ncorp) {
        this.ncorp = ncorp;
    }

    public int getNcodecls() {
        return ncodecls;
    }

    public void setNcodecls(int ncodecls) {
        this.ncodecls = ncodecls;
    }

    public int getNcodeid() {
        return ncodeid;
    }

    public void setNcodeid(int ncodeid) {
        this.ncodeid = ncodeid;
    }

    public String getCkey() {
        return ckey;
    }

    public void setCkey(String ckey) {
        this.ckey = ckey;
    }

    public int getNtag() {
        return ntag;
    }

    public void setNtag(int ntag) {
        this.ntag = ntag;
    }

    public String getCcode() {
        return ccode;
    }

    public void setCcode(String ccode) {
        this.ccode = ccode;
    }

    public String getCname() {
        return cname;
    }

    public void setCname(String cname) {
        this.cname = cname;
    }

    public String getCkeyname() {
        return ckeyname;
    }

    public void setCkeyname(String ckeyname) {
        this.ckeyname = ckeyname;
    }

    public String getCvkey() {
        return cvkey;
    }

    public void setCvkey(String cvkey) {
        this.cvkey = cvkey;
    }

    public String getCscode() {
        return cscode;
    }

    public void setCscode(String cscode) {
        this.cscode = cscode;
    }

    public String getCsname() {
        return csname;
    }

    public void setCsname(String csname) {
        this.csname = csname;
    }

    public String getCename() {
        return cename;
    }

    public void setCename(String cename) {
        this.cename = cename;
    }

    public String getCdesc() {
        return cdesc;
    }

    public void setCdesc(String cdesc) {
        this.cdesc = cdesc;
    }

    public String getCmfile() {
        return cmfile;
    }

    public void setCmfile(String cmfile) {
        this.cmfile = cmfile;
    }

    public int getNparent() {
        return nparent;
    }

    public void setNparent(int nparent) {
        this.nparent = nparent;
    }

    public String getCparentcode() {
        return cparentcode;
    }

    public void setCparentcode(String cparentcode) {
        this.cparentcode = cparentcode;
    }

    public int getNlevel() {
        return nlevel;
    }

    public void setNlevel(int nlevel) {
        this.nlevel = nlevel;
    }

    public int getNlast() {
        return nlast;
    }

    public void setNlast(int nlast) {
        this.nlast = nlast;
    }

    public int getNshare() {
        return nshare;
    }

    public void setNshare(int nshare) {
        this.nshare = nshare;
    }

    public int getNpfile() {
        return npfile;
    }

    public void setNpfile(int npfile) {
        this.npfile = npfile;
    }

    public String getCerpcode() {
        return cerpcode;
    }

    public void setCerpcode(String cerpcode) {
        this.cerpcode = cerpcode;
    }

    public String getCmidcode() {
        return cmidcode;
    }

    public void setCmidcode(String cmidcode) {
        this.cmidcode = cmidcode;
    }

    public String getCstr01() {
        return cstr01;
    }

    public void setCstr01(String cstr01) {
        this.cstr01 = cstr01;
    }

    public String getCstr02() {
        return cstr02;
    }

    public void setCstr02(String cstr02) {
        this.cstr02 = cstr02;
    }

    /**
     * May return null; unboxing the result into a double at the call site then throws
     * NullPointerException.
     */
    public Double getNnum01() {
        return nnum01;
    }

    /**
     * Accepts null, which clears the value.
     */
    public void setNnum01(Double nnum01) {
        this.nnum01 = nnum01;
    }

    public Double getNnum02() {
        return nnum02;
    }

    public void setNnum02(Double nnum02) {
        this.nnum02 = nnum02;
    }

    public int getNyz() {
        return nyz;
    }

    public void setNyz(int nyz) {
        this.nyz = nyz;
    }

    public String getCext() {
        return cext;
    }

    public void setCext(String cext) {
        this.cext = cext;
    }

    public String getCnote() {
        return cnote;
    }

    public void setCnote(String cnote) {
        this.cnote = cnote;
    }

    public int getNsno() {
        return nsno;
    }

    public void setNsno(int nsno) {
        this.nsno = nsno;
    }

    public int getNsta() {
        return nsta;
    }

    public void setNsta(int nsta) {
        this.nsta = nsta;
    }

    public String getClng() {
        return clng;
    }

    public void setClng(String clng) {
        this.clng = clng;
    }

    public int getNtzn() {
        return ntzn;
    }

    public void setNtzn(int ntzn) {
        this.ntzn = ntzn;
    }

    public int getTcrd() {
        return tcrd;
    }

    public void setTcrd(int tcrd) {
        this.tcrd = tcrd;
    }

    public int getTmdd() {
        return tmdd;
    }

    public void setTmdd(int tmdd) {
        this.tmdd = tmdd;
    }

    public String getCcrb() {
        return ccrb;
    }

    public void setCcrb(String ccrb) {
        this.ccrb = ccrb;
    }

    public String getCmdb() {
        return cmdb;
    }

    public void setCmdb(String cmdb) {
        this.cmdb = cmdb;
    }

    public int getSeqno() {
        return seqno;
    }

    public void setSeqno(int seqno) {
        this.seqno = seqno;
    }

    public long getEnt_id() {
        return ent_id;
    }

    public void setEnt_id(long ent_id) {
        this.ent_id = ent_id;
    }
}
