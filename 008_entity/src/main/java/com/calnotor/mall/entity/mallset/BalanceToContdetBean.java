/*
 * Maps one detail row of a balance-to-contract bill to the MongoDB collection balancetocontdet,
 * extending BillAbstractBean rather than the head base class. Each row records a balance and an
 * amount against an old contract and merchant, next to the new contract and merchant. It links to
 * its header through billno, the MASTER_SLAVE_KEY it shares with BalanceToContHeadBean.
 */
package com.calnotor.mall.entity.mallset;

import com.calnotor.ocp.common.billservice.BillAbstractBean;
import com.calnotor.omd.storage.Virtual;

import java.util.Map;

import org.springframework.data.mongodb.core.mapping.Document;

/**
 * 余额转合同明细
 * <p>
 * 记录名称: balancetocontdet 描述:余额转合同明细
 */

@Document(collection = "balancetocontdet")
public class BalanceToContdetBean extends BillAbstractBean {

	static final String ID_KEY = "ph_key";

	/**
	 * The pair billno and browno is given as one comma-separated string in a single array element,
	 * not as two elements.
	 */
	static final String[] UNIQUE_KEYS = new String[] { "billno,browno" };

	static final Map<String, Object> DEPENDENCY = null;
	
	static final String MASTER_SLAVE_KEY = "billno";

	public String getBillno() {
		return billno;
	}

	public void setBillno(String billno) {
		this.billno = billno;
	}

	/**
	 * browno is a primitive int starting at 0, so a row whose number was never set reads 0.
	 */
	public int getBrowno() {
		return browno;
	}

	public void setBrowno(int browno) {
		this.browno = browno;
	}

	public String getSbid() {
		return sbid;
	}

	public void setSbid(String sbid) {
		this.sbid = sbid;
	}

	public String getContno() {
		return contno;
	}

	public void setContno(String contno) {
		this.contno = contno;
	}

	/**
	 * balance and money are primitive doubles that are set independently; nothing here checks
	 * money against balance.
	 */
	public double getBalance() {
		return balance;
	}

	public void setBalance(double balance) {
		this.balance = balance;
	}

	public double getMoney() {
		return money;
	}

	public void setMoney(double money) {
		this.money = money;
	}

	public String getNewcontno() {
		return newcontno;
	}

	public void setNewcontno(String newcontno) {
		this.newcontno = newcontno;
	}

	public String getMemo() {
		return memo;
	}

	public void setMemo(String memo) {
		this.memo = memo;
	}
	

	public String getNewsbid() {
		return newsbid;
	}

	public void setNewsbid(String newsbid) {
		this.newsbid = newsbid;
	}

	public String getCccode() {
		return cccode;
	}

	public void setCccode(String cccode) {
		this.cccode = cccode;
	}

	public String getSbid_name() {
		return sbid_name;
	}

	public void setSbid_name(String sbid_name) {
		this.sbid_name = sbid_name;
	}

	public String getNewsbid_name() {
		return newsbid_name;
	}

	public void setNewsbid_name(String newsbid_name) {
		this.newsbid_name = newsbid_name;
	}

	public String getCccode_name() {
		return cccode_name;
	}

	public void setCccode_name(String cccode_name) {
		this.cccode_name = cccode_name;
	}

	private String billno; // 单号
	private int browno; // 行号
	private String sbid; // 合同商户
	@Virtual
	private String sbid_name;
	private String contno; // 合同号
	private double balance; // 余额
	private double money; // 金额
	private String newcontno; // 新合同号
	private String memo; // 备注
	private String newsbid; // 新合同商户
	@Virtual
	private String newsbid_name;
	private String cccode; // 费用代码
	@Virtual
	private String cccode_name;
	
}
