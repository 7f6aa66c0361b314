/*
 * Holds one owner record of the ownerinfo collection: names and addresses in two languages,
 * status, representative names, property company details with contract dates, payment and bank
 * data, province and city, mall, share ratio, type, ID card number and invoice flag. Every field
 * has a plain getter and setter, and no method validates or derives a value. The bean also
 * carries, in memory only, a list of OwnerMktBean rows that link an ownerid to malls. ownerid is
 * the MASTER_SLAVE_KEY both here and in OwnerMktBean.
 */
package com.calnotor.mall.entity.mallpub;

import com.calnotor.ocp.common.billservice.BillAbstractBean;

import java.util.Date;
import java.util.List;
import java.util.Map;

import org.springframework.data.annotation.Transient;
import org.springframework.data.mongodb.core.mapping.Document;

@Document(collection = "ownerinfo")
public class OwnerInfoBean extends BillAbstractBean {

    /**
     * Fixed serialization version; if it changes, earlier serialized instances can no longer be
     * read back.
     */
    private static final long serialVersionUID = -4068321566135220746L;

    final static String ID_KEY = "ph_key";

    /**
     * Only ownerid, a long; unlike OwnerMktBean's key it leaves out muid, even though this record
     * also has a muid field.
     */
    final static String[] UNIQUE_KEYS = {"ownerid"};

    /**
     * Null rather than an empty map, so a reader must check for null before using it.
     */
    final static Map<String, Object> DEPENDENCY = null;

    /**
     * Same name as OwnerMktBean's MASTER_SLAVE_KEY, which is the field shared by the header and
     * its mall rows.
     */
    final static String MASTER_SLAVE_KEY = "ownerid";

    /**
     * 客商id
     */
    private long ownerid;

    /**
     * 中文名称
     */
    private String ownercname;

    /**
     * 英文名称
     */
    private String ownerename;

    /**
     * 中文地址
     */
    private String ownercaddr;

    /**
     * 英文地址
     */
    private String ownereaddr;

    /**
     * ACTIVE、ARCHIVE、BLOCK
     */
    private String ownerstatus;

    /**
     * 代表中文名称
     */
    private String ownerfrcname;

    /**
     * 代表英文名称
     */
    private String ownerfrename;

    /**
     * 物业公司中文名
     */
    private String ownerwycname;

    /**
     * 物业公司英文名
     */
    private String ownerwyename;

    /**
     * 物业公司中文地址
     */
    private String ownerwycaddr;

    /**
     * 物业公司英文地址
     */
    private String ownerwyeaddr;

    /**
     * 合同开始日期
     */
    private Date ownerwysdate;

    /**
     * 合同结束日期
     */
    private Date ownerwyedate;

    /**
     * 物业联系电话
     */
    private String ownerwytel;

    /**
     * 付款方式
     */
    private String ownerskr;

    /**
     * 中文银行信息
     */
    private String ownercbank;

    /**
     * 英文银行信息
     */
    private String ownerebank;

    /**
     * 账号
     */
    private String owneraccno;

    /**
     * 省份
     */
    private String province;

    /**
     * 城市
     */
    private String city;

    /**
     * 所属mall
     */
    private String muid;

    /**
     * 传真
     */
    private String ownerfax;

    /**
     * 股份比例
     */
    private double fcbl;

    /**
     * 客商合同类型：直营工厂、独营品牌、特许商企业等
     */
    private String ownertype;

    /**
     * 身份证号码
     */
    private String owneridcard;

    /**
     * 是否发票
     */
    private String istaxes;

    @Transient
    private List<OwnerMktBean> ownermkt; // 关联子表1

    /**
     * A long, so an unset id reads 0 rather than null, and nothing here tells a missing id apart
     * from 0.
     */
    public long getOwnerid() {
        return ownerid;
    }

    public void setOwnerid(long ownerid) {
        this.ownerid = ownerid;
    }

    public String getOwnercname() {
        return ownercname;
    }

    public void setOwnercname(String ownercname) {
        this.ownercname = ownercname;
    }

    public String getOwnerename() {
        return ownerename;
    }

    public void setOwnerename(String ownerename) {
        this.ownerename = ownerename;
    }

    public String getOwnercaddr() {
        return ownercaddr;
    }

    public void setOwnercaddr(String ownercaddr) {
        this.ownercaddr = ownercaddr;
    }

    public String getOwnereaddr() {
        return ownereaddr;
    }

    public void setOwnereaddr(String ownereaddr) {
        this.ownereaddr = ownereaddr;
    }

