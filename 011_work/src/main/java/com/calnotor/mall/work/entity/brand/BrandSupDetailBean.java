/*
 * Holds one row of the brandsup collection under a required billno, with ppcode, sbcode, sbcname,
 * linkman, lmadd, lmphone and lmfax as plain strings, and only field access.
 */
package com.calnotor.mall.work.entity.brand;

import com.calnotor.ocp.common.billservice.BillAbstractBean;

import java.util.Map;

import javax.validation.constraints.Min;

import org.hibernate.validator.constraints.NotEmpty;
import org.springframework.data.mongodb.core.mapping.Document;

@Document(collection = "brandsup")
public class BrandSupDetailBean extends BillAbstractBean {
	/**
	 * This is the same UID as in BrandContDetailBean and BrandSaleDetailBean; Java serialization
	 * compares it only within one class, so the repeat does not clash.
	 */
	private static final long serialVersionUID = -7351911185883666886L;

	static final String ID_KEY = "ph_key";
	static final String[] UNIQUE_KEYS = null;
	static final Map<String, Object> DEPENDENCY = null;
	static final String MASTER_SLAVE_KEY = "billno";

	@Min(value = 1)
	private long ph_key;
	@NotEmpty
	private String billno;
	private String ppcode;
	// 品牌供应商编号
	private String sbcode;
	// 品牌供应商名称
	private String sbcname;
	// 联系人
	private String linkman;
	// 地址
	private String lmadd;
	// 电话
	private String lmphone;
	// 传真
	private String lmfax;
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
	public String getSbcode() {
		return sbcode;
	}
	public void setSbcode(String sbcode) {
		this.sbcode = sbcode;
	}
	public String getSbcname() {
		return sbcname;
	}
	public void setSbcname(String sbcname) {
		this.sbcname = sbcname;
	}
	public String getLinkman() {
		return linkman;
	}
	public void setLinkman(String linkman) {
		this.linkman = linkman;
	}
	public String getLmadd() {
		return lmadd;
	}
	public void setLmadd(String lmadd) {
		this.lmadd = lmadd;
	}
	public String getLmphone() {
		return lmphone;
	}
	public void setLmphone(String lmphone) {
		this.lmphone = lmphone;
	}
	public String getLmfax() {
		return lmfax;
	}
	public void setLmfax(String lmfax) {
		this.lmfax = lmfax;
	}
	
	

}
