/*
 * Maps a contact-person row to the MongoDB collection linkmaninfo, identified by ph_key and tied
 * to a bill through billno. Every field is a free-text String with plain accessors, so nothing
 * here validates, normalises or derives a value. The sex, mold and planning fields therefore
 * accept any text, including null.
 */
package com.calnotor.mall.work.entity.investment;

import com.calnotor.ocp.common.billservice.BillAbstractBean;

import java.util.Map;

import org.springframework.data.mongodb.core.mapping.Document;

/**
 * The collection name differs from the class name, so queries must use linkmaninfo.
 */
@Document(collection="linkmaninfo")
public class LinkManInfoDet extends BillAbstractBean{

	private static final long serialVersionUID = 2131724472055062662L;

	/**
	 * Like InviterBean, this class declares no UNIQUE_KEYS constant.
	 */
	final static Map<String, Object> DEPENDENCY = null;
	
	static final String MASTER_SLAVE_KEY = "billno";
	
	final static String ID_KEY = "ph_key";
	
	private long ph_key;
	
	private String billno;
	
	private String sex;
	
	private String business;
	
	private String mold;
	
	private String responsiblearea;
	
	private String shopopeningplan;
	
	private String businessrequirements;

	public long getPh_key() {
		return ph_key;
	}

	public void setPh_key(long ph_key) {
		this.ph_key = ph_key;
	}

	public String getBillno() {
		return billno;
	}

	public void setBillno(String billno) {
		this.billno = billno;
	}

	public String getSex() {
		return sex;
	}

	public void setSex(String sex) {
		this.sex = sex;
	}

	public String getBusiness() {
		return business;
	}

	public void setBusiness(String business) {
		this.business = business;
	}

	public String getMold() {
		return mold;
	}

	public void setMold(String mold) {
		this.mold = mold;
	}

	public String getResponsiblearea() {
		return responsiblearea;
	}

	public void setResponsiblearea(String responsiblearea) {
		this.responsiblearea = responsiblearea;
	}

	public String getShopopeningplan() {
		return shopopeningplan;
	}

	public void setShopopeningplan(String shopopeningplan) {
		this.shopopeningplan = shopopeningplan;
	}

	public String getBusinessrequirements() {
		return businessrequirements;
	}

	public void setBusinessrequirements(String businessrequirements) {
		this.businessrequirements = businessrequirements;
	}
    
}
