/*
 * Groups nineteen payment totals as doubles in a plain class. Unlike the other beans, it has no
 * MongoDB mapping and no base class. Callers fill it through the setters and read it back through
 * the getters. It performs no arithmetic, so every total is exactly what was last set, or 0.0 if
 * it was never set.
 */
package com.calnotor.mall.entity.mallmkt;

public class TPaymentBean {
	/**
	 * All fields are primitive doubles, so a new instance starts with every total at 0.0, not
	 * null.
	 */
	private double tcash;
	private double tcheck;
	private double tccard;
	private double tfcard;
	private double tgcert;
	private double tpoint;
	private double topay;
	/**
	 * ttotpay is stored independently. The class does not recompute it from tcash, tcheck or the
	 * other parts when those change.
	 */
	private double ttotpay;
	private double tfcdzke;
	private double tsysy;
	private double tpayzk;
	private double tsuppayzk;
	private double tccardi;
	private double tccardo;
	private double txykcharge;
	private double tfqje;
	private double tsqyy ;
	private double tnormpoint;
	private double tspecpoint;
	
	/**
	 * The accessors for tsuppayzk come first, out of field order. Lookups by name through
	 * reflection or bean introspection do not depend on declaration order.
	 */
	public double getTsuppayzk() {
		return tsuppayzk;
	}
	public void setTsuppayzk(double tsuppayzk) {
		this.tsuppayzk = tsuppayzk;
	}
	public double getTcash() {
		return tcash;
	}
	public void setTcash(double tcash) {
		this.tcash = tcash;
	}
	public double getTcheck() {
		return tcheck;
	}
	public void setTcheck(double tcheck) {
		this.tcheck = tcheck;
	}
	public double getTccard() {
		return tccard;
	}
	public void setTccard(double tccard) {
		this.tccard = tccard;
	}
	public double getTfcard() {
		return tfcard;
	}
	public void setTfcard(double tfcard) {
		this.tfcard = tfcard;
	}
	public double getTgcert() {
		return tgcert;
	}
	public void setTgcert(double tgcert) {
		this.tgcert = tgcert;
	}
	public double getTpoint() {
		return tpoint;
	}
	public void setTpoint(double tpoint) {
		this.tpoint = tpoint;
	}
	public double getTopay() {
		return topay;
	}
	public void setTopay(double topay) {
		this.topay = topay;
	}
	public double getTtotpay() {
		return ttotpay;
	}
	public void setTtotpay(double ttotpay) {
		this.ttotpay = ttotpay;
	}
	public double getTfcdzke() {
		return tfcdzke;
	}
	public void setTfcdzke(double tfcdzke) {
		this.tfcdzke = tfcdzke;
	}
	public double getTsysy() {
		return tsysy;
	}
	public void setTsysy(double tsysy) {
		this.tsysy = tsysy;
	}
	public double getTpayzk() {
		return tpayzk;
	}
	public void setTpayzk(double tpayzk) {
		this.tpayzk = tpayzk;
	}
	public double getTccardi() {
		return tccardi;
	}
	public void setTccardi(double tccardi) {
		this.tccardi = tccardi;
	}
	public double getTccardo() {
		return tccardo;
	}
	public void setTccardo(double tccardo) {
		this.tccardo = tccardo;
	}
	public double getTxykcharge() {
		return txykcharge;
	}
	public void setTxykcharge(double txykcharge) {
		this.txykcharge = txykcharge;
	}
	public double getTfqje() {
		return tfqje;
	}
	public void setTfqje(double tfqje) {
		this.tfqje = tfqje;
	}
	public double getTsqyy() {
		return tsqyy;
	}
	public void setTsqyy(double tsqyy) {
		this.tsqyy = tsqyy;
	}
	public double getTnormpoint() {
		return tnormpoint;
	}
	public void setTnormpoint(double tnormpoint) {
		this.tnormpoint = tnormpoint;
	}
	public double getTspecpoint() {
		return tspecpoint;
	}
	public void setTspecpoint(double tspecpoint) {
		this.tspecpoint = tspecpoint;
	}
	
}
