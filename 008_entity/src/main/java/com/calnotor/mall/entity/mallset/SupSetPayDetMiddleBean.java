/*
 * Maps one row of the supsetpaydet_middle MongoDB collection: a payment line keyed by the numeric
 * pseq and a row number instead of by billno. Its fields mostly repeat SupSetPayDetBean. It adds
 * ibchecked and drops billno, memo, iskp, kpbillno, znjsclseq, the three pay amounts, and the muid
 * and sbid names. Every accessor simply reads or writes its field.
 */
package com.calnotor.mall.entity.mallset;

import com.calnotor.ocp.common.billservice.BillAbstractBean;
import com.calnotor.omd.storage.Virtual;

import java.util.Date;

import org.springframework.data.mongodb.core.mapping.Document;

/**
 * Rows live in supsetpaydet_middle, separate from the supsetpaydet collection of SupSetPayDetBean.
 */
@Document(collection = "supsetpaydet_middle")
public class SupSetPayDetMiddleBean extends BillAbstractBean {

	private static final long serialVersionUID = 1L;

	final  static String ID_KEY = "ph_key";

	/**
	 * The key is one comma-joined string naming pseq and browno together.
	 */
	final static String[] UNIQUE_KEYS = {"pseq,browno"};

	/**
	 * pseq, not billno, is the master-slave key here, and among these beans only this one declares
	 * no DEPENDENCY constant.
	 */
	final static String MASTER_SLAVE_KEY = "pseq";
	
	/**
	 * pseq is a primitive long, so a row whose pseq was never set reads as 0 rather than null.
	 */
	private long pseq;
	/**
	 * ibchecked is a String with no check in its setter, so any text, or null, is stored.
	 */
	private String ibchecked;
	private int browno;
	private String setbillno;
	private String setbillid;
	private String setmonth;
	private String cccode;
	@Virtual
	private String cccode_name;
	private Date startdate;
	private Date enddate;
	/**
	 * Amounts are primitive doubles that read as 0.0 when unset.
	 */
	private double ysamount;
	private double recamount;
	private double ysbalance;
	private double amount;
	private String muid;
	private String sbid;
	private String contno;
	private String spid;
	@Virtual
	private String spid_name;
	private String manatype;
	private double calcamount;
	private double adjamount;
	private double delayamount;
	private double znjl;
	private String znjmode;
	private double znjssamount;
	/**
	 * jkr and lastjkdate are mutable Date objects shared with callers through the getters and
	 * setters.
	 */
	private Date jkr;
	private Date lastjkdate;
	/**
	 * sclseq is a long, the same type as in SupSetPayDetBean, so it copies across directly.
	 */
	private long sclseq;
	private double graceperiod;
	private String wmid;
	public long getPseq() {
		return pseq;
	}
	public void setPseq(long pseq) {
		this.pseq = pseq;
	}
	public String getIbchecked() {
		return ibchecked;
	}
	public void setIbchecked(String ibchecked) {
		this.ibchecked = ibchecked;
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

	public Date getStartdate() {
		return startdate;
	}
	public void setStartdate(Date startdate) {
		this.startdate = startdate;
	}
	public Date getEnddate() {
		return enddate;
	}
	public void setEnddate(Date enddate) {
		this.enddate = enddate;
	}
	public double getAmount() {
		return amount;
	}
	public void setAmount(double amount) {
		this.amount = amount;
	}
	public double getRecamount() {
		return recamount;
	}
	public void setRecamount(double recamount) {
		this.recamount = recamount;
	}
	public double getYsbalance() {
		return ysbalance;
	}
	public void setYsbalance(double ysbalance) {
		this.ysbalance = ysbalance;
	}
	public String getSpid() {
		return spid;
	}
	public void setSpid(String spid) {
		this.spid = spid;
	}

	public Date getJkr() {
		return jkr;
	}
	public void setJkr(Date jkr) {
		this.jkr = jkr;
	}
	public double getCalcamount() {
		return calcamount;
	}
	public void setCalcamount(double calcamount) {
		this.calcamount = calcamount;
	}
	public double getAdjamount() {
		return adjamount;
	}
	public void setAdjamount(double adjamount) {
		this.adjamount = adjamount;
	}
	public double getDelayamount() {
		return delayamount;
	}
	public void setDelayamount(double delayamount) {
		this.delayamount = delayamount;
	}
	public double getZnjl() {
		return znjl;
	}
	public void setZnjl(double znjl) {
		this.znjl = znjl;
	}
	public String getZnjmode() {
		return znjmode;
	}
	public void setZnjmode(String znjmode) {
		this.znjmode = znjmode;
	}
	public String getManatype() {
		return manatype;
	}
	public void setManatype(String manatype) {
		this.manatype = manatype;
	}
	public Date getLastjkdate() {
		return lastjkdate;
	}
	public void setLastjkdate(Date lastjkdate) {
		this.lastjkdate = lastjkdate;
	}
	public double getGraceperiod() {
		return graceperiod;
	}
	public void setGraceperiod(double graceperiod) {
		this.graceperiod = graceperiod;
	}
	public String getSetbillno() {
		return setbillno;
	}
	public void setSetbillno(String setbillno) {
		this.setbillno = setbillno;
	}
	public String getSetbillid() {
		return setbillid;
	}
	public void setSetbillid(String setbillid) {
		this.setbillid = setbillid;
	}
	public String getSetmonth() {
		return setmonth;
	}
	public void setSetmonth(String setmonth) {
		this.setmonth = setmonth;
	}
	public String getCccode() {
		return cccode;
	}
	public void setCccode(String cccode) {
		this.cccode = cccode;
	}
	public String getCccode_name() {
		return cccode_name;
	}
	public void setCccode_name(String cccode_name) {
		this.cccode_name = cccode_name;
	}
	public double getYsamount() {
		return ysamount;
	}
	public void setYsamount(double ysamount) {
		this.ysamount = ysamount;
	}
	public String getSpid_name() {
		return spid_name;
	}
	/**
	 * Unlike SupSetPayDetBean.setSpid_name, this setter stores an empty string as is; copying
	 * spid_name from that bean keeps "[ALL]全部", but copying an empty name into that bean turns it
	 * into the label.
	 */
	public void setSpid_name(String spid_name) {
		this.spid_name = spid_name;
	}
	public long getSclseq() {
		return sclseq;
	}
	public void setSclseq(long sclseq) {
		this.sclseq = sclseq;
	}
	
	public String getWmid() {
		return wmid;
	}
	public void setWmid(String wmid) {
		this.wmid = wmid;
	}
	public double getZnjssamount() {
		return znjssamount;
	}
	public void setZnjssamount(double znjssamount) {
		this.znjssamount = znjssamount;
	}
	
}
