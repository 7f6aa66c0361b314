/*
 * Carries one day of sales cost figures, mapped by Spring Data to documents in the MongoDB
 * collection salecostday, each field kept under its own name since none carries a mapping
 * annotation. Descriptive fields such as scddate, scdmd, scdmfid and scdsupid are String or Date,
 * and every numeric field is a primitive double. Most amounts come in matching sets, where a field
 * starting with xs has a partner starting with pf and the same remaining letters, such as xshsjjje
 * and pfhsjjje. No setter computes, rounds or checks a value, so every derived amount must be
 * filled in by the caller.
 */
package com.calnotor.mall.entity.mallmkt;

import com.calnotor.ocp.common.entity.AbstractEntityBean;

import java.util.Date;

import org.springframework.data.mongodb.core.mapping.Document;

@Document(collection = "salecostday")
public class SaleCostDayBean extends AbstractEntityBean {

	/**
	 * Kept at 1 so serialized copies of this bean stay readable after its long field list changes;
	 * fields absent from the stream read back as 0.0 or null.
	 */
	private static final long serialVersionUID = 1L;
	
	// 销售日期
	private Date scddate;
	
	// 招商主体
	private String scdmkt;
	
	// 合同编号
	private String scdmfid;
	
	// 商品分类
	private String scdcatid;
	
	// 供应商
	private String scdsupid;
	
	// 费用码
	private String scdwmid;
	
	// 税种码
	private String scdtaxtype;
	
	// 销售税率
	private double scdxstax;
	
	// 含税日期
	private Date scdhsrq;
	
	// 门店编码
	private String scdmd;
	
	// 品牌
	private String scdbrand;
	
	// 交易类型
	private String scdtmtype;
	
	// 扣率
	private double scdkl;
	
	// 归属码
	private String scdchaid;
	
	// 零售含税进价金额
	private double xshsjjje;
	
	// 零售不含税进价金额
	private double xsbhsjjje;
	
	// 零售含税进价含费金额
	private double xshsjjad;
	
	// 零售不含税进价含费金额
	private double xsbhsjjad;
	
	// 零售含税成本价金额
	private double xshscbjje;
	
	// 零售不含税成本价金额
	private double xsbhscbjje;
	
	// 零售含税成本价含费用金额
	private double xshscbjad;
	
	// 零售不含税成本价含费用金额
	private double xsbhscbjad;
	
	// 零售实际金额
	private double xssjje;
	
	// 零售实际金额含费用
	private double xssjjead;
	
	// 零售总折扣
	private double xstotzk;
	
	// 零售供应商折扣
	private double xssupzk;
	
	// 零售收入
	private double xssr;
	
	// 零售增值税金额(增值税收入)
	private double xszzse;
	
	// 零售消费税额(消费税收入)
	private double xsxfse;
	
	// 零售进价毛利
	private double xsjjml;
	
	// 零售成本价毛利
	private double xscbjml;
	
	// 批发含税进价金额
	private double pfhsjjje;
	
	// 批发不含税进价金额
	private double pfbhsjjje;
	
	// 批发含税进价含费金额
	private double pfhsjjad;
	
	// 批发不含税进价含费金额
	private double pfbhsjjad;
	
	// 批发含税成本价金额
	private double pfhscbjje;
	
	// 批发不含税成本价金额
	private double pfbhscbjje;
	
	// 批发含税成本价含费金额
	private double pfhscbjad;
	
	// 批发不含税成本价含费金额
	private double pfbhscbjad;
	
	// 批发实际金额
	private double pfsjje;
	
	// 批发实际金额含费用
	private double pfsjjead;
	
	// 批发总折扣
	private double pftotzk;
	
	// 批发供应商折扣
	private double pfsupzk;
	
	// 批发收入
	private double pfsr;
	
	// 批发增值税金额(增值税收入)
	private double pfzzse;
	
	// 批发消费税额(消费税收入)
	private double pfxfse;
	
	// 批发进价毛利
	private double pfjjml;
	
	// 批发成本价毛利
	private double pfcbjml;
	
	// 零售客单收入
	private double xscustsr;
	
	// 零售客单毛利 
	private double xscustml;
	
	// 批发客单收入
	private double pfcustsr;
	
	// 批发客单毛利
	private double pfcustml;
	
	// 前月销售收入
	private double cqxssr;
	
