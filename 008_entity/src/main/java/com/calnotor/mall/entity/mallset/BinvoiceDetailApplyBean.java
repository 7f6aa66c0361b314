/*
 * Maps one line of a rent-invoice application to the MongoDB collection binvoicedetailapply,
 * extending BillAbstractBean. Each line links back to its bill through billno, its
 * MASTER_SLAVE_KEY. Unlike the other detail bean, it sets UNIQUE_KEYS to null, so no unique key is
 * named here.
 */
package com.calnotor.mall.entity.mallset;

import com.calnotor.ocp.common.billservice.BillAbstractBean;

import java.util.Date;
import java.util.Map;

import org.springframework.data.mongodb.core.mapping.Document;

/**
 * 租金发票申请明细
 * <p>
 * 记录名称: binvoicedetailapply 描述:租金发票申请明细
 */

@Document(collection = "binvoicedetailapply")
public class BinvoiceDetailApplyBean extends BillAbstractBean {

	private static final long serialVersionUID = 8737533101406236869L;

	static final String ID_KEY = "ph_key";

	static final String[] UNIQUE_KEYS = null;

	static final Map<String, Object> DEPENDENCY = null;
	
	static final String MASTER_SLAVE_KEY = "billno";

	// ph_key is inherited from BillAbstractBean
	public long getPh_key() {
		return ph_key;
	}
	public void setPh_key(long ph_key) {
		this.ph_key = ph_key;
	}
	public String getItemcode_name() {
		return itemcode_name;
	}
	public void setItemcode_name(String itemcode_name) {
		this.itemcode_name = itemcode_name;
	}
	public String getBillno() {
		return billno;
	}
	public void setBillno(String billno) {
		this.billno = billno;
	}
	/**
	 * browno and fsrowno are doubles, so a row number set as 3 reads back as 3.0, and comparing
	 * row numbers for equality works on floating-point values.
	 */
	public double getBrowno() {
		return browno;
	}
	public void setBrowno(double browno) {
		this.browno = browno;
	}
	public String getContno() {
		return contno;
	}
	public void setContno(String contno) {
		this.contno = contno;
	}
	public String getSetbillno() {
		return setbillno;
	}
	public void setSetbillno(String setbillno) {
		this.setbillno = setbillno;
	}
	public Date getStartdate() {
		return startdate;
	}
	public void setStartdate(Date startdate) {
		this.startdate = startdate;
	}
	public Date getEnddate() {
		return enddate;
	}
	public void setEnddate(Date enddate) {
		this.enddate = enddate;
	}
	public double getYsamount() {
		return ysamount;
	}
	public void setYsamount(double ysamount) {
		this.ysamount = ysamount;
	}
	public double getFsamount() {
		return fsamount;
	}
	public void setFsamount(double fsamount) {
		this.fsamount = fsamount;
	}
	public String getFsbillno() {
		return fsbillno;
	}
	public void setFsbillno(String fsbillno) {
		this.fsbillno = fsbillno;
	}
	public double getFsrowno() {
		return fsrowno;
	}
	public void setFsrowno(double fsrowno) {
		this.fsrowno = fsrowno;
	}
	public String getMemo() {
		return memo;
	}
	public void setMemo(String memo) {
		this.memo = memo;
	}
	public String getItemcode() {
		return itemcode;
	}
	public void setItemcode(String itemcode) {
		this.itemcode = itemcode;
	}
	public String getBilltype() {
		return billtype;
	}
	public void setBilltype(String billtype) {
		this.billtype = billtype;
	}
	/**
	 * hl is a primitive double, so whether it holds a rate or a code, the value has to be numeric,
	 * and an unset value reads 0.0.
	 */
	public double getHl() {
		return hl;
	}
	public void setHl(double hl) {
		this.hl = hl;
	}
	public String getKptype() {
		return kptype;
	}
	public void setKptype(String kptype) {
		this.kptype = kptype;
	}
	/**
	 * se holds the tax amount as a String, unlike the double amount fields, so callers must parse
	 * it before doing arithmetic.
	 */
	public String getSe() {
		return se;
	}
	public void setSe(String se) {
		this.se = se;
	}
	public String getSclseq() {
		return sclseq;
	}
	public void setSclseq(String sclseq) {
		this.sclseq = sclseq;
	}
	private String itemcode_name;
	private String billno; // 开票单号 /开票申请单号
	private double browno; // 行号 /明细序号
	private String contno; // 合同号
	private String setbillno; // 结算单号
	private Date startdate; // 起始日期
	private Date enddate; // 截止日期
	private double ysamount; // 应收金额
	/**
	 * ysamount and fsamount are set independently, and nothing here compares them or keeps them
	 * within startdate and enddate.
	 */
	private double fsamount; // 发生金额
	private String fsbillno; // 发生单号
	private double fsrowno; // 发生行号
	private String memo; // 备注
	private String itemcode; // 科目
	private String billtype; // 账务标志
	private double hl; // 税率 /税码
	private String kptype; // 开票类型
	private String se; // 税额
	private String sclseq; // 推送数据流水号
	

}
