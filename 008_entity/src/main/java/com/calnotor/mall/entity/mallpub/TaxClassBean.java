/*
 * Holds one record of the taxclass MongoDB collection as private fields, each with a plain getter
 * and setter. Three fields carry @NotEmpty, and the package-private constants name taxcode as both
 * the unique key and the link field.
 */
package com.calnotor.mall.entity.mallpub;

import com.calnotor.ocp.common.billservice.BillAbstractBean;

import java.util.Map;

import org.hibernate.validator.constraints.NotEmpty;
import org.springframework.data.mongodb.core.mapping.Document;

@Document(collection = "taxclass")
public class TaxClassBean extends BillAbstractBean {

	private static final long serialVersionUID = 3550718767085764448L;

	static final String ID_KEY = "ph_key";

	/**
	 * Must match the taxcode field name exactly, so renaming that field means editing this array
	 * and MASTER_SLAVE_KEY together.
	 */
	static final String[] UNIQUE_KEYS = {"taxcode"};

	static final Map<String, Object> DEPENDENCY = null;

	static final String MASTER_SLAVE_KEY = "taxcode";

	static final boolean ISLOG = true; // 是否需要记录日志

	/**
	 * 税码
	 */
	@NotEmpty
	private String taxcode;

	/**
	 * 税简码
	 */
	@NotEmpty
	private String taxmergecode;

	/**
	 * 税名称
	 */
	@NotEmpty
	private String taxname;

	/**
	 * 税简称
	 */
	private String abbname;

	/**
	 * 备注
	 */
	private String memo;

	/**
	 * 税率
	 */
	private double taxrate;

	/**
	 * 税关键字
	 */
	private String taxkeywords;

	/**
	 * 级别
	 */
	private String taxlevel;

	/**
	 * 标志
	 */
	private String taxflag;

	/**
	 * 状态
	 */
	private String taxstatus;

	/**
	 * 父节点
	 */
	private String taxpcode;
	
	/**
	 * 业务模型ID
	 */
	private String billmoduleid;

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
	 * A primitive double, so an unset rate reads 0.0 and cannot be told apart from an explicit
	 * zero; no range is checked.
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

	public String getTaxpcode() {
		return taxpcode;
	}

	/**
	 * Stores any string; nothing here checks that it names an existing taxcode or differs from
	 * this bean's own.
	 */
	public void setTaxpcode(String taxpcode) {
		this.taxpcode = taxpcode;
	}

	public String getBillmoduleid() {
		return billmoduleid;
	}

	public void setBillmoduleid(String billmoduleid) {
		this.billmoduleid = billmoduleid;
	}
}
