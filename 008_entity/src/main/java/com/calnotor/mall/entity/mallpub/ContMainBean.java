/*
 * Models one contract header as a Spring Data MongoDB document in the contmain collection. Party,
 * space, date, billing and late-fee terms are flat fields. Child rows such as ContGoodsKlBean,
 * ContManaframeBean and ContOverduefineBean are documents in their own collections and relate to
 * the header through a shared contno value. The lists that hold them here are @Transient, so they
 * travel with the object in memory but are not written to or read from a contmain document. Every
 * accessor reads or writes its field directly, with no checks, copies or derived values.
 */
package com.calnotor.mall.entity.mallpub;

import com.calnotor.ocp.common.billservice.BillAbstractBean;
import com.calnotor.omd.storage.Virtual;

import java.util.Date;
import java.util.List;
import java.util.Map;

import org.springframework.data.annotation.Transient;
import org.springframework.data.mongodb.core.mapping.Document;

/**
 * Spring Data maps each non-static, non-transient field under its own name. Renaming a field, or
 * changing its type, changes the stored key or shape and puts existing documents out of step with
 * this class.
 */
@Document(collection = "contmain")
public class ContMainBean extends BillAbstractBean {
	
	/**
	 * The static constants are package-private and are not read anywhere in this class. Because
	 * they are static, Spring Data does not map them into the document.
	 */
	static final String ID_KEY = "ph_key";

    /**
     * Lists contno alone, while the child beans list contno,browno. contno is the text that ties
     * the two levels together, so it must keep matching the field name in both places.
     */
    static final String UNIQUE_KEYS[] = { "contno" };

    /**
     * Set to null rather than an empty map, so any code that reads it gets null and must handle
     * that.
     */
    static final Map<String, Object> DEPENDENCY = null;

    static final String MASTER_SLAVE_KEY="contno";

    static final boolean ISLOG = true;

	/**
	 * Fixes the serialization version. Changing it makes Java deserialization reject instances
	 * that were serialized with the old value.
	 */
	private static final long serialVersionUID = 1L;
	
	//合同分类
	private String billmoduleid;
	
	//合同号
    private String contno;
    
	// 主合同编号
	private String mcontno;

	// 是否为主合同
	private String ismain;

	// 内部合同号
	private String contdocno;

	// 合同方式 00合同 01补充协议
	private String contstyle;

	// 合同类型
	private String conttype;

	// 合同状态
	private String contstatus;

	// 主体编码
	private String muid;

	// 主体编码url 32
	@Virtual
	private String muid_name;

	// 商户编号
	private String sbid;

	// 商户名称 24
	@Virtual
	private String sbcname;

	// 商户名称 32
	@Virtual
	private String sbid_name;
	
	// 商户地址
	private String sbdz;

	// 管理业态
	private String wmid;

	// 营业名称
	private String cmtitle;

	/**
	 * spid, contspid and contspidname have no label here. The header holds one spid and one pair
	 * of areas, and each ContManaframeBean row holds its own spid and areas. Nothing in this class
	 * sums the rows or checks them against the header values.
	 */
	private String spid;

	private String contspid;

	private String contspidname;

	// 建筑面积
	private double spbuildarea;

	// 租赁面积
	private double splettarea;

	// 品牌
	private String ppcode;

	// 品牌  URL 20
	@Virtual
	private String ppcode_name;
	
	// 招商代表（业务负责人）
	private String bfid;
	
	// 招商代表（业务负责人）URL 24
	@Virtual
	private String bfid_name;

	// 经营品类
	private String mcid;

	// 经营品类  URL 32
	@Virtual
	private String mcid_name;
	
	// 其它描述
	private String memo;

	// 生效日期
	private Date cmeffdate;

	// 失效日期
	private Date cmlapdate;

	//合同期限
	private long signmons;
	
	// 签约日期
	private Date signdate;

	// 签约人
	private String signman;

	// 交付日期
	private Date deliverydate;

	// 开业日期
	private Date opendate;

	// 装修起始日期
	private Date zxqsrq;

	// 装修截止日期
	private Date zxjzrq;
	
