/*
 * Holds one region of the coderegion Mongo collection: a code with Chinese and English names,
 * type, level, leaf flag and status, exposed through plain getters and setters. crpcode holds the
 * parent's region code, so a parent and its child are two separate records of the same collection
 * linked only by that string. The bean itself does not check that the parent exists.
 */
package com.calnotor.mall.work.entity.masterdata;

import com.calnotor.ocp.common.billservice.BillAbstractBean;

import java.util.Map;

import javax.validation.constraints.Min;

import org.springframework.data.mongodb.core.mapping.Document;

/**
 * 区域代码
 */
@Document(collection = "coderegion")
public class CoderegionBean extends BillAbstractBean {
	private static final long serialVersionUID = 1095870736203824835L;
	static final String ID_KEY = "ph_key";
	final static String UNIQUE_KEYS[] = null;
	final static Map<String, Object> DEPENDENCY = null;
	final static String MASTER_SLAVE_KEY = null;
	
	@Min(value = 1)
	private long ph_key;

	/**区域代码*/
	String crcode;
	/**区域名称*/	
	String crcname;
	/**区域英文名*/	
	String crename;
	/**区域类型*/	
	String crtype;
	/**父级区域代码*/	
	String crpcode;
	/**区域级别*/	
	String crclass;
	/**是否末级*/	
	String crflag;
	/**区域状态*/	
	String crstatus;
	
	
	public long getPh_key() {
		return ph_key;
	}
	public void setPh_key(long ph_key) {
		this.ph_key = ph_key;
	}
	/**
	 * The region fields are package-private, so code in this package can reach them directly and
	 * bypass these accessors.
	 */
	public String getCrcode() {
		return crcode;
	}
	public void setCrcode(String crcode) {
		this.crcode = crcode;
	}
	public String getCrcname() {
		return crcname;
	}
	public void setCrcname(String crcname) {
		this.crcname = crcname;
	}
	public String getCrename() {
		return crename;
	}
	public void setCrename(String crename) {
		this.crename = crename;
	}
	public String getCrtype() {
		return crtype;
	}
	public void setCrtype(String crtype) {
		this.crtype = crtype;
	}
	public String getCrpcode() {
		return crpcode;
	}
	public void setCrpcode(String crpcode) {
		this.crpcode = crpcode;
	}
	public String getCrclass() {
		return crclass;
	}
	public void setCrclass(String crclass) {
		this.crclass = crclass;
	}
	public String getCrflag() {
		return crflag;
	}
	public void setCrflag(String crflag) {
		this.crflag = crflag;
	}
	public String getCrstatus() {
		return crstatus;
	}
	public void setCrstatus(String crstatus) {
		this.crstatus = crstatus;
	}
	
}
