/*
 * Holds one row of the schema-qualified collection dbusrmkt.tpday, namely an id, a name and the
 * two values tpdkssj and tpdjssj, through getters and setters that only read and assign.
 */
package com.calnotor.mall.work.entity.sale;

import com.calnotor.ocp.common.billservice.BillAbstractBean;

import java.util.Map;

import javax.validation.constraints.Min;

import org.springframework.data.mongodb.core.mapping.Document;

@Document(collection="dbusrmkt.tpday")
public class TpdayBean extends BillAbstractBean{
	private static final long serialVersionUID = -7179321842322390595L;
	
	final static String ID_KEY = "ph_key";
	final static String[] UNIQUE_KEYS = null;
	final static Map<String,Object> DEPENDENCY = null;
	/**
	 * MASTER_SLAVE_KEY is null, unlike the bill beans, so this row names no key linking it to a
	 * header.
	 */
	final static String MASTER_SLAVE_KEY = null;
	@Min(1)
	private long ph_key;
	private String tpdid;
	private String tpdname;
	/**
	 * tpdkssj and tpdjssj are Strings, so comparing them compares text, where "9" sorts after
	 * "10".
	 */
	private String tpdkssj;
	private String tpdjssj;
	public long getPh_key() {
		return ph_key;
	}
	public void setPh_key(long ph_key) {
		this.ph_key = ph_key;
	}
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
