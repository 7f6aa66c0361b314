/*
 * Holds one row of the dbusrmkt.v_borderdetail_zp MongoDB collection as a mutable bean that Spring
 * Data maps through @Document, extending BillAbstractBean. Its state lives in private fields
 * reached by plain getter and setter pairs. No method computes, validates or links values, so
 * callers fill and read the quantities, prices and amounts independently. A few fields start with
 * fixed values, most numeric fields are nullable Double, and the two *_name properties are marked
 * @Transient, which keeps them out of the stored document.
 */
package com.calnotor.mall.work.entity.stock;

import com.calnotor.ocp.common.billservice.BillAbstractBean;

import java.util.Map;

import org.springframework.data.annotation.Transient;
import org.springframework.data.mongodb.core.mapping.Document;
import org.springframework.data.mongodb.core.mapping.Field;

/**
 * @description v_borderdetail_zp 实体对象
 */
@Document(collection = "dbusrmkt.v_borderdetail_zp")
public class BorderZpDetailBean extends BillAbstractBean {

    /**
     * Fixes the version number Java serialization checks for this class; if instances are
     * serialized, changing it makes bytes written under the old value fail to deserialize.
     */
    private static final long serialVersionUID = 8777662988023353406L;

    /**
     * Holds the name of the ph_key field as a string; being static, final and package-private, it
     * can be read by classes in this package but not reassigned.
     */
    final static String ID_KEY = "ph_key";
    /**
     * Declared final with a null value, so every reader gets null and must handle that; it cannot
     * be set later.
     */
    final static Map<String, Object> DEPENDENCY = null;
    /**
     * Equals the name of the billno field declared below; the other beans in this package use the
     * same string.
     */
    final static String MASTER_SLAVE_KEY = "billno";

    // 主键
    private long ph_key;
    // 业务单号
    private String billno;
    // 行号
    private int drowno;
    // 是否赠品
    private String iszp = "Y";
    // 是否样品
    private String issample;
    // 商品编码
    private String gbid;
    // 条形码
    private String barcode;
    // 商品名称
    private String gbname;
    // 管理模式
    private String manamode = "1";
    // 规格
    private String spec;
    // 分类
    private String catid;
    // 品牌
    private String ppcode;
    // 分类名称
    private String catname;
    // 品牌名称
    private String ppname;
    // 供货商id
    private String suid = "00";
    // 单位
    private String unit;
    // 扣率
    private Double kl;
    // 实扣率
    private Double skl;
    // 含量
    private Double hl = 1.00;
    // 进项税率
    private Double jxtax;
    // 含税进价
    private Double hsjj;
    // 不含税进价
    private Double bhsjj;
    // 售价
    private Double sj;
    // 应收件数
    private Double ysjs;
    // 应收数量
    private Double yssl;
    // 应收含税金额
    private Double yshsjjje;
    // 应收不含税金额
    private Double ysbhsjjje;
    // 应收进项税额
    private Double ysjxse;
    // 应收售价金额
    private Double yssjje;
    // 实收件数
    private Double ssjs;
    // 实收数量
    private Double sssl;
    // 实收含税金额
    private Double sshsjjje;
    // 实收不含税金额
    private Double ssbhsjjje;
    // 销项税额
    private Double xstax;
    // 配送加减率
    private Double psjjl;
    // 含税配送价
    private Double hspsj;
    // 不含税配送价
    private Double bhspsj;
    // 含税配送金额
    private Double hspsje;
    // 不含税配送金额
    private Double bhspsje;
    // 调货市场
    private String dhmkt;
    // 调货市场分类
    private String dhmfid;
    // 送货市场
    private String shmkt;
    // 送货市场分类
    private String shmfid;
    // 商品颜色
    private String gbsphs;
    // 商品尺码
    private String gbspcm;

    @Transient
    @Field("fgetwizardname (gbspcm, 'GOODSSIZE1')")
    private String gbspcm_name;

    /**
     * Same arrangement as gbspcm_name, built on gbsphs instead: excluded from persistence and null
     * on a new bean.
     */
    @Transient
    @Field("fgetwizardname (gbsphs, 'GOODSCOLOR1')")
    private String gbsphs_name;

