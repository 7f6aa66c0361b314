/*
 * Holds one row of the mktmframecaption collection: the caption text and floor flag for one level
 * number within a mall, with the mall id and level together named as the row key.
 */
package com.calnotor.mall.entity.mallpub;

import com.calnotor.ocp.common.billservice.BillAbstractBean;

import org.springframework.data.mongodb.core.mapping.Document;

@Document(collection = "mktmframecaption")

public class MktMframeCaptionBean extends BillAbstractBean {

    private static final long serialVersionUID = 1L;
    final static String ID_KEY = "ph_key";
    /**
     * A single string holding both names joined by a comma, not a two-element array.
     */
    final static String[] UNIQUE_KEYS = {"muid,levno"};
    private String muid;
    /**
     * Kept as a double, so a new bean holds 0.0 until setLevno is called.
     */
    private double levno; // 级别
    private String levcaption; // label name
    private String isfloor; // 是否是层


    public String getMuid() {
        return muid;
    }

    public void setMuid(String muid) {
        this.muid = muid;
    }

    public double getLevno() {
        return levno;
    }

    public void setLevno(double levno) {
        this.levno = levno;
    }

    public String getLevcaption() {
        return levcaption;
    }

    public void setLevcaption(String levcaption) {
        this.levcaption = levcaption;
    }

    public String getIsfloor() {
        return isfloor;
    }

    public void setIsfloor(String isfloor) {
        this.isfloor = isfloor;
    }
}
