package com.calnotor.mall.entity.mallowner;

import com.calnotor.ocp.common.billservice.BillAbstractBean;

import java.util.Date;
import java.util.Map;

import org.springframework.data.mongodb.core.mapping.Document;

/**
 * <P>
 * 文件名称:LbSupSettleDetBean.java
 * </p>
 * <p>
 * 文件描述: 联保费用结算单明细
 * </p>
 */
@Document(collection = "lb_supsettledet")
public class LbSupSettleDetBean extends BillAbstractBean {
    /**
     * The value is fixed so that earlier serialized instances stay readable after recompiling.
     * Changing it breaks their deserialization.
     */
    private static final long serialVersionUID = 1L;

    /** NO.2 ID_KEY : 必填,主键,对应表的唯一主键字段  **/
    final static String ID_KEY = "ph_key";

    /**
     * NO.3 UNIQUE_KEYS: 必填,唯一性字段
     * 1.支持单个字段或多个字段组合
     * 2.多个字段使用","分隔
     */
    final static String[] UNIQUE_KEYS = {
        "billno,rowno"
    };

    /**
     * NO.4 DEPENDENCY: 可空
     * 1.依赖处理
     * 2.key为field,value为依赖表
     */
    final static Map<String, Object> DEPENDENCY = null;

    /** NO.5 MASTER_SLAVE_KEY: 可空,主从表的关联字段 */
    final static String MASTER_SLAVE_KEY = "billno";

    /** 单号 */
    private String billno;

    /** 行号 */
    private int rowno;

    /** 业主 */
    private String muid;

    /** 店铺 */
    private String spid;

    /** 联保体号 */
    private String bpool;

    /** 联保协议 */
    private String contno;

    /** 开始时间 */
    private Date sdate;

    /** 结束时间 */
    private Date edate;

    /** 应收费用因子 */
    private double amount;

    /** 调整金额 */
    private double tzje;

    /** 余额 */
    private double ye;

    /** 科目编号 */
    private String cccode;

    /** 费用标志 */
    private String fybz;

    /** 是否按月 */
    private String isadw;

    /** 计算行号 */
    private double calcrowno;

    /** 应结金额 */
    private double yjje;

    /** 科目类型 */
    private String cctype;

    /** memo */
    private String memo;
    /**
     * <p>方法名称：LbSupSettleDetBean|getBillno描述：单号</p>
     * 
     * @return String
     */
    public String getBillno() {
        // billno is the master-slave link to the settlement head and also the first unique-key
        // field. Changing it moves the row to another bill.
        return billno;
    }

    /**
     * <p>方法名称：LbSupSettleDetBean|setBillno描述：单号</p>
     * 
     * @param billno
     */
    public void setBillno(String billno) {
        this.billno = billno;
    }

    /**
     * <p>方法名称：LbSupSettleDetBean|getRowno描述：行号</p>
     * 
     * @return int
     */
    public int getRowno() {
        // rowno is a primitive int that starts at 0. Each row of one bill needs its own number,
        // because two rows left at 0 collide on billno,rowno.
        return rowno;
    }

    /**
     * <p>方法名称：LbSupSettleDetBean|setRowno描述：行号</p>
     * 
     * @param rowno
     */
    public void setRowno(int rowno) {
        this.rowno = rowno;
    }
    /**
     * <p>方法名称：LbSupSettleDetBean|getMuid描述：业主</p>
     * 
     * @return String
     */
    public String getMuid() {
        return muid;
    }

    /**
     * <p>方法名称：LbSupSettleDetBean|setMuid描述：业主</p>
     * 
     * @param muid
     */
    public void setMuid(String muid) {
        this.muid = muid;
    }

    /**
     * <p>方法名称：LbSupSettleDetBean|getSpid描述：店铺</p>
     * 
     * @return String
     */
    public String getSpid() {
        return spid;
    }

    /**
     * <p>方法名称：LbSupSettleDetBean|setSpid描述：店铺</p>
     * 
     * @param spid
     */
    public void setSpid(String spid) {
        this.spid = spid;
    }

    /**
     * <p>方法名称：LbSupSettleDetBean|getBpool描述：联保体号</p>
     * 
     * @return String
     */
    public String getBpool() {
        return bpool;
    }

    /**
     * <p>方法名称：LbSupSettleDetBean|setBpool描述：联保体号</p>
     * 
     * @param bpool
     */
    public void setBpool(String bpool) {
        this.bpool = bpool;
    }

    /**
     * <p>方法名称：LbSupSettleDetBean|getContno描述：联保协议</p>
     * 
     * @return String
     */
    public String getContno() {
        return contno;
    }

    /**
     * <p>方法名称：LbSupSettleDetBean|setContno描述：联保协议</p>
     * 
     * @param contno
     */
    public void setContno(String contno) {
        this.contno = contno;
    }

    /**
     * <p>方法名称：LbSupSettleDetBean|getSdate描述：开始时间</p>
     * 
     * @return Date
     */
    public Date getSdate() {
        return sdate;
    }

