/*
 * Maps a document of the MongoDB collection vouchertaskdetail onto a Spring Data entity, one
 * detail row of a voucher task. MASTER_SLAVE_KEY is billno, the same value VoucherTaskHeadBean
 * uses, and the head keeps a transient list of these beans.
 */
package com.calnotor.mall.work.entity.voucher;

import com.calnotor.ocp.common.billservice.BillAbstractBean;

import java.util.Map;

import javax.validation.constraints.Min;

import org.hibernate.validator.constraints.NotEmpty;
import org.springframework.data.mongodb.core.mapping.Document;

/**
 * 自动凭证生成任务详细
 */
@Document(collection = "vouchertaskdetail")
public class VoucherTaskDetailBean extends BillAbstractBean {

    private static final long serialVersionUID = 7241967637967526724L;

    static final String ID_KEY = "ph_key";
    static final String[] UNIQUE_KEYS = null;
    static final Map<String, Object> DEPENDENCY = null;
    static final String MASTER_SLAVE_KEY = "billno";

    @Min(1)
    private long ph_key;// 自身主键
    @NotEmpty
    private String billno;
    // 凭证类型
    private String pzcode;
    // 凭证名称
    private String pzname;
    /**
     * Carries no constraint, so it may be null or empty.
     */
    private String pzkm;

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

    public String getPzcode() {
        return pzcode;
    }

    public void setPzcode(String pzcode) {
        this.pzcode = pzcode;
    }

    public String getPzname() {
        return pzname;
    }

    public void setPzname(String pzname) {
        this.pzname = pzname;
    }

    public String getPzkm() {
        return pzkm;
    }

    public void setPzkm(String pzkm) {
        this.pzkm = pzkm;
    }
}
