/*
 * Carries one prepayment head as a MongoDB document in the supsetyfk collection, with plain
 * getters and setters. It records the source bill, supplier and market codes, the contract number,
 * amounts, the tax rate and the supplier's bank, account and tax number. Amounts are stored as
 * given: no method here derives one from another, so the relations stated in the field comments
 * hold only if callers set the values consistently. billsgno replaces the inherited accessors
 * through overrides, and ph_key is subject to @Min(1).
 */
package com.calnotor.mall.work.entity.finance;

import com.calnotor.ocp.common.billservice.BillAbstractHeadBean;

import java.util.Map;

import javax.validation.constraints.Min;

import org.springframework.data.mongodb.core.mapping.Document;

/**
 * 预付款单主表
 */
@Document(collection = "supsetyfk")
public class SupSetYfkBean extends BillAbstractHeadBean {
    
    private static final long serialVersionUID = -6787114806301268311L;
    
    /**
     * Names the ph_key field below; keep the string and the field name in step when renaming.
     */
    final static String ID_KEY = "ph_key";

    /**
     * billno, the only unique key, is not declared in this class, while billsgno is; the two are
     * separate values.
     */
    final static String[] UNIQUE_KEYS = {"billno"};

    final static Map<String, Object> DEPENDENCY = null;

    final static String MASTER_SLAVE_KEY = "billno";

    /*
     * 共用字段billtype billsgno 在父类
     */
    
    @Min(1)
    long ph_key;
    
    private String billtype;        //单据类型

    private String billsgno;        //原单据号

    private String ssource;        //单据来源

    private String ssyorderno;      //来源单据号

    private String ssysupid;        //供应商id

    private String supcode;         //供应商代码

    private String sbid_name;       //业态名称，合同编号也用这个字段
    
    private String ssywmid;         //联盟编号

    /**
     * A two-character code held as text, "00" or "01" per the comment; comparing it as a number
     * would lose the leading zero.
     */
    private String ssyflag;         //00：经销  01:代销

    private String ssymarket;       //所属市场 后台的中心

    private String mucode;          //商场代码

    private String muid_name;       //经营市场名称，就后台的楼层

    private String ssymfid;         //经营业态 不用了

    private String mfcode;          //经营业态代码 B 

    private String spid_name;       //所属部门 用供应商名称

    private String ssycontno;       //合同/订单号

    /**
     * None of the amounts below is computed here. By the field comments, an invoice of 1000 with
     * an offset of 300 means ssyyfje is 700, and if the settlement's paid total is 500, ssysfje is
     * 200; nothing stops other values from being stored.
     */
    private double ssydhje;         //代花金额 发票金额=冲抵金额+此次预付款金额 发票日期是结算单开立的时间。

    /**
     * A whole percentage per the comment: 6 stands for 6%, not 0.06, so a tax figure needs the
     * rate divided by 100.
     */
    private double ssyrate;         //税率  用供应商上的 3=3% 6=6%

    private double ssyyfje;         //预付款金额  = 发票金额-冲抵金额； 此次发票的预付款总金额。

    private double ssysfje;   //此处预付款 = 此次发票的预付款总金额 - 结算单的实付合计

    private String ssyjsdh;  //对应供应商结算单号--本次明细合计的结算单号

    private String ssyjsbz;       //标志 0001 001 001 002 001

    /**
     * ssyjxtax and ssysfbhsje are stored separately, and no code here links them to ssyrate.
     */
    private double ssyjxtax;      //应交税金额

    private double ssysfbhsje;      //实付不含税金额

    private String ssybank;  //供应商银行信息

    private String ssyaccount;  //供应商帐号信息

    private String ssytaxno;  //供应商税号信息

    private String ssymemo;
    
    public long getPh_key() {
        return ph_key;
    }

    public void setPh_key(long ph_key) {
        this.ph_key = ph_key;
    }
    
    public String getBilltype() {
        return billtype;
    }

    public void setBilltype(String billtype) {
        this.billtype = billtype;
    }

    /**
     * Because this overrides the inherited getter, it returns this class's billsgno even when
     * reached through a BillAbstractHeadBean reference.
     */
    @Override
    public String getBillsgno() {
        return billsgno;
    }

