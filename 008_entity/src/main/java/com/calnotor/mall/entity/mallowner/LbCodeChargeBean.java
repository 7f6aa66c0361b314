/*
 * Maps one charge-item definition, identified by its code, to the MongoDB collection lb_codecharge
 * through Spring Data's @Document. The fields are flags, rates, ordering and text settings for
 * that item, each with a plain getter and setter and no checks, so the code values listed on the
 * fields are a convention the setters do not enforce. Flags are split between String and double
 * types, which matters when comparing them.
 */
package com.calnotor.mall.entity.mallowner;

import com.calnotor.ocp.common.billservice.BillAbstractBean;

import org.springframework.data.mongodb.core.mapping.Document;

/**
 * '费用定义'
 *
 */
@Document(collection = "lb_codecharge")
public class LbCodeChargeBean extends BillAbstractBean {
    /**
     * Java serialization compares this value when reading stored instances; changing it breaks
     * reading instances written under the old value.
     */
    private static final long serialVersionUID = 1L;
    /**
     * Gives "ph_key" as the identifier key name; none of this class's own fields bears that name.
     */
    final static String ID_KEY = "ph_key";
    /**
     * Names cccode alone, spelled exactly as the field, so a code on its own identifies a
     * definition; renaming the field leaves this string stale.
     */
    final static String UNIQUE_KEYS[] = {"cccode"};

    /**
     * 编码
     */
    private String cccode;

    /**
     * '名称'
     */
    private String ccname;
    /**
     * '计算基数 计算方式 0 按租约 1 店 2面 3柜'
     */
    private String ccdeftype;

    /**
     * '标准累计百分比'
     */
    private double cctdefvalue;

    /**
     * '启用标志 0 否 1是'
     */
    private String cctstatus;

    /**
     * '价格构成项目 0否 1是'
     */
    private String ccflag;

    /**
     * '打印项目 0 否 1 是'
     */
    private String ccprt;

    /**
     * '费用类别 0其他费 1主营利润（提成）2服务费 3其他平台费 4其他责任分筹费 5总部定编费 6总部报销费用'
     */
    private String cctype;

    /**
     * '录入价 0 不采集 1采集'
     */
    private double ccnum1;

    /**
     * '动态计算 0 否 1是'
     */
    private double ccnum2;

    /**
     * '税率'
     */
    private String cctax;

    /**
     * '抵合同物流费 0否 1是'
     */
    private String ccret;

    /**
     * '录入值 0 不采集 1采集'
     */
    private String cciskp;

    /**
     * '断档检查值 0 不检查 1检查'
     */
    private String ccvc1;

    /**
     * '发票要求值'
     */
    private String ccvc2;

    /**
     * '抽成费用标记 空-常规抽成 1-特殊抽成 2-服务费抽出'
     */
    private String ccvc3;

    /**
     * '服务费返还比例'
     */
    private double ccnum3;

    /**
     * '费用计算顺序'
     */
    private double ccnum4;

    /**
     * '第二税率'
     */
    private double ccnum5;

    /**
     * '需预扣'
     */
    private String ccvc4;

    /**
     * '是否需审批流程'
     */
    private String ccvc5;

    /**
     * '固定基数值默认值'
     */
    private String ccvc6;

    /**
     * '按期应收 择时收取'
     */
    private String ccvc7;

    /**
     * '费用说明'
     */
    private String ccmemo;

    /**
     * '精度'
     */
    private double ccprecision;

    /**
     * '百货/其他'
     */
    private String ccarea;

    /**
     * '是否唯一项目'
     */
    private String cdtisunique;

    public String getCccode() {
        return cccode;
    }

    public void setCccode(String cccode) {
        this.cccode = cccode;
    }

    public String getCcname() {
        return ccname;
    }

    public void setCcname(String ccname) {
        this.ccname = ccname;
    }

    public String getCcdeftype() {
        return ccdeftype;
    }

    public void setCcdeftype(String ccdeftype) {
        this.ccdeftype = ccdeftype;
    }

    /**
     * A primitive double, so an unset percentage reads 0.0 and looks the same as an explicit zero.
     */
    public double getCctdefvalue() {
        return cctdefvalue;
    }

    public void setCctdefvalue(double cctdefvalue) {
        this.cctdefvalue = cctdefvalue;
    }