	// 昨销售收入
	private double cjxssr;
	
	// 合同编号
	private String scdcontno;
	
	// 结算单号
	private String jsbillno;
	
	// 结算方式
	private String jsbz;
	
	// 供应商单独结算整单扣点
	private double scdpayzksup;
	
	// 原始单据整单扣点
	private double scdpayzsblzk;
	
	//销售数量
	private double scdxssl;
	
	//积分合计
	private double jftot;

	/**
	 * scddate and scdhsrq are separate Date fields; setting one never changes the other, and the
	 * getter returns the stored object itself, so a caller that mutates it alters the bean.
	 */
	public Date getScddate() {
    	return scddate;
    }

	public void setScddate(Date scddate) {
    	this.scddate = scddate;
    }

	public String getScdmkt() {
    	return scdmkt;
    }

	public void setScdmkt(String scdmkt) {
    	this.scdmkt = scdmkt;
    }

	/**
	 * scdmfid and scdcontno are two independent String fields, each with its own setter; writing a
	 * contract number to one leaves the other null unless it is set as well.
	 */
	public String getScdmfid() {
    	return scdmfid;
    }

	public void setScdmfid(String scdmfid) {
    	this.scdmfid = scdmfid;
    }

	public String getScdcatid() {
    	return scdcatid;
    }

	public void setScdcatid(String scdcatid) {
    	this.scdcatid = scdcatid;
    }

	public String getScdsupid() {
    	return scdsupid;
    }

	public void setScdsupid(String scdsupid) {
    	this.scdsupid = scdsupid;
    }

	public String getScdwmid() {
    	return scdwmid;
    }

	public void setScdwmid(String scdwmid) {
    	this.scdwmid = scdwmid;
    }

	public String getScdtaxtype() {
    	return scdtaxtype;
    }

	public void setScdtaxtype(String scdtaxtype) {
    	this.scdtaxtype = scdtaxtype;
    }

	/**
	 * The setter stores scdxstax exactly as passed with no range check, so every record that is
	 * summed or compared must use the same scale for this rate.
	 */
	public double getScdxstax() {
    	return scdxstax;
    }

	public void setScdxstax(double scdxstax) {
    	this.scdxstax = scdxstax;
    }

	public Date getScdhsrq() {
    	return scdhsrq;
    }

	public void setScdhsrq(Date scdhsrq) {
    	this.scdhsrq = scdhsrq;
    }

	public String getScdmd() {
    	return scdmd;
    }

	public void setScdmd(String scdmd) {
    	this.scdmd = scdmd;
    }

	public String getScdbrand() {
    	return scdbrand;
    }

	public void setScdbrand(String scdbrand) {
    	this.scdbrand = scdbrand;
    }

	public String getScdtmtype() {
    	return scdtmtype;
    }

	public void setScdtmtype(String scdtmtype) {
    	this.scdtmtype = scdtmtype;
    }

	/**
	 * scdkl is stored as given and the bean keeps no link between it and any amount, so changing
	 * it does not change xssr, pfsr or any other field.
	 */
	public double getScdkl() {
    	return scdkl;
    }

	public void setScdkl(double scdkl) {
    	this.scdkl = scdkl;
    }

	public String getScdchaid() {
    	return scdchaid;
    }

	public void setScdchaid(String scdchaid) {
    	this.scdchaid = scdchaid;
    }

	/**
	 * First of the xs amounts; each pairs with a pf field of the same suffix further down, so
	 * adding or renaming a field in one set leaves the other out of step unless both are edited.
	 */
	public double getXshsjjje() {
    	return xshsjjje;
    }

	public void setXshsjjje(double xshsjjje) {
    	this.xshsjjje = xshsjjje;
    }

	public double getXsbhsjjje() {
    	return xsbhsjjje;
    }

	public void setXsbhsjjje(double xsbhsjjje) {
    	this.xsbhsjjje = xsbhsjjje;
    }

	public double getXshsjjad() {
    	return xshsjjad;
    }

	public void setXshsjjad(double xshsjjad) {
    	this.xshsjjad = xshsjjad;
    }

	public double getXsbhsjjad() {
    	return xsbhsjjad;
    }

	public void setXsbhsjjad(double xsbhsjjad) {
    	this.xsbhsjjad = xsbhsjjad;
    }

