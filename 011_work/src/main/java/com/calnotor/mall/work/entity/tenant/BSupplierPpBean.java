/*
 * Maps one supplier brand detail row to the MongoDB collection bsupplierpp. Each row carries
 * billno and sbid to tie it to a BSupplierBaseBean header. It also holds a brand code, a channel
 * type, a modification flag and audit fields, all set and read through accessors without checks.
 */
package com.calnotor.mall.work.entity.tenant;

import com.calnotor.ocp.common.billservice.BillAbstractBean;

import java.util.Date;

import org.springframework.data.annotation.Transient;
import org.springframework.data.mongodb.core.mapping.Document;
import org.springframework.data.mongodb.core.mapping.Field;

@Document(collection="bsupplierpp")
public class BSupplierPpBean extends BillAbstractBean {


	private static final long serialVersionUID = -4206734295997043214L;

	static final String ID_KEY = "ph_key";
	static final String MASTER_SLAVE_KEY = "billno";

    /**
     * This is 0 until set, like the header's primitive key.
     */
    private long ph_key;

    private String billno;

    private String sbid;

    private String ppcode;
    @Transient
    @Field("(Select concat(concat('[',concat( ppcode,']')), ppcname) From dbusrpub.codebrand a Where a.ppcode = bsupplierpp.ppcode)")
    private String ppcode_name;//品牌名称

    private String channeltype;

    private Date lastmoddate;

    private String lastmoder;

    private String modflag;

	public long getPh_key() {
		return ph_key;
	}

	public void setPh_key(long ph_key) {
		this.ph_key = ph_key;
	}

	public String getBillno() {
		return billno;
	}

	public void setBillno(String billno) {
		this.billno = billno;
	}

	public String getSbid() {
		return sbid;
	}

	public void setSbid(String sbid) {
		this.sbid = sbid;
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

	/**
	 * This is only filled when something outside the bean assigns it.
	 */
	public String getPpcode_name() {
		return ppcode_name;
	}

	public void setPpcode_name(String ppcode_name) {
		this.ppcode_name = ppcode_name;
	}
}
