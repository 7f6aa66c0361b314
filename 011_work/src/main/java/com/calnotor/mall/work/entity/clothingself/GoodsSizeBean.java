/*
 * Holds a goods size record mapped to the MongoDB collection goodssize, laid out like the colour
 * record with code, names, scope, parent code, class, flag, status and memo. Every accessor reads
 * or writes one field directly. The only constraint is a non-empty gscode, and the package
 * constants name ph_key as the key field and gscode as the master-slave field.
 */
package com.calnotor.mall.work.entity.clothingself;

import com.calnotor.ocp.common.billservice.BillAbstractBean;

import java.util.Map;

import org.hibernate.validator.constraints.NotEmpty;
import org.springframework.data.mongodb.core.mapping.Document;

@Document(collection="goodssize")
public class  GoodsSizeBean extends BillAbstractBean{
	
	private static final long serialVersionUID = 610207538917422936L;

	final static String ID_KEY = "ph_key";
	final static String[] UNIQUE_KEYS = null;
	final static Map<String,Object> DEPENDENCY = null;
	final static String MASTER_SLAVE_KEY = "gscode";
	/**
	 * No validation bound applies here, so the 0 default of a new bean is accepted.
	 */
	private long ph_key;
	@NotEmpty
	private String gscode;
	private String gsname;
	private String gsename;
	private String gsscope;
	private String gspcode;
	private String gsclass;
	private String gsflag;
	private String gsstatus;
	private String gsmemo;
	
	
	public long getPh_key() {
		return ph_key;
	}
	public void setPh_key(long ph_key) {
		this.ph_key = ph_key;
	}
	public String getGscode() {
		return gscode;
	}
	public void setGscode(String gscode) {
		this.gscode = gscode;
	}
	public String getGsname() {
		return gsname;
	}
	public void setGsname(String gsname) {
		this.gsname = gsname;
	}
	public String getGsename() {
		return gsename;
	}
	public void setGsename(String gsename) {
		this.gsename = gsename;
	}
	public String getGsscope() {
		return gsscope;
	}
	public void setGsscope(String gsscope) {
		this.gsscope = gsscope;
	}
	public String getGspcode() {
		return gspcode;
	}
	public void setGspcode(String gspcode) {
		this.gspcode = gspcode;
	}
	public String getGsclass() {
		return gsclass;
	}
	public void setGsclass(String gsclass) {
		this.gsclass = gsclass;
	}
	public String getGsflag() {
		return gsflag;
	}
	public void setGsflag(String gsflag) {
		this.gsflag = gsflag;
	}
	public String getGsstatus() {
		return gsstatus;
	}
	public void setGsstatus(String gsstatus) {
		this.gsstatus = gsstatus;
	}
	public String getGsmemo() {
		return gsmemo;
	}
	public void setGsmemo(String gsmemo) {
		this.gsmemo = gsmemo;
	}
	
	
}