	//撤场原因
	private String retreatreason;
	
	//撤场日期
	private Date retreatdate;

	//低消扣费日期
	private Date feeedate;
	
	//撤场单号
	private String retreatbillno;
	
	// 是否按扣率结算
	private String setflag;

	// 结账组 商户合同才需要有该字段
	private String setgroupcode;

	// 租金结算方式
	private String setmode;

	// 结账日
	private double settleday;

	// 付款方式
	private String syfs;

	// 租金(费用)结算方式
	private String cycsqtype;

	// 租赁周期(月)
	private double rentmons;

	// 开票标识
	private String drawsales;

	// 招商管理方式
	private String manatype;

	// 保底方式
	private String bdmode;

	// 保底群险方式
	private String bdqx;

	// 扣点（返点）
	private double contrate;
	
	// 商户类型(政策） 百货  超市 
	private String cetype;

	/**
	 * Held as a String code. Its allowed values are not fixed in this class.
	 */
	private String znjmode;

	/**
	 * A Date like the other date fields. The getter returns the stored object itself, so changing
	 * that object changes this bean.
	 */
	private Date sqkjkr;

	/**
	 * A primitive int, so an unset value reads as 0, not null. No range is enforced here.
	 */
	private int jkqx;

	// 滞纳金费率
	private double latefeerate;

	/**
	 * A double, so it can hold fractions. Like the other numeric fields it defaults to 0.0 and has
	 * no range check.
	 */
	private double graceperiod;
	
	//当费用含多种公摊时，滞纳金费率由公摊比例决定
	private String iscompound;
	
	// 实际终止日期
	private Date actualenddate;

	@Transient
	private List<ContManaframeBean> contmanaframe;

	@Transient
	private List<ContBdBean> contbd;

	@Transient
	private List<ContCycFeeBean> contcycfee;

	@Transient
	private List<ContChargeBean> contcharge;

	@Transient
	private List<ContDepositBean> contdeposit;
	
	@Transient
	private List<ContGoodsBean> contgoods;
	
	/**
	 * Holds ContGoodsKlBean rows, whose MASTER_SLAVE_KEY is contno, the field that links them back
	 * to this header.
	 */
	@Transient
	private List<ContGoodsKlBean> contgoodskl;
	
	/**
	 * Holds ContOverduefineBean rows. Each row has its own latefeerate beside the header's
	 * latefeerate field, and this class does not choose between them.
	 */
	@Transient
	private List<ContOverduefineBean> contoverduefine;
	@Transient
	private List<ContEnergyCostBean> contenergycost;
	
	/**
	 * Returns null until a list has been set.
	 */
	public List<ContManaframeBean> getContmanaframe() {
		return contmanaframe;
	}

	/**
	 * Stores the caller's list itself, not a copy. Later changes to that list show through
	 * getContmanaframe, and the same holds for every child list here.
	 */
	public void setContmanaframe(List<ContManaframeBean> contmanaframe) {
		this.contmanaframe = contmanaframe;
	}

	public List<ContBdBean> getContbd() {
		return contbd;
	}

	public void setContbd(List<ContBdBean> contbd) {
		this.contbd = contbd;
	}

	public List<ContCycFeeBean> getContcycfee() {
		return contcycfee;
	}

	public void setContcycfee(List<ContCycFeeBean> contcycfee) {
		this.contcycfee = contcycfee;
	}

	public List<ContChargeBean> getContcharge() {
		return contcharge;
	}

	public void setContcharge(List<ContChargeBean> contcharge) {
		this.contcharge = contcharge;
	}

	public List<ContDepositBean> getContdeposit() {
		return contdeposit;
	}

	public void setContdeposit(List<ContDepositBean> contdeposit) {
		this.contdeposit = contdeposit;
	}
	
	public List<ContGoodsBean> getContgoods() {
		return contgoods;
	}

	public void setContgoods(List<ContGoodsBean> contgoods) {
		this.contgoods = contgoods;
	}

	public List<ContGoodsKlBean> getContgoodskl() {
		return contgoodskl;
	}

