/*
 * Maps one row linking an id at one level to an id at another level, stored in the MongoDB
 * collection dbusrsys.catlevellist; Spring Data takes the whole string, dot included, as the
 * collection name. It extends no base bean and declares no id field, so no property here receives
 * the document's _id.
 */
package com.calnotor.mall.work.entity.masterdata;

import org.springframework.data.mongodb.core.mapping.Document;

/**
 * 层级关联档案表
 */

@Document(collection = "dbusrsys.catlevellist")
public class CatlevellistBean {
    private String thisid;
    
    /**
     * thislev and mappinglev are primitive ints, so they read 0 when never set or absent from a
     * loaded document.
     */
    private int thislev;
    
    private String mappingid;
    
    private int mappinglev;
    
    private String islast;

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
}
