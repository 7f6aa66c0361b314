/*
 * Maps one pre-deposit deduction row of a supplier settlement bill to the MongoDB collection
 * supsettlepredeposit. A row is tied to its head by billno and ordered by rowno. It holds a
 * deduction type code with a paired name, a fee period, an amount, a note and a link id, all set
 * through plain accessors.
 */
package com.calnotor.mall.entity.mallset;

import com.calnotor.ocp.common.billservice.BillAbstractBean;
import com.calnotor.omd.storage.Virtual;

import java.util.Date;
import java.util.Map;

import org.springframework.data.mongodb.core.mapping.Document;

//供货商预存抵收
@Document(collection = "supsettlepredeposit")
public class SupSettlePreDepositBean extends BillAbstractBean{

	/**
	 * Changing this fixed value breaks reading back previously serialized instances.
	 */
	private static final long serialVersionUID = 1L;

	// 主键 id
	static final String ID_KEY = "ph_key";
	// 唯一索引
	static final String[] UNIQUE_KEYS = { "billno,rowno" };

	/**
	 * Null. UNIQUE_KEYS above is one element holding the text "billno,rowno", not two separate
	 * elements.
	 */
	static final Map<String, Object> DEPENDENCY = null;

	static final String MASTER_SLAVE_KEY = "billno";

	private String billno;
	
	/**
	 * A primitive int, so it defaults to 0. Two rows left at 0 under the same billno collide on
	 * the billno,rowno key.
	 */
	private int rowno;

//  抵扣类型
	private String cccode;
	
//  抵扣类型  存放字典
	@Virtual
	private String cccode_name;
	
	
//	费用开始时间
	private Date feesdate;

	
//	费用结束时间
	private Date feeedate;

//	抵扣金额
	private double amount;
	
//	抵扣说明
	private String memo;
	
//	抵收金额关联ID
	private long sclseq;
	

	public String getBillno() {
		return billno;
	}

	public void setBillno(String billno) {
		this.billno = billno;
	}
	public String getCccode() {
		return cccode;
	}

	public void setCccode(String cccode) {
		this.cccode = cccode;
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

	/**
	 * Returns 0.0 until set; no sign or range check is made.
	 */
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

	/**
	 * A primitive long, so it reads 0 when no link id was set.
	 */
	public long getSclseq() {
		return sclseq;
	}

	public void setSclseq(long sclseq) {
		this.sclseq = sclseq;
	}

	public int getRowno() {
		return rowno;
	}

	public void setRowno(int rowno) {
		this.rowno = rowno;
	}

	public String getCccode_name() {
		return cccode_name;
	}

	public void setCccode_name(String cccode_name) {
		this.cccode_name = cccode_name;
	}

}
