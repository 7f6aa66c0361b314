/*
 * Holds one brand row for a supplier, mapped to the supplierpp collection, with the supplier's
 * sbid, a brand code, a channel type and last-change audit fields, exposed through getter and
 * setter pairs.
 */
package com.calnotor.mall.work.entity.tenant;

import com.calnotor.ocp.common.billservice.BillAbstractBean;

import java.util.Date;

import org.springframework.data.annotation.Transient;
import org.springframework.data.mongodb.core.mapping.Document;
import org.springframework.data.mongodb.core.mapping.Field;

@Document(collection = "supplierpp")
public class SupplierPpBean extends BillAbstractBean {
	
	private static final long serialVersionUID = -4206734295997043214L;
	
	final static String ID_KEY = "ph_key";

    /**
     * sbid is the link to the supplier. SupplierFileViewBean keeps a list of these beans and has
     * its own sbid field.
     */
    final static String MASTER_SLAVE_KEY = "sbid";
	
	/**
	 * A primitive long, so an unset key reads as 0, never null.
	 */
	private long ph_key;
	
	private String sbid;//供应商编码
	
	private String ppcode;//品牌编码
	
	@Transient
	@Field("(Select concat(concat('[',concat( ppcode,']')), ppcname) From dbusrpub.codebrand a Where a.ppcode = supplierpp.ppcode)")
	private String ppcode_name;
	
	private String channeltype;//总经销类型
	
	private Date lastmoddate;//最后修改日期
	
	private String lastmoder;//最后修改人
	
	private String modflag;//是否修改

	public long getPh_key() {
		return ph_key;
	}

	public void setPh_key(long ph_key) {
		this.ph_key = ph_key;
	}

	public String getPpcode() {
		return ppcode;
	}

	public void setPpcode(String ppcode) {
		this.ppcode = ppcode;
	}

	public String getChanneltype() {
		return channeltype;
	}

	public void setChanneltype(String channeltype) {
		this.channeltype = channeltype;
	}

	public Date getLastmoddate() {
		return lastmoddate;
	}

	public void setLastmoddate(Date lastmoddate) {
		this.lastmoddate = lastmoddate;
	}

	public String getLastmoder() {
		return lastmoder;
	}

	public void setLastmoder(String lastmoder) {
		this.lastmoder = lastmoder;
	}

	public String getModflag() {
		return modflag;
	}

	public void setModflag(String modflag) {
		this.modflag = modflag;
	}

	public SupplierPpBean() {
		super();
	}

	public String getPpcode_name() {
		return ppcode_name;
	}

	public void setPpcode_name(String ppcode_name) {
		this.ppcode_name = ppcode_name;
	}

	public String getSbid() {
		return sbid;
	}

	public void setSbid(String sbid) {
		this.sbid = sbid;
	}

}
