/*
 * Carries one supplier settlement head as a MongoDB document in the v_supsetpayhead collection,
 * exposing its fields through plain getters and setters with no logic of its own. Stored fields
 * hold codes, amounts, dates, and bank, tax and invoice data. Spring Data's mapping leaves out
 * fields marked @Transient. Their @Field value is an expression over stored fields, such as an
 * absolute value or a name looked up from a code, so they hold data only when a query fills them.
 * The detail and payment lists are transient too: they travel with the head in memory, while the
 * payment rows map to their own supsetpayment collection.
 */
package com.calnotor.mall.work.entity.finance;

import com.calnotor.ocp.common.billservice.BillAbstractHeadBean;

import java.util.Date;
import java.util.List;
import java.util.Map;

import org.springframework.data.annotation.Transient;
import org.springframework.data.mongodb.core.mapping.Document;
import org.springframework.data.mongodb.core.mapping.Field;

/**
 * 供应商结算单主表
 */
@Document(collection = "v_supsetpayhead")
public class SupSetPayHeadBean extends BillAbstractHeadBean {
    private static final long serialVersionUID = -5966196753157891152L;
   
    /**
     * This string equals the name of the ph_key field below, so renaming either one without the
     * other breaks the match.
     */
    final static String ID_KEY = "ph_key";

    /**
     * billno is the only unique key and is also the MASTER_SLAVE_KEY here; SupSetPaymentBean names
     * the same billno key and declares a billno field of its own.
     */
    final static String[] UNIQUE_KEYS = { "billno" };

    /**
     * The value is null, not an empty map, so any reader of this constant must allow for null.
     */
    final static Map<String, Object> DEPENDENCY = null;

    final static String MASTER_SLAVE_KEY = "billno";

    private String muid; // 中心编号

    private String sbid; // 业态编号

    private String ownerid; // 楼层编号

    private String contno; // 合同编号

    @Transient
    @Field("MONEY2CHINESE(abs(factpay))")
    private String moneyupper; // 金额大写

    private String transmemo; // 结算摘要

    private String fpmemo; // 发票摘要

    /**
     * money and factpay are separate values, and nothing here keeps them related: neither setter
     * touches the other.
     */
    private double money; // 合同金额

    /**
     * factpay can carry a sign: both moneyupper and plusthisamount strip it with abs, and neither
     * is recomputed when setFactpay is called.
     */
    private double factpay; // 结算金额

    private double storein; // 入仓费金额

    private double znjje; // 滞纳金金额

    private double storeuse; // 提成金额

    private Date sgdate; // 交易日期
    
    private long ph_key;
    
    private String billtype;

    /**
     * Kept apart from sbid, with its own looked-up name in newsbid_name; changing sbid changes
     * neither this value nor that name.
     */
    private String newsbid;   //结算单业态 
    
    private String contsgbh;  //供应商商合同临时用
    
    // billservice 原有的简单字段
    private String memo;
    private String payment;
    private String bank;
    private String payee;
    private String accntno;
    private double znjpay;
    // 扩税务
    double hl;
    String bz;
    double bbje;
    String taxno;
    // 供应商月订单汇总单表
    private String wmid;        //联盟号

    //供应商货款结算单
    String mubank;
    String muaccntno;
    String mutaxno;
    String spid;

    //供应商费用结算单
    double offset;
    double storetot;
    String transflag;
    String item;
    Date paydate;
    double feestore;
    String issendfms;
    String iskp;
    String kpbillno;
    String fpcode;
    String fpaddr;
    double fpseq;
    String bankcode;
    String cccode;
    String rpabillno;  //对冲单号

    //yfk单据来源,0手工传入,1滞纳金,2提成单,3转销单,4算法生成
    String billsource;
    //收款原因
    String creason;
    
    // 如果想字段只参与计算但不需要入库
    // 请使用@Transient注解该字段并使用@Field注解指定返回字段，不返回_id字段；
    @Transient
    @Field("abs(factpay)")
    private double plusthisamount; //结算金额绝对值

    /**
     * Detail rows are not stored inside this document, and nothing here creates the list, so it
     * stays null until setSupsetpaydet is called.
     */
    @Transient
    List<SupSetPayDetBean> supsetpaydet;
    
    // 中心名称
    @Transient
    @Field("fgetwizardname(muid, 'MUID')")
    private String muid_name;
    
    // 业态名称
    @Transient
    @Field("fgetwizardname(sbid, 'SBID')")
    private String sbid_name;

