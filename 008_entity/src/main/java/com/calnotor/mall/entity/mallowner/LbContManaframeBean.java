/*
 * Maps one detail row of a contract to the MongoDB collection lb_contmanaframe through Spring
 * Data's @Document. The row holds a row number under a contract number, a date range, guarantee
 * values, three threshold and rate tiers, a status and last-change details. It joins to its head
 * through contno, the same field LbContMainBean names as MASTER_SLAVE_KEY, and a row is identified
 * by the pair of row number and contract number. There is no logic beyond plain getters and
 * setters.
 */
package com.calnotor.mall.entity.mallowner;

import com.calnotor.ocp.common.billservice.BillAbstractBean;

import java.util.Date;
import java.util.Map;

import org.springframework.data.mongodb.core.mapping.Document;

/**
 * '合同明细'
 *
 */
@Document(collection = "lb_contmanaframe")
public class LbContManaframeBean  extends BillAbstractBean {
    /**
     * Java serialization compares this value when reading stored instances; changing it breaks
     * reading instances written under the old value.
     */
    private static final long serialVersionUID = 1L;
    final static String ID_KEY = "ph_key";
    /**
     * A single comma-joined string, not two elements, naming rowno and contno as the identifying
     * pair; readers must split it on commas, and renaming either field leaves it stale.
     */
    final static String UNIQUE_KEYS[] = {"rowno,contno"};
    /**
     * Final and null, so it never holds entries; readers must expect null.
     */
    final static Map<String, Object> DEPENDENCY = null;
    final static String MASTER_SLAVE_KEY = "contno";

    /**
     * A primitive int, so a row never given a number reads 0, and two such rows under the same
     * contno then share the key pair (0, contno).
     */
    private int rowno;

    /**
     * '租约编号'
     */
    private String contno;

    /**
     * '扣款类型'
     */
    private String muid;

    /**
     * '组商编码'
     */
    private String lbspid;

    /**
     * '开始日期'
     */
    private Date sdate;

    /**
     * '结束日期'
     */
    private Date edate;

    /**
     * '返点方式'
     */
    private String lbcmfzfs;

    /**
     * '保底比例/基准'
     */
    private double lbcmbdbl;

    /**
     * '保底金额/累计'
     */
    private double lbcmbdje;

    /**
     * 最低保底金额
     */
    private double lbcmbdcebl;
    /**
     * '第一档出帐金额'
     */
    private double cbsum1;

    /**
     * '第二档出帐金额'
     */
    private double cbsum2;

    /**
     * '第三档出帐金额'
     */
    private double cbsum3;

    /**
     * '第一档扣率'
     */
    private double cbrate1;

    /**
     * '第二档扣率'
     */
    private double cbrate2;

    /**
     * '第三档扣率'
     */
    private double cbrate3;

    /**
     * '返点说明'
     */
    private String lbcmmemo;

    /**
     * '首次结算日期'
     */
    private Date lbcmscjsrq;

    /**
     * '状态'
     */
    private String lbcmstatus;

    /**
     * '最后更新人'
     */
    private String lastmoder;

    /**
     * '最后更新人'
     */
    private String lastmoder_name;
    /**
     * '最后更新时间'
     */
    private Date lastmoddate;

    public int getRowno() {
        return rowno;
    }

    public void setRowno(int rowno) {
        this.rowno = rowno;
    }

    public String getContno() {
        return contno;
    }

    public void setContno(String contno) {
        this.contno = contno;
    }

    public String getMuid() {
        return muid;
    }

    public void setMuid(String muid) {
        this.muid = muid;
    }

    public String getLbspid() {
        return lbspid;
    }

    public void setLbspid(String lbspid) {
        this.lbspid = lbspid;
    }

    public Date getSdate() {
        return sdate;
    }

    /**
     * The setter stores the given Date as is; nothing checks that sdate comes before edate, so a
     * reversed range is kept unchanged.
     */
    public void setSdate(Date sdate) {
        this.sdate = sdate;
    }

    public Date getEdate() {
        return edate;
    }

    public void setEdate(Date edate) {
        this.edate = edate;
    }

    public String getLbcmfzfs() {
        return lbcmfzfs;
    }

    public void setLbcmfzfs(String lbcmfzfs) {
        this.lbcmfzfs = lbcmfzfs;
    }

    public double getLbcmbdbl() {
        return lbcmbdbl;
    }

    public void setLbcmbdbl(double lbcmbdbl) {
        this.lbcmbdbl = lbcmbdbl;
    }

    public double getLbcmbdje() {
        return lbcmbdje;
    }

    public void setLbcmbdje(double lbcmbdje) {
        this.lbcmbdje = lbcmbdje;
    }

    /**
     * Independent of lbcmbdbl and lbcmbdje; no setter here relates the minimum to them.
     */
    public double getLbcmbdcebl() {
        return lbcmbdcebl;
    }

    public void setLbcmbdcebl(double lbcmbdcebl) {
        this.lbcmbdcebl = lbcmbdcebl;
    }

    /**
     * The three tiers are separate fields with no ordering check, so cbsum2, for example, may be
     * set below cbsum1 and is stored as given.
     */
    public double getCbsum1() {
        return cbsum1;
    }

    public void setCbsum1(double cbsum1) {
        this.cbsum1 = cbsum1;
    }

    public double getCbsum2() {
        return cbsum2;
    }

    public void setCbsum2(double cbsum2) {
        this.cbsum2 = cbsum2;
    }

    public double getCbsum3() {
        return cbsum3;
    }

    public void setCbsum3(double cbsum3) {
        this.cbsum3 = cbsum3;
    }

    public double getCbrate1() {
        return cbrate1;
    }

    public void setCbrate1(double cbrate1) {
        this.cbrate1 = cbrate1;
    }

    public double getCbrate2() {
        return cbrate2;
    }

    public void setCbrate2(double cbrate2) {
        this.cbrate2 = cbrate2;
    }

    public double getCbrate3() {
        return cbrate3;
    }

    public void setCbrate3(double cbrate3) {
        this.cbrate3 = cbrate3;
    }

    public String getLbcmmemo() {
        return lbcmmemo;
    }

    public void setLbcmmemo(String lbcmmemo) {
        this.lbcmmemo = lbcmmemo;
    }

    public Date getLbcmscjsrq() {
        return lbcmscjsrq;
    }

    public void setLbcmscjsrq(Date lbcmscjsrq) {
        this.lbcmscjsrq = lbcmscjsrq;
    }

    public String getLbcmstatus() {
        return lbcmstatus;
    }

    public void setLbcmstatus(String lbcmstatus) {
        this.lbcmstatus = lbcmstatus;
    }

    public String getLastmoder() {
        return lastmoder;
    }

    public void setLastmoder(String lastmoder) {
        this.lastmoder = lastmoder;
    }

    /**
     * Set separately from lastmoder; nothing here keeps the two in step.
     */
    public String getLastmoder_name() {
        return lastmoder_name;
    }

    public void setLastmoder_name(String lastmoder_name) {
        this.lastmoder_name = lastmoder_name;
    }

    /**
     * Returns the stored Date object itself, so mutating the result changes this row's timestamp.
     */
    public Date getLastmoddate() {
        return lastmoddate;
    }

    public void setLastmoddate(Date lastmoddate) {
        this.lastmoddate = lastmoddate;
    }
}