	public double getXshscbjje() {
    	return xshscbjje;
    }

	public void setXshscbjje(double xshscbjje) {
    	this.xshscbjje = xshscbjje;
    }

	public double getXsbhscbjje() {
    	return xsbhscbjje;
    }

	public void setXsbhscbjje(double xsbhscbjje) {
    	this.xsbhscbjje = xsbhscbjje;
    }

	public double getXshscbjad() {
    	return xshscbjad;
    }

	public void setXshscbjad(double xshscbjad) {
    	this.xshscbjad = xshscbjad;
    }

	public double getXsbhscbjad() {
    	return xsbhscbjad;
    }

	public void setXsbhscbjad(double xsbhscbjad) {
    	this.xsbhscbjad = xsbhscbjad;
    }

	/**
	 * xssjje and xssjjead are both plain stored values; the bean does not derive one from the
	 * other, so a gap such as 100.0 against 103.5, giving 3.5, exists only if the caller set both.
	 */
	public double getXssjje() {
    	return xssjje;
    }

	public void setXssjje(double xssjje) {
    	this.xssjje = xssjje;
    }

	public double getXssjjead() {
    	return xssjjead;
    }

	public void setXssjjead(double xssjjead) {
    	this.xssjjead = xssjjead;
    }

	public double getXstotzk() {
    	return xstotzk;
    }

	public void setXstotzk(double xstotzk) {
    	this.xstotzk = xstotzk;
    }

	public double getXssupzk() {
    	return xssupzk;
    }

	public void setXssupzk(double xssupzk) {
    	this.xssupzk = xssupzk;
    }

	public double getXssr() {
    	return xssr;
    }

	public void setXssr(double xssr) {
    	this.xssr = xssr;
    }

	public double getXszzse() {
    	return xszzse;
    }

	public void setXszzse(double xszzse) {
    	this.xszzse = xszzse;
    }

	public double getXsxfse() {
    	return xsxfse;
    }

	public void setXsxfse(double xsxfse) {
    	this.xsxfse = xsxfse;
    }

	public double getXsjjml() {
    	return xsjjml;
    }

	public void setXsjjml(double xsjjml) {
    	this.xsjjml = xsjjml;
    }

	public double getXscbjml() {
    	return xscbjml;
    }

	public void setXscbjml(double xscbjml) {
    	this.xscbjml = xscbjml;
    }

	/**
	 * First of the pf amounts, which mirror the xs fields one for one; they default to 0.0, so a
	 * record with only retail figures filled shows zeros, not nulls, on this side.
	 */
	public double getPfhsjjje() {
    	return pfhsjjje;
    }

	public void setPfhsjjje(double pfhsjjje) {
    	this.pfhsjjje = pfhsjjje;
    }

	public double getPfbhsjjje() {
    	return pfbhsjjje;
    }

	public void setPfbhsjjje(double pfbhsjjje) {
    	this.pfbhsjjje = pfbhsjjje;
    }

	public double getPfhsjjad() {
    	return pfhsjjad;
    }

	public void setPfhsjjad(double pfhsjjad) {
    	this.pfhsjjad = pfhsjjad;
    }

	public double getPfbhsjjad() {
    	return pfbhsjjad;
    }

	public void setPfbhsjjad(double pfbhsjjad) {
    	this.pfbhsjjad = pfbhsjjad;
    }

	public double getPfhscbjje() {
    	return pfhscbjje;
    }

	public void setPfhscbjje(double pfhscbjje) {
    	this.pfhscbjje = pfhscbjje;
    }

	public double getPfbhscbjje() {
    	return pfbhscbjje;
    }

	public void setPfbhscbjje(double pfbhscbjje) {
    	this.pfbhscbjje = pfbhscbjje;
    }

	public double getPfhscbjad() {
    	return pfhscbjad;
    }

	public void setPfhscbjad(double pfhscbjad) {
    	this.pfhscbjad = pfhscbjad;
    }

	public double getPfbhscbjad() {
    	return pfbhscbjad;
    }

	public void setPfbhscbjad(double pfbhscbjad) {
    	this.pfbhscbjad = pfbhscbjad;
    }

	public double getPfsjje() {
    	return pfsjje;
    }

	public void setPfsjje(double pfsjje) {
    	this.pfsjje = pfsjje;
    }

	public double getPfsjjead() {
    	return pfsjjead;
    }

