package com.calnotor.mall.work.entity.notification;

import java.util.Map;

import com.calnotor.ocp.common.billservice.BillAbstractBean;

import org.springframework.data.mongodb.core.mapping.Document;

/**
 * 通知消息接收人外部档
 *
 */
@Document(collection = "notification_receiver")
public class NotificationReceiverBean extends BillAbstractBean {
	
	/**
	 * UNIQUE_KEYS lists three fields, but ID_KEY names only nrcode. MASTER_SLAVE_KEY follows
	 * ID_KEY: a notification's receivers hold its billno as nrcode, which the generator reads.
	 */
	final static String ID_KEY = "nrcode";
	final static String[] UNIQUE_KEYS = { "nrcode", "nrtype","account" };
	final static Map<String, Object> DEPENDENCY = null;
	final static String MASTER_SLAVE_KEY = ID_KEY;
	
	String nrcode;
	String nrtype;
	String account;
	/**
	 * @return the nrcode
	 */
	public String getNrcode() {
		return nrcode;
	}
	/**
	 * @param nrcode the nrcode to set
	 */
	public void setNrcode(String nrcode) {
		this.nrcode = nrcode;
	}
	/**
	 * @return the nrtype
	 */
	public String getNrtype() {
		return nrtype;
	}
	/**
	 * @param nrtype the nrtype to set
	 */
	public void setNrtype(String nrtype) {
		this.nrtype = nrtype;
	}
	/**
	 * @return the account
	 */
	public String getAccount() {
		return account;
	}
	/**
	 * @param account the account to set
	 */
	public void setAccount(String account) {
		this.account = account;
	}
	
}
