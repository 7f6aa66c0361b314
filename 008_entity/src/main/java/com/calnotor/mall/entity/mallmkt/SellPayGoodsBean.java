/*
 * Holds one payment detail row, tying a bill's payment row (payrow, paycode, payamount) to one
 * goods row (gdrow, gdid) along with its sale, payment, rounding, overage, card fee and discount
 * amounts. Five strings carry @NotEmpty, so a bean validator rejects the object when billno,
 * paycode, gdid, market or mfid is null or empty, reporting the attached message. All other fields
 * are unchecked. Every field is a plain property with a getter and setter and no logic.
 */
package com.calnotor.mall.entity.mallmkt;

import com.calnotor.ocp.common.entity.AbstractEntityBean;

import java.util.Map;

import org.hibernate.validator.constraints.NotEmpty;
import org.springframework.data.mongodb.core.mapping.Document;

/**
 * 付款明细
 */
@Document(collection = "sellpaygoods")
public class SellPayGoodsBean extends AbstractEntityBean {
	private static final long serialVersionUID = 1L;
	/**
	 * ID_KEY and UNIQUE_KEYS hold the same comma-joined list: ent_id, billno, payrow and gdrow.
	 * One bill can therefore carry many rows, as long as each payrow and gdrow pair differs.
	 */
	static final String ID_KEY = "ent_id,billno,payrow,gdrow";
	static final String[] UNIQUE_KEYS = {"ent_id,billno,payrow,gdrow"};
	/**
	 * DEPENDENCY is declared with a null value.
	 */
	static final Map<String, Object> DEPENDENCY = null;
	/**
	 * 单据号
	 */
	@NotEmpty(message="订单编号不能为空")
	private String billno;
	/**
	 * 通道
	 */
	private String channel;
	/**
	 * 付款行号
	 */
	private int payrow;
	/**
	 * 付款方式代码
	 */
	@NotEmpty(message="付款方式代码不能为空")
	private String paycode;
	/**
	 * 付款方式类型
	 */
	private String paytype;
	/**
	 * 限支付类型
	 */
	private String iswb;
	/**
	 * 付款金额
	 */
	private double payamount;
	/**
	 * 行号
	 */
	private int gdrow;	
	/**
	 * 商品编码
	 */
	@NotEmpty(message="商品编码不能为空")
	private String gdid;
	/**
	 * 商场
	 */
	@NotEmpty(message="门店不能为空")
	private String market;
	/**
	 * 商铺或柜组
	 */
	@NotEmpty(message="商铺或柜组不能为空")
	private String mfid;
	/**
	 * 销售应收
	 */
	private double gdsaleamt;
	/**
	 * 付款金额
	 */
	private double gdpayamt;
	/**
	 * 四舍五入部分的优惠金额
	 */
	private double roundedadj;
	/**
	 * 多付溢出金额
	 */
	private double payoverage;
	/**
	 * 卡手续费
	 */
	private double cardsrvfee;
	/**
	 * 卡手续费比例
	 */
	private double cardfeerate;	
	/**
	 * 卡手续费代码
	 */
	private String cardfeecode;
	/**
	 * 抵扣应收
	 */
	private double discountpay;
	/**
	 * 抵扣供应商承担
	 */
	private double discountsup;	
	/**
	 * 原单价
	 */
	private double origvalue;
	/**
	 * 促销组号 
	 */
	private String coupon_group;

	
	public String getIswb() {
		return iswb;
	}
	public void setIswb(String iswb) {
		this.iswb = iswb;
	}
	public String getCardfeecode() {
		return cardfeecode;
	}
	public void setCardfeecode(String cardfeecode) {
		this.cardfeecode = cardfeecode;
	}
	public String getCoupon_group() {
		return coupon_group;
	}
	public void setCoupon_group(String coupon_group) {
		this.coupon_group = coupon_group;
	}	
	public String getBillno() {
		return billno;
	}
	public void setBillno(String billno) {
		this.billno = billno;
	}
	public String getChannel() {
		return channel;
	}
	public void setChannel(String channel) {
		this.channel = channel;
	}
	/**
	 * payrow is an int, so an unset row number reads as 0, which looks like a real key value
	 * rather than a missing one.
	 */
	public int getPayrow() {
		return payrow;
	}
	public void setPayrow(int payrow) {
		this.payrow = payrow;
	}
	public String getPaycode() {
		return paycode;
	}
	public void setPaycode(String paycode) {
		this.paycode = paycode;
	}
	public String getPaytype() {
		return paytype;
	}
	public void setPaytype(String paytype) {
		this.paytype = paytype;
	}
	/**
	 * payamount is the payment row's amount as stored; gdpayamt further down is a separate field,
	 * and nothing here keeps the two in step.
	 */
	public double getPayamount() {
		return payamount;
	}
	public void setPayamount(double payamount) {
		this.payamount = payamount;
	}
	public int getGdrow() {
		return gdrow;
	}
	public void setGdrow(int gdrow) {
		this.gdrow = gdrow;
	}
	public String getGdid() {
		return gdid;
	}
	public void setGdid(String gdid) {
		this.gdid = gdid;
	}
	public String getMarket() {
		return market;
	}
	public void setMarket(String market) {
		this.market = market;
	}
	public String getMfid() {
		return mfid;
	}
	public void setMfid(String mfid) {
		this.mfid = mfid;
	}
	public double getGdsaleamt() {
		return gdsaleamt;
	}
	public void setGdsaleamt(double gdsaleamt) {
		this.gdsaleamt = gdsaleamt;
	}
	public double getGdpayamt() {
		return gdpayamt;
	}
	public void setGdpayamt(double gdpayamt) {
		this.gdpayamt = gdpayamt;
	}
	public double getRoundedadj() {
		return roundedadj;
	}
	public void setRoundedadj(double roundedadj) {
		this.roundedadj = roundedadj;
	}
	public double getPayoverage() {
		return payoverage;
	}
	public void setPayoverage(double payoverage) {
		this.payoverage = payoverage;
	}
	public double getCardsrvfee() {
		return cardsrvfee;
	}
	public void setCardsrvfee(double cardsrvfee) {
		this.cardsrvfee = cardsrvfee;
	}
	/**
	 * cardfeerate and cardsrvfee are independent fields; this class does not compute the fee from
	 * the rate.
	 */
	public double getCardfeerate() {
		return cardfeerate;
	}
	public void setCardfeerate(double cardfeerate) {
		this.cardfeerate = cardfeerate;
	}
	public double getDiscountpay() {
		return discountpay;
	}
	public void setDiscountpay(double discountpay) {
		this.discountpay = discountpay;
	}
	public double getDiscountsup() {
		return discountsup;
	}
	public void setDiscountsup(double discountsup) {
		this.discountsup = discountsup;
	}
	/**
	 * origvalue defaults to 0 when never set, like every other double here.
	 */
	public double getOrigvalue() {
		return origvalue;
	}
	public void setOrigvalue(double origvalue) {
		this.origvalue = origvalue;
	}

	
	
	
}
