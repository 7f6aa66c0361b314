/*
 * Holds one item row of an inspection scheme, mapped to "bchkschemedet" and keyed within its
 * scheme by billno and browno. Each row pairs the codes chkpitem and chkitem with separate name
 * fields, and all of them are set through plain accessors.
 */
package com.calnotor.mall.entity.malloprt;

import com.calnotor.ocp.common.billservice.BillAbstractBean;

import java.util.Map;

import org.springframework.data.mongodb.core.mapping.Document;

@Document(collection = "bchkschemedet")
public class BChkSchemeDetBean extends BillAbstractBean{
		
	private static final long serialVersionUID = 1L;
	
	final static String ID_KEY = "ph_key";
	/**
	 * One entry, "billno,browno", as one comma-joined string, the same as in BChkPublicDetBean.
	 */
	final static String[] UNIQUE_KEYS = {"billno,browno"};
	final static Map<String,Object> DEPENDENCY = null;
	/**
	 * The detail row's billno, which matches the key that BChkSchemeHdBean declares.
	 */
	final static String MASTER_SLAVE_KEY = "billno";
	
	//单据号
	private String billno;
	//检查项目行号
	private int browno;
	//检查项点
	private String chkpitem;
	//检查项目
	private String chkitem;
	//检查位置
	private String chklocation;
	/**
	 * Independent of chkpitem; setting the code leaves this name unchanged.
	 */
	private String chkpitem_name;
	private String chkitem_name;
	
	
	
	
		
		public String getBillno() {
			return billno;
		}

		/**
		 * Returns 0 if the row number was never set.
		 */
		public int getBrowno() {
			return browno;
		}

		
		
		public String getChkpitem() {
			return chkpitem;
		}

		public String getChkitem() {
			return chkitem;
		}

		public String getChklocation() {
			return chklocation;
		}
		
		public void setBillno(String billno) {
			this.billno = billno;
		}

		public void setBrowno(int browno) {
			this.browno = browno;
		}

		

		public void setChkpitem(String chkpitem) {
			this.chkpitem = chkpitem;
		}

		public void setChkitem(String chkitem) {
			this.chkitem = chkitem;
		}

		public void setChklocation(String chklocation) {
			this.chklocation = chklocation;
		}
		
		public String getChkpitem_name() {
			return chkpitem_name;
		}

		public String getChkitem_name() {
			return chkitem_name;
		}

		public void setChkpitem_name(String chkpitem_name) {
			this.chkpitem_name = chkpitem_name;
		}

		public void setChkitem_name(String chkitem_name) {
			this.chkitem_name = chkitem_name;
		}

		
		
}
