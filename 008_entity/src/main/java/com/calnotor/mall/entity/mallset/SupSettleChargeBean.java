/*
 * Holds one charge row of a bill for the MongoDB collection supsettlecharge, keyed by billno
 * together with rowno, with get/set pairs for codes, a fee date range, amounts and a rate. Only
 * setSpid_name does more than assign a value: it turns an empty name into a fixed label before
 * storing it.
 */
package com.calnotor.mall.entity.mallset;

import com.calnotor.ocp.common.billservice.BillAbstractBean;
import com.calnotor.omd.storage.Virtual;

import java.util.Date;
import java.util.Map;

import org.springframework.data.mongodb.core.mapping.Document;

@Document(collection="supsettlecharge")
public class SupSettleChargeBean extends BillAbstractBean {
	
	/**
	 * Explicit serialization version: changing it breaks deserialization of instances serialized
	 * under the current value.
	 */
	private static final long serialVersionUID = -8476800863009391148L;

	final static String ID_KEY ="ph_key";
	/**
	 * Uses rowno where the other row classes use browno, joined with billno in one comma-separated
	 * string.
	 */
	final static String [] UNIQUE_KEYS ={"billno,rowno"};
	
	final static Map<String, Object> DEPENDENCY=null;
	
	final static String MASTER_SLAVE_KEY ="billno";
	
	private String billno;
	
	private int rowno;
	
	private String spid;
	
	@Virtual
	private String spid_name;
	
	private String cccode;
	
	@Virtual
	private String cccode_name;
	
	private Date feesdate;
	
	private Date feeedate;
	
	private double setamount;
	
	private double preadjamount;
	
	private double ysamount;
	
	/**
	 * rate and bhsysamount are set independently of ysamount, and no method derives one from the
	 * others.
	 */
	private double rate;
	
	private double bhsysamount;
	
	private String memo;

	private long sclseq;

	public String getBillno() {
		return billno;
	}

	public void setBillno(String billno) {
		this.billno = billno;
	}

	public int getRowno() {
		return rowno;
	}

	public void setRowno(int rowno) {
		this.rowno = rowno;
	}

	public String getSpid() {
		return spid;
	}

	public void setSpid(String spid) {
		this.spid = spid;
	}

	public String getCccode() {
		return cccode;
	}

	public void setCccode(String cccode) {
		this.cccode = cccode;
	}

	public Date getFeesdate() {
		return feesdate;
	}

	public void setFeesdate(Date feesdate) {
		this.feesdate = feesdate;
	}

	public Date getFeeedate() {
		return feeedate;
	}

	public void setFeeedate(Date feeedate) {
		this.feeedate = feeedate;
	}

	public double getSetamount() {
		return setamount;
	}

	public void setSetamount(double setamount) {
		this.setamount = setamount;
	}

	public double getPreadjamount() {
		return preadjamount;
	}

	public void setPreadjamount(double preadjamount) {
		this.preadjamount = preadjamount;
	}

	public double getYsamount() {
		return ysamount;
	}

	public void setYsamount(double ysamount) {
		this.ysamount = ysamount;
	}

	public double getRate() {
		return rate;
	}

	public void setRate(double rate) {
		this.rate = rate;
	}

	public double getBhsysamount() {
		return bhsysamount;
	}

	public void setBhsysamount(double bhsysamount) {
		this.bhsysamount = bhsysamount;
	}

	public String getMemo() {
		return memo;
	}

	public void setMemo(String memo) {
		this.memo = memo;
	}

	public long getSclseq() {
		return sclseq;
	}

	public void setSclseq(long sclseq) {
		this.sclseq = sclseq;
	}

	public String getSpid_name() {
		return spid_name;
	}

	public void setSpid_name(String spid_name) {
		// setSpid_name("") stores the label "[ALL]全部", while null and " " are stored unchanged,
		// because "".equals matches only a zero-length string.
		if("".equals(spid_name)) {
			spid_name = "[ALL]全部";
		}
		this.spid_name = spid_name;
	}

	public String getCccode_name() {
		return cccode_name;
	}

	public void setCccode_name(String cccode_name) {
		this.cccode_name = cccode_name;
	}

}
