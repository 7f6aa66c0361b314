/*
 * Configures one notification in the notification_config collection: a name, a mail title, a
 * template id and template text, a key column, SQL text for the content, and a column that marks
 * the range of that SQL's result. The fields are plain strings reached through accessors, and
 * nothing here runs the SQL or fills the template. UNIQUE_KEYS and MASTER_SLAVE_KEY both name
 * billno, which this class does not declare, and NotificationReceiverBean rows carry a billno
 * under the same master-slave key.
 */
package com.calnotor.mall.entity.mallpub;

import com.calnotor.ocp.common.billservice.BillAbstractBean;

import org.springframework.data.mongodb.core.mapping.Document;

@Document(collection = "notification_config")

public class NotificationConfigBean extends BillAbstractBean {

    private static final long serialVersionUID = 1L;
    final static String ID_KEY = "ph_key";
    /**
     * Holds a single name, so each billno has at most one configuration row.
     */
    final static String[] UNIQUE_KEYS = {"billno"};
    final static String MASTER_SLAVE_KEY = "billno";
    private String ncname;
    //项目名称：邮件标题
    private String nctitle;
    //邮件模板id
    private String ncmodeid;
    //推送关键字
    private String nckeycol;
    //邮件模板
    private String nctemplate;
    //邮件内容sql
    private String ncsql;
    //范围标志：邮件SQL结果集范围字段
    private String ncrangecol;

    public String getNcname() {
        return ncname;
    }

    public void setNcname(String ncname) {
        this.ncname = ncname;
    }

    public String getNctitle() {
        return nctitle;
    }

    public void setNctitle(String nctitle) {
        this.nctitle = nctitle;
    }

    public String getNcmodeid() {
        return ncmodeid;
    }

    public void setNcmodeid(String ncmodeid) {
        this.ncmodeid = ncmodeid;
    }

    public String getNckeycol() {
        return nckeycol;
    }

    public void setNckeycol(String nckeycol) {
        this.nckeycol = nckeycol;
    }

    public String getNctemplate() {
        return nctemplate;
    }

    public void setNctemplate(String nctemplate) {
        this.nctemplate = nctemplate;
    }

    public String getNcsql() {
        return ncsql;
    }

    /**
     * Stores the SQL text exactly as given, with no parsing or checking in this class.
     */
    public void setNcsql(String ncsql) {
        this.ncsql = ncsql;
    }

    public String getNcrangecol() {
        return ncrangecol;
    }

    public void setNcrangecol(String ncrangecol) {
        this.ncrangecol = ncrangecol;
    }
}
