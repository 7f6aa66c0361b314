/*
 * Maps one goods archive record to the MongoDB collection goodsbase on top of the shared bill
 * bean. It holds codes, names, validity dates, supplier, category, brand, unit, discount and audit
 * fields. It leaves both its unique keys and its master-slave key null. The management unit id and
 * two display names are not stored; their annotation values hold SQL subqueries that resolve them
 * from gbmkt and spid.
 */
package com.calnotor.mall.work.entity.goods;

import com.calnotor.ocp.common.billservice.BillAbstractBean;

import java.util.Date;
import java.util.Map;

import javax.validation.constraints.Min;

import org.springframework.data.annotation.Transient;
import org.springframework.data.mongodb.core.mapping.Document;
import org.springframework.data.mongodb.core.mapping.Field;

@Document(collection = "goodsbase")
public class GoodsbaseTempBean extends BillAbstractBean {

    /**
     * 商品档案临时单
     */
    private static final long serialVersionUID = -1616713247843176859L;

    /**
     * Names the ph_key field below.
     */
    static final String ID_KEY = "ph_key";

    /**
     * Null rather than an empty array, so any code that iterates it must check for null first.
     */
    static final String[] UNIQUE_KEYS = null;

    static final Map<String, Object> DEPENDENCY = null; //不依赖其他表

    static final String MASTER_SLAVE_KEY = null;

    /**
     * Validation rejects a ph_key below 1; an unset key is 0 and fails that check.
     */
    @Min(1)
    private long ph_key;

    /**
     * These fields have no access modifier, so classes in this package can read and write them
     * directly without going through the setters.
     */
    String gbid; //商品编码

    String gbbarcode; //商品条码

    String gbcname; //中文名称

    String gbename; //英文名称

    /**
     * The muid and muid_name subqueries match this value against tmanaunit.mucode, so it must hold
     * a management unit code for those lookups to find a row.
     */
    String gbmkt; //业态标志/管理单元信息

    String contno; //合约编码

    String gbflag; //商品类型

    String gbstatus; //商品状态

    /**
     * gbsdate and gbedate are set independently; nothing here checks that the start comes before
     * the end.
     */
    Date gbsdate; //有效期自

    Date gbedate;   //有效期至

    String gbsupid;    //供应商id

    String gbcatcode; //商品分类码

    String gbppcode; //商品品牌码(品牌编号)

    String gbspec; //商品规格

    String gbunit; //计量单位

    /**
     * A primitive double, so an unset discount rate reads as 0.0, not null.
     */
    double gbkl; //折扣率

    String tmdd; //退货码

    String wmid; //仓库代码

    String isbcm; //批量管理

    String gbtype; //商品形态

    String iszd; //是否整单退货

    /**
     * The spid_name subquery matches this value against shoplist.spid.
     */
    String spid;     //涉及门店

    String gbmemo; //备注

    String lastmodby; //上次修改人

    String lastmodby_name;

    Date lastmoddate; //上次修改日期

    String inputer; //录入人

    String inputer_name;

    Date inputdate; //录入日期

    String gbmanamode; //商品管理模式

    String gbjjfs; //经销方式

    String gbisyj; //是否引进

    String priceaccuracy; //价格精度

    //以下为关联查询得到的显示名称
    @Transient
    @Field(value = "( select concat(concat('[',concat( mucode,']')), mucname) from dbusrpub.tmanaunit c where c.mucode= gbmkt )")
    private String muid_name;
    @Transient
    @Field(value = "( select muid from dbusrpub.tmanaunit c where c.mucode= gbmkt )")
    private String muid;
    /**
     * Uses the same label format as the others: spcode S01 with spcname East yields [S01]East.
     */
    @Transient
    @Field(value = "(Select concat(concat('[',concat( spcode,']')), spcname)  from dbusrpub.shoplist c where c.spid=goodsbase.spid)")
    private String spid_name;

    public String getMuid_name() {
        return muid_name;
    }

    public void setMuid_name(String muid_name) {
        this.muid_name = muid_name;
    }

    public String getMuid() {
        return muid;
    }

    public void setMuid(String muid) {
        this.muid = muid;
    }

    public String getSpid_name() {
        return spid_name;
    }

    public void setSpid_name(String spid_name) {
        this.spid_name = spid_name;
    }

    public long getPh_key() {
        return ph_key;
    }

