/*
 * Holds one line of an order bill. Spring Data MongoDB maps it to the dbusrmkt.v_borderdetail
 * collection, and it extends BillAbstractBean. A line points at its head through billno and
 * carries a line number, item identity (id, barcode, category, brand, size and color codes),
 * prices, tax rates and several groups of quantity and amount fields. A few fields start with
 * defaults. Every accessor reads or writes one field with no check, so no amount here is ever
 * computed from a price and a quantity.
 */
package com.calnotor.mall.work.entity.stock;

import com.calnotor.ocp.common.billservice.BillAbstractBean;

import java.util.Map;

import org.springframework.data.annotation.Transient;
import org.springframework.data.mongodb.core.mapping.Document;
import org.springframework.data.mongodb.core.mapping.Field;

@Document(collection = "dbusrmkt.v_borderdetail")
public class BorderDetailBean extends BillAbstractBean{

	/**
	 * Java serialization checks this value, so changing it breaks deserialization of instances
	 * written under the old one.
	 */
	private static final long serialVersionUID = -1747790839399771426L;

	/**
	 * Names ph_key, the long field below, as the key field.
	 */
	static final String ID_KEY = "ph_key";
	/**
	 * Holds null, so any reader gets no map and must test for null first.
	 */
	static final Map<String, Object> DEPENDENCY = null;
	
	// 从单据对应主表迁移数据时，指定主表数据的从属关系字段
	static final String MASTER_SLAVE_KEY = "billno";

	/**
	 * A primitive long, so an unset key reads 0 rather than null.
	 */
	private long ph_key;                            // 内部流水
	private String billno;                          // 订货单号
	/**
	 * A primitive int, so an unset line number reads 0. Nothing here keeps drowno unique or in
	 * sequence within one billno.
	 */
	private int drowno;                             // 行号
	/**
	 * A new instance starts with "N", but setIszp replaces it with any value, null included.
	 */
	private String iszp = "N";                      // 是否赠品
	private String issample;                        // 是否样品
	private String gbid;                            // gbid cm hs
	private String barcode;                         // 商品条码
	private String gbname;
	/**
	 * Starts as "1". Like iszp, its setter accepts any text without a check.
	 */
	private String manamode = "1";                  // 经营方式
	private String spec;                            // 规格
	private String catid;                           // 商品小类
	private String catname;                         // 商品小类名称
	private String ppcode;                          // 品牌
	private String ppname;                          // 品牌名称
	/**
	 * Starts as "00" rather than null, so a line built without a supplier still carries that text.
	 */
	private String suid = "00";                     // 供应商
	private String unit;                            // 数量单位
	/**
	 * kl and skl are boxed Doubles with no default, so they stay null until set, and unboxing a
	 * null one in arithmetic throws NullPointerException.
	 */
	private Double kl;
	private Double skl;
	/**
	 * A boxed Double that starts at 1.0, so unlike the other Double fields it is not null on a
	 * fresh instance. setHl(null) can still make it null.
	 */
	private Double hl = 1.0;                        // 含量
	private Double jxtax;  
	/**
	 * Prices are binary doubles, so adding 0.1 and 0.2 gives 0.30000000000000004. Totals built
	 * from these fields carry such error unless they are rounded.
	 */
	private Double hsjj;                            // 含税进价
	private Double bhsjj;                           // 不含税进价
	private Double sj;                              // 售价
	private Double ysjs;                            // 验收件数
	private Double yssl;                            // 验收数量
	/**
	 * Each amount is set on its own and never computed from yssl and the prices here. yshsjjje
	 * therefore need not equal yssl × hsjj unless the caller makes it so.
	 */
	private Double yshsjjje;                        // 验收含税金额
	private Double ysbhsjjje;                       // 验收不含税金额
	private Double ysjxse;                          // 验收进项税额
	private Double yssjje;                          // 验收售价金额
	/**
	 * ssjs, sssl, sshsjjje and ssbhsjjje follow the same rule as the ys fields above: boxed, null
	 * until set and not derived from one another.
	 */
	private Double ssjs;
	private Double sssl;
	private Double sshsjjje;
	private Double ssbhsjjje;
	/**
	 * A rate held as a boxed Double. Nothing here limits its range or ties it to jxtax.
	 */
	private Double xstax;                            // 销售税率
	private Double psjjl;
	private Double hspsj;
	private Double bhspsj;
	private Double hspsje;
	private Double bhspsje;
	/**
	 * Store and location codes carried on the line itself. They are independent of the same-named
	 * fields on the head bean, and nothing here keeps the two in step.
	 */
	private String dhmkt;
	private String dhmfid;
	private String shmkt;
	private String shmfid;
	
