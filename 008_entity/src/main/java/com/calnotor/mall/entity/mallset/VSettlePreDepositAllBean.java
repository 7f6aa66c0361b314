/*
 * Maps documents of the MongoDB collection v_settlepredepositall onto plain fields with accessors
 * and no logic, one row per deduction line of a settlement. sclseq has the same long type as the
 * ledger bean's key field, and amount holds the deducted sum as a double.
 */
package com.calnotor.mall.entity.mallset;

import com.calnotor.ocp.common.entity.AbstractEntityBean;
import com.calnotor.omd.storage.Virtual;

import java.util.Date;

import org.springframework.data.mongodb.core.mapping.Document;

/**
 * 预存款结算汇总
 */
@Document(collection = "v_settlepredepositall")
public class VSettlePreDepositAllBean extends AbstractEntityBean{

	private String billno; // 结算号
	/**
	 * rowno is a String, so sorting rows by it compares text: "10" sorts before "2".
	 */
	private String rowno; // 序号
	private String cccode; // 费种
	@Virtual
	private String cccode_name; // 费种
	private Date feesdate; // 起始日期
	private Date feeedate; // 终止日期
	/**
	 * Defaults to 0.0, so a row whose amount was never set reads as a zero deduction.
	 */
	private double amount; //抵扣金额
	private String memo; // 备注
	private long sclseq; // 台帐内码

	public String getBillno() {
		return billno;
	}

	public void setBillno(String billno) {
		this.billno = billno;
	}

	public String getRowno() {
		return rowno;
	}

	public void setRowno(String rowno) {
		this.rowno = rowno;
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

	public double getAmount() {
		return amount;
	}

	public void setAmount(double amount) {
		this.amount = amount;
	}

	public long getSclseq() {
		return sclseq;
	}

	public void setSclseq(long sclseq) {
		this.sclseq = sclseq;
	}

	
}
