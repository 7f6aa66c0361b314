/*
 * Maps a bill module, table name and isflag to a display name cname and a jsurl string, stored in
 * the modelmap collection. Unlike most beans here it extends AbstractEntityBean and declares only
 * UNIQUE_KEYS. That key joins billmoduleid, tablename and isflag in one string, names that
 * ModelHeadBean also uses in its fields and key.
 */
package com.calnotor.mall.entity.mallpub;

import com.calnotor.ocp.common.entity.AbstractEntityBean;

import org.springframework.data.mongodb.core.mapping.Document;

@Document(collection = "modelmap")
public class ModelMapBean extends AbstractEntityBean {

    private static final long serialVersionUID = 1L;
    final static String[] UNIQUE_KEYS = {"billmoduleid,tablename,isflag"};
    private String billmoduleid;
    private String tablename;
    private String isflag;
    private String cname;
    /**
     * Held as a plain string; nothing here checks its form.
     */
    private String jsurl;

    public String getBillmoduleid() {
        return billmoduleid;
    }

    public void setBillmoduleid(String billmoduleid) {
        this.billmoduleid = billmoduleid;
    }

    public String getTablename() {
        return tablename;
    }

    public void setTablename(String tablename) {
        this.tablename = tablename;
    }

    public String getIsflag() {
        return isflag;
    }

    public void setIsflag(String isflag) {
        this.isflag = isflag;
    }

    public String getCname() {
        return cname;
    }

    public void setCname(String cname) {
        this.cname = cname;
    }

    public String getJsurl() {
        return jsurl;
    }

    public void setJsurl(String jsurl) {
        this.jsurl = jsurl;
    }

}
