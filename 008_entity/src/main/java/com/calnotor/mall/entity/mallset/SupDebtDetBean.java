/*
 * Holds one detail row of the MongoDB collection supdebtdet as a mutable bean built on
 * BillAbstractBean, whose getters and setters only read or write one field each. Its static
 * constants name the row's keys: ID_KEY names ph_key, UNIQUE_KEYS combines billno with the int row
 * number browno, and MASTER_SLAVE_KEY names billno. Unset numbers read as 0, and unset strings and
 * dates read as null.
 */
package com.calnotor.mall.entity.mallset;

import com.calnotor.ocp.common.billservice.BillAbstractBean;

import java.util.Date;
import java.util.Map;

import org.springframework.data.mongodb.core.mapping.Document;

/**
 * Field names become document keys, so renaming one leaves stored documents unread into the
 * renamed field.
 */
@Document(collection = "supdebtdet")
public class SupDebtDetBean extends BillAbstractBean {

	private static final long serialVersionUID = 1L;
    /**
     * Names ph_key, whereas the two entity beans in this package name one of their own long
     * fields.
     */
    final static String ID_KEY = "ph_key";
    /**
     * The array has one element, a single string with both names joined by a comma, not two
     * separate entries.
     */
    final static String[] UNIQUE_KEYS = { "billno,browno" };

    /**
     * Set to null rather than an empty map, so any reader of this constant has to handle null.
     */
    final static Map<String, Object> DEPENDENCY = null;
    /**
     * Names billno, a String field declared in this class.
     */
    final static String MASTER_SLAVE_KEY = "billno";

	private String billno;
	/**
	 * A primitive int, so a row never numbered reads 0.
	 */
	private int browno;
	private String muid;
	/**
	 * Stored beside muid with no link between them; nothing here keeps the name in step with the
	 * code.
	 */
	private String muid_name;
	private String sbid;
	private String contno;
	private String spid;
	private String contspid;
	private String cccode;
	private Date feesdate;
	private Date feeedate;
	private Date jzdate;
	/**
	 * jkr is a mutable Date passed in and out by reference, and it is found in neither of the
	 * other two beans.
	 */
	private Date jkr;
	private String accmon;
	private double ysamount;
	private double recamount;
	private double rtnamount;
	private double ysbalance;
	private double ytbalance;
	/**
	 * ckamount appears in neither of the other two beans, while ysamount through ytbalance share
	 * names and types with them.
	 */
	private double ckamount;

	public String getBillno() {
		return billno;
	}

	public void setBillno(String billno) {
		this.billno = billno;
	}

	public int getBrowno() {
		return browno;
	}

	public void setBrowno(int browno) {
		this.browno = browno;
	}

	public String getMuid() {
		return muid;
	}

	public void setMuid(String muid) {
		this.muid = muid;
	}

	public String getMuid_name() {
		return muid_name;
	}

	public void setMuid_name(String muid_name) {
		this.muid_name = muid_name;
	}

	public String getSbid() {
		return sbid;
	}

	public void setSbid(String sbid) {
		this.sbid = sbid;
	}

	public String getContno() {
		return contno;
	}

	public void setContno(String contno) {
		this.contno = contno;
	}

	public String getSpid() {
		return spid;
	}

	public void setSpid(String spid) {
		this.spid = spid;
	}

	public String getContspid() {
		return contspid;
	}

	public void setContspid(String contspid) {
		this.contspid = contspid;
	}

	public String getCccode() {
		return cccode;
	}

	public void setCccode(String cccode) {
		this.cccode = cccode;
	}

	public Date getFeesdate() {
		return feesdate;
	}

	public void setFeesdate(Date feesdate) {
		this.feesdate = feesdate;
	}

	public Date getFeeedate() {
		return feeedate;
	}

	public void setFeeedate(Date feeedate) {
		this.feeedate = feeedate;
	}

	public Date getJzdate() {
		return jzdate;
	}

	public void setJzdate(Date jzdate) {
		this.jzdate = jzdate;
	}

	public Date getJkr() {
		return jkr;
	}

	public void setJkr(Date jkr) {
		this.jkr = jkr;
	}

	public String getAccmon() {
		return accmon;
	}

	public void setAccmon(String accmon) {
		this.accmon = accmon;
	}

	public double getYsamount() {
		return ysamount;
	}

	public void setYsamount(double ysamount) {
		this.ysamount = ysamount;
	}

	public double getRecamount() {
		return recamount;
	}

	public void setRecamount(double recamount) {
		this.recamount = recamount;
	}

	public double getRtnamount() {
		return rtnamount;
	}

	public void setRtnamount(double rtnamount) {
		this.rtnamount = rtnamount;
	}

	public double getYsbalance() {
		return ysbalance;
	}

	public void setYsbalance(double ysbalance) {
		this.ysbalance = ysbalance;
	}

	public double getYtbalance() {
		return ytbalance;
	}

	public void setYtbalance(double ytbalance) {
		this.ytbalance = ytbalance;
	}

	public double getCkamount() {
		return ckamount;
	}

	public void setCkamount(double ckamount) {
		this.ckamount = ckamount;
	}

}