	//尺码和颜色字段
	private String gbspcm;
	/**
	 * Holds the color code, and its readable name lives in gbsphs_name below. Setting this code
	 * does not update that name.
	 */
	private String gbsphs;
	@Transient
	@Field(value="fgetwizardname (gbspcm, 'GOODSSIZE1')")
	private String gbspcm_name;
	@Transient
	@Field(value="fgetwizardname (gbsphs, 'GOODSCOLOR1')")
	private String gbsphs_name;
	//getter and setter
	public long getPh_key() {
		return ph_key;
	}
	public void setPh_key(long ph_key) {
		this.ph_key = ph_key;
	}
	public String getBillno() {
		return billno;
	}
	public void setBillno(String billno) {
		this.billno = billno;
	}
	public int getDrowno() {
		return drowno;
	}
	public void setDrowno(int drowno) {
		this.drowno = drowno;
	}
	public String getIszp() {
		return iszp;
	}
	public void setIszp(String iszp) {
		this.iszp = iszp;
	}
	public String getIssample() {
		return issample;
	}
	public void setIssample(String issample) {
		this.issample = issample;
	}
	public String getGbid() {
		return gbid;
	}
	public void setGbid(String gbid) {
		this.gbid = gbid;
	}
	public String getBarcode() {
		return barcode;
	}
	public void setBarcode(String barcode) {
		this.barcode = barcode;
	}
	public String getGbname() {
		return gbname;
	}
	public void setGbname(String gbname) {
		this.gbname = gbname;
	}
	public String getManamode() {
		return manamode;
	}
	public void setManamode(String manamode) {
		this.manamode = manamode;
	}
	public String getSpec() {
		return spec;
	}
	public void setSpec(String spec) {
		this.spec = spec;
	}
	public String getCatid() {
		return catid;
	}
	public void setCatid(String catid) {
		this.catid = catid;
	}
	public String getPpcode() {
		return ppcode;
	}
	public void setPpcode(String ppcode) {
		this.ppcode = ppcode;
	}
	public String getCatname() {
		return catname;
	}
	public void setCatname(String catname) {
		this.catname = catname;
	}
	public String getPpname() {
		return ppname;
	}
	public void setPpname(String ppname) {
		this.ppname = ppname;
	}
	public String getSuid() {
		return suid;
	}
	public void setSuid(String suid) {
		this.suid = suid;
	}
	public String getUnit() {
		return unit;
	}
	public void setUnit(String unit) {
		this.unit = unit;
	}
	public Double getKl() {
		return kl;
	}
	public void setKl(Double kl) {
		this.kl = kl;
	}
	public Double getSkl() {
		return skl;
	}
	public void setSkl(Double skl) {
		this.skl = skl;
	}
	public Double getHl() {
		return hl;
	}
	public void setHl(Double hl) {
		this.hl = hl;
	}
	public Double getJxtax() {
		return jxtax;
	}
	public void setJxtax(Double jxtax) {
		this.jxtax = jxtax;
	}
	public Double getHsjj() {
		return hsjj;
	}
	public void setHsjj(Double hsjj) {
		this.hsjj = hsjj;
	}
	public Double getBhsjj() {
		return bhsjj;
	}
	public void setBhsjj(Double bhsjj) {
		this.bhsjj = bhsjj;
	}
	public Double getSj() {
		return sj;
	}
	public void setSj(Double sj) {
		this.sj = sj;
	}
	public Double getYsjs() {
		return ysjs;
	}
	public void setYsjs(Double ysjs) {
		this.ysjs = ysjs;
	}
	public Double getYssl() {
		return yssl;
	}
	public void setYssl(Double yssl) {
		this.yssl = yssl;
	}
	public Double getYshsjjje() {
		return yshsjjje;
	}
	public void setYshsjjje(Double yshsjjje) {
		this.yshsjjje = yshsjjje;
	}
	public Double getYsbhsjjje() {
		return ysbhsjjje;
	}
	public void setYsbhsjjje(Double ysbhsjjje) {
		this.ysbhsjjje = ysbhsjjje;
	}
	public Double getYsjxse() {
		return ysjxse;
	}
	public void setYsjxse(Double ysjxse) {
		this.ysjxse = ysjxse;
	}
	public Double getYssjje() {
		return yssjje;
	}
	public void setYssjje(Double yssjje) {
		this.yssjje = yssjje;
	}
	public Double getSsjs() {
		return ssjs;
	}
	public void setSsjs(Double ssjs) {
		this.ssjs = ssjs;
	}
	public Double getSssl() {
		return sssl;
	}
	public void setSssl(Double sssl) {
		this.sssl = sssl;
	}
	public Double getSshsjjje() {
		return sshsjjje;
	}
	public void setSshsjjje(Double sshsjjje) {
		this.sshsjjje = sshsjjje;
	}
	public Double getSsbhsjjje() {
		return ssbhsjjje;
	}
	public void setSsbhsjjje(Double ssbhsjjje) {
		this.ssbhsjjje = ssbhsjjje;
	}
	public Double getXstax() {
		return xstax;
	}
	public void setXstax(Double xstax) {
		this.xstax = xstax;
	}
	public Double getPsjjl() {
		return psjjl;
	}
	public void setPsjjl(Double psjjl) {
		this.psjjl = psjjl;
	}
	public Double getHspsj() {
		return hspsj;
	}
	public void setHspsj(Double hspsj) {
		this.hspsj = hspsj;
	}
	public Double getBhspsj() {
		return bhspsj;
	}
	public void setBhspsj(Double bhspsj) {
		this.bhspsj = bhspsj;
	}
	public Double getHspsje() {
		return hspsje;
	}
	public void setHspsje(Double hspsje) {
		this.hspsje = hspsje;
	}
	public Double getBhspsje() {
		return bhspsje;
	}
	public void setBhspsje(Double bhspsje) {
		this.bhspsje = bhspsje;
	}
	public String getDhmkt() {
		return dhmkt;
	}
	public void setDhmkt(String dhmkt) {
		this.dhmkt = dhmkt;
	}
	public String getDhmfid() {
		return dhmfid;
	}
	public void setDhmfid(String dhmfid) {
		this.dhmfid = dhmfid;
	}
	public String getShmkt() {
		return shmkt;
	}
	public void setShmkt(String shmkt) {
		this.shmkt = shmkt;
	}
	public String getShmfid() {
		return shmfid;
	}
	public void setShmfid(String shmfid) {
		this.shmfid = shmfid;
	}
	public String getGbspcm() {
		return gbspcm;
	}
	public void setGbspcm(String gbspcm) {
		this.gbspcm = gbspcm;
	}
	public String getGbsphs() {
		return gbsphs;
	}
	public void setGbsphs(String gbsphs) {
		this.gbsphs = gbsphs;
	}
	/**
	 * Returns whatever value was last set. It is not looked up from gbspcm.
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
