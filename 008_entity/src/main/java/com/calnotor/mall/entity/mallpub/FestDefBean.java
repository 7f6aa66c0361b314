/*
 * Stores one holiday definition, with its code, name, type, level, start and end dates and a note,
 * as a Spring Data MongoDB document in the festdef collection.
 */
package com.calnotor.mall.entity.mallpub;

import com.calnotor.ocp.common.billservice.BillAbstractBean;

import org.springframework.data.mongodb.core.mapping.Document;

@Document(collection = "festdef")
public class FestDefBean extends BillAbstractBean{
	private static final long serialVersionUID = 1L;

	static final String ID_KEY = "ph_key";

    /**
     * Only ID_KEY and UNIQUE_KEYS are declared here. There is no MASTER_SLAVE_KEY, DEPENDENCY or
     * ISLOG, and festcode is the key.
     */
    static final String UNIQUE_KEYS[] = { "festcode" };
    
    //法定节日编号
    private String festcode;
    
    //法定节日名称
    private String festname;
    
    //法定节日类型
    private String festtype;
    
    //法定节日级别
    private String festcale;
    
    //法定节日起始日期
    private String feststadate;
    
    //法定节日截止日期
    private String festenddate;
    
    //法定节日说明
    private String festpre;

	public String getFestcode() {
		return festcode;
	}

	public void setFestcode(String festcode) {
		this.festcode = festcode;
	}

	public String getFestname() {
		return festname;
	}

	public void setFestname(String festname) {
		this.festname = festname;
	}

	public String getFesttype() {
		return festtype;
	}

	public void setFesttype(String festtype) {
		this.festtype = festtype;
	}

	public String getFestcale() {
		return festcale;
	}

	public void setFestcale(String festcale) {
		this.festcale = festcale;
	}

	/**
	 * The start and end dates are Strings, not Date values. This class applies no parsing, format
	 * check or ordering between them.
	 */
	public String getFeststadate() {
		return feststadate;
	}

	public void setFeststadate(String feststadate) {
		this.feststadate = feststadate;
	}

	public String getFestenddate() {
		return festenddate;
	}

	public void setFestenddate(String festenddate) {
		this.festenddate = festenddate;
	}

	public String getFestpre() {
		return festpre;
	}

	public void setFestpre(String festpre) {
		this.festpre = festpre;
	}

}
