/*
 * Maps one row of the pgresour collection. Its constants give ph_key as the identity field and
 * billno as the master-slave key, with unique keys and dependencies left null.
 */
package com.calnotor.mall.work.entity.tenant;

import com.calnotor.ocp.common.billservice.BillAbstractBean;

import java.util.Map;

import javax.validation.constraints.Min;

import org.springframework.data.mongodb.core.mapping.Document;

/**
* 缓发单明细 pgresour of PgprojectBean, joined to the bill through billno
*/
@Document(collection = "pgresour")
public class PgresourBean extends BillAbstractBean {
	private static final long serialVersionUID = 1L;

	static final String ID_KEY = "ph_key";
	static final String[] UNIQUE_KEYS = null;
	static final Map<String, Object> DEPENDENCY = null;
	static final String MASTER_SLAVE_KEY = "billno";

	@Min(1)
	private long ph_key;

	private String billno;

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
}
