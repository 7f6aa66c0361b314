/*
 * Maps one factory goods-number record to the MongoDB collection factorygoodsno, extending
 * BillAbstractBean with a ph_key identifier and seven String columns prefixed fgn. Two transient
 * fields hold, in their @Field value, an fgetwizardname expression over fgnsupid or fgnppcode that
 * yields a display name. All accessors only store and return values.
 */
package com.calnotor.mall.work.entity.shop;

import com.calnotor.ocp.common.billservice.BillAbstractBean;

import java.util.Map;

import javax.validation.constraints.Min;

import org.springframework.data.annotation.Transient;
import org.springframework.data.mongodb.core.mapping.Document;
import org.springframework.data.mongodb.core.mapping.Field;

@Document(collection = "factorygoodsno")
public class FactoryGoodsNoBean extends BillAbstractBean {

    /**
     * Fixed serial version; if it is changed, previously serialized instances no longer
     * deserialize.
     */
    private static final long serialVersionUID = 2331663812581484900L;
    /**
     * Points the identifier at the ph_key field of this class.
     */
    static final String ID_KEY = "ph_key";

    /**
     * UNIQUE_KEYS, DEPENDENCY and MASTER_SLAVE_KEY are all null here. No unique column, dependency
     * map or master-slave column is declared, unlike the merchant detail beans, which set sbcode.
     */
    static final String[] UNIQUE_KEYS = null;

    static final Map<String, Object> DEPENDENCY = null;

    static final String MASTER_SLAVE_KEY = null;

    /**
     * A primitive long defaults to 0, so validation fails until a value of 1 or more is set.
     */
    @Min(1)
    private long ph_key;

    private String fgnline;
    private String fgnsupid;
    private String fgnppcode;
    private String fgngoodsno;
    private String fgnflag;//是否设置
    private String fgnstatus;
    private String fgnclass;

    @Transient
    @Field("fgetwizardname (fgnsupid, 'SBID')")
    private String sup_name;

    /**
     * Same pattern as sup_name, but with fgnppcode and the tag 'PPCODE'.
     */
    @Transient
    @Field("fgetwizardname (fgnppcode, 'PPCODE')")
    private String ppcode_name;

    public String getSup_name() {
        return sup_name;
    }

    public void setSup_name(String sup_name) {
        this.sup_name = sup_name;
    }

    public String getPpcode_name() {
        return ppcode_name;
    }

    public void setPpcode_name(String ppcode_name) {
        this.ppcode_name = ppcode_name;
    }

    public long getPh_key() {
        return ph_key;
    }

    public void setPh_key(long ph_key) {
        this.ph_key = ph_key;
    }

    public String getFgnline() {
        return fgnline;
    }

    public void setFgnline(String fgnline) {
        this.fgnline = fgnline;
    }

    public String getFgnsupid() {
        return fgnsupid;
    }

    public void setFgnsupid(String fgnsupid) {
        this.fgnsupid = fgnsupid;
    }

    public String getFgnppcode() {
        return fgnppcode;
    }

    public void setFgnppcode(String fgnppcode) {
        this.fgnppcode = fgnppcode;
    }

    public String getFgngoodsno() {
        return fgngoodsno;
    }

    public void setFgngoodsno(String fgngoodsno) {
        this.fgngoodsno = fgngoodsno;
    }

    public String getFgnflag() {
        return fgnflag;
    }

    public void setFgnflag(String fgnflag) {
        this.fgnflag = fgnflag;
    }

    public String getFgnstatus() {
        return fgnstatus;
    }

    public void setFgnstatus(String fgnstatus) {
        this.fgnstatus = fgnstatus;
    }

    public String getFgnclass() {
        return fgnclass;
    }

    public void setFgnclass(String fgnclass) {
        this.fgnclass = fgnclass;
    }

}