	public void setContgoodskl(List<ContGoodsKlBean> contgoodskl) {
		this.contgoodskl = contgoodskl;
	}

	public List<ContOverduefineBean> getContoverduefine() {
		return contoverduefine;
	}

	public void setContoverduefine(List<ContOverduefineBean> contoverduefine) {
		this.contoverduefine = contoverduefine;
	}
	
	public List<ContEnergyCostBean> getContenergycost() {
		return contenergycost;
	}

	public void setContenergycost(List<ContEnergyCostBean> contenergycost) {
		this.contenergycost = contenergycost;
	}
	/**
	 * contno is the value each child row repeats. Setting a new one here does not change the
	 * contno already held by rows in the child lists.
	 */
	public String getContno() {
		return contno;
	}

	public void setContno(String contno) {
		this.contno = contno;
	}

	public String getConttype() {
		return conttype;
	}

	public void setConttype(String conttype) {
		this.conttype = conttype;
	}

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

	public String getSbid() {
		return sbid;
	}

	public void setSbid(String sbid) {
		this.sbid = sbid;
	}

	public String getSbdz() {
		return sbdz;
	}

	public void setSbdz(String sbdz) {
		this.sbdz = sbdz;
	}

	public String getWmid() {
		return wmid;
	}

	public void setWmid(String wmid) {
		this.wmid = wmid;
	}

	public String getCmtitle() {
		return cmtitle;
	}

	public void setCmtitle(String cmtitle) {
		this.cmtitle = cmtitle;
	}

	public String getPpcode() {
		return ppcode;
	}

	public void setPpcode(String ppcode) {
		this.ppcode = ppcode;
	}

	public String getMcid() {
		return mcid;
	}

	public void setMcid(String mcid) {
		this.mcid = mcid;
	}

	public Date getCmeffdate() {
		return cmeffdate;
	}

	public void setCmeffdate(Date cmeffdate) {
		this.cmeffdate = cmeffdate;
	}

	/**
	 * No check keeps cmeffdate before cmlapdate, and either may be null.
	 */
	public Date getCmlapdate() {
		return cmlapdate;
	}

	public void setCmlapdate(Date cmlapdate) {
		this.cmlapdate = cmlapdate;
	}

	public Date getSigndate() {
		return signdate;
	}

	public void setSigndate(Date signdate) {
		this.signdate = signdate;
	}

	public String getSignman() {
		return signman;
	}

	public void setSignman(String signman) {
		this.signman = signman;
	}

	public Date getDeliverydate() {
		return deliverydate;
	}

	public void setDeliverydate(Date deliverydate) {
		this.deliverydate = deliverydate;
	}

	public Date getOpendate() {
		return opendate;
	}

	public void setOpendate(Date opendate) {
		this.opendate = opendate;
	}
	
	public Date getZxqsrq() {
		return zxqsrq;
	}

	public void setZxqsrq(Date zxqsrq) {
		this.zxqsrq = zxqsrq;
	}

	/**
	 * As with the other date pairs, nothing orders zxqsrq before zxjzrq.
	 */
	public Date getZxjzrq() {
		return zxjzrq;
	}

	public void setZxjzrq(Date zxjzrq) {
		this.zxjzrq = zxjzrq;
	}

	public String getSetgroupcode() {
		return setgroupcode;
	}

	public void setSetgroupcode(String setgroupcode) {
		this.setgroupcode = setgroupcode;
	}

	public String getSetmode() {
		return setmode;
	}

	public void setSetmode(String setmode) {
		this.setmode = setmode;
	}

	public String getSetflag() {
		return setflag;
	}

	public void setSetflag(String setflag) {
		this.setflag = setflag;
	}

	public String getCycsqtype() {
		return cycsqtype;
	}

	public void setCycsqtype(String cycsqtype) {
		this.cycsqtype = cycsqtype;
	}

	/**
	 * A double, so fractional month counts are accepted. It defaults to 0.0 when never set.
	 */
	public double getRentmons() {
		return rentmons;
	}

	public void setRentmons(double rentmons) {
		this.rentmons = rentmons;
	}


	public String getCetype() {
		return cetype;
	}

