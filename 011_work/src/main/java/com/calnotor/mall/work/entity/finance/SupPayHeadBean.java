/*
 * Holds the head record of a supplier payment bill as a MongoDB document in suppayhead: payer and
 * payee bank details, amount, currency, pay date and staff references. Its detail lines and
 * invoice lines sit in two lists marked @Transient, so saving the head through Spring Data does
 * not write them. They belong to the suppaydetail and suppayfpdetail collections mapped by
 * SupPayDetailBean and SupPayFpDetailBean and have to be saved and loaded separately. Every method
 * is a plain getter or setter.
 */
package com.calnotor.mall.work.entity.finance;

import com.calnotor.ocp.common.billservice.BillAbstractHeadBean;

import java.util.Date;
import java.util.List;
import java.util.Map;

import javax.validation.constraints.Min;

import org.springframework.data.annotation.Transient;
import org.springframework.data.mongodb.core.mapping.Document;
import org.springframework.data.mongodb.core.mapping.Field;

@Document(collection = "suppayhead")
public class SupPayHeadBean extends BillAbstractHeadBean {
	
	/**
	 * Same value as in SupPayDetailBean; Java serialization pairs it with the class name, so the
	 * two classes do not collide, but changing it breaks reading heads serialized earlier.
	 */
	private static final long serialVersionUID = -5966196753157892052L;
	static final String ID_KEY = "ph_key";
	/**
	 * Unlike the detail beans, the head names billno as its unique key, although no billno field
	 * or accessor is declared in this class itself.
	 */
	static final String[] UNIQUE_KEYS = { "billno" };
	static final Map<String, Object> DEPENDENCY = null;
	static final String MASTER_SLAVE_KEY = "billno";
	
	/**
	 * Checked only when validation runs: a fresh head with ph_key 0 fails, and 1 passes.
	 */
	@Min(1)
	private long ph_key;              //唯一键
	private String sphmkt;            //管理费ID
	private String sphmkt_name;       //管理费名称
	private String sphsupid;          //供应商ID
	private String sphsupid_name;     //供应商名称
	/**
	 * sphmoney, sphhl and sphbbje are independent doubles; nothing here derives sphbbje from
	 * sphmoney and sphhl.
	 */
	private double sphmoney;          //支付金额
	@Transient
	@Field("MONEY2CHINESE(sphmoney)") //动态计算支付金额(大写)
	private String sphmoneyupper;
	private double sphhl;             //汇率
	private String sphbz;             //币种
	private double sphbbje;           //本币金额
	private String sphbank;           //支付银行
	private String sphaccntno;        //支付帐号
	private String sphtaxno;          //税号
	private String sphmktbank;        //支付管理方开户行
	private String sphmktaccntno;     //管理方支付帐号
	private String sphmkttaxno;       //管理方纳税号
	/**
	 * Stored and returned by reference, so mutating the returned Date changes this head.
	 */
	private Date sphpaydate;          //支付日期
	private double sphn1;             //数值1
	private double sphn2;             //数值2
	private double sphn3;             //数值3
	private String sphvc1;            //文本1
	private String sphvc2;            //文本2
	private String sphvc3;            //文本3
	private String sphmemo;           //文本
	private String sphmfid;           //商管员ID
	private String sphmfid_name;      //商管员名称
    private String sphwmid;           //商管组ID
    private String paybank;                 //付款银行
    private String paybank_name;            //付款银行名称
    private String manatype;                //业务类型
    private String billtype;                //单据类型
    /**
     * Package-private lists that are null on a new head; the getters return the list itself, so
     * adding to it changes this head's in-memory details directly.
     */
    @Transient                              //不持久化
    List<SupPayDetailBean> suppaydetail;
    @Transient
    List<SupPayFpDetailBean> suppayfpdetail;
    
