/*
 * Holds a supplier prepayment bill as a MongoDB document in the supprepay collection: contract and
 * supplier references, contract period, payment channel and bank, prepaid and actually paid
 * amounts, and several sales figures. It has no detail lists, and every method is a plain getter
 * or setter. The billmoduleid pair uses a field that this class does not declare, so that field is
 * inherited through BillAbstractHeadBean.
 */
package com.calnotor.mall.work.entity.finance;

import com.calnotor.ocp.common.billservice.BillAbstractHeadBean;

import java.util.Date;
import java.util.Map;

import javax.validation.constraints.Min;

import org.springframework.data.mongodb.core.mapping.Document;

@Document(collection="supprepay")
public class SupPrePayBean extends BillAbstractHeadBean{

	private static final long serialVersionUID = 2814199509446583789L;
	static final String ID_KEY = "ph_key";
	/**
	 * Like SupPayHeadBean, the prepayment names billno as its unique key.
	 */
	static final String[] UNIQUE_KEYS = {"billno"};
	static final Map<String, Object> DEPENDENCY = null;
	static final String MASTER_SLAVE_KEY = "billno";
	@Min(1)
    long ph_key;                     //唯一键
    private String billtype;        //单据类型
    private String muid;            //管理方
    private String muid_name;       //管理方名称
    private String sbid;            //子授权
    private String sbid_name;       //子授权名称
    private String contno;          //合同编号
    /**
     * amount and actpay are separate doubles; nothing here keeps actpay at or below amount or
     * computes the balance still owed.
     */
    private double amount;           //预付款金额
    private String memo;            //备注
    private String spid;            //供应商ID
    private String spid_name;       //供应商名称
    /**
     * Dates are kept by reference, and nothing checks that sdate precedes edate.
     */
    private Date sdate;             //合同期开始日期
    private Date edate;             //合同期结束日期
    private String bank;            //支付银行
    private String accntno;         //支付帐号
    private String wmid;            //商管组
    private String source;          //来源
    private double actpay;           //实际已付金额
    private String paychn;          //支付方式
    private String referbillno;     //参考单号
    /**
     * rate is kept as a String rather than a number, so any arithmetic on it needs parsing first.
     */
    private String rate;            //费率
    private double saleamt;          //销售金额
    private double salegp;           //销售毛利
    private double salecost;         //销售成本
    private double salepay;          //销售付款
    /**
     * settleno and payno are held as double, so values with leading zeros or letters cannot be
     * stored, and whole numbers stay exact only up to 2^53.
     */
    private double settleno;         //结算单号
    private double payno;            //付款单明细
    
	public long getPh_key() {
		return ph_key;
	}
	public void setPh_key(long ph_key) {
		this.ph_key = ph_key;
	}
	/**
	 * Despite the lowercase b, JavaBeans introspection derives the property name billmoduleid from
	 * this getter and setter, which matches the inherited field.
	 */
	public String getbillmoduleid(){
		return billmoduleid;
	}
	public void setbillmoduleid(String billmoduleid){
		this.billmoduleid=billmoduleid;
	}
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
	public String getMuid_name() {
		return muid_name;
	}
	public void setMuid_name(String muid_name) {
		this.muid_name = muid_name;
	}
	
	public String getSbid() {
		return sbid;
	}
	public void setSbid(String sbid) {
		this.sbid = sbid;
	}
	public String getSbid_name() {
		return sbid_name;
	}
	public void setSbid_name(String sbid_name) {
		this.sbid_name = sbid_name;
	}
	public String getContno() {
		return contno;
	}
	public void setContno(String contno) {
		this.contno = contno;
	}
	public double getAmount() {
		return amount;
	}
	public void setAmount(double amount) {
		this.amount = amount;
	}
	public String getMemo() {
		return memo;
	}
	public void setMemo(String memo) {
		this.memo = memo;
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
	public Date getSdate() {
		return sdate;
	}
	public void setSdate(Date sdate) {
		this.sdate = sdate;
	}
	public Date getEdate() {
		return edate;
	}
	public void setEdate(Date edate) {
		this.edate = edate;
	}
	public String getBank() {
		return bank;
	}
	public void setBank(String bank) {
		this.bank = bank;
	}
	public String getAccntno() {
		return accntno;
	}
	public void setAccntno(String accntno) {
		this.accntno = accntno;
	}
	public String getWmid() {
		return wmid;
	}
	public void setWmid(String wmid) {
		this.wmid = wmid;
	}
	public String getSource() {
		return source;
	}
	public void setSource(String source) {
		this.source = source;
	}
	public double getActpay() {
		return actpay;
	}
	public void setActpay(double actpay) {
		this.actpay = actpay;
	}
	public String getPaychn() {
		return paychn;
	}
	public void setPaychn(String paychn) {
		this.paychn = paychn;
	}
	public String getReferbillno() {
		return referbillno;
	}
	public void setReferbillno(String referbillno) {
		this.referbillno = referbillno;
	}
	public double getSaleamt() {
		return saleamt;
	}
	public void setSaleamt(double saleamt) {
		this.saleamt = saleamt;
	}
	public double getSalegp() {
		return salegp;
	}
	public void setSalegp(double salegp) {
		this.salegp = salegp;
	}
	public double getSalecost() {
		return salecost;
	}
	public void setSalecost(double salecost) {
		this.salecost = salecost;
	}
	public double getSalepay() {
		return salepay;
	}
	public void setSalepay(double salepay) {
		this.salepay = salepay;
	}
	public double getSettleno() {
		return settleno;
	}
	public void setSettleno(double settleno) {
		this.settleno = settleno;
	}
	public double getPayno() {
		return payno;
	}
	public void setPayno(double payno) {
		this.payno = payno;
	}
	public String getRate() {
		return rate;
	}
	public void setRate(String rate) {
		this.rate = rate;
	}
	
}
