/*
 * Holds one invoice line of a supplier payment bill as a MongoDB document in the suppayfpdetail
 * collection, with plain getters and setters that store values unchanged. Like SupPayDetailBean it
 * carries ph_key and billno under the same validation constraints and class constants.
 */
package com.calnotor.mall.work.entity.finance;

import com.calnotor.ocp.common.billservice.BillAbstractBean;

import java.util.Map;

import javax.validation.constraints.Min;

import org.hibernate.validator.constraints.NotEmpty;
import org.springframework.data.mongodb.core.mapping.Document;

/**
 * The collection name matches the transient suppayfpdetail list in SupPayHeadBean.
 */
@Document(collection="suppayfpdetail")
public class SupPayFpDetailBean extends BillAbstractBean{
	
	private static final long serialVersionUID = 6235954349404350437L;
	static final String ID_KEY = "ph_key";
	static final String[] UNIQUE_KEYS = null;
	static final Map<String, Object> DEPENDENCY = null;
	static final String MASTER_SLAVE_KEY = "billno";
	
	
	@Min(1)
	private long ph_key;                //唯一键
	@NotEmpty
	private String billno;              //单据号
	private String fpbillno;            //供应商给的单据号
	private String sihid;               //发票编号
	private String invoicetype;         //发票类型
	/**
	 * The amount fields are independent doubles: nothing here computes the tax-exclusive amount or
	 * the tax from the inclusive amount, so whoever sets them must keep them consistent.
	 */
	private double sihhsje;             //发票含税金额
	private double sihbhsje;            //发票不含税金额
	private double sihhsye;             //已对账含税金额
	private double sihbhsye;            //已对账不含税金额
	private double sihtax;              //发票含税合计金额
	private double sihse;               //发票税额
	/**
	 * fptype and invoicetype are separate fields, and this class never sets one from the other.
	 */
	private String fptype;              //发票类型
	
	public long getPh_key() {
		return ph_key;
	}
	public void setPh_key(long ph_key) {
		this.ph_key = ph_key;
	}

	public double getSihbhsje() {
		return sihbhsje;
	}
	public void setSihbhsje(double sihbhsje) {
		this.sihbhsje = sihbhsje;
	}
	public double getSihtax() {
		return sihtax;
	}
	public void setSihtax(double sihtax) {
		this.sihtax = sihtax;
	}
	public double getSihse() {
		return sihse;
	}
	public void setSihse(double sihse) {
		this.sihse = sihse;
	}
	public double getSihhsye() {
		return sihhsye;
	}
	public void setSihhsye(double sihhsye) {
		this.sihhsye = sihhsye;
	}
	public double getSihbhsye() {
		return sihbhsye;
	}
	public void setSihbhsye(double sihbhsye) {
		this.sihbhsye = sihbhsye;
	}
	public String getInvoicetype() {
		return invoicetype;
	}
	public void setInvoicetype(String invoicetype) {
		this.invoicetype = invoicetype;
	}
	public String getFpbillno() {
		return fpbillno;
	}
	public void setFpbillno(String fpbillno) {
		this.fpbillno = fpbillno;
	}
	public String getBillno() {
		return billno;
	}
	public void setBillno(String billno) {
		this.billno = billno;
	}
	public double getSihhsje() {
		return sihhsje;
	}
	public void setSihhsje(double sihhsje) {
		this.sihhsje = sihhsje;
	}
	public String getSihid() {
		return sihid;
	}
	public void setSihid(String sihid) {
		this.sihid = sihid;
	}
	public String getFptype() {
		return fptype;
	}
	public void setFptype(String fptype) {
		this.fptype = fptype;
	}
	   
}
