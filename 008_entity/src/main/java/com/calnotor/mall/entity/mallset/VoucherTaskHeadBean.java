/*
 * Maps one voucher task header to the MongoDB collection vouchertaskhead. It holds the run state
 * of the task (status, type, generation mode, message), its date windows and an ERP voucher count.
 * Detail rows are carried with the header only in memory. The list that holds them is excluded
 * from persistence, so those rows are never written into the header document.
 */
package com.calnotor.mall.entity.mallset;

import com.calnotor.ocp.common.billservice.BillAbstractHeadBean;

import java.util.Date;
import java.util.List;
import java.util.Map;

import org.springframework.data.annotation.Transient;
import org.springframework.data.mongodb.core.mapping.Document;

@Document(collection = "vouchertaskhead")
public class VoucherTaskHeadBean extends BillAbstractHeadBean {
    private static final long serialVersionUID = 1L;
    /**
     * Spring Data never maps static fields, so these key settings are not stored in any document;
     * billno is named both as the unique key and as MASTER_SLAVE_KEY.
     */
    static final String ID_KEY = "ph_key";
    static final String[] UNIQUE_KEYS = {"billno"};
    static final Map<String, Object> DEPENDENCY = null;
    static final String MASTER_SLAVE_KEY = "billno";

    private String                       execstatus;      //执行状态
    private String                       ztid;            //专题编号
    private String                       genmode;         //生成方式
    private Date                         pzsdate;         //凭证开始日期
    private Date                         execsdate;       //执行开始时间
    private Date                         exceedate;       //执行结束时间
    private String                       exectype;        //执行类型
    private String                       errmsg;          //执行消息
    private Date                         pzedate;         //执行凭证开始日期
    private Date                         exedate;         //最后工作时间
    /**
     * A primitive double, so an unset count reads as 0.0 rather than null, unlike the Date fields,
     * which stay null until set.
     */
    private double                       fnum;            //ERP凭证次数
    @Transient
    private List<VoucherTaskDetailBean>  vouchertaskdetail;  //手工传票设置从表


    /**
     * Returns the field reference itself, so changes made through the returned list are seen by
     * this header.
     */
    public List<VoucherTaskDetailBean> getVouchertaskdetail() {
        return vouchertaskdetail;
    }

    public void setVouchertaskdetail(List<VoucherTaskDetailBean> vouchertaskdetail) {
        this.vouchertaskdetail = vouchertaskdetail;
    }

    public String getExecstatus() {
        return execstatus;
    }

    public void setExecstatus(String execstatus) {
        this.execstatus = execstatus;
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

    public Date getPzsdate() {
        return pzsdate;
    }

    public void setPzsdate(Date pzsdate) {
        this.pzsdate = pzsdate;
    }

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

    public Date getPzedate() {
        return pzedate;
    }

    public void setPzedate(Date pzedate) {
        this.pzedate = pzedate;
    }

    public Date getExedate() {
        return exedate;
    }

    public void setExedate(Date exedate) {
        this.exedate = exedate;
    }

    public double getFnum() {
        return fnum;
    }

    public void setFnum(double fnum) {
        this.fnum = fnum;
    }

}
