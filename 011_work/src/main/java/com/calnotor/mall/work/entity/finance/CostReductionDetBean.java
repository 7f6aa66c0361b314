/*
 * Maps one detail row of the costreductiondet collection, linked to its head by billno as
 * MASTER_SLAVE_KEY. Each row carries codes, an accounting date, two pairs of start and end dates,
 * four double amounts and a memo, all through plain getters and setters. Transient spid, sbid and
 * cccode names carry fgetwizardname expressions. ORDER_FLD and ORDER_DIR list spid then fsdate,
 * both ascending.
 */
package com.calnotor.mall.work.entity.finance;

import com.calnotor.ocp.common.billservice.BillAbstractBean;

import java.util.Date;
import java.util.Map;

import javax.validation.constraints.Min;

import org.springframework.data.annotation.Transient;
import org.springframework.data.mongodb.core.mapping.Document;
import org.springframework.data.mongodb.core.mapping.Field;

@Document(collection = "costreductiondet")
public class CostReductionDetBean extends BillAbstractBean {

	private static final long serialVersionUID = -5424977779902141705L;

	final static String ID_KEY = "ph_key";
	final static String[] UNIQUE_KEYS = null;
	final static Map<String, Object> DEPENDENCY = null;
	/**
	 * Each constant holds two comma-separated entries: spid and fsdate in ORDER_FLD, and asc twice
	 * in ORDER_DIR. The entries line up by position.
	 */
	final static String ORDER_FLD = "spid,fsdate";
	final static String ORDER_DIR = "asc,asc";
	final static String MASTER_SLAVE_KEY = "billno";

	@Min(value = 1)
	long ph_key;
	private String billno;
	/**
	 * A String here, whereas BsupdebtdetBean keeps browno as an int.
	 */
	private String browno;
	private String cccode;
	private String spid;
	private String sbid;
	private String contno;
	/**
	 * accdate plus two date pairs, fsdate/fedate and fysdate/fyedate; Date fields start null until
	 * set.
	 */
	private Date accdate;
	private Date fsdate;
	private Date fedate;
	/**
	 * The four amounts are primitive doubles starting at 0.0. Nothing in this class keeps them
	 * consistent with each other, so setting feeamount does not adjust reductionmount or
	 * remittedamount.
	 */
	private double feeamount;
	private double reductionfee;
	private double reductionmount;
	private double remittedamount;
	private String memo;
	private Date fysdate;
	private Date fyedate;
	/**
	 * Transient, so none of these names is persisted. Each expression passes its code column and a
	 * tag to fgetwizardname, and a name is not refreshed when the matching code setter runs.
	 */
	@Transient
	@Field(value = "fgetwizardname (spid, 'SPID')")
	private String spid_name;
	@Transient
	@Field(value = "fgetwizardname (sbid, 'SBID')")
	private String sbid_name;
	@Transient
	@Field(value = "fgetwizardname(cccode, 'CCCODE')")
	private String cccode_name;

	public String getBillno() {
		return billno;
	}

	public void setBillno(String billno) {
		this.billno = billno;
	}

	public String getBrowno() {
		return browno;
	}

	public void setBrowno(String browno) {
		this.browno = browno;
	}

	public String getCccode() {
		return cccode;
	}

	public void setCccode(String cccode) {
		this.cccode = cccode;
	}

	public String getSpid() {
		return spid;
	}

	public void setSpid(String spid) {
		this.spid = spid;
	}

	public String getSbid() {
		return sbid;
	}

	public void setSbid(String sbid) {
		this.sbid = sbid;
	}

	public String getContno() {
		return contno;
	}

	public void setContno(String contno) {
		this.contno = contno;
	}

	public Date getAccdate() {
		return accdate;
	}

	public void setAccdate(Date accdate) {
		this.accdate = accdate;
	}

	public Date getFsdate() {
		return fsdate;
	}

	public void setFsdate(Date fsdate) {
		this.fsdate = fsdate;
	}

	public Date getFedate() {
		return fedate;
	}

	public void setFedate(Date fedate) {
		this.fedate = fedate;
	}

	public double getFeeamount() {
		return feeamount;
	}

	public void setFeeamount(double feeamount) {
		this.feeamount = feeamount;
	}

	public double getReductionfee() {
		return reductionfee;
	}

	public void setReductionfee(double reductionfee) {
		this.reductionfee = reductionfee;
	}

	public double getReductionmount() {
		return reductionmount;
	}

	public void setReductionmount(double reductionmount) {
		this.reductionmount = reductionmount;
	}

	public double getRemittedamount() {
		return remittedamount;
	}

	public void setRemittedamount(double remittedamount) {
		this.remittedamount = remittedamount;
	}

	public String getMemo() {
		return memo;
	}

	public void setMemo(String memo) {
		this.memo = memo;
	}

	public String getSpid_name() {
		return spid_name;
	}

	public void setSpid_name(String spid_name) {
		this.spid_name = spid_name;
	}

	public String getSbid_name() {
		return sbid_name;
	}

	public void setSbid_name(String sbid_name) {
		this.sbid_name = sbid_name;
	}

	public String getCccode_name() {
		return cccode_name;
	}

	public void setCccode_name(String cccode_name) {
		this.cccode_name = cccode_name;
	}

	public long getPh_key() {
		return ph_key;
	}

	public void setPh_key(long ph_key) {
		this.ph_key = ph_key;
	}

	public Date getFysdate() {
		return fysdate;
	}

	public void setFysdate(Date fysdate) {
		this.fysdate = fysdate;
	}

	public Date getFyedate() {
		return fyedate;
	}

	public void setFyedate(Date fyedate) {
		this.fyedate = fyedate;
	}

}
