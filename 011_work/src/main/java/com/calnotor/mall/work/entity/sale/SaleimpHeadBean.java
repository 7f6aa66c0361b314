/*
 * Holds the header of a sale import bill, mapped to saleimphead, with its detail rows attached in
 * memory as a list of SaleimpdDetBean. The list and muid_name are @Transient, so they stay outside
 * the mapped document. The details are stored separately and carry billno, the key both classes
 * name as MASTER_SLAVE_KEY. billno is also the only entry in UNIQUE_KEYS here, while the detail
 * bean leaves that null. All methods are plain accessors with no checks.
 */
package com.calnotor.mall.work.entity.sale;

import com.calnotor.ocp.common.billservice.BillAbstractHeadBean;

import java.util.Date;
import java.util.List;
import java.util.Map;

import javax.validation.constraints.Min;

import org.springframework.data.annotation.Transient;
import org.springframework.data.mongodb.core.mapping.Document;
import org.springframework.data.mongodb.core.mapping.Field;

@Document(collection = "saleimphead")
public class SaleimpHeadBean extends BillAbstractHeadBean{
	private static final long serialVersionUID = -5083851869571169104L;
	final static String ID_KEY = "ph_key";
	final static String MASTER_SLAVE_KEY = "billno";
	final static String[] UNIQUE_KEYS = { "billno" };
	final static Map<String,Object> DEPENDENCY = null;
	
	/**
	 * Not mapped with the header; it is null until setSaleimpdet is called, and getSaleimpdet
	 * returns the same list reference it was given.
	 */
	@Transient
	List<SaleimpdDetBean> saleimpdet;
	
	@Min(1)
	long ph_key;
	private  String billtype;
	private String muid;
	/**
	 * nvl keeps a stored muid_name when it is not null and otherwise falls back to
	 * fgetwizardname(muid, 'MUID'), so a header with muid_name null and muid set still gets a
	 * name.
	 */
	@Transient
    @Field("nvl(muid_name,fgetwizardname(muid, 'MUID'))")
	private String muid_name;

	private Date accdate;
	private String sbid;
	private String memo;

	private String vssbillno;
	private String billsource;

	private String billflag;
	private Date saledate;
	private String tssstatus;
	/**
	 * hjje is set independently; nothing in this class recomputes it from the saleimpdet amounts
	 * when the list changes.
	 */
	private double hjje;
	
	public double getHjje() {
		return hjje;
	}

	public void setHjje(double hjje) {
		this.hjje = hjje;
	}

	public String getBillsource() {
		return billsource;
	}

	public void setBillsource(String billsource) {
		this.billsource = billsource;
	}

	public List<SaleimpdDetBean> getSaleimpdet() {
		return saleimpdet;
	}

	public void setSaleimpdet(List<SaleimpdDetBean> saleimpdet) {
		this.saleimpdet = saleimpdet;
	}

	public long getPh_key() {
		return ph_key;
	}

	public void setPh_key(long ph_key) {
		this.ph_key = ph_key;
	}

	public String getBilltype() {
		return billtype;
	}

	public void setBilltype(String billtype) {
		this.billtype = billtype;
	}

	public String getMuid_name() {
		return muid_name;
	}

	public void setMuid_name(String muid_name) {
		this.muid_name = muid_name;
	}

	public String getMuid() {
		return muid;
	}

	public void setMuid(String muid) {
		this.muid = muid;
	}

	public Date getAccdate() {
		return accdate;
	}

	public void setAccdate(Date accdate) {
		this.accdate = accdate;
	}

	public String getSbid() {
		return sbid;
	}

	public void setSbid(String sbid) {
		this.sbid = sbid;
	}

	public String getMemo() {
		return memo;
	}

	public void setMemo(String memo) {
		this.memo = memo;
	}

	public String getVssbillno() {
		return vssbillno;
	}

	public void setVssbillno(String vssbillno) {
		this.vssbillno = vssbillno;
	}

	public Date getSaledate() {
		return saledate;
	}

	public void setSaledate(Date saledate) {
		this.saledate = saledate;
	}

	public String getBillflag() {
		return billflag;
	}

	public void setBillflag(String billflag) {
		this.billflag = billflag;
	}

	public String getTssstatus() {
		return tssstatus;
	}

	public void setTssstatus(String tssstatus) {
		this.tssstatus = tssstatus;
	}

	

}