	public void setCetype(String cetype) {
		this.cetype = cetype;
	}

	public int getJkqx() {
		return jkqx;
	}

	public void setJkqx(int jkqx) {
		this.jkqx = jkqx;
	}

	public String getMemo() {
		return memo;
	}

	public void setMemo(String memo) {
		this.memo = memo;
	}

	public String getSpid() {
		return spid;
	}

	public void setSpid(String spid) {
		this.spid = spid;
	}

	/**
	 * Stored as a double. No rounding or range check is applied here.
	 */
	public double getSettleday() {
		return settleday;
	}

	public void setSettleday(double settleday) {
		this.settleday = settleday;
	}

	public String getSyfs() {
		return syfs;
	}

	public void setSyfs(String syfs) {
		this.syfs = syfs;
	}

	public Date getSqkjkr() {
		return sqkjkr;
	}

	public void setSqkjkr(Date sqkjkr) {
		this.sqkjkr = sqkjkr;
	}

	public String getBdmode() {
		return bdmode;
	}

	public void setBdmode(String bdmode) {
		this.bdmode = bdmode;
	}

	public String getBdqx() {
		return bdqx;
	}

	public void setBdqx(String bdqx) {
		this.bdqx = bdqx;
	}

	public String getMcontno() {
		return mcontno;
	}

	public void setMcontno(String mcontno) {
		this.mcontno = mcontno;
	}

	public String getDrawsales() {
		return drawsales;
	}

	public void setDrawsales(String drawsales) {
		this.drawsales = drawsales;
	}

	public String getZnjmode() {
		return znjmode;
	}

	public void setZnjmode(String znjmode) {
		this.znjmode = znjmode;
	}

	/**
	 * Header-level rate. ContManaframeBean rows carry ten discount values and ContGoodsKlBean rows
	 * a kl value of their own, and nothing in these classes relates them to contrate.
	 */
	public double getContrate() {
		return contrate;
	}

	public void setContrate(double contrate) {
		this.contrate = contrate;
	}

	public String getContstyle() {
		return contstyle;
	}

	public void setContstyle(String contstyle) {
		this.contstyle = contstyle;
	}

	public double getGraceperiod() {
		return graceperiod;
	}

	public void setGraceperiod(double graceperiod) {
		this.graceperiod = graceperiod;
	}

	public String getManatype() {
		return manatype;
	}

	public void setManatype(String manatype) {
		this.manatype = manatype;
	}

	public String getContspid() {
		return contspid;
	}

	public void setContspid(String contspid) {
		this.contspid = contspid;
	}

	public String getContspidname() {
		return contspidname;
	}

	public void setContspidname(String contspidname) {
		this.contspidname = contspidname;
	}

	public double getSpbuildarea() {
		return spbuildarea;
	}

	public void setSpbuildarea(double spbuildarea) {
		this.spbuildarea = spbuildarea;
	}

	public double getSplettarea() {
		return splettarea;
	}

	public void setSplettarea(double splettarea) {
		this.splettarea = splettarea;
	}

	public String getBfid() {
		return bfid;
	}

	public void setBfid(String bfid) {
		this.bfid = bfid;
	}

	public String getBillmoduleid() {
		return billmoduleid;
	}

	public void setBillmoduleid(String billmoduleid) {
		this.billmoduleid = billmoduleid;
	}

	public String getMuid_name() {
		return muid_name;
	}

	public void setMuid_name(String muid_name) {
		this.muid_name = muid_name;
	}

	public String getSbid_name() {
		return sbid_name;
	}

	public void setSbid_name(String sbid_name) {
		this.sbid_name = sbid_name;
	}

	public String getPpcode_name() {
		return ppcode_name;
	}

	public void setPpcode_name(String ppcode_name) {
		this.ppcode_name = ppcode_name;
	}

	public String getMcid_name() {
		return mcid_name;
	}

	public void setMcid_name(String mcid_name) {
		this.mcid_name = mcid_name;
	}

	public String getSbcname() {
		return sbcname;
	}

	public void setSbcname(String sbcname) {
		this.sbcname = sbcname;
	}

