/*
 * Records one coupon issued against a sale bill line as a MongoDB document in saleordergaincoupon.
 * It holds the bill number and row, sale market and date, coupon group, type and account, event
 * and policy identifiers, and amounts. Static fields name seqno as the id key and give one
 * unique-key entry. The Bean Validation annotations take effect only when a validator is run on an
 * instance.
 */
package com.calnotor.mall.entity.mallmkt;

import com.calnotor.ocp.common.billservice.BillAbstractBean;

import java.util.Date;
import java.util.Map;

import javax.validation.constraints.Min;

import org.hibernate.validator.constraints.NotEmpty;
import org.springframework.data.mongodb.core.mapping.Document;

@Document(collection = "saleordergaincoupon")
public class SaleOrderGainCouponBean extends BillAbstractBean {

	private static final long			serialVersionUID	= 1L;

	static final String					ID_KEY				= "seqno";
	/**
	 * One string holding three comma-separated names, not three array entries. ent_id is not
	 * declared in this class.
	 */
	static final String[]				UNIQUE_KEYS			=
	{ "ent_id,billno,rowno" };
	static final Map<String, Object>	DEPENDENCY			= null;

	/**
	 * As a double, this holds integers exactly only up to 2^53, which is 9007199254740992. The
	 * next integer rounds back to that value.
	 */
	private double						seqno;
	@NotEmpty
	private String						billno;
	/**
	 * The int default is 0, so a row number that is never set fails this minimum of 1 on
	 * validation.
	 */
	@Min(value = 1)
	private int							rowno;
	private String						sale_market;
	private Date						sale_date;
	@NotEmpty
	private String						coupon_group;
	@NotEmpty
	private String						coupon_type;
	private String						coupon_account;
	private double						event_id;
	private double						policy_id;
	private double						amount;
	private double						nsta;
	private double						tcrd;
	private double						tmdd;
	private String						coupon_name;
	private String						coupon_class;

	public double getSeqno() {
		return seqno;
	}

	public void setSeqno(double seqno) {
		this.seqno = seqno;
	}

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

	public String getSale_market() {
		return sale_market;
	}

	public void setSale_market(String sale_market) {
		this.sale_market = sale_market;
	}

	public Date getSale_date() {
		return sale_date;
	}

	public void setSale_date(Date sale_date) {
		this.sale_date = sale_date;
	}

	public String getCoupon_group() {
		return coupon_group;
	}

	public void setCoupon_group(String coupon_group) {
		this.coupon_group = coupon_group;
	}

	public String getCoupon_type() {
		return coupon_type;
	}

	public void setCoupon_type(String coupon_type) {
		this.coupon_type = coupon_type;
	}

	public String getCoupon_account() {
		return coupon_account;
	}

	public void setCoupon_account(String coupon_account) {
		this.coupon_account = coupon_account;
	}

	public double getEvent_id() {
		return event_id;
	}

	public void setEvent_id(double event_id) {
		this.event_id = event_id;
	}

	public double getPolicy_id() {
		return policy_id;
	}

	public void setPolicy_id(double policy_id) {
		this.policy_id = policy_id;
	}

	public double getAmount() {
		return amount;
	}

	public void setAmount(double amount) {
		this.amount = amount;
	}

	public double getNsta() {
		return nsta;
	}

	public void setNsta(double nsta) {
		this.nsta = nsta;
	}

	public double getTcrd() {
		return tcrd;
	}

	public void setTcrd(double tcrd) {
		this.tcrd = tcrd;
	}

	public double getTmdd() {
		return tmdd;
	}

	public void setTmdd(double tmdd) {
		this.tmdd = tmdd;
	}

	public String getCoupon_name() {
		return coupon_name;
	}

	public void setCoupon_name(String coupon_name) {
		this.coupon_name = coupon_name;
	}

	public String getCoupon_class() {
		return coupon_class;
	}

	public void setCoupon_class(String coupon_class) {
		this.coupon_class = coupon_class;
	}
}
