/*
 * Holds one line of a contract change application, mapped to the bcontchgdetail collection. A line
 * records the contract being changed, its status before and after, effective and lapse dates,
 * signing subject and control number, merchant type, supplier, region, format, memo and
 * business-unit combination. Lines carry billno, the master-slave key that
 * SelfContractChangeApplyBean also names, plus an int rowno. Like the head it extends a bill base
 * class, here BillAbstractBean, and adds only unchecked getters and setters.
 */
package com.calnotor.mall.work.entity.contract;

import com.calnotor.ocp.common.billservice.BillAbstractBean;

import java.util.Date;
import java.util.Map;

import javax.validation.constraints.Min;

import org.springframework.data.mongodb.core.mapping.Document;

/**
* 此类描述的是：合约变更申请明细 保存到表 BCONTCHGDETAIL
*/

@Document(collection = "bcontchgdetail")
public class SelfContractChangeApplyDetBean extends BillAbstractBean {

    /**
     * 序列化
     */
    private static final long serialVersionUID = 4478383277247620643L;

    /**
     * 单据主档
     */

    static final String ID_KEY = "ph_key";
    /**
     * The head declares billno as its unique key, but lines declare none. ID_KEY is ph_key, and
     * MASTER_SLAVE_KEY is billno, a field this class holds itself.
     */
    static final String[] UNIQUE_KEYS = null;
    static final Map<String, Object> DEPENDENCY = null;
    static final String MASTER_SLAVE_KEY = "billno";

    /**
     * Under Bean Validation any value below 1 is rejected, so a line built without calling
     * setPh_key fails with its default of 0.
     */
    @Min(1)
    long ph_key;                    /* 单据主档ID  */

    private String billno;          /* 单据编号 */
    /**
     * A primitive int, so a line whose row number was never set reports 0 rather than null.
     */
    private int rowno;              /* 行号 */
    private String contno;          /* 合同号 */
    private String contsubject;     /* SG合同签约主体 */
    private String contsgbh;        /* SG合同管控编号  */
    private String mfid;            /* 商户类型ID,程序用  */
    private String mfcode;          /* 商户类型代码  */
    private String mfname;          /* 商户类型名称  */
    /**
     * bcdeffdate and bcdlapdate are not checked against each other, so any pair of dates is
     * accepted as set.
     */
    private Date   bcdeffdate;      /* 生效日期 */
    private Date   bcdlapdate;      /* 失效日期 */
    private Date   ccdate;          /* 经营方式 */
    /**
     * oldstatus and chgstatus are independent strings; nothing here compares them or requires them
     * to differ.
     */
    private String oldstatus;       /* 合同原状态 */
    private String chgstatus;       /* 合同变更后状态 */
    private String supid;           /* 供应商的ID,程序用 */
    private String supcode;         /* 供应商的代码 */
    private String supname;         /* 供应商名称 */
    private String wmid;            /* 区域 */
    private String bcdppcode;       /* 业态 */
    private String bcdmemo;         /* 备注 */
    private String muid;            /* 业务类组合的ID,程序用 */
    private String mucode;          /* 业务类组合的代码 */
    private String muname;          /* 业务类组合名称 */

    public long getPh_key() {
        return ph_key;
    }

    public void setPh_key(long ph_key) {
        this.ph_key = ph_key;
    }

    public int getRowno() {
        return rowno;
    }

    public void setRowno(int rowno) {
        this.rowno = rowno;
    }

    public String getContno() {
        return contno;
    }

    public void setContno(String contno) {
        this.contno = contno;
    }

    public String getContsubject() {
        return contsubject;
    }

    public void setContsubject(String contsubject) {
        this.contsubject = contsubject;
    }

    public String getContsgbh() {
        return contsgbh;
    }

    public void setContsgbh(String contsgbh) {
        this.contsgbh = contsgbh;
    }

    public String getMfid() {
        return mfid;
    }

    public void setMfid(String mfid) {
        this.mfid = mfid;
    }

    public String getMfcode() {
        return mfcode;
    }

    public void setMfcode(String mfcode) {
        this.mfcode = mfcode;
    }

    public String getMfname() {
        return mfname;
    }

    public void setMfname(String mfname) {
        this.mfname = mfname;
    }

    /**
     * Returns the stored Date itself rather than a copy, so mutating the result alters this line;
     * bcdlapdate and ccdate behave the same.
     */
    public Date getBcdeffdate() {
        return bcdeffdate;
    }

    public void setBcdeffdate(Date bcdeffdate) {
        this.bcdeffdate = bcdeffdate;
    }

    public Date getBcdlapdate() {
        return bcdlapdate;
    }

    public void setBcdlapdate(Date bcdlapdate) {
        this.bcdlapdate = bcdlapdate;
    }

    public String getOldstatus() {
        return oldstatus;
    }

    public void setOldstatus(String oldstatus) {
        this.oldstatus = oldstatus;
    }

    public String getChgstatus() {
        return chgstatus;
    }

    public void setChgstatus(String chgstatus) {
        this.chgstatus = chgstatus;
    }

    public String getSupid() {
        return supid;
    }

    public void setSupid(String supid) {
        this.supid = supid;
    }

    public String getSupcode() {
        return supcode;
    }

    public void setSupcode(String supcode) {
        this.supcode = supcode;
    }

    public String getSupname() {
        return supname;
    }

    public void setSupname(String supname) {
        this.supname = supname;
    }

    public String getWmid() {
        return wmid;
    }

    public void setWmid(String wmid) {
        this.wmid = wmid;
    }

    public String getBcdppcode() {
        return bcdppcode;
    }

    public void setBcdppcode(String bcdppcode) {
        this.bcdppcode = bcdppcode;
    }

    public String getBcdmemo() {
        return bcdmemo;
    }

    public void setBcdmemo(String bcdmemo) {
        this.bcdmemo = bcdmemo;
    }

    public String getMuid() {
        return muid;
    }

    public void setMuid(String muid) {
        this.muid = muid;
    }

    public String getMucode() {
        return mucode;
    }

    public void setMucode(String mucode) {
        this.mucode = mucode;
    }

    public String getMuname() {
        return muname;
    }

    public void setMuname(String muname) {
        this.muname = muname;
    }

    public String getBillno() {
        return billno;
    }

    public void setBillno(String billno) {
        this.billno = billno;
    }

    public Date getCcdate() {
        return ccdate;
    }

    public void setCcdate(Date ccdate) {
        this.ccdate = ccdate;
    }
}
