/*
 * Holds one row of the bcontvipzkfd collection as a Spring Data MongoDB @Document bean extending
 * BillAbstractBean, keyed by ph_key and linked to its master by billno. Each row pairs a custtype
 * string with the double popzkfd under a contract number. It has no @Transient fields. Data moves
 * only through plain getters and setters.
 */
package com.calnotor.mall.work.entity.contract;

import com.calnotor.ocp.common.billservice.BillAbstractBean;

import java.util.Date;
import java.util.Map;

import javax.validation.constraints.Min;

import org.hibernate.validator.constraints.NotEmpty;
import org.springframework.data.mongodb.core.mapping.Document;

@Document(collection = "bcontvipzkfd")
public class BcontVIPzkfdBean extends BillAbstractBean {

	private static final long serialVersionUID = -7596719501208563586L;

	/*
	 * 设置单据头主键字段
	 */
	final static String ID_KEY = "ph_key";

	/*
	 * 设置单据唯一字段
	 */
	final static String[] UNIQUE_KEYS = null;
	
	/*
	 * 设置单据依赖
	 */
	final static Map<String, Object> DEPENDENCY = null;	

	/*
	 * 设置主从表关联字段
	 */
	final static String MASTER_SLAVE_KEY = "billno";
	
	@Min(1)
	private long ph_key;
	
	@NotEmpty
	private String billno;
	
	private int browno;
	private String nrowid;
	private String contno;
	private String muid;
	/**
	 * custtype is a free String and popzkfd an unconstrained double; nothing here checks for
	 * duplicate custtype rows within one bill.
	 */
	private String custtype;
	private double popzkfd;
	private Date lastmoddate;
	private String lastmoder;
	private String modflag;
	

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

	public int getBrowno() {
		return browno;
	}

	public void setBrowno(int browno) {
		this.browno = browno;
	}

	public String getNrowid() {
		return nrowid;
	}

	public void setNrowid(String nrowid) {
		this.nrowid = nrowid;
	}

	public String getContno() {
		return contno;
	}

	public void setContno(String contno) {
		this.contno = contno;
	}

	public String getMuid() {
		return muid;
	}

	public void setMuid(String muid) {
		this.muid = muid;
	}

	public String getCusttype() {
		return custtype;
	}

	public void setCusttype(String custtype) {
		this.custtype = custtype;
	}

	public double getPopzkfd() {
		return popzkfd;
	}

	public void setPopzkfd(double popzkfd) {
		this.popzkfd = popzkfd;
	}

	public Date getLastmoddate() {
		return lastmoddate;
	}

	public void setLastmoddate(Date lastmoddate) {
		this.lastmoddate = lastmoddate;
	}

	public String getLastmoder() {
		return lastmoder;
	}

	public void setLastmoder(String lastmoder) {
		this.lastmoder = lastmoder;
	}

	public String getModflag() {
		return modflag;
	}

	/**
	 * Stores the flag string as given; null is allowed because the field carries no constraint.
	 */
	public void setModflag(String modflag) {
		this.modflag = modflag;
	}

	
}
