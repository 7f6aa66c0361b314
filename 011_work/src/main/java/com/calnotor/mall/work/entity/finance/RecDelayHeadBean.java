/*
 * Head record of a late-fee bill, mapped to the collection recdelayhead, with the bill type,
 * business-unit code and name, a memo and the list of RecDelayDetailBean rows. The list is
 * @Transient, so Spring Data does not store it inside the head document, and it stays null until
 * setRecdelaydetail is called.
 */
package com.calnotor.mall.work.entity.finance;

import com.calnotor.ocp.common.billservice.BillAbstractHeadBean;

import java.util.List;
import java.util.Map;

import javax.validation.constraints.Min;

import org.springframework.data.annotation.Transient;
import org.springframework.data.mongodb.core.mapping.Document;

@Document(collection = "recdelayhead")
public class RecDelayHeadBean extends BillAbstractHeadBean {

    private static final long serialVersionUID = -2667942989092723239L;

    final static String ID_KEY = "ph_key";

    /**
     * Declares billno as the unique key for heads; the detail bean declares none.
     */
    final static String[] UNIQUE_KEYS = {"billno"};

    final static Map<String, Object> DEPENDENCY = null;

    final static String MASTER_SLAVE_KEY = "billno";

    @Transient
    //滞纳金补充信息表（详单）
    List<RecDelayDetailBean> recdelaydetail;

    @Min(1)
    //自增主键
    long ph_key;

    // 单据类别
    private String billtype;

    // 业态采购组织
    private String muid;

    // 业态采购组织名称
    private String muid_name;

    // 描述
    private String rhmemo;


    /**
     * Returns null until setRecdelaydetail runs, because the field has no initializer.
     */
    public List<RecDelayDetailBean> getRecdelaydetail() {
        return recdelaydetail;
    }

    public void setRecdelaydetail(List<RecDelayDetailBean> recdelaydetail) {
        this.recdelaydetail = recdelaydetail;
    }

    public long getPh_key() {
        return ph_key;
    }

    public void setPh_key(long ph_key) {
        this.ph_key = ph_key;
    }

    public String getBilltype() {
        return billtype;
    }

    public void setBilltype(String billtype) {
        this.billtype = billtype;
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

    public String getRhmemo() {
        return rhmemo;
    }

    public void setRhmemo(String rhmemo) {
        this.rhmemo = rhmemo;
    }
}
