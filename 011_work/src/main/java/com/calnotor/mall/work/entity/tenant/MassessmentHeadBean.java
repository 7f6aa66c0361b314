/*
 * Maps supplier assessment header rows to the MongoDB collection v_assessmenthead. Each row holds
 * a bill number, a supplier code and name, the rater with name and date, and a numeric score.
 * sbcode is the master-slave key, and sbcode is also a field of the supplier header bean.
 */
package com.calnotor.mall.work.entity.tenant;

import com.calnotor.ocp.common.billservice.BillAbstractBean;

import java.util.Date;
import java.util.Map;

import javax.validation.constraints.Min;

import org.springframework.data.mongodb.core.mapping.Document;

@Document(collection="v_assessmenthead")
public class MassessmentHeadBean extends BillAbstractBean {

	private static final long serialVersionUID = 6328069231977276091L;

	static final String ID_KEY = "ph_key";
	static final String[] UNIQUE_KEYS = null;
	static final Map<String, Object> DEPENDENCY = null;
	/**
	 * This links rows through sbcode rather than billno, unlike the supplier beans.
	 */
	static final String MASTER_SLAVE_KEY = "sbcode";

	@Min(1)
    long ph_key;

    private String billno;

	private String sbcode;

    private String customername;

    private String raters;

    private String raters_name;

    private Date ratersdate;
    
    /**
     * This is a primitive double, so a missing score reads as 0.0.
     */
    private double score;
	
	public double getScore() {
		return score;
	}
	public void setScore(double score) {
		this.score = score;
	}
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
	public String getSbcode() {
		return sbcode;
	}
	public void setSbcode(String sbcode) {
		this.sbcode = sbcode;
	}
	public String getCustomername() {
		return customername;
	}
	public void setCustomername(String customername) {
		this.customername = customername;
	}
	public String getRaters() {
		return raters;
	}
	public void setRaters(String raters) {
		this.raters = raters;
	}
	public String getRaters_name() {
		return raters_name;
	}
	public void setRaters_name(String raters_name) {
		this.raters_name = raters_name;
	}
	public Date getRatersdate() {
		return ratersdate;
	}
	public void setRatersdate(Date ratersdate) {
		this.ratersdate = ratersdate;
	}
}
