/*
 * Maps one line of an overdue-fine bill to the MongoDB collection bcontoverduefine, extending
 * BillAbstractBean. A row is keyed within its bill by billno and browno. It holds a contract
 * number, a muid code, a cccode with a display name, a cfflag, a late-fee rate and a modflag.
 * Every accessor reads or writes one field with no validation.
 */
package com.calnotor.mall.entity.mallpub;

import com.calnotor.ocp.common.billservice.BillAbstractBean;
import com.calnotor.omd.storage.Virtual;

import java.util.Map;

import org.springframework.data.mongodb.core.mapping.Document;

@Document(collection="bcontoverduefine")
public class BContOverduefineBean extends BillAbstractBean {

	private static final long serialVersionUID = 1L;

	final static String ID_KEY = "ph_key";
	
	/**
	 * One string element holding both names with a comma, not two elements.
	 */
	final static String[] UNIQUE_KEYS = { "billno,browno" };

	final static Map<String, Object> DEPENDENCY = null;

	final static String MASTER_SLAVE_KEY = "billno";
	
	private String billno;
	
	private long uph_key;
	
	private int browno;
	
	private String contno;
	
	private String muid;
	
	private String cccode;
	@Virtual
	private String cccode_name;
	private String cfflag;
	
	/**
	 * A double that defaults to 0.0, so a missing rate reads as zero.
	 */
	private double latefeerate;
	
	private String modflag;

	public long getUph_key() {
		return uph_key;
	}

	public void setUph_key(long uph_key) {
		this.uph_key = uph_key;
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

	public String getCfflag() {
		return cfflag;
	}

	public void setCfflag(String cfflag) {
		this.cfflag = cfflag;
	}

	public double getLatefeerate() {
		return latefeerate;
	}

	public void setLatefeerate(double latefeerate) {
		this.latefeerate = latefeerate;
	}

	public String getModflag() {
		return modflag;
	}

	public void setModflag(String modflag) {
		this.modflag = modflag;
	}

	public String getCccode_name() {
		return cccode_name;
	}

	public void setCccode_name(String cccode_name) {
		this.cccode_name = cccode_name;
	}

	
}
