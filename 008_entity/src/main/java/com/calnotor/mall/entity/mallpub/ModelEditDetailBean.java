/*
 * Stores, in the modeleditdetail collection, a field name tied to a bill number, with only plain
 * accessors for the two.
 */
package com.calnotor.mall.entity.mallpub;

import com.calnotor.ocp.common.billservice.BillAbstractBean;

import org.springframework.data.mongodb.core.mapping.Document;

@Document(collection = "modeleditdetail")
public class ModelEditDetailBean extends BillAbstractBean {

    private static final long serialVersionUID = 1L;
    /**
     * Null instead of a key list, unlike the other detail beans here, so no unique key is declared
     * for this collection.
     */
    final static String[] UNIQUE_KEYS = null;
    private String billno; // FK
    private String field;


    public String getBillno() {
        return billno;
    }

    public void setBillno(String billno) {
        this.billno = billno;
    }

    public String getField() {
        return field;
    }

    public void setField(String field) {
        this.field = field;
    }


}
