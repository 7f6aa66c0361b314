/*
 * Holds a goods colour record mapped to the MongoDB collection goodscolor, with code, names,
 * scope, parent code, class, status, flag and memo fields. It also carries a list of
 * ColorGrpScopeBean rows that is not persisted, so a caller must fill that list after loading.
 * Accessors store and return fields as given, without copying or checking them.
 */
package com.calnotor.mall.work.entity.clothingself;

import com.calnotor.ocp.common.billservice.BillAbstractBean;

import java.util.List;
import java.util.Map;

import org.hibernate.validator.constraints.NotEmpty;
import org.springframework.data.annotation.Transient;
import org.springframework.data.mongodb.core.mapping.Document;

@Document(collection="goodscolor")
public class  GoodsColorBean extends BillAbstractBean{
	
	private static final long serialVersionUID = -1014817061106307852L;
	final static String ID_KEY = "ph_key";
	final static String[] UNIQUE_KEYS = null;
	final static Map<String,Object> DEPENDENCY = null;
	final static String MASTER_SLAVE_KEY = "gccode";
	private long ph_key;
	@NotEmpty
	private String  gccode;
	private String  gcname;
	private String  gcename;
	private String  gcscope;
	private String  gcpcode;
	/**
	 * Not stored by Spring Data. getColorgrpscope returns this same list reference and
	 * setColorgrpscope keeps the caller's list, so a change made on either side shows in the bean.
	 * It is null until set.
	 */
	@Transient
	List<ColorGrpScopeBean> colorgrpscope;
	private String  gcclass;
	private String  nsta;
	private String  gcflag;
	private String  gcstatus;
	private String  gcmemo;
	
	
	public long getPh_key() {
		return ph_key;
	}
	public void setPh_key(long ph_key) {
		this.ph_key = ph_key;
	}
	public String getGccode() {
		return gccode;
	}
	public void setGccode(String gccode) {
		this.gccode = gccode;
	}
	public String getGcname() {
		return gcname;
	}
	public void setGcname(String gcname) {
		this.gcname = gcname;
	}
	public String getGcename() {
		return gcename;
	}
	public void setGcename(String gcename) {
		this.gcename = gcename;
	}
	public String getGcscope() {
		return gcscope;
	}
	public void setGcscope(String gcscope) {
		this.gcscope = gcscope;
	}
	public String getGcpcode() {
		return gcpcode;
	}
	public void setGcpcode(String gcpcode) {
		this.gcpcode = gcpcode;
	}
	public List<ColorGrpScopeBean> getColorgrpscope() {
		return colorgrpscope;
	}
	public void setColorgrpscope(List<ColorGrpScopeBean> colorgrpscope) {
		this.colorgrpscope = colorgrpscope;
	}
	public String getGcclass() {
		return gcclass;
	}
	public void setGcclass(String gcclass) {
		this.gcclass = gcclass;
	}
	public String getNsta() {
		return nsta;
	}
	public void setNsta(String nsta) {
		this.nsta = nsta;
	}
	public String getGcflag() {
		return gcflag;
	}
	public void setGcflag(String gcflag) {
		this.gcflag = gcflag;
	}
	public String getGcstatus() {
		return gcstatus;
	}
	public void setGcstatus(String gcstatus) {
		this.gcstatus = gcstatus;
	}
	public String getGcmemo() {
		return gcmemo;
	}
	public void setGcmemo(String gcmemo) {
		this.gcmemo = gcmemo;
	}

	
	
}
