/*
 * Holds one format-type line for a brand in the "brandyt" collection, linking a brand code to a
 * format type code and name and to a position code. The line is tied to its head bill by billno.
 * CodeBrandHeadBean carries these lines in its transient brandyt list.
 */
package com.calnotor.mall.work.entity.brand;

import com.calnotor.ocp.common.billservice.BillAbstractBean;

import java.util.Map;

import javax.validation.constraints.Min;

import org.hibernate.validator.constraints.NotEmpty;
import org.springframework.data.annotation.Transient;
import org.springframework.data.mongodb.core.mapping.Document;
import org.springframework.data.mongodb.core.mapping.Field;

@Document(collection = "brandyt")
public class BrandytDetailBean extends BillAbstractBean{
	private static final long serialVersionUID = -7351911185883666886L;
	final static String ID_KEY = "ph_key";
	final static String[] UNIQUE_KEYS = null;
	final static Map<String, Object> DEPENDENCY = null;
	final static String MASTER_SLAVE_KEY = "billno";
	
	/**
	 * Must be 1 or more to pass validation, so the unset default of 0 is rejected.
	 */
	@Min(1)
	private long ph_key;
	@NotEmpty
	private String billno;// 单号
	private String ppcode;//品牌号
	/**
	 * mid and mid_name are set independently, so they can drift apart if only one is updated.
	 */
	private String mid;//业态类型
	private String mid_name;//业态类型名称
	/**
	 * This field is not private, so classes in this package can read or write it directly as well
	 * as through the accessors.
	 */
	String ppposition;
	@Transient
	@Field("(select concat(concat('[',concat( mcode,']')), mcname) from dbusrpub.manacat where mcode=ppposition)")
	private String ppposition_name;

	public String getPpposition() {
		return ppposition;
	}

	public void setPpposition(String ppposition) {
		this.ppposition = ppposition;
	}

	public String getPpposition_name() {
		return ppposition_name;
	}

	public void setPpposition_name(String ppposition_name) {
		this.ppposition_name = ppposition_name;
	}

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

	public String getMid() {
		return mid;
	}

	public void setMid(String mid) {
		this.mid = mid;
	}

	public String getMid_name() {
		return mid_name;
	}

	public void setMid_name(String mid_name) {
		this.mid_name = mid_name;
	}

}