	/**
	 * A String flag, not a boolean. Its accepted values are not defined in this class, and mcontno
	 * is kept separately with no link checked between them.
	 */
	public String getIsmain() {
		return ismain;
	}

	public void setIsmain(String ismain) {
		this.ismain = ismain;
	}

	public String getContdocno() {
		return contdocno;
	}

	public void setContdocno(String contdocno) {
		this.contdocno = contdocno;
	}

	public String getBfid_name() {
		return bfid_name;
	}

	public void setBfid_name(String bfid_name) {
		this.bfid_name = bfid_name;
	}

	/**
	 * A long, while rentmons is a double. Nothing here derives signmons from cmeffdate and
	 * cmlapdate, so the three can disagree.
	 */
	public long getSignmons() {
		return signmons;
	}

	public void setSignmons(long signmons) {
		this.signmons = signmons;
	}

	public String getRetreatreason() {
		return retreatreason;
	}

	public void setRetreatreason(String retreatreason) {
		this.retreatreason = retreatreason;
	}

	public Date getRetreatdate() {
		return retreatdate;
	}

	public void setRetreatdate(Date retreatdate) {
		this.retreatdate = retreatdate;
	}

	public Date getFeeedate() {
		return feeedate;
	}

	public void setFeeedate(Date feeedate) {
		this.feeedate = feeedate;
	}

	public String getRetreatbillno() {
		return retreatbillno;
	}

	public void setRetreatbillno(String retreatbillno) {
		this.retreatbillno = retreatbillno;
	}

	/**
	 * Header-level rate, separate from the per-charge latefeerate in each ContOverduefineBean row.
	 */
	public double getLatefeerate() {
		return latefeerate;
	}

	public void setLatefeerate(double latefeerate) {
		this.latefeerate = latefeerate;
	}

	public String getIscompound() {
		return iscompound;
	}

	public void setIscompound(String iscompound) {
		this.iscompound = iscompound;
	}

	public Date getActualenddate() {
		return actualenddate;
	}

	public void setActualenddate(Date actualenddate) {
		this.actualenddate = actualenddate;
	}

	/**
	 * ccdate, ccreason and ccbillno have the same types as retreatdate, retreatreason and
	 * retreatbillno but are separate fields. Setting one group leaves the other unchanged.
	 */
	private Date ccdate;

	public Date getCcdate() {
		return ccdate;
	}

	public void setCcdate(Date ccdate) {
		this.ccdate = ccdate;
	}

	private String ccreason;

	public String getCcreason() {
		return ccreason;
	}

	public void setCcreason(String ccreason) {
		this.ccreason = ccreason;
	}

	private String ccbillno;

	public String getCcbillno() {
		return ccbillno;
	}

	public void setCcbillno(String ccbillno) {
		this.ccbillno = ccbillno;
	}

	private Date fyedate;

	public Date getFyedate() {
		return fyedate;
	}

	public void setFyedate(Date fyedate) {
		this.fyedate = fyedate;
	}

	/**
	 * iscq and isdg are String flags, not booleans. Their values are not defined here.
	 */
	private String iscq;

	public String getIscq() {
		return iscq;
	}

	public void setIscq(String iscq) {
		this.iscq = iscq;
	}

	private String isdg;

	public String getIsdg() {
		return isdg;
	}

	public void setIsdg(String isdg) {
		this.isdg = isdg;
	}

	/**
	 * A primitive long, so it reads as 0 when never set.
	 */
	private long tmdd;

	public long getTmdd() {
		return tmdd;
	}

	public void setTmdd(long tmdd) {
		this.tmdd = tmdd;
	}

	/**
	 * Only the setter writes this field in this class, and it stays null until that is called.
	 */
	private Date lastmoddate;

	public Date getLastmoddate() {
		return lastmoddate;
	}

	public void setLastmoddate(Date lastmoddate) {
		this.lastmoddate = lastmoddate;
	}

	private String lastmodby_name;

	public String getLastmodby_name() {
		return lastmodby_name;
	}

	public void setLastmodby_name(String lastmodby_name) {
		this.lastmodby_name = lastmodby_name;
	}
}
