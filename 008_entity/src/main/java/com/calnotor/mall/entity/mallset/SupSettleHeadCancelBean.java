/*
 * Maps a bill header to the MongoDB collection supsettlehead_cancel, extending
 * BillAbstractHeadBean with header fields that each have a plain getter and setter. Its static
 * constants declare ph_key as the id key, no unique keys and no dependency data, and billno as the
 * field that links the header to its detail rows. No method computes anything, so the accessors
 * can be called in any order.
 */
package com.calnotor.mall.entity.mallset;

import com.calnotor.ocp.common.billservice.BillAbstractHeadBean;

import java.util.Date;
import java.util.Map;

import org.springframework.data.mongodb.core.mapping.Document;

/**
 * Spring Data uses this explicit collection name instead of one derived from the class name.
 */
@Document(collection = "supsettlehead_cancel")
public class SupSettleHeadCancelBean extends BillAbstractHeadBean {
    private static final long serialVersionUID = 1L;

    //主键
    static final String ID_KEY = "ph_key";

    /**
     * Null here, not an empty array, unlike the single-entry arrays in the charge-list beans. Code
     * reading this constant must therefore check for null before iterating.
     */
    static final String[] UNIQUE_KEYS = null;

    //依赖信息
    static final Map<String, Object> DEPENDENCY = null;

    //供应商结算单主表(delcancel表)类型的单据号和明细表(delcancel表)关联的key
    static final String MASTER_SLAVE_KEY = "billno";
    
	
	/**
	 * Field names double as document keys under Spring Data's default mapping, so renaming one
	 * changes where it is stored.
	 */
	private String billtype;
	private String muid;
	private String inputor;
	private String memo;
	private String sbid;
	private String wmid;
	private String contno;
	private Date thisdate;
	/**
	 * lastye and thisye are stored independently: no setter derives one from the other or from
	 * yjys and ysrec.
	 */
	private double lastye;
	private double thisye;
	private double yjys;
	private double ysrec;
	private Date paydate;
	private String payno;
	/**
	 * Held as a double, although only whole numbers are exact beyond 2^53.
	 */
	private double prtnum;
	private String settype;
	private String isfp;
	/**
	 * The getter returns the stored Date instance itself, so a caller mutating it alters this
	 * header; the same holds for thisdate and paydate.
	 */
	private Date jkr;
	/**
	 * These strings, through mutaxno, are kept as plain text, and their setters accept any value,
	 * including null.
	 */
	private String mucname;
	private String muaddr;
	private String mutel;
	private String bank;
	private String bankaccount;
	private String mutaxno;
	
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
	public String getInputor() {
		return inputor;
	}
	public void setInputor(String inputor) {
		this.inputor = inputor;
	}
	public String getMemo() {
		return memo;
	}
	public void setMemo(String memo) {
		this.memo = memo;
	}
	public String getSbid() {
		return sbid;
	}
	public void setSbid(String sbid) {
		this.sbid = sbid;
	}
	public String getWmid() {
		return wmid;
	}
	public void setWmid(String wmid) {
		this.wmid = wmid;
	}
	public String getContno() {
		return contno;
	}
	public void setContno(String contno) {
		this.contno = contno;
	}
	public Date getThisdate() {
		return thisdate;
	}
	public void setThisdate(Date thisdate) {
		this.thisdate = thisdate;
	}
	public double getLastye() {
		return lastye;
	}
	public void setLastye(double lastye) {
		this.lastye = lastye;
	}
	public double getThisye() {
		return thisye;
	}
	public void setThisye(double thisye) {
		this.thisye = thisye;
	}
	public double getYjys() {
		return yjys;
	}
	public void setYjys(double yjys) {
		this.yjys = yjys;
	}
	public double getYsrec() {
		return ysrec;
	}
	public void setYsrec(double ysrec) {
		this.ysrec = ysrec;
	}
	public Date getPaydate() {
		return paydate;
	}
	public void setPaydate(Date paydate) {
		this.paydate = paydate;
	}
	public String getPayno() {
		return payno;
	}
	public void setPayno(String payno) {
		this.payno = payno;
	}
	public double getPrtnum() {
		return prtnum;
	}
	public void setPrtnum(double prtnum) {
		this.prtnum = prtnum;
	}
	public String getSettype() {
		return settype;
	}
	public void setSettype(String settype) {
		this.settype = settype;
	}
	public String getIsfp() {
		return isfp;
	}
	public void setIsfp(String isfp) {
		this.isfp = isfp;
	}
	public Date getJkr() {
		return jkr;
	}
	public void setJkr(Date jkr) {
		this.jkr = jkr;
	}
	public String getMucname() {
		return mucname;
	}
	public void setMucname(String mucname) {
		this.mucname = mucname;
	}
	public String getMuaddr() {
		return muaddr;
	}
	public void setMuaddr(String muaddr) {
		this.muaddr = muaddr;
	}
	public String getMutel() {
		return mutel;
	}
	public void setMutel(String mutel) {
		this.mutel = mutel;
	}
	public String getBank() {
		return bank;
	}
	public void setBank(String bank) {
		this.bank = bank;
	}
	public String getBankaccount() {
		return bankaccount;
	}
	public void setBankaccount(String bankaccount) {
		this.bankaccount = bankaccount;
	}
	public String getMutaxno() {
		return mutaxno;
	}
	public void setMutaxno(String mutaxno) {
		this.mutaxno = mutaxno;
	}
    
}
