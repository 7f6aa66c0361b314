/*
 * Carries one row of the tmanasuplink MongoDB collection, with a plain getter and setter for each
 * of its five private fields and no checks. Its package-private constants name ph_key and muid and
 * leave the unique keys and dependency map null; TManaUnitBean keeps a list of these beans.
 */
package com.calnotor.mall.entity.mallpub;

import com.calnotor.ocp.common.billservice.BillAbstractBean;

import java.util.Map;

import org.springframework.data.mongodb.core.mapping.Document;

@Document(collection = "tmanasuplink")
public class TManaSupLinkBean extends BillAbstractBean{

	private static final long serialVersionUID = -834079034400956310L;
	
	static final String ID_KEY = "ph_key";
	
	/**
	 * Null rather than an empty array, so any loop over it needs a null check first.
	 */
	static final String[] UNIQUE_KEYS = null;
	
	static final Map<String,Object> DEPENDENCY = null;
	
	static final String MASTER_SLAVE_KEY = "muid";
	
	//供应商代码
	private String muid;
	
	//邮件地址
	private String emailaddr;
	
	//邮箱密码
	private String emailpasswd;
	
	//联系人
	private String linkname;
	
	//服务器地址(IP)
	private String serveraddr;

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
