/*
 * Maps one document of the MongoDB collection lb_supsettlepaylog to a flat bean that extends
 * AbstractEntityBean. It holds only fields with plain getters and setters. Reads and writes go
 * straight to the fields with no checks, conversion or copying, so the bean keeps whatever values
 * callers and the mapper give it.
 */
package com.calnotor.mall.entity.mallowner;

import com.calnotor.ocp.common.entity.AbstractEntityBean;

import java.util.Date;

import org.springframework.data.mongodb.core.mapping.Document;

@Document(collection = "lb_supsettlepaylog")
public class LbSupSettlePayLogBean extends AbstractEntityBean {
	private static final long serialVersionUID = 1L;
	/**
	 * Holds the text logseq, which is the name of the double field declared below; renaming that
	 * field without changing this string would make the two disagree.
	 */
	static final String ID_KEY = "logseq";
	
	/**
	 * Stored as a double, so whole numbers stay exact only up to 2^53 (9007199254740992); above
	 * that, neighbouring sequence values can round to the same number.
	 */
	private double  logseq;
	private String  person;
	private Date  operdate;
	private String  muid;
	private String  contno;
	private String  spid;
	/**
	 * The amount fields are primitive doubles, so a value never set reads as 0.0 and an absent
	 * amount cannot be told apart from zero. Sums of them carry binary rounding: for example, 0.1
	 * + 0.2 gives 0.30000000000000004.
	 */
	private double  fzje;
	private double  fyje;
	private double  sjje;
	private double  yfje;
	private double  amount;
	private double  wjje;
	private double  yjje;
	private String  billno;
	private String  jsbillno;
	private String  jsflag;
	private Date  fsdate;
	private String  memo;
	private Date  paydate;
	private String  iscancel;
	private String  ownerid;
	private double  qstz;

	public double getLogseq() {
		return logseq;
	}

	public void setLogseq(double logseq) {
		this.logseq = logseq;
	}

	public String getPerson() {
		return person;
	}

	public void setPerson(String person) {
		this.person = person;
	}

	/**
	 * Returns the stored Date object itself, so a caller that mutates it changes this bean too;
	 * the same holds for fsdate and paydate.
	 */
	public Date getOperdate() {
		return operdate;
	}

	public void setOperdate(Date operdate) {
		this.operdate = operdate;
	}

	public String getMuid() {
		return muid;
	}

	public void setMuid(String muid) {
		this.muid = muid;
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

	public double getFzje() {
		return fzje;
	}

	public void setFzje(double fzje) {
		this.fzje = fzje;
	}

	public double getFyje() {
		return fyje;
	}

	public void setFyje(double fyje) {
		this.fyje = fyje;
	}

	public double getSjje() {
		return sjje;
	}

	public void setSjje(double sjje) {
		this.sjje = sjje;
	}

	public double getYfje() {
		return yfje;
	}

	public void setYfje(double yfje) {
		this.yfje = yfje;
	}

	public double getAmount() {
		return amount;
	}

	public void setAmount(double amount) {
		this.amount = amount;
	}

	public double getWjje() {
		return wjje;
	}

	public void setWjje(double wjje) {
		this.wjje = wjje;
	}

	public double getYjje() {
		return yjje;
	}

	public void setYjje(double yjje) {
		this.yjje = yjje;
	}

	public String getBillno() {
		return billno;
	}

	public void setBillno(String billno) {
		this.billno = billno;
	}

	public String getJsbillno() {
		return jsbillno;
	}

	public void setJsbillno(String jsbillno) {
		this.jsbillno = jsbillno;
	}

	public String getJsflag() {
		return jsflag;
	}

	public void setJsflag(String jsflag) {
		this.jsflag = jsflag;
	}

	public Date getFsdate() {
		return fsdate;
	}

	public void setFsdate(Date fsdate) {
		this.fsdate = fsdate;
	}

	public String getMemo() {
		return memo;
	}

	public void setMemo(String memo) {
		this.memo = memo;
	}

	public Date getPaydate() {
		return paydate;
	}

	public void setPaydate(Date paydate) {
		this.paydate = paydate;
	}

	public String getIscancel() {
		return iscancel;
	}

	public void setIscancel(String iscancel) {
		this.iscancel = iscancel;
	}

	public String getOwnerid() {
		return ownerid;
	}

	public void setOwnerid(String ownerid) {
		this.ownerid = ownerid;
	}

	public double getQstz() {
		return qstz;
	}

	public void setQstz(double qstz) {
		this.qstz = qstz;
	}
    
	
}