    // 结算单单业态名称
    @Transient
    @Field("fgetwizardname(newsbid, 'SBID')")
    private String newsbid_name;
    // 楼层名称
    @Transient
    @Field("fgetwizardname(ownerid, 'OWNER')")
    private String ownerid_name;
    

    // 支付信息
    @Transient
    List<SupSetPaymentBean> supsetpayment;
    
    public double getHl() {
        return hl;
    }

    public void setHl(double hl) {
        this.hl = hl;
    }

    public String getBz() {
        return bz;
    }

    public void setBz(String bz) {
        this.bz = bz;
    }

    public double getBbje() {
        return bbje;
    }

    public void setBbje(double bbje) {
        this.bbje = bbje;
    }

    public String getTaxno() {
        return taxno;
    }

    public void setTaxno(String taxno) {
        this.taxno = taxno;
    }

    public String getMubank() {
        return mubank;
    }

    public void setMubank(String mubank) {
        this.mubank = mubank;
    }

    public String getMuaccntno() {
        return muaccntno;
    }

    public void setMuaccntno(String muaccntno) {
        this.muaccntno = muaccntno;
    }

    public String getMutaxno() {
        return mutaxno;
    }

    public void setMutaxno(String mutaxno) {
        this.mutaxno = mutaxno;
    }

    public String getSpid() {
        return spid;
    }

    public void setSpid(String spid) {
        this.spid = spid;
    }
    public double getOffset() {
        return offset;
    }

    public void setOffset(double offset) {
        this.offset = offset;
    }

    public double getStoretot() {
        return storetot;
    }

    public void setStoretot(double storetot) {
        this.storetot = storetot;
    }

    public String getTransflag() {
        return transflag;
    }

    public void setTransflag(String transflag) {
        this.transflag = transflag;
    }

    public String getItem() {
        return item;
    }

    public void setItem(String item) {
        this.item = item;
    }

    public Date getPaydate() {
        return paydate;
    }

    public void setPaydate(Date paydate) {
        this.paydate = paydate;
    }

    public double getFeestore() {
        return feestore;
    }

    public void setFeestore(double feestore) {
        this.feestore = feestore;
    }

    public String getIssendfms() {
        return issendfms;
    }

    public void setIssendfms(String issendfms) {
        this.issendfms = issendfms;
    }

    public String getIskp() {
        return iskp;
    }

    public void setIskp(String iskp) {
        this.iskp = iskp;
    }

    public String getKpbillno() {
        return kpbillno;
    }

    public void setKpbillno(String kpbillno) {
        this.kpbillno = kpbillno;
    }

    public String getFpcode() {
        return fpcode;
    }

    public void setFpcode(String fpcode) {
        this.fpcode = fpcode;
    }

    public String getFpaddr() {
        return fpaddr;
    }

    public void setFpaddr(String fpaddr) {
        this.fpaddr = fpaddr;
    }

    public double getFpseq() {
        return fpseq;
    }

    public void setFpseq(double fpseq) {
        this.fpseq = fpseq;
    }

    public String getBankcode() {
        return bankcode;
    }

    public void setBankcode(String bankcode) {
        this.bankcode = bankcode;
    }

    public String getCccode() {
        return cccode;
    }

    public void setCccode(String cccode) {
        this.cccode = cccode;
    }

    public String getBilltype() {
        return billtype;
    }

    public void setBilltype(String billtype) {
        this.billtype = billtype;
    }

    public String getNewsbid() {
        return newsbid;
    }

    public void setNewsbid(String newsbid) {
        this.newsbid = newsbid;
    }
	

    /**
     * newsbid_name is filled only by a query that evaluates the lookup on newsbid and is never
     * written back; otherwise it stays null, and it does not follow later changes to newsbid.
     */
    public String getNewsbid_name() {
        return newsbid_name;
    }

    public void setNewsbid_name(String newsbid_name) {
        this.newsbid_name = newsbid_name;
    }
    
    public String getContsgbh() {
        return contsgbh;
    }

    public void setContsgbh(String contsgbh) {
        this.contsgbh = contsgbh;
    }

    public String getMuid() {
        return muid;
    }

    public void setMuid(String muid) {
        this.muid = muid;
    }

    /**
     * Same rule as newsbid_name, looked up from muid: transient, filled only by the query, and
     * stale after setMuid.
     */
    public String getMuid_name() {
        return muid_name;
    }

    public void setMuid_name(String muid_name) {
        this.muid_name = muid_name;
    }

    public String getSbid() {
        return sbid;
    }

    public void setSbid(String sbid) {
        this.sbid = sbid;
    }

