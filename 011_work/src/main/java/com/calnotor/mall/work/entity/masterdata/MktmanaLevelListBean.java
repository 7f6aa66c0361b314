/*
 * Holds one row of the dbusrsys.mktmanalevellist collection as private fields with getter and
 * setter pairs. Unlike the other beans in this package it has no superclass, key constants,
 * serialVersionUID or validation constraints.
 */
package com.calnotor.mall.work.entity.masterdata;

import org.springframework.data.mongodb.core.mapping.Document;

@Document(collection = "dbusrsys.mktmanalevellist")
public class MktmanaLevelListBean {

    private String thisid;
    // 对应数据库oracle table中的字段，实体类可按照驼峰法命名
    private int thislev;
    private String mappingid;
    /**
     * Both levels are ints defaulting to 0, so an unset level reads as 0.
     */
    private int mappinglev;
    /**
     * islast is kept as a String, not a boolean, so its values are whatever text the source
     * supplies.
     */
    private String islast;
    private String thiscode;
    private String mappingcode;

    public String getThisid() {
        return thisid;
    }

    public void setThisid(String thisid) {
        this.thisid = thisid;
    }

    public int getThislev() {
        return thislev;
    }

    public void setThislev(int thislev) {
        this.thislev = thislev;
    }

    public String getMappingid() {
        return mappingid;
    }

    public void setMappingid(String mappingid) {
        this.mappingid = mappingid;
    }

    public int getMappinglev() {
        return mappinglev;
    }

    public void setMappinglev(int mappinglev) {
        this.mappinglev = mappinglev;
    }

    public String getIslast() {
        return islast;
    }

    public void setIslast(String islast) {
        this.islast = islast;
    }

    public String getThiscode() {
        return thiscode;
    }

    public void setThiscode(String thiscode) {
        this.thiscode = thiscode;
    }

    public String getMappingcode() {
        return mappingcode;
    }

    public void setMappingcode(String mappingcode) {
        this.mappingcode = mappingcode;
    }
}
