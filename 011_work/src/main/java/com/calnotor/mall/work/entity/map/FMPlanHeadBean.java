/*
 * Describes a plan in the fmplanhd collection: a plan name and three levels, each stored as a
 * dimension id with its name. Two @Transient child lists belong to it: fielddet for where-field
 * keys and valuedet for field values. Spring Data keeps both out of the stored header, and billno,
 * the MASTER_SLAVE_KEY all three classes share, ties them to it.
 */
package com.calnotor.mall.work.entity.map;

import com.calnotor.ocp.common.billservice.BillAbstractHeadBean;

import java.util.List;
import java.util.Map;

import javax.validation.constraints.Min;

import org.springframework.data.annotation.Transient;
import org.springframework.data.mongodb.core.mapping.Document;

@Document(collection = "fmplanhd")
public class FMPlanHeadBean extends BillAbstractHeadBean {

	private static final long serialVersionUID = -7480107993017062097L;

	static final String ID_KEY = "ph_key";

	/**
	 * billno is the single unique key for plan headers.
	 */
	static final String[] UNIQUE_KEYS = new String[] { "billno" };
	/** 组合数据字典，格式为：{字段:{propvalue(要匹配的值):依赖字段值,destvalues(被赋值字段）:依赖字段名}} **/
	static final Map<String, Object> DEPENDENCY = null;
	static final String MASTER_SLAVE_KEY = "billno";// 映射key,用于父子表映射关系

	@Min(1)
	long ph_key;
	/** 方案名称 */
	private String planname;
	/** 级别1 */
	private String dimid1;
	/** 级别1名称 */
	private String dimname1;
	/** 级别2*/
	private String dimid2;
	/** 级别2名称 */
	private String dimname2;
	/** 级别3 */
	private String dimid3;
	/** 级别3名称 */
	private String dimname3;
	
	/**
	 * The no-argument constructor leaves ph_key at 0 and every string and both child lists null
	 * until set.
	 */
	public FMPlanHeadBean() {
	}

	public long getPh_key() {
		return ph_key;
	}

	public void setPh_key(long ph_key) {
		this.ph_key = ph_key;
	}

	public String getPlanname() {
		return planname;
	}

	public void setPlanname(String planname) {
		this.planname = planname;
	}

	public String getDimid1() {
		return dimid1;
	}

	public void setDimid1(String dimid1) {
		this.dimid1 = dimid1;
	}

	public String getDimname1() {
		return dimname1;
	}

	public void setDimname1(String dimname1) {
		this.dimname1 = dimname1;
	}

	public String getDimid2() {
		return dimid2;
	}

	public void setDimid2(String dimid2) {
		this.dimid2 = dimid2;
	}

	public String getDimname2() {
		return dimname2;
	}

	public void setDimname2(String dimname2) {
		this.dimname2 = dimname2;
	}

	public String getDimid3() {
		return dimid3;
	}

	public void setDimid3(String dimid3) {
		this.dimid3 = dimid3;
	}

	public String getDimname3() {
		return dimname3;
	}

	public void setDimname3(String dimname3) {
		this.dimname3 = dimname3;
	}

	/* 一对多关系 */
	@Transient
	private List<FMPlanFieldDetBean> fielddet;

	public List<FMPlanFieldDetBean> getFielddet() {
		return fielddet;
	}

	public void setFielddet(List<FMPlanFieldDetBean> fielddet) {
		this.fielddet = fielddet;
	}

	/**
	 * This child list is separate from fielddet. Both start null, so callers must check before
	 * iterating.
	 */
	@Transient
	private List<FMPlanValueDetBean> valuedet;

	public List<FMPlanValueDetBean> getValuedet() {
		return valuedet;
	}

	public void setValuedet(List<FMPlanValueDetBean> valuedet) {
		this.valuedet = valuedet;
	}
	
}
