/*
 * Maps one row of the sendmailsubject collection. The constants make ph_key the identity and
 * server the key that joins the row to its configuration; no unique keys or dependencies are
 * declared.
 */
package com.calnotor.mall.work.entity.sys;

import com.calnotor.ocp.common.billservice.BillAbstractBean;

import java.util.Map;

import javax.validation.constraints.Min;

import org.springframework.data.mongodb.core.mapping.Document;

/**
* 邮件主题: sendmailsubject rows of SendMailConfigBean, joined to the configuration through server
*/
@Document(collection = "sendmailsubject")
public class SendMailSubjectBean extends BillAbstractBean {
	private static final long serialVersionUID = 1L;

	static final String ID_KEY = "ph_key";
	static final String[] UNIQUE_KEYS = null;
	static final Map<String, Object> DEPENDENCY = null;
	static final String MASTER_SLAVE_KEY = "server";

	@Min(1)
	private long ph_key;

	private String server;

	public long getPh_key() {
		return ph_key;
	}

	public void setPh_key(long ph_key) {
		this.ph_key = ph_key;
	}

	public String getServer() {
		return server;
	}

	public void setServer(String server) {
		this.server = server;
	}
}
