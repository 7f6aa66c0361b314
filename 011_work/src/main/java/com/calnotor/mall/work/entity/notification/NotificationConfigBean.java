package com.calnotor.mall.work.entity.notification;

import com.calnotor.ocp.common.billservice.BillAbstractHeadBean;

import java.util.List;
import java.util.Map;

import org.springframework.data.annotation.Transient;
import org.springframework.data.mongodb.core.mapping.Document;

/**
 * 通知配置档
 *
 */
@Document(collection = "notification_config")
public class NotificationConfigBean extends BillAbstractHeadBean {
	private static final long serialVersionUID = -3304547099013055957L;

	/**
	 * billno is not declared in this class, yet ID_KEY, UNIQUE_KEYS and MASTER_SLAVE_KEY all name
	 * it. MASTER_SLAVE_KEY follows ID_KEY, so changing ID_KEY changes both.
	 */
	final static String ID_KEY = "billno";

	final static String[] UNIQUE_KEYS = { "billno" };

	/**
	 * DEPENDENCY is null, as in every other bean in these entity packages that declares it.
	 */
	final static Map<String, Object> DEPENDENCY = null;

	final static String MASTER_SLAVE_KEY = ID_KEY;

	String ncname;
	String nctitle;
	String ncmodeid;
	String nckeycol;
	String nctemplate;
	String ncsql;
	String ncrangecol;

	@Transient
	List<NotificationReceiverBean> notificationreceiver;

	/**
	 * @return the ncname
	 */
	public String getNcname() {
		return ncname;
	}

	/**
	 * @param ncname the ncname to set
	 */
	public void setNcname(String ncname) {
		this.ncname = ncname;
	}

	/**
	 * @return the nctitle
	 */
	public String getNctitle() {
		return nctitle;
	}

	/**
	 * @param nctitle the nctitle to set
	 */
	public void setNctitle(String nctitle) {
		this.nctitle = nctitle;
	}

	/**
	 * @return the ncmodeid
	 */
	public String getNcmodeid() {
		return ncmodeid;
	}

	/**
	 * @param ncmodeid the ncmodeid to set
	 */
	public void setNcmodeid(String ncmodeid) {
		this.ncmodeid = ncmodeid;
	}

	/**
	 * @return the nckeycol
	 */
	public String getNckeycol() {
		return nckeycol;
	}

	/**
	 * @param nckeycol the nckeycol to set
	 */
	public void setNckeycol(String nckeycol) {
		this.nckeycol = nckeycol;
	}

	/**
	 * @return the nctemplate
	 */
	public String getNctemplate() {
		return nctemplate;
	}

	/**
	 * @param nctemplate the nctemplate to set
	 */
	public void setNctemplate(String nctemplate) {
		this.nctemplate = nctemplate;
	}

	/**
	 * @return the ncsql
	 */
	public String getNcsql() {
		return ncsql;
	}

	/**
	 * @param ncsql the ncsql to set
	 */
	public void setNcsql(String ncsql) {
		this.ncsql = ncsql;
	}

	/**
	 * @return the ncrangecol
	 */
	public String getNcrangecol() {
		return ncrangecol;
	}

	/**
	 * @param ncrangecol the ncrangecol to set
	 */
	public void setNcrangecol(String ncrangecol) {
		this.ncrangecol = ncrangecol;
	}

	/**
	 * @return the notificationreceiver
	 */
	public List<NotificationReceiverBean> getNotificationreceiver() {
		// Returns the held list itself, so changes a caller makes to it show up in this bean.
		return notificationreceiver;
	}

	/**
	 * @param notificationreceiver the notificationreceiver to set
	 */
	public void setNotificationreceiver(List<NotificationReceiverBean> notificationreceiver) {
		this.notificationreceiver = notificationreceiver;
	}
	
}