    /**
     * Returned as stored; the three status words in the field's note are not enforced by any check
     * in this class.
     */
    public String getOwnerstatus() {
        return ownerstatus;
    }

    public void setOwnerstatus(String ownerstatus) {
        this.ownerstatus = ownerstatus;
    }

    public String getOwnerfrcname() {
        return ownerfrcname;
    }

    public void setOwnerfrcname(String ownerfrcname) {
        this.ownerfrcname = ownerfrcname;
    }

    public String getOwnerfrename() {
        return ownerfrename;
    }

    public void setOwnerfrename(String ownerfrename) {
        this.ownerfrename = ownerfrename;
    }

    public String getOwnerwycname() {
        return ownerwycname;
    }

    public void setOwnerwycname(String ownerwycname) {
        this.ownerwycname = ownerwycname;
    }

    public String getOwnerwyename() {
        return ownerwyename;
    }

    public void setOwnerwyename(String ownerwyename) {
        this.ownerwyename = ownerwyename;
    }

    public String getOwnerwycaddr() {
        return ownerwycaddr;
    }

    public void setOwnerwycaddr(String ownerwycaddr) {
        this.ownerwycaddr = ownerwycaddr;
    }

    public String getOwnerwyeaddr() {
        return ownerwyeaddr;
    }

    public void setOwnerwyeaddr(String ownerwyeaddr) {
        this.ownerwyeaddr = ownerwyeaddr;
    }

    public Date getOwnerwysdate() {
        return ownerwysdate;
    }

    /**
     * Stores the Date reference it is given, with no check that the start comes before
     * ownerwyedate.
     */
    public void setOwnerwysdate(Date ownerwysdate) {
        this.ownerwysdate = ownerwysdate;
    }

    public Date getOwnerwyedate() {
        return ownerwyedate;
    }

    /**
     * Also kept by reference, so changing the passed Date later changes this bean's end date too.
     */
    public void setOwnerwyedate(Date ownerwyedate) {
        this.ownerwyedate = ownerwyedate;
    }

    public String getOwnerwytel() {
        return ownerwytel;
    }

    public void setOwnerwytel(String ownerwytel) {
        this.ownerwytel = ownerwytel;
    }

    public String getOwnerskr() {
        return ownerskr;
    }

    public void setOwnerskr(String ownerskr) {
        this.ownerskr = ownerskr;
    }

    public String getOwnercbank() {
        return ownercbank;
    }

    public void setOwnercbank(String ownercbank) {
        this.ownercbank = ownercbank;
    }

    public String getOwnerebank() {
        return ownerebank;
    }

    public void setOwnerebank(String ownerebank) {
        this.ownerebank = ownerebank;
    }

    public String getOwneraccno() {
        return owneraccno;
    }

    /**
     * Kept as text, so leading zeros and separators in the account number stay as entered.
     */
    public void setOwneraccno(String owneraccno) {
        this.owneraccno = owneraccno;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getMuid() {
        return muid;
    }

    /**
     * One mall on the header itself; the mall links held in ownermkt are separate and are not
     * compared with it.
     */
    public void setMuid(String muid) {
        this.muid = muid;
    }

    public String getOwnerfax() {
        return ownerfax;
    }

    public void setOwnerfax(String ownerfax) {
        this.ownerfax = ownerfax;
    }

    public double getFcbl() {
        return fcbl;
    }

    /**
     * Any double is accepted, so nothing here limits the share ratio to a range, and a new bean
     * holds 0.0.
     */
    public void setFcbl(double fcbl) {
        this.fcbl = fcbl;
    }

    public String getOwnertype() {
        return ownertype;
    }

    public void setOwnertype(String ownertype) {
        this.ownertype = ownertype;
    }

    public String getOwneridcard() {
        return owneridcard;
    }

    /**
     * Stored as a plain string with no format or length check.
     */
    public void setOwneridcard(String owneridcard) {
        this.owneridcard = owneridcard;
    }

    public String getIstaxes() {
        return istaxes;
    }

    /**
     * A string flag, not a boolean, stored as given.
     */
    public void setIstaxes(String istaxes) {
        this.istaxes = istaxes;
    }

    public List<OwnerMktBean> getOwnermkt() {
        return ownermkt;
    }

    /**
     * Stores the given list reference, with no check that each row's ownerid equals this record's
     * ownerid.
     */
    public void setOwnermkt(List<OwnerMktBean> ownermkt) {
        this.ownermkt = ownermkt;
    }
}
