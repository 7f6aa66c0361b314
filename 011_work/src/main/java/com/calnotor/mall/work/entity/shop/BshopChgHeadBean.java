/*
 * Holds one lease-change bill header, stored in the MongoDB collection bshopchghead. It records
 * the store as it was (spid, spcode, areas) and as it becomes (newspid, newspcode, new areas),
 * along with rent, fee and price figures. It extends BillAbstractHeadBean and adds package-level
 * static constants that name its key column ph_key and the billno column. Detail lines sit in the
 * transient bshopchgdet list. Several transient label fields carry SQL subqueries in their @Field
 * value; each subquery builds "[code]name" display text from shared reference tables, keyed by
 * this header's own columns. Every other member is a plain getter/setter pair with no checks.
 */
package com.calnotor.mall.work.entity.shop;

import com.calnotor.ocp.common.billservice.BillAbstractHeadBean;

import java.util.Date;
import java.util.List;
import java.util.Map;

import javax.validation.constraints.Min;

import org.springframework.data.annotation.Transient;
import org.springframework.data.mongodb.core.mapping.Document;
import org.springframework.data.mongodb.core.mapping.Field;

/**
 * 租约变更主表
 *
 */
@Document(collection = "bshopchghead")
public class BshopChgHeadBean extends BillAbstractHeadBean {
    /**
     * Fixed serial version; if it is changed, instances serialized under the old value fail to
     * deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = -1495650845040847051L;

    /**
     * Names ph_key, the long field declared below, as the identifier column, so a rename of that
     * field must be mirrored here.
     */
    static final String ID_KEY = "ph_key";

    /**
     * Declares a single unique column, billno; the array has exactly one entry.
     */
    static final String[] UNIQUE_KEYS = {"billno"};

    /**
     * No dependency map is declared for this bill; the constant is null, not an empty map.
     */
    static final Map<String, Object> DEPENDENCY = null;

    /**
     * Uses billno again, the same column listed in UNIQUE_KEYS, as the master-slave key.
     */
    static final String MASTER_SLAVE_KEY = "billno";

    /**
     * Bean Validation rejects values below 1. Because a primitive long starts at 0, a new header
     * fails validation until setPh_key receives 1 or more.
     */
    @Min(1)
    private long ph_key;

    private String billtype;// 单据类型

    private String billsgdh;

    private String billflag;

    private String muid;// 商场
    /**
     * The subquery reads shoplist by this header's spid and picks a label by case. spid '0' gives
     * '[0]全部', spid 'ALL' gives 'ALL', and any other spid gives "[" + spcode + "]" + spcname. For
     * example, spcode A12 with spcname X gives "[A12]X".
     */
    @Transient
    @Field("(Select case when bshopchghead.spid='0' then '[0]全部' when bshopchghead.spid='ALL' then  'ALL' else  concat(concat('[' ,concat(spcode,']')),spcname) end  from dbusrpub.shoplist a where a.spid=bshopchghead.spid)")
    private String spid_name;// 门店
    /**
     * The subquery unions the Mktmanaframe rows whose mmfid is not a muid in tManaunit with every
     * tManaunit row (muid as mmfid). It then matches this header's mmfid and renders
     * "[code]cname". So a unit found in tManaunit always labels from tManaunit, never from the
     * frame table.
     */
    @Transient
    @Field("(Select concat(concat('[',concat( mmfcode,']')),mmfcname)  \r\n" +
            "      From (Select Mmfid, Mmfcode, Mmfcname, Mmfename\r\n" +
            "              From Dbusrpub.Mktmanaframe where mmfid not in (select muid from Dbusrpub.tManaunit)\r\n" +
            "            Union\r\n" +
            "            Select Muid, Mucode, Mucname, Muename From Dbusrpub.tManaunit) ta \r\n" +
            "     Where ta.mmfid = bshopchghead.mmfid)")
    private String mmfid_name;// 变更时的管理架构
    /**
     * Looks up ownerinfo through concat(a.Ownerid,''), so the match is made as text against this
     * header's String ownerid. The label takes the form "[ownercode]ownercname".
     */
    @Transient
    @Field("( Select concat(concat('[',concat( ownercode,']')), ownercname)  from dbusrpub.ownerinfo a Where concat(a.Ownerid,'') = bshopchghead.ownerid)")
    private String ownercname;

    public String getMmfid_name() {
        return mmfid_name;
    }

    public void setMmfid_name(String mmfid_name) {
        this.mmfid_name = mmfid_name;
    }

    private Date createdate;

    public String getSpid_name() {
        return spid_name;
    }

    public void setSpid_name(String spid_name) {
        this.spid_name = spid_name;
    }

    private String muid_name;

    private String memo;

    private Date effdate;// 生效日期

    private String spid;// 门店编号

