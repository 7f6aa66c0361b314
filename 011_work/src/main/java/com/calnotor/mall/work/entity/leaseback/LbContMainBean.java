/*
 * A MongoDB document bean for the lb_contmain collection that holds a lease contract header:
 * settlement mode and start date, deduction mode, deposit, area and guarantee figures, supplier,
 * salesperson, status, dates and last-modifier details. Three @Transient name fields sit beside
 * the ownerid, muid and lbspid codes they pair with. Four @Transient lists hold the contract's
 * shop, deduction-rate, QS and supplementary-charge detail rows. The deduction-rate and QS beans
 * live in their own collections and carry contno, the same key this header names as
 * MASTER_SLAVE_KEY.
 */
package com.calnotor.mall.work.entity.leaseback;

import com.calnotor.ocp.common.billservice.BillAbstractBean;

import java.util.Date;
import java.util.List;
import java.util.Map;

import javax.validation.constraints.Min;

import org.springframework.data.annotation.Transient;
import org.springframework.data.mongodb.core.mapping.Document;
import org.springframework.data.mongodb.core.mapping.Field;

@Document(collection = "lb_contmain")
public class LbContMainBean extends BillAbstractBean {
	/**
	 * 4478383277247620643L
	 */
	private static final long serialVersionUID = 4478383277247620643L;

	/**
	 * Only contno is declared unique, and it doubles as MASTER_SLAVE_KEY. LbContManaframeBean and
	 * LbContQsBean declare the same key, so changing the contract number here without changing
	 * their contno breaks the match.
	 */
	static final String ID_KEY = "ph_key";
	static final String[] UNIQUE_KEYS = { "contno" };
	static final Map<String, Object> DEPENDENCY = null;
	static final String MASTER_SLAVE_KEY = "contno";

	// 供应商名称
	@Transient
	@Field("fgetwizardname(ownerid, 'OWNER')")
	private String ownerid_name;

	// 业务员名称
	@Transient
	@Field("fgetwizardname(muid, 'MUID')")
	private String muid_name;

	// 扣率方式名称
	@Transient
	@Field("fgetwizardname(lbspid, 'BPOOL')")
	private String lbspid_name;

	/** 公用 **/

	// 单据编号
	@Min(1)
	long ph_key;
	// 结算方式(0:月结算;1:日结算;2:周结算;3:半月结算;)
	private String lbjsfs;
	// 结算类型(0:正常;1:不结算;)
	private String lbjstype;
	// 扣项方式(0:实联;1:虚联;)
	private String lbctype;
	// 结算起始日期
	private Date lbjfdate;
	// 备注
	private String lbcmemo;
	// 签署人(经办人)
	private String lbcsignatory;
	// 签署人名字(经办人)
	private String lbcsignatory_name;
	// 签署日期(经办日期)
	private Date lbcsigndate;
	// 扣率模式(0:按扣率模式;1:按保底模式;)
	private String lbspid;
	// 入场费金额（保证金）
	private double lbtze;
	// 出租面积类型(0:绝对出租面积;1:相对出租面积;)
	private String lbpool;
	// 负责面积
	private double lbfzmj;
	// 保入百分比(最小值)
	private double lbbdbl;
	// 保底金额
	private double lbbdje;
	// 最后修改人
	private String lastmodby;
	// 最后修改人名字
	private String lastmodby_name;
	// 最后修改日期
	private Date lastmoddate;
	// 供应商
	private String ownerid;
	// 单据编号(合同编号)
	private String contno;
	// 合同状态(0下次录单; 1录单; 2复核; 3变更; 4审核; 5作废;)
	private String contstatus;
	// 业务员
	private String muid;
	// 生效日期
	private Date ceffdate;
	// 审核日期
	private Date clapdate;
	// 码单批号
	private String billsgno;
	// 异动原因备注
	private String ccreason;
	// 结算日期
	private String settleday;

	// 以下是是处理 明细数据

	// 店铺 明细表
	@Transient
	List<LbContShoplistBean> lb_contshoplist;
	// 扣率 明细表
	@Transient
	List<LbContManaframeBean> lb_contmanaframe;
	// 抽点的补充 明细表
	@Transient
	List<LbContQsBean> lb_contqs;
	// 合同附加收费记录
	@Transient
	List<LbContSupchargeBean> lb_contsupcharge;

	public long getPh_key() {
		return ph_key;
	}

	public void setPh_key(long ph_key) {
		this.ph_key = ph_key;
	}

	public String getOwnerid_name() {
		return ownerid_name;
	}

	public void setOwnerid_name(String ownerid_name) {
		this.ownerid_name = ownerid_name;
	}

	public String getMuid_name() {
		return muid_name;
	}

	public void setMuid_name(String muid_name) {
		this.muid_name = muid_name;
	}

	public String getLbspid_name() {
		return lbspid_name;
	}

	public void setLbspid_name(String lbspid_name) {
		this.lbspid_name = lbspid_name;
	}

	public String getLbjsfs() {
		return lbjsfs;
	}

	public void setLbjsfs(String lbjsfs) {
		this.lbjsfs = lbjsfs;
	}

	public String getLbjstype() {
		return lbjstype;
	}

	public void setLbjstype(String lbjstype) {
		this.lbjstype = lbjstype;
	}

	public String getLbctype() {
		return lbctype;
	}

	public void setLbctype(String lbctype) {
		this.lbctype = lbctype;
	}

	/**
	 * Date fields such as lbjfdate, lbcsigndate, ceffdate and clapdate hold null until set, so
	 * callers formatting or comparing them must handle null.
	 */
	public Date getLbjfdate() {
		return lbjfdate;
	}