    public String getSbid_name() {
        return sbid_name;
    }

    public void setSbid_name(String sbid_name) {
        this.sbid_name = sbid_name;
    }

    public String getOwnerid() {
        return ownerid;
    }

    public void setOwnerid(String ownerid) {
        this.ownerid = ownerid;
    }

    public String getOwnerid_name() {
        return ownerid_name;
    }

    public void setOwnerid_name(String ownerid_name) {
        this.ownerid_name = ownerid_name;
    }

    public String getContno() {
        return contno;
    }

    public void setContno(String contno) {
        this.contno = contno;
    }
    
    public String getMoneyupper() {
        return moneyupper;
    }

    public void setMoneyupper(String moneyupper) {
        this.moneyupper = moneyupper;
    }
  
    public String getTransmemo() {
        return transmemo;
    }

    public void setTransmemo(String transmemo) {
        this.transmemo = transmemo;
    }
    
    public double getMoney() {
        return money;
    }

    public void setMoney(double money) {
        this.money = money;
    }
    
    public double getFactpay() {
        return factpay;
    }

    public void setFactpay(double factpay) {
        this.factpay = factpay;
    }
   
    public double getStorein() {
        return storein;
    }

    public void setStorein(double storein) {
        this.storein = storein;
    }
      
    public double getZnjje() {
        return znjje;
    }

    public void setZnjje(double znjje) {
        this.znjje = znjje;
    }
    
    public Date getSgdate() {
        return sgdate;
    }

    public void setSgdate(Date sgdate) {
        this.sgdate = sgdate;
    }
   
    public String getFpmemo() {
        return fpmemo;
    }

    public void setFpmemo(String fpmemo) {
        this.fpmemo = fpmemo;
    }
        
    public double getStoreuse() {
        return storeuse;
    }
    
    public void setStoreuse(double storeuse) {
        this.storeuse = storeuse;
    }

    /**
     * Returns the held list itself rather than a copy, so a caller who adds or removes rows
     * changes this head's details.
     */
    public List<SupSetPayDetBean> getSupsetpaydet() {
        return this.supsetpaydet;
    }

    public void setSupsetpaydet(List<SupSetPayDetBean> supsetpaydet) {
        this.supsetpaydet = supsetpaydet;
    }

    /**
     * Like the detail list, this returns the same list object and may be null; each entry is a
     * SupSetPaymentBean whose own ph_key must be at least 1 when validated.
     */
    public List<SupSetPaymentBean> getSupsetpayment() {
        return this.supsetpayment;
    }

    public void setSupsetpayment(List<SupSetPaymentBean> supsetpayment) {
        this.supsetpayment = supsetpayment;
    }

    public long getPh_key() {
        return ph_key;
    }

    public void setPh_key(long ph_key) {
        this.ph_key = ph_key;
    }

    public String getWmid() {
        return wmid;
    }

    public void setWmid(String wmid) {
        this.wmid = wmid;
    }

    public String getMemo() {
        return memo;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public String getPayment() {
        return payment;
    }

    public void setPayment(String payment) {
        this.payment = payment;
    }

    public String getBank() {
        return bank;
    }

    public void setBank(String bank) {
        this.bank = bank;
    }

    public String getPayee() {
        return payee;
    }

    public void setPayee(String payee) {
        this.payee = payee;
    }

    public String getAccntno() {
        return accntno;
    }

    public void setAccntno(String accntno) {
        this.accntno = accntno;
    }

    /**
     * znjpay and znjje are separate fields set independently; neither setter updates the other.
     */
    public double getZnjpay() {
        return znjpay;
    }

    public void setZnjpay(double znjpay) {
        this.znjpay = znjpay;
    }

    public String getRpabillno() {
        return rpabillno;
    }

    public void setRpabillno(String rpabillno) {
        this.rpabillno = rpabillno;
    }

    /**
     * Holds the absolute value of factpay as the query set it, so a factpay of -80 gives 80; it is
     * not recalculated from the current factpay.
     */
    public double getPlusthisamount() {
        return plusthisamount;
    }

    public void setPlusthisamount(double plusthisamount) {
        this.plusthisamount = plusthisamount;
    }

    /**
     * Holds the source code as text, 0 through 4 per the field comment, so compare it with "1"
     * rather than the number 1.
     */
    public String getBillsource() {
        return billsource;
    }

    public void setBillsource(String billsource) {
        this.billsource = billsource;
    }

    public String getCreason() {
        return creason;
    }

    public void setCreason(String creason) {
        this.creason = creason;
    }

}
