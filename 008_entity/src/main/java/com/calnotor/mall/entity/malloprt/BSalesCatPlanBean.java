/*
 * Holds a yearly sales plan for one mktid and goodscat, mapped to "bsalescatplan". A record
 * carries the plan total planje, twelve monthly amounts, and bill bookkeeping fields: number, rule
 * number, module, status, and who audited, cancelled or last modified it and when. Values go in
 * and out only through plain accessors. Nothing here sums the months, checks them against planje,
 * or moves billstatus from one state to the next. Unlike the head classes it has no detail list
 * and names no master-slave key.
 */
package com.calnotor.mall.entity.malloprt;

import com.calnotor.ocp.common.billservice.BillAbstractBean;

import java.util.Date;

import org.springframework.data.mongodb.core.mapping.Document;

@Document(collection = "bsalescatplan")
public class BSalesCatPlanBean extends BillAbstractBean {
	/**
	 * A fixed serialization version, so field edits do not change the version Java would otherwise
	 * compute.
	 */
	private static final long serialVersionUID = 1L;
	
	final static String ID_KEY = "ph_key";
	/**
	 * One entry, "mktid,goodscat,plandate", naming all three fields in one comma-separated string
	 * rather than as separate elements.
	 */
	final static String[] UNIQUE_KEYS = {"mktid,goodscat,plandate"};
	
	//营运公司
	private String mktid;
	//品类
	private String goodscat;
	//计划年
	private double plandate;
	//计划金额
	private double planje;
	//一月至十二月
	private double january;
	private double february;
	private double march;
	private double april;
	private double may;
	private double june;
	private double july;
	/**
	 * Sits between july and september in the monthly sequence. The accessors getAguest and
	 * setAguest use the same spelling, so a rename must change all three.
	 */
	private double aguest;
	private double september;
	private double october;
	private double november;
	private double december;
	//审核人
	private String auditor;
	//审核日期
	private Date auditdate;
	//最后修改日期
	private Date lastmoddate;
		
	//单据号
	private String billno;
	//单据规则号
	private String billsgno;
	//单据模块
	private String billmoduleid;
	//单据状态0-暂存，1-已提交，2-已审批，3-已作废
	private String billstatus;
	
	//制单人
	private String inputer_name;
	//审核人
	private String auditor_name;
	//作废人
	private String canceler;
	//作废人姓名
	private String canceler_name;
	//作废日期
	private Date canceldate;
	//最后修改人
	private String lastmodby;
	//最后修改人姓名
	private String lastmodby_name;
	

		
		public String getMktid() {
			return mktid;
		}

		public String getGoodscat() {
			return goodscat;
		}

		/**
		 * The year is a double, so a value set as 7 comes back as 7.0 and prints with the decimal.
		 */
		public double getPlandate() {
			return plandate;
		}

		/**
		 * Not compared with the months: twelve months of 10 add up to 120, but planje keeps
		 * whatever was set.
		 */
		public double getPlanje() {
			return planje;
		}

		public double getJanuary() {
			return january;
		}

		public double getFebruary() {
			return february;
		}

		public double getMarch() {
			return march;
		}

		public double getApril() {
			return april;
		}
		
		
		public double getMay() {
			return may;
		}

		public double getJune() {
			return june;
		}

		public double getJuly() {
			return july;
		}

		public double getAguest() {
			return aguest;
		}

		public double getSeptember() {
			return september;
		}

		public double getOctober() {
			return october;
		}

		public double getNovember() {
			return november;
		}

		public double getDecember() {
			return december;
		}

		public String getAuditor() {
			return auditor;
		}

		/**
		 * Null until setAuditdate is called; the getter returns the stored Date object itself.
		 */
		public Date getAuditdate() {
			return auditdate;
		}

		/**
		 * Null until set, since nothing here updates it when other fields change.
		 */
		public Date getLastmoddate() {
			return lastmoddate;
		}

		
		public void setMktid(String mktid) {
			this.mktid = mktid;
		}

		public void setGoodscat(String goodscat) {
			this.goodscat = goodscat;
		}

		public void setPlandate(double plandate) {
			this.plandate = plandate;
		}

		public void setPlanje(double planje) {
			this.planje = planje;
		}

		public void setJanuary(double january) {
			this.january = january;
		}

		public void setFebruary(double february) {
			this.february = february;
		}

		public void setMarch(double march) {
			this.march = march;
		}

		public void setApril(double april) {
			this.april = april;
		}

		public void setMay(double may) {
			this.may = may;
		}

		public void setJune(double june) {
			this.june = june;
		}

		public void setJuly(double july) {
			this.july = july;
		}

		public void setAguest(double aguest) {
			this.aguest = aguest;
		}

		public void setSeptember(double september) {
			this.september = september;
		}

		public void setOctober(double october) {
			this.october = october;
		}

		public void setNovember(double november) {
			this.november = november;
		}

		public void setDecember(double december) {
			this.december = december;
		}

		public void setAuditor(String auditor) {
			this.auditor = auditor;
		}

		public void setAuditdate(Date auditdate) {
			this.auditdate = auditdate;
		}

		public void setLastmoddate(Date lastmoddate) {
			this.lastmoddate = lastmoddate;
		}

		public String getBillno() {
			return billno;
		}

		public String getBillsgno() {
			return billsgno;
		}

		public String getBillmoduleid() {
			return billmoduleid;
		}

		/**
		 * Held as text, so the setter accepts any string and not just the four codes listed on the
		 * field.
		 */
		public String getBillstatus() {
			return billstatus;
		}

		public String getInputer_name() {
			return inputer_name;
		}

		public String getAuditor_name() {
			return auditor_name;
		}

		public String getCanceler() {
			return canceler;
		}

		public String getCanceler_name() {
			return canceler_name;
		}

		/**
		 * Null until setCanceldate is called; setting billstatus does not fill it.
		 */
		public Date getCanceldate() {
			return canceldate;
		}

		public String getLastmodby() {
			return lastmodby;
		}

		public String getLastmodby_name() {
			return lastmodby_name;
		}

		public void setBillno(String billno) {
			this.billno = billno;
		}

		public void setBillsgno(String billsgno) {
			this.billsgno = billsgno;
		}

		public void setBillmoduleid(String billmoduleid) {
			this.billmoduleid = billmoduleid;
		}

		/**
		 * No check ties the status to auditor, canceler or their dates; each is set separately.
		 */
		public void setBillstatus(String billstatus) {
			this.billstatus = billstatus;
		}

		public void setInputer_name(String inputer_name) {
			this.inputer_name = inputer_name;
		}

		public void setAuditor_name(String auditor_name) {
			this.auditor_name = auditor_name;
		}

		public void setCanceler(String canceler) {
			this.canceler = canceler;
		}

		public void setCanceler_name(String canceler_name) {
			this.canceler_name = canceler_name;
		}

		public void setCanceldate(Date canceldate) {
			this.canceldate = canceldate;
		}

		public void setLastmodby(String lastmodby) {
			this.lastmodby = lastmodby;
		}

		public void setLastmodby_name(String lastmodby_name) {
			this.lastmodby_name = lastmodby_name;
		}

		

		
}
