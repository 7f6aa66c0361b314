/*
 * Holds one line of a bill in the MongoDB collection recdelaydetail. UNIQUE_KEYS pairs billno with
 * rdrowno and MASTER_SLAVE_KEY names billno, the same pattern DeductionDetBean follows with
 * browno. The rd-prefixed amount fields are stored as given, and the class computes none of them
 * from the others.
 */
package com.calnotor.mall.entity.mallset;

import com.calnotor.ocp.common.billservice.BillAbstractBean;

import java.util.Date;
import java.util.Map;

import org.springframework.data.mongodb.core.mapping.Document;

@Document(collection = "recdelaydetail")
public class RecDelayDetailBean extends BillAbstractBean {

	static final String ID_KEY = "ph_key";
	static final String[] UNIQUE_KEYS = { "billno,rdrowno" };
	/**
	 * Declared null, so any code reading this map gets no entries and must check for null before
	 * iterating.
	 */
	static final Map<String, Object> DEPENDENCY = null;
	static final String MASTER_SLAVE_KEY = "billno";

	private static final long serialVersionUID = 1L;

	private String billno;

	/**
	 * A double, unlike the int row numbers of DeductionDetBean and CwzzZtDetBean, so row 3 is
	 * stored as 3.0 and an unset row reads as 0.0.
	 */
	private double rdrowno;

	private String jsbillno;

	private String contno;

	private String sbid;

	/**
	 * All six rd amounts are doubles defaulting to 0.0. Setting any one, for example
	 * rdthisadjamount, leaves rdafteradjamount and the rest unchanged.
	 */
	private double rdysamount;

	private double rdpreadjamount;

	private double rdadjamount;

	private double rdrecamount;

	private double rdthisadjamount;

	private double rdafteradjamount;

	/**
	 * Both dates keep the caller's Date objects rather than copies, and no ordering between
	 * rdbegindate and rdenddate is enforced.
	 */
	private Date rdbegindate;

	private Date rdenddate;

	private String rdmemo;

	private String cccode;
	
	private String muid;
	
	
    /**
     * These three name fields carry no Virtual annotation, unlike the same-named fields in
     * DeductionDetBean, so Spring Data maps them as ordinary properties of the recdelaydetail
     * document.
     */
    private String muid_name;
    
    private String sbid_name;
    
    private String cccode_name;

	public String getBillno() {
		return billno;
	}

	public void setBillno(String billno) {
		this.billno = billno;
	}

	public double getRdrowno() {
		return rdrowno;
	}

	public void setRdrowno(double rdrowno) {
		this.rdrowno = rdrowno;
	}

	public String getJsbillno() {
		return jsbillno;
	}

	public void setJsbillno(String jsbillno) {
		this.jsbillno = jsbillno;
	}

	public String getContno() {
		return contno;
	}

	public void setContno(String contno) {
		this.contno = contno;
	}

	public String getSbid() {
		return sbid;
	}

	public void setSbid(String sbid) {
		this.sbid = sbid;
	}

	public double getRdysamount() {
		return rdysamount;
	}

	public void setRdysamount(double rdysamount) {
		this.rdysamount = rdysamount;
	}

	public double getRdpreadjamount() {
		return rdpreadjamount;
	}

	public void setRdpreadjamount(double rdpreadjamount) {
		this.rdpreadjamount = rdpreadjamount;
	}

	public double getRdadjamount() {
		return rdadjamount;
	}

	public void setRdadjamount(double rdadjamount) {
		this.rdadjamount = rdadjamount;
	}

	public double getRdrecamount() {
		return rdrecamount;
	}

	public void setRdrecamount(double rdrecamount) {
		this.rdrecamount = rdrecamount;
	}

	public double getRdthisadjamount() {
		return rdthisadjamount;
	}

	public void setRdthisadjamount(double rdthisadjamount) {
		this.rdthisadjamount = rdthisadjamount;
	}

	public double getRdafteradjamount() {
		return rdafteradjamount;
	}

	public void setRdafteradjamount(double rdafteradjamount) {
		this.rdafteradjamount = rdafteradjamount;
	}

	public Date getRdbegindate() {
		return rdbegindate;
	}

	public void setRdbegindate(Date rdbegindate) {
		this.rdbegindate = rdbegindate;
	}

	public Date getRdenddate() {
		return rdenddate;
	}

	public void setRdenddate(Date rdenddate) {
		this.rdenddate = rdenddate;
	}

	public String getRdmemo() {
		return rdmemo;
	}

	public void setRdmemo(String rdmemo) {
		this.rdmemo = rdmemo;
	}

	public String getCccode() {
		return cccode;
	}

	public void setCccode(String cccode) {
		this.cccode = cccode;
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
}
