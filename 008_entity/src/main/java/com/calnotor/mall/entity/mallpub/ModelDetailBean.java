/*
 * Describes one field of a model bill, stored in the modeldetail collection: its label, style,
 * default value, and read-only, visible and required flags. Both this class and ModelHeadBean name
 * billno as MASTER_SLAVE_KEY. ModelHeadBean carries a list of these beans in its transient
 * modeldetail field, and every member here is a plain getter or setter.
 */
package com.calnotor.mall.entity.mallpub;

import com.calnotor.ocp.common.billservice.BillAbstractBean;

import java.util.Map;

import org.springframework.data.mongodb.core.mapping.Document;

@Document(collection = "modeldetail")
public class ModelDetailBean extends BillAbstractBean {

    private static final long serialVersionUID = 1L;
    final static String ID_KEY = "ph_key";
    /**
     * One comma-joined string naming billno and field, so a detail row is keyed by its bill number
     * together with its field name.
     */
    final static String[] UNIQUE_KEYS = {"billno,field"};
    final static Map<String, Object> DEPENDENCY = null;
    final static String MASTER_SLAVE_KEY = "billno";
    private String billno; // FK
    private String field;
    private String label;
    /**
     * The read-only, visible and required flags are strings, not booleans, and this class checks
     * no allowed values for them.
     */
    private String readonlyflag;
    private String style;
    private String visibleflag;
    private String requiredflag;
    /**
     * Kept as text whatever the type of the field it describes; nothing here converts or checks
     * it.
     */
    private String defaultvalue;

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

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getReadonlyflag() {
        return readonlyflag;
    }

    public void setReadonlyflag(String readonlyflag) {
        this.readonlyflag = readonlyflag;
    }

    public String getStyle() {
        return style;
    }

    public void setStyle(String style) {
        this.style = style;
    }

    public String getVisibleflag() {
        return visibleflag;
    }

    public void setVisibleflag(String visibleflag) {
        this.visibleflag = visibleflag;
    }

    public String getRequiredflag() {
        return requiredflag;
    }

    public void setRequiredflag(String requiredflag) {
        this.requiredflag = requiredflag;
    }

    public String getDefaultvalue() {
        return defaultvalue;
    }

    public void setDefaultvalue(String defaultvalue) {
        this.defaultvalue = defaultvalue;
    }

}
