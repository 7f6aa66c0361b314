/*
 * Maps one entrusted-management-fee row of a lease-back contract to the MongoDB collection
 * lb_bcontmanaframe, building on the framework's bill detail base. A row belongs to its contract
 * head through billno, which MASTER_SLAVE_KEY names and @NotEmpty requires. It carries a date
 * range, a guarantee ratio, amount and excess ratio, and three pairs of sales sums and share
 * ratios. Every method is a plain getter or setter over one field.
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
 * 返租合同委托管理费
 */
@Document(collection = "lb_bcontmanaframe")
public class LbbContManaframeBean extends BillAbstractBean {

    /**
     * Serialization version id; changing it breaks deserializing instances written with the
     * current value.
     */
    private static final long serialVersionUID = 1144148483229855058L;

    static final String ID_KEY = "ph_key";
    /**
     * Null, unlike the head bean; several rows of one contract share a billno, so rows are told
     * apart by ph_key.
     */
    static final String[] UNIQUE_KEYS = null;
    static final Map<String, Object> DEPENDENCY = null; // 主键依赖
    /**
     * Points at the billno field below, which ties each row to the head bean's list of
     * management-fee rows.
     */
    static final String MASTER_SLAVE_KEY = "billno"; // 单头 从表 关联关系

    /**
     * Validation fails for 0, the default of an unset long, and passes from 1 upward.
     */
    @Min(1)
    private long ph_key;             //id
    @NotEmpty
    private String billno;           //返租合同单号
    @Transient
    @Field("fgetwizardname(lbspid, 'BPOOL')")
    private String lbspid_name;
    private String muid;             //机构
    private String lbspid;           //租户号
    private Date sdate;             //开始日期
    private Date edate;             //结束日期
    private String lbcmfzfs;         //分成方式(01固定比例)
    /**
     * Ratios and amounts are primitive doubles that read 0.0 when unset, so a stored zero cannot
     * be told apart from a value never set.
     */
    private double lbcmbdbl;        //保底比例
    private double lbcmbdje;        //保底金额
    private double lbcmbdcebl;      //保底超额比例
    private String lbcmmemo;         //备注
    private Date lbcmscjsrq;        //生成结算日期
    private String lbcmstatus;       //状态
    /**
     * Unlike the head bean, which uses the inherited lastmodby, detail rows keep their own
     * lastmoder and lastmoder_name fields.
     */
    private String lastmoder;        //工号
    private String lastmoder_name;
    private Date lastmoddate;       //时间戳
    private String contno;           //合同编号
    private String nrowid;           //NRowID
    /**
     * The sums and rates form three pairs sharing the index 1 to 3. No method in this class
     * combines a sum with its rate.
     */
    private double cbsum1;          //常规销售
    private double cbsum2;          //只加价不赚钱销售
    private double cbsum3;          //一品多价销售
    private double cbrate1;         //常规销售分成比例
    private double cbrate2;         //只加价不赚钱销售 分成比例
    private double cbrate3;         //一品多价销售 分成比例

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
     * Stores the caller's Date object itself, not a copy, so mutating it afterwards changes this
     * row's start date.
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

    public String getLbcmfzfs() {
        return lbcmfzfs;
    }

    public void setLbcmfzfs(String lbcmfzfs) {
        this.lbcmfzfs = lbcmfzfs;
    }

    public double getLbcmbdbl() {
        return lbcmbdbl;
    }

    public void setLbcmbdbl(double lbcmbdbl) {
        this.lbcmbdbl = lbcmbdbl;
    }

    public double getLbcmbdje() {
        return lbcmbdje;
    }

    public void setLbcmbdje(double lbcmbdje) {
        this.lbcmbdje = lbcmbdje;
    }

    public double getLbcmbdcebl() {
        return lbcmbdcebl;
    }

    public void setLbcmbdcebl(double lbcmbdcebl) {
        this.lbcmbdcebl = lbcmbdcebl;
    }

    public String getLbcmmemo() {
        return lbcmmemo;
    }

    public void setLbcmmemo(String lbcmmemo) {
        this.lbcmmemo = lbcmmemo;
    }

    public Date getLbcmscjsrq() {
        return lbcmscjsrq;
    }

    public void setLbcmscjsrq(Date lbcmscjsrq) {
        this.lbcmscjsrq = lbcmscjsrq;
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

    public double getCbsum1() {
        return cbsum1;
    }

    public void setCbsum1(double cbsum1) {
        this.cbsum1 = cbsum1;
    }

    public double getCbsum2() {
        return cbsum2;
    }

    public void setCbsum2(double cbsum2) {
        this.cbsum2 = cbsum2;
    }

    public double getCbsum3() {
        return cbsum3;
    }

    public void setCbsum3(double cbsum3) {
        this.cbsum3 = cbsum3;
    }

    public double getCbrate1() {
        return cbrate1;
    }

    public void setCbrate1(double cbrate1) {
        this.cbrate1 = cbrate1;
    }

    public double getCbrate2() {
        return cbrate2;
    }

    public void setCbrate2(double cbrate2) {
        this.cbrate2 = cbrate2;
    }

    public double getCbrate3() {
        return cbrate3;
    }

    public void setCbrate3(double cbrate3) {
        this.cbrate3 = cbrate3;
    }
}
