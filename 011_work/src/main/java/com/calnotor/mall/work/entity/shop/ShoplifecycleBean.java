/*
 * Records one period of a shop's state, stored by Spring Data MongoDB in the shoplifecycle
 * collection. A period runs from sdate to edate and ties a shop id to an sbid, a contract number,
 * two areas, a status and an muid. This class extends no base bean, has no serialVersionUID and
 * declares no key constants. No field is marked @Id, so the stored _id is not held here.
 */
package com.calnotor.mall.work.entity.shop;

import java.util.Date;

import org.springframework.data.mongodb.core.mapping.Document;

/**
 *
 * @description: 商铺周期表
 */
@Document(collection = "shoplifecycle")
public class ShoplifecycleBean {

    private String spid;

    private String sbid;

    private String contno;

    /**
     * sdate and edate are set separately and never compared, so nothing here ensures that sdate
     * comes on or before edate, or that either one is non-null.
     */
    private Date sdate;

    private Date edate;

    /**
     * The area fields are primitive doubles that start at 0.0, so an unset area reads as zero.
     */
    private double spbuildarea;

    private double splettarea;

    private String spstatus;

    private String muid;

    public String getSpid() {
        return spid;
    }

    public void setSpid(String spid) {
        this.spid = spid;
    }

    public String getSbid() {
        return sbid;
    }

    public void setSbid(String sbid) {
        this.sbid = sbid;
    }

    public String getContno() {
        return contno;
    }

    public void setContno(String contno) {
        this.contno = contno;
    }

    public Date getSdate() {
        return sdate;
    }

    public void setSdate(Date sdate) {
        this.sdate = sdate;
    }

    public Date getEdate() {
        return edate;
    }

    public void setEdate(Date edate) {
        this.edate = edate;
    }

    public double getSpbuildarea() {
        return spbuildarea;
    }

    public void setSpbuildarea(double spbuildarea) {
        this.spbuildarea = spbuildarea;
    }

    public double getSplettarea() {
        return splettarea;
    }

    public void setSplettarea(double splettarea) {
        this.splettarea = splettarea;
    }

    public String getSpstatus() {
        return spstatus;
    }

    public void setSpstatus(String spstatus) {
        this.spstatus = spstatus;
    }

    public String getMuid() {
        return muid;
    }

    public void setMuid(String muid) {
        this.muid = muid;
    }
}
