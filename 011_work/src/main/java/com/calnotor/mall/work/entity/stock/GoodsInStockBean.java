/*
 * Represents a head record of the binstrhead MongoDB collection, mapped by Spring Data through
 * @Document and extending BillAbstractHeadBean. Its fields are set and read through plain
 * accessors, with no validation and no derived values. Two lists of BinstrDetailBean and
 * BinstrZpDetailBean objects travel on the object. They are marked @Transient, so they are not
 * part of the saved head document and stay null until their setters are called.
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
@Document(collection = "binstrhead")
public class GoodsInStockBean extends BillAbstractHeadBean {

    /**
     * Has the same value as the one in GoodsInitialBean; Java serialization identifies a class by
     * its name as well as by this number, so the two do not clash.
     */
    private static final long serialVersionUID = 4903518183127564890L;

    /**
     * Package-private constants holding the key field name, a fixed null and the billno field
     * name; the same values appear in the other beans of this package.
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
    //供应商结算扣率
    private Double bihsupjsyj;
    //关联采购单号
    private String orderno;

    //合同id
    private String contno;

    //原始单号
    private String ybillno;
    //原始单号2
    private String ydjbh;

    // 来源
    private String source;
    // 供应商结算扣率
    private String supjsyj;
    /**
     * Kept as a String, like supjsyj; the class does no parsing or range checks on it.
     */
    private String intjsyj;
    // 供应商回传类型
    private String backtype;

    @Transient()
    List<BinstrDetailBean> binstrdetail;

    /**
     * Handled the same way as binstrdetail: not persisted and null until set.
     */
    @Transient()
    List<BinstrZpDetailBean> binstrdetailzp;

    /**
     * Returns 0 when ph_key was never set, since the field is a primitive long.
     */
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
     * Returns the list object itself, so adding or removing elements through the result changes
     * this bean's contents; it is null until setBinstrdetail runs or the field is assigned
     * directly.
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

    /**
     * Returns a nullable Double, while supjsyj, under the same existing comment, is a String; the
     * class keeps the two separate and converts neither.
     */
    public Double getBihsupjsyj() {
        return bihsupjsyj;
    }

    public void setBihsupjsyj(Double bihsupjsyj) {
        this.bihsupjsyj = bihsupjsyj;
    }

    public String getOrderno() {
        return orderno;
    }

    public void setOrderno(String orderno) {
        this.orderno = orderno;
    }

    public String getContno() {
        return contno;
    }

    public void setContno(String contno) {
        this.contno = contno;
    }

    public String getYbillno() {
        return ybillno;
    }

    public void setYbillno(String ybillno) {
        this.ybillno = ybillno;
    }

    public String getYdjbh() {
        return ydjbh;
    }

    public void setYdjbh(String ydjbh) {
        this.ydjbh = ydjbh;
    }

    public String getMd() {
        return md;
    }

    public void setMd(String md) {
        this.md = md;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getSupjsyj() {
        return supjsyj;
    }

    public void setSupjsyj(String supjsyj) {
        this.supjsyj = supjsyj;
    }

    public String getIntjsyj() {
        return intjsyj;
    }

    public void setIntjsyj(String intjsyj) {
        this.intjsyj = intjsyj;
    }

    public String getBacktype() {
        return backtype;
    }

    public void setBacktype(String backtype) {
        this.backtype = backtype;
    }
}