	public void setLbjfdate(Date lbjfdate) {
		this.lbjfdate = lbjfdate;
	}

	public String getLbcmemo() {
		return lbcmemo;
	}

	public void setLbcmemo(String lbcmemo) {
		this.lbcmemo = lbcmemo;
	}

	public String getLbcsignatory() {
		return lbcsignatory;
	}

	public void setLbcsignatory(String lbcsignatory) {
		this.lbcsignatory = lbcsignatory;
	}

	public String getLbcsignatory_name() {
		return lbcsignatory_name;
	}

	public void setLbcsignatory_name(String lbcsignatory_name) {
		this.lbcsignatory_name = lbcsignatory_name;
	}

	public Date getLbcsigndate() {
		return lbcsigndate;
	}

	public void setLbcsigndate(Date lbcsigndate) {
		this.lbcsigndate = lbcsigndate;
	}

	public String getLbspid() {
		return lbspid;
	}

	public void setLbspid(String lbspid) {
		this.lbspid = lbspid;
	}

	/**
	 * The amount fields lbtze, lbfzmj, lbbdbl and lbbdje are primitive doubles, so an unset value
	 * reads as 0.0. A caller cannot tell a missing deposit from a deposit of zero.
	 */
	public double getLbtze() {
		return lbtze;
	}

	public void setLbtze(double lbtze) {
		this.lbtze = lbtze;
	}

	public String getLbpool() {
		return lbpool;
	}

	public void setLbpool(String lbpool) {
		this.lbpool = lbpool;
	}

	public double getLbfzmj() {
		return lbfzmj;
	}

	public void setLbfzmj(double lbfzmj) {
		this.lbfzmj = lbfzmj;
	}

	public double getLbbdbl() {
		return lbbdbl;
	}

	public void setLbbdbl(double lbbdbl) {
		this.lbbdbl = lbbdbl;
	}

	public double getLbbdje() {
		return lbbdje;
	}

	public void setLbbdje(double lbbdje) {
		this.lbbdje = lbbdje;
	}

	public String getLastmodby() {
		return lastmodby;
	}

	public void setLastmodby(String lastmodby) {
		this.lastmodby = lastmodby;
	}

	public String getLastmodby_name() {
		return lastmodby_name;
	}

	public void setLastmodby_name(String lastmodby_name) {
		this.lastmodby_name = lastmodby_name;
	}

	public Date getLastmoddate() {
		return lastmoddate;
	}

	public void setLastmoddate(Date lastmoddate) {
		this.lastmoddate = lastmoddate;
	}

	public String getOwnerid() {
		return ownerid;
	}

	public void setOwnerid(String ownerid) {
		this.ownerid = ownerid;
	}

	public String getContno() {
		return contno;
	}

	public void setContno(String contno) {
		this.contno = contno;
	}

	/**
	 * contstatus is kept as a String code, so status checks compare text such as "4" rather than
	 * numbers.
	 */
	public String getContstatus() {
		return contstatus;
	}

	public void setContstatus(String contstatus) {
		this.contstatus = contstatus;
	}

	public String getMuid() {
		return muid;
	}

	public void setMuid(String muid) {
		this.muid = muid;
	}

	public Date getCeffdate() {
		return ceffdate;
	}

	public void setCeffdate(Date ceffdate) {
		this.ceffdate = ceffdate;
	}

	public Date getClapdate() {
		return clapdate;
	}

	public void setClapdate(Date clapdate) {
		this.clapdate = clapdate;
	}

	public String getBillsgno() {
		return billsgno;
	}

	public void setBillsgno(String billsgno) {
		this.billsgno = billsgno;
	}

	public String getCcreason() {
		return ccreason;
	}

	public void setCcreason(String ccreason) {
		this.ccreason = ccreason;
	}

	/**
	 * settleday is a String, unlike the Date fields, so no date parsing or checking happens here.
	 */
	public String getSettleday() {
		return settleday;
	}

	public void setSettleday(String settleday) {
		this.settleday = settleday;
	}

	// 以下是是处理 明细数据
	public List<LbContShoplistBean> getLb_contshoplist() {
		// This returns the stored list itself, not a copy, so adding or removing rows through it
		// changes this bean's shop rows. It is null until setLb_contshoplist runs.
		return lb_contshoplist;
	}

	public void setLb_contshoplist(List<LbContShoplistBean> lb_contshoplist) {
		this.lb_contshoplist = lb_contshoplist;
	}

	public List<LbContManaframeBean> getLb_contmanaframe() {
		return lb_contmanaframe;
	}

	public void setLb_contmanaframe(List<LbContManaframeBean> lb_contmanaframe) {
		this.lb_contmanaframe = lb_contmanaframe;
	}

	// 获取合同对应的QS
	public List<LbContQsBean> getLb_contqs() {
		// This returns the live QS list, or null if none was set.
		return lb_contqs;
	}

	// 设置合同对应的QS
	public void setLb_contqs(List<LbContQsBean> lb_contqs) {
		this.lb_contqs = lb_contqs;
	}

	// 获取合同对应的附加收费记录
	public List<LbContSupchargeBean> getLb_contsupcharge() {
		return lb_contsupcharge;
	}

	// 设置合同对应的附加收费记录
	public void setLb_contsupcharge(List<LbContSupchargeBean> lb_contsupcharge) {
		// The list is stored by reference and is not saved into lb_contmain. The QS rows persist
		// through their own bean and collection.
		this.lb_contsupcharge = lb_contsupcharge;
	}

}
