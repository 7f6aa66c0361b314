/*
 * Lists one recipient of a notification in notification_receiver: the notification's billno, a row
 * number, a reminder type and an account. Rows are keyed by billno and rowno together, and billno
 * as MASTER_SLAVE_KEY ties them to NotificationConfigBean, which uses the same key.
 */
package com.calnotor.mall.entity.mallpub;

import com.calnotor.ocp.common.billservice.BillAbstractBean;

import org.springframework.data.mongodb.core.mapping.Document;

@Document(collection = "notification_receiver")
public class NotificationReceiverBean extends BillAbstractBean {

    private static final long serialVersionUID = 1L;
    final static String ID_KEY = "ph_key";
    final static String[] UNIQUE_KEYS = {"billno,rowno"};
    final static String MASTER_SLAVE_KEY = "billno";
    //email编号
    private String billno;
    //行号
    private int rowno;
    //提醒类型
    private String nrtype;
    //提醒帐号
    private String account;

    public String getBillno() {
        return billno;
    }

    public void setBillno(String billno) {
        this.billno = billno;
    }

    public int getRowno() {
        return rowno;
    }

    /**
     * An int, so a bean never given a row number holds 0, and two such rows under the same billno
     * share the key billno,rowno.
     */
    public void setRowno(int rowno) {
        this.rowno = rowno;
    }

    public String getNrtype() {
        return nrtype;
    }

    public void setNrtype(String nrtype) {
        this.nrtype = nrtype;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }
}
