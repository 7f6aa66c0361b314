/*
 * Maps a lease-back contract head record to the MongoDB collection lb_bcontmain through Spring
 * Data annotations, building on the framework's bill head base. It holds settlement, signature,
 * investment, area and guarantee figures as plain fields. It also has three transient display
 * names and four transient lists of detail beans. Each detail type maps to its own collection and
 * carries a billno, the key MASTER_SLAVE_KEY names, tying it back to this head. Every method reads
 * or writes a single field, and validation here rests on @Min(1) for ph_key.
 */
package com.calnotor.mall.work.entity.leaseback;

import com.calnotor.ocp.common.billservice.BillAbstractHeadBean;

import java.util.Date;
import java.util.List;
import java.util.Map;

import javax.validation.constraints.Min;

import org.springframework.data.annotation.Transient;
import org.springframework.data.mongodb.core.mapping.Document;
import org.springframework.data.mongodb.core.mapping.Field;

/**
 * 返租合同主信息
 */
@Document(collection = "lb_bcontmain")
public class LbbContMainBean extends BillAbstractHeadBean{

    /**
     * Serialization version id; changing it makes previously serialized instances of this bean
     * fail to deserialize.
     */
    private static final long serialVersionUID = 4478383277247620643L;

    static final String ID_KEY = "ph_key";
    /**
     * Lists billno as this head's unique key, whereas each detail bean sets UNIQUE_KEYS to null.
     */
    static final String[] UNIQUE_KEYS = {"billno"};
    /**
     * Null here and in every detail bean, so no dependency map is declared for any of them.
     */
    static final Map<String,Object> DEPENDENCY = null; // 主键依赖
    static final String MASTER_SLAVE_KEY = "billno"; // 单头 从表 关联关系
    /**
     * Holds billno as its single entry; none of the detail beans declare this constant.
     */
    static final String[] RETURN_FIELDS = {"billno"};

    @Transient
    @Field("fgetwizardname(ownerid, 'OWNER')")
    private String ownerid_name;

    /**
     * Same transient pattern as ownerid_name, here referring to muid.
     */
    @Transient
    @Field("fgetwizardname(muid, 'MUID')")
    private String muid_name;

    @Transient
    @Field("fgetwizardname(lbspid, 'BPOOL')")
    private String lbspid_name;

    /**
     * Bean Validation rejects values below 1, so a fresh bean whose key is still the long default
     * 0 fails validation, while 1 passes.
     */
    @Min(1)
    long ph_key;            //业务主键
    private String lbjsfs;       //结算方式(01分成)
    private String lbjstype;     //结算类型(01公司，02本地)
    private String lbctype;      //合同类型
    private Date lbjfdate;      //结算截止日期
    private String lbcmemo;      //租户意见
    private String lbcsignatory; //免租期结束后返租经营合同法定代表人签字
    private String lbcsignatory_name; //免租期结束后返租经营合同法定代表人签字名称
    private Date lbcsigndate;   //签字日期
    private String lbspid;       //结算商户
    /**
     * Money, ratio and area fields are primitive doubles, so an unset value reads as 0.0 rather
     * than null.
     */
    private double lbtze;       //投资额
    private String lbpool;       //保证金id
    private double lbfzmj;      //返租面积
    private double lbbdbl;      //保底比例
    private double lbbdje;      //保底金额
    private Date lastmoddate;   //时间戳
    private String ownerid;      //租约编号
    private String contno;       //合同编号
    private String muid;         //机构
    private Date ceffdate;      //合同生效日期
    private Date clapdate;      //合同失效日期
    private String billsgno;     //单据状态
    private String ccreason;
    private String settleday;    //结算日期(每月多少号)
    private String billtype;     //提交类型

    //整合子表
    @Transient
    List<LbbContShoplistBean> lb_bcontshoplist;
    /**
     * Like the shop list above, these transient lists are not embedded in this document and stay
     * null until a setter assigns them. Each element type is mapped to its own collection and
     * links back to this head through billno.
     */
    @Transient
    List<LbbContManaframeBean> lb_bcontmanaframe;
    @Transient
    List<LbbContQsBean> lb_bcontqs;
    @Transient
    List<LbbContSupchargeBean> lb_bcontsupcharge;

    public long getPh_key() {
        return ph_key;
    }

    public void setPh_key(long ph_key) {
        this.ph_key = ph_key;
    }

    public String getOwnerid_name() {
        return ownerid_name;
    }

    public void setOwnerid_name(String ownerid_name) {
        this.ownerid_name = ownerid_name;
    }

    public String getMuid_name() {
        return muid_name;
    }

    public void setMuid_name(String muid_name) {
        this.muid_name = muid_name;
    }

    public String getLbspid_name() {
        return lbspid_name;
    }

    public void setLbspid_name(String lbspid_name) {
        this.lbspid_name = lbspid_name;
    }

    public String getLbjsfs() {
        return lbjsfs;
    }

    public void setLbjsfs(String lbjsfs) {
        this.lbjsfs = lbjsfs;
    }

    public String getLbjstype() {
        return lbjstype;
    }

    public void setLbjstype(String lbjstype) {
        this.lbjstype = lbjstype;
    }

    public String getLbctype() {
        return lbctype;
    }

    public void setLbctype(String lbctype) {
        this.lbctype = lbctype;
    }

