/*
 * Holds one server group record as a plain bean: an id, a group code, name, type, memo and five
 * member slots. Each slot is read and written only through its own getter and setter, with no
 * logic between them. Spring Data MongoDB maps the class to the sys_servergroup collection, and it
 * extends BillAbstractBean, so it also carries whatever state that base type declares.
 */
package com.calnotor.mall.entity.mallsys;

import com.calnotor.ocp.common.billservice.BillAbstractBean;

import java.util.Map;

import javax.validation.constraints.Min;

import org.springframework.data.mongodb.core.mapping.Document;

@Document(collection = "sys_servergroup")
public class SysServerGroupBean extends BillAbstractBean{
    private static final long serialVersionUID = -3398388649186090396L;

    /**
     * ID_KEY and MASTER_SLAVE_KEY hold the names "ph_key" and "ssggroupid" as plain text, and
     * nothing ties them to the fields at compile time, so renaming a field leaves its string
     * stale. DEPENDENCY and UNIQUE_KEYS are null, not empty.
     */
    final static String ID_KEY = "ph_key";
    final static Map<String, Object> DEPENDENCY = null;
    final static String MASTER_SLAVE_KEY = "ssggroupid";
    final static String[] UNIQUE_KEYS = null;

    /**主表*/
    @Min(1)
    private long ph_key;

    /**服务器组编码 - 服务器组编码*/
    private String ssggroupid;

    /**服务器组名称 - 服务器组名称*/
    private String ssggroupname;

    /**服务器组类型 - 服务器组类型*/
    private String ssggrouptype;

    /**备注 - 备注*/
    private String ssgmemo;

    /**组成员1 - 组成员1*/
    private String ssgvc1;

    /**组成员2 - 组成员2*/
    private String ssgvc2;

    /**组成员3 - 组成员3*/
    private String ssgvc3;

    /**组成员4 - 组成员4*/
    private String ssgvc4;

    /**组成员5 - 组成员5*/
    private String ssgvc5;

    public long getPh_key() {
        return ph_key;
    }

    public void setPh_key(long ph_key) {
        this.ph_key = ph_key;
    }

    public String getSsggroupid() {
        return ssggroupid;
    }

    public void setSsggroupid(String ssggroupid) {
        this.ssggroupid = ssggroupid;
    }

    public String getSsggroupname() {
        return ssggroupname;
    }

    public void setSsggroupname(String ssggroupname) {
        this.ssggroupname = ssggroupname;
    }

    public String getSsggrouptype() {
        return ssggrouptype;
    }

    public void setSsggrouptype(String ssggrouptype) {
        this.ssggrouptype = ssggrouptype;
    }

    public String getSsgmemo() {
        return ssgmemo;
    }

    public void setSsgmemo(String ssgmemo) {
        this.ssgmemo = ssgmemo;
    }

    /**
     * Members sit in five fixed fields rather than a list, so a group holds at most five here, and
     * a sixth needs a new field plus its accessors.
     */
    public String getSsgvc1() {
        return ssgvc1;
    }

    public void setSsgvc1(String ssgvc1) {
        this.ssgvc1 = ssgvc1;
    }

    public String getSsgvc2() {
        return ssgvc2;
    }

    public void setSsgvc2(String ssgvc2) {
        this.ssgvc2 = ssgvc2;
    }

    public String getSsgvc3() {
        return ssgvc3;
    }

    public void setSsgvc3(String ssgvc3) {
        this.ssgvc3 = ssgvc3;
    }

    public String getSsgvc4() {
        return ssgvc4;
    }

    public void setSsgvc4(String ssgvc4) {
        this.ssgvc4 = ssgvc4;
    }

    public String getSsgvc5() {
        return ssgvc5;
    }

    public void setSsgvc5(String ssgvc5) {
        this.ssgvc5 = ssgvc5;
    }
}
