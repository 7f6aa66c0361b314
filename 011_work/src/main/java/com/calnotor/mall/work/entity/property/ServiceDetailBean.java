/*
 * Maps one service line in the servicedetail collection, keyed by ph_key. It holds a billno field
 * and names billno as its MASTER_SLAVE_KEY, the same key ServiceApplyBean names, and that header
 * lists such rows in its @Transient servicedetail list. A row holds a service code sccode and its
 * scje amount, an appraisal with a memo, a scstatus, a squrl string and an int keepid. It also
 * holds sahemelev and muid, which are field names the header also has. scname is @Transient, built
 * from sccode with the code SCCODE, and is never stored or loaded.
 */
package com.calnotor.mall.work.entity.property;

import com.calnotor.ocp.common.billservice.BillAbstractBean;

import java.util.Map;

import javax.validation.constraints.Min;

import org.springframework.data.annotation.Transient;
import org.springframework.data.mongodb.core.mapping.Document;
import org.springframework.data.mongodb.core.mapping.Field;

@Document(collection = "servicedetail")
public class ServiceDetailBean extends BillAbstractBean  {

	private static final long serialVersionUID = 1103614508564072482L;

	final static String ID_KEY = "ph_key";

    /**
     * UNIQUE_KEYS is null rather than an empty array, so any code that reads it has to handle
     * null.
     */
    final static String[] UNIQUE_KEYS = null;

    final static Map<String, Object> DEPENDENCY = null;

    final static String MASTER_SLAVE_KEY = "billno";
    
    /**
     * Bean Validation rejects a ph_key below 1. An unset key holds 0 and fails whenever the bean
     * is validated.
     */
    @Min(1)
    long ph_key;
    
    //虚拟字段
    @Transient
    @Field(value = "FGETWIZARDNAME(sccode,'SCCODE')")
    private String scname;
    
    private String billno;
    
    /**
     * keepid is a primitive int, so a document without it reads as 0 rather than null.
     */
    private int keepid;
    
    private String sccode;
    
    private String memo;
    
    private String appraise;
    
    private String appraisememo;
    
    private String sahemelev;
    
    private String muid;
    
    /**
     * This scje is a separate double from the header's scje of the same name, and nothing in these
     * beans keeps the two in step.
     */
    private double scje;
    
    private String squrl;
    
    /**
     * scstatus is free text with no checked set of values in this class, and it is null when
     * unset.
     */
    private String scstatus;

	public long getPh_key() {
		return ph_key;
	}

	public void setPh_key(long ph_key) {
		this.ph_key = ph_key;
	}

	public String getScname() {
		return scname;
	}

	public void setScname(String scname) {
		this.scname = scname;
	}

	public String getBillno() {
		return billno;
	}

	public void setBillno(String billno) {
		this.billno = billno;
	}

	public int getKeepid() {
		return keepid;
	}

	public void setKeepid(int keepid) {
		this.keepid = keepid;
	}

	public String getSccode() {
		return sccode;
	}

	public void setSccode(String sccode) {
		this.sccode = sccode;
	}

	public String getMemo() {
		return memo;
	}

	public void setMemo(String memo) {
		this.memo = memo;
	}

	public String getAppraise() {
		return appraise;
	}

	public void setAppraise(String appraise) {
		this.appraise = appraise;
	}

	public String getAppraisememo() {
		return appraisememo;
	}

	public void setAppraisememo(String appraisememo) {
		this.appraisememo = appraisememo;
	}

	/**
	 * squrl is returned exactly as stored, with no format check, and is null when unset.
	 */
	public String getSqurl() {
		return squrl;
	}
	public void setSqurl(String squrl) {
		this.squrl = squrl;
	}
	public String getScstatus() {
		return scstatus;
	}
	public void setScstatus(String scstatus) {
		this.scstatus = scstatus;
	}
	public String getSahemelev() {
		return sahemelev;
	}
	public void setSahemelev(String sahemelev) {
		this.sahemelev = sahemelev;
	}
	public String getMuid() {
		return muid;
	}
	public void setMuid(String muid) {
		this.muid = muid;
	}
	public double getScje() {
		return scje;
	}
	public void setScje(double scje) {
		this.scje = scje;
	}
    
}
