/*
 * Maps one row of the bcontenergycost MongoDB collection, linked to its bill through billno, with
 * two Dates cbsdate and cbedate and a String price. Two @Transient fields, ccname and spname,
 * carry expressions over the stored cccode and spid and are excluded from Spring Data mapping.
 * Validation requires a ph_key of at least 1 and a non-empty billno. Beyond that the class has
 * only getters and setters.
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

@Document(collection = "bcontenergycost")
public class BcontEnergyCostBean extends BillAbstractBean{

	private static final long serialVersionUID = -2486498374243803988L;
	
	/**
	 * ID_KEY and MASTER_SLAVE_KEY hold field names as text, so renaming ph_key or billno means
	 * changing these strings as well.
	 */
	final static String ID_KEY = "ph_key";
	final static String[] UNIQUE_KEYS = null;
	final static Map<String, Object> DEPENDENCY = null;
	final static String MASTER_SLAVE_KEY = "billno";
	
	@Min(1)
	private long ph_key;
	
	@NotEmpty
	private String billno;
	
    /**
     * Neither of these two transient fields is stored; the expressions name cccode and spid, which
     * are persisted below.
     */
    @Transient
	@Field("fgetwizardname(cccode, 'CCCODE')")
	private String ccname;
    
    @Transient
	@Field("fgetwizardname(spid, 'SPID3')")
	private String spname;
	
	
	private String contno;
	private String muid;
	private String spid;
	private String cccode;
	/**
	 * Nothing here checks how cbsdate and cbedate relate, so any pair of Dates, nulls included, is
	 * accepted.
	 */
	private Date cbsdate;
	private Date cbedate;
	/**
	 * price is a String, so it may be null or hold text that is not a number.
	 */
	private String price;
	private String modflag;
	/**
	 * Declaration order does not affect storage, since Spring Data maps fields to keys by name.
	 */
	private int browno;
	private String nrowid;
	private Date lastmoddate;
	private String lastmoder;
	
	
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

	public String getSpname() {
		return spname;
	}

	public void setSpname(String spname) {
		this.spname = spname;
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

	public String getBillno() {
		return billno;
	}

	public void setBillno(String billno) {
		this.billno = billno;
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

	public Date getCbsdate() {
		return cbsdate;
	}

	/**
	 * Keeps the caller's mutable Date reference rather than a copy, so later changes to that
	 * object show up here.
	 */
	public void setCbsdate(Date cbsdate) {
		this.cbsdate = cbsdate;
	}

	public Date getCbedate() {
		return cbedate;
	}

	public void setCbedate(Date cbedate) {
		this.cbedate = cbedate;
	}

	public String getPrice() {
		return price;
	}

	public void setPrice(String price) {
		this.price = price;
	}

	public String getModflag() {
		return modflag;
	}

	public void setModflag(String modflag) {
		this.modflag = modflag;
	}

}
