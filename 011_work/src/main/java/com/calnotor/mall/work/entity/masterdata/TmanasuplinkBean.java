/*
 * Holds one mail account link record: an email address, its password, a link name and a server
 * address, keyed by a numeric ph_key and tied to a mall unit by muid. It is a Spring Data MongoDB
 * document extending BillAbstractBean, and TmanaunitBean carries a transient list of these records
 * that shares the muid key.
 */
package com.calnotor.mall.work.entity.masterdata;

import com.calnotor.ocp.common.billservice.BillAbstractBean;

import java.util.Map;

import javax.validation.constraints.Min;

import org.springframework.data.mongodb.core.mapping.Document;

@Document(collection = "tmanasuplink")
public class TmanasuplinkBean extends BillAbstractBean {

	private static final long serialVersionUID = -4456359129020848544L;
	static final String ID_KEY = "ph_key";
	/**
	 * Names muid as the master-slave field, the same name TmanaunitBean declares, so records here
	 * relate to a unit by an equal muid.
	 */
	static final String MASTER_SLAVE_KEY = "muid";
	/**
	 * No unique key list is declared here, whereas TmanaunitBean lists muid.
	 */
	static final String[] UNIQUE_KEYS = null;
	static final Map<String, Object> DEPENDENCY = null;
	
	/**
	 * Bean Validation rejects values below 1 when the bean is validated, so an unset key (default
	 * 0) fails while 1 passes.
	 */
	@Min(value = 1)
	private long ph_key;
	/** 商场编号 */
	private String muid;
	
	private String emailaddr;
	
	private String emailpasswd;
	
	private String linkname;
	
	private String serveraddr;
	
    
	public long getPh_key() {
		return ph_key;
	}
	public void setPh_key(long ph_key) {
		this.ph_key = ph_key;
	}
	public String getMuid() {
		return muid;
	}
	public void setMuid(String muid) {
		this.muid = muid;
	}
	public String getEmailaddr() {
		return emailaddr;
	}
	public void setEmailaddr(String emailaddr) {
		this.emailaddr = emailaddr;
	}
	public String getEmailpasswd() {
		return emailpasswd;
	}
	public void setEmailpasswd(String emailpasswd) {
		this.emailpasswd = emailpasswd;
	}
	public String getLinkname() {
		return linkname;
	}
	public void setLinkname(String linkname) {
		this.linkname = linkname;
	}
	public String getServeraddr() {
		return serveraddr;
	}
	public void setServeraddr(String serveraddr) {
		this.serveraddr = serveraddr;
	}

	
}
