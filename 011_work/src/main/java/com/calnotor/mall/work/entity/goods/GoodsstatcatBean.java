/*
 * Maps a goods statistical category to the MongoDB collection goodsstatcat. It extends the shared
 * entity bean rather than the bill beans, so it declares no dependency map or master-slave key. It
 * lists catcode as its only unique key, and it refers to a parent category through catpcode.
 */
package com.calnotor.mall.work.entity.goods;

import com.calnotor.ocp.common.entity.AbstractEntityBean;

import java.util.Date;

import org.springframework.data.mongodb.core.mapping.Document;

@Document(collection = "goodsstatcat")
public class GoodsstatcatBean extends AbstractEntityBean {

    /**
     * 商品统计类别 goodsstatcat
     */
    private static final long serialVersionUID = 3550718767085764447L;

    static final String ID_KEY = "ph_key";

    static final String[] UNIQUE_KEYS = new String[]{"catcode"};

    private long ph_key;

    private Date ph_timestamp;

    private String catcode; //类别编码

    private String catcname; //类别名称

    private String catename; //类别简称

    /**
     * Holds another category's catcode; nothing in this class checks that such a category exists.
     */
    private String catpcode; //上级类别编码

    private String catclass; //ERP类别

    private String catflag; //是否无主类

    private String catstatus; //类别状态

    private String jygs;

    /**
     * A long here, while the goods beans hold a field of the same name as a String or a double.
     */
    private long tmdd; //退货码

    /**
     * A primitive long, so an unset status reads as 0.
     */
    private long nsta; //状态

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
