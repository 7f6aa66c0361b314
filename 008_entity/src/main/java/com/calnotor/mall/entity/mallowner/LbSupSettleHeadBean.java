package com.calnotor.mall.entity.mallowner;

import com.calnotor.ocp.common.billservice.BillAbstractHeadBean;

import java.util.Date;
import java.util.List;
import java.util.Map;

import org.springframework.data.annotation.Transient;
import org.springframework.data.mongodb.core.mapping.Document;

/**
 * <P>
 * 文件名称:LbSupSettleHeadBean.java
 * </p>
 * <p>
 * 文件描述: 联保费用结算单
 * </p>
 */
@Document(collection = "lb_supsettlehead")
public class LbSupSettleHeadBean extends BillAbstractHeadBean {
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

    /** 出租方 */
    private String ownerid;

    /** 承租方 */
    private String muid;

    /** 合同编号 */
    private String contno;

    /** 开户行 */
    private String bank;

    /** 账号 */
    private String accntno;

    /** 税 号 */
    private String taxno;

    /** 制单日期 */
    private Date zddate;

    /** 结算截至日期 */
    private Date lastdate;

    /** 最后结算日期 */
    private Date thisdate;

    /** 承租营业单位 */
    private String spid;

    /** 联保体 */
    private String bpool;

    /** 营业地址 */
    private String supadd;

    /** 出租方名称 */
    private String ownerid_name;

    /** 最后结算单号 */
    private String lastbillno;

    /** 本期已付税金 */
    private double tottaxje;

    /** 付款说明 */
    private String memo;

    /** 审核人 */
    private String auditor_name;

    /** 收款人 */
    private String skr;

    /** 付款金额 */
    private double fkje;

    /** 付款状态 */
    private String fkstatus;

    /** 费用金额 */
    private double fyje;

    /** 负债金额 */
    private double fzje;

    /** 以付金额 */
    private double yfje;

    /** 期数调整 */
    private double qstz;

    /** 联保费用结算单明细 */
    @Transient
    private List<LbSupSettleDetBean> lb_supsettledet;

    /**
     * <p>
     * 方法名称：LbSupSettleHeadBean |getLb_supsettledet描述：联保费用结算单明细
     * </p>
     * 
     * @return List<LbSupSettleDetBean>
     */
    public List<LbSupSettleDetBean> getLb_supsettledet() {
        // This returns the detail list reference itself. It is null until set, and later changes
        // to the list are seen through the bean.
        return lb_supsettledet;
    }

    /**
     * <p>
     * 方法名称：LbSupSettleHeadBean |setLb_supsettledet描述：联保费用结算单明细
     * </p>
     * 
     * @param lb_supsettledet
     */
    public void setLb_supsettledet(List<LbSupSettleDetBean> lb_supsettledet) {
        // The list is @Transient, so it is not written as part of the head document. Detail rows
        // are stored in lb_supsettledet and tie back to this head through the billno link key.
        this.lb_supsettledet = lb_supsettledet;
    }

    /**
     * <p>方法名称：LbSupSettleHeadBean|getBilltype描述：单据类型</p>
     * 
     * @return String
     */
    public String getBilltype() {
        return billtype;
    }

    /**
     * <p>方法名称：LbSupSettleHeadBean|setBilltype描述：单据类型</p>
     * 
     * @param billtype
     */
    public void setBilltype(String billtype) {
        this.billtype = billtype;
    }

    /**
     * <p>方法名称：LbSupSettleHeadBean|getOwnerid描述：出租方</p>
     * 
     * @return String
     */
    public String getOwnerid() {
        return ownerid;
    }

    /**
     * <p>方法名称：LbSupSettleHeadBean|setOwnerid描述：出租方</p>
     * 
     * @param ownerid
     */
    public void setOwnerid(String ownerid) {
        this.ownerid = ownerid;
    }

    /**
     * <p>方法名称：LbSupSettleHeadBean|getMuid描述：承租方</p>
     * 
     * @return String
     */
    public String getMuid() {
        return muid;
    }

    /**
     * <p>方法名称：LbSupSettleHeadBean|setMuid描述：承租方</p>
     * 
     * @param muid
     */
    public void setMuid(String muid) {
        this.muid = muid;
    }

    /**
     * <p>方法名称：LbSupSettleHeadBean|getContno描述：合同编号</p>
     * 
     * @return String
     */
    public String getContno() {
        return contno;
    }

    /**
     * <p>方法名称：LbSupSettleHeadBean|setContno描述：合同编号</p>
     * 
     * @param contno
     */
    public void setContno(String contno) {
        this.contno = contno;
    }

    /**
     * <p>方法名称：LbSupSettleHeadBean|getBank描述：开户行</p>
     * 
     * @return String
     */
    public String getBank() {
        return bank;
    }

