/*
 * Maps a document of the MongoDB collection cwzzzt onto a Spring Data entity with six fields,
 * plain accessors and no logic. ID_KEY names ph_key, the one field carrying a validation rule.
 */
package com.calnotor.mall.work.entity.voucher;

import com.calnotor.ocp.common.billservice.BillAbstractBean;

import java.util.Map;

import javax.validation.constraints.Min;

import org.springframework.data.mongodb.core.mapping.Document;

@Document(collection = "cwzzzt")
public class CwzzZtBean extends BillAbstractBean {
    private static final long serialVersionUID = -1808301635718179303L;

    static final String ID_KEY = "ph_key";
    static final Map<String, Object> DEPENDENCY = null;
    static final String MASTER_SLAVE_KEY = null;
    static final String[] UNIQUE_KEYS = null;

    /**
     * Bean Validation rejects values below 1 when the bean is validated; since a long defaults to
     * 0, a bean whose ph_key was never set fails that check.
     */
    @Min(1)
    private long ph_key;
    private String ztdm;
    private String ztmc;
    private String ztms;
    private String ztstatus;
    private String accountcode;

    public long getPh_key() {
        return ph_key;
    }

    public void setPh_key(long ph_key) {
        this.ph_key = ph_key;
    }

    public String getZtdm() {
        return ztdm;
    }

    public void setZtdm(String ztdm) {
        this.ztdm = ztdm;
    }

    public String getZtmc() {
        return ztmc;
    }

    public void setZtmc(String ztmc) {
        this.ztmc = ztmc;
    }

    public String getZtms() {
        return ztms;
    }

    public void setZtms(String ztms) {
        this.ztms = ztms;
    }

    public String getZtstatus() {
        return ztstatus;
    }

    public void setZtstatus(String ztstatus) {
        this.ztstatus = ztstatus;
    }

    public String getAccountcode() {
        return accountcode;
    }

    public void setAccountcode(String accountcode) {
        this.accountcode = accountcode;
    }
}
