/*
 * Holds one late-fee detail row of a bill and maps it to the MongoDB collection recdelaydetail.
 * The row carries its bill number and row number, the charge period, contract, merchant and
 * business-unit codes with display names, the settlement bill number, and the late-fee rate and
 * amounts. Every accessor reads or writes one field with no checks or derived values.
 * RecDelayHeadBean holds a list of these rows, and both classes set the same billno master-slave
 * key constant.
 */
package com.calnotor.mall.work.entity.finance;

import com.calnotor.ocp.common.billservice.BillAbstractBean;

import java.util.Date;
import java.util.Map;

import javax.validation.constraints.Min;

import org.springframework.data.mongodb.core.mapping.Document;

/**
 * The annotation fixes the collection name, so renaming the class does not change where these
 * documents are stored.
 */
@Document(collection = "recdelaydetail")
public class RecDelayDetailBean extends BillAbstractBean {

    /**
     * A fixed serialization id; if it changes, instances serialized under the old value no longer
     * deserialize.
     */
    private static final long serialVersionUID = -8448957281638356367L;

    /**
     * Names ph_key as the id field; because it is static, this constant is not written as a
     * document field.
     */
    final static String ID_KEY = "ph_key";

    /**
     * Null here, whereas RecDelayHeadBean lists billno, so detail rows declare no unique key.
     */
    final static String[] UNIQUE_KEYS = null;

    final static Map<String, Object> DEPENDENCY = null;

    /**
     * RecDelayHeadBean sets the same value, so head and detail both name billno as the field they
     * share.
     */
    final static String MASTER_SLAVE_KEY = "billno";

    //自增主键
    @Min(1)
    long ph_key;

    // 单据号
    private String billno;

    // 行号
    int rdrowno;

    // 账款类型
    private String cccode;

    // 账款类型
    private String cccode_name;

    // 起始日期
    private java.util.Date rdbegindate;

    // 截至日期
    private java.util.Date rdenddate;

    // 说明
    private String rdmemo;

    // 合同号
    private String contno;

    // 商户号
    private String sbid;

    // 商铺名称
    private String sbid_name;

    // 业态
    private String muid;

    // 业态
    private String muid_name;

    // 结算单号
    private String jsbillno;

    // 滞纳金率%
    private double rdoverrate;

    // 滞纳金余额
    private double rdye;

    // 滞纳金收取
    private double rdrecje;

    // 滞纳金抵扣
    private double rdcanje;

    // 不参与抵扣金额
    private double rdbccanje;

    // 结算分摊字段
    private String sclseq;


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

    public int getRdrowno() {
        return rdrowno;
    }

    public void setRdrowno(int rdrowno) {
        this.rdrowno = rdrowno;
    }

    public String getCccode() {
        return cccode;
    }

    public void setCccode(String cccode) {
        this.cccode = cccode;
    }

    public String getCccode_name() {
        return cccode_name;
    }

    public void setCccode_name(String cccode_name) {
        this.cccode_name = cccode_name;
    }

    /**
     * Returns the stored Date object itself, not a copy, so a caller that mutates it also changes
     * this bean; getRdenddate behaves the same way.
     */
    public Date getRdbegindate() {
        return rdbegindate;
    }

    public void setRdbegindate(Date rdbegindate) {
        this.rdbegindate = rdbegindate;
    }

    public Date getRdenddate() {
        return rdenddate;
    }

    public void setRdenddate(Date rdenddate) {
        this.rdenddate = rdenddate;
    }

    public String getRdmemo() {
        return rdmemo;
    }

    public void setRdmemo(String rdmemo) {
        this.rdmemo = rdmemo;
    }

    public String getContno() {
        return contno;
    }

    public void setContno(String contno) {
        this.contno = contno;
    }

    public String getSbid() {
        return sbid;
    }

    public void setSbid(String sbid) {
        this.sbid = sbid;
    }

    public String getSbid_name() {
        return sbid_name;
    }

    public void setSbid_name(String sbid_name) {
        this.sbid_name = sbid_name;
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

    public String getJsbillno() {
        return jsbillno;
    }

    public void setJsbillno(String jsbillno) {
        this.jsbillno = jsbillno;
    }

    public double getRdoverrate() {
        return rdoverrate;
    }

    public void setRdoverrate(double rdoverrate) {
        this.rdoverrate = rdoverrate;
    }

    /**
     * rdye, rdrecje, rdcanje and rdbccanje are separate doubles; nothing in this class computes
     * one from another or keeps them consistent.
     */
    public double getRdye() {
        return rdye;
    }

    public void setRdye(double rdye) {
        this.rdye = rdye;
    }

    public double getRdrecje() {
        return rdrecje;
    }

    public void setRdrecje(double rdrecje) {
        this.rdrecje = rdrecje;
    }

    public double getRdcanje() {
        return rdcanje;
    }

    public void setRdcanje(double rdcanje) {
        this.rdcanje = rdcanje;
    }

    public double getRdbccanje() {
        return rdbccanje;
    }

    public void setRdbccanje(double rdbccanje) {
        this.rdbccanje = rdbccanje;
    }

    /**
     * sclseq is a String here but a double in RentalPaymentApplyDetBean, so moving a value between
     * the two needs a conversion.
     */
    public String getSclseq() {
        return sclseq;
    }

    public void setSclseq(String sclseq) {
        this.sclseq = sclseq;
    }
}