    /**
     * <p>方法名称：LbSupSettleHeadBean|setBank描述：开户行</p>
     * 
     * @param bank
     */
    public void setBank(String bank) {
        this.bank = bank;
    }

    /**
     * <p>方法名称：LbSupSettleHeadBean|getAccntno描述：账号</p>
     * 
     * @return String
     */
    public String getAccntno() {
        return accntno;
    }

    /**
     * <p>方法名称：LbSupSettleHeadBean|setAccntno描述：账号</p>
     * 
     * @param accntno
     */
    public void setAccntno(String accntno) {
        this.accntno = accntno;
    }

    /**
     * <p>方法名称：LbSupSettleHeadBean|getTaxno描述：税 号</p>
     * 
     * @return String
     */
    public String getTaxno() {
        return taxno;
    }

    /**
     * <p>方法名称：LbSupSettleHeadBean|setTaxno描述：税 号</p>
     * 
     * @param taxno
     */
    public void setTaxno(String taxno) {
        this.taxno = taxno;
    }

    /**
     * <p>方法名称：LbSupSettleHeadBean|getZddate描述：制单日期</p>
     * 
     * @return Date
     */
    public Date getZddate() {
        return zddate;
    }

    /**
     * <p>方法名称：LbSupSettleHeadBean|setZddate描述：制单日期</p>
     * 
     * @param zddate
     */
    public void setZddate(Date zddate) {
        this.zddate = zddate;
    }

    /**
     * <p>方法名称：LbSupSettleHeadBean|getLastdate描述：结算截至日期</p>
     * 
     * @return Date
     */
    public Date getLastdate() {
        return lastdate;
    }

    /**
     * <p>方法名称：LbSupSettleHeadBean|setLastdate描述：结算截至日期</p>
     * 
     * @param lastdate
     */
    public void setLastdate(Date lastdate) {
        // lastdate and thisdate are separate fields. Nothing checks their order against each
        // other.
        this.lastdate = lastdate;
    }

    /**
     * <p>方法名称：LbSupSettleHeadBean|getThisdate描述：最后结算日期</p>
     * 
     * @return Date
     */
    public Date getThisdate() {
        return thisdate;
    }

    /**
     * <p>方法名称：LbSupSettleHeadBean|setThisdate描述：最后结算日期</p>
     * 
     * @param thisdate
     */
    public void setThisdate(Date thisdate) {
        this.thisdate = thisdate;
    }

    /**
     * <p>方法名称：LbSupSettleHeadBean|getSpid描述：承租营业单位</p>
     * 
     * @return String
     */
    public String getSpid() {
        return spid;
    }

    /**
     * <p>方法名称：LbSupSettleHeadBean|setSpid描述：承租营业单位</p>
     * 
     * @param spid
     */
    public void setSpid(String spid) {
        this.spid = spid;
    }

    /**
     * <p>方法名称：LbSupSettleHeadBean|getBpool描述：联保体</p>
     * 
     * @return String
     */
    public String getBpool() {
        return bpool;
    }

    /**
     * <p>方法名称：LbSupSettleHeadBean|setBpool描述：联保体</p>
     * 
     * @param bpool
     */
    public void setBpool(String bpool) {
        this.bpool = bpool;
    }

    /**
     * <p>方法名称：LbSupSettleHeadBean|getSupadd描述：营业地址</p>
     * 
     * @return String
     */
    public String getSupadd() {
        return supadd;
    }

    /**
     * <p>方法名称：LbSupSettleHeadBean|setSupadd描述：营业地址</p>
     * 
     * @param supadd
     */
    public void setSupadd(String supadd) {
        this.supadd = supadd;
    }

    /**
     * <p>方法名称：LbSupSettleHeadBean|getOwnerid_name描述：出租方名称</p>
     * 
     * @return String
     */
    public String getOwnerid_name() {
        return ownerid_name;
    }

    /**
     * <p>方法名称：LbSupSettleHeadBean|setOwnerid_name描述：出租方名称</p>
     * 
     * @param ownerid_name
     */
    public void setOwnerid_name(String ownerid_name) {
        this.ownerid_name = ownerid_name;
    }

    /**
     * <p>方法名称：LbSupSettleHeadBean|getLastbillno描述：最后结算单号</p>
     * 
     * @return String
     */
    public String getLastbillno() {
        return lastbillno;
    }

    /**
     * <p>方法名称：LbSupSettleHeadBean|setLastbillno描述：最后结算单号</p>
     * 
     * @param lastbillno
     */
    public void setLastbillno(String lastbillno) {
        // lastbillno is a plain string. Nothing here checks that it names an existing bill.
        this.lastbillno = lastbillno;
    }