    public void setPh_key(long ph_key) {
        this.ph_key = ph_key;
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

    public String getGbcname() {
        return gbcname;
    }

    public void setGbcname(String gbcname) {
        this.gbcname = gbcname;
    }

    public String getGbename() {
        return gbename;
    }

    public void setGbename(String gbename) {
        this.gbename = gbename;
    }

    public String getGbmkt() {
        return gbmkt;
    }

    public void setGbmkt(String gbmkt) {
        this.gbmkt = gbmkt;
    }

    public String getContno() {
        return contno;
    }

    public void setContno(String contno) {
        this.contno = contno;
    }

    public String getGbflag() {
        return gbflag;
    }

    public void setGbflag(String gbflag) {
        this.gbflag = gbflag;
    }

    public String getGbstatus() {
        return gbstatus;
    }

    public void setGbstatus(String gbstatus) {
        this.gbstatus = gbstatus;
    }

    public Date getGbsdate() {
        return gbsdate;
    }

    public void setGbsdate(Date gbsdate) {
        this.gbsdate = gbsdate;
    }

    public Date getGbedate() {
        return gbedate;
    }

    public void setGbedate(Date gbedate) {
        this.gbedate = gbedate;
    }

    public String getGbsupid() {
        return gbsupid;
    }

    public void setGbsupid(String gbsupid) {
        this.gbsupid = gbsupid;
    }

    public String getGbcatcode() {
        return gbcatcode;
    }

    public void setGbcatcode(String gbcatcode) {
        this.gbcatcode = gbcatcode;
    }

    public String getGbppcode() {
        return gbppcode;
    }

    public void setGbppcode(String gbppcode) {
        this.gbppcode = gbppcode;
    }

    public String getGbspec() {
        return gbspec;
    }

    public void setGbspec(String gbspec) {
        this.gbspec = gbspec;
    }

    public String getGbunit() {
        return gbunit;
    }

    public void setGbunit(String gbunit) {
        this.gbunit = gbunit;
    }

    public double getGbkl() {
        return gbkl;
    }

    /**
     * Accepts any double, including negatives and values above 1; no range is applied in this
     * class.
     */
    public void setGbkl(double gbkl) {
        this.gbkl = gbkl;
    }

    public String getTmdd() {
        return tmdd;
    }

    public void setTmdd(String tmdd) {
        this.tmdd = tmdd;
    }

    public String getWmid() {
        return wmid;
    }

    public void setWmid(String wmid) {
        this.wmid = wmid;
    }

    public String getIsbcm() {
        return isbcm;
    }

    public void setIsbcm(String isbcm) {
        this.isbcm = isbcm;
    }

    public String getGbtype() {
        return gbtype;
    }

    public void setGbtype(String gbtype) {
        this.gbtype = gbtype;
    }

    public String getIszd() {
        return iszd;
    }

    public void setIszd(String iszd) {
        this.iszd = iszd;
    }

    public String getSpid() {
        return spid;
    }

    public void setSpid(String spid) {
        this.spid = spid;
    }

    public String getGbmemo() {
        return gbmemo;
    }

    public void setGbmemo(String gbmemo) {
        this.gbmemo = gbmemo;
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

    public String getInputer() {
        return inputer;
    }

    public void setInputer(String inputer) {
        this.inputer = inputer;
    }

    public String getInputer_name() {
        return inputer_name;
    }

    public void setInputer_name(String inputer_name) {
        this.inputer_name = inputer_name;
    }

    public Date getInputdate() {
        return inputdate;
    }

    public void setInputdate(Date inputdate) {
        this.inputdate = inputdate;
    }

    public String getGbmanamode() {
        return gbmanamode;
    }

    public void setGbmanamode(String gbmanamode) {
        this.gbmanamode = gbmanamode;
    }

    public String getGbjjfs() {
        return gbjjfs;
    }

    public void setGbjjfs(String gbjjfs) {
        this.gbjjfs = gbjjfs;
    }

    public String getGbisyj() {
        return gbisyj;
    }

    public void setGbisyj(String gbisyj) {
        this.gbisyj = gbisyj;
    }

    public String getPriceaccuracy() {
        return priceaccuracy;
    }

    /**
     * The precision is held as text, so any numeric use needs a parse first.
     */
    public void setPriceaccuracy(String priceaccuracy) {
        this.priceaccuracy = priceaccuracy;
    }

}
