/*
 * Maps one detail row of a service application in the serviceappdet collection, keyed by ph_key.
 * It holds a billno field and names billno as its MASTER_SLAVE_KEY, the same key ServiceApplyBean
 * names, and that header carries such rows in its @Transient serviceappdet list. Each row holds an
 * mbid code, several amount and quantity doubles and a memo. It also has a @Transient mbid_name,
 * built from mbid with the code MBID, which Spring Data neither stores nor loads.
 */
package com.calnotor.mall.work.entity.property;

import com.calnotor.ocp.common.billservice.BillAbstractBean;

import java.util.Map;

import javax.validation.constraints.Min;

import org.springframework.data.annotation.Transient;
import org.springframework.data.mongodb.core.mapping.Document;
import org.springframework.data.mongodb.core.mapping.Field;

@Document(collection = "serviceappdet")
public class ServiceApplyDetBean extends BillAbstractBean  {

	private static final long serialVersionUID = 8737533101406236869L;

	final static String ID_KEY = "ph_key";

    /**
     * UNIQUE_KEYS is null rather than an empty array, so any code that reads it has to handle
     * null.
     */
    final static String[] UNIQUE_KEYS = null;

    final static Map<String, Object> DEPENDENCY = null;

    final static String MASTER_SLAVE_KEY = "billno";
    
    /**
     * Bean Validation rejects a ph_key below 1. A row whose key was never set holds 0 and fails
     * whenever it is validated.
     */
    @Min(1)
    long ph_key;
    private String billno;
    /**
     * browno is a double, not an int, so a row number can hold a fractional value and compares as
     * floating point.
     */
    private double browno;
    private String mbid;
    /**
     * mbje, mbsl, rgf, totje, mbsj and mbcbjj are independent doubles that all default to 0.0.
     * Nothing here computes totje from the others.
     */
    private double mbje;
    private double mbsl;
    private double rgf;
    private double totje;
    private String memo;
    private double mbsj;
    private double mbcbjj;  
	
	//虚拟字段
    @Transient
    @Field(value = "FGETWIZARDNAME(mbid,'MBID')")
    private String mbid_name;
	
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
	public double getBrowno() {
		return browno;
	}
	public void setBrowno(double browno) {
		this.browno = browno;
	}
	public String getMemo() {
		return memo;
	}
	public void setMemo(String memo) {
		this.memo = memo;
	}
	public String getMbid() {
		return mbid;
	}
	public void setMbid(String mbid) {
		this.mbid = mbid;
	}
	public double getMbje() {
		return mbje;
	}
	public void setMbje(double mbje) {
		this.mbje = mbje;
	}
	public double getMbsl() {
		return mbsl;
	}
	public void setMbsl(double mbsl) {
		this.mbsl = mbsl;
	}
	public double getRgf() {
		return rgf;
	}
	public void setRgf(double rgf) {
		this.rgf = rgf;
	}
	public double getTotje() {
		return totje;
	}
	public void setTotje(double totje) {
		this.totje = totje;
	}
	public double getMbsj() {
		return mbsj;
	}
	public void setMbsj(double mbsj) {
		this.mbsj = mbsj;
	}
	public double getMbcbjj() {
		return mbcbjj;
	}
	public void setMbcbjj(double mbcbjj) {
		this.mbcbjj = mbcbjj;
	}
	/**
	 * The mapping skips this transient field, so it returns null unless some caller has set it.
	 */
	public String getMbid_name() {
		return mbid_name;
	}
	public void setMbid_name(String mbid_name) {
		this.mbid_name = mbid_name;
	}
    
    
}
