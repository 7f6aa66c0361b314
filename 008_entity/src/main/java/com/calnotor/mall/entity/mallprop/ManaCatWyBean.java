/*
 * Represents one document of the MongoDB collection manacatwy, with mccode as both the unique key
 * and MASTER_SLAVE_KEY. Every accessor stores or returns its field unchanged, so nothing inside
 * this class ties mcpcode, mcclass or mcstatus to one another.
 */
package com.calnotor.mall.entity.mallprop;

import com.calnotor.ocp.common.billservice.BillAbstractBean;

import org.springframework.data.mongodb.core.mapping.Document;

@Document(collection = "manacatwy")
public class ManaCatWyBean extends BillAbstractBean {
	private static final long serialVersionUID = 1L;

	final static String ID_KEY = "ph_key";

	final static String[] UNIQUE_KEYS = { "mccode" };

	final static String MASTER_SLAVE_KEY = "mccode";

	final static boolean ISLOG = true;

	// manacatwy
	private String mccode;

	private String mcname;

	private String mcename;

	private String mcflag;

	/**
	 * mcclass is a double, not a String like its neighbours: unset it reads 0.0, and whole numbers
	 * stay exact only up to 2^53 (9,007,199,254,740,992).
	 */
	private double mcclass;

	private String mcpcode;

	private String mcstatus;

	private String muid;

	private String billmoduleid;

	public String getMccode() {
		return mccode;
	}

	/**
	 * The setter assigns without trimming or null checks, so a null or empty mccode is stored as
	 * given even though mccode is the unique key.
	 */
	public void setMccode(String mccode) {
		this.mccode = mccode;
	}

	public String getMcname() {
		return mcname;
	}

	public void setMcname(String mcname) {
		this.mcname = mcname;
	}

	public String getMcename() {
		return mcename;
	}

	public void setMcename(String mcename) {
		this.mcename = mcename;
	}

	public String getMcflag() {
		return mcflag;
	}

	public void setMcflag(String mcflag) {
		this.mcflag = mcflag;
	}

	public double getMcclass() {
		return mcclass;
	}

	public void setMcclass(double mcclass) {
		this.mcclass = mcclass;
	}

	public String getMcpcode() {
		return mcpcode;
	}

	public void setMcpcode(String mcpcode) {
		this.mcpcode = mcpcode;
	}

	public String getMcstatus() {
		return mcstatus;
	}

	public void setMcstatus(String mcstatus) {
		this.mcstatus = mcstatus;
	}

	public String getMuid() {
		return muid;
	}

	public void setMuid(String muid) {
		this.muid = muid;
	}

	public String getBillmoduleid() {
		return billmoduleid;
	}

	public void setBillmoduleid(String billmoduleid) {
		this.billmoduleid = billmoduleid;
	}
}
