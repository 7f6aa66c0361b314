/*
 * Describes a named time segment keyed by ent_id and tsid, stored in a MongoDB collection. The
 * bounds and id carry validation annotations that run only when a validator is invoked on the
 * bean. The plain setters accept any value.
 */
package com.calnotor.mall.entity.mallmkt;

import com.calnotor.ocp.common.billservice.BillAbstractBean;

import java.util.Map;

import org.hibernate.validator.constraints.NotEmpty;
import org.springframework.data.mongodb.core.mapping.Document;

@Document(collection = "systimesegment")
public class SysTimeSegmentBean extends BillAbstractBean {
	private static final long serialVersionUID = 1L;
	
	static final String ID_KEY = "ph_key";
    static final String[] UNIQUE_KEYS = new String[] { "ent_id,tsid"};
    static final Map<String, Object> DEPENDENCY = null;
	
	@NotEmpty
	private String tsid;
	/**
	 * This is the only field without a constraint, so it may be null or empty.
	 */
	private String tsname;
	/**
	 * The bounds are strings with no format or order check. A tsfrom later than tsuntil passes
	 * validation.
	 */
	@NotEmpty
	private String tsfrom;
	@NotEmpty
	private String tsuntil;
	
	public String getTsid() {
		return tsid;
	}
	public void setTsid(String tsid) {
		this.tsid = tsid;
	}
	public String getTsname() {
		return tsname;
	}
	public void setTsname(String tsname) {
		this.tsname = tsname;
	}
	public String getTsfrom() {
		return tsfrom;
	}
	public void setTsfrom(String tsfrom) {
		this.tsfrom = tsfrom;
	}
	public String getTsuntil() {
		return tsuntil;
	}
	public void setTsuntil(String tsuntil) {
		this.tsuntil = tsuntil;
	}

}
