/*
 * Represents one document of the MongoDB collection ecmspinfo through plain getters and setters.
 * rowno and emid together form the listed unique key, and emid is also MASTER_SLAVE_KEY.
 */
package com.calnotor.mall.entity.mallprop;

import com.calnotor.ocp.common.billservice.BillAbstractBean;
import com.calnotor.omd.storage.Virtual;

import org.springframework.data.mongodb.core.mapping.Document;

@Document(collection = "ecmspinfo")
public class EcmSpInfoBean extends BillAbstractBean {
	private static final long serialVersionUID = 1L;

	final static String ID_KEY = "ph_key";

	/**
	 * The array has one element that holds both names joined by a comma, not two separate entries.
	 */
	final static String[] UNIQUE_KEYS = { "rowno,emid" };

	final static String MASTER_SLAVE_KEY = "emid";

	// ecmspinfo
	private int rowno;

	private String emid;

	private String spid;

	@Virtual
	private String spid_name;

	/**
	 * scale is 0.0 until set, and the setter accepts any double, including negative values and
	 * NaN.
	 */
	private double scale;

	public int getRowno() {
		return rowno;
	}

	public void setRowno(int rowno) {
		this.rowno = rowno;
	}

	public String getEmid() {
		return emid;
	}

	public void setEmid(String emid) {
		this.emid = emid;
	}

	public String getSpid() {
		return spid;
	}

	public void setSpid(String spid) {
		this.spid = spid;
	}

	public String getSpid_name() {
		return spid_name;
	}

	public void setSpid_name(String spid_name) {
		this.spid_name = spid_name;
	}

	public double getScale() {
		return scale;
	}

	public void setScale(double scale) {
		this.scale = scale;
	}

}
