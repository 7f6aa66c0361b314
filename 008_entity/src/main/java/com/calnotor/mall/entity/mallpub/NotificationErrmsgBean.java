/*
 * Records one send result in notification_errmsg: when the message was sent, the returned code and
 * the returned message, identified by seq. Here seq is both ID_KEY and the only unique key, and
 * the bean extends AbstractEntityBean rather than the bill base class.
 */
package com.calnotor.mall.entity.mallpub;

import com.calnotor.ocp.common.entity.AbstractEntityBean;

import java.util.Date;

import org.springframework.data.mongodb.core.mapping.Document;

@Document(collection = "notification_errmsg")
public class NotificationErrmsgBean extends AbstractEntityBean {

    private static final long serialVersionUID = 1L;
    final static String ID_KEY = "seq";
    final static String[] UNIQUE_KEYS = {"seq"};
    /**
     * A double, so a new bean holds 0.0, and whole numbers are exact only up to 2^53.
     */
    private double seq;
    //发送时间
    private Date nedate;
    //返回结果
    private String necode;
    //返回信息
    private String nemsg;

    public double getSeq() {
        return seq;
    }

    public void setSeq(double seq) {
        this.seq = seq;
    }

    public Date getNedate() {
        return nedate;
    }

    /**
     * Keeps the caller's Date object rather than a copy.
     */
    public void setNedate(Date nedate) {
        this.nedate = nedate;
    }

    public String getNecode() {
        return necode;
    }

    public void setNecode(String necode) {
        this.necode = necode;
    }

    public String getNemsg() {
        return nemsg;
    }

    public void setNemsg(String nemsg) {
        this.nemsg = nemsg;
    }

}
