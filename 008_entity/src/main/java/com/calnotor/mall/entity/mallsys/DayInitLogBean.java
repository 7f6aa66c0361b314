/*
 * Maps one execution log entry to the MongoDB collection dayinitlog. Each entry holds the start
 * and end time, elapsed time, result flag and error message, the task number, name and procedure
 * that ran, and the ent_id it belongs to.
 */
package com.calnotor.mall.entity.mallsys;

import java.util.Date;

import org.springframework.data.mongodb.core.mapping.Document;

@Document(collection = "dayinitlog")
public class DayInitLogBean  {
    Date sdate;// 开始时间
    Date edate;// 结束时间
    /**
     * etime is stored as given; nothing in this class derives it from sdate and edate.
     */
    double etime;// 执行时间
    String eflag;// 执行结果
    String emsg;// 异常信息
    double eno;// 任务行号
    String ename;// 任务名
    String epro;// 过程名
    long ent_id;// 帐套号

    public long getEnt_id() {
        return ent_id;
    }

    public void setEnt_id(long ent_id) {
        this.ent_id = ent_id;
    }

    public Date getSdate() {
        return sdate;
    }

    public void setSdate(Date sdate) {
        this.sdate = sdate;
    }

    public Date getEdate() {
        return edate;
    }

    public void setEdate(Date edate) {
        this.edate = edate;
    }

    public double getEtime() {
        return etime;
    }

    public void setEtime(double etime) {
        this.etime = etime;
    }

    public String getEflag() {
        return eflag;
    }

    public void setEflag(String eflag) {
        this.eflag = eflag;
    }

    public String getEmsg() {
        return emsg;
    }

    public void setEmsg(String emsg) {
        this.emsg = emsg;
    }

    public double getEno() {
        return eno;
    }

    public void setEno(double eno) {
        this.eno = eno;
    }

    public String getEname() {
        return ename;
    }

    public void setEname(String ename) {
        this.ename = ename;
    }

    public String getEpro() {
        return epro;
    }

    public void setEpro(String epro) {
        this.epro = epro;
    }

}
