/*
 * Holds one detail row of an inspection record. Spring Data MongoDB maps it to the "bchkpublicdet"
 * collection. Each row carries a billno and a row number browno, and the static constants name
 * billno as the key that ties rows to their head record. All state sits in private fields, read
 * and written through plain accessors with no checks.
 */
package com.calnotor.mall.entity.malloprt;

import com.calnotor.ocp.common.billservice.BillAbstractBean;

import java.util.Map;

import org.springframework.data.mongodb.core.mapping.Document;

@Document(collection = "bchkpublicdet")
public class BChkPublicDetBean extends BillAbstractBean{
		
	/**
	 * A fixed serialization version number, so adding or removing fields does not change the
	 * version Java would otherwise compute.
	 */
	private static final long serialVersionUID = 1L;
	
	final static String ID_KEY = "ph_key";
	/**
	 * The array has one entry, the text "billno,browno", which names both fields in a single
	 * comma-separated string rather than as two elements.
	 */
	final static String[] UNIQUE_KEYS = {"billno,browno"};
	final static Map<String,Object> DEPENDENCY = null;
	/**
	 * Names billno, the same key that BChkPublicHdBean declares. This is the value a detail row
	 * and its head have in common.
	 */
	final static String MASTER_SLAVE_KEY = "billno";
	
	//单据号
	private String billno;
	//行号
	private int browno;
	//检查项目
	private String chkitem;
	//检查位置
	private String chklocation;
	//检查结果
	private String chkflag;
	//备注
	private String remarks;
	//责任部门
	private String respdept;
	//整改日限
	private String beforedate;
	//备注说明
	private String memo;
	//是否可以整改
	private String improve;
	/**
	 * Held as free text like beforedate, so the setter applies no date format or range.
	 */
	private String daterange;
	/**
	 * Stored apart from chkitem, so setting one never changes the other and each must be set on
	 * its own.
	 */
	private String chkitem_name;
	
	

		
		
		public String getBillno() {
			return billno;
		}

		/**
		 * Returns 0 when setBrowno was never called, because an int field starts at 0.
		 */
		public int getBrowno() {
			return browno;
		}

		public String getChkitem() {
			return chkitem;
		}

		public String getChklocation() {
			return chklocation;
		}
		
		
		public String getChkflag() {
			return chkflag;
		}

		public String getRemarks() {
			return remarks;
		}

		public String getRespdept() {
			return respdept;
		}

		public String getBeforedate() {
			return beforedate;
		}

		public String getMemo() {
			return memo;
		}

		public String getImprove() {
			return improve;
		}
		
		
		
		public String getDaterange() {
			return daterange;
		}
		

		public void setBillno(String billno) {
			this.billno = billno;
		}

		public void setBrowno(int browno) {
			this.browno = browno;
		}

		public void setChkitem(String chkitem) {
			this.chkitem = chkitem;
		}

		public void setChklocation(String chklocation) {
			this.chklocation = chklocation;
		}

		
		public void setChkflag(String chkflag) {
			this.chkflag = chkflag;
		}

		public void setRemarks(String remarks) {
			this.remarks = remarks;
		}

		public void setRespdept(String respdept) {
			this.respdept = respdept;
		}

		public void setBeforedate(String beforedate) {
			// Stores the string as given; no parsing or validation takes place here.
			this.beforedate = beforedate;
		}

		public void setMemo(String memo) {
			this.memo = memo;
		}

		public void setImprove(String improve) {
			this.improve = improve;
		}

		public void setDaterange(String daterange) {
			this.daterange = daterange;
		}

		public String getChkitem_name() {
			return chkitem_name;
		}

		public void setChkitem_name(String chkitem_name) {
			this.chkitem_name = chkitem_name;
		}

		
		
}
