/*
 * Maps one supplier return row of a settlement bill to the MongoDB collection supsettlerefund. It
 * is tied to its head by billno and ordered by rowno. It holds a spid with a display name, a
 * document type code and name, a fee period, an amount, a note and a link id. Only setSpid_name
 * changes its input; every other accessor stores and returns values unchanged.
 */
package com.calnotor.mall.entity.mallset;

import com.calnotor.ocp.common.billservice.BillAbstractBean;
import com.calnotor.omd.storage.Virtual;

import java.util.Date;
import java.util.Map;

import org.springframework.data.mongodb.core.mapping.Document;

//供货商退货
@Document(collection = "supsettlerefund")
public class SupSettleRefundBean extends BillAbstractBean {

	/**
	 * Unlike the other beans it uses a nonzero fixed value; changing it breaks reading back
	 * previously serialized instances.
	 */
	private static final long serialVersionUID = -4119339590856560102L;
	
	// 主键 id
	static final String ID_KEY = "ph_key";
	// 唯一索引
	static final String[] UNIQUE_KEYS = { "billno,rowno" };

	/**
	 * Null; the unique key above is the single text element "billno,rowno".
	 */
	static final Map<String, Object> DEPENDENCY = null;

	static final String MASTER_SLAVE_KEY = "billno";

	private String billno;

	private int rowno;

	private String spid;

	// 为空时显示为全部
	@Virtual
	private String spid_name;

	// 单据类型
	private String cccode;

	// 单据类型名称
	@Virtual
	private String cccode_name;

	// 费用开始时间
	private Date feesdate;

	// 费用结束时间
	private Date feeedate;

	// 抵扣金额
	private double amount;

	// 抵扣说明
	private String memo;

	// 退货关联ID
	private long sclseq;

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

	public String getSpid() {
		return spid;
	}

	public void setSpid(String spid) {
		this.spid = spid;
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

	public long getSclseq() {
		return sclseq;
	}

	public void setSclseq(long sclseq) {
		this.sclseq = sclseq;
	}

	public String getSpid_name() {
		return spid_name;
	}

	/**
	 * Only the exact empty string is replaced. For example, "" stores "[ALL]全部", while null stays
	 * null because "".equals(null) is false, and " " is stored unchanged.
	 */
	public void setSpid_name(String spid_name) {
		if ("".equals(spid_name))
			spid_name = "[ALL]全部";
		this.spid_name = spid_name;
	}

	public String getCccode_name() {
		return cccode_name;
	}

	public void setCccode_name(String cccode_name) {
		this.cccode_name = cccode_name;
	}
}
