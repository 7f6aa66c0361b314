/*
 * Maps one system parameter to the MongoDB collection syspara: an id, a name, a description and a
 * default value, all held as strings.
 */
package com.calnotor.mall.entity.mallsys;

import com.calnotor.ocp.common.billservice.BillAbstractBean;

import org.springframework.data.mongodb.core.mapping.Document;

@Document(collection = "syspara")
public class SysParaBean extends BillAbstractBean {
    private static final long serialVersionUID = 1L;
    static final String ID_KEY = "ph_key";
    /**
     * A single entry naming ent_id and spid joined by a comma; ent_id is not declared in this
     * class.
     */
    static final String[] UNIQUE_KEYS = { "ent_id,spid" };
    private String spid;           //声明id
    private String spname;         //声明名称
    private String spmemo;         //声明内容
    /**
     * Kept as a String, so numeric or flag defaults are stored as text and any conversion happens
     * outside this class.
     */
    private String spvalue;        //声明默认值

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

    public String getSpmemo() {
        return spmemo;
    }

    public void setSpmemo(String spmemo) {
        this.spmemo = spmemo;
    }

    public String getSpvalue() {
        return spvalue;
    }

    public void setSpvalue(String spvalue) {
        this.spvalue = spvalue;
    }

}
