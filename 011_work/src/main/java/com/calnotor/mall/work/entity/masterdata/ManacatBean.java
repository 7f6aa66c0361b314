/*
 * Holds one record of the manacat collection as fields with getter and setter pairs and Bean
 * Validation constraints on its key and code. Unlike GoodscatBean it extends BillAbstractBean. Its
 * relation constants are all null. The class does no work of its own: a validator checks the
 * annotated fields, and the Spring Data mapper fills or reads the rest.
 */
package com.calnotor.mall.work.entity.masterdata;

import com.calnotor.ocp.common.billservice.BillAbstractBean;

import java.util.Date;
import java.util.Map;

import javax.validation.constraints.Min;

import org.hibernate.validator.constraints.NotEmpty;
import org.springframework.data.mongodb.core.mapping.Document;

@Document(collection = "manacat")
public class ManacatBean extends BillAbstractBean {

    private static final long serialVersionUID = 7959366504795338895L;

    // 定义与数据库关联的静态字段
    final static String ID_KEY = "ph_key";
    /**
     * These are null, not empty, so any code that loops over UNIQUE_KEYS or reads DEPENDENCY must
     * test for null first, or Java throws a NullPointerException.
     */
    final static String[] UNIQUE_KEYS = null;
    final static Map<String, Object> DEPENDENCY = null;
    final static String MASTER_SLAVE_KEY = null;

    /**
     * A long starts at 0, so a freshly built bean fails this constraint when validated; ph_key = 1
     * or above passes, and 0 or any negative value is rejected.
     */
    @Min(value = 1)
    private long ph_key;
    private String mid;
    /**
     * NotEmpty rejects null and "" but checks only length, so a single space " " passes
     * validation.
     */
    @NotEmpty
    private String mcode;
    private String mcname;
    private String mename;
    private String mpid;
    private String mcclass;
    private String mcflag;
    private String mcstatus;
    private String hscode;
    /**
     * The getter returns this Date object itself, not a copy.
     */
    private Date lastmoddate;
    private String lastmoder;
    private String memo;
    /**
     * Both limits default to 0.0 when never set, and the class imposes no ordering between them,
     * so a setter call can leave minzsbtarget above maxzsbtarget.
     */
    private double minzsbtarget;
    private double maxzsbtarget;


    public String getMid() {
        return mid;
    }

    public void setMid(String mid) {
        this.mid = mid;
    }

    public long getPh_key() {
        return ph_key;
    }

    public void setPh_key(long ph_key) {
        this.ph_key = ph_key;
    }

    public String getMcode() {
        return mcode;
    }

    public void setMcode(String mcode) {
        this.mcode = mcode;
    }

    public String getMcname() {
        return mcname;
    }

    public void setMcname(String mcname) {
        this.mcname = mcname;
    }

    public String getMename() {
        return mename;
    }

    public void setMename(String mename) {
        this.mename = mename;
    }

    public String getMpid() {
        return mpid;
    }

    public void setMpid(String mpid) {
        this.mpid = mpid;
    }

    public String getMcclass() {
        return mcclass;
    }

    public void setMcclass(String mcclass) {
        this.mcclass = mcclass;
    }

    public String getMcflag() {
        return mcflag;
    }

    public void setMcflag(String mcflag) {
        this.mcflag = mcflag;
    }

    public String getMcstatus() {
        return mcstatus;
    }

    public void setMcstatus(String mcstatus) {
        this.mcstatus = mcstatus;
    }

    public String getHscode() {
        return hscode;
    }

    public void setHscode(String hscode) {
        this.hscode = hscode;
    }

    public Date getLastmoddate() {
        return lastmoddate;
    }

    public void setLastmoddate(Date lastmoddate) {
        this.lastmoddate = lastmoddate;
    }

    public String getLastmoder() {
        return lastmoder;
    }

    public void setLastmoder(String lastmoder) {
        this.lastmoder = lastmoder;
    }

    public String getMemo() {
        return memo;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public double getMinzsbtarget() {
        return minzsbtarget;
    }

    public void setMinzsbtarget(double minzsbtarget) {
        this.minzsbtarget = minzsbtarget;
    }

    public double getMaxzsbtarget() {
        return maxzsbtarget;
    }

    public void setMaxzsbtarget(double maxzsbtarget) {
        this.maxzsbtarget = maxzsbtarget;
    }
}
