/*
 * Maps documents of the v_manaframe collection onto a bean extending AbstractEntityBean, with
 * plain accessors and only annotation-level rules. ph_key must be at least 1 under validation.
 * mmfpid_name carries a @Virtual mapping that names this class's ent_id, mmfpid and mmfid fields,
 * and property is @Transient, so Spring Data neither stores nor reads it. The bean shares the muid
 * field name with ManaUnitBean and ManaframeBean.
 */
package com.calnotor.mall.entity.mallpub;

import com.calnotor.ocp.common.entity.AbstractEntityBean;
import com.calnotor.omd.storage.Virtual;

import java.util.Date;
import java.util.Map;

import javax.validation.constraints.Min;

import org.springframework.data.annotation.Transient;
import org.springframework.data.mongodb.core.mapping.Document;
import org.springframework.data.mongodb.core.mapping.Field;

@Document(collection="v_manaframe")
public class ManaframeOrgBean extends AbstractEntityBean {

	/**
	 * Java serialization checks this id when reading objects back; changing it makes earlier
	 * serialized forms unreadable.
	 */
	private static final long serialVersionUID = -2545116870195517396L;

	static final String ID_KEY = "ph_key";
	static final String[] UNIQUE_KEYS = null;
	static final Map<String,Object> DEPENDENCY = null;
	/**
	 * Every key except ID_KEY is null here, so any code reading them must cope with null for this
	 * class.
	 */
	static final String MASTER_SLAVE_KEY = null;

	@Min(value=1)
	private long ph_key;
	long ent_id;
	String mmfid;
	String mmfcname;
	String mmfename;
	String mmfpid;
	/**
	 * The from and key lists name ent_id, mmfpid and mmfid of this class, and method repeats the
	 * collection name, so renaming those fields or the collection means editing these strings too.
	 */
	@Virtual(from = "ent_id,mmfpid", key = "ent_id,mmfid", to = "region_name",
			type = "mall.filter.mdm.db", method = "v_manaframe")
	private String mmfpid_name;
	String muid;
	@Virtual
	private String muid_name;
	String mmftype;
	String mmfflag;
	String mmfstatus;
	double mmfbuildarea;
	double mmfbusarea;
	double mmfusearea;
	double mmflettarea;
	Date lastmoddate;
	String lastmoder;
	String mmclass;
	String hscode;
    String nsta;
	@Transient
	@Field(" mmclass ")
	private String property;
	public long getPh_key() {
		return ph_key;
	}

	public String getHscode() {
		return hscode;
	}

	public void setHscode(String hscode) {
		this.hscode = hscode;
	}

	public void setPh_key(long ph_key) {
		this.ph_key = ph_key;
	}

	public String getMmfid() {
		return mmfid;
	}

	public void setMmfid(String mmfid) {
		this.mmfid = mmfid;
	}

	public String getMmfcname() {
		return mmfcname;
	}

	public void setMmfcname(String mmfcname) {
		this.mmfcname = mmfcname;
	}

	public String getMmfename() {
		return mmfename;
	}

	public void setMmfename(String mmfename) {
		this.mmfename = mmfename;
	}

	public String getMmfpid() {
		return mmfpid;
	}

	public void setMmfpid(String mmfpid) {
		this.mmfpid = mmfpid;
	}

	public String getMuid() {
		return muid;
	}

	public void setMuid(String muid) {
		this.muid = muid;
	}

	public String getMmftype() {
		return mmftype;
	}

	public void setMmftype(String mmftype) {
		this.mmftype = mmftype;
	}

	public String getMmfflag() {
		return mmfflag;
	}

	public void setMmfflag(String mmfflag) {
		this.mmfflag = mmfflag;
	}

	public String getMmfstatus() {
		return mmfstatus;
	}

	public void setMmfstatus(String mmfstatus) {
		this.mmfstatus = mmfstatus;
	}

	public double getMmfbuildarea() {
		return mmfbuildarea;
	}

	public void setMmfbuildarea(double mmfbuildarea) {
		this.mmfbuildarea = mmfbuildarea;
	}

	public double getMmfbusarea() {
		return mmfbusarea;
	}

	public void setMmfbusarea(double mmfbusarea) {
		this.mmfbusarea = mmfbusarea;
	}

	public double getMmfusearea() {
		return mmfusearea;
	}

	public void setMmfusearea(double mmfusearea) {
		this.mmfusearea = mmfusearea;
	}

	public double getMmflettarea() {
		return mmflettarea;
	}

	public void setMmflettarea(double mmflettarea) {
		this.mmflettarea = mmflettarea;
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

	public String getMmclass() {
		return mmclass;
	}

	public void setMmclass(String mmclass) {
		this.mmclass = mmclass;
	}

	public String getNsta() {
		return nsta;
	}

	public void setNsta(String nsta) {
		this.nsta = nsta;
	}

	public String getProperty() {
		return property;
	}

	public void setProperty(String property) {
		this.property = property;
	}

	public String getMmfpid_name() {
		return mmfpid_name;
	}

	public void setMmfpid_name(String mmfpid_name) {
		this.mmfpid_name = mmfpid_name;
	}

	public String getMuid_name() {
		return muid_name;
	}

	public void setMuid_name(String muid_name) {
		this.muid_name = muid_name;
	}
}
