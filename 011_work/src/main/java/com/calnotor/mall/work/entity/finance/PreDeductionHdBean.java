/*
 * Holds the head of a pre-deduction bill, mapped to the predeductionhd collection, with its rows
 * as a transient list of PreDeductionDetBean from the mallset entity package. Rows belong to this
 * head by sharing billno, named as MASTER_SLAVE_KEY. Unlike DeductionHdBean, it carries two codes,
 * decccode and bdecccode, each with a display name looked up under 'CCCODE', and it has no
 * jvaccount, jvbank or taxno fields. The row list, capitalamount and the names are @Transient, so
 * they are not saved and must be set before use.
 */
package com.calnotor.mall.work.entity.finance;

import com.calnotor.mall.entity.mallset.PreDeductionDetBean;
import com.calnotor.ocp.common.billservice.BillAbstractHeadBean;

import java.util.Date;
import java.util.List;
import java.util.Map;

import javax.validation.constraints.Min;

import org.springframework.data.annotation.Transient;
import org.springframework.data.mongodb.core.mapping.Document;
import org.springframework.data.mongodb.core.mapping.Field;

@Document(collection = "predeductionhd")
public class PreDeductionHdBean extends BillAbstractHeadBean {

	private static final long serialVersionUID = 9002556796790419656L;

	/**
	 * Metadata: ph_key is the id field and billno links the head to its rows. No unique keys or
	 * dependencies are declared.
	 */
	final static String ID_KEY = "ph_key";
	final static Map<String, Object> DEPENDENCY = null;
	final static String MASTER_SLAVE_KEY = "billno";
	final static String[] UNIQUE_KEYS = null;

	/**
	 * A key below 1, including the default 0, fails Bean Validation.
	 */
	@Min(1)
	long ph_key;

	private String billtype;
	private String muid;
	private String sbid;
	private String contno;
	private String wmid;
	private String decccode;
	private String bdecccode;
	/**
	 * kdedamount and dedamount are stored independently, and nothing in this class derives either
	 * from the rows' amounts.
	 */
	private double kdedamount;
	private double dedamount;
	private String spid;
	private Date actualdate;
	private String memo;
	private String manatype;

	@Transient
	@Field("MONEY2CHINESE(dedamount)")
	private String capitalamount;
	
	@Transient
	@Field("fgetwizardname (muid, 'MUID')")
	private String muid_name;

	@Transient
	@Field("fgetwizardname (sbid, 'SBID')")
	private String sbid_name;

	/**
	 * The two code names are filled separately even though both use 'CCCODE', so setting one
	 * leaves the other null.
	 */
	@Transient
	@Field("fgetwizardname(decccode, 'CCCODE')")
	private String decccode_name;

	@Transient
	@Field("fgetwizardname(bdecccode, 'CCCODE')")
	private String bdecccode_name;

	@Transient
	@Field("fgetwizardname (spid, 'SPID')")
	private String spid_name;

	/**
	 * Kept out of the stored head document; the rows are mapped to predeductiondet, so saving or
	 * loading the head leaves this list untouched or null.
	 */
	@Transient
	List<PreDeductionDetBean> predeductiondet;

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

	public String getMuid() {
		return muid;
	}

	public void setMuid(String muid) {
		this.muid = muid;
	}

	public String getMuid_name() {
		return muid_name;
	}

	public void setMuid_name(String muid_name) {
		this.muid_name = muid_name;
	}

	public String getDecccode() {
		return decccode;
	}

	public void setDecccode(String decccode) {
		this.decccode = decccode;
	}

	public String getBdecccode() {
		return bdecccode;
	}

	public void setBdecccode(String bdecccode) {
		this.bdecccode = bdecccode;
	}

	public double getKdedamount() {
		return kdedamount;
	}

	public void setKdedamount(double kdedamount) {
		this.kdedamount = kdedamount;
	}

	public String getMemo() {
		return memo;
	}

	public void setMemo(String memo) {
		this.memo = memo;
	}

	public String getCapitalamount() {
		return capitalamount;
	}

	public void setCapitalamount(String capitalamount) {
		this.capitalamount = capitalamount;
	}

	public String getDecccode_name() {
		return decccode_name;
	}

	public void setDecccode_name(String decccode_name) {
		this.decccode_name = decccode_name;
	}

	public String getBdecccode_name() {
		return bdecccode_name;
	}

	public void setBdecccode_name(String bdecccode_name) {
		this.bdecccode_name = bdecccode_name;
	}

	public List<PreDeductionDetBean> getPredeductiondet() {
		return predeductiondet;
	}

	public void setPredeductiondet(List<PreDeductionDetBean> predeductiondet) {
		this.predeductiondet = predeductiondet;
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

	public double getDedamount() {
		return dedamount;
	}

	/**
	 * Does not refresh capitalamount, so callers changing the deduction total must reset that text
	 * too.
	 */
	public void setDedamount(double dedamount) {
		this.dedamount = dedamount;
	}

	public String getSpid() {
		return spid;
	}

	public void setSpid(String spid) {
		this.spid = spid;
	}

	public Date getActualdate() {
		return actualdate;
	}

	public void setActualdate(Date actualdate) {
		this.actualdate = actualdate;
	}

	public String getSbid_name() {
		return sbid_name;
	}

	public void setSbid_name(String sbid_name) {
		this.sbid_name = sbid_name;
	}

	public String getSpid_name() {
		return spid_name;
	}

	public void setSpid_name(String spid_name) {
		this.spid_name = spid_name;
	}

	public String getManatype() {
		return manatype;
	}

	public void setManatype(String manatype) {
		this.manatype = manatype;
	}

	public String getWmid() {
		return wmid;
	}

	public void setWmid(String wmid) {
		this.wmid = wmid;
	}
}
