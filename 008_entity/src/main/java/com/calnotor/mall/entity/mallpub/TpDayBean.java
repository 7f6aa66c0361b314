/*
 * Holds one record of the tpday MongoDB collection: four private String fields with plain getters
 * and setters, plus constants that name ph_key and tpdid as key fields.
 */
package com.calnotor.mall.entity.mallpub;

import com.calnotor.ocp.common.billservice.BillAbstractBean;

import org.springframework.data.mongodb.core.mapping.Document;

@Document(collection = "tpday")
public class TpDayBean extends BillAbstractBean {

	/**
	 * Set to 1L; changing it makes previously serialized instances fail to deserialize.
	 */
	private static final long serialVersionUID = 1L;

	static final String ID_KEY = "ph_key";

	static final String[] UNIQUE_KEYS = { "tpdid" };

	private String tpdid;

	private String tpdname;

	private String tpdkssj;

	private String tpdjssj;

	public String getTpdid() {
		return tpdid;
	}

	public void setTpdid(String tpdid) {
		this.tpdid = tpdid;
	}

	public String getTpdname() {
		return tpdname;
	}

	public void setTpdname(String tpdname) {
		this.tpdname = tpdname;
	}

	public String getTpdkssj() {
		return tpdkssj;
	}

	public void setTpdkssj(String tpdkssj) {
		this.tpdkssj = tpdkssj;
	}

	public String getTpdjssj() {
		return tpdjssj;
	}

	public void setTpdjssj(String tpdjssj) {
		this.tpdjssj = tpdjssj;
	}

}
