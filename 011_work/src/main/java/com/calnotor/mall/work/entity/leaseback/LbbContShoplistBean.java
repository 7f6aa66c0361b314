/*
 * Maps one shop-counter row of a lease-back contract to the MongoDB collection lb_bcontshoplist,
 * building on the bill detail base. Each row names a counter (spid) and a lease-back supplier
 * (lbspid), a date range, and building and let areas. It links to its contract head through the
 * @NotEmpty billno that MASTER_SLAVE_KEY names. Two transient display names sit beside spid and
 * lbspid, and every method reads or writes one field.
 */
package com.calnotor.mall.work.entity.leaseback;

import com.calnotor.ocp.common.billservice.BillAbstractBean;

import java.util.Date;
import java.util.Map;

import javax.validation.constraints.Min;

import org.hibernate.validator.constraints.NotEmpty;
import org.springframework.data.annotation.Transient;
import org.springframework.data.mongodb.core.mapping.Document;
import org.springframework.data.mongodb.core.mapping.Field;

/**
 * 返租合同柜组明细
 */
@Document(collection = "lb_bcontshoplist")
public class LbbContShoplistBean extends BillAbstractBean {

    /**
     * Serialization version id; changing it breaks deserializing instances written with the
     * current value.
     */
    private static final long serialVersionUID = 1144148483229855058L;

    static final String ID_KEY = "ph_key";
    /**
     * Null, as in the other detail beans, since several counter rows of one contract share a
     * billno.
     */
    static final String[] UNIQUE_KEYS = null;
    static final Map<String, Object> DEPENDENCY = null; // 主键依赖
    /**
     * Names billno as the link to the head bean's lb_bcontshoplist list.
     */
    static final String MASTER_SLAVE_KEY = "billno"; // 单头 从表 关联关系

    /**
     * Validation fails for the long default 0 and passes for 1 and above.
     */
    @Min(1)
    private long ph_key;             //id
    @NotEmpty
    private String billno;           //返租合同单号
    @Transient
    @Field("fgetwizardname(spid, 'SPID3')")
    private String spid_name;
    @Transient
    @Field("fgetwizardname(lbspid, 'BPOOL')")
    private String lbspid_name;
    private String muid;             //机构
    private String spid;             //柜组
    private String lbspid;           //返租供应商
    private Date sdate;              //开始日期
    private Date edate;              //结束日期
    /**
     * Both areas are doubles that read 0.0 when unset; they are stored independently and no method
     * compares them.
     */
    private double spbuildarea;     //建筑面积
    private double splettarea;      //出租面积
    private String lbcmmemo;
    private String lbcmstatus;       //状态
    private String lastmoder;        //工号
    private String lastmoder_name;
    private Date lastmoddate;       //时间戳
    private String contno;           //合同编号
    private String nrowid;           //NRowID

    public long getPh_key() {
        return ph_key;
    }

    public void setPh_key(long ph_key) {
        this.ph_key = ph_key;
    }

    public String getBillno() {
        return billno;
    }

    public void setBillno(String billno) {
        this.billno = billno;
    }

    public String getLbspid_name() {
        return lbspid_name;
    }

    public void setLbspid_name(String lbspid_name) {
        this.lbspid_name = lbspid_name;
    }

    public String getMuid() {
        return muid;
    }

    public void setMuid(String muid) {
        this.muid = muid;
    }

    public String getLbspid() {
        return lbspid;
    }

    public void setLbspid(String lbspid) {
        this.lbspid = lbspid;
    }

    public Date getSdate() {
        return sdate;
    }

    /**
     * Keeps the caller's Date object itself, so mutating it later changes this row's start date.
     */
    public void setSdate(Date sdate) {
        this.sdate = sdate;
    }

    public Date getEdate() {
        return edate;
    }

    public void setEdate(Date edate) {
        this.edate = edate;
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

    public String getLbcmmemo() {
        return lbcmmemo;
    }

    public void setLbcmmemo(String lbcmmemo) {
        this.lbcmmemo = lbcmmemo;
    }

    public String getLbcmstatus() {
        return lbcmstatus;
    }

    public void setLbcmstatus(String lbcmstatus) {
        this.lbcmstatus = lbcmstatus;
    }

    public String getLastmoder() {
        return lastmoder;
    }

    public void setLastmoder(String lastmoder) {
        this.lastmoder = lastmoder;
    }

    public String getLastmoder_name() {
        return lastmoder_name;
    }

    public void setLastmoder_name(String lastmoder_name) {
        this.lastmoder_name = lastmoder_name;
    }

    public Date getLastmoddate() {
        return lastmoddate;
    }

    public void setLastmoddate(Date lastmoddate) {
        this.lastmoddate = lastmoddate;
    }

    public String getContno() {
        return contno;
    }

    public void setContno(String contno) {
        this.contno = contno;
    }

    public String getNrowid() {
        return nrowid;
    }

    public void setNrowid(String nrowid) {
        this.nrowid = nrowid;
    }

    public String getSpid_name() {
        return spid_name;
    }

    public void setSpid_name(String spid_name) {
        this.spid_name = spid_name;
    }

    public String getSpid() {
        return spid;
    }

    public void setSpid(String spid) {
        this.spid = spid;
    }
}
