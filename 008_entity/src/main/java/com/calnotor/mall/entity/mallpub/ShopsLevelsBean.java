/*
 * Holds one document of the shopslevels collection, keyed uniquely by spid. It carries numbered id
 * and name pairs from mfid2 and mfname2 through mfid5 and mfname5, plus a numeric lastlevel. All
 * accessors read and write fields directly with no checks.
 */
package com.calnotor.mall.entity.mallpub;

import com.calnotor.ocp.common.entity.AbstractEntityBean;

import org.springframework.data.mongodb.core.mapping.Document;

@Document(collection = "shopslevels")
public class ShopsLevelsBean extends AbstractEntityBean {
	
	private static final long serialVersionUID = 1L;
	
	/**
	 * There is a single key field, so at most one document per spid value is intended.
	 */
	static final String[] UNIQUE_KEYS = {"spid"};

    private long ent_id;

    private String spid;

    private String spname;

    private String muid;

    private String muidname;

    /**
     * Each numbered id is paired with the name of the same number. The two are set separately, so
     * changing mfid3 leaves mfname3 unchanged.
     */
    private String mfid2;

    private String mfname2;

    private String mfid3;

    private String mfname3;

    private String mfid4;

    private String mfname4;

    private String mfid5;

    private String mfname5;

    /**
     * A double that defaults to 0.0. A level written as 3 reads back as 3.0.
     */
    private double lastlevel;

    public String getSpid() {
        return spid;
    }

    public void setSpid(String spid) {
        this.spid = spid;
    }

    public String getSpname() {
        return spname;
    }

    public void setSpname(String spname) {
        this.spname = spname;
    }

    /**
     * Always returns the constant 1. Because the method is static, JavaBeans introspection does
     * not treat it as a property of instances.
     */
    public static long getSerialVersionUID() {
        return serialVersionUID;
    }

    public String getMuid() {
        return muid;
    }

    public void setMuid(String muid) {
        this.muid = muid;
    }

    public String getMuidname() {
        return muidname;
    }

    public void setMuidname(String muidname) {
        this.muidname = muidname;
    }

    public String getMfid2() {
        return mfid2;
    }

    public void setMfid2(String mfid2) {
        this.mfid2 = mfid2;
    }

    public String getMfname2() {
        return mfname2;
    }

    public void setMfname2(String mfname2) {
        this.mfname2 = mfname2;
    }

    public String getMfid3() {
        return mfid3;
    }

    public void setMfid3(String mfid3) {
        this.mfid3 = mfid3;
    }

    public String getMfname3() {
        return mfname3;
    }

    public void setMfname3(String mfname3) {
        this.mfname3 = mfname3;
    }

    public String getMfid4() {
        return mfid4;
    }

    public void setMfid4(String mfid4) {
        this.mfid4 = mfid4;
    }

    public String getMfname4() {
        return mfname4;
    }

    public void setMfname4(String mfname4) {
        this.mfname4 = mfname4;
    }

    public String getMfid5() {
        return mfid5;
    }

    public void setMfid5(String mfid5) {
        this.mfid5 = mfid5;
    }

    public String getMfname5() {
        return mfname5;
    }

    public void setMfname5(String mfname5) {
        this.mfname5 = mfname5;
    }

    public double getLastlevel() {
        return lastlevel;
    }

    public void setLastlevel(double lastlevel) {
        this.lastlevel = lastlevel;
    }
}
