/*
 * Holds the head of an inspection scheme, mapped to "bchkschemehd", with its item rows held as a
 * list of BChkSchemeDetBean. The list is transient, so it is neither written with the head nor
 * filled when the head is read. The rows sit in their own collection and share the billno key
 * named by MASTER_SLAVE_KEY.
 */
package com.calnotor.mall.entity.malloprt;

import com.calnotor.ocp.common.billservice.BillAbstractHeadBean;

import java.util.List;
import java.util.Map;

import org.springframework.data.annotation.Transient;
import org.springframework.data.mongodb.core.mapping.Document;

@Document(collection = "bchkschemehd")
public class BChkSchemeHdBean extends BillAbstractHeadBean {
	private static final long serialVersionUID = 1L;
	
	final static String ID_KEY = "ph_key";
	final static String[] UNIQUE_KEYS = {"billno"};
	final static Map<String,Object> DEPENDENCY = null;
	final static String MASTER_SLAVE_KEY = "billno";

	//单据类型
	private String billtype;
	//营运类别
	private String mktarea;
	//备注
	private String remarks;
	//方案名称
	private String proname;
	private String auditor_name;
	private String muid_name;
	
	
	/**
	 * Spring Data leaves this out of the stored document, so a loaded head has a null list until
	 * setBchkschemedet is called.
	 */
	@Transient
	private List<BChkSchemeDetBean> bchkschemedet;
	
	

		
		/**
		 * Returns the stored list reference, not a copy, or null when unset.
		 */
		public List<BChkSchemeDetBean> getBchkschemedet() {
			return bchkschemedet;
		}
		
		/**
		 * Keeps the caller's list as is, with no copy and no null check.
		 */
		public void setBchkschemedet(List<BChkSchemeDetBean> bchkschemedet) {
			this.bchkschemedet = bchkschemedet;
		}
		
		public String getBilltype() {
			return billtype;
		}

		public String getMktarea() {
			return mktarea;
		}

		public String getRemarks() {
			return remarks;
		}

		public String getProname() {
			return proname;
		}


		public void setBilltype(String billtype) {
			this.billtype = billtype;
		}

		public void setMktarea(String mktarea) {
			this.mktarea = mktarea;
		}

		public void setRemarks(String remarks) {
			this.remarks = remarks;
		}

		public void setProname(String proname) {
			this.proname = proname;
		}
		
		public String getAuditor_name() {
			return auditor_name;
		}
		
		public void setAuditor_name(String auditor_name) {
			this.auditor_name = auditor_name;
		}
		
		public String getMuid_name() {
			return muid_name;
		}
		
		public void setMuid_name(String muid_name) {
			this.muid_name = muid_name;
		}


}
