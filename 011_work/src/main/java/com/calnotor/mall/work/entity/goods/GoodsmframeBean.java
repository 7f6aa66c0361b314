/*
 * Holds a goods record with identifiers, numeric rates and amounts, flags and maintenance details
 * for the MongoDB collection goodsmframe, on top of the shared bill bean. It is keyed by ph_key
 * and names gmfgdid as its master-slave key. Three display-name fields are not stored; their
 * subqueries match codes, not ids: gmfmarket against tmanaunit.mucode, gmfmfid against
 * shoplist.spcode and gmfsupid against supplierbase.sbcode. The double fields default to 0.0,
 * except sjjd and maxzkl, which are boxed and can be null.
 */
package com.calnotor.mall.work.entity.goods;

import com.calnotor.ocp.common.billservice.BillAbstractBean;

import java.util.Date;
import java.util.Map;

import javax.validation.constraints.Min;

import org.springframework.data.annotation.Transient;
import org.springframework.data.mongodb.core.mapping.Document;
import org.springframework.data.mongodb.core.mapping.Field;

@Document(collection = "goodsmframe")
public class GoodsmframeBean extends BillAbstractBean {

    /**
     * Fixed so that serialized records can still be read after a recompile; changing it breaks
     * deserialization of older serialized forms.
     */
    private static final long serialVersionUID = -4381980645423970585L;

    static final String ID_KEY = "ph_key";

    /**
     * Null, so any code that reads it must check before treating it as a map.
     */
    static final Map<String, Object> DEPENDENCY = null;

    /**
     * Names the gmfgdid field declared below.
     */
    static final String MASTER_SLAVE_KEY = "gmfgdid";

    /**
     * There are no unique keys; the value is null rather than an empty array.
     */
    static final String[] UNIQUE_KEYS = null;

    /**
     * Validation rejects values below 1, so the default 0 of an unset key fails.
     */
    @Min(1)
    private long ph_key;

    private String gmfgdid;

    /**
     * The spid_name subquery matches this value against shoplist.spcode, not against this bean's
     * spid field.
     */
    private String gmfmfid;

    /**
     * The muid_name subquery matches this value against tmanaunit.mucode, without reference to the
     * muid field.
     */
    private String gmfmarket;

    private String gmfstatus;

    /**
     * The sbid_name subquery matches this value against supplierbase.sbcode; the separate sbid
     * field plays no part in that lookup.
     */
    private String gmfsupid;

    private String gmfwmid;

    private String sbid;

    private String gbjjfs;

    /**
     * Primitive doubles, so a value that was never set reads as 0.0 and cannot be told apart from
     * a real zero.
     */
    private double gmpjxtax;

    private double gmphsjj;

    private double gmpsj;

    private String lastmodby;

    private String lastmodby_name;

    private Date lastmoddate;

    private String gmftaxtype;

    private double gmfxstax;

    private double gmfxftax;

    private double gmfkl;

    private double gmfke;

    private String gmfmaintor;

    private Date gmfmaintdate;

    private String muid;

    private String spid;

    private String contno;

    /**
     * A double here, while GoodsbaseTempBean holds a field of the same name as a String, so
     * copying between them needs a conversion.
     */
    private double tmdd;

    private String nsta;

    private String brandcounter;

    private String bmcode;

    private String isdj;

    /**
     * A boxed Double, so null means unset; unboxing a null into a double throws a
     * NullPointerException.
     */
    private Double sjjd;

    private String iszk;

    /**
     * The same null rule as sjjd applies.
     */
    private Double maxzkl;

    private String isxh;

    private String isyj;

    //以下为关联查询得到的显示名称
    @Transient
    @Field(value = "(  Select  concat(concat('[',concat( mucode,']')), mucname)    From Dbusrpub.TManaunit  Where Mucode = gmfmarket)")
    private String muid_name;
    /**
     * Builds the label as '[' + spcode + ']' + spcname, so S01 and East give [S01]East.
     */
    @Transient
    @Field(value = "(select   concat(concat('[',concat( spcode,']')), spcname)   from dbusrpub.shoplist  where shoplist.spcode = gmfmfid )")
    private String spid_name;
    /**
     * Builds the supplier label the same way from sbcode and sbcname.
     */
    @Transient
    @Field(value = "(select   concat(concat('[',concat( sbcode,']')), sbcname)   from dbusrpub.supplierbase  where supplierbase.sbcode = gmfsupid)")
    private String sbid_name;

    public long getPh_key() {
        return ph_key;
    }

    public void setPh_key(long ph_key) {
        this.ph_key = ph_key;
    }

    public String getGmfgdid() {
        return gmfgdid;
    }

