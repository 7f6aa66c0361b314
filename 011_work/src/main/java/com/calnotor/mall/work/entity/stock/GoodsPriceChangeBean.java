/*
 * Represents a head record of the dbusrmkt.bcutprchead collection, mapped by Spring Data's
 * @Document and extending BillAbstractHeadBean. Its accessors store and return fields unchanged,
 * including two Date fields. A @Transient list of GoodsPriceChangeDetailBean objects travels with
 * the object without being saved in the head document.
 */
package com.calnotor.mall.work.entity.stock;

import com.calnotor.ocp.common.billservice.BillAbstractHeadBean;

import java.util.Date;
import java.util.List;
import java.util.Map;

import org.springframework.data.annotation.Transient;
import org.springframework.data.mongodb.core.mapping.Document;

/**
 * @description bcutprchead 实体对象
 */
@Document(collection = "dbusrmkt.bcutprchead")
public class GoodsPriceChangeBean extends BillAbstractHeadBean {

    /**
     * Differs from the values in the stock head beans; it identifies this class's serialized form.
     */
    private static final long serialVersionUID = -1247632254185674816L;

    final static String ID_KEY = "ph_key";
    final static Map<String, Object> DEPENDENCY = null;
    final static String MASTER_SLAVE_KEY = "billno";

    //record_id
    private long ph_key;
    //业务单类型
    private String billtype;
    // 来源
    private String source;
    //卖方帐套
    private String muid;
    //卖方帐套名称
    private String muid_name;
    //委托方
    private String mfid;
    //委托方_名称
    private String mfid_name;
    // 整单调整生效日期
    private Date zddate;
    // 详细调整生效日期
    private Date xjdate;
    //备注
    private String memo;
    // 自提ssc
    private String ssc;

    @Transient()
    List<GoodsPriceChangeDetailBean> bcutprcdetail;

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

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getMuid() {
        return this.muid;
    }

    public void setMuid(String muid) {
        this.muid = muid;
    }

    public String getMuid_name() {
        return this.muid_name;
    }

    public void setMuid_name(String muid_name) {
        this.muid_name = muid_name;
    }

    public String getMfid() {
        return this.mfid;
    }

    public void setMfid(String mfid) {
        this.mfid = mfid;
    }

    public String getMfid_name() {
        return this.mfid_name;
    }

    public void setMfid_name(String mfid_name) {
        this.mfid_name = mfid_name;
    }

    /**
     * Returns the Date object held by the bean, not a copy, so calling setTime on the result
     * changes zddate here; the setter likewise keeps the caller's instance.
     */
    public Date getZddate() {
        return zddate;
    }

    public void setZddate(Date zddate) {
        this.zddate = zddate;
    }

    /**
     * Shares its Date instance the same way getZddate does; returns null when no date was set.
     */
    public Date getXjdate() {
        return xjdate;
    }

    public void setXjdate(Date xjdate) {
        this.xjdate = xjdate;
    }

    public String getMemo() {
        return this.memo;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public String getSsc() {
        return ssc;
    }

    public void setSsc(String ssc) {
        this.ssc = ssc;
    }

    /**
     * Returns the live list; modifying it changes what this bean holds.
     */
    public List<GoodsPriceChangeDetailBean> getBcutprcdetail() {
        return this.bcutprcdetail;
    }

    public void setBcutprcdetail(List<GoodsPriceChangeDetailBean> bcutprcdetail) {
        this.bcutprcdetail = bcutprcdetail;
    }

}
