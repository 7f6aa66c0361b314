/*
 * Holds one row of the pproledef collection, with pprole and prcname required non-empty and the
 * other text fields optional. MASTER_SLAVE_KEY, UNIQUE_KEYS and DEPENDENCY are all null, and the
 * class only reads and writes fields.
 */
package com.calnotor.mall.work.entity.brand;

import com.calnotor.ocp.common.billservice.BillAbstractBean;

import java.util.Map;

import org.hibernate.validator.constraints.NotEmpty;
import org.springframework.data.mongodb.core.mapping.Document;

@Document(collection = "pproledef")
public class BrandRoledefBean extends BillAbstractBean {

	private static final long serialVersionUID = 6115339311168998463L;

	static final String ID_KEY = "ph_key";
	static final String[] UNIQUE_KEYS = null;
	static final Map<String, Object> DEPENDENCY = null;
	static final String MASTER_SLAVE_KEY = null;

	private long ph_key;

	@NotEmpty
	private String pprole;

	@NotEmpty
	private String prcname;

	private String prename;

	private String przhtd;

	private String przhsp;

	private String prmemo;

	public long getPh_key() {
		return ph_key;
	}

	public void setPh_key(long ph_key) {
		this.ph_key = ph_key;
	}

	public String getPprole() {
		return pprole;
	}

	public void setPprole(String pprole) {
		this.pprole = pprole;
	}

	public String getPrcname() {
		return prcname;
	}

	public void setPrcname(String prcname) {
		this.prcname = prcname;
	}

	public String getPrename() {
		return prename;
	}

	public void setPrename(String prename) {
		this.prename = prename;
	}

	public String getPrzhtd() {
		return przhtd;
	}

	public void setPrzhtd(String przhtd) {
		this.przhtd = przhtd;
	}

	public String getPrzhsp() {
		return przhsp;
	}

	public void setPrzhsp(String przhsp) {
		this.przhsp = przhsp;
	}

	public String getPrmemo() {
		return prmemo;
	}

	public void setPrmemo(String prmemo) {
		this.prmemo = prmemo;
	}

}
