/*
 * Models the head of a contract change application, stored in the bcontchghead collection, with
 * its change lines held as a list of SelfContractChangeApplyDetBean. The head carries a bill type
 * and a draft flag, the business-unit combination, the merchant type and the supplier as id, code
 * and name, plus region, memo and a modification stamp. The detail list is @Transient, so it stays
 * out of this document's mapping. The detail bean maps to its own bcontchgdetail collection.
 */
package com.calnotor.mall.work.entity.contract;

import com.calnotor.ocp.common.billservice.BillAbstractHeadBean;

import java.util.List;
import java.util.Map;

import javax.validation.constraints.Min;

import org.springframework.data.annotation.Transient;
import org.springframework.data.mongodb.core.mapping.Document;

/**
* 此类描述的是：合约变更申请实体类
*/

@Document(collection = "bcontchghead")
public class SelfContractChangeApplyBean extends BillAbstractHeadBean {

    /**
     * 序列化
     */
    private static final long serialVersionUID = 4478383277247620643L;

    /**
     * 单据主档
     */

    static final String ID_KEY = "ph_key";
    /**
     * billno is the unique key, the master-slave link and the single returned field, while ph_key
     * is the identifier. The detail bean also names billno as MASTER_SLAVE_KEY and keeps it in its
     * own billno field, but this class declares no billno field of its own.
     */
    static final String[] UNIQUE_KEYS = new String[]{"billno"};
    static final Map<String, Object> DEPENDENCY = null;
    static final String MASTER_SLAVE_KEY = "billno";
    static final String[] RETURN_FIELDS = new String[]{"billno"};

    @Transient
    List<SelfContractChangeApplyDetBean> bcontchgdetail; /*  变更明细  */

    /**
     * Under Bean Validation a value below 1 fails. That includes the 0 a new instance holds until
     * setPh_key is called, since a primitive long cannot be null.
     */
    @Min(1)
    long ph_key;                    /* 单据主档ID  */

    private String billtype;        /* 供应商组合类型 */
    private String billflag;        /* 是否为草稿     */
    private String muid;            /* 业务组合ID */
    private String mucode;          /* 业务类组合的代码 */
    private String muname;          /* 业务类组合名称 */

    /**
     * 合约签约主体
     */
    private String mfid;            /* 商户类型ID,程序用  */
    private String mfcode;          /* 商户类型代码  */
    private String mfname;          /* 商户类型名称  */
    private String supid;           /* 供应商的ID,程序用 */
    private String supcode;         /* 供应商的代码 */
    private String supname;         /* 供应商名称 */
    private String wmid;            /* 区域的ID,程序用 */
    private String memo;            /* 备注 */
    /**
     * The modification stamp is kept as a String, so this class does no date parsing or comparison
     * on it.
     */
    private String lastmoddate;     /* 时间戳 */

    public long getPh_key() {
        return ph_key;
    }

    public void setPh_key(long ph_key) {
        this.ph_key = ph_key;
    }

    /**
     * Returns the stored list itself, so adding or removing lines through the result changes this
     * head's details.
     */
    public List<SelfContractChangeApplyDetBean> getBcontchgdetail() {
        return bcontchgdetail;
    }

    public void setBcontchgdetail(List<SelfContractChangeApplyDetBean> bcontchgdetail) {
        this.bcontchgdetail = bcontchgdetail;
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

    public String getMemo() {
        return memo;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public String getLastmoddate() {
        return lastmoddate;
    }

    public void setLastmoddate(String lastmoddate) {
        this.lastmoddate = lastmoddate;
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
}
