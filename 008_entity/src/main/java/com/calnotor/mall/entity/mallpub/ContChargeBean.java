/*
 * Holds one contcharge record as private fields, each with a getter and a setter that store or
 * return the value unchanged, with no checks, defaults or derived values. Spring Data MongoDB maps
 * the class to the contcharge collection through the annotation on the class. The class extends
 * BillAbstractBean. Its package-private static constants name an id key, a unique key list, a
 * master-slave key and a log flag, and nothing in this class reads them.
 */
package com.calnotor.mall.entity.mallpub;

import com.calnotor.ocp.common.billservice.BillAbstractBean;
import com.calnotor.omd.storage.Virtual;

import java.util.Date;
import java.util.Map;

import org.springframework.data.mongodb.core.mapping.Document;

/**
 * The collection name comes from this string, not from the class name, so renaming the class
 * leaves the stored collection unchanged.
 */
@Document(collection = "contcharge")
public class ContChargeBean extends BillAbstractBean {

	private static final long serialVersionUID = 1L;

	final static String ID_KEY = "ph_key";
	/**
	 * One element whose text joins contno and browno with a comma, not two separate elements.
	 */
	final static String[] UNIQUE_KEYS = { "contno,browno" };
	/**
	 * Holds null rather than an empty map, so any code that reads it has to handle null.
	 */
	final static Map<String, Object> DEPENDENCY = null;
	final static String MASTER_SLAVE_KEY = "contno";
	final static boolean ISLOG = true;

	private String contno; //合同号
	/**
	 * A primitive int, so an instance whose row number was never set reports 0 and can never hold
	 * null.
	 */
	private int browno; //行号
	private String muid; //商户编号
	private String spid; //业态编号(物业)
	@Virtual
	private String spid_name; //业态名称
	private String cccode; //分摊编码
	@Virtual
	private String cccode_name; //分摊名称
	private String ccdeftype; //分摊类型
	
	private String sqmode; //收取模式
	private Date ccsdate; //开始日期
	private Date ccedate; //截止日期
	/**
	 * Amounts are binary doubles that default to 0.0, so decimal values such as 0.1 are not held
	 * exactly and sums can drift by tiny fractions.
	 */
	private double ccamount; //分摊金
	private Date sqdate; //收取日期
	private String isaccountbuckle; //综合分摊
	private double indexvalue; //变动物业费下底值指标
	private double bottomvalues; //变动物业费下底值
	private double peakvalues; //变动物业费上限值
	
	
	public int getBrowno() {
		return browno;
	}

	public void setBrowno(int browno) {
		this.browno = browno;
	}

	public String getContno() {
		return contno;
	}

	public void setContno(String contno) {
		this.contno = contno;
	}

	public String getMuid() {
		return muid;
	}

	public void setMuid(String muid) {
		this.muid = muid;
	}

	public String getSpid() {
		return spid;
	}

	public void setSpid(String spid) {
		this.spid = spid;
	}

	public String getCccode() {
		return cccode;
	}

	public void setCccode(String cccode) {
		this.cccode = cccode;
	}

	public String getSqmode() {
		return sqmode;
	}

	public void setSqmode(String sqmode) {
		this.sqmode = sqmode;
	}

	public Date getCcsdate() {
		return ccsdate;
	}

	public void setCcsdate(Date ccsdate) {
		this.ccsdate = ccsdate;
	}

	public Date getCcedate() {
		return ccedate;
	}

	public void setCcedate(Date ccedate) {
		this.ccedate = ccedate;
	}

	public double getCcamount() {
		return ccamount;
	}

	public void setCcamount(double ccamount) {
		this.ccamount = ccamount;
	}

	public Date getSqdate() {
		return sqdate;
	}

	public void setSqdate(Date sqdate) {
		this.sqdate = sqdate;
	}

	public String getIsaccountbuckle() {
		return isaccountbuckle;
	}

	public void setIsaccountbuckle(String isaccountbuckle) {
		this.isaccountbuckle = isaccountbuckle;
	}

	public double getIndexvalue() {
		return indexvalue;
	}

	public void setIndexvalue(double indexvalue) {
		this.indexvalue = indexvalue;
	}

	public double getBottomvalues() {
		return bottomvalues;
	}

	public void setBottomvalues(double bottomvalues) {
		this.bottomvalues = bottomvalues;
	}

	public double getPeakvalues() {
		return peakvalues;
	}

	public void setPeakvalues(double peakvalues) {
		this.peakvalues = peakvalues;
	}

	public String getSpid_name() {
		return spid_name;
	}

	public void setSpid_name(String spid_name) {
		this.spid_name = spid_name;
	}

	public String getCccode_name() {
		return cccode_name;
	}

	public void setCccode_name(String cccode_name) {
		this.cccode_name = cccode_name;
	}

	public String getCcdeftype() {
		return ccdeftype;
	}

	public void setCcdeftype(String ccdeftype) {
		this.ccdeftype = ccdeftype;
	}

	/**
	 * Declared after the accessors but stored like the other fields; within this class only
	 * setLastmoddate writes it, and no other setter touches it.
	 */
	private Date lastmoddate;

	public Date getLastmoddate() {
		return lastmoddate;
	}

	public void setLastmoddate(Date lastmoddate) {
		this.lastmoddate = lastmoddate;
	}
}
