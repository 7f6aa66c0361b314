/*
 * Holds one time-window row of a price-adjustment bill as a MongoDB document in "prcpopkltime",
 * linked to its head through billno in the same way as the detail rows. Each window keeps a Date
 * in ppkteffdate and ppktlapdate and a separate text time in ppktefftime and ppktlaptime. Nothing
 * here combines the two parts or checks that one end of the window comes before the other.
 */
package com.calnotor.mall.work.entity.goods;

import com.calnotor.ocp.common.entity.AbstractEntityBean;

import java.util.Map;

import javax.validation.constraints.Min;

import org.springframework.data.mongodb.core.mapping.Document;

/**
 * Extends AbstractEntityBean, not the bill base classes that the head and detail beans use.
 */
@Document(collection = "prcpopkltime")
public class PrcPopklTimeBean extends AbstractEntityBean
		 {
	private static final long serialVersionUID = 1349243166068179927L;

	static final String ID_KEY = "ph_key";
	
	static final String[] UNIQUE_KEYS = null;
	
	static final Map<String, Object> DEPENDENCY = null;
    

    static final String MASTER_SLAVE_KEY = "billno";
    
	/**
	 * ph_key has to be at least 1 to pass validation; the default of 0 fails.
	 */
	@Min(value = 1L)
	private long ph_key;
	
	private java.util.Date ph_timestamp;
	
	private String billno;
	
	private int ppktrowno;
	
	private java.util.Date ppkteffdate;
	
	private java.util.Date ppktlapdate;
	
	private String ppktefftime;
	
	private String ppktlaptime;
	
	
	public PrcPopklTimeBean() {
	}


	public long getPh_key() {
		return ph_key;
	}


	public void setPh_key(long ph_key) {
		this.ph_key = ph_key;
	}


	public java.util.Date getPh_timestamp() {
		return ph_timestamp;
	}


	public void setPh_timestamp(java.util.Date ph_timestamp) {
		this.ph_timestamp = ph_timestamp;
	}


	public int getPpktrowno() {
		return ppktrowno;
	}


	public void setPpktrowno(int ppktrowno) {
		this.ppktrowno = ppktrowno;
	}


	public java.util.Date getPpkteffdate() {
		return ppkteffdate;
	}


	public void setPpkteffdate(java.util.Date ppkteffdate) {
		this.ppkteffdate = ppkteffdate;
	}


	public java.util.Date getPpktlapdate() {
		return ppktlapdate;
	}


	public void setPpktlapdate(java.util.Date ppktlapdate) {
		this.ppktlapdate = ppktlapdate;
	}


	public String getPpktefftime() {
		return ppktefftime;
	}


	public void setPpktefftime(String ppktefftime) {
		this.ppktefftime = ppktefftime;
	}


	public String getPpktlaptime() {
		return ppktlaptime;
	}


	public void setPpktlaptime(String ppktlaptime) {
		this.ppktlaptime = ppktlaptime;
	}


	/**
	 * A static accessor that returns the serialization id constant; nothing in this class calls
	 * it.
	 */
	public static long getSerialversionuid() {
		return serialVersionUID;
	}


	public static String getIdKey() {
		return ID_KEY;
	}


	public String getBillno() {
		return billno;
	}


	public void setBillno(String billno) {
		this.billno = billno;
	}

 
}