    public void setGmfgdid(String gmfgdid) {
        this.gmfgdid = gmfgdid;
    }

    public String getGmfmfid() {
        return gmfmfid;
    }

    public void setGmfmfid(String gmfmfid) {
        this.gmfmfid = gmfmfid;
    }

    public String getGmfmarket() {
        return gmfmarket;
    }

    public void setGmfmarket(String gmfmarket) {
        this.gmfmarket = gmfmarket;
    }

    public String getGmfstatus() {
        return gmfstatus;
    }

    public void setGmfstatus(String gmfstatus) {
        this.gmfstatus = gmfstatus;
    }

    public String getGmfsupid() {
        return gmfsupid;
    }

    public void setGmfsupid(String gmfsupid) {
        this.gmfsupid = gmfsupid;
    }

    public String getGmfwmid() {
        return gmfwmid;
    }

    public void setGmfwmid(String gmfwmid) {
        this.gmfwmid = gmfwmid;
    }

    public String getSbid() {
        return sbid;
    }

    public void setSbid(String sbid) {
        this.sbid = sbid;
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

    public String getGmftaxtype() {
        return gmftaxtype;
    }

    public void setGmftaxtype(String gmftaxtype) {
        this.gmftaxtype = gmftaxtype;
    }

    public double getGmfxstax() {
        return gmfxstax;
    }

    public void setGmfxstax(double gmfxstax) {
        this.gmfxstax = gmfxstax;
    }

    public double getGmfxftax() {
        return gmfxftax;
    }

    public void setGmfxftax(double gmfxftax) {
        this.gmfxftax = gmfxftax;
    }

    public double getGmfkl() {
        return gmfkl;
    }

    public void setGmfkl(double gmfkl) {
        this.gmfkl = gmfkl;
    }

    public double getGmfke() {
        return gmfke;
    }

    public void setGmfke(double gmfke) {
        this.gmfke = gmfke;
    }

    public String getGmfmaintor() {
        return gmfmaintor;
    }

    public void setGmfmaintor(String gmfmaintor) {
        this.gmfmaintor = gmfmaintor;
    }

    public Date getGmfmaintdate() {
        return gmfmaintdate;
    }

    public void setGmfmaintdate(Date gmfmaintdate) {
        this.gmfmaintdate = gmfmaintdate;
    }

    public String getMuid() {
        return muid;
    }

    public void setMuid(String muid) {
        this.muid = muid;
    }

    public String getSpid() {
        return spid;
    }

    public void setSpid(String spid) {
        this.spid = spid;
    }

    public String getContno() {
        return contno;
    }

    public void setContno(String contno) {
        this.contno = contno;
    }

    public double getTmdd() {
        return tmdd;
    }

    public void setTmdd(double tmdd) {
        this.tmdd = tmdd;
    }

    public String getNsta() {
        return nsta;
    }

    public void setNsta(String nsta) {
        this.nsta = nsta;
    }

    public String getBrandcounter() {
        return brandcounter;
    }

    public void setBrandcounter(String brandcounter) {
        this.brandcounter = brandcounter;
    }

    public String getBmcode() {
        return bmcode;
    }

    public void setBmcode(String bmcode) {
        this.bmcode = bmcode;
    }

    public String getMuid_name() {
        return muid_name;
    }

    public void setMuid_name(String muid_name) {
        this.muid_name = muid_name;
    }

    public String getSpid_name() {
        return spid_name;
    }

    public void setSpid_name(String spid_name) {
        this.spid_name = spid_name;
    }

    public String getIsdj() {
        return isdj;
    }

    public void setIsdj(String isdj) {
        this.isdj = isdj;
    }

    /**
     * Returns the boxed value, which may be null; a caller that assigns it to a double must check
     * for null first.
     */
    public Double getSjjd() {
        return sjjd;
    }

    public void setSjjd(Double sjjd) {
        this.sjjd = sjjd;
    }

    public String getIszk() {
        return iszk;
    }

    public void setIszk(String iszk) {
        this.iszk = iszk;
    }

    public Double getMaxzkl() {
        return maxzkl;
    }

    public void setMaxzkl(Double maxzkl) {
        this.maxzkl = maxzkl;
    }

    public String getSbid_name() {
        return sbid_name;
    }

    public void setSbid_name(String sbid_name) {
        this.sbid_name = sbid_name;
    }

    public String getIsxh() {
        return isxh;
    }

    public void setIsxh(String isxh) {
        this.isxh = isxh;
    }

    public String getIsyj() {
        return isyj;
    }

    public void setIsyj(String isyj) {
        this.isyj = isyj;
    }
}
