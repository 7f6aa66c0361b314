/* Replaces the unpublished platform library: written from its callers in this tree. */
package com.calnotor.ocp.common.billservice;

import java.util.Date;

import com.calnotor.ocp.common.entity.AbstractEntityBean;

/** Base of detail rows and most master data: enterprise, physical key, timestamp. */
public abstract class BillAbstractBean extends AbstractEntityBean {
	private static final long serialVersionUID = 1L;
	protected long ent_id;
	protected long ph_key;
	protected Date ph_timestamp;

	public long getEnt_id() { return ent_id; }
	public void setEnt_id(long ent_id) { this.ent_id = ent_id; }
	public long getPh_key() { return ph_key; }
	public void setPh_key(long ph_key) { this.ph_key = ph_key; }
	public Date getPh_timestamp() { return ph_timestamp; }
	public void setPh_timestamp(Date ph_timestamp) { this.ph_timestamp = ph_timestamp; }
}
