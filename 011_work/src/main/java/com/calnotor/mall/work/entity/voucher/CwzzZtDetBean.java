/*
 * Maps a document of the MongoDB collection cwzzztdet onto a Spring Data entity with the same
 * ph_key and ztdm fields as CwzzZtBean, plus muid and rowno. muid_name is @Transient, so Spring
 * Data leaves it out when writing the document.
 */
package com.calnotor.mall.work.entity.voucher;

import com.calnotor.ocp.common.billservice.BillAbstractBean;

import java.util.Map;

import javax.validation.constraints.Min;

import org.springframework.data.annotation.Transient;
import org.springframework.data.mongodb.core.mapping.Document;
import org.springframework.data.mongodb.core.mapping.Field;

@Document(collection = "cwzzztdet")
public class CwzzZtDetBean extends BillAbstractBean {
    private static final long serialVersionUID = -1808301635718179303L;

    static final String ID_KEY = "ph_key";
    static final Map<String, Object> DEPENDENCY = null;
    static final String MASTER_SLAVE_KEY = null;
    static final String[] UNIQUE_KEYS = null;

    @Min(1)
    private long ph_key;
    private String ztdm;
    private String muid;
    /**
     * Held as a String, not a number; compared as text, "10" sorts before "9".
     */
    private String rowno;
    @Transient
    @Field("fgetwizardname(muid,'MUID')")
    private String muid_name;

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

    public String getMuid() {
        return muid;
    }

    public void setMuid(String muid) {
        this.muid = muid;
    }

    public String getRowno() {
        return rowno;
    }

    public void setRowno(String rowno) {
        this.rowno = rowno;
    }

    public String getMuid_name() {
        return muid_name;
    }

    public void setMuid_name(String muid_name) {
        this.muid_name = muid_name;
    }
}
