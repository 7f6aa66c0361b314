/*
 * Maps a document of the MongoDB collection vouchertaskhead onto a Spring Data entity extending
 * BillAbstractHeadBean, the head of a voucher task. UNIQUE_KEYS and MASTER_SLAVE_KEY both name
 * billno, and VoucherTaskDetailBean uses the same MASTER_SLAVE_KEY value. The detail rows ride
 * along in a @Transient list, so they are not embedded in the head document; VoucherTaskDetailBean
 * maps them to its own collection.
 */
package com.calnotor.mall.work.entity.voucher;

import com.calnotor.ocp.common.billservice.BillAbstractHeadBean;

import java.util.Date;
import java.util.List;
import java.util.Map;

import javax.validation.constraints.Min;

import org.springframework.data.annotation.Transient;
import org.springframework.data.mongodb.core.mapping.Document;

/**
 * 描述：自动凭证生成任务头
 */
@Document(collection = "vouchertaskhead")
public class VoucherTaskHeadBean extends BillAbstractHeadBean {

    private static final long serialVersionUID = 245613707919484911L;
    static final String ID_KEY = "ph_key";
    static final String[] UNIQUE_KEYS = { "billno" };
    static final Map<String, Object> DEPENDENCY = null;
    static final String MASTER_SLAVE_KEY = "billno";

    @Min(1)
    private long ph_key;// 自身主键
    private String ztid; // 账套id
    private String genmode; // 生成方式
    /**
     * Dates here are java.util.Date, unlike the java.sql.Date in CwzzVoucherBean, and the class
     * enforces no order between any start and end date.
     */
    private Date pzsdate;
    private Date execsdate; // 执行开始日期
    private Date exceedate; // 执行结束日期
    private String execstatus; // 执行状态
    private String exectype; // 执行方式
    private String errmsg;
    private Date pzedate;
    private Date exedate;
    /**
     * A String here, whereas CwzzVoucherBean stores its fnum as a long.
     */
    private String fnum;

    /**
     * Package-private and not persisted; a head holds details only once code sets this list.
     */
    @Transient
    List<VoucherTaskDetailBean> vouchertaskdetail;

    public List<VoucherTaskDetailBean> getVouchertaskdetail() {
        return vouchertaskdetail;
    }

    /**
     * Keeps the list reference as passed, without copying, so later changes to that list show in
     * this bean.
     */
    public void setVouchertaskdetail(List<VoucherTaskDetailBean> vouchertaskdetail) {
        this.vouchertaskdetail = vouchertaskdetail;
    }

    public long getPh_key() {
        return ph_key;
    }

    public void setPh_key(long ph_key) {
        this.ph_key = ph_key;
    }

    public String getZtid() {
        return ztid;
    }

    public void setZtid(String ztid) {
        this.ztid = ztid;
    }

    public String getGenmode() {
        return genmode;
    }

    public void setGenmode(String genmode) {
        this.genmode = genmode;
    }

    /**
     * Returns the stored Date object itself, so a caller that mutates it changes this bean.
     */
    public Date getExecsdate() {
        return execsdate;
    }

    public void setExecsdate(Date execsdate) {
        this.execsdate = execsdate;
    }

    public Date getExceedate() {
        return exceedate;
    }

    public void setExceedate(Date exceedate) {
        this.exceedate = exceedate;
    }

    public String getExectype() {
        return exectype;
    }

    public void setExectype(String exectype) {
        this.exectype = exectype;
    }

    public String getErrmsg() {
        return errmsg;
    }

    public void setErrmsg(String errmsg) {
        this.errmsg = errmsg;
    }

    public Date getExedate() {
        return exedate;
    }

    public void setExedate(Date exedate) {
        this.exedate = exedate;
    }

    public Date getPzedate() {
        return pzedate;
    }

    public void setPzedate(Date pzedate) {
        this.pzedate = pzedate;
    }

    public Date getPzsdate() {
        return pzsdate;
    }

    public void setPzsdate(Date pzsdate) {
        this.pzsdate = pzsdate;
    }

    public String getExecstatus() {
        return execstatus;
    }

    public void setExecstatus(String execstatus) {
        this.execstatus = execstatus;
    }

    public String getFnum() {
        return fnum;
    }

    public void setFnum(String fnum) {
        this.fnum = fnum;
    }

}
