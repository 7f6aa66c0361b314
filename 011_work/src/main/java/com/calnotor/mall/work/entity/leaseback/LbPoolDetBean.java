/*
 * Holds one detail row of a lease-back pool as a Spring Data MongoDB document in the lb_pooldet
 * collection, built on BillAbstractBean. MASTER_SLAVE_KEY is "lbspid", matching LbPoolBean, whose
 * transient lbpooldet list holds rows of this type. A row records a spot's floor, region,
 * location, kind, areas and status, plus the code of the brand placed there. Every method is a
 * plain getter or setter with no checks.
 */
package com.calnotor.mall.work.entity.leaseback;

import com.calnotor.ocp.common.billservice.BillAbstractBean;

import java.util.Map;

import org.springframework.data.annotation.Transient;
import org.springframework.data.mongodb.core.mapping.Document;
import org.springframework.data.mongodb.core.mapping.Field;

@Document(collection = "lb_pooldet")
public class LbPoolDetBean extends BillAbstractBean {
	private static final long serialVersionUID = -3577126591760394148L;

	/**
	 * 默认的主键ID
	 */
	static final String ID_KEY = "ph_key";
	/**
	 * 唯一索引keys
	 */
	static final String[] UNIQUE_KEYS = null;
	/**
	 * 主表副表依赖关系
	 */
	static final Map<String, Object> DEPENDENCY = null;
	/**
	 * 主副表的关系键
	 */
	static final String MASTER_SLAVE_KEY = "lbspid";

	private long ph_key;
	private String lbspid;
	private String lbpcode;
	private String muid;
	@Transient
	@Field("fgetwizardname(muid, 'MUID')")
	private String muid_name;
	private String lbpdstatus;
	private String lbpdzjarea;
	private String lbpdjzarea;
	private String lbpdfloor;
	private String mmfid_name;
	private String lbpdregional;
	private String lbpdlocation;
	private String lbpdkind;

	private String lbpdspid;
	@Transient
	@Field("fgetwizardname(lbpdspid, 'SPID')")
	private String spid_name;

	/**
	 * @return the muid_name
	 */

	public String getMuid_name() {
		return muid_name;
	}

	/**
	 * @param muid_name
	 *            the muid_name to set
	 */
	public void setMuid_name(String muid_name) {
		this.muid_name = muid_name;
	}

	/**
	 * @return the spid_name
	 */
	public String getSpid_name() {
		return spid_name;
	}

	/**
	 * @param spid_name
	 *            the spid_name to set
	 */
	public void setSpid_name(String spid_name) {
		this.spid_name = spid_name;
	}

	public long getPh_key() {
		return ph_key;
	}

	public void setPh_key(long ph_key) {
		this.ph_key = ph_key;
	}

	public String getLbpcode() {
		return lbpcode;
	}

	public void setLbpcode(String lbpcode) {
		this.lbpcode = lbpcode;
	}

	public String getMuid() {
		return muid;
	}

	public void setMuid(String muid) {
		this.muid = muid;
	}

	public String getLbpdstatus() {
		return lbpdstatus;
	}

	public void setLbpdstatus(String lbpdstatus) {
		this.lbpdstatus = lbpdstatus;
	}

	public String getLbpdzjarea() {
		return lbpdzjarea;
	}

	public void setLbpdzjarea(String lbpdzjarea) {
		this.lbpdzjarea = lbpdzjarea;
	}

	public String getLbpdjzarea() {
		return lbpdjzarea;
	}

	public void setLbpdjzarea(String lbpdjzarea) {
		this.lbpdjzarea = lbpdjzarea;
	}

	public String getLbpdfloor() {
		return lbpdfloor;
	}

	public void setLbpdfloor(String lbpdfloor) {
		this.lbpdfloor = lbpdfloor;
	}

	public String getLbpdregional() {
		return lbpdregional;
	}

	public void setLbpdregional(String lbpdregional) {
		this.lbpdregional = lbpdregional;
	}

	public String getLbpdlocation() {
		return lbpdlocation;
	}

	public void setLbpdlocation(String lbpdlocation) {
		this.lbpdlocation = lbpdlocation;
	}

	public String getLbpdkind() {
		return lbpdkind;
	}

	public void setLbpdkind(String lbpdkind) {
		this.lbpdkind = lbpdkind;
	}

	public String getLbpdspid() {
		return lbpdspid;
	}

	public void setLbpdspid(String lbpdspid) {
		this.lbpdspid = lbpdspid;
	}

	public String getLbspid() {
		return lbspid;
	}

	public void setLbspid(String lbspid) {
		this.lbspid = lbspid;
	}

	/**
	 * @return the mmfid_name
	 */
	public String getMmfid_name() {
		return mmfid_name;
	}

	/**
	 * @param mmfid_name
	 *            the mmfid_name to set
	 */
	public void setMmfid_name(String mmfid_name) {
		this.mmfid_name = mmfid_name;
	}

}