    private String spmode;// 营业模式

    private String sptype;

    private String mmfid;// 管理架构

    private String spcode;// 门店编码

    private String spstatus;// 门店状态

    private String newspcode;// 新门店编码

    /**
     * The area, rent, fee, price and pool fields are primitive doubles, so an unset value reads as
     * 0.0 and cannot be told apart from a real zero.
     */
    private double spbuildarea;// 原建筑面积

    private double splettarea;// 原租赁面积

    private double newspbuildarea;// 新建筑面积

    private double newsplettarea;// 新租赁面积

    private String yt;// 用途

    private String mid;// 规划用途

    private double dayrent;// 天租金

    private double monrent;// 月租金

    private double monmanafee;// 月管理费

    private String spggtype;

    private String media;// 媒体

    private String position;// 位置

    /**
     * The trailing underscore is part of the name; the accessors getSize_ and setSize_ keep it, so
     * the bean property is size_.
     */
    private double size_;// 尺寸

    private String ppcode;// 品牌代码

    private String ownerid;// 业主代码

    private double faceprice;// 标准价

    private double lowprice;// 底价

    private double poolrate;

    private double poolcoeffi;

    private String oik;

    private String sort;

    private String bigsort;

    public Date getCreatedate() {
        return createdate;
    }

    public void setCreatedate(Date createdate) {
        this.createdate = createdate;
    }

    private String newspid;// 新门店编号

    private String newspname;// 新门店名称


    private String sylx;// 收益类型


    @Transient
    private List<BshopChgDetBean> bshopchgdet;// 租约变更子表
    /**
     * Carries the same subquery text as mmfid_name, so the two labels agree only while both
     * strings are edited together.
     */
    @Transient
    @Field("(Select concat(concat('[',concat( mmfcode,']')),mmfcname)  \r\n" +
            "      From (Select Mmfid, Mmfcode, Mmfcname, Mmfename\r\n" +
            "              From Dbusrpub.Mktmanaframe where mmfid not in (select muid from Dbusrpub.tManaunit)\r\n" +
            "            Union\r\n" +
            "            Select Muid, Mucode, Mucname, Muename From Dbusrpub.tManaunit) ta \r\n" +
            "     Where ta.mmfid = bshopchghead.mmfid)")
    private String mmfcname;// 管理架构名称

    @Transient
    @Field("(Select concat(concat('[',concat( ppcode,']')), ppcname) From dbusrpub.codebrand a Where a.ppcode = bshopchghead.ppcode)")
    private String ppname;// 品牌代码名字

    /**
     * mname and ytname query the same manacat table. mname matches Mid against this header's mid,
     * while ytname matches Mid against yt; both render "[mcode]mcname".
     */
    @Transient
    @Field("(Select concat(concat('[',concat( mcode,']')), mcname) From dbusrpub.manacat a Where a.Mid = bshopchghead.mid)")
    private String mname;// 规划用途名称

    @Transient
    @Field("(Select concat(concat('[',concat( mcode,']')), mcname) From dbusrpub.manacat a Where a.Mid = bshopchghead.yt)")
    private String ytname;// 用途

    public String getYtname() {
        return ytname;
    }

    public void setYtname(String ytname) {
        this.ytname = ytname;
    }

    public String getMmfcname() {
        return mmfcname;
    }

    public void setMmfcname(String mmfcname) {
        this.mmfcname = mmfcname;
    }

    public String getPpname() {
        return ppname;
    }

    public void setPpname(String ppname) {
        this.ppname = ppname;
    }

    public String getMname() {
        return mname;
    }

    public void setMname(String mname) {
        this.mname = mname;
    }

    public long getPh_key() {
        return ph_key;
    }

    public void setPh_key(long ph_key) {
        this.ph_key = ph_key;
    }

    public String getMuid() {
        return muid;
    }

    public void setMuid(String muid) {
        this.muid = muid;
    }

    public String getMuid_name() {
        return muid_name;
    }

    public void setMuid_name(String muid_name) {
        this.muid_name = muid_name;
    }

