/*
 * Holds the head of the bill whose rows are SupSettotAdjDetBean, stored in supsettotadjhead. It
 * carries a billtype, muid, a begin and end date, sbid and contract fields and a setbillno. The
 * rows travel with the head in the @Transient supsettotadjdet list, which Spring Data does not
 * persist with this document. Both classes declare billno as the MASTER_SLAVE_KEY linking them.
 */
package com.calnotor.mall.work.entity.finance;

import com.calnotor.ocp.common.billservice.BillAbstractHeadBean;

import java.util.Date;
import java.util.List;
import java.util.Map;

import javax.validation.constraints.Min;

import org.springframework.data.annotation.Transient;
import org.springframework.data.mongodb.core.mapping.Document;

/**
 * 供应商总部费用调整单 -> Head Bean 对应表 supsettotadjhead
 */
@Document(collection = "supsettotadjhead")
public class SupSettotAdjHeadBean extends BillAbstractHeadBean {
	private static final long serialVersionUID = -5247535814310429761L;

	static final String ID_KEY = "ph_key";
	/**
	 * Each head is unique by billno and identified by ph_key; DEPENDENCY is null, so no dependency
	 * map is declared.
	 */
	static final String[] UNIQUE_KEYS = { "billno" };
	static final Map<String, Object> DEPENDENCY = null;
	static final String MASTER_SLAVE_KEY = "billno";

	/**
	 * Package-private with no initializer, so it is null until setSupsettotadjdet is called.
	 */
	@Transient
	List<SupSettotAdjDetBean> supsettotadjdet;

	/**
	 * Same Bean Validation rule as the detail rows: a value below 1, including the default 0,
	 * fails validation.
	 */
	@Min(1)
	long ph_key;

	private String billtype;

	private String muid;
	
	private String muid_name;

	/**
	 * begindate and enddate are stored independently; nothing in this class relates them to each
	 * other.
	 */
	private Date begindate;

	private Date enddate;

	private String mode_;

	private String memo;

	private String sbid;

	private String sbid_name;

	private String contno;

	private String setbillno;

	public List<SupSettotAdjDetBean> getSupsettotadjdet() {
		return supsettotadjdet;
	}

	/**
	 * Keeps the caller's list reference, so later changes to that list show through
	 * getSupsettotadjdet.
	 */
	public void setSupsettotadjdet(List<SupSettotAdjDetBean> supsettotadjdet) {
		this.supsettotadjdet = supsettotadjdet;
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

	public Date getBegindate() {
		return begindate;
	}

	public void setBegindate(Date begindate) {
		this.begindate = begindate;
	}

	public Date getEnddate() {
		return enddate;
	}

	public void setEnddate(Date enddate) {
		this.enddate = enddate;
	}

	public String getMode_() {
		return mode_;
	}

	public void setMode_(String mode_) {
		this.mode_ = mode_;
	}

	public String getMemo() {
		return memo;
	}

	public void setMemo(String memo) {
		this.memo = memo;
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

	public String getSetbillno() {
		return setbillno;
	}

	public void setSetbillno(String setbillno) {
		this.setbillno = setbillno;
	}
}