    public String getCctstatus() {
        return cctstatus;
    }

    public void setCctstatus(String cctstatus) {
        this.cctstatus = cctstatus;
    }

    public String getCcflag() {
        return ccflag;
    }

    public void setCcflag(String ccflag) {
        this.ccflag = ccflag;
    }

    public String getCcprt() {
        return ccprt;
    }

    public void setCcprt(String ccprt) {
        this.ccprt = ccprt;
    }

    public String getCctype() {
        return cctype;
    }

    public void setCctype(String cctype) {
        this.cctype = cctype;
    }

    /**
     * Held as a double although its field comment gives 0/1 values and the similar flags are
     * Strings, so callers compare it to 0.0 or 1.0 rather than to "0" or "1". The same applies to
     * ccnum2.
     */
    public double getCcnum1() {
        return ccnum1;
    }

    public void setCcnum1(double ccnum1) {
        this.ccnum1 = ccnum1;
    }

    public double getCcnum2() {
        return ccnum2;
    }

    public void setCcnum2(double ccnum2) {
        this.ccnum2 = ccnum2;
    }

    /**
     * The main tax rate is a String while the second rate, ccnum5, is a double, so the two need
     * different handling before any arithmetic.
     */
    public String getCctax() {
        return cctax;
    }

    public void setCctax(String cctax) {
        this.cctax = cctax;
    }

    public String getCcret() {
        return ccret;
    }

    public void setCcret(String ccret) {
        this.ccret = ccret;
    }

    public String getCciskp() {
        return cciskp;
    }

    public void setCciskp(String cciskp) {
        this.cciskp = cciskp;
    }

    public String getCcvc1() {
        return ccvc1;
    }

    public void setCcvc1(String ccvc1) {
        this.ccvc1 = ccvc1;
    }

    public String getCcvc2() {
        return ccvc2;
    }

    public void setCcvc2(String ccvc2) {
        this.ccvc2 = ccvc2;
    }

    /**
     * Left unset it is null rather than an empty string, and either can stand for the blank case
     * in the field comment, so a check for that case must handle both.
     */
    public String getCcvc3() {
        return ccvc3;
    }

    public void setCcvc3(String ccvc3) {
        this.ccvc3 = ccvc3;
    }

    public double getCcnum3() {
        return ccnum3;
    }

    public void setCcnum3(double ccnum3) {
        this.ccnum3 = ccnum3;
    }

    /**
     * Sorting items by this value orders them numerically, and an item whose order was never set
     * reads 0.0 and sorts with any item given 0.
     */
    public double getCcnum4() {
        return ccnum4;
    }

    public void setCcnum4(double ccnum4) {
        this.ccnum4 = ccnum4;
    }

    public double getCcnum5() {
        return ccnum5;
    }

    public void setCcnum5(double ccnum5) {
        this.ccnum5 = ccnum5;
    }

    public String getCcvc4() {
        return ccvc4;
    }

    public void setCcvc4(String ccvc4) {
        this.ccvc4 = ccvc4;
    }

    public String getCcvc5() {
        return ccvc5;
    }

    public void setCcvc5(String ccvc5) {
        this.ccvc5 = ccvc5;
    }

    public String getCcvc6() {
        return ccvc6;
    }

    public void setCcvc6(String ccvc6) {
        this.ccvc6 = ccvc6;
    }

    public String getCcvc7() {
        return ccvc7;
    }

    public void setCcvc7(String ccvc7) {
        this.ccvc7 = ccvc7;
    }

    public String getCcmemo() {
        return ccmemo;
    }

    public void setCcmemo(String ccmemo) {
        this.ccmemo = ccmemo;
    }

    /**
     * Stored as a double, so a whole-number precision such as 2 comes back as 2.0 and must be
     * converted before use as an int.
     */
    public double getCcprecision() {
        return ccprecision;
    }

    public void setCcprecision(double ccprecision) {
        this.ccprecision = ccprecision;
    }

    public String getCcarea() {
        return ccarea;
    }

    public void setCcarea(String ccarea) {
        this.ccarea = ccarea;
    }

    public String getCdtisunique() {
        return cdtisunique;
    }

    public void setCdtisunique(String cdtisunique) {
        this.cdtisunique = cdtisunique;
    }
}
