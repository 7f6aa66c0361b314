/*
 * Holds the header of a payment bill that Spring Data's @Document maps to the MongoDB collection
 * lb_supsettlepayhead, together with an in-memory list of LbSupSettlePayDetBean rows. @Transient
 * keeps that list out of the stored document, so a header read back from MongoDB has it null until
 * a caller fills it. The rows are stored separately and share the billno link field that both
 * classes name as MASTER_SLAVE_KEY. The header is unique on billno alone, and its rows on billno
 * plus rowno. Every accessor stores or returns its own field unchanged, with no checks or derived
 * values.
 */
package com.calnotor.mall.entity.mallowner;

import com.calnotor.ocp.common.billservice.BillAbstractHeadBean;

import java.util.Date;
import java.util.List;
import java.util.Map;

import org.springframework.data.annotation.Transient;
import org.springframework.data.mongodb.core.mapping.Document;

/**
 * <P>
 * 文件名称:LbSupSettlePayHeadBean.java
 * </p>
 */
@Document(collection = "lb_supsettlepayhead")
public class LbSupSettlePayHeadBean extends BillAbstractHeadBean {
    /**
     * Fixed serialization version; changing it stops earlier serialized instances from loading.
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
        "billno"
    };

    /**
     * NO.4 DEPENDENCY: 可空
     * 1.依赖处理
     * 2.key为field,value为依赖表
     */
    final static Map<String, Object> DEPENDENCY = null;

    /** NO.5 MASTER_SLAVE_KEY: 可空,主从表的关联字段 */
    final static String MASTER_SLAVE_KEY = "billno";

    /** 单据类型 */
    private String billtype;

    /** 公司 */
    private String muid;

    /** 出租方 */
    private String ownerid;

    /** 汇款按额 */
    private double money;

    /** 大些金额 */
    private String moneyupper;

    /** 本次支付 */
    private double bczf;

    /** 币种 */
    private String bz;

    /** 开户行 */
    private String bank;

    /** 账号 */
    private String accntno;

    /** 要求付款日期 */
    private Date paydate;

    /** sphn1 */
    private double sphn1;
    /**
     * Second numeric slot beside sphn1; it is a primitive double that reads 0.0 until set.
     */
    private double sphn2;
    /**
     * Third numeric slot, with the same rules as sphn1 and sphn2.
     */
    private double sphn3;

    /** sphvc1 */
    private String sphvc1;
    /**
     * Second text slot beside sphvc1; it is null until set and is stored as given.
     */
    private String sphvc2;
    /**
     * Third text slot, with the same rules as sphvc1 and sphvc2.
     */
    private String sphvc3;

    /** memo */
    private String memo;

    /** 联保体 */
    private String lbspid;

    /** 业主类型 */
    private String ownertype;

    /** 合同号 */
    private String contno;

    /** 审核人 */
    private String auditor_name;

    /** skr */
    private String skr;

    /** 联保费用付款单明细 */
    @Transient
    private List<LbSupSettlePayDetBean> lb_supsettlepaydet;

    /**
     * <p>
     * 方法名称：LbSupSettlePayHeadBean |getLb_supsettlepaydet描述：联保费用付款单明细
     * </p>
     * 
     * @return List<LbSupSettlePayDetBean>
     */
    public List<LbSupSettlePayDetBean> getLb_supsettlepaydet() {
        // Returns the held list itself, not a copy, so adding or removing rows through it changes
        // this header's details. It is null on a new instance and on a header loaded from MongoDB
        // until it is set.
        return lb_supsettlepaydet;
    }

    /**
     * <p>
     * 方法名称：LbSupSettlePayHeadBean |setLb_supsettlepaydet描述：联保费用付款单明细
     * </p>
     * 
     * @param lb_supsettlepaydet
     */
    public void setLb_supsettlepaydet(List<LbSupSettlePayDetBean> lb_supsettlepaydet) {
        // Stores the caller's list reference without checks and writes nothing into the rows it
        // contains.
        this.lb_supsettlepaydet = lb_supsettlepaydet;
    }

    /**
     * <p>方法名称：LbSupSettlePayHeadBean|getBilltype描述：单据类型</p>
     * 
     * @return String
     */
    public String getBilltype() {
        // billtype is stored as given; this class defines no allowed values.
        return billtype;
    }

    /**
     * <p>方法名称：LbSupSettlePayHeadBean|setBilltype描述：单据类型</p>
     * 
     * @param billtype
     */
    public void setBilltype(String billtype) {
        this.billtype = billtype;
    }

    /**
     * <p>方法名称：LbSupSettlePayHeadBean|getMuid描述：公司</p>
     * 
     * @return String
     */
    public String getMuid() {
        return muid;
    }

    /**
     * <p>方法名称：LbSupSettlePayHeadBean|setMuid描述：公司</p>
     * 
     * @param muid
     */
    public void setMuid(String muid) {
        this.muid = muid;
    }

