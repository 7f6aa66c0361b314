/*
 * Maps one rent plan document of the oprtrentplan collection, keyed by ph_key. It holds muid,
 * floorid and spid codes, a year, a yearly rent figure and twelve monthly rent figures, plus three
 * @Transient name fields that Spring Data neither stores nor loads. The bean has no logic, and
 * nothing in it keeps yearrent consistent with the monthly figures.
 */
package com.calnotor.mall.work.entity.oprt;

import com.calnotor.ocp.common.billservice.BillAbstractHeadBean;

import java.util.Map;

import javax.validation.constraints.Min;

import org.springframework.data.annotation.Transient;
import org.springframework.data.mongodb.core.mapping.Document;
import org.springframework.data.mongodb.core.mapping.Field;

@Document(collection = "oprtrentplan")
public class OprtRentPlanBean extends BillAbstractHeadBean  {

	/**
	 * A fixed serialVersionUID keeps previously serialized instances readable after this class is
	 * recompiled. Changing it makes those instances fail to deserialize.
	 */
	private static final long serialVersionUID = -2494115579614474308L;

	/**
	 * ID_KEY names the ph_key field as a string, so renaming that field without updating this
	 * constant leaves the two mismatched.
	 */
	final static String ID_KEY = "ph_key";

    final static Map<String, Object> DEPENDENCY = null;

    /**
     * MASTER_SLAVE_KEY names billno rather than the ph_key that ID_KEY names.
     */
    final static String MASTER_SLAVE_KEY = "billno";
    
    /**
     * UNIQUE_KEYS is null rather than an empty array, so any code that reads it has to handle
     * null.
     */
    final static String[] UNIQUE_KEYS = null;
    
    @Min(1)
    long ph_key;
    private String billtype;
    private String muid;
    private String floorid;
    private String spid;
    /**
     * year is kept as text, not a number, so any ordering on it is string ordering.
     */
    private String year;
    /**
     * yearrent and each monthly figure are independent doubles that all default to 0.0, and no
     * code here sums the months into yearrent.
     */
    private double yearrent;
    private double janrent;
    private double febrent;
    private double marrent;
    private double aprrent;
    private double mayrent;
    private double junrent;
    private double julrent;
    private double augrent;
    private double septrent;
    private double octrent;
    private double novrent;
    private double decrent;
    
    //虚拟字段
    @Transient
    @Field(value = "fgetwizardname (muid, 'MUID')")
    private String muid_name;
    
    @Transient
    @Field(value = "fgetwizardname (spid, 'SPID')")
    private String spid_name;
    
    /**
     * floor_name pairs floorid with the code MMFID, and its name does not follow the floorid_name
     * pattern. The getFloor_name and setFloor_name pair defines the bean property floor_name.
     */
    @Transient
    @Field(value = "fgetwizardname (floorid, 'MMFID')")
    private String floor_name;
	public long getPh_key() {
		return ph_key;
	}
	public void setPh_key(long ph_key) {
		this.ph_key = ph_key;
	}
	public String getBilltype() {
		return billtype;
	}
	public void setBilltype(String billtype) {
		this.billtype = billtype;
	}
	public String getMuid() {
		return muid;
	}
	public void setMuid(String muid) {
		this.muid = muid;
	}
	public String getFloorid() {
		return floorid;
	}
	public void setFloorid(String floorid) {
		this.floorid = floorid;
	}
	public String getSpid() {
		return spid;
	}
	public void setSpid(String spid) {
		this.spid = spid;
	}
	public String getYear() {
		return year;
	}
	public void setYear(String year) {
		this.year = year;
	}
	public double getYearrent() {
		return yearrent;
	}
	public void setYearrent(double yearrent) {
		this.yearrent = yearrent;
	}
	public double getJanrent() {
		return janrent;
	}
	public void setJanrent(double janrent) {
		this.janrent = janrent;
	}
	public double getFebrent() {
		return febrent;
	}
	public void setFebrent(double febrent) {
		this.febrent = febrent;
	}
	public double getMarrent() {
		return marrent;
	}
	public void setMarrent(double marrent) {
		this.marrent = marrent;
	}
	public double getAprrent() {
		return aprrent;
	}
	public void setAprrent(double aprrent) {
		this.aprrent = aprrent;
	}
	public double getMayrent() {
		return mayrent;
	}
	public void setMayrent(double mayrent) {
		this.mayrent = mayrent;
	}
	public double getJunrent() {
		return junrent;
	}
	public void setJunrent(double junrent) {
		this.junrent = junrent;
	}
	public double getJulrent() {
		return julrent;
	}
	public void setJulrent(double julrent) {
		this.julrent = julrent;
	}
	public double getAugrent() {
		return augrent;
	}
	public void setAugrent(double augrent) {
		this.augrent = augrent;
	}
	public double getSeptrent() {
		return septrent;
	}
	public void setSeptrent(double septrent) {
		this.septrent = septrent;
	}
	public double getOctrent() {
		return octrent;
	}
	public void setOctrent(double octrent) {
		this.octrent = octrent;
	}
	public double getNovrent() {
		return novrent;
	}
	public void setNovrent(double novrent) {
		this.novrent = novrent;
	}
	public double getDecrent() {
		return decrent;
	}
	public void setDecrent(double decrent) {
		this.decrent = decrent;
	}
	/**
	 * The mapping skips transient fields, so this stays null unless some caller has set it.
	 */
	public String getMuid_name() {
		return muid_name;
	}
	public void setMuid_name(String muid_name) {
		this.muid_name = muid_name;
	}
	public String getSpid_name() {
		return spid_name;
	}
	public void setSpid_name(String spid_name) {
		this.spid_name = spid_name;
	}
	public String getFloor_name() {
		return floor_name;
	}
	public void setFloor_name(String floor_name) {
		this.floor_name = floor_name;
	}
    
    
}
