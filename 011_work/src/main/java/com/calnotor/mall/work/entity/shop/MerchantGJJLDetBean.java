/*
 * Maps one follow-up record of the MongoDB collection merchantgjjldet, holding time, method,
 * situation and advice for a merchant tied by sbcode. Every field besides ph_key is a String, and
 * the accessors apply no checks.
 */
package com.calnotor.mall.work.entity.shop;

import com.calnotor.ocp.common.billservice.BillAbstractBean;

import java.util.Map;

import javax.validation.constraints.Min;

import org.springframework.data.mongodb.core.mapping.Document;

@Document(collection = "merchantgjjldet")
public class MerchantGJJLDetBean extends BillAbstractBean {


    private static final long serialVersionUID = 5798497022089495449L;
    static final String ID_KEY = "ph_key";

    static final String[] UNIQUE_KEYS = null;

    static final Map<String, Object> DEPENDENCY = null;

    /**
     * Names sbcode as the master-slave key column for these follow-up records.
     */
    static final String MASTER_SLAVE_KEY = "sbcode";

    @Min(1)
    long ph_key;

    private String sbcode;//商户编码
    /**
     * The follow-up time is stored as a String, not a Date, so no format is enforced and ordering
     * by it is textual.
     */
    private String gjsj;//跟进时间
    private String gjfs;//跟进方式
    private String gjqk;//跟进情况
    private String gjjy;//跟进建议

    public long getPh_key() {
        return ph_key;
    }

    public void setPh_key(long ph_key) {
        this.ph_key = ph_key;
    }

    public String getSbcode() {
        return sbcode;
    }

    public void setSbcode(String sbcode) {
        this.sbcode = sbcode;
    }

    public String getGjsj() {
        return gjsj;
    }

    public void setGjsj(String gjsj) {
        this.gjsj = gjsj;
    }

    public String getGjfs() {
        return gjfs;
    }

    public void setGjfs(String gjfs) {
        this.gjfs = gjfs;
    }

    public String getGjqk() {
        return gjqk;
    }

    public void setGjqk(String gjqk) {
        this.gjqk = gjqk;
    }

    public String getGjjy() {
        return gjjy;
    }

    public void setGjjy(String gjjy) {
        this.gjjy = gjjy;
    }

}
