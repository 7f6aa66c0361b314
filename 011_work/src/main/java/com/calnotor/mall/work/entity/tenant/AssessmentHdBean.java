/*
 * Holds the header of a tenant assessment, stored in the assessmenthead collection. It carries the
 * customer, price plan, supplier ids, codes and name, the building, floor and stall, the total
 * score, the rater and the date rated. Its detail lines live in a List<AssessmentDetBean> marked
 * @Transient, so they are not saved inside this document and reach the bean only through
 * setAssessmentdet. It extends BillAbstractHeadBean, while the detail bean extends
 * BillAbstractBean.
 */
package com.calnotor.mall.work.entity.tenant;

import com.calnotor.ocp.common.billservice.BillAbstractHeadBean;

import java.util.Date;
import java.util.List;
import java.util.Map;

import javax.validation.constraints.Min;

import org.springframework.data.annotation.Transient;
import org.springframework.data.mongodb.core.mapping.Document;

@Document(collection = "assessmenthead")
public class AssessmentHdBean extends BillAbstractHeadBean {
	private static final long serialVersionUID = -9130366802519225473L;

	final static String ID_KEY = "ph_key";
    final static String[] UNIQUE_KEYS = null;
	final static Map<String, Object> DEPENDENCY = null;
	/**
	 * The "billno" value matches the MASTER_SLAVE_KEY of AssessmentDetBean, whose billno field
	 * holds each line's owning bill number.
	 */
	final static String MASTER_SLAVE_KEY = "billno";

    @Min(1)
    long ph_key;
    /**客户代码 - 客户代码*/
    String customercode;
    /**客户名称 - 客户名称*/
    String customername;
    /**价格方案 - 价格方案*/
    String ppcode;
    /**价格方案 - 价格方案名称*/
    String ppcode_name;
    /**供应商ID - 供应商ID*/
    String spid;
    /**供应商代码 - 供应商代码*/
    String spcode;
    /**供应商编码 - 供应商编码*/
    String sbcode;
    /**供应商ID - 供应商ID*/
    String sbid;
    /**供应商名称 - 供应商名称*/
    String sbname;
    /**栋号 - 栋号*/
    String building;
    /**层次 - 层次*/
    String layer;
    /**租户摊位号 - 租户摊位号*/
    String mpnumber;
    /**总评估分 - 总评估分*/
    String score;
    /**评估人 - 评估人ID*/
    String raters;
    /**评估人 - 评估人名称*/
    String raters_name;
    /**评估日期 - 评估日期*/
    Date ratersdate;

    /**<子表> 评估明细*/
    @Transient
    List<AssessmentDetBean> assessmentdet;

	public long getPh_key() {
		return ph_key;
	}

	public void setPh_key(long ph_key) {
		this.ph_key = ph_key;
	}

	public String getCustomercode() {
		return customercode;
	}

	public void setCustomercode(String customercode) {
		this.customercode = customercode;
	}

	public String getCustomername() {
		return customername;
	}

	public void setCustomername(String customername) {
		this.customername = customername;
	}

	public String getPpcode() {
		return ppcode;
	}

	public void setPpcode(String ppcode) {
		this.ppcode = ppcode;
	}

	public String getPpcode_name() {
		return ppcode_name;
	}

	public void setPpcode_name(String ppcode_name) {
		this.ppcode_name = ppcode_name;
	}

	public String getSpid() {
		return spid;
	}

	public void setSpid(String spid) {
		this.spid = spid;
	}

	public String getSpcode() {
		return spcode;
	}

	public void setSpcode(String spcode) {
		this.spcode = spcode;
	}

	public String getBuilding() {
		return building;
	}

	public void setBuilding(String building) {
		this.building = building;
	}

	public String getLayer() {
		return layer;
	}

	public void setLayer(String layer) {
		this.layer = layer;
	}

	public String getMpnumber() {
		return mpnumber;
	}

	public void setMpnumber(String mpnumber) {
		this.mpnumber = mpnumber;
	}

	/**
	 * The score is text, so a total built from detail scores has to be parsed and then written
	 * back as a string.
	 */
	public String getScore() {
		return score;
	}

	public void setScore(String score) {
		this.score = score;
	}

	public String getRaters() {
		return raters;
	}

	public void setRaters(String raters) {
		this.raters = raters;
	}

	public String getRaters_name() {
		return raters_name;
	}

	public void setRaters_name(String raters_name) {
		this.raters_name = raters_name;
	}

	/**
	 * Returns the stored Date object itself, not a copy, so changing it on the caller's side
	 * changes this bean.
	 */
	public Date getRatersdate() {
		return ratersdate;
	}

	public void setRatersdate(Date ratersdate) {
		this.ratersdate = ratersdate;
	}

	/**
	 * Returns the list itself, which is null until set because the field has no initializer.
	 */
	public List<AssessmentDetBean> getAssessmentdet() {
		return assessmentdet;
	}

	public void setAssessmentdet(List<AssessmentDetBean> assessmentdet) {
		this.assessmentdet = assessmentdet;
	}

	public String getSbcode() {
		return sbcode;
	}

	public void setSbcode(String sbcode) {
		this.sbcode = sbcode;
	}

	public String getSbid() {
		return sbid;
	}

	public void setSbid(String sbid) {
		this.sbid = sbid;
	}

	public String getSbname() {
		return sbname;
	}

	public void setSbname(String sbname) {
		this.sbname = sbname;
	}
}
