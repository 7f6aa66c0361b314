/*
 * Represents one row of the MongoDB collection supmktwy, pairing an sbid with a muid at position
 * rowno. sbid is MASTER_SLAVE_KEY and, together with rowno, the listed unique key. sbid is also
 * the unique key of SupplierBaseWyBean.
 */
package com.calnotor.mall.entity.mallprop;

import com.calnotor.ocp.common.billservice.BillAbstractBean;

import org.springframework.data.mongodb.core.mapping.Document;

@Document(collection = "supmktwy")
public class SupMktWyBean extends BillAbstractBean {
	private static final long serialVersionUID = 1L;

	final static String ID_KEY = "ph_key";

	final static String[] UNIQUE_KEYS = { "sbid,rowno" };

	final static String MASTER_SLAVE_KEY = "sbid";

	final static boolean ISLOG = true;

	// supmktwy
	private int rowno;

	private String sbid;

	private String muid;

	public int getRowno() {
		return rowno;
	}

	/**
	 * rowno is a primitive int, so an unset row reads 0 and cannot be told apart from an explicit
	 * row 0.
	 */
	public void setRowno(int rowno) {
		this.rowno = rowno;
	}

	public String getSbid() {
		return sbid;
	}

	public void setSbid(String sbid) {
		this.sbid = sbid;
	}

	public String getMuid() {
		return muid;
	}

	public void setMuid(String muid) {
		this.muid = muid;
	}

}
