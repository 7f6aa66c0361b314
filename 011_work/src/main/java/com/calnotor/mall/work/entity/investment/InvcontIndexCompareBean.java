/*
 * Maps a row of view_invcompare_invcont with the same shape as BcontIndexCompareBean, pairing an
 * item's current and standard values for a bill and shop with a flag. Here both values are long,
 * so they compare numerically but cannot hold fractions.
 */
package com.calnotor.mall.work.entity.investment;

import com.calnotor.ocp.common.billservice.BillAbstractHeadBean;

import java.util.Map;

import org.springframework.data.mongodb.core.mapping.Document;

@Document(collection = "view_invcompare_invcont")
public class InvcontIndexCompareBean extends BillAbstractHeadBean{
	private static final long serialVersionUID = 7379668379590972579L;
	
	/**
	 * All four settings are null, so no identity key, unique key, dependency or master/slave link
	 * is named.
	 */
	static final String ID_KEY = null;
	static final String[] UNIQUE_KEYS = null;
	static final Map<String ,Object> DEPENDENCY = null;
	static final String MASTER_SLAVE_KEY = null;
	
	private String billno;
	
	private String spid;
	
	private String item;

	/**
	 * Defaults to 0 when unset, as does stvalue, so a missing value and a real 0 look the same.
	 */
	private long curvalue;
	
	private long stvalue;
	
	private String flag;

	/**
	 * Overrides the inherited accessor so that it returns the billno field declared here.
	 */
	@Override
	public String getBillno() {
		return billno;
	}

	@Override
	public void setBillno(String billno) {
		this.billno = billno;
	}

	public String getSpid() {
		return spid;
	}

	public void setSpid(String spid) {
		this.spid = spid;
	}

	public String getItem() {
		return item;
	}

	public void setItem(String item) {
		this.item = item;
	}

	public long getCurvalue() {
		return curvalue;
	}

	public void setCurvalue(long curvalue) {
		this.curvalue = curvalue;
	}

	public long getStvalue() {
		return stvalue;
	}

	public void setStvalue(long stvalue) {
		this.stvalue = stvalue;
	}

	public String getFlag() {
		return flag;
	}

	public void setFlag(String flag) {
		this.flag = flag;
	}
	
	

}
