/*
 * Maps one document of the MongoDB collection v_growthrule to a bean. It holds a tenant number,
 * bill and contract numbers, a validity period, a rent standard and a growth-rule string, and each
 * accessor only reads or overwrites one field.
 */
package com.calnotor.mall.entity.mallpub;

import java.util.Date;

import org.springframework.data.mongodb.core.mapping.Document;

@Document(collection = "v_growthrule")
public class VGrowthRuleBean {
	
	 private long       ent_id   ;     //租户号                                                              
	 private String     billno   ;     //柜台招商单号                                                          
	 private String     contno   ;     //合同号                                                               
	 private long       ph_key   ;     //单号id                                                              
	 private Date       cbsdate  ;     //生效日期                                                             
	 private Date       cbedate  ;     //失效日期                                                             
	 /**
	  * Primitive double, unlike the boxed Double of the v_cyclist bean, so an unset value reads as
	  * 0.0 and can't be told apart from a rent of zero.
	  */
	 private double     rentprice;     //租金标准                                                             
	 /**
	  * Kept as free text; nothing in this class parses it or checks its format.
	  */
	 private String     annualgrowthrule;// 租金增长规则                                                         

	public long getEnt_id() {
		return ent_id;
	}
	public void setEnt_id(long ent_id) {
		this.ent_id = ent_id;
	}
	public String getBillno() {
		return billno;
	}
	public void setBillno(String billno) {
		this.billno = billno;
	}
	public String getContno() {
		return contno;
	}
	public void setContno(String contno) {
		this.contno = contno;
	}
	public long getPh_key() {
		return ph_key;
	}
	public void setPh_key(long ph_key) {
		this.ph_key = ph_key;
	}
	/**
	 * Returns the stored Date itself, not a copy, so changes made to it also change this bean; the
	 * same holds for cbedate.
	 */
	public Date getCbsdate() {
		return cbsdate;
	}
	public void setCbsdate(Date cbsdate) {
		this.cbsdate = cbsdate;
	}
	public Date getCbedate() {
		return cbedate;
	}
	public void setCbedate(Date cbedate) {
		this.cbedate = cbedate;
	}
	public double getRentprice() {
		return rentprice;
	}
	public void setRentprice(double rentprice) {
		this.rentprice = rentprice;
	}
	public String getAnnualgrowthrule() {
		return annualgrowthrule;
	}
	public void setAnnualgrowthrule(String annualgrowthrule) {
		this.annualgrowthrule = annualgrowthrule;
	}

}
