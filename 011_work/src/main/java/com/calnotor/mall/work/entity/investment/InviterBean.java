/*
 * Maps one inviter entry to the MongoDB collection inviter, linking an ircode to a user code and a
 * role code. The two display-name fields next to those codes are transient, so they are never
 * written to the document and stay null unless a setter fills them.
 */
package com.calnotor.mall.work.entity.investment;

import com.calnotor.ocp.common.billservice.BillAbstractBean;

import java.util.Map;

import org.springframework.data.annotation.Transient;
import org.springframework.data.mongodb.core.mapping.Document;
import org.springframework.data.mongodb.core.mapping.Field;

@Document(collection="inviter")
public class InviterBean extends BillAbstractBean {
	
	private static final long serialVersionUID = -6084533187068127861L;

	/**
	 * Unlike the bill beans, no UNIQUE_KEYS constant is declared here.
	 */
	final static Map<String, Object> DEPENDENCY = null;
	
	/**
	 * Links entries through ircode rather than through billno.
	 */
	static final String MASTER_SLAVE_KEY = "ircode";

	final static String ID_KEY = "ph_key";
	
	private long ph_key;

	private String ircode;

	private String irusercode;

	private String irrole;
	
	@Transient @Field("fgetwizardname(irusercode, 'USER')") private String irusercode_name;
	
	@Transient @Field("fgetwizardname(irrole, 'IRROLE')") private String irrole_name;

	public long getPh_key() {
		return ph_key;
	}

	public void setPh_key(long ph_key) {
		this.ph_key = ph_key;
	}

	public String getIrcode() {
		return ircode;
	}

	public void setIrcode(String ircode) {
		this.ircode = ircode;
	}

	public String getIrusercode() {
		return irusercode;
	}

	public void setIrusercode(String irusercode) {
		this.irusercode = irusercode;
	}

	public String getIrrole() {
		return irrole;
	}

	public void setIrrole(String irrole) {
		this.irrole = irrole;
	}

	public String getIrusercode_name() {
		return irusercode_name;
	}

	public void setIrusercode_name(String irusercode_name) {
		this.irusercode_name = irusercode_name;
	}

	public String getIrrole_name() {
		return irrole_name;
	}

	public void setIrrole_name(String irrole_name) {
		this.irrole_name = irrole_name;
	}

   
}