    public String getMemo() {
        return memo;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public Date getEffdate() {
        return effdate;
    }

    public void setEffdate(Date effdate) {
        this.effdate = effdate;
    }

    public String getSpid() {
        return spid;
    }

    public void setSpid(String spid) {
        this.spid = spid;
    }

    public String getSpmode() {
        return spmode;
    }

    public void setSpmode(String spmode) {
        this.spmode = spmode;
    }

    public String getSptype() {
        return sptype;
    }

    public void setSptype(String sptype) {
        this.sptype = sptype;
    }

    public String getMmfid() {
        return mmfid;
    }

    public void setMmfid(String mmfid) {
        this.mmfid = mmfid;
    }

    public String getSpcode() {
        return spcode;
    }

    public void setSpcode(String spcode) {
        this.spcode = spcode;
    }

    public String getSpstatus() {
        return spstatus;
    }

    public void setSpstatus(String spstatus) {
        this.spstatus = spstatus;
    }

    public String getNewspcode() {
        return newspcode;
    }

    public void setNewspcode(String newspcode) {
        this.newspcode = newspcode;
    }

    public double getSpbuildarea() {
        return spbuildarea;
    }

    public void setSpbuildarea(double spbuildarea) {
        this.spbuildarea = spbuildarea;
    }

    public double getSplettarea() {
        return splettarea;
    }

    public void setSplettarea(double splettarea) {
        this.splettarea = splettarea;
    }

    public double getNewspbuildarea() {
        return newspbuildarea;
    }

    public void setNewspbuildarea(double newspbuildarea) {
        this.newspbuildarea = newspbuildarea;
    }

    public double getNewsplettarea() {
        return newsplettarea;
    }

    public void setNewsplettarea(double newsplettarea) {
        this.newsplettarea = newsplettarea;
    }

    public String getYt() {
        return yt;
    }

    public void setYt(String yt) {
        this.yt = yt;
    }

    public String getMid() {
        return mid;
    }

    public void setMid(String mid) {
        this.mid = mid;
    }

    public double getDayrent() {
        return dayrent;
    }

    public void setDayrent(double dayrent) {
        this.dayrent = dayrent;
    }

    public double getMonrent() {
        return monrent;
    }

    public void setMonrent(double monrent) {
        this.monrent = monrent;
    }

    public double getMonmanafee() {
        return monmanafee;
    }

    public void setMonmanafee(double monmanafee) {
        this.monmanafee = monmanafee;
    }

    public String getSpggtype() {
        return spggtype;
    }

    public void setSpggtype(String spggtype) {
        this.spggtype = spggtype;
    }

    public String getMedia() {
        return media;
    }

    public void setMedia(String media) {
        this.media = media;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public double getSize_() {
        return size_;
    }

    public void setSize_(double size_) {
        this.size_ = size_;
    }

    public String getPpcode() {
        return ppcode;
    }

    public void setPpcode(String ppcode) {
        this.ppcode = ppcode;
    }

    public String getOwnerid() {
        return ownerid;
    }

    public void setOwnerid(String ownerid) {
        this.ownerid = ownerid;
    }

    public String getNewspid() {
        return newspid;
    }

    public void setNewspid(String newspid) {
        this.newspid = newspid;
    }

    public String getNewspname() {
        return newspname;
    }

    public void setNewspname(String newspname) {
        this.newspname = newspname;
    }

    /**
     * Returns the stored list itself, so changes a caller makes to it change this header's
     * details. The value is null until setBshopchgdet is called.
     */
    public List<BshopChgDetBean> getBshopchgdet() {
        return bshopchgdet;
    }

    /**
     * Keeps the caller's list reference rather than a copy, and accepts null.
     */
    public void setBshopchgdet(List<BshopChgDetBean> bshopchgdet) {
        this.bshopchgdet = bshopchgdet;
    }

    public String getOwnercname() {
        return ownercname;
    }

    public void setOwnercname(String ownercname) {
        this.ownercname = ownercname;
    }

    public double getFaceprice() {
        return faceprice;
    }

    public void setFaceprice(double faceprice) {
        this.faceprice = faceprice;
    }

    public double getLowprice() {
        return lowprice;
    }

    public void setLowprice(double lowprice) {
        this.lowprice = lowprice;
    }

    public double getPoolrate() {
        return poolrate;
    }

    public void setPoolrate(double poolrate) {
        this.poolrate = poolrate;
    }

    public String getBillsgdh() {
        return billsgdh;
    }

    public void setBillsgdh(String billsgdh) {
        this.billsgdh = billsgdh;
    }

    public String getBilltype() {
        return billtype;
    }

    public void setBilltype(String billtype) {
        this.billtype = billtype;
    }

    public String getBillflag() {
        return billflag;
    }

    public void setBillflag(String billflag) {
        this.billflag = billflag;
    }

    public String getSort() {
        return sort;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    public String getBigsort() {
        return bigsort;
    }

    public void setBigsort(String bigsort) {
        this.bigsort = bigsort;
    }

    public String getOik() {
        return oik;
    }

    public void setOik(String oik) {
        this.oik = oik;
    }

    public double getPoolcoeffi() {
        return poolcoeffi;
    }

    public void setPoolcoeffi(double poolcoeffi) {
        this.poolcoeffi = poolcoeffi;
    }

    /**
     * sylx, like the other String fields, is stored and returned exactly as given, with no null,
     * blank or value check.
     */
    public String getSylx() {
        return sylx;
    }

    public void setSylx(String sylx) {
        this.sylx = sylx;
    }

}
