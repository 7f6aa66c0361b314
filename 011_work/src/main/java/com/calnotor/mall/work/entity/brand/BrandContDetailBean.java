/*
 * Describes one detail row of the brandcont collection, keyed by ph_key and carrying a required
 * billno plus ppcode, contno, cmtitle, the Date fields cmeffdate and cmlapdate, sbid and wmid. It
 * extends BillAbstractBean and adds nothing beyond field access.
 */
package com.calnotor.mall.work.entity.brand;

import com.calnotor.ocp.common.billservice.BillAbstractBean;

import java.util.Date;
import java.util.Map;

import javax.validation.constraints.Min;

import org.hibernate.validator.constraints.NotEmpty;
import org.springframework.data.mongodb.core.mapping.Document;

@Document(collection = "brandcont")
public class BrandContDetailBean extends BillAbstractBean {
	/**
	 * Java serialization checks this UID only against the same class, so sharing its value with
	 * BrandSaleDetailBean and BrandSupDetailBean causes no conflict.
	 */
	private static final long serialVersionUID = -7351911185883666886L;

	static final String ID_KEY = "ph_key";
	static final String[] UNIQUE_KEYS = null;
	static final Map<String, Object> DEPENDENCY = null;
	/**
	 * ORDER_FLD and ORDER_DIR name contno and desc but are not read in this class; since contno is
	 * a String, a string-order descending sort on it puts C9 ahead of C10.
	 */
	static final String MASTER_SLAVE_KEY = "billno";
	static final String ORDER_FLD = "contno";
	static final String ORDER_DIR = "desc";

	@Min(value = 1)
	private long ph_key;
	@NotEmpty
	private String billno;
	private String ppcode;
	private String contno;
	private String cmtitle;
	/**
	 * Both Date setters store the caller's object itself, so mutating that Date afterwards changes
	 * the bean's value too.
	 */
	private Date cmeffdate;
	private Date cmlapdate;
	private String sbid;
	private String wmid;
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
	public String getContno() {
		return contno;
	}
	public void setContno(String contno) {
		this.contno = contno;
	}
	public String getCmtitle() {
		return cmtitle;
	}
	public void setCmtitle(String cmtitle) {
		this.cmtitle = cmtitle;
	}
	public Date getCmeffdate() {
		return cmeffdate;
	}
	public void setCmeffdate(Date cmeffdate) {
		this.cmeffdate = cmeffdate;
	}
	public Date getCmlapdate() {
		return cmlapdate;
	}
	public void setCmlapdate(Date cmlapdate) {
		this.cmlapdate = cmlapdate;
	}
	public String getSbid() {
		return sbid;
	}
	public void setSbid(String sbid) {
		this.sbid = sbid;
	}
	public String getWmid() {
		return wmid;
	}
	public void setWmid(String wmid) {
		this.wmid = wmid;
	}
	
	

}
