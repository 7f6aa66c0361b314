/*
 * Holds one row of the brandmp collection under a required billno, with ppcode, jzpp, pptarget, a
 * numeric pppriod and several region, zllm and style text fields. It extends BillAbstractBean and
 * adds only field access.
 */
package com.calnotor.mall.work.entity.brand;

import com.calnotor.ocp.common.billservice.BillAbstractBean;

import java.util.Map;

import javax.validation.constraints.Min;

import org.hibernate.validator.constraints.NotEmpty;
import org.springframework.data.mongodb.core.mapping.Document;

@Document(collection = "brandmp")
public class BrandMpDetailBean extends BillAbstractBean {
	private static final long serialVersionUID = 7774749758891959302L;

	/**
	 * DEPENDENCY and UNIQUE_KEYS are null, not empty, so code reading them must check for null.
	 */
	static final String ID_KEY = "ph_key";
	static final String[] UNIQUE_KEYS = null;
	static final Map<String, Object> DEPENDENCY = null;
	static final String MASTER_SLAVE_KEY = "billno";

	@Min(value = 1)
	private long ph_key;
	@NotEmpty
	private String billno;
	private String ppcode; // 品牌编号
	private String jzpp; // 制定品牌
	private String pptarget; // 品牌目标
	/**
	 * pppriod is a primitive long, so an absent value reads as 0 rather than null, unlike the
	 * String fields around it.
	 */
	private long pppriod; // 计划时间
	private String ppregions; // 市场区域
	private String regionsdesc; // 市场区域描述
	private String zllm; // 设置品牌理念
	private String zllmdesc; // 品牌理念描述
	private String style; // 风格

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

	public String getPpcode() {
		return ppcode;
	}

	public void setPpcode(String ppcode) {
		this.ppcode = ppcode;
	}

	public String getJzpp() {
		return jzpp;
	}

	public void setJzpp(String jzpp) {
		this.jzpp = jzpp;
	}

	public String getPptarget() {
		return pptarget;
	}

	public void setPptarget(String pptarget) {
		this.pptarget = pptarget;
	}

	public long getPppriod() {
		return pppriod;
	}

	/**
	 * The setter accepts any long, including 0 and negatives; no range is checked here.
	 */
	public void setPppriod(long pppriod) {
		this.pppriod = pppriod;
	}

	public String getPpregions() {
		return ppregions;
	}

	public void setPpregions(String ppregions) {
		this.ppregions = ppregions;
	}

	public String getRegionsdesc() {
		return regionsdesc;
	}

	public void setRegionsdesc(String regionsdesc) {
		this.regionsdesc = regionsdesc;
	}

	public String getZllm() {
		return zllm;
	}

	public void setZllm(String zllm) {
		this.zllm = zllm;
	}

	public String getZllmdesc() {
		return zllmdesc;
	}

	public void setZllmdesc(String zllmdesc) {
		this.zllmdesc = zllmdesc;
	}

	public String getStyle() {
		return style;
	}

	public void setStyle(String style) {
		this.style = style;
	}

}
