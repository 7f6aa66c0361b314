/*
 * Holds one detail row for the MongoDB collection supsettotadjdet, linked to SupSetTotAdjHeadBean
 * through billno and numbered within it by browno. Its fields are plain get/set pairs: codes, a
 * date range, six double amounts and a long sclseq. The head keeps these rows in its transient
 * supsettotadjdet list, and each row carries its own billno, so it can be stored and looked up
 * apart from the head.
 */
package com.calnotor.mall.entity.mallset;

import com.calnotor.ocp.common.billservice.BillAbstractBean;

import java.util.Date;
import java.util.Map;

import org.springframework.data.mongodb.core.mapping.Document;

@Document(collection="supsettotadjdet")
public class SupSetTotAdjDetBean extends BillAbstractBean {
	
	private static final long serialVersionUID = 1L;
	
	final static String ID_KEY ="ph_key";
	/**
	 * Composite key written as the single comma-joined string billno,browno in one element.
	 */
	final static String [] UNIQUE_KEYS ={"billno,browno"};
	
	final static Map<String, Object> DEPENDENCY=null;
	
	/**
	 * Matches MASTER_SLAVE_KEY in SupSetTotAdjHeadBean, so both classes name billno as the linking
	 * field.
	 */
	final static String MASTER_SLAVE_KEY ="billno";
	
	private String billno;
	
	private int browno;
	
	private String flag;
	
	private String cccode;
	
	/**
	 * Both dates are null until set, and nothing here checks that begindate comes before enddate.
	 */
	private Date begindate;
	
	private Date enddate;
	
	private String memo;
	
	private String contno;
	
	private String spid;
	
	/**
	 * The six amounts are independent doubles that no method relates: setting preadjamount to 100
	 * and thisadjamount to 20 leaves afteradjamount at whatever was set, 0.0 by default, not 120.
	 */
	private double thisadjamount;
	
	private double afteradjamount;
	
	private double ysamount;
	
	private double preadjamount;
	
	private double adjamount;
	
	private double recamount;
	
	/**
	 * Primitive long that reads 0 until set.
	 */
	private long sclseq;
	
	private String spid_name;
	
	private String cccode_name;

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

	public String getFlag() {
		return flag;
	}

	public void setFlag(String flag) {
		this.flag = flag;
	}

	public String getCccode() {
		return cccode;
	}

	public void setCccode(String cccode) {
		this.cccode = cccode;
	}

	public Date getBegindate() {
		return begindate;
	}

	public void setBegindate(Date begindate) {
		this.begindate = begindate;
	}

	public Date getEnddate() {
		return enddate;
	}

	public void setEnddate(Date enddate) {
		this.enddate = enddate;
	}

	public String getMemo() {
		return memo;
	}

	public void setMemo(String memo) {
		this.memo = memo;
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

	public double getAdjamount() {
		return adjamount;
	}

	public void setAdjamount(double adjamount) {
		this.adjamount = adjamount;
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

	public long getSclseq() {
		return sclseq;
	}

	public void setSclseq(long sclseq) {
		this.sclseq = sclseq;
	}

	public double getThisadjamount() {
		return thisadjamount;
	}

	public void setThisadjamount(double thisadjamount) {
		this.thisadjamount = thisadjamount;
	}

	public double getAfteradjamount() {
		return afteradjamount;
	}

	public void setAfteradjamount(double afteradjamount) {
		this.afteradjamount = afteradjamount;
	}

	public double getPreadjamount() {
		return preadjamount;
	}

	public void setPreadjamount(double preadjamount) {
		this.preadjamount = preadjamount;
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

}
