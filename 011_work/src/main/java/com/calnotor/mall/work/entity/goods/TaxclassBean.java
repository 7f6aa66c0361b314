/*
 * Maps one tax classification entry in the taxclass collection. It holds a code, a code documented
 * as the parent, a name, an optional short name, a memo, a rate, keywords, level, flag, status,
 * cost code and taxpcode. taxcode is both the unique field and the MASTER_SLAVE_KEY. taxcode,
 * taxmergecode and taxname carry @NotEmpty, so validation rejects an entry missing any of them.
 */
package com.calnotor.mall.work.entity.goods;

import com.calnotor.ocp.common.billservice.BillAbstractBean;

import java.util.Map;

import javax.validation.constraints.Min;

import org.hibernate.validator.constraints.NotEmpty;
import org.springframework.data.mongodb.core.mapping.Document;

@Document(collection = "taxclass")
public class TaxclassBean  extends BillAbstractBean {
    private static final long serialVersionUID = 3550718767085764448L;
    static final String ID_KEY = "ph_key";
    /**
     * Because taxcode appears here and in MASTER_SLAVE_KEY, it serves as both the unique field and
     * the link key, while ID_KEY still names ph_key as the identifier.
     */
    static final String[] UNIQUE_KEYS = {"taxcode"};
    static final Map<String, Object> DEPENDENCY = null;
    static final String MASTER_SLAVE_KEY = "taxcode";
    @Min(1)
    private long ph_key;
    /**
     * 分类编码
     * **/
    @NotEmpty
    private String taxcode;
    /**
     * 上级编码
     * **/
    @NotEmpty
    private String taxmergecode;
    /**
     * 分类名称
     * **/
    @NotEmpty
    private String taxname;
    /**
     * 分类简称
     * **/
    private String abbname;
    /**
     * 备注
     * **/
    private String memo;
    /**
     * 税率
     * **/
    private double taxrate;
    /**
     * 关键字
     * **/
    private String taxkeywords;
    /**
     * 分类级别
     * **/
    private String taxlevel;
    /**
     * 分类属性
     * **/
    private String taxflag;
    /**
     * 状态
     * **/
    private String taxstatus;
    /**
     * 成本科目
     * **/
    private String costcode;
    /**
     * 商品数
     * **/
    private String taxpcode;


    public long getPh_key() {
        return ph_key;
    }

    public void setPh_key(long ph_key) {
        this.ph_key = ph_key;
    }

    public String getTaxcode() {
        return taxcode;
    }

    public void setTaxcode(String taxcode) {
        this.taxcode = taxcode;
    }

    public String getTaxmergecode() {
        return taxmergecode;
    }

    public void setTaxmergecode(String taxmergecode) {
        this.taxmergecode = taxmergecode;
    }

    public String getTaxname() {
        return taxname;
    }

    public void setTaxname(String taxname) {
        this.taxname = taxname;
    }

    public String getAbbname() {
        return abbname;
    }

    public void setAbbname(String abbname) {
        this.abbname = abbname;
    }

    public String getMemo() {
        return memo;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    /**
     * Returns a primitive double, so an unset rate reads as 0.0 and cannot be told apart from an
     * explicit zero rate.
     */
    public double getTaxrate() {
        return taxrate;
    }

    public void setTaxrate(double taxrate) {
        this.taxrate = taxrate;
    }

    public String getTaxkeywords() {
        return taxkeywords;
    }

    public void setTaxkeywords(String taxkeywords) {
        this.taxkeywords = taxkeywords;
    }

    public String getTaxlevel() {
        return taxlevel;
    }

    public void setTaxlevel(String taxlevel) {
        this.taxlevel = taxlevel;
    }

    public String getTaxflag() {
        return taxflag;
    }

    public void setTaxflag(String taxflag) {
        this.taxflag = taxflag;
    }

    public String getTaxstatus() {
        return taxstatus;
    }

    public void setTaxstatus(String taxstatus) {
        this.taxstatus = taxstatus;
    }

    public String getCostcode() {
        return costcode;
    }

    public void setCostcode(String costcode) {
        this.costcode = costcode;
    }

    /**
     * taxpcode is documented as a goods count but stored as a String, so any numeric use needs
     * parsing first.
     */
    public String getTaxpcode() {
        return taxpcode;
    }

    public void setTaxpcode(String taxpcode) {
        this.taxpcode = taxpcode;
    }
}
