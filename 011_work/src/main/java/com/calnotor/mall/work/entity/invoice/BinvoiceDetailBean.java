/*
 * Holds one detail row for the MongoDB collection binvoicedetail, with the same fields, constants
 * and accessors as BinvoiceDetailApplyBean and nothing beyond plain getters and setters.
 */
package com.calnotor.mall.work.entity.invoice;

import com.calnotor.ocp.common.billservice.BillAbstractBean;

import java.util.Date;
import java.util.Map;

import javax.validation.constraints.Min;

import org.springframework.data.mongodb.core.mapping.Document;

/**
 * Spring Data MongoDB maps instances to binvoicedetail and uses these field names as keys; only
 * the collection differs from BinvoiceDetailApplyBean, so stored documents of both classes share
 * one shape.
 */
@Document(collection = "binvoicedetail")
public class BinvoiceDetailBean extends BillAbstractBean {
	
	/**
	 * Same number as BinvoiceDetailApplyBean; Java serialization also compares class names, so
	 * objects of the two classes never deserialize as each other.
	 */
	private static final long serialVersionUID = 8737533101406236869L;

	/**
	 * Refers to the ph_key field by name, so renaming that field means updating this string too.
	 */
	static final String ID_KEY = "ph_key";
	/**
	 * This constant and DEPENDENCY below are both null, not empty, so anything reading them must
	 * test for null before use.
	 */
	static final String[] UNIQUE_KEYS = null;
	static final Map<String, Object> DEPENDENCY = null;
	/**
	 * Points at billno, the same field name that BinvoiceHeadApplyBean gives as its master-slave
	 * key.
	 */
	static final String MASTER_SLAVE_KEY = "billno";
	
	@Min(value = 1)
    long ph_key;
	private String itemcode_name;
	private String billno;
	private double browno;
	private String contno;
	private String setbillno;
	/**
	 * startdate and enddate default to null, while every double field defaults to 0.0, so only the
	 * dates and strings can show that a value was never set.
	 */
	private Date startdate;
	private Date enddate;
	private double ysamount;
	private double fsamount;
	private String fsbillno;
	private double fsrowno;
	private String memo;
	private String itemcode;
	private String billtype;
	private double hl;
	private String kptype;
	private String se;
	private String sclseq;
	
	public long getPh_key() {
		return ph_key;
	}
	public void setPh_key(long ph_key) {
		this.ph_key = ph_key;
	}
	public String getItemcode_name() {
		return itemcode_name;
	}
	public void setItemcode_name(String itemcode_name) {
		this.itemcode_name = itemcode_name;
	}
	public String getBillno() {
		return billno;
	}
	public void setBillno(String billno) {
		this.billno = billno;
	}
	public double getBrowno() {
		return browno;
	}
	public void setBrowno(double browno) {
		this.browno = browno;
	}
	public String getContno() {
		return contno;
	}
	public void setContno(String contno) {
		this.contno = contno;
	}
	public String getSetbillno() {
		return setbillno;
	}
	public void setSetbillno(String setbillno) {
		this.setbillno = setbillno;
	}
	public Date getStartdate() {
		return startdate;
	}
	public void setStartdate(Date startdate) {
		this.startdate = startdate;
	}
	public Date getEnddate() {
		return enddate;
	}
	public void setEnddate(Date enddate) {
		this.enddate = enddate;
	}
	public double getYsamount() {
		return ysamount;
	}
	public void setYsamount(double ysamount) {
		this.ysamount = ysamount;
	}
	public double getFsamount() {
		return fsamount;
	}
	public void setFsamount(double fsamount) {
		this.fsamount = fsamount;
	}
	public String getFsbillno() {
		return fsbillno;
	}
	public void setFsbillno(String fsbillno) {
		this.fsbillno = fsbillno;
	}
	public double getFsrowno() {
		return fsrowno;
	}
	public void setFsrowno(double fsrowno) {
		this.fsrowno = fsrowno;
	}
	public String getMemo() {
		return memo;
	}
	public void setMemo(String memo) {
		this.memo = memo;
	}
	public String getItemcode() {
		return itemcode;
	}
	public void setItemcode(String itemcode) {
		this.itemcode = itemcode;
	}
	public String getBilltype() {
		return billtype;
	}
	public void setBilltype(String billtype) {
		this.billtype = billtype;
	}
	public double getHl() {
		return hl;
	}
	public void setHl(double hl) {
		this.hl = hl;
	}
	public String getKptype() {
		return kptype;
	}
	public void setKptype(String kptype) {
		this.kptype = kptype;
	}
	public String getSe() {
		return se;
	}
	public void setSe(String se) {
		this.se = se;
	}
	public String getSclseq() {
		return sclseq;
	}
	public void setSclseq(String sclseq) {
		this.sclseq = sclseq;
	}
	
}
