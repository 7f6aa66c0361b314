/*
 * Holds one row of the bcontdeposit MongoDB collection as a detail linked to its bill by billno,
 * with fields, getters and setters and no logic. Validation requires a ph_key of at least 1 and a
 * non-empty billno. ccname is the only @Transient field, so Spring Data leaves it out of the
 * mapping.
 */
package com.calnotor.mall.work.entity.contract;

import com.calnotor.ocp.common.billservice.BillAbstractBean;

import java.util.Date;
import java.util.Map;

import javax.validation.constraints.Min;

import org.hibernate.validator.constraints.NotEmpty;
import org.springframework.data.annotation.Transient;
import org.springframework.data.mongodb.core.mapping.Document;
import org.springframework.data.mongodb.core.mapping.Field;

@Document(collection = "bcontdeposit")
public class BcontDepositBean extends BillAbstractBean{

	private static final long serialVersionUID = 6998849595903990441L;
	
	/**
	 * Unlike BcontCycFeeBean, this class declares no ORDER_FLD or ORDER_DIR sort constants;
	 * UNIQUE_KEYS and DEPENDENCY are null.
	 */
	final static String ID_KEY = "ph_key";
	final static String[] UNIQUE_KEYS = null;
	final static Map<String, Object> DEPENDENCY = null;
	final static String MASTER_SLAVE_KEY = "billno";
	
	@Min(1)
	private long ph_key;
	
	@NotEmpty
	private String billno;

    @Transient
	@Field("fgetwizardname(cccode, 'CCCODE')")
	private String ccname;
	
	private int browno;
	
	private String nrowid;
	private String contno;
	private String muid;
	private String cccode;
	/**
	 * ccamount is a String, so null, empty or non-numeric text can all be stored.
	 */
	private String ccamount;
	private Date lastmoddate;
	private String lastmoder;
	private String modflag;
	private String issq;
	/**
	 * jzdate is a mutable Date passed by reference through its getter and setter.
	 */
	private Date jzdate;
	
	public long getPh_key() {
		return ph_key;
	}

	public void setPh_key(long ph_key) {
		this.ph_key = ph_key;
	}

	public String getCcname() {
		return ccname;
	}

	public void setCcname(String ccname) {
		this.ccname = ccname;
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

	public String getCccode() {
		return cccode;
	}

	public void setCccode(String cccode) {
		this.cccode = cccode;
	}

	public String getCcamount() {
		return ccamount;
	}

	public void setCcamount(String ccamount) {
		this.ccamount = ccamount;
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

	public void setModflag(String modflag) {
		this.modflag = modflag;
	}

	public String getIssq() {
		return issq;
	}

	public void setIssq(String issq) {
		this.issq = issq;
	}

	public Date getJzdate() {
		return jzdate;
	}

	public void setJzdate(Date jzdate) {
		this.jzdate = jzdate;
	}

}