    /**
     * <p>方法名称：LbSupSettleHeadBean|getTottaxje描述：本期已付税金</p>
     * 
     * @return double
     */
    public double getTottaxje() {
        return tottaxje;
    }

    /**
     * <p>方法名称：LbSupSettleHeadBean|setTottaxje描述：本期已付税金</p>
     * 
     * @param tottaxje
     */
    public void setTottaxje(double tottaxje) {
        // tottaxje starts at 0.0 like the other amount fields, so an unset value and a zero value
        // read the same.
        this.tottaxje = tottaxje;
    }

    /**
     * <p>方法名称：LbSupSettleHeadBean|getMemo描述：付款说明</p>
     * 
     * @return String
     */
    public String getMemo() {
        return memo;
    }

    /**
     * <p>方法名称：LbSupSettleHeadBean|setMemo描述：付款说明</p>
     * 
     * @param memo
     */
    public void setMemo(String memo) {
        this.memo = memo;
    }

    /**
     * <p>方法名称：LbSupSettleHeadBean|getAuditor_name描述：审核人</p>
     * 
     * @return String
     */
    public String getAuditor_name() {
        return auditor_name;
    }

    /**
     * <p>方法名称：LbSupSettleHeadBean|setAuditor_name描述：审核人</p>
     * 
     * @param auditor_name
     */
    public void setAuditor_name(String auditor_name) {
        this.auditor_name = auditor_name;
    }

    /**
     * <p>方法名称：LbSupSettleHeadBean|getSkr描述：收款人</p>
     * 
     * @return String
     */
    public String getSkr() {
        return skr;
    }

    /**
     * <p>方法名称：LbSupSettleHeadBean|setSkr描述：收款人</p>
     * 
     * @param skr
     */
    public void setSkr(String skr) {
        this.skr = skr;
    }

    /**
     * <p>方法名称：LbSupSettleHeadBean|getFkje描述：付款金额</p>
     * 
     * @return double
     */
    public double getFkje() {
        return fkje;
    }

    /**
     * <p>方法名称：LbSupSettleHeadBean|setFkje描述：付款金额</p>
     * 
     * @param fkje
     */
    public void setFkje(double fkje) {
        // fkje, fyje, fzje, yfje and qstz are each written alone, and no setter derives one from
        // the others. Setting fyje to 500, for example, leaves fzje unchanged, so the caller must
        // keep the totals in step.
        this.fkje = fkje;
    }

    /**
     * <p>方法名称：LbSupSettleHeadBean|getFkstatus描述：付款状态</p>
     * 
     * @return String
     */
    public String getFkstatus() {
        return fkstatus;
    }

    /**
     * <p>方法名称：LbSupSettleHeadBean|setFkstatus描述：付款状态</p>
     * 
     * @param fkstatus
     */
    public void setFkstatus(String fkstatus) {
        // fkstatus is a free string. No set of allowed values is enforced here.
        this.fkstatus = fkstatus;
    }

    /**
     * <p>方法名称：LbSupSettleHeadBean|getFyje描述：费用金额</p>
     * 
     * @return double
     */
    public double getFyje() {
        return fyje;
    }

    /**
     * <p>方法名称：LbSupSettleHeadBean|setFyje描述：费用金额</p>
     * 
     * @param fyje
     */
    public void setFyje(double fyje) {
        this.fyje = fyje;
    }

    /**
     * <p>方法名称：LbSupSettleHeadBean|getFzje描述：负债金额</p>
     * 
     * @return double
     */
    public double getFzje() {
        return fzje;
    }

    /**
     * <p>方法名称：LbSupSettleHeadBean|setFzje描述：负债金额</p>
     * 
     * @param fzje
     */
    public void setFzje(double fzje) {
        this.fzje = fzje;
    }

    /**
     * <p>方法名称：LbSupSettleHeadBean|getYfje描述：以付金额</p>
     * 
     * @return double
     */
    public double getYfje() {
        return yfje;
    }

    /**
     * <p>方法名称：LbSupSettleHeadBean|setYfje描述：以付金额</p>
     * 
     * @param yfje
     */
    public void setYfje(double yfje) {
        this.yfje = yfje;
    }

    /**
     * <p>方法名称：LbSupSettleHeadBean|getQstz描述：期数调整</p>
     * 
     * @return double
     */
    public double getQstz() {
        return qstz;
    }

    /**
     * <p>方法名称：LbSupSettleHeadBean|setQstz描述：期数调整</p>
     * 
     * @param qstz
     */
    public void setQstz(double qstz) {
        // qstz is a double, so fractional values are accepted. Nothing here rounds it.
        this.qstz = qstz;
    }

}
