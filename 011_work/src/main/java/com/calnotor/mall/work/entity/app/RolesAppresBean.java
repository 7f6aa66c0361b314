/*
 * Holds one row of the portal.rolesappres collection, pairing a roleid with a dataid and keeping
 * status, note and sortno as plain strings. Two display fields carry SQL subquery text in @Field
 * and are marked @Transient, so Spring Data's mapping skips them and they hold only what a caller
 * sets.
 */
package com.calnotor.mall.work.entity.app;

import com.calnotor.ocp.common.billservice.BillAbstractBean;

import java.util.Map;

import javax.validation.constraints.Min;

import org.springframework.data.annotation.Transient;
import org.springframework.data.mongodb.core.mapping.Document;
import org.springframework.data.mongodb.core.mapping.Field;

@Document(collection = "portal.rolesappres")
public class RolesAppresBean extends BillAbstractBean {

	private static final long serialVersionUID = -6654177950377690110L;

	/**
	 * UNIQUE_KEYS, DEPENDENCY and MASTER_SLAVE_KEY are null rather than empty, so any code reading
	 * these constants must test for null.
	 */
	static final String ID_KEY = "ph_key";
	static final String[] UNIQUE_KEYS = null;
	static final Map<String, Object> DEPENDENCY = null;
	static final String MASTER_SLAVE_KEY = null;

	@Min(value = 1)
	private long ph_key;

	String roleid;

	String dataid;

	String status;

	String note;

	String sortno;

	/**
	 * The subquery builds a label of the form [rolecode]rolename; for example code R01 and name
	 * Admin give [R01]Admin.
	 */
	@Transient
	@Field("(SELECT '['||rolecode||']'||rolename  FROM portal.ROLES a  WHERE a.roleid = portal.rolesappres.roleid)")
	String roleid_name;

	/**
	 * Only rows with modestatus 'Y' match, so a dataid pointing at any other status yields no
	 * label.
	 */
	@Transient
	@Field("(SELECT '['||modecode||']'||modename  FROM dbusrapp.appmodule WHERE  modestatus = 'Y' and modecode = dataid)")
	String dataid_name;

	public String getRoleid_name() {
		return roleid_name;
	}

	public void setRoleid_name(String roleid_name) {
		this.roleid_name = roleid_name;
	}

	public String getDataid_name() {
		return dataid_name;
	}

	public void setDataid_name(String dataid_name) {
		this.dataid_name = dataid_name;
	}

	public long getPh_key() {
		return ph_key;
	}

	public void setPh_key(long ph_key) {
		this.ph_key = ph_key;
	}

	public String getRoleid() {
		return roleid;
	}

	public void setRoleid(String roleid) {
		this.roleid = roleid;
	}

	public String getDataid() {
		return dataid;
	}

	public void setDataid(String dataid) {
		this.dataid = dataid;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getNote() {
		return note;
	}

	public void setNote(String note) {
		this.note = note;
	}

	public String getSortno() {
		return sortno;
	}

	public void setSortno(String sortno) {
		this.sortno = sortno;
	}

}