	public void setPfsjjead(double pfsjjead) {
    	this.pfsjjead = pfsjjead;
    }

	public double getPftotzk() {
    	return pftotzk;
    }

	public void setPftotzk(double pftotzk) {
    	this.pftotzk = pftotzk;
    }

	public double getPfsupzk() {
    	return pfsupzk;
    }

	public void setPfsupzk(double pfsupzk) {
    	this.pfsupzk = pfsupzk;
    }

	public double getPfsr() {
    	return pfsr;
    }

	public void setPfsr(double pfsr) {
    	this.pfsr = pfsr;
    }

	public double getPfzzse() {
    	return pfzzse;
    }

	public void setPfzzse(double pfzzse) {
    	this.pfzzse = pfzzse;
    }

	public double getPfxfse() {
    	return pfxfse;
    }

	public void setPfxfse(double pfxfse) {
    	this.pfxfse = pfxfse;
    }

	public double getPfjjml() {
    	return pfjjml;
    }

	public void setPfjjml(double pfjjml) {
    	this.pfjjml = pfjjml;
    }

	public double getPfcbjml() {
    	return pfcbjml;
    }

	public void setPfcbjml(double pfcbjml) {
    	this.pfcbjml = pfcbjml;
    }

	/**
	 * xscustsr, xscustml, pfcustsr and pfcustml keep the xs and pf pairing but are declared after
	 * both main sets rather than beside their partners.
	 */
	public double getXscustsr() {
    	return xscustsr;
    }

	public void setXscustsr(double xscustsr) {
    	this.xscustsr = xscustsr;
    }

	public double getXscustml() {
    	return xscustml;
    }

	public void setXscustml(double xscustml) {
    	this.xscustml = xscustml;
    }

	public double getPfcustsr() {
    	return pfcustsr;
    }

	public void setPfcustsr(double pfcustsr) {
    	this.pfcustsr = pfcustsr;
    }

	public double getPfcustml() {
    	return pfcustml;
    }

	public void setPfcustml(double pfcustml) {
    	this.pfcustml = pfcustml;
    }

	/**
	 * cqxssr and cjxssr have no xs or pf partner; like the other doubles they read 0.0 when never
	 * set, which looks the same as a real zero income.
	 */
	public double getCqxssr() {
    	return cqxssr;
    }

	public void setCqxssr(double cqxssr) {
    	this.cqxssr = cqxssr;
    }

	public double getCjxssr() {
    	return cjxssr;
    }

	public void setCjxssr(double cjxssr) {
    	this.cjxssr = cjxssr;
    }

	public String getScdcontno() {
    	return scdcontno;
    }

	public void setScdcontno(String scdcontno) {
    	this.scdcontno = scdcontno;
    }

	/**
	 * jsbillno and jsbz are stored as given, so null means the setter was never called or was
	 * passed null.
	 */
	public String getJsbillno() {
    	return jsbillno;
    }

	public void setJsbillno(String jsbillno) {
    	this.jsbillno = jsbillno;
    }

	public String getJsbz() {
    	return jsbz;
    }

	public void setJsbz(String jsbz) {
    	this.jsbz = jsbz;
    }

	public double getScdpayzksup() {
    	return scdpayzksup;
    }

	public void setScdpayzksup(double scdpayzksup) {
    	this.scdpayzksup = scdpayzksup;
    }

	/**
	 * scdpayzksup and scdpayzsblzk are independent doubles; nothing in the bean combines them or
	 * prefers one over the other.
	 */
	public double getScdpayzsblzk() {
    	return scdpayzsblzk;
    }

	public void setScdpayzsblzk(double scdpayzsblzk) {
    	this.scdpayzsblzk = scdpayzsblzk;
    }

	/**
	 * scdxssl is a double rather than an integer, so a fractional quantity such as 1.5 is kept as
	 * passed, and 0.0 is both the default and a valid stored amount.
	 */
	public double getScdxssl() {
    	return scdxssl;
    }

	public void setScdxssl(double scdxssl) {
    	this.scdxssl = scdxssl;
    }

	/**
	 * jftot, the last field, is a double like the others and is serialized and mapped to the
	 * document under the name jftot.
	 */
	public double getJftot() {
    	return jftot;
    }

	public void setJftot(double jftot) {
    	this.jftot = jftot;
    }
}
