/*
 * Holds the head record of a bill for the MongoDB collection ecmcbhead and carries, in memory, the
 * list of EcmCbDetBean rows that go with it. Head values are plain fields behind getters and
 * setters. The row list is marked @Transient, so Spring Data leaves it out of the head document;
 * EcmCbDetBean maps to its own collection, ecmcbdet. UNIQUE_KEYS and MASTER_SLAVE_KEY both name
 * billno, a field the rows carry.
 */
package com.calnotor.mall.entity.mallprop;

import com.calnotor.ocp.common.billservice.BillAbstractHeadBean;

import java.util.List;
import java.util.Map;

import org.springframework.data.annotation.Transient;
import org.springframework.data.mongodb.core.mapping.Document;

/**
 * (EcmCbHead)
 * Table:ecmcbhead,ID_KEY:ph_key
 */
@Document(collection = "ecmcbhead")
public class EcmCbHeadBean extends BillAbstractHeadBean {
    private static final long serialVersionUID = 1;
    static final String ID_KEY = "ph_key";
    /**
     * A single name here, unlike the comma-joined pair of the row bean; billno is not among the
     * fields declared in this class.
     */
    static final String[] UNIQUE_KEYS = {"billno"};
    static final Map<String, Object> DEPENDENCY = null;
    static final String MASTER_SLAVE_KEY = "billno";
    private java.lang.String billtype;
    private java.lang.String muid;
    private java.lang.String muid_name;
    private java.lang.String mttypeid;
    private java.lang.String mtname;
    /**
     * cbdate and accdate are independent; nothing here relates them or checks their order.
     */
    private java.util.Date cbdate;
    private java.lang.String cber;
    private java.lang.String emid;
    private java.util.Date accdate;
    private java.lang.String memo;
    private java.lang.String filekey;
    private java.lang.String paymode;
    private java.lang.String bankcode;
    private java.lang.String billsource;
    private java.lang.String opertype;
    /**
     * Left out of the ecmcbhead document, so a head loaded from the store has a null list until
     * setEmccbdet is called.
     */
    @Transient
    private List<EcmCbDetBean> emccbdet;

    /**
     * Returns the list reference itself, so adding or removing rows through it changes this bean's
     * list directly.
     */
    public List<EcmCbDetBean> getEmccbdet() {
        return emccbdet;
    }

    /**
     * Stores the given list without copying; null clears it.
     */
    public void setEmccbdet(List<EcmCbDetBean> emccbdet) {
        this.emccbdet = emccbdet;
    }

    public java.lang.String getBilltype() {
        return billtype;
    }

    public void setBilltype(java.lang.String billtype) {
        this.billtype = billtype;
    }

    public java.lang.String getMuid() {
        return muid;
    }

    public void setMuid(java.lang.String muid) {
        this.muid = muid;
    }

    public java.lang.String getMttypeid() {
        return mttypeid;
    }

    public void setMttypeid(java.lang.String mttypeid) {
        this.mttypeid = mttypeid;
    }

    public java.util.Date getCbdate() {
        return cbdate;
    }

    public void setCbdate(java.util.Date cbdate) {
        this.cbdate = cbdate;
    }

    public java.lang.String getEmid() {
        return emid;
    }

    public void setEmid(java.lang.String emid) {
        this.emid = emid;
    }

    public java.util.Date getAccdate() {
        return accdate;
    }

    public void setAccdate(java.util.Date accdate) {
        this.accdate = accdate;
    }

    public java.lang.String getMemo() {
        return memo;
    }

    public void setMemo(java.lang.String memo) {
        this.memo = memo;
    }

    public java.lang.String getCber() {
        return cber;
    }

    public void setCber(java.lang.String cber) {
        this.cber = cber;
    }

    public java.lang.String getFilekey() {
        return filekey;
    }

    public void setFilekey(java.lang.String filekey) {
        this.filekey = filekey;
    }

    public java.lang.String getPaymode() {
        return paymode;
    }

    public void setPaymode(java.lang.String paymode) {
        this.paymode = paymode;
    }

    public java.lang.String getBankcode() {
        return bankcode;
    }

    public void setBankcode(java.lang.String bankcode) {
        this.bankcode = bankcode;
    }

    public java.lang.String getMtname() {
        return mtname;
    }

    public void setMtname(java.lang.String mtname) {
        this.mtname = mtname;
    }

    public java.lang.String getMuid_name() {
        return muid_name;
    }

    public void setMuid_name(java.lang.String muid_name) {
        this.muid_name = muid_name;
    }

    public String getBillsource() {
        return billsource;
    }

    /**
     * billsource and opertype take any string, null included; no value set here is checked.
     */
    public void setBillsource(String billsource) {
        this.billsource = billsource;
    }

    public String getOpertype() {
        return opertype;
    }

    public void setOpertype(String opertype) {
        this.opertype = opertype;
    }

}