    public Date getLbjfdate() {
        return lbjfdate;
    }

    /**
     * The setter keeps the caller's Date object itself, so later mutation of that object shows
     * through this bean; the other Date setters behave the same way.
     */
    public void setLbjfdate(Date lbjfdate) {
        this.lbjfdate = lbjfdate;
    }

    public String getLbcmemo() {
        return lbcmemo;
    }

    public void setLbcmemo(String lbcmemo) {
        this.lbcmemo = lbcmemo;
    }

    public String getLbcsignatory() {
        return lbcsignatory;
    }

    public void setLbcsignatory(String lbcsignatory) {
        this.lbcsignatory = lbcsignatory;
    }

    public String getLbcsignatory_name() {
        return lbcsignatory_name;
    }

    public void setLbcsignatory_name(String lbcsignatory_name) {
        this.lbcsignatory_name = lbcsignatory_name;
    }

    public Date getLbcsigndate() {
        return lbcsigndate;
    }

    public void setLbcsigndate(Date lbcsigndate) {
        this.lbcsigndate = lbcsigndate;
    }

    public String getLbspid() {
        return lbspid;
    }

    public void setLbspid(String lbspid) {
        this.lbspid = lbspid;
    }

    public double getLbtze() {
        return lbtze;
    }

    public void setLbtze(double lbtze) {
        this.lbtze = lbtze;
    }

    public String getLbpool() {
        return lbpool;
    }

    public void setLbpool(String lbpool) {
        this.lbpool = lbpool;
    }

    public double getLbfzmj() {
        return lbfzmj;
    }

    public void setLbfzmj(double lbfzmj) {
        this.lbfzmj = lbfzmj;
    }

    public double getLbbdbl() {
        return lbbdbl;
    }

    public void setLbbdbl(double lbbdbl) {
        this.lbbdbl = lbbdbl;
    }

    public double getLbbdje() {
        return lbbdje;
    }

    public void setLbbdje(double lbbdje) {
        this.lbbdje = lbbdje;
    }

    /**
     * lastmodby and lastmodby_name are not declared in this class, so these overrides read and
     * write the fields inherited from the bill head base.
     */
    @Override
    public String getLastmodby() {
        return lastmodby;
    }

    @Override
    public void setLastmodby(String lastmodby) {
        this.lastmodby = lastmodby;
    }

    @Override
    public String getLastmodby_name() {
        return lastmodby_name;
    }

    @Override
    public void setLastmodby_name(String lastmodby_name) {
        this.lastmodby_name = lastmodby_name;
    }

    public Date getLastmoddate() {
        return lastmoddate;
    }

    public void setLastmoddate(Date lastmoddate) {
        this.lastmoddate = lastmoddate;
    }

    public String getOwnerid() {
        return ownerid;
    }

    public void setOwnerid(String ownerid) {
        this.ownerid = ownerid;
    }

    public String getContno() {
        return contno;
    }

    public void setContno(String contno) {
        this.contno = contno;
    }

    public String getMuid() {
        return muid;
    }

    public void setMuid(String muid) {
        this.muid = muid;
    }

    public Date getCeffdate() {
        return ceffdate;
    }

    public void setCeffdate(Date ceffdate) {
        this.ceffdate = ceffdate;
    }

    public Date getClapdate() {
        return clapdate;
    }

    public void setClapdate(Date clapdate) {
        this.clapdate = clapdate;
    }

    /**
     * Overrides the base accessors so that reads and writes go to the billsgno field declared in
     * this class.
     */
    @Override
    public String getBillsgno() {
        return billsgno;
    }

    @Override
    public void setBillsgno(String billsgno) {
        this.billsgno = billsgno;
    }

    public String getCcreason() {
        return ccreason;
    }

    public void setCcreason(String ccreason) {
        this.ccreason = ccreason;
    }

    public String getSettleday() {
        return settleday;
    }

    public void setSettleday(String settleday) {
        this.settleday = settleday;
    }

    /**
     * Returns the stored list itself, not a copy, so changes a caller makes to it alter this
     * bean's detail rows; the other list getters work the same way.
     */
    public List<LbbContShoplistBean> getLb_bcontshoplist() {
        return lb_bcontshoplist;
    }

    public void setLb_bcontshoplist(List<LbbContShoplistBean> lb_bcontshoplist) {
        this.lb_bcontshoplist = lb_bcontshoplist;
    }

    public List<LbbContManaframeBean> getLb_bcontmanaframe() {
        return lb_bcontmanaframe;
    }

    public void setLb_bcontmanaframe(List<LbbContManaframeBean> lb_bcontmanaframe) {
        this.lb_bcontmanaframe = lb_bcontmanaframe;
    }

    public List<LbbContQsBean> getLb_bcontqs() {
        return lb_bcontqs;
    }

    public void setLb_bcontqs(List<LbbContQsBean> lb_bcontqs) {
        this.lb_bcontqs = lb_bcontqs;
    }

    public List<LbbContSupchargeBean> getLb_bcontsupcharge() {
        return lb_bcontsupcharge;
    }

    public void setLb_bcontsupcharge(List<LbbContSupchargeBean> lb_bcontsupcharge) {
        this.lb_bcontsupcharge = lb_bcontsupcharge;
    }

    public String getBilltype() {
        return billtype;
    }

    public void setBilltype(String billtype) {
        this.billtype = billtype;
    }
}
