/*
 * Holds one row of the MongoDB collection cwzzztdet, mapped by the class-level Spring Data
 * Document annotation, as plain fields with getters and setters and no logic of its own.
 */
package com.calnotor.mall.entity.mallset;

import com.calnotor.ocp.common.billservice.BillAbstractBean;

import java.util.Date;

import org.springframework.data.mongodb.core.mapping.Document;

@Document(collection = "cwzzztdet")
public class CwzzZtDetBean extends BillAbstractBean {
    
    static final String ID_KEY = "ph_key";
    
    /**
     * A single array element whose text lists ztdm and rowno separated by a comma, so the pair is
     * one entry, not two.
     */
    static final String [] UNIQUE_KEYS = {"ztdm,rowno"};
    
    static final String MASTER_SLAVE_KEY = "ztdm";

	private static final long serialVersionUID = 1L;
	

    private String ztdm;

    /**
     * Primitive int, so a row number that was never set reads back as 0 rather than null.
     */
    private int rowno;

    private String muid;

    private Date ztcreatedate;

    private Date ztmoddate;

    private String ztcreater;

    private String ztmoder;

	public String getZtdm() {
		return ztdm;
	}

	public void setZtdm(String ztdm) {
		this.ztdm = ztdm;
	}

	public int getRowno() {
		return rowno;
	}

	public void setRowno(int rowno) {
		this.rowno = rowno;
	}

	public String getMuid() {
		return muid;
	}

	public void setMuid(String muid) {
		this.muid = muid;
	}

	/**
	 * The getter returns, and the setter keeps, the caller's own Date object rather than a copy,
	 * so changing that object later also changes this bean's value.
	 */
	public Date getZtcreatedate() {
		return ztcreatedate;
	}

	public void setZtcreatedate(Date ztcreatedate) {
		this.ztcreatedate = ztcreatedate;
	}

	public Date getZtmoddate() {
		return ztmoddate;
	}

	public void setZtmoddate(Date ztmoddate) {
		this.ztmoddate = ztmoddate;
	}

	public String getZtcreater() {
		return ztcreater;
	}

	public void setZtcreater(String ztcreater) {
		this.ztcreater = ztcreater;
	}

	public String getZtmoder() {
		return ztmoder;
	}

	public void setZtmoder(String ztmoder) {
		this.ztmoder = ztmoder;
	}   
}