    /**
     * <p>方法名称：LbSupSettlePayHeadBean|getOwnerid描述：出租方</p>
     * 
     * @return String
     */
    public String getOwnerid() {
        // ownerid is independent of muid and ownertype, and nothing here keeps them consistent.
        return ownerid;
    }

    /**
     * <p>方法名称：LbSupSettlePayHeadBean|setOwnerid描述：出租方</p>
     * 
     * @param ownerid
     */
    public void setOwnerid(String ownerid) {
        this.ownerid = ownerid;
    }

    /**
     * <p>方法名称：LbSupSettlePayHeadBean|getMoney描述：汇款按额</p>
     * 
     * @return double
     */
    public double getMoney() {
        // money is a primitive double that reads 0.0 until set, and its text form moneyupper is
        // not updated from it.
        return money;
    }

    /**
     * <p>方法名称：LbSupSettlePayHeadBean|setMoney描述：汇款按额</p>
     * 
     * @param money
     */
    public void setMoney(double money) {
        this.money = money;
    }

    /**
     * <p>方法名称：LbSupSettlePayHeadBean|getMoneyupper描述：大些金额</p>
     * 
     * @return String
     */
    public String getMoneyupper() {
        return moneyupper;
    }

    /**
     * <p>方法名称：LbSupSettlePayHeadBean|setMoneyupper描述：大些金额</p>
     * 
     * @param moneyupper
     */
    public void setMoneyupper(String moneyupper) {
        // Setting money to 1000.0 leaves this text unchanged, so both setters must be called to
        // keep the two in step.
        this.moneyupper = moneyupper;
    }

    /**
     * <p>方法名称：LbSupSettlePayHeadBean|getBczf描述：本次支付</p>
     * 
     * @return double
     */
    public double getBczf() {
        // bczf is stored apart from money and from the detail rows' amounts; no total or
        // comparison is computed here.
        return bczf;
    }

    /**
     * <p>方法名称：LbSupSettlePayHeadBean|setBczf描述：本次支付</p>
     * 
     * @param bczf
     */
    public void setBczf(double bczf) {
        this.bczf = bczf;
    }

    /**
     * <p>方法名称：LbSupSettlePayHeadBean|getBz描述：币种</p>
     * 
     * @return String
     */
    public String getBz() {
        // bz is a free string, and the double amounts carry no currency of their own, so they are
        // read together with it.
        return bz;
    }

    /**
     * <p>方法名称：LbSupSettlePayHeadBean|setBz描述：币种</p>
     * 
     * @param bz
     */
    public void setBz(String bz) {
        this.bz = bz;
    }

    /**
     * <p>方法名称：LbSupSettlePayHeadBean|getBank描述：开户行</p>
     * 
     * @return String
     */
    public String getBank() {
        return bank;
    }

    /**
     * <p>方法名称：LbSupSettlePayHeadBean|setBank描述：开户行</p>
     * 
     * @param bank
     */
    public void setBank(String bank) {
        this.bank = bank;
    }

    /**
     * <p>方法名称：LbSupSettlePayHeadBean|getAccntno描述：账号</p>
     * 
     * @return String
     */
    public String getAccntno() {
        // The bank and account number are plain strings stored without format checks.
        return accntno;
    }

    /**
     * <p>方法名称：LbSupSettlePayHeadBean|setAccntno描述：账号</p>
     * 
     * @param accntno
     */
    public void setAccntno(String accntno) {
        this.accntno = accntno;
    }

    /**
     * <p>方法名称：LbSupSettlePayHeadBean|getPaydate描述：要求付款日期</p>
     * 
     * @return Date
     */
    public Date getPaydate() {
        // Returns the stored Date itself, so a caller that changes it changes this header's
        // paydate.
        return paydate;
    }

    /**
     * <p>方法名称：LbSupSettlePayHeadBean|setPaydate描述：要求付款日期</p>
     * 
     * @param paydate
     */
    public void setPaydate(Date paydate) {
        this.paydate = paydate;
    }

    /**
     * <p>方法名称：LbSupSettlePayHeadBean|getSphn1描述：sphn1</p>
     * 
     * @return double
     */
    public double getSphn1() {
        // The sphn and sphvc slots have no meaning assigned in this class; each accessor only
        // stores or returns its own field.
        return sphn1;
    }

    /**
     * <p>方法名称：LbSupSettlePayHeadBean|setSphn1描述：sphn1</p>
     * 
     * @param sphn1
     */
    public void setSphn1(double sphn1) {
        this.sphn1 = sphn1;
    }

    /**
     * <p>方法名称：LbSupSettlePayHeadBean|getSphn2描述：sphn2</p>
     * 
     * @return double
     */
    public double getSphn2() {
        return sphn2;
    }

