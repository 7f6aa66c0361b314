/*
 * Holds one record of the goodscat MongoDB collection, which the @Document annotation names, as
 * plain fields with getter and setter pairs and no logic. Values come in through setters or the
 * Spring Data mapper and go out through getters, while the two static strings name the key fields.
 */
package com.calnotor.mall.work.entity.masterdata;

import com.calnotor.ocp.common.entity.AbstractEntityBean;

import java.util.Date;

import org.springframework.data.mongodb.core.mapping.Document;

@Document(collection = "goodscat")
public class GoodscatBean extends AbstractEntityBean {

    /**
     * When instances are serialized, this fixed value keeps earlier serialized forms readable
     * after compatible field changes; changing it makes them unreadable.
     */
    private static final long serialVersionUID = 3550718767085764447L;

    /**
     * The string equals the field name ph_key character for character, but the compiler doesn't
     * link the two, so renaming the field means editing this string by hand.
     */
    final static String ID_KEY = "ph_key";
    /**
     * A one-element array naming catcode, which must match that field's spelling exactly, as with
     * ID_KEY.
     */
    final static String[] UNIQUE_KEYS = {"catcode"};

    private long ph_key;
    private long ent_id;
    /**
     * Null until set, and the getter hands back the same Date object rather than a copy, so a
     * caller changing it changes this bean too.
     */
    private Date ph_timestamp;
    private String catcode;
    private String catcname;
    private String catename;
    private String catpcode;
    private String catclass;
    private String catflag;
    private String catstatus;
    private String jygs;
    /**
     * tmdd and nsta are long here, so an unset value reads as 0 rather than null; the fields of
     * the same names in ManaframeBean, ManaorgBean and MktmanaframeBean are Strings, so copying
     * between them needs a conversion.
     */
    private long tmdd;
    private long nsta;
    private String statcode;

    public String getStatcode() {
        return statcode;
    }

    public void setStatcode(String statcode) {
        this.statcode = statcode;
    }

    public long getPh_key() {
        return ph_key;
    }

    public void setPh_key(long ph_key) {
        this.ph_key = ph_key;
    }

    public Date getPh_timestamp() {
        return ph_timestamp;
    }

    public void setPh_timestamp(Date ph_timestamp) {
        this.ph_timestamp = ph_timestamp;
    }

    public String getCatcode() {
        return catcode;
    }

    public void setCatcode(String catcode) {
        this.catcode = catcode;
    }

    public String getCatcname() {
        return catcname;
    }

    public void setCatcname(String catcname) {
        this.catcname = catcname;
    }

    public String getCatename() {
        return catename;
    }

    public void setCatename(String catename) {
        this.catename = catename;
    }

    public String getCatpcode() {
        return catpcode;
    }

    public void setCatpcode(String catpcode) {
        this.catpcode = catpcode;
    }

    public String getCatclass() {
        return catclass;
    }

    public void setCatclass(String catclass) {
        this.catclass = catclass;
    }

    public String getCatflag() {
        return catflag;
    }

    public void setCatflag(String catflag) {
        this.catflag = catflag;
    }

    public String getCatstatus() {
        return catstatus;
    }

    public void setCatstatus(String catstatus) {
        this.catstatus = catstatus;
    }

    public String getJygs() {
        return jygs;
    }

    public void setJygs(String jygs) {
        this.jygs = jygs;
    }

    public long getTmdd() {
        return tmdd;
    }

    public void setTmdd(long tmdd) {
        this.tmdd = tmdd;
    }

    public long getNsta() {
        return nsta;
    }

    public void setNsta(long nsta) {
        this.nsta = nsta;
    }
}