    /**
     * ph_key is a primitive long, so this returns 0 rather than null on a bean whose key was never
     * set.
     */
    public long getPh_key() {
        return this.ph_key;
    }

    public void setPh_key(long ph_key) {
        this.ph_key = ph_key;
    }

    public String getBillno() {
        return this.billno;
    }

    public void setBillno(String billno) {
        this.billno = billno;
    }

    /**
     * Returns 0 for a bean whose row number was never assigned, since drowno is a primitive int.
     */
    public int getDrowno() {
        return this.drowno;
    }

    public void setDrowno(int drowno) {
        this.drowno = drowno;
    }

    /**
     * A new bean returns "Y" here because iszp is initialised to that value; setIszp can replace
     * it with any string, including null.
     */
    public String getIszp() {
        return this.iszp;
    }

    public void setIszp(String iszp) {
        this.iszp = iszp;
    }

    public String getIssample() {
        return this.issample;
    }

    public void setIssample(String issample) {
        this.issample = issample;
    }

    public String getGbid() {
        return this.gbid;
    }

    public void setGbid(String gbid) {
        this.gbid = gbid;
    }

    public String getBarcode() {
        return this.barcode;
    }

    public void setBarcode(String barcode) {
        this.barcode = barcode;
    }

    public String getGbname() {
        return this.gbname;
    }

    public void setGbname(String gbname) {
        this.gbname = gbname;
    }

    /**
     * Returns "1" on a new bean, from the initialiser on manamode.
     */
    public String getManamode() {
        return this.manamode;
    }

    public void setManamode(String manamode) {
        this.manamode = manamode;
    }

    public String getSpec() {
        return this.spec;
    }

    public void setSpec(String spec) {
        this.spec = spec;
    }

    public String getCatid() {
        return this.catid;
    }

    public void setCatid(String catid) {
        this.catid = catid;
    }

    public String getPpcode() {
        return this.ppcode;
    }

    public void setPpcode(String ppcode) {
        this.ppcode = ppcode;
    }

    public String getCatname() {
        return this.catname;
    }

    public void setCatname(String catname) {
        this.catname = catname;
    }

    public String getPpname() {
        return this.ppname;
    }

    public void setPpname(String ppname) {
        this.ppname = ppname;
    }

    /**
     * Returns "00" on a new bean; setSuid overwrites that default without any check.
     */
    public String getSuid() {
        return this.suid;
    }

    public void setSuid(String suid) {
        this.suid = suid;
    }

