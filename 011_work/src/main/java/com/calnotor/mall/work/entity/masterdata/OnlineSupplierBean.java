/*
 * Holds one record of the onlinesupplier collection: a numeric key plus string fields described by
 * their own comments, with getter and setter pairs. The fields are package-private, so
 * same-package code can reach them without the accessors. The relation constants are null, and the
 * class does nothing beyond storing what is set.
 */
package com.calnotor.mall.work.entity.masterdata;

import com.calnotor.ocp.common.billservice.BillAbstractBean;

import java.util.Map;

import javax.validation.constraints.Min;

import org.springframework.data.mongodb.core.mapping.Document;

@Document(collection = "onlinesupplier")
public class OnlineSupplierBean extends BillAbstractBean {

    /**
     * When instances are serialized, this fixed value keeps stored forms compatible across field
     * changes that don't break the format.
     */
    private static final long serialVersionUID = -8025280916452742911L;

    //主键值
    final static String ID_KEY = "ph_key";
    //唯一键属性组
    final static String[] UNIQUE_KEYS = null;
    //跟其他单据的关联规则
    final static Map<String, Object> DEPENDENCY = null;
    //按单据主从表的关系, 关联主从表的字段
    final static String MASTER_SLAVE_KEY = null;

    /**
     * The comment between them doesn't matter, so this constraint applies to ph_key; its default
     * of 0 fails validation and 1 or more passes.
     */
    @Min(value = 1)
    // 主键ph_key
    long ph_key;
    //供应商编号
    String osno;
    //供应商类型
    String ostype;
    //供应商密码
    String ospwd;
    //商户收款路径
    String ossuppath;
    //供应商与付款方路径
    String osunionpaypath;
    //商户线上标识
    String osseller;
    // APPID
    String osappid;
    // secret
    String osappsecret;
    // 加签密钥
    String osapppaykey;

    /**
     * Returns the raw long, 0 when never set.
     */
    public long getPh_key() {
        return ph_key;
    }

    public void setPh_key(long ph_key) {
        this.ph_key = ph_key;
    }

    public String getOsno() {
        return osno;
    }

    public void setOsno(String osno) {
        this.osno = osno;
    }

    public String getOstype() {
        return ostype;
    }

    public void setOstype(String ostype) {
        this.ostype = ostype;
    }

    /**
     * Returns the stored string as set; nothing in this class changes it on the way in or out.
     */
    public String getOspwd() {
        return ospwd;
    }

    public void setOspwd(String ospwd) {
        this.ospwd = ospwd;
    }

    public String getOssuppath() {
        return ossuppath;
    }

    public void setOssuppath(String ossuppath) {
        this.ossuppath = ossuppath;
    }

    public String getOsunionpaypath() {
        return osunionpaypath;
    }

    public void setOsunionpaypath(String osunionpaypath) {
        this.osunionpaypath = osunionpaypath;
    }

    public String getOsseller() {
        return osseller;
    }

    public void setOsseller(String osseller) {
        this.osseller = osseller;
    }

    public String getOsappid() {
        return osappid;
    }

    public void setOsappid(String osappid) {
        this.osappid = osappid;
    }

    /**
     * Returns the stored string unchanged, and null when never set.
     */
    public String getOsappsecret() {
        return osappsecret;
    }

    public void setOsappsecret(String osappsecret) {
        this.osappsecret = osappsecret;
    }

    public String getOsapppaykey() {
        return osapppaykey;
    }

    public void setOsapppaykey(String osapppaykey) {
        this.osapppaykey = osapppaykey;
    }
}
