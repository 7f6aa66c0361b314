/*
 * Maps one scheduled daily task to the MongoDB collection dayinitconfig. It records which
 * procedure to run, how often, whether the task is enabled and for which market and service, plus
 * the outcome of its last run. Its task number, name and procedure line up with eno, ename and
 * epro in DayInitLogBean, whose fields describe a single run.
 */
package com.calnotor.mall.entity.mallsys;

import com.calnotor.ocp.common.billservice.BillAbstractBean;

import java.util.Date;

import org.springframework.data.mongodb.core.mapping.Document;

@Document(collection = "dayinitconfig")
public class DayInitConfigBean extends BillAbstractBean {
    private static final long serialVersionUID = -8947555670869784159L;
    static final String ID_KEY = "ph_key";
    /**
     * A single array entry whose text names two fields, ent_id and execno, separated by a comma;
     * ent_id is not declared in this class.
     */
    static final String[] UNIQUE_KEYS = { "ent_id,execno" };

    /**
     * These fields have package access, so other classes in com.calnotor.mall.entity.mallsys can
     * read and write them directly without the accessors; execno is a double and defaults to 0.0.
     */
    double execno;// 任务行号
    String execname;// 任务名
    String proname;// 过程名
    String datetype;// 执行周期
    String execflag;// 工作标志
    Date lastdate;// 上次执行时间
    String lastexecflag;// 上次执行结果
    String lastmsg;// 上次执行异常信息
    String ismarket;// 是否运行在市场
    String market;// 市场编码
    String srvname;// 服务名

    public double getExecno() {
        return execno;
    }

    public void setExecno(double execno) {
        this.execno = execno;
    }

    public String getExecname() {
        return execname;
    }

    public void setExecname(String execname) {
        this.execname = execname;
    }

    public String getProname() {
        return proname;
    }

    public void setProname(String proname) {
        this.proname = proname;
    }

    public String getDatetype() {
        return datetype;
    }

    public void setDatetype(String datetype) {
        this.datetype = datetype;
    }

    public String getExecflag() {
        return execflag;
    }

    public void setExecflag(String execflag) {
        this.execflag = execflag;
    }

    public Date getLastdate() {
        return lastdate;
    }

    public void setLastdate(Date lastdate) {
        this.lastdate = lastdate;
    }

    public String getLastexecflag() {
        return lastexecflag;
    }

    public void setLastexecflag(String lastexecflag) {
        this.lastexecflag = lastexecflag;
    }

    public String getLastmsg() {
        return lastmsg;
    }

    public void setLastmsg(String lastmsg) {
        this.lastmsg = lastmsg;
    }

    public String getIsmarket() {
        return ismarket;
    }

    public void setIsmarket(String ismarket) {
        this.ismarket = ismarket;
    }

    public String getMarket() {
        return market;
    }

    public void setMarket(String market) {
        this.market = market;
    }

    public String getSrvname() {
        return srvname;
    }

    public void setSrvname(String srvname) {
        this.srvname = srvname;
    }

}
