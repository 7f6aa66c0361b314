/*
 * Maps each document of the MongoDB collection v_settlechargeall onto plain fields with getters
 * and setters and no logic. Unlike the ledger bean it declares no ID_KEY or UNIQUE_KEYS constants,
 * so no identifying field is named here. Every amount is a stored double; the bean never
 * recomputes one figure from another.
 */
package com.calnotor.mall.entity.mallset;

import com.calnotor.ocp.common.entity.AbstractEntityBean;
import com.calnotor.omd.storage.Virtual;

import java.util.Date;

import org.springframework.data.mongodb.core.mapping.Document;

/**
 * 费用结算汇总
 */
@Document(collection = "v_settlechargeall")
public class VSettleChargeAllBean extends AbstractEntityBean{
	
	private String jsbillid;
	private String jsbillno;
	private String spid;
	private String spid_name;
	private String cccode;

	@Virtual
	private String cccode_name;

	/**
	 * ccdeftype and zkbz are free text; no setter limits their values.
	 */
	private String ccdeftype;
	private String accmon;
	private Date feesdate;
	private Date feeedate;
	private String memo;
	private String zkbz;
	/**
	 * setamount, setysamount and setbysamount are separate stored values; setbysamount is not
	 * derived from setysamount here, so each has to be set on its own.
	 */
	private double setamount; // 结算金额
	private double preadjamount; // 结算调帐
	private double setysamount; // 结算应收金额
	private double setbysamount; // 结算应收金额(不含逆差结算)
	private double recamount; // 已收金额
	private double recdkamount; // 收款抵扣金额
	private double adjamount;// 调帐
	/**
	 * Stored as given, not computed as setysamount minus recamount: with setysamount 100.0 and
	 * recamount 40.0 it still reads 0.0 until setYsbalance is called.
	 */
	private double ysbalance; // 应收余额
	private double ytamount; // 预提金额

	public String getJsbillid() {
		return jsbillid;
	}

	public void setJsbillid(String jsbillid) {
		this.jsbillid = jsbillid;
	}

	public String getJsbillno() {
		return jsbillno;
	}

	public void setJsbillno(String jsbillno) {
		this.jsbillno = jsbillno;
	}

	public String getSpid() {
		return spid;
	}

	public void setSpid(String spid) {
		this.spid = spid;
	}

	public String getSpid_name() {
		return spid_name;
	}

	public void setSpid_name(String spid_name) {
		this.spid_name = spid_name;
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

	public String getCcdeftype() {
		return ccdeftype;
	}

	public void setCcdeftype(String ccdeftype) {
		this.ccdeftype = ccdeftype;
	}

	public String getAccmon() {
		return accmon;
	}

	public void setAccmon(String accmon) {
		this.accmon = accmon;
	}

	/**
	 * Returns the stored Date reference and the setter keeps the caller's object, so both sides
	 * share one mutable date.
	 */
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

	public String getMemo() {
		return memo;
	}

	public void setMemo(String memo) {
		this.memo = memo;
	}

	public String getZkbz() {
		return zkbz;
	}

	public void setZkbz(String zkbz) {
		this.zkbz = zkbz;
	}

	public double getSetamount() {
		return setamount;
	}

	public void setSetamount(double setamount) {
		this.setamount = setamount;
	}

	public double getPreadjamount() {
		return preadjamount;
	}

	public void setPreadjamount(double preadjamount) {
		this.preadjamount = preadjamount;
	}

	public double getSetysamount() {
		return setysamount;
	}

	public void setSetysamount(double setysamount) {
		this.setysamount = setysamount;
	}

	public double getSetbysamount() {
		return setbysamount;
	}

	public void setSetbysamount(double setbysamount) {
		this.setbysamount = setbysamount;
	}

	public double getRecamount() {
		return recamount;
	}

	public void setRecamount(double recamount) {
		this.recamount = recamount;
	}

	public double getRecdkamount() {
		return recdkamount;
	}

	public void setRecdkamount(double recdkamount) {
		this.recdkamount = recdkamount;
	}

	public double getAdjamount() {
		return adjamount;
	}

	public void setAdjamount(double adjamount) {
		this.adjamount = adjamount;
	}

	public double getYsbalance() {
		return ysbalance;
	}

	public void setYsbalance(double ysbalance) {
		this.ysbalance = ysbalance;
	}

	public double getYtamount() {
		return ytamount;
	}

	public void setYtamount(double ytamount) {
		this.ytamount = ytamount;
	}

}
