/*
 * Models the head of a sale confirmation bill, stored by Spring Data MongoDB in the saleimphead
 * collection with billno as its unique key. The detail lines sit in the saleimpdet list, which is
 * @Transient, so it is never written into this document and they are stored in their own
 * collection. There they are matched back through billno, their MASTER_SLAVE_KEY. The head keeps
 * store, supplier bill number, import date, user, T+1 status, total amount and memo. All of these
 * are unchecked getters and setters.
 */
package com.calnotor.mall.entity.malloprt;

import com.calnotor.ocp.common.billservice.BillAbstractHeadBean;
import com.calnotor.omd.storage.Virtual;

import java.util.Date;
import java.util.List;
import java.util.Map;

import org.springframework.data.annotation.Transient;
import org.springframework.data.mongodb.core.mapping.Document;

/**
 * 销售确认单
 */
@Document(collection="saleimphead")
public class SaleImpHeadBean extends BillAbstractHeadBean {

	private static final long serialVersionUID = -7856551114790429054L;
	final static String ID_KEY = "ph_key";
	/**
	 * Declares billno as the field whose value must not repeat across heads; detail rows name the
	 * same field as their MASTER_SLAVE_KEY.
	 */
	final static String[] UNIQUE_KEYS = { "billno" };
	final static Map<String, Object> DEPENDENCY = null;
	final static String MASTER_SLAVE_KEY = "billno";
	/**
	 * Lists billno as the one return field; like the other constants it is package-private and is
	 * not read by this class's own methods.
	 */
	final static String[] RETURN_FIELDS = {"billno"};

	//单据类型
	private String billtype;
	
	//单据来源
	private String billsource;

	private String muid;

	private String muid_name;

	//单据日期
	private Date accdate;

	//门店号
	private String sbid;

	@Virtual
	private String sbid_name;

	//供应商出具的销售确认单号
	private String vssbillno;
	
	//销售流水导入日期
	private Date saledate;

	//用户账号
	private String userid;

	//T+1状态 T:T+1状态 S:T状态
	private String tssstatus;
	
	//总金额
	private double hjje;
	
	//备注
	private String memo;
	
	@Transient
	private List<SaleImpDetBean> saleimpdet;
	

	/**
	 * Returns the live list, not a copy, so adding or removing rows through it changes this head.
	 */
	public List<SaleImpDetBean> getSaleimpdet() {
		return saleimpdet;
	}

	public void setSaleimpdet(List<SaleImpDetBean> saleimpdet) {
		this.saleimpdet = saleimpdet;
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

	public Date getAccdate() {
		return accdate;
	}

	public void setAccdate(Date accdate) {
		this.accdate = accdate;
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

	public String getVssbillno() {
		return vssbillno;
	}

	public void setVssbillno(String vssbillno) {
		this.vssbillno = vssbillno;
	}

	public String getMuid_name() {
		return muid_name;
	}

	public void setMuid_name(String muid_name) {
		this.muid_name = muid_name;
	}

	public String getBillsource() {
		return billsource;
	}

	public void setBillsource(String billsource) {
		this.billsource = billsource;
	}

	public Date getSaledate() {
		return saledate;
	}

	public void setSaledate(Date saledate) {
		this.saledate = saledate;
	}

	/**
	 * Nothing here sums the detail saleamount values into this total, so it matches them only if
	 * the caller keeps it so.
	 */
	public double getHjje() {
		return hjje;
	}

	public void setHjje(double hjje) {
		this.hjje = hjje;
	}

	public String getUserid() {
		return userid;
	}

	public void setUserid(String userid) {
		this.userid = userid;
	}

	/**
	 * Holds the letter codes from the field comment, T or S, as a string.
	 */
	public String getTssstatus() {
		return tssstatus;
	}

	public void setTssstatus(String tssstatus) {
		this.tssstatus = tssstatus;
	}

	public String getMemo() {
		return memo;
	}

	public void setMemo(String memo) {
		this.memo = memo;
	}
}