    public String getUnit() {
        return this.unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    /**
     * Can return null, since kl has no initial value; unboxing the result into a double without a
     * null check throws NullPointerException, and the same holds for the other Double getters here
     * except getHl on a new bean.
     */
    public Double getKl() {
        return this.kl;
    }

    public void setKl(Double kl) {
        this.kl = kl;
    }

    public Double getSkl() {
        return this.skl;
    }

    public void setSkl(Double skl) {
        this.skl = skl;
    }

    /**
     * Returns 1.0 on a new bean because hl is initialised to 1.00; after setHl(null) it returns
     * null like the other Double fields.
     */
    public Double getHl() {
        return this.hl;
    }

    public void setHl(Double hl) {
        this.hl = hl;
    }

    public Double getJxtax() {
        return this.jxtax;
    }

    public void setJxtax(Double jxtax) {
        this.jxtax = jxtax;
    }

    public Double getHsjj() {
        return this.hsjj;
    }

    public void setHsjj(Double hsjj) {
        this.hsjj = hsjj;
    }

    public Double getBhsjj() {
        return this.bhsjj;
    }

    public void setBhsjj(Double bhsjj) {
        this.bhsjj = bhsjj;
    }

    public Double getSj() {
        return this.sj;
    }

    public void setSj(Double sj) {
        this.sj = sj;
    }

    /**
     * The ys* and ss* values are independent fields, and nothing in this class keeps amounts
     * consistent with counts or prices, so changing yssl leaves yshsjjje and the other amounts as
     * they were.
     */
    public Double getYsjs() {
        return this.ysjs;
    }

    public void setYsjs(Double ysjs) {
        this.ysjs = ysjs;
    }

    public Double getYssl() {
        return this.yssl;
    }

    public void setYssl(Double yssl) {
        this.yssl = yssl;
    }

    public Double getYshsjjje() {
        return this.yshsjjje;
    }

    public void setYshsjjje(Double yshsjjje) {
        this.yshsjjje = yshsjjje;
    }

    public Double getYsbhsjjje() {
        return this.ysbhsjjje;
    }

    public void setYsbhsjjje(Double ysbhsjjje) {
        this.ysbhsjjje = ysbhsjjje;
    }

    public Double getYsjxse() {
        return this.ysjxse;
    }

    public void setYsjxse(Double ysjxse) {
        this.ysjxse = ysjxse;
    }

    public Double getYssjje() {
        return this.yssjje;
    }

    public void setYssjje(Double yssjje) {
        this.yssjje = yssjje;
    }

    public Double getSsjs() {
        return this.ssjs;
    }

    public void setSsjs(Double ssjs) {
        this.ssjs = ssjs;
    }

    public Double getSssl() {
        return this.sssl;
    }

    public void setSssl(Double sssl) {
        this.sssl = sssl;
    }

    public Double getSshsjjje() {
        return this.sshsjjje;
    }

    public void setSshsjjje(Double sshsjjje) {
        this.sshsjjje = sshsjjje;
    }

    public Double getSsbhsjjje() {
        return this.ssbhsjjje;
    }

    public void setSsbhsjjje(Double ssbhsjjje) {
        this.ssbhsjjje = ssbhsjjje;
    }

    public Double getXstax() {
        return this.xstax;
    }

    public void setXstax(Double xstax) {
        this.xstax = xstax;
    }

    public Double getPsjjl() {
        return this.psjjl;
    }

    public void setPsjjl(Double psjjl) {
        this.psjjl = psjjl;
    }

    public Double getHspsj() {
        return this.hspsj;
    }

    public void setHspsj(Double hspsj) {
        this.hspsj = hspsj;
    }

    public Double getBhspsj() {
        return this.bhspsj;
    }

    public void setBhspsj(Double bhspsj) {
        this.bhspsj = bhspsj;
    }

    public Double getHspsje() {
        return this.hspsje;
    }

    public void setHspsje(Double hspsje) {
        this.hspsje = hspsje;
    }

    public Double getBhspsje() {
        return this.bhspsje;
    }

    public void setBhspsje(Double bhspsje) {
        this.bhspsje = bhspsje;
    }

    public String getDhmkt() {
        return this.dhmkt;
    }

    public void setDhmkt(String dhmkt) {
        this.dhmkt = dhmkt;
    }

    public String getDhmfid() {
        return this.dhmfid;
    }

    public void setDhmfid(String dhmfid) {
        this.dhmfid = dhmfid;
    }

    public String getShmkt() {
        return this.shmkt;
    }

    public void setShmkt(String shmkt) {
        this.shmkt = shmkt;
    }

    public String getShmfid() {
        return this.shmfid;
    }

    public void setShmfid(String shmfid) {
        this.shmfid = shmfid;
    }

    /**
     * setGbsphs does not touch gbsphs_name, so a caller that changes the colour code must reset
     * that name itself.
     */
    public String getGbsphs() {
        return this.gbsphs;
    }

    public void setGbsphs(String gbsphs) {
        this.gbsphs = gbsphs;
    }

    /**
     * Changing gbspcm through setGbspcm does not refresh gbspcm_name; the two are separate fields
     * and must be set separately.
     */
    public String getGbspcm() {
        return this.gbspcm;
    }

    public void setGbspcm(String gbspcm) {
        this.gbspcm = gbspcm;
    }

    /**
     * Returns null unless setGbspcm_name was called, because the field is not loaded from the
     * stored document.
     */
    public String getGbspcm_name() {
        return gbspcm_name;
    }

    public void setGbspcm_name(String gbspcm_name) {
        this.gbspcm_name = gbspcm_name;
    }

    public String getGbsphs_name() {
        return gbsphs_name;
    }

    public void setGbsphs_name(String gbsphs_name) {
        this.gbsphs_name = gbsphs_name;
    }

}
