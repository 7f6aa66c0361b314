/*
 * Maps one earlier-offset row of a supplier settlement bill to the MongoDB collection
 * supsettleqqqk. Each row points back to a previous settlement bill and carries a receivable
 * amount, the amounts already and now written off, balances, and a late-fee rate and fee. The row
 * belongs to its head through billno and is ordered by rowno. No value is checked or derived:
 * every balance and the late fee are stored exactly as given.
 */
package com.calnotor.mall.entity.mallset;

import com.calnotor.ocp.common.billservice.BillAbstractBean;

import java.util.Date;
import java.util.Map;

import org.springframework.data.mongodb.core.mapping.Document;

// 前期抵收
@Document(collection = "supsettleqqqk")
public class SupSettleQqqkBean extends BillAbstractBean {

	/**
	 * Changing this fixed value breaks reading back previously serialized instances.
	 */
	private static final long serialVersionUID = 1L;

	// 主键 id
	static final String ID_KEY = "ph_key";
	// 唯一索引
	static final String[] UNIQUE_KEYS = { "billno,rowno" };

	/**
	 * Null; as in the other row beans, the unique key is the single text element "billno,rowno".
	 */
	static final Map<String, Object> DEPENDENCY = null;

	static final String MASTER_SLAVE_KEY = "billno";

//	结算单号
	private String billno;

	/**
	 * Defaults to 0 when unset, so rows need distinct numbers under one billno to stay unique.
	 */
	private int rowno;

//	上期结算单号
	private String oldjsbillno;

//	合同号
	private String contno;

//	供应商编码
	private String sbid;

//	前期抵收类型
	private String cccode;

//	费用开始时间
	private Date feesdate;

//	费用结束时间
	private Date feeedate;

//	统计月份
	private String accmon;

//	应收金额
	private double ysamount;

//	已经核销金额
	private double ckamount;

//	本次核销金额	
	private double recamount;

//	应收余额
	private double ysbalance;

//	已调余额
	private double ytbalance;

//	滞纳金利率
	private double znjl;

//	滞纳金
	private double znj;

//	到期日
	private Date jkr;

	public String getBillno() {
		return billno;
	}

	public void setBillno(String billno) {
		this.billno = billno;
	}

	public int getRowno() {
		return rowno;
	}

	public void setRowno(int rowno) {
		this.rowno = rowno;
	}

	/**
	 * Refers to another settlement bill's number; nothing here checks that the bill exists or
	 * differs from billno.
	 */
	public String getOldjsbillno() {
		return oldjsbillno;
	}

	public void setOldjsbillno(String oldjsbillno) {
		this.oldjsbillno = oldjsbillno;
	}

	public String getContno() {
		return contno;
	}

	public void setContno(String contno) {
		this.contno = contno;
	}

	public String getSbid() {
		return sbid;
	}

	public void setSbid(String sbid) {
		this.sbid = sbid;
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

	public String getAccmon() {
		return accmon;
	}

	public void setAccmon(String accmon) {
		this.accmon = accmon;
	}

	/**
	 * Stored as given; the balance fields below are not derived from it here.
	 */
	public double getYsamount() {
		return ysamount;
	}

	public void setYsamount(double ysamount) {
		this.ysamount = ysamount;
	}

	public double getCkamount() {
		return ckamount;
	}

	public void setCkamount(double ckamount) {
		this.ckamount = ckamount;
	}

	/**
	 * No check keeps it within the open receivable. For example, ysamount 100 with ckamount 30
	 * still accepts 90 here.
	 */
	public double getRecamount() {
		return recamount;
	}

	public void setRecamount(double recamount) {
		this.recamount = recamount;
	}

	/**
	 * Not computed from ysamount, ckamount and recamount in this class; a caller changing those
	 * must set it too.
	 */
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

	/**
	 * Stored rate only; znj is not calculated from it here.
	 */
	public double getZnjl() {
		return znjl;
	}

	public void setZnjl(double znjl) {
		this.znjl = znjl;
	}

	/**
	 * Held independently of znjl and jkr; set by the caller.
	 */
	public double getZnj() {
		return znj;
	}

	public void setZnj(double znj) {
		this.znj = znj;
	}

	public Date getJkr() {
		return jkr;
	}

	public void setJkr(Date jkr) {
		this.jkr = jkr;
	}

}