    @Override
    public void setBillsgno(String billsgno) {
        this.billsgno = billsgno;
    }

    public String getSsyorderno() {
        return ssyorderno;
    }

    public String getSsource() {
        return ssource;
    }

    public void setSsource(String ssource) {
        this.ssource = ssource;
    }

    public void setSsyorderno(String ssyorderno) {
        this.ssyorderno = ssyorderno;
    }

    public String getSsysupid() {
        return ssysupid;
    }

    public void setSsysupid(String ssysupid) {
        this.ssysupid = ssysupid;
    }

    public String getSupcode() {
        return supcode;
    }

    public void setSupcode(String supcode) {
        this.supcode = supcode;
    }

    public String getSbid_name() {
        return sbid_name;
    }

    public void setSbid_name(String sbid_name) {
        this.sbid_name = sbid_name;
    }

    public String getSsywmid() {
        return ssywmid;
    }

    public void setSsywmid(String ssywmid) {
        this.ssywmid = ssywmid;
    }

    public String getSsyflag() {
        return ssyflag;
    }

    public void setSsyflag(String ssyflag) {
        this.ssyflag = ssyflag;
    }

    public String getSsymarket() {
        return ssymarket;
    }

    public void setSsymarket(String ssymarket) {
        this.ssymarket = ssymarket;
    }

    public String getMucode() {
        return mucode;
    }

    public void setMucode(String mucode) {
        this.mucode = mucode;
    }

    public String getMuid_name() {
        return muid_name;
    }

    public void setMuid_name(String muid_name) {
        this.muid_name = muid_name;
    }

    public String getSsymfid() {
        return ssymfid;
    }

    public void setSsymfid(String ssymfid) {
        this.ssymfid = ssymfid;
    }

    public String getMfcode() {
        return mfcode;
    }

    public void setMfcode(String mfcode) {
        this.mfcode = mfcode;
    }

    public String getSpid_name() {
        return spid_name;
    }

    public void setSpid_name(String spid_name) {
        this.spid_name = spid_name;
    }

    public String getSsycontno() {
        return ssycontno;
    }

    public void setSsycontno(String ssycontno) {
        this.ssycontno = ssycontno;
    }

    public double getSsydhje() {
        return ssydhje;
    }

    public void setSsydhje(double ssydhje) {
        this.ssydhje = ssydhje;
    }

    public double getSsyrate() {
        return ssyrate;
    }

    public void setSsyrate(double ssyrate) {
        this.ssyrate = ssyrate;
    }

    public double getSsyyfje() {
        return ssyyfje;
    }

    public void setSsyyfje(double ssyyfje) {
        this.ssyyfje = ssyyfje;
    }

    public double getSsysfje() {
        return ssysfje;
    }

    public void setSsysfje(double ssysfje) {
        this.ssysfje = ssysfje;
    }

    public String getSsyjsdh() {
        return ssyjsdh;
    }

    public void setSsyjsdh(String ssyjsdh) {
        this.ssyjsdh = ssyjsdh;
    }

    public String getSsyjsbz() {
        return ssyjsbz;
    }

    public void setSsyjsbz(String ssyjsbz) {
        this.ssyjsbz = ssyjsbz;
    }

    public double getSsyjxtax() {
        return ssyjxtax;
    }

    public void setSsyjxtax(double ssyjxtax) {
        this.ssyjxtax = ssyjxtax;
    }

    public double getSsysfbhsje() {
        return ssysfbhsje;
    }

    public void setSsysfbhsje(double ssysfbhsje) {
        this.ssysfbhsje = ssysfbhsje;
    }

    public String getSsybank() {
        return ssybank;
    }

    public void setSsybank(String ssybank) {
        this.ssybank = ssybank;
    }

    public String getSsyaccount() {
        return ssyaccount;
    }

    public void setSsyaccount(String ssyaccount) {
        this.ssyaccount = ssyaccount;
    }

    public String getSsytaxno() {
        return ssytaxno;
    }

    public void setSsytaxno(String ssytaxno) {
        this.ssytaxno = ssytaxno;
    }

    public String getSsymemo() {
        return ssymemo;
    }

    public void setSsymemo(String ssymemo) {
        this.ssymemo = ssymemo;
    }
}
