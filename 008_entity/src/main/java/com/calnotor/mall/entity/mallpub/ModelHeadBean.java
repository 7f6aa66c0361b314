/*
 * Header record of the modelhead collection for a model bill, holding a table name, sort text and
 * two flags, with its detail rows attached in memory as a list of ModelDetailBean. It extends
 * BillAbstractHeadBean, while the detail class extends BillAbstractBean. Its key string joins
 * billno, billmoduleid and isflag, and isflag is the only one of the three declared in this class.
 */
package com.calnotor.mall.entity.mallpub;

import com.calnotor.ocp.common.billservice.BillAbstractHeadBean;

import java.util.List;
import java.util.Map;

import org.springframework.data.annotation.Transient;
import org.springframework.data.mongodb.core.mapping.Document;

@Document(collection = "modelhead")
public class ModelHeadBean extends BillAbstractHeadBean {

    private static final long serialVersionUID = 1L;
    final static String ID_KEY = "ph_key";
    final static String[] UNIQUE_KEYS = {"billno,billmoduleid,isflag"};
    final static Map<String, Object> DEPENDENCY = null;
    final static String MASTER_SLAVE_KEY = "billno";
    private String tablename;
    private String sorttext;
    private String isflag;
    private String issort;
    @Transient
    private List<ModelDetailBean> modeldetail; // 关联子表1


    public List<ModelDetailBean> getModeldetail() {
        return modeldetail;
    }

    /**
     * Keeps the list reference it is given, so the caller and this bean share one list.
     */
    public void setModeldetail(List<ModelDetailBean> modeldetail) {
        this.modeldetail = modeldetail;
    }

    public String getTablename() {
        return tablename;
    }

    public void setTablename(String tablename) {
        this.tablename = tablename;
    }

    public String getSorttext() {
        return sorttext;
    }

    public void setSorttext(String sorttext) {
        this.sorttext = sorttext;
    }

    public String getIsflag() {
        return isflag;
    }

    public void setIsflag(String isflag) {
        this.isflag = isflag;
    }

    public String getIssort() {
        return issort;
    }

    public void setIssort(String issort) {
        this.issort = issort;
    }

}
