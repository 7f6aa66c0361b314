/*
 * Holds one header record of the supchargehead collection and extends the shared bill-head base
 * class, keeping its detail rows in a transient list of SupChargeDetBean. Unlike the rental
 * payment header, muid_name and sbid_name are ordinary stored fields here rather than transient
 * expression-backed ones. UNIQUE_KEYS names billno.
 */
package com.calnotor.mall.work.entity.finance;

import com.calnotor.ocp.common.billservice.BillAbstractHeadBean;

import java.util.List;
import java.util.Map;

import javax.validation.constraints.Min;

import org.springframework.data.mongodb.core.mapping.Document;

@Document(collection = "supchargehead")
public class SupChargeHeadBean extends BillAbstractHeadBean{

	private static final long serialVersionUID = 2814199509446583789L;
	static final String ID_KEY="ph_key";
	static final String[] UNIQUE_KEYS= {"billno"};
	static final Map<String, Object> DEPENDENCY=null;
	static final String MASTER_SLAVE_KEY="billno";
	
	/**
	 * Transient, so the detail list is not saved inside the header document. It stays null until
	 * setSupchargedet attaches rows.
	 */
	@org.springframework.data.annotation.Transient
	List<SupChargeDetBean> supchargedet;
	
	/**
	 * A new header holds 0 and fails this constraint when validated, so a positive key must be set
	 * first.
	 */
	@Min(1)
	long ph_key;
	
	private String billtype;	
	private String muid;
	private String muid_name;
	private String sbid;
	private String sbid_name;
	private String contno;
	/**
	 * amount is a primitive double here, while SupChargeDetBean exposes its amount as a Double.
	 * Nothing in this class sums the detail amounts into this field.
	 */
	private double amount;
	private String memo;

	public List<SupChargeDetBean> getSupchargedet() {
		return supchargedet;
	}

	public void setSupchargedet(List<SupChargeDetBean> supchargedet) {
		this.supchargedet = supchargedet;
	}

	public long getPh_key() {
		return ph_key;
	}

	public void setPh_key(long ph_key) {
		this.ph_key = ph_key;
	}

	/**
	 * Reads and writes billmoduleid, a field this class does not declare and therefore inherits
	 * from the base class. The letter after get and set is lowercase, unlike the other accessors.
	 */
	public String getbillmoduleid() {
		return billmoduleid;
	}

	public void setbillmoduleid(String billmoduleid) {
		this.billmoduleid = billmoduleid;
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

	public String getSbid() {
		return sbid;
	}

	public void setSbid(String sbid) {
		this.sbid = sbid;
	}

	public String getSbid_name() {
		return sbid_name;
	}

	public void setSbid_name(String sbid_name) {
		this.sbid_name = sbid_name;
	}

	public String getContno() {
		return contno;
	}

	public void setContno(String contno) {
		this.contno = contno;
	}

	public double getAmount() {
		return amount;
	}

	public void setAmount(double amount) {
		this.amount = amount;
	}

	public String getMemo() {
		return memo;
	}

	public void setMemo(String memo) {
		this.memo = memo;
	}
}
