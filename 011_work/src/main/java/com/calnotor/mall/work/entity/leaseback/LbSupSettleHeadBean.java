/*
 * Holds the header of a leaseback supplier settlement bill and maps it to the MongoDB collection
 * lb_supsettlehead. It carries the supplier, contract, bank and date details and the settlement
 * amounts, all read and written through plain getters and setters with no logic between them.
 * Detail rows and three display names sit in @Transient fields, so they live only in memory next
 * to the stored header. The class-level constants name its key fields: ph_key, and billno, which
 * it reads through overridden accessors.
 */
package com.calnotor.mall.work.entity.leaseback;

import com.calnotor.ocp.common.billservice.BillAbstractHeadBean;

import java.util.Date;
import java.util.List;
import java.util.Map;

import javax.validation.constraints.Min;

import org.springframework.data.annotation.Transient;
import org.springframework.data.mongodb.core.mapping.Document;
import org.springframework.data.mongodb.core.mapping.Field;

@Document(collection="lb_supsettlehead")
public class LbSupSettleHeadBean extends BillAbstractHeadBean {
   
	/**
	 * 返租结算头
	 */
	private static final long serialVersionUID = 5420135788196949106L;
	
	/**
	 * Each constant names fields of this bean: ID_KEY points at the ph_key field below, and
	 * UNIQUE_KEYS and MASTER_SLAVE_KEY point at billno, the key LbSupSettlePayDetBean also
	 * declares.
	 */
	static final String ID_KEY = "ph_key";
	static final String[] UNIQUE_KEYS = new String[] {"billno"} ;
	/**
	 * DEPENDENCY is null, not an empty map, so any reader of it gets no map at all.
	 */
	static final Map<String, Object> DEPENDENCY = null ;
	
	static final String MASTER_SLAVE_KEY = "billno" ;
	
	@Transient
	List<LbSupSettleDetBean> lb_supsettledet;
	
	public double getQstz() {
		return qstz;
	}
	public void setQstz(double qstz) {
		this.qstz = qstz;
	}
	public double getFkje() {
		return fkje;
	}
	public void setFkje(double fkje) {
		this.fkje = fkje;
	}
	public double getFzje() {
		return fzje;
	}
	public void setFzje(double fzje) {
		this.fzje = fzje;
	}
	public double getFyje() {
		return fyje;
	}
	public void setFyje(double fyje) {
		this.fyje = fyje;
	}
	public String getSkr() {
		return skr;
	}
	public void setSkr(String skr) {
		this.skr = skr;
	}
	public String getTottaxjedx() {
		return tottaxjedx;
	}
	public void setTottaxjedx(String tottaxjedx) {
		this.tottaxjedx = tottaxjedx;
	}
	public String getSpid_name() {
		return spid_name;
	}
	public void setSpid_name(String spid_name) {
		this.spid_name = spid_name;
	}
	public List<LbSupSettleDetBean> getLb_supsettledet() {
		return lb_supsettledet;
	}
	public void setLb_supsettledet(List<LbSupSettleDetBean> lb_supsettledet) {
		this.lb_supsettledet = lb_supsettledet;
	}
	@Min(value=1L)
	long ph_key;
	
	public long getPh_key() {
		return ph_key;
	}
	public void setPh_key(long ph_key) {
		this.ph_key = ph_key;
	}
	
	/**
	 * billno is not declared in this class, so these overrides read and write the inherited field
	 * directly.
	 */
	@Override
	public String getBillno() {
		return billno ;
	}
	
	@Override
	public void setBillno(String billno) {
		this.billno = billno ;
	}

	private String billtype;//单据类型 【B-补货 L-返租】
	
	private String ownerid;//扣率组码
	
	private String muid;// 组织
	
	private String contno;//合同单据
	
	private String bank;//开户银行
	
	private String accntno;//银行账号
	
	private String taxno;//税号
	
	private Date zddate;//制单日期
	
	private Date lastdate;//上次结算日期
	
	private Date thisdate;//本次结算日期
	
	private String spid;//供应商编号
	
	private String bpool;//供应商池
	
	private String supadd;//供应商地址
	
	private String ownerid_name;//扣率组
	
	private String lastbillno;//上次费用结算单
	
	/**
	 * Money amounts here are plain doubles, and the setters store each one as given, with no
	 * rounding or sign check.
	 */
	private double tottaxje;//总税额
	
	private String memo;//备注
	
	private String skr;//收款人
	
	private double fzje;//返租金额
	
	private double fkje;//付款金额
	
	private double fyje;//返佣金额
	
	private double qstz;//欠收调整
	
	@Transient
	@Field("MONEY2CHINESE(tottaxje)")
	private String tottaxjedx;//税额【大写】
	
	/**
	 * Same pattern as tottaxjedx: the expression pairs muid with 'MUID', and the field is never
	 * persisted.
	 */
	@Transient
	@Field("fgetwizardname(muid, 'MUID')")
	private String muid_name;//门店名称
	
	@Transient
	@Field("fgetwizardname(spid, 'BPOOL')")
	private String spid_name;//供应商名称
	
	
	public String getBilltype() {
		return billtype;
	}
	public void setBilltype(String billtype) {
		this.billtype = billtype;
	}
	public String getOwnerid() {
		return ownerid;
	}
	public void setOwnerid(String ownerid) {
		this.ownerid = ownerid;
	}
	
	public String getMuid() {
		return muid;
	}
	public void setMuid(String muid) {
		this.muid = muid;
	}
	public String getContno() {
		return contno;
	}
	public void setContno(String contno) {
		this.contno = contno;
	}
	public String getBank() {
		return bank;
	}
	public void setBank(String bank) {
		this.bank = bank;
	}
	public String getAccntno() {
		return accntno;
	}
	public void setAccntno(String accntno) {
		this.accntno = accntno;
	}
	public String getTaxno() {
		return taxno;
	}
	public void setTaxno(String taxno) {
		this.taxno = taxno;
	}
	public Date getZddate() {
		return zddate;
	}
	public void setZddate(Date zddate) {
		this.zddate = zddate;
	}
	public Date getLastdate() {
		return lastdate;
	}
	public void setLastdate(Date lastdate) {
		this.lastdate = lastdate;
	}
	public Date getThisdate() {
		return thisdate;
	}
	public void setThisdate(Date thisdate) {
		this.thisdate = thisdate;
	}
	public String getSpid() {
		return spid;
	}
	public void setSpid(String spid) {
		this.spid = spid;
	}
	public String getBpool() {
		return bpool;
	}
	public void setBpool(String bpool) {
		this.bpool = bpool;
	}
	public String getSupadd() {
		return supadd;
	}
	public void setSupadd(String supadd) {
		this.supadd = supadd;
	}
	public String getOwnerid_name() {
		return ownerid_name;
	}
	public void setOwnerid_name(String ownerid_name) {
		this.ownerid_name = ownerid_name;
	}
	public String getLastbillno() {
		return lastbillno;
	}
	public void setLastbillno(String lastbillno) {
		this.lastbillno = lastbillno;
	}
	public double getTottaxje() {
		return tottaxje;
	}
	public void setTottaxje(double tottaxje) {
		this.tottaxje = tottaxje;
	}
	public String getMemo() {
		return memo;
	}
	public void setMemo(String memo) {
		this.memo = memo;
	}
	public String getMuid_name() {
		return muid_name;
	}
	public void setMuid_name(String muid_name) {
		this.muid_name = muid_name;
	}
}
