/*
 * Represents a head record of the dbusrmkt.binstrhead collection through Spring Data's @Document,
 * extending BillAbstractHeadBean, with accessors that store and return values unchanged. It shares
 * many fields with GoodsInStockBean, adds stockmd, and carries the same two @Transient lists of
 * BinstrDetailBean and BinstrZpDetailBean objects, which are not saved with the head.
 * GoodsInStockBean names its collection binstrhead without the dbusrmkt. prefix, so Spring Data
 * resolves the two classes to different collection names.
 */
package com.calnotor.mall.work.entity.stock;

import com.calnotor.ocp.common.billservice.BillAbstractHeadBean;

import java.util.List;
import java.util.Map;

import org.springframework.data.annotation.Transient;
import org.springframework.data.mongodb.core.mapping.Document;

/**
 * @description binstrhead 实体对象
 */
@Document(collection = "dbusrmkt.binstrhead")
public class GoodsInitialBean extends BillAbstractHeadBean {

    /**
     * Identical to GoodsInStockBean's value; Java serialization also compares class names, so
     * sharing the number causes no conflict.
     */
    private static final long serialVersionUID = 4903518183127564890L;

    /**
     * Same package-private constants as the other beans here; DEPENDENCY is final and null.
     */
    final static String ID_KEY = "ph_key";
    final static Map<String, Object> DEPENDENCY = null;
    final static String MASTER_SLAVE_KEY = "billno";

    //record_id
    private long ph_key;
    //业务单类型
    private String billtype;
    //业务模式
    private String modetype;
    //供应商id
    private String supid;
    //供应商名称
    private String sup_name;
    //卖方帐套
    private String wmid;
    //调货卖场
    private String dhmfid;
    //调货卖场名称
    private String dhmfid_name;
    //送货卖场
    private String shmkt;
    //送货卖场名称
    private String shmkt_name;
    //送货卖场分类
    private String shmfid;
    //送货卖场分类名称
    private String shmfid_name;
    //备注
    private String memo;
    //买方帐套
    private String md;

    /**
     * A String kept separate from md; no method here derives one from the other, so both must be
     * set explicitly.
     */
    private String stockmd;
    //供应商结算扣率
    private Double bihsupjsyj;

    @Transient()
    List<BinstrDetailBean> binstrdetail;

    @Transient()
    List<BinstrZpDetailBean> binstrdetailzp;

    public long getPh_key() {
        return this.ph_key;
    }

    public void setPh_key(long ph_key) {
        this.ph_key = ph_key;
    }

    public String getBilltype() {
        return this.billtype;
    }

    public void setBilltype(String billtype) {
        this.billtype = billtype;
    }

    public String getModetype() {
        return this.modetype;
    }

    public void setModetype(String modetype) {
        this.modetype = modetype;
    }

    public String getSupid() {
        return this.supid;
    }

    public void setSupid(String supid) {
        this.supid = supid;
    }

    public String getSup_name() {
        return this.sup_name;
    }

    public void setSup_name(String sup_name) {
        this.sup_name = sup_name;
    }

    public String getWmid() {
        return this.wmid;
    }

    public void setWmid(String wmid) {
        this.wmid = wmid;
    }

    public String getDhmfid() {
        return this.dhmfid;
    }

    public void setDhmfid(String dhmfid) {
        this.dhmfid = dhmfid;
    }

    public String getDhmfid_name() {
        return this.dhmfid_name;
    }

    public void setDhmfid_name(String dhmfid_name) {
        this.dhmfid_name = dhmfid_name;
    }

    public String getShmkt() {
        return this.shmkt;
    }

    public void setShmkt(String shmkt) {
        this.shmkt = shmkt;
    }

    public String getShmkt_name() {
        return this.shmkt_name;
    }

    public void setShmkt_name(String shmkt_name) {
        this.shmkt_name = shmkt_name;
    }

    public String getShmfid() {
        return this.shmfid;
    }

    public void setShmfid(String shmfid) {
        this.shmfid = shmfid;
    }

    public String getShmfid_name() {
        return this.shmfid_name;
    }

    public void setShmfid_name(String shmfid_name) {
        this.shmfid_name = shmfid_name;
    }

    public String getMemo() {
        return this.memo;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    /**
     * Hands back the stored list reference itself, so changes made through it show up in this
     * bean.
     */
    public List<BinstrDetailBean> getBinstrdetail() {
        return this.binstrdetail;
    }

    public void setBinstrdetail(List<BinstrDetailBean> binstrdetail) {
        this.binstrdetail = binstrdetail;
    }

    public List<BinstrZpDetailBean> getBinstrdetailzp() {
        return this.binstrdetailzp;
    }

    public void setBinstrdetailzp(List<BinstrZpDetailBean> binstrdetailzp) {
        this.binstrdetailzp = binstrdetailzp;
    }

    public String getStockmd() {
        return stockmd;
    }

    public void setStockmd(String stockmd) {
        this.stockmd = stockmd;
    }

    /**
     * Returns null when unset; callers doing arithmetic must check for null before unboxing.
     */
    public Double getBihsupjsyj() {
        return bihsupjsyj;
    }

    public void setBihsupjsyj(Double bihsupjsyj) {
        this.bihsupjsyj = bihsupjsyj;
    }

    public String getMd() {
        return md;
    }

    public void setMd(String md) {
        this.md = md;
    }
}
