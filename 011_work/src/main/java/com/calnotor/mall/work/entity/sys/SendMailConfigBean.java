/*
 * Holds the mail sending settings for one record, mapped to the sendmailconfig collection: server,
 * port, user name, password, a key value, sender address and the key applied to the password.
 * Every accessor stores or returns its field unchanged.
 */
package com.calnotor.mall.work.entity.sys;

import com.calnotor.ocp.common.billservice.BillAbstractBean;

import java.util.List;
import java.util.Map;

import javax.validation.constraints.Min;

import org.springframework.data.annotation.Transient;
import org.springframework.data.mongodb.core.mapping.Document;

/**
 * 邮件配置类
 */
@Document(collection = "sendmailconfig")
public class SendMailConfigBean extends BillAbstractBean{
	private static final long serialVersionUID = 4593880025826264009L;
	
	final static String ID_KEY = "ph_key";
	final static String[] UNIQUE_KEYS = null;
	final static Map<String, Object> DEPENDENCY = null;
	/**
	 * Unlike the null in ReportConfigBean, MASTER_SLAVE_KEY here names the server field as text.
	 */
	final static String MASTER_SLAVE_KEY = "server";
	
	
	/**
	 * id_key
	 */
	@Min(1)
	private long ph_key;
	
	/**租户维度
	 * 邮箱服务器 - 邮箱服务器
	 */
	private String server;

	/**租户维度
	 * 邮箱服务器端口 - 邮箱服务器端口
	 */
	private String port;

	/**租户维度
	 * 用户名 - 用户名
	 */
	private  String suser;

	/**租户维度
	 * 密码 - 密码
	 */
	private String pwd;

	/**租户维度
	 * 驱动类 - 驱动类
	 */
	private  String key;

	/**租户维度
	 * 发件地址 - 发件地址
	 */
	private String frommail;

	/**
	 * 密码加密密钥 - pwd 以此密钥 Xxtea 加密
	 */
	private String keyword;
	
	@Transient
	private List<SendMailSubjectBean> sendmailsubject;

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

	/**
	 * The port is kept as text, so nothing here checks that it is numeric or within 1 to 65535.
	 */
	public String getPort() {
		return port;
	}

	public void setPort(String port) {
		this.port = port;
	}

	public String getSuser() {
		return suser;
	}

	public void setSuser(String suser) {
		this.suser = suser;
	}

	/**
	 * Returns pwd exactly as stored. No Xxtea step runs in this class, so the value is in whatever
	 * form the setter received.
	 */
	public String getPwd() {
		return pwd;
	}

	public void setPwd(String pwd) {
		this.pwd = pwd;
	}

	public String getKey() {
		return key;
	}

	public void setKey(String key) {
		this.key = key;
	}

	public String getFrommail() {
		return frommail;
	}

	public void setFrommail(String frommail) {
		this.frommail = frommail;
	}

	public String getKeyword() {
		return keyword;
	}
	public void setKeyword(String keyword) {
		this.keyword = keyword;
	}
	public List<SendMailSubjectBean> getSendmailsubject() {
		return sendmailsubject;
	}

	public void setSendmailsubject(List<SendMailSubjectBean> sendmailsubject) {
		this.sendmailsubject = sendmailsubject;
	}
}
