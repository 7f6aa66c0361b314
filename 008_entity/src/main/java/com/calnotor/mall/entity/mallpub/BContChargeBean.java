/*
 * Holds one fee detail row of a contract in the MongoDB collection bcontcharge, mapped by Spring
 * Data's @Document and built on BillAbstractBean. It has no logic of its own: each private field
 * is read and written unchanged through a getter and setter. Each row belongs to a bill by billno
 * and is numbered by browno. A row records a fee item code, its date range and amount, and an
 * index value with low and peak figures.
 */
package com.calnotor.mall.entity.mallpub;

import com.calnotor.ocp.common.billservice.BillAbstractBean;
import com.calnotor.omd.storage.Virtual;

import java.util.Date;
import java.util.Map;

import org.springframework.data.mongodb.core.mapping.Document;

/**
 * 合同编码费用明细表
 *
 */
@Document(collection = "bcontcharge")
public class BContChargeBean extends BillAbstractBean {
    /**
     * Changing this value breaks the reading of earlier serialized instances, if the superclass
     * makes this class Serializable.
     */
    private static final long serialVersionUID = 1L;

    // 单据编码不允许修改
    static final String ID_KEY = "ph_key";

    // 多字段组合数据唯一KEY，添加和更新数据时进行数据认证
    static final String[] UNIQUE_KEYS = new String[] { "billno,browno" };

    // 需要依赖其他模块数据的单据，在模块单据保存时会自动认证模块数据
    static final Map<String, Object> DEPENDENCY = null;

    // 主从表关联字段KEY，非主从表单据则忽略该标识
    static final String MASTER_SLAVE_KEY = "billno";

    // 主键配置信息
    private long uph_key;

    // 单据编码
    private String billno;

    // 单据行号
    private int browno;

    // 契约编号
    private String contno;

    // 系统编号
    private String muid;

    // 公司简称
    private String spid;

    @Virtual
    private String spid_name;

    // 项目代码
    private String cccode;

    @Virtual
    private String cccode_name;

    // 费用类型
    private String ccdeftype;

    // 申请方式.0:自动,1:手动
    private String sqmode;

    // 开始日期
    private Date ccsdate;

    // 结束日期
    private Date ccedate;

    // 金额
    private double ccamount;

    // 1、原始单据不可修改
    private String modflag;

    // 申请日期
    private Date sqdate;

    // 可否从账扣
    private String isaccountbuckle;

    // 电价指标值
    private double indexvalue;

    // 指标低谷值
    private double bottomvalues;

    // 指标高峰值
    private double peakvalues;

    public long getUph_key() {
        return uph_key;
    }

    public void setUph_key(long uph_key) {
        this.uph_key = uph_key;
    }

    public String getBillno() {
        return billno;
    }

    public void setBillno(String billno) {
        this.billno = billno;
    }

    public int getBrowno() {
        return browno;
    }

    public void setBrowno(int browno) {
        this.browno = browno;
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

    public String getSpid() {
        return spid;
    }

    public void setSpid(String spid) {
        this.spid = spid;
    }

    public String getCccode() {
        return cccode;
    }

    public void setCccode(String cccode) {
        this.cccode = cccode;
    }

    public String getSqmode() {
        return sqmode;
    }

    /**
     * Stores any string. The note's "0" for automatic and "1" for manual are not enforced, so null
     * or other codes are accepted.
     */
    public void setSqmode(String sqmode) {
        this.sqmode = sqmode;
    }

    public Date getCcsdate() {
        return ccsdate;
    }

    /**
     * Keeps the caller's Date by reference with no check against ccedate or sqdate, so later
     * changes to that object show up here.
     */
    public void setCcsdate(Date ccsdate) {
        this.ccsdate = ccsdate;
    }

    public Date getCcedate() {
        return ccedate;
    }

    public void setCcedate(Date ccedate) {
        this.ccedate = ccedate;
    }

    /**
     * A primitive double, so an unset amount reads 0.0. Sums of such amounts carry binary
     * rounding; for example, 0.1 + 0.2 gives 0.30000000000000004.
     */
    public double getCcamount() {
        return ccamount;
    }

    public void setCcamount(double ccamount) {
        this.ccamount = ccamount;
    }

    public String getModflag() {
        return modflag;
    }

    public void setModflag(String modflag) {
        this.modflag = modflag;
    }

    public Date getSqdate() {
        return sqdate;
    }

    public void setSqdate(Date sqdate) {
        this.sqdate = sqdate;
    }

    public String getIsaccountbuckle() {
        return isaccountbuckle;
    }

    public void setIsaccountbuckle(String isaccountbuckle) {
        this.isaccountbuckle = isaccountbuckle;
    }

    public double getIndexvalue() {
        return indexvalue;
    }

    public void setIndexvalue(double indexvalue) {
        this.indexvalue = indexvalue;
    }

    /**
     * Low and peak values are separate fields. Nothing here requires bottomvalues to stay at or
     * below peakvalues, or relates either one to indexvalue.
     */
    public double getBottomvalues() {
        return bottomvalues;
    }

    public void setBottomvalues(double bottomvalues) {
        this.bottomvalues = bottomvalues;
    }

    public double getPeakvalues() {
        return peakvalues;
    }

    public void setPeakvalues(double peakvalues) {
        this.peakvalues = peakvalues;
    }

    public String getSpid_name() {
        return spid_name;
    }

    public void setSpid_name(String spid_name) {
        this.spid_name = spid_name;
    }

    public String getCccode_name() {
        return cccode_name;
    }

    public void setCccode_name(String cccode_name) {
        this.cccode_name = cccode_name;
    }

    /**
     * The fee type is a free string that this class ties to neither cccode nor sqmode.
     */
    public String getCcdeftype() {
        return ccdeftype;
    }

    public void setCcdeftype(String ccdeftype) {
        this.ccdeftype = ccdeftype;
    }
}
