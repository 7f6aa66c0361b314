/*
 * Holds the head of a pay-in bill, mapped to the payinhead collection, with its rows in a
 * transient list of PayinDetailBean joined by billno. It is the only bean in these files whose
 * UNIQUE_KEYS is not null; it names billno. The per-tender amounts and the total jkje are separate
 * stored fields, and nothing here checks that they add up. muid_name has no @Transient mark,
 * unlike the name fields of the deduction beans, so it is stored with the document.
 */
package com.calnotor.mall.work.entity.finance;

import com.calnotor.ocp.common.billservice.BillAbstractHeadBean;

import java.util.Date;
import java.util.List;
import java.util.Map;

import javax.validation.constraints.Min;

import org.springframework.data.annotation.Transient;
import org.springframework.data.mongodb.core.mapping.Document;

@Document(collection = "payinhead")
public class PayinHeadBean extends BillAbstractHeadBean {

	private static final long serialVersionUID = -1540680157341733301L;

	final static String ID_KEY = "ph_key";
	/**
	 * Lists billno as the unique key of a pay-in head. The other beans here leave this null.
	 */
	final static String[] UNIQUE_KEYS = { "billno" };
	final static Map<String, Object> DEPENDENCY = null;
	final static String MASTER_SLAVE_KEY = "billno";

	/**
	 * Not persisted with the head; PayinDetailBean rows are mapped to payindetail, so the list is
	 * null after a load until filled.
	 */
	@Transient
	List<PayinDetailBean> payindetail;

	/**
	 * Bean Validation rejects keys below 1, so the default 0 fails until a key is assigned.
	 */
	@Min(1)
	long ph_key;

	String mkt; // 组织标识
	String syjh; // 收银机号
	Date rqsj; // 日期
	String seqno; // 流水号
	String syyh; // 收银员号
	Date jkrq; // 缴款日期
	/**
	 * Stored exactly as given, so cash 100 plus check 50 does not make this 150 unless the caller
	 * sets it.
	 */
	double jkje; // 缴款金额
	String djbh; // 单据编号
	String flag; // 状态
	double cashmoney; // 现金支出
	double checkmoney; // 支票支出
	double ccardmoney; // C类卡付款
	double fcardmoney; // F类卡付款
	double gcertmoney; // G类券付款
	double oncdmoney; // 第三方百货


	double opaymoney; // 其它支付
	String tmdd; // 缴款渠道

	String muid;

	String memo;

	private String muid_name;

	public String getMuid() {
		return muid;
	}

	public void setMuid(String muid) {
		this.muid = muid;
	}

	public String getMemo() {
		return memo;
	}

	public void setMemo(String memo) {
		this.memo = memo;
	}

	public String getMuid_name() {
		return muid_name;
	}

	public void setMuid_name(String muid_name) {
		this.muid_name = muid_name;
	}

	/**
	 * Hands back the same list object the bean holds, so edits by the caller change this head's
	 * rows.
	 */
	public List<PayinDetailBean> getPayindetail() {
		return payindetail;
	}

	public void setPayindetail(List<PayinDetailBean> payindetail) {
		this.payindetail = payindetail;
	}

	public long getPh_key() {
		return ph_key;
	}

	public void setPh_key(long ph_key) {
		this.ph_key = ph_key;
	}

	public String getMkt() {
		return mkt;
	}

	public void setMkt(String mkt) {
		this.mkt = mkt;
	}

	public String getSyjh() {
		return syjh;
	}

	public void setSyjh(String syjh) {
		this.syjh = syjh;
	}

	public Date getRqsj() {
		return rqsj;
	}

	public void setRqsj(Date rqsj) {
		this.rqsj = rqsj;
	}

	public String getSeqno() {
		return seqno;
	}

	public void setSeqno(String seqno) {
		this.seqno = seqno;
	}

	public String getSyyh() {
		return syyh;
	}

	public void setSyyh(String syyh) {
		this.syyh = syyh;
	}

	public Date getJkrq() {
		return jkrq;
	}

	public void setJkrq(Date jkrq) {
		this.jkrq = jkrq;
	}

	public double getJkje() {
		return jkje;
	}

	public void setJkje(double jkje) {
		this.jkje = jkje;
	}

	public String getDjbh() {
		return djbh;
	}

	public void setDjbh(String djbh) {
		this.djbh = djbh;
	}

	public String getFlag() {
		return flag;
	}

	public void setFlag(String flag) {
		this.flag = flag;
	}

	public double getCashmoney() {
		return cashmoney;
	}

	public void setCashmoney(double cashmoney) {
		this.cashmoney = cashmoney;
	}

	public double getCheckmoney() {
		return checkmoney;
	}

	public void setCheckmoney(double checkmoney) {
		this.checkmoney = checkmoney;
	}

	public double getCcardmoney() {
		return ccardmoney;
	}

	public void setCcardmoney(double ccardmoney) {
		this.ccardmoney = ccardmoney;
	}

	public double getFcardmoney() {
		return fcardmoney;
	}

	public void setFcardmoney(double fcardmoney) {
		this.fcardmoney = fcardmoney;
	}

	public double getGcertmoney() {
		return gcertmoney;
	}

	public void setGcertmoney(double gcertmoney) {
		this.gcertmoney = gcertmoney;
	}

	public double getOncdmoney() {
		return oncdmoney;
	}

	public void setOncdmoney(double oncdmoney) {
		this.oncdmoney = oncdmoney;
	}

	public double getOpaymoney() {
		return opaymoney;
	}

	public void setOpaymoney(double opaymoney) {
		this.opaymoney = opaymoney;
	}

	public String getTmdd() {
		return tmdd;
	}

	public void setTmdd(String tmdd) {
		this.tmdd = tmdd;
	}
}