	public String getManatype() {
		return manatype;
	}
	public void setManatype(String manatype) {
		this.manatype = manatype;
	}
	public String getPaybank() {
		return paybank;
	}
	public void setPaybank(String paybank) {
		this.paybank = paybank;
	}
	public String getPaybank_name() {
		return paybank_name;
	}
	public void setPaybank_name(String paybank_name) {
		this.paybank_name = paybank_name;
	}
	public List<SupPayFpDetailBean> getSuppayfpdetail() {
		return suppayfpdetail;
	}
	public void setSuppayfpdetail(List<SupPayFpDetailBean> suppayfpdetail) {
		this.suppayfpdetail = suppayfpdetail;
	}
	public List<SupPayDetailBean> getSuppaydetail() {
		return suppaydetail;
	}
	public void setSuppaydetail(List<SupPayDetailBean> suppaydetail) {
		this.suppaydetail = suppaydetail;
	}
	public long getPh_key() {
		return ph_key;
	}
	public void setPh_key(long ph_key) {
		this.ph_key = ph_key;
	}
	public String getSphmkt() {
		return sphmkt;
	}
	public void setSphmkt(String sphmkt) {
		this.sphmkt = sphmkt;
	}
	public String getSphmkt_name() {
		return sphmkt_name;
	}
	public void setSphmkt_name(String sphmkt_name) {
		this.sphmkt_name = sphmkt_name;
	}
	public String getSphsupid() {
		return sphsupid;
	}
	public void setSphsupid(String sphsupid) {
		this.sphsupid = sphsupid;
	}
	public String getSphsupid_name() {
		return sphsupid_name;
	}
	public void setSphsupid_name(String sphsupid_name) {
		this.sphsupid_name = sphsupid_name;
	}
	public double getSphmoney() {
		return sphmoney;
	}
	/**
	 * Does not refresh sphmoneyupper, so the upper-case amount text has to be set again whenever
	 * the amount changes.
	 */
	public void setSphmoney(double sphmoney) {
		this.sphmoney = sphmoney;
	}
	public String getSphmoneyupper() {
		return sphmoneyupper;
	}
	public void setSphmoneyupper(String sphmoneyupper) {
		this.sphmoneyupper = sphmoneyupper;
	}
	public double getSphhl() {
		return sphhl;
	}
	public void setSphhl(double sphhl) {
		this.sphhl = sphhl;
	}
	public String getSphbz() {
		return sphbz;
	}
	public void setSphbz(String sphbz) {
		this.sphbz = sphbz;
	}
	public double getSphbbje() {
		return sphbbje;
	}
	public void setSphbbje(double sphbbje) {
		this.sphbbje = sphbbje;
	}
	public String getSphbank() {
		return sphbank;
	}
	public void setSphbank(String sphbank) {
		this.sphbank = sphbank;
	}
	public String getSphaccntno() {
		return sphaccntno;
	}
	public void setSphaccntno(String sphaccntno) {
		this.sphaccntno = sphaccntno;
	}
	public String getSphtaxno() {
		return sphtaxno;
	}
	public void setSphtaxno(String sphtaxno) {
		this.sphtaxno = sphtaxno;
	}
	public String getSphmktbank() {
		return sphmktbank;
	}
	public void setSphmktbank(String sphmktbank) {
		this.sphmktbank = sphmktbank;
	}
	public String getSphmktaccntno() {
		return sphmktaccntno;
	}
	public void setSphmktaccntno(String sphmktaccntno) {
		this.sphmktaccntno = sphmktaccntno;
	}
	public String getSphmkttaxno() {
		return sphmkttaxno;
	}
	public void setSphmkttaxno(String sphmkttaxno) {
		this.sphmkttaxno = sphmkttaxno;
	}
	public Date getSphpaydate() {
		return sphpaydate;
	}
	public void setSphpaydate(Date sphpaydate) {
		this.sphpaydate = sphpaydate;
	}
	public double getSphn1() {
		return sphn1;
	}
	public void setSphn1(double sphn1) {
		this.sphn1 = sphn1;
	}
	public double getSphn2() {
		return sphn2;
	}
	public void setSphn2(double sphn2) {
		this.sphn2 = sphn2;
	}
	public double getSphn3() {
		return sphn3;
	}
	public void setSphn3(double sphn3) {
		this.sphn3 = sphn3;
	}
	public String getSphvc1() {
		return sphvc1;
	}
	public void setSphvc1(String sphvc1) {
		this.sphvc1 = sphvc1;
	}
	public String getSphvc2() {
		return sphvc2;
	}
	public void setSphvc2(String sphvc2) {
		this.sphvc2 = sphvc2;
	}
	public String getSphvc3() {
		return sphvc3;
	}
	public void setSphvc3(String sphvc3) {
		this.sphvc3 = sphvc3;
	}
	public String getSphmemo() {
		return sphmemo;
	}
	public void setSphmemo(String sphmemo) {
		this.sphmemo = sphmemo;
	}
	public String getSphmfid() {
		return sphmfid;
	}
	public void setSphmfid(String sphmfid) {
		this.sphmfid = sphmfid;
	}
	public String getSphmfid_name() {
		return sphmfid_name;
	}
	public void setSphmfid_name(String sphmfid_name) {
		this.sphmfid_name = sphmfid_name;
	}
	public String getSphwmid() {
		return sphwmid;
	}
	public void setSphwmid(String sphwmid) {
		this.sphwmid = sphwmid;
	}
	/**
	 * billtype and manatype are free strings; nothing here checks either against a fixed set of
	 * values.
	 */
	public String getBilltype() {
		return billtype;
	}
	public void setBilltype(String billtype) {
		this.billtype = billtype;
	}

}
