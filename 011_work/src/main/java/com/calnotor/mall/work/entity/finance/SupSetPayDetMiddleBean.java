/*
 * Holds an intermediate settlement row, mapped to the SUPSETPAYDET_MIDDLE collection, carrying the
 * payment, adjustment and late-fee amounts also named on SupSetPayDetBean. It extends the head
 * base class rather than BillAbstractBean and declares no ID_KEY, UNIQUE_KEYS or MASTER_SLAVE_KEY
 * constants.
 */
package com.calnotor.mall.work.entity.finance;

import com.calnotor.ocp.common.billservice.BillAbstractHeadBean;

import org.springframework.data.mongodb.core.mapping.Document;

/*
 * 商户结算中间从表
 */
@Document(collection = "SUPSETPAYDET_MIDDLE")
public class SupSetPayDetMiddleBean extends BillAbstractHeadBean {

	private static final long serialVersionUID = -7048288803354046764L;
	
	/**
	 * A String with no type or validation tie to a detail row, so a mistyped value goes unnoticed
	 * in this class.
	 */
	private String pseq;//商户结算从表id
	/**
	 * A String flag whose allowed values are not defined here; callers must agree on them.
	 */
	private String ibchecked;//取消记数标志
	private double  bcpay;//本次付款金额 
	private double  adjamount;//调整金额 
	private double  delayamount;//滞纳金 
	private double  znjssamount;//滞纳金实收金额 
	private double  znjbcdk;//滞纳金抵扣
	
	public String getPseq() {
		return pseq;
	}
	public void setPseq(String pseq) {
		this.pseq = pseq;
	}
	public String getIbchecked() {
		return ibchecked;
	}
	public void setIbchecked(String ibchecked) {
		this.ibchecked = ibchecked;
	}
	public double getBcpay() {
		return bcpay;
	}
	public void setBcpay(double bcpay) {
		this.bcpay = bcpay;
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
	public double getZnjssamount() {
		return znjssamount;
	}
	public void setZnjssamount(double znjssamount) {
		this.znjssamount = znjssamount;
	}
	public double getZnjbcdk() {
		return znjbcdk;
	}
	public void setZnjbcdk(double znjbcdk) {
		this.znjbcdk = znjbcdk;
	}
}