    /**
     * <p>方法名称：LbSupSettleDetBean|setSdate描述：开始时间</p>
     * 
     * @param sdate
     */
    public void setSdate(Date sdate) {
        // sdate is stored as given, with no check that it comes before edate. The getter returns
        // the same Date object, not a copy.
        this.sdate = sdate;
    }

    /**
     * <p>方法名称：LbSupSettleDetBean|getEdate描述：结束时间</p>
     * 
     * @return Date
     */
    public Date getEdate() {
        return edate;
    }

    /**
     * <p>方法名称：LbSupSettleDetBean|setEdate描述：结束时间</p>
     * 
     * @param edate
     */
    public void setEdate(Date edate) {
        this.edate = edate;
    }

    /**
     * <p>方法名称：LbSupSettleDetBean|getAmount描述：应收费用因子</p>
     * 
     * @return double
     */
    public double getAmount() {
        return amount;
    }

    /**
     * <p>方法名称：LbSupSettleDetBean|setAmount描述：应收费用因子</p>
     * 
     * @param amount
     */
    public void setAmount(double amount) {
        // amount, tzje, ye and yjje are set independently, and no setter recomputes another. For
        // example, amount 1000 with tzje -50 does not by itself produce yjje 950.
        this.amount = amount;
    }

    /**
     * <p>方法名称：LbSupSettleDetBean|getTzje描述：调整金额</p>
     * 
     * @return double
     */
    public double getTzje() {
        return tzje;
    }

    /**
     * <p>方法名称：LbSupSettleDetBean|setTzje描述：调整金额</p>
     * 
     * @param tzje
     */
    public void setTzje(double tzje) {
        this.tzje = tzje;
    }

    /**
     * <p>方法名称：LbSupSettleDetBean|getYe描述：余额</p>
     * 
     * @return double
     */
    public double getYe() {
        return ye;
    }

    /**
     * <p>方法名称：LbSupSettleDetBean|setYe描述：余额</p>
     * 
     * @param ye
     */
    public void setYe(double ye) {
        this.ye = ye;
    }

    /**
     * <p>方法名称：LbSupSettleDetBean|getCccode描述：科目编号</p>
     * 
     * @return String
     */
    public String getCccode() {
        return cccode;
    }

    /**
     * <p>方法名称：LbSupSettleDetBean|setCccode描述：科目编号</p>
     * 
     * @param cccode
     */
    public void setCccode(String cccode) {
        this.cccode = cccode;
    }

    /**
     * <p>方法名称：LbSupSettleDetBean|getFybz描述：费用标志</p>
     * 
     * @return String
     */
    public String getFybz() {
        return fybz;
    }

    /**
     * <p>方法名称：LbSupSettleDetBean|setFybz描述：费用标志</p>
     * 
     * @param fybz
     */
    public void setFybz(String fybz) {
        this.fybz = fybz;
    }

    /**
     * <p>方法名称：LbSupSettleDetBean|getIsadw描述：是否按月</p>
     * 
     * @return String
     */
    public String getIsadw() {
        return isadw;
    }

    /**
     * <p>方法名称：LbSupSettleDetBean|setIsadw描述：是否按月</p>
     * 
     * @param isadw
     */
    public void setIsadw(String isadw) {
        this.isadw = isadw;
    }

    /**
     * <p>方法名称：LbSupSettleDetBean|getCalcrowno描述：计算行号</p>
     * 
     * @return double
     */
    public double getCalcrowno() {
        // calcrowno is a double, separate from the int rowno that forms the key. Changing it does
        // not affect row identity.
        return calcrowno;
    }

    /**
     * <p>方法名称：LbSupSettleDetBean|setCalcrowno描述：计算行号</p>
     * 
     * @param calcrowno
     */
    public void setCalcrowno(double calcrowno) {
        this.calcrowno = calcrowno;
    }

    /**
     * <p>方法名称：LbSupSettleDetBean|getYjje描述：应结金额</p>
     * 
     * @return double
     */
    public double getYjje() {
        return yjje;
    }

    /**
     * <p>方法名称：LbSupSettleDetBean|setYjje描述：应结金额</p>
     * 
     * @param yjje
     */
    public void setYjje(double yjje) {
        this.yjje = yjje;
    }

    /**
     * <p>方法名称：LbSupSettleDetBean|getCctype描述：科目类型</p>
     * 
     * @return String
     */
    public String getCctype() {
        return cctype;
    }

    /**
     * <p>方法名称：LbSupSettleDetBean|setCctype描述：科目类型</p>
     * 
     * @param cctype
     */
    public void setCctype(String cctype) {
        // cctype and cccode are independent strings. Nothing here keeps them consistent with each
        // other.
        this.cctype = cctype;
    }

    /**
     * <p>方法名称：LbSupSettleDetBean|getMemo描述：memo</p>
     * 
     * @return String
     */
    public String getMemo() {
        return memo;
    }

    /**
     * <p>方法名称：LbSupSettleDetBean|setMemo描述：memo</p>
     * 
     * @param memo
     */
    public void setMemo(String memo) {
        this.memo = memo;
    }

}
