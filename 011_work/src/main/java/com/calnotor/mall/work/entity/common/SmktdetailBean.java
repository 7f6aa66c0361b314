/*
 * Maps a detail row keyed by a code and a muid to the MongoDB collection named
 * dbusrprop.smktdetail. It holds two double values and a transient display name for muid.
 * Accessors store and return fields directly, ph_key must be at least 1 under bean validation, and
 * MASTER_SLAVE_KEY names sccode.
 */
package com.calnotor.mall.work.entity.common;

import com.calnotor.ocp.common.billservice.BillAbstractBean;

import java.util.Map;

import javax.validation.constraints.Min;

import org.springframework.data.annotation.Transient;
import org.springframework.data.mongodb.core.mapping.Document;
import org.springframework.data.mongodb.core.mapping.Field;

@Document(collection="dbusrprop.smktdetail")
public class  SmktdetailBean extends BillAbstractBean{
	
	private static final long serialVersionUID = 6367236154324678068L;
	
	final static String ID_KEY = "ph_key";
	final static Map<String,Object> DEPENDENCY = null;
	final static String MASTER_SLAVE_KEY = "sccode";
	final static String[] UNIQUE_KEYS = null;
	
	@Min(value=1)
	long ph_key;
	private String muid;
	private String sccode;
	private double lwbzjg;
	private double standardate;
	@Transient
	@Field("case when muid='ALL' then muid else fgetwizardname (muid, 'MUID') end")
	private String  muid_name;
	
    
	public long getPh_key() {
		return ph_key;
	}
	public void setPh_key(long ph_key) {
		this.ph_key = ph_key;
	}
	public String getMuid() {
		return muid;
	}
	public void setMuid(String muid) {
		this.muid = muid;
	}
	public String getSccode() {
		return sccode;
	}
	public void setSccode(String sccode) {
		this.sccode = sccode;
	}
	public double getLwbzjg() {
		return lwbzjg;
	}
	public void setLwbzjg(double lwbzjg) {
		this.lwbzjg = lwbzjg;
	}
	public double getStandardate() {
		return standardate;
	}
	public void setStandardate(double standardate) {
		this.standardate = standardate;
	}
	public String getMuid_name() {
		return muid_name;
	}
	public void setMuid_name(String muid_name) {
		this.muid_name = muid_name;
	}
	
	
	
}
