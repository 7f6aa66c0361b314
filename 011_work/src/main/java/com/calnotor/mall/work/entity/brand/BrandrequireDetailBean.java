/*
 * Holds one requirement line for a brand in the "pprequire" MongoDB collection: floor-area bounds,
 * a minimum street-front width on the ground floor, and free-text demands for floor, height,
 * development, location and grade. Each line is tied to its head bill through billno.
 * CodeBrandHeadBean carries these lines in its non-persisted pprequire list.
 */
package com.calnotor.mall.work.entity.brand;

import com.calnotor.ocp.common.billservice.BillAbstractBean;

import java.util.Map;

import javax.validation.constraints.Min;

import org.hibernate.validator.constraints.NotEmpty;
import org.springframework.data.mongodb.core.mapping.Document;

@Document(collection = "pprequire")
public class BrandrequireDetailBean extends BillAbstractBean {
	private static final long serialVersionUID = -1823349298252250834L;
	/**
	 * These constants name key fields by string: ID_KEY repeats ph_key and MASTER_SLAVE_KEY
	 * repeats billno, so renaming either field means editing the matching string too.
	 */
	final static String ID_KEY = "ph_key";
	final static String[] UNIQUE_KEYS = null;
	final static Map<String, Object> DEPENDENCY = null;
	final static String MASTER_SLAVE_KEY = "billno";
	
	/**
	 * Bean Validation rejects any value below 1, so a bean whose ph_key was never set (long
	 * default 0) fails validation.
	 */
	@Min(1)
	private long ph_key;
	/**
	 * A null or empty bill number fails validation, which stops a line from being validated
	 * without its link to a head bill.
	 */
	@NotEmpty
	private String billno;
	private String ppcode;//品牌号
	/**
	 * Both bounds start at 0.0, and nothing in this class keeps requiredareamin at or below
	 * requiredareamax.
	 */
	private double requiredareamin;//需求面积下限
	private double requiredareamax;//需求面积上限
	private double onefloorarea;//一楼临街面最低(米)
	/**
	 * Free text, not a floor number, so any matching against a floor list is done by the caller.
	 */
	private String requiredfloor;//需求楼层(从其楼层表刷选)
	private String requiredhigh;//需要高度
	private String requireddev;//需要店铺开发（看到和如新）
	private String requiredbus;//区位需求
	private String exppcode;//品牌级别(看到和CodeBrand相同)
	private String requiredother;//其他(各版块其他)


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

	public double getRequiredareamin() {
		return requiredareamin;
	}

	public void setRequiredareamin(double requiredareamin) {
		this.requiredareamin = requiredareamin;
	}

	public double getRequiredareamax() {
		return requiredareamax;
	}

	public void setRequiredareamax(double requiredareamax) {
		this.requiredareamax = requiredareamax;
	}

	public double getOnefloorarea() {
		return onefloorarea;
	}

	public void setOnefloorarea(double onefloorarea) {
		this.onefloorarea = onefloorarea;
	}

	public String getRequiredfloor() {
		return requiredfloor;
	}

	public void setRequiredfloor(String requiredfloor) {
		this.requiredfloor = requiredfloor;
	}

	public String getRequiredhigh() {
		return requiredhigh;
	}

	public void setRequiredhigh(String requiredhigh) {
		this.requiredhigh = requiredhigh;
	}

	public String getRequireddev() {
		return requireddev;
	}

	public void setRequireddev(String requireddev) {
		this.requireddev = requireddev;
	}

	public String getRequiredbus() {
		return requiredbus;
	}

	public void setRequiredbus(String requiredbus) {
		this.requiredbus = requiredbus;
	}

	public String getExppcode() {
		return exppcode;
	}

	public void setExppcode(String exppcode) {
		this.exppcode = exppcode;
	}

	public String getRequiredother() {
		return requiredother;
	}

	public void setRequiredother(String requiredother) {
		this.requiredother = requiredother;
	}
	
}
