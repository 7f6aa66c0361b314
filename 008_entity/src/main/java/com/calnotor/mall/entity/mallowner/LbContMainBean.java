/*
 * Maps a contract head to the MongoDB collection lb_contmain through Spring Data's @Document,
 * holding dates, signatory, settlement and guarantee settings, plus four lists of detail rows. The
 * lists are marked @Transient, so they travel with the bean in memory but are neither written to
 * nor read from the head document, and code that saves or loads a contract has to handle them
 * separately. MASTER_SLAVE_KEY and UNIQUE_KEYS both name contno, which LbContManaframeBean also
 * declares as its link key, so detail rows join to a head by equal contract numbers.
 */
package com.calnotor.mall.entity.mallowner;

import com.calnotor.ocp.common.billservice.BillAbstractHeadBean;

import java.util.Date;
import java.util.List;
import java.util.Map;

import org.springframework.data.annotation.Transient;
import org.springframework.data.mongodb.core.mapping.Document;

/**
 * '租约主表'
 *
 */
@Document(collection = "lb_contmain")
public class LbContMainBean extends BillAbstractHeadBean {

    /**
     * Java serialization compares this value when reading stored instances; changing it breaks
     * instances written under the old value.
     */
    private static final long serialVersionUID = 1L;
    final static String ID_KEY = "ph_key";
    /**
     * Names contno alone, spelled exactly as the field, so a contract number on its own identifies
     * a head; renaming the field leaves this string stale.
     */
    final static String[] UNIQUE_KEYS = {"contno"};
    /**
     * Final and null, so it can never hold entries; anything reading it must expect null rather
     * than an empty map.
     */
    final static Map<String, Object> DEPENDENCY = null;
    /**
     * LbContManaframeBean declares the same value, so a head and its detail rows join where their
     * contno values are equal.
     */
    final static String MASTER_SLAVE_KEY = "contno";

    /**
     * '单据更新时间'
     */
    private Date lastmoddate;
    /**
     * '商户账套'
     */
    private String ownerid;

    /**
     * '租约编号'
     */
    private String contno;

    /**
     * '租约状态 10-正式合同 20-转分包合同 30-补充协议 40-内部合同'
     */
    private String contstatus;

    /**
     * '扣款类型'
     */
    private String muid;

    /**
     * '生效日期'
     */
    private Date ceffdate;

    /**
     * '截止日期'
     */
    private Date clapdate;


    /**
     * '签订人'
     */
    private String lbcsignatory;

    /**
     * '签订人姓名'
     */
    private String lbcsignatory_name;

    /**
     * '签订日期'
     */
    private Date lbcsigndate;

    /**
     * '分类群'
     */
    private String ccreason;

    /**
     * 供应商账套
     */
    private String lbccbillno;
    /**
     * '结算天数'
     */
    private double settleday;

    /**
     * '组商编码'
     */
    private String lbspid;

    /**
     * '投资额'
     */
    private double lbtze;

    /**
     * '出资池'
     */
    private String lbpool;

    /**
     * '母点返点方案'
     */
    private double lbfzmj;

    /**
     * '保底比例'
     */
    private double lbbdbl;

    /**
     * '保底金额'
     */
    private double lbbdje;

    /**
     * '结算方式'
     */
    private String lbjsfs;

    /**
     * '结算类型'
     */
    private String lbjstype;

    /**
     * '联营类型'
     */
    private String lbctype;

    /**
     * '结费日期'
     */
    private Date lbjfdate;

    /**
     * '联营备注'
     */
    private String lbcmemo;

    /**
     * 抽成规则明细
     */
    @Transient
    // 转成实体类时忽略该字段
    private List<LbContManaframeBean> lb_contmanaframe;
    /**
     * 品牌区域
     */
    @Transient
    // 转成实体类时忽略该字段
    private List<LbContQsBean> lb_contqs;
    /**
     * 分店点位表
     */
    @Transient
    // 转成实体类时忽略该字段
    private List<LbContShopListBean> lb_contshoplist;

    /**
     * 合同费用
     */
    @Transient
    // 转成实体类时忽略该字段
    private List<LbContSupChargeBean> lb_contsupcharge;

    public List<LbContManaframeBean> getLb_contmanaframe() {
        return lb_contmanaframe;
    }

    /**
     * Keeps the caller's list object, not a copy, so later changes to that list show up through
     * the getter.
     */
    public void setLb_contmanaframe(List<LbContManaframeBean> lb_contmanaframe) {
        this.lb_contmanaframe = lb_contmanaframe;
    }

    public List<LbContQsBean> getLb_contqs() {
        return lb_contqs;
    }

    public void setLb_contqs(List<LbContQsBean> lb_contqs) {
        this.lb_contqs = lb_contqs;
    }

    public List<LbContShopListBean> getLb_contshoplist() {
        return lb_contshoplist;
    }

    public void setLb_contshoplist(List<LbContShopListBean> lb_contshoplist) {
        this.lb_contshoplist = lb_contshoplist;
    }

    public List<LbContSupChargeBean> getLb_contsupcharge() {
        return lb_contsupcharge;
    }

    public void setLb_contsupcharge(List<LbContSupChargeBean> lb_contsupcharge) {
        this.lb_contsupcharge = lb_contsupcharge;
    }

    /**
     * Returns the stored Date object itself, so mutating it changes this head's timestamp as well;
     * the same holds for every Date field here.
     */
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

    /**
     * Named by both UNIQUE_KEYS and MASTER_SLAVE_KEY, so changing it on a saved head changes its
     * identity, and detail rows still carrying the old number no longer match it.
     */
    public String getContno() {
        return contno;
    }

    public void setContno(String contno) {
        this.contno = contno;
    }

    public String getContstatus() {
        return contstatus;
    }

    public void setContstatus(String contstatus) {
        this.contstatus = contstatus;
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

    public String getCcreason() {
        return ccreason;
    }

    public void setCcreason(String ccreason) {
        this.ccreason = ccreason;
    }

    public String getLbccbillno() {
        return lbccbillno;
    }

    public void setLbccbillno(String lbccbillno) {
        this.lbccbillno = lbccbillno;
    }

    /**
     * A double, so fractional days are accepted and an unset value reads 0.0, the same as an
     * explicit zero.
     */
    public double getSettleday() {
        return settleday;
    }

    public void setSettleday(double settleday) {
        this.settleday = settleday;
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

    /**
     * Like the other amounts, a primitive that reads 0.0 when unset; nothing here checks it
     * against the guarantee ratio.
     */
    public double getLbbdje() {
        return lbbdje;
    }

    public void setLbbdje(double lbbdje) {
        this.lbbdje = lbbdje;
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

    public void setLbjfdate(Date lbjfdate) {
        this.lbjfdate = lbjfdate;
    }

    public String getLbcmemo() {
        return lbcmemo;
    }

    public void setLbcmemo(String lbcmemo) {
        this.lbcmemo = lbcmemo;
    }
}