    /**
     * <p>方法名称：LbSupSettlePayHeadBean|setSphn2描述：sphn2</p>
     * 
     * @param sphn2
     */
    public void setSphn2(double sphn2) {
        this.sphn2 = sphn2;
    }

    /**
     * <p>方法名称：LbSupSettlePayHeadBean|getSphn3描述：sphn3</p>
     * 
     * @return double
     */
    public double getSphn3() {
        return sphn3;
    }

    /**
     * <p>方法名称：LbSupSettlePayHeadBean|setSphn3描述：sphn3</p>
     * 
     * @param sphn3
     */
    public void setSphn3(double sphn3) {
        this.sphn3 = sphn3;
    }

    /**
     * <p>方法名称：LbSupSettlePayHeadBean|getSphvc1描述：sphvc1</p>
     * 
     * @return String
     */
    public String getSphvc1() {
        return sphvc1;
    }

    /**
     * <p>方法名称：LbSupSettlePayHeadBean|setSphvc1描述：sphvc1</p>
     * 
     * @param sphvc1
     */
    public void setSphvc1(String sphvc1) {
        this.sphvc1 = sphvc1;
    }

    /**
     * <p>方法名称：LbSupSettlePayHeadBean|getSphvc2描述：sphvc2</p>
     * 
     * @return String
     */
    public String getSphvc2() {
        return sphvc2;
    }

    /**
     * <p>方法名称：LbSupSettlePayHeadBean|setSphvc2描述：sphvc2</p>
     * 
     * @param sphvc2
     */
    public void setSphvc2(String sphvc2) {
        this.sphvc2 = sphvc2;
    }

    /**
     * <p>方法名称：LbSupSettlePayHeadBean|getSphvc3描述：sphvc3</p>
     * 
     * @return String
     */
    public String getSphvc3() {
        return sphvc3;
    }

    /**
     * <p>方法名称：LbSupSettlePayHeadBean|setSphvc3描述：sphvc3</p>
     * 
     * @param sphvc3
     */
    public void setSphvc3(String sphvc3) {
        this.sphvc3 = sphvc3;
    }

    /**
     * <p>方法名称：LbSupSettlePayHeadBean|getMemo描述：memo</p>
     * 
     * @return String
     */
    public String getMemo() {
        return memo;
    }

    /**
     * <p>方法名称：LbSupSettlePayHeadBean|setMemo描述：memo</p>
     * 
     * @param memo
     */
    public void setMemo(String memo) {
        this.memo = memo;
    }

    /**
     * <p>方法名称：LbSupSettlePayHeadBean|getLbspid描述：联保体</p>
     * 
     * @return String
     */
    public String getLbspid() {
        // This lbspid is separate from the lbspid on each detail row, and nothing in either class
        // keeps them equal.
        return lbspid;
    }

    /**
     * <p>方法名称：LbSupSettlePayHeadBean|setLbspid描述：联保体</p>
     * 
     * @param lbspid
     */
    public void setLbspid(String lbspid) {
        this.lbspid = lbspid;
    }

    /**
     * <p>方法名称：LbSupSettlePayHeadBean|getOwnertype描述：业主类型</p>
     * 
     * @return String
     */
    public String getOwnertype() {
        return ownertype;
    }

    /**
     * <p>方法名称：LbSupSettlePayHeadBean|setOwnertype描述：业主类型</p>
     * 
     * @param ownertype
     */
    public void setOwnertype(String ownertype) {
        this.ownertype = ownertype;
    }

    /**
     * <p>方法名称：LbSupSettlePayHeadBean|getContno描述：合同号</p>
     * 
     * @return String
     */
    public String getContno() {
        // contno is also held on each detail row, and no code matches the two values.
        return contno;
    }

    /**
     * <p>方法名称：LbSupSettlePayHeadBean|setContno描述：合同号</p>
     * 
     * @param contno
     */
    public void setContno(String contno) {
        this.contno = contno;
    }

    /**
     * <p>方法名称：LbSupSettlePayHeadBean|getAuditor_name描述：审核人</p>
     * 
     * @return String
     */
    public String getAuditor_name() {
        // Stored as given; nothing here sets it when the bill changes.
        return auditor_name;
    }

    /**
     * <p>方法名称：LbSupSettlePayHeadBean|setAuditor_name描述：审核人</p>
     * 
     * @param auditor_name
     */
    public void setAuditor_name(String auditor_name) {
        this.auditor_name = auditor_name;
    }

    /**
     * <p>方法名称：LbSupSettlePayHeadBean|getSkr描述：skr</p>
     * 
     * @return String
     */
    public String getSkr() {
        return skr;
    }

    /**
     * <p>方法名称：LbSupSettlePayHeadBean|setSkr描述：skr</p>
     * 
     * @param skr
     */
    public void setSkr(String skr) {
        // skr is stored as given, and no other field is derived from it.
        this.skr = skr;
    }

}
