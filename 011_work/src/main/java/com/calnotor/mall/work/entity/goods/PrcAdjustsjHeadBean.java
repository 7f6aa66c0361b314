/*
 * Holds the head of a price-adjustment bill as a MongoDB document in "prcadjustsjhd", with billno
 * declared both as its unique key and as the key that ties it to its rows. The three lists (detail
 * rows, PrcPopklTimeBean rows and BillMktDetailBean rows) are @Transient. They travel with the
 * object in memory but are not written into the head document. A head that is read back has them
 * null until a caller fills them, for example from rows that carry the same billno. Several
 * accessors read and write fields inherited from BillAbstractHeadBean rather than fields declared
 * here.
 */
package com.calnotor.mall.work.entity.goods;

import com.calnotor.ocp.common.billservice.BillAbstractHeadBean;

import java.util.List;
import java.util.Map;

import javax.validation.constraints.Min;

import org.springframework.data.annotation.Transient;
import org.springframework.data.mongodb.core.mapping.Document;

@Document(collection = "prcadjustsjhd")
public class PrcAdjustsjHeadBean extends BillAbstractHeadBean {
		private static final long serialVersionUID = 5453737289699550073L;
		
		static final String ID_KEY = "ph_key";
		
		/**
		 * Only the head declares billno unique; the detail and PrcPopklTimeBean beans leave
		 * UNIQUE_KEYS null, because one bill has many of those rows.
		 */
		static final String[] UNIQUE_KEYS = { "billno" };
		
		static final Map<String, Object> DEPENDENCY = null;
        

        static final String MASTER_SLAVE_KEY = "billno";
     
		/**
		 * Same rule as for the rows: a new head has ph_key 0 and fails validation until a key of
		 * at least 1 is set.
		 */
		@Min(value = 1L)
		private long ph_key;
		
		private java.util.Date ph_timestamp;
		
		/*
		 * 单据类型  
		 */
		private String billtype;
		
		/*
		 * 调价单调价方式 
		 */
		private String pshmode;
		
		/*
		 * 会员专供商品信息
		 */
		private String pshwmid;
		
		/*
		 * 调价抬头
		 */
		private String pshtitle;
		
		/*
		 * 促销商场
		 */
		private String pshmarket;
		private String pshmarket_name;
		
		/*
		 * 促销范围
		 */
		private String pshrange;
		
		private String person1;
		
		private String person2;
		
		/**
		 * Kept as text beside the Date handled by getAuditdate; setting one never changes the
		 * other.
		 */
		private String audittime;
		
		private String pshmemo;
		
		/*
		 * 浮动折扣	
		 */
		private double pshkl;
	
		/**
		 * Because these lists are excluded from the stored head, saving a head does not save its
		 * rows; each row type carries its own billno so that it can be stored and found
		 * separately.
		 */
		@Transient
		List<PrcAdjustsjDetailBean> prcadjustsjdetail;
		@Transient
		List<PrcPopklTimeBean> prcpopkltime;
		@Transient
		List<BillMktDetailBean> billmktdetail;
		
		/**
		 * Leaves all three lists null rather than empty, so code that walks prcadjustsjdetail,
		 * prcpopkltime or billmktdetail must check for null first.
		 */
		public PrcAdjustsjHeadBean() {
		}

		public long getPh_key() {
			return ph_key;
		}

		public void setPh_key(long ph_key) {
			this.ph_key = ph_key;
		}

		@Override
		public java.util.Date getPh_timestamp() {
			return ph_timestamp;
		}

		@Override
		public void setPh_timestamp(java.util.Date ph_timestamp) {
			this.ph_timestamp = ph_timestamp;
		}

		public String getBilltype() {
			return billtype;
		}

		public void setBilltype(String billtype) {
			this.billtype = billtype;
		}

		public String getPshmode() {
			return pshmode;
		}

		public void setPshmode(String pshmode) {
			this.pshmode = pshmode;
		}

		public String getPshtitle() {
			return pshtitle;
		}

		public void setPshtitle(String pshtitle) {
			this.pshtitle = pshtitle;
		}


		public String getPshmarket() {
			return pshmarket;
		}

		public void setPshmarket(String pshmarket) {
			this.pshmarket = pshmarket;
		}

		public String getPshrange() {
			return pshrange;
		}

		public void setPshrange(String pshrange) {
			this.pshrange = pshrange;
		}

		/**
		 * inputer, inputdate, auditor, auditdate and canceldate are inherited fields; these
		 * accessors expose them alongside the head's own fields.
		 */
		public String getInputer() {
			return inputer;
		}

		public void setInputer(String inputer) {
			this.inputer = inputer;
		}
		
		public java.util.Date getInputdate() {
			return inputdate;
		}

		public void setInputdate(java.util.Date inputdate) {
			this.inputdate = inputdate;
		}

		public String getAuditor() {
			return auditor;
		}

		public void setAuditor(String auditor) {
			this.auditor = auditor;
		}

		public java.util.Date getAuditdate() {
			return auditdate;
		}

		public void setAuditdate(java.util.Date auditdate) {
			this.auditdate = auditdate;
		}

		public java.util.Date getCanceldate() {
			return canceldate;
		}

		public void setCanceldate(java.util.Date canceldate) {
			this.canceldate = canceldate;
		}

		public String getPerson1() {
			return person1;
		}

		public void setPerson1(String person1) {
			this.person1 = person1;
		}

		public String getPerson2() {
			return person2;
		}

		public void setPerson2(String person2) {
			this.person2 = person2;
		}

		public String getAudittime() {
			return audittime;
		}

		public void setAudittime(String audittime) {
			this.audittime = audittime;
		}

		public String getPshmemo() {
			return pshmemo;
		}

		public void setPshmemo(String pshmemo) {
			this.pshmemo = pshmemo;
		}

		public double getPshkl() {
			return pshkl;
		}

		public void setPshkl(double pshkl) {
			this.pshkl = pshkl;
		}

		public static String getIdKey() {
			return ID_KEY;
		}

		public List<PrcAdjustsjDetailBean> getPrcadjustsjdetail() {
			return prcadjustsjdetail;
		}

		public void setPrcadjustsjdetail(List<PrcAdjustsjDetailBean> prcadjustsjdetail) {
			this.prcadjustsjdetail = prcadjustsjdetail;
		}

		public List<PrcPopklTimeBean> getPrcpopkltime() {
			return prcpopkltime;
		}

		public void setPrcpopkltime(List<PrcPopklTimeBean> prcpopkltime) {
			this.prcpopkltime = prcpopkltime;
		}
		
		/**
		 * inputer_name and auditor_name are likewise inherited fields, not declared in this class.
		 */
		public String getInputer_name() {
			return inputer_name;
		}

		public void setInputer_name(String inputer_name) {
			this.inputer_name = inputer_name;
		}

		public String getAuditor_name() {
			return auditor_name;
		}

		public void setAuditor_name(String auditor_name) {
			this.auditor_name = auditor_name;
		}

		public String getPshmarket_name() {
			return pshmarket_name;
		}

		public void setPshmarket_name(String pshmarket_name) {
			this.pshmarket_name = pshmarket_name;
		}

		public List<BillMktDetailBean> getBillmktdetail() {
			return billmktdetail;
		}

		public void setBillmktdetail(List<BillMktDetailBean> billmktdetail) {
			this.billmktdetail = billmktdetail;
		}

		public String getPshwmid() {
			return pshwmid;
		}

		public void setPshwmid(String pshwmid) {
			this.pshwmid = pshwmid;
		}
		
}
