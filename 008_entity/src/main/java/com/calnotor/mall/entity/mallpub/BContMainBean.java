package com.calnotor.mall.entity.mallpub;

import com.calnotor.ocp.common.billservice.BillAbstractHeadBean;
import com.calnotor.omd.storage.Virtual;

import java.util.List;
import java.util.Map;

import org.springframework.data.annotation.Transient;
import org.springframework.data.mongodb.core.mapping.Document;

/**
 * Spring Data MongoDB maps this class to the bcontmain collection. Changing the name points reads
 * and writes at a different collection, one that holds none of the existing documents.
 */
@Document(collection = "bcontmain")
public class BContMainBean extends BillAbstractHeadBean{

	/**
	 * These constants name fields by their string names. Renaming a field does not update them.
	 * "billno" appears in UNIQUE_KEYS, MASTER_SLAVE_KEY and RETURN_FIELDS, so all three must
	 * change together. Being static, none of them is mapped as a document field.
	 */
	static final String ID_KEY = "ph_key";
	static final String[] UNIQUE_KEYS = new String[] { "billno" };
	/**
	 * This is null, so any code reading DEPENDENCY must handle null before iterating or looking up
	 * keys.
	 */
	static final Map<String, Object> DEPENDENCY = null;
	static final String MASTER_SLAVE_KEY = "billno";
	static final String[] RETURN_FIELDS = new String[] {"billno"};
	
	/**
	 * Changing this value makes instances serialized under the old value fail to deserialize with
	 * InvalidClassException.
	 */
	private static final long serialVersionUID = 1505381954315072376L;
	private String billtype;//单据类型
	private String auditor_name;//审核人名称
	//最后修改人
	private String lastmoder;//最后修改人
	private String lastmodby;//最后修改人
	private String lastmodby_name;//最后修改人名称
	private java.util.Date lastmoddate;//最后修改日期
	//基本属性
	private String contno;//合同编号
	/**
	 * The contract kind is a String, so compare it against "1" and "2", not the integers 1 and 2.
	 */
	private String conttype;//合同种类 1正式合同 2补充协议
	private String contstatus;//合同状态
	private String muid;//商管部
	@Virtual
	private String muid_name;//商管部名称
	private String sbid;//商户或供应商编码
	@Virtual
	private String sbid_name;//商户或供应商名称
	private String wmid;//联商代码
	private String cmtitle;//合同主题
	private String ppcode;//品牌
	@Virtual
	private String ppcode_name;//品牌名称
	private String mcid;//合同主体
	@Virtual
	private String mcid_name;//合同主体名称
	/**
	 * Nothing in this class checks that the effective date comes before the lapse date. The same
	 * holds for zxqsrq and zxjzrq, and for any other start and end date pair.
	 */
	private java.util.Date cmeffdate;//合同有效日期
	private java.util.Date cmlapdate;//合同失效日期
	private String paycode;//合同结算方式
	private java.util.Date signdate;//合同签署日期
	private String signman;//合同签署人
	private java.util.Date deliverydate;//租金起计日
	private java.util.Date tackbackdate;//提场日期
	private java.util.Date opendate;//开场日期
	private java.util.Date zxqsrq;//装修起始日
	private java.util.Date zxjzrq;//装修截止日
	private String ccreason;//注消原因
	private java.util.Date ccdate;//注销日期
	private String setgroupcode;//结算集团
	private String setmode;//租金结算方式
	private String setflag;//租金结算标志
	private String cycsqtype;//入场费按月收取
	/**
	 * Primitive numeric fields default to 0. A record whose value was never set therefore can't be
	 * told apart from one set to zero. The same holds for jkqx, znjl, expirydate, fjje, backmny,
	 * avgrent, avgrent_noempty, spexpirydate, settleday, contrate, graceperiod and uph_key.
	 */
	private double rentmons;//应占有20
	private String cetype;//结算方式
	private String taxtype;//租金计税方式
	/**
	 * This is a whole number of days in an int, so a fractional term can't be stored here, unlike
	 * settleday, which is a double.
	 */
	private int jkqx;//结算期限(天)
	private double znjl;//租金
	private String isdg;//允许代签
	private String iscq;//可次日起罚
	private String memo;//备注
	private String sbdz;//商户地址
	private String newsbcname;//联系人
	private String newsbdz;//联系人电话
	/**
	 * These are independent of cmeffdate and cmlapdate. Setting either pair never changes the
	 * other.
	 */
	private java.util.Date oldcmeffdate;
	private java.util.Date oldcmlapdate;
	private String sbcname;//联系人
	private String spid;//营销类型
	private java.util.Date effdate;//租务生效日期
	private String needffcheck;//是否差异化
	/**
	 * Despite "date" in the name, this is a double holding a number, not a java.util.Date. The
	 * same applies to spexpirydate.
	 */
	private double expirydate;//保质期
	private String shbj;//商品结算标志
	private String muclass;//班组
	private double fjje;//装修期押金
	private java.util.Date fjjndate;//装修期结束日
	private String newsbid;//新供应商/商户
	@Virtual
	private String newsbid_name;//新供应商/商户名称
	private String isbackmny;//原供应商是否退还押金
	private double backmny;//退还押金金额
	private String changememo;//签署变更原因
	/**
	 * These are plain doubles with a percent meaning per their comments. Nothing in this class
	 * bounds them to 0–100 or relates avgrent to avgrent_noempty.
	 */
	private double avgrent;//商户营业额占比%
	private double avgrent_noempty;//出租部分营业额占比%
	private double spexpirydate;//商品保质期
	private String isnew;//是否新的
	private double settleday;//结算天数
	private String syfs;//使用方式
	private String gbid;//所属结算中心
	/**
	 * The fields from here to dph have no description of their own, and their accessors only read
	 * or write the field with no checks or conversions.
	 */
	private String ownerid;
	private java.util.Date sqkjkr;
	private String bank;
	private String skr;
	private String bankaccount;
	private String department;
	private String bdmode;
	private String bdqx;
	private String brandcounter;
	private java.util.Date fyedate;
	private String billsource;
	private String conttaxno;
	private String mcontno;
	private String sort;
	private String bigsort;
	private String dph;
	private String drawsales;//是否提成
	private String znjmode;//滞纳金处罚方式
	private String contsubject;//企业标志
	private String settleposition;//结算品牌
	private double contrate;//合同租金率
	private String contstyle;//合同类型
	private double graceperiod;//赠免促的期限
	private String isfl;//是否调整费率
	private String manatype;//管理类别
	private String contsgbh;//对应招商合同号
	/**
	 * uph_key is its own long field, apart from the "ph_key" named by ID_KEY. When unset it reads
	 * as 0.
	 */
	private long uph_key;
	
	@Transient
	private List<BContBdBean> bcontbd;//组成班别
	@Transient
	private List<BContManaframeBean> bcontmanaframe;//卖场管理服务费
	@Transient
	private List<BContCycFeeBean> bcontcycfee;//周期费用
	@Transient
	private List<BContChargeBean> bcontcharge;
	@Transient
	private List<BContDepositBean> bcontdeposit;//保证金
	@Transient
	private List<BContGoodsBean> bcontgoods;//商品
	@Transient
	private List<BContGoodsKlBean> bcontgoodskl;//商品识别码
	@Transient
	private List<BContOverduefineBean> bcontoverduefine;//逾期罚款
	@Transient
	private List<BContEnergyCostBean> bcontenergycost;//能源费

	/**
	 * Keep a public no-argument constructor when adding others. Reflective mappers such as Spring
	 * Data instantiate the bean through it and then fill the fields.
	 */
	public BContMainBean() {
	}

	public long getUph_key() {
		return uph_key;
	}

	public void setUph_key(long uph_key) {
		this.uph_key = uph_key;
	}

	/**
	 * Returns the stored list itself, not a copy, so adding to or removing from the result changes
	 * this bean. Returns null if the list was never set. The other child-list getters behave the
	 * same way.
	 */
	public List<BContBdBean>  getBcontbd(){
		return this.bcontbd;
	}

	/**
	 * Stores the caller's list by reference, so later changes the caller makes to that list show
	 * through this bean. Passing null clears it. The other child-list setters behave the same way.
	 */
	public void setBcontbd(List<BContBdBean> bcontbd){
		this.bcontbd = bcontbd;
	}
	public List<BContManaframeBean>  getBcontmanaframe(){
		return this.bcontmanaframe;
	}

	public void setBcontmanaframe(List<BContManaframeBean> bcontmanaframe){
		this.bcontmanaframe = bcontmanaframe;
	}
	public List<BContCycFeeBean>  getBcontcycfee(){
		return this.bcontcycfee;
	}

	public void setBcontcycfee(List<BContCycFeeBean> bcontcycfee){
		this.bcontcycfee = bcontcycfee;
	}
	public List<BContChargeBean>  getBcontcharge(){
		return this.bcontcharge;
	}

	public void setBcontcharge(List<BContChargeBean> bcontcharge){
		this.bcontcharge = bcontcharge;
	}
	public List<BContDepositBean>  getBcontdeposit(){
		return this.bcontdeposit;
	}

	public void setBcontdeposit(List<BContDepositBean> bcontdeposit){
		this.bcontdeposit = bcontdeposit;
	}
	public List<BContGoodsBean>  getBcontgoods(){
		return this.bcontgoods;
	}

	public void setBcontgoods(List<BContGoodsBean> bcontgoods){
		this.bcontgoods = bcontgoods;
	}
	public List<BContGoodsKlBean>  getBcontgoodskl(){
		return this.bcontgoodskl;
	}

	public void setBcontgoodskl(List<BContGoodsKlBean> bcontgoodskl){
		this.bcontgoodskl = bcontgoodskl;
	}
	public List<BContOverduefineBean>  getBcontoverduefine(){
		return this.bcontoverduefine;
	}

	public void setBcontoverduefine(List<BContOverduefineBean> bcontoverduefine){
		this.bcontoverduefine = bcontoverduefine;
	}
	public List<BContEnergyCostBean>  getBcontenergycost(){
		return this.bcontenergycost;
	}

	public void setBcontenergycost(List<BContEnergyCostBean> bcontenergycost){
		this.bcontenergycost = bcontenergycost;
	}

	public String getBilltype() {
		return billtype;
	}

	public void setBilltype(String billtype) {
		this.billtype = billtype;
	}
	/**
	 * @return 最后修改日期
	 */
	public java.util.Date getLastmoddate() {
		// java.util.Date is mutable, and every Date getter here returns the stored instance.
		// Changing a returned date alters this bean's value too, so copy it first if it must
		// change on its own.
		return lastmoddate;
	}

	/**
	 * @param lastmoddate 最后修改日期
	 */
	public void setLastmoddate(java.util.Date lastmoddate) {
		// The Date setters keep the caller's instance. Mutating that Date after the call changes
		// the value held here.
		this.lastmoddate = lastmoddate;
	}
	/**
	 * @return 合同编号
	 */
	public String getContno() {
		return contno;
	}

	/**
	 * @param contno 合同编号
	 */
	public void setContno(String contno) {
		this.contno = contno;
	}
	/**
	 * @return 合同种类 1正式合同 2补充协议
	 */
	public String getConttype() {
		return conttype;
	}

	/**
	 * @param conttype 合同种类 1正式合同 2补充协议
	 */
	public void setConttype(String conttype) {
		this.conttype = conttype;
	}
	/**
	 * @return 合同状态
	 */
	public String getContstatus() {
		return contstatus;
	}

	/**
	 * @param contstatus 合同状态
	 */
	public void setContstatus(String contstatus) {
		this.contstatus = contstatus;
	}
	/**
	 * @return 商管部
	 */
	public String getMuid() {
		return muid;
	}

	/**
	 * @param muid 商管部
	 */
	public void setMuid(String muid) {
		this.muid = muid;
	}
	/**
	 * @return 商户或供应商编码
	 */
	public String getSbid() {
		return sbid;
	}

	/**
	 * @param sbid 商户或供应商编码
	 */
	public void setSbid(String sbid) {
		this.sbid = sbid;
	}
	/**
	 * @return 联商代码
	 */
	public String getWmid() {
		return wmid;
	}

	/**
	 * @param wmid 联商代码
	 */
	public void setWmid(String wmid) {
		this.wmid = wmid;
	}
	/**
	 * @return 合同主题
	 */
	public String getCmtitle() {
		return cmtitle;
	}

	/**
	 * @param cmtitle 合同主题
	 */
	public void setCmtitle(String cmtitle) {
		this.cmtitle = cmtitle;
	}
	/**
	 * @return 品牌
	 */
	public String getPpcode() {
		return ppcode;
	}

	/**
	 * @param ppcode 品牌
	 */
	public void setPpcode(String ppcode) {
		this.ppcode = ppcode;
	}
	/**
	 * @return 合同主体
	 */
	public String getMcid() {
		return mcid;
	}

	/**
	 * @param mcid 合同主体
	 */
	public void setMcid(String mcid) {
		this.mcid = mcid;
	}
	/**
	 * @return 合同有效日期
	 */
	public java.util.Date getCmeffdate() {
		return cmeffdate;
	}

	/**
	 * @param cmeffdate 合同有效日期
	 */
	public void setCmeffdate(java.util.Date cmeffdate) {
		this.cmeffdate = cmeffdate;
	}
	/**
	 * @return 合同失效日期
	 */
	public java.util.Date getCmlapdate() {
		return cmlapdate;
	}

	/**
	 * @param cmlapdate 合同失效日期
	 */
	public void setCmlapdate(java.util.Date cmlapdate) {
		this.cmlapdate = cmlapdate;
	}
	/**
	 * @return 合同结算方式
	 */
	public String getPaycode() {
		return paycode;
	}

	/**
	 * @param paycode 合同结算方式
	 */
	public void setPaycode(String paycode) {
		this.paycode = paycode;
	}
	/**
	 * @return 合同签署日期
	 */
	public java.util.Date getSigndate() {
		return signdate;
	}

	/**
	 * @param signdate 合同签署日期
	 */
	public void setSigndate(java.util.Date signdate) {
		this.signdate = signdate;
	}
	/**
	 * @return 合同签署人
	 */
	public String getSignman() {
		return signman;
	}

	/**
	 * @param signman 合同签署人
	 */
	public void setSignman(String signman) {
		this.signman = signman;
	}
	/**
	 * @return 租金起计日
	 */
	public java.util.Date getDeliverydate() {
		return deliverydate;
	}

	/**
	 * @param deliverydate 租金起计日
	 */
	public void setDeliverydate(java.util.Date deliverydate) {
		this.deliverydate = deliverydate;
	}
	/**
	 * @return 提场日期
	 */
	public java.util.Date getTackbackdate() {
		return tackbackdate;
	}

	/**
	 * @param tackbackdate 提场日期
	 */
	public void setTackbackdate(java.util.Date tackbackdate) {
		this.tackbackdate = tackbackdate;
	}
	/**
	 * @return 开场日期
	 */
	public java.util.Date getOpendate() {
		return opendate;
	}

	/**
	 * @param opendate 开场日期
	 */
	public void setOpendate(java.util.Date opendate) {
		this.opendate = opendate;
	}
	/**
	 * @return 装修起始日
	 */
	public java.util.Date getZxqsrq() {
		return zxqsrq;
	}

	/**
	 * @param zxqsrq 装修起始日
	 */
	public void setZxqsrq(java.util.Date zxqsrq) {
		this.zxqsrq = zxqsrq;
	}
	/**
	 * @return 装修截止日
	 */
	public java.util.Date getZxjzrq() {
		return zxjzrq;
	}

	/**
	 * @param zxjzrq 装修截止日
	 */
	public void setZxjzrq(java.util.Date zxjzrq) {
		this.zxjzrq = zxjzrq;
	}
	/**
	 * @return 注消原因
	 */
	public String getCcreason() {
		return ccreason;
	}

	/**
	 * @param ccreason 注消原因
	 */
	public void setCcreason(String ccreason) {
		this.ccreason = ccreason;
	}
	/**
	 * @return 注销日期
	 */
	public java.util.Date getCcdate() {
		return ccdate;
	}

	/**
	 * @param ccdate 注销日期
	 */
	public void setCcdate(java.util.Date ccdate) {
		this.ccdate = ccdate;
	}
	/**
	 * @return 结算集团
	 */
	public String getSetgroupcode() {
		return setgroupcode;
	}

	/**
	 * @param setgroupcode 结算集团
	 */
	public void setSetgroupcode(String setgroupcode) {
		this.setgroupcode = setgroupcode;
	}
	/**
	 * @return 租金结算方式
	 */
	public String getSetmode() {
		return setmode;
	}

	/**
	 * @param setmode 租金结算方式
	 */
	public void setSetmode(String setmode) {
		this.setmode = setmode;
	}
	/**
	 * @return 租金结算标志
	 */
	public String getSetflag() {
		return setflag;
	}

	/**
	 * @param setflag 租金结算标志
	 */
	public void setSetflag(String setflag) {
		this.setflag = setflag;
	}
	/**
	 * @return 入场费按月收取
	 */
	public String getCycsqtype() {
		return cycsqtype;
	}

	/**
	 * @param cycsqtype 入场费按月收取
	 */
	public void setCycsqtype(String cycsqtype) {
		this.cycsqtype = cycsqtype;
	}
	/**
	 * @return 应占有20
	 */
	public double getRentmons() {
		return rentmons;
	}

	/**
	 * @param rentmons 应占有20
	 */
	public void setRentmons(double rentmons) {
		this.rentmons = rentmons;
	}
	/**
	 * @return 结算方式
	 */
	public String getCetype() {
		return cetype;
	}

	/**
	 * @param cetype 结算方式
	 */
	public void setCetype(String cetype) {
		this.cetype = cetype;
	}
	/**
	 * @return 租金计税方式
	 */
	public String getTaxtype() {
		return taxtype;
	}

	/**
	 * @param taxtype 租金计税方式
	 */
	public void setTaxtype(String taxtype) {
		this.taxtype = taxtype;
	}
	/**
	 * @return 结算期限(天)
	 */
	public int getJkqx() {
		return jkqx;
	}

	/**
	 * @param jkqx 结算期限(天)
	 */
	public void setJkqx(int jkqx) {
		this.jkqx = jkqx;
	}
	/**
	 * @return 租金
	 */
	public double getZnjl() {
		return znjl;
	}

	/**
	 * @param znjl 租金
	 */
	public void setZnjl(double znjl) {
		this.znjl = znjl;
	}
	/**
	 * @return 允许代签
	 */
	public String getIsdg() {
		return isdg;
	}

	/**
	 * @param isdg 允许代签
	 */
	public void setIsdg(String isdg) {
		this.isdg = isdg;
	}
	/**
	 * @return 可次日起罚
	 */
	public String getIscq() {
		return iscq;
	}

	/**
	 * @param iscq 可次日起罚
	 */
	public void setIscq(String iscq) {
		this.iscq = iscq;
	}
	/**
	 * @return 备注
	 */
	public String getMemo() {
		return memo;
	}

	/**
	 * @param memo 备注
	 */
	public void setMemo(String memo) {
		this.memo = memo;
	}
	/**
	 * @return 商户地址
	 */
	public String getSbdz() {
		return sbdz;
	}

	/**
	 * @param sbdz 商户地址
	 */
	public void setSbdz(String sbdz) {
		this.sbdz = sbdz;
	}
	/**
	 * @return 联系人
	 */
	public String getNewsbcname() {
		return newsbcname;
	}

	/**
	 * @param newsbcname 联系人
	 */
	public void setNewsbcname(String newsbcname) {
		this.newsbcname = newsbcname;
	}
	/**
	 * @return 联系人电话
	 */
	public String getNewsbdz() {
		return newsbdz;
	}

	/**
	 * @param newsbdz 联系人电话
	 */
	public void setNewsbdz(String newsbdz) {
		this.newsbdz = newsbdz;
	}

	public java.util.Date getOldcmeffdate() {
		return oldcmeffdate;
	}

	public void setOldcmeffdate(java.util.Date oldcmeffdate) {
		this.oldcmeffdate = oldcmeffdate;
	}

	public java.util.Date getOldcmlapdate() {
		return oldcmlapdate;
	}

	public void setOldcmlapdate(java.util.Date oldcmlapdate) {
		this.oldcmlapdate = oldcmlapdate;
	}
	/**
	 * @return 联系人
	 */
	public String getSbcname() {
		return sbcname;
	}

	/**
	 * @param sbcname 联系人
	 */
	public void setSbcname(String sbcname) {
		this.sbcname = sbcname;
	}
	/**
	 * @return 营销类型
	 */
	public String getSpid() {
		return spid;
	}

	/**
	 * @param spid 营销类型
	 */
	public void setSpid(String spid) {
		this.spid = spid;
	}
	/**
	 * @return 租务生效日期
	 */
	public java.util.Date getEffdate() {
		return effdate;
	}

	/**
	 * @param effdate 租务生效日期
	 */
	public void setEffdate(java.util.Date effdate) {
		this.effdate = effdate;
	}
	/**
	 * @return 是否差异化
	 */
	public String getNeedffcheck() {
		return needffcheck;
	}

	/**
	 * @param needffcheck 是否差异化
	 */
	public void setNeedffcheck(String needffcheck) {
		this.needffcheck = needffcheck;
	}
	/**
	 * @return 保质期
	 */
	public double getExpirydate() {
		return expirydate;
	}

	/**
	 * @param expirydate 保质期
	 */
	public void setExpirydate(double expirydate) {
		this.expirydate = expirydate;
	}
	/**
	 * @return 商品结算标志
	 */
	public String getShbj() {
		return shbj;
	}

	/**
	 * @param shbj 商品结算标志
	 */
	public void setShbj(String shbj) {
		this.shbj = shbj;
	}
	/**
	 * @return 班组
	 */
	public String getMuclass() {
		return muclass;
	}

	/**
	 * @param muclass 班组
	 */
	public void setMuclass(String muclass) {
		this.muclass = muclass;
	}
	/**
	 * @return 装修期押金
	 */
	public double getFjje() {
		return fjje;
	}

	/**
	 * @param fjje 装修期押金
	 */
	public void setFjje(double fjje) {
		this.fjje = fjje;
	}
	/**
	 * @return 装修期结束日
	 */
	public java.util.Date getFjjndate() {
		return fjjndate;
	}

	/**
	 * @param fjjndate 装修期结束日
	 */
	public void setFjjndate(java.util.Date fjjndate) {
		this.fjjndate = fjjndate;
	}
	/**
	 * @return 新供应商/商户
	 */
	public String getNewsbid() {
		return newsbid;
	}

	/**
	 * @param newsbid 新供应商/商户
	 */
	public void setNewsbid(String newsbid) {
		this.newsbid = newsbid;
	}
	/**
	 * @return 原供应商是否退还押金
	 */
	public String getIsbackmny() {
		return isbackmny;
	}

	/**
	 * @param isbackmny 原供应商是否退还押金
	 */
	public void setIsbackmny(String isbackmny) {
		this.isbackmny = isbackmny;
	}
	/**
	 * @return 退还押金金额
	 */
	public double getBackmny() {
		return backmny;
	}

	/**
	 * @param backmny 退还押金金额
	 */
	public void setBackmny(double backmny) {
		this.backmny = backmny;
	}
	/**
	 * @return 签署变更原因
	 */
	public String getChangememo() {
		return changememo;
	}

	/**
	 * @param changememo 签署变更原因
	 */
	public void setChangememo(String changememo) {
		this.changememo = changememo;
	}
	/**
	 * @return 商户营业额占比%
	 */
	public double getAvgrent() {
		return avgrent;
	}

	/**
	 * @param avgrent 商户营业额占比%
	 */
	public void setAvgrent(double avgrent) {
		this.avgrent = avgrent;
	}
	/**
	 * @return 出租部分营业额占比%
	 */
	public double getAvgrent_noempty() {
		return avgrent_noempty;
	}

	/**
	 * @param avgrent_noempty 出租部分营业额占比%
	 */
	public void setAvgrent_noempty(double avgrent_noempty) {
		this.avgrent_noempty = avgrent_noempty;
	}
	/**
	 * @return 商品保质期
	 */
	public double getSpexpirydate() {
		return spexpirydate;
	}

	/**
	 * @param spexpirydate 商品保质期
	 */
	public void setSpexpirydate(double spexpirydate) {
		this.spexpirydate = spexpirydate;
	}
	/**
	 * @return 是否新的
	 */
	public String getIsnew() {
		return isnew;
	}

	/**
	 * @param isnew 是否新的
	 */
	public void setIsnew(String isnew) {
		this.isnew = isnew;
	}
	/**
	 * @return 结算天数
	 */
	public double getSettleday() {
		return settleday;
	}

	/**
	 * @param settleday 结算天数
	 */
	public void setSettleday(double settleday) {
		this.settleday = settleday;
	}
	/**
	 * @return 使用方式
	 */
	public String getSyfs() {
		return syfs;
	}

	/**
	 * @param syfs 使用方式
	 */
	public void setSyfs(String syfs) {
		this.syfs = syfs;
	}
	/**
	 * @return 所属结算中心
	 */
	public String getGbid() {
		return gbid;
	}

	/**
	 * @param gbid 所属结算中心
	 */
	public void setGbid(String gbid) {
		this.gbid = gbid;
	}

	public String getOwnerid() {
		return ownerid;
	}

	public void setOwnerid(String ownerid) {
		this.ownerid = ownerid;
	}

	public java.util.Date getSqkjkr() {
		return sqkjkr;
	}

	public void setSqkjkr(java.util.Date sqkjkr) {
		this.sqkjkr = sqkjkr;
	}

	public String getBank() {
		return bank;
	}

	public void setBank(String bank) {
		this.bank = bank;
	}

	public String getSkr() {
		return skr;
	}

	public void setSkr(String skr) {
		this.skr = skr;
	}

	public String getBankaccount() {
		return bankaccount;
	}

	public void setBankaccount(String bankaccount) {
		this.bankaccount = bankaccount;
	}

	public String getDepartment() {
		return department;
	}

	public void setDepartment(String department) {
		this.department = department;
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

	public String getBrandcounter() {
		return brandcounter;
	}

	public void setBrandcounter(String brandcounter) {
		this.brandcounter = brandcounter;
	}

	public java.util.Date getFyedate() {
		return fyedate;
	}

	public void setFyedate(java.util.Date fyedate) {
		this.fyedate = fyedate;
	}

	public String getBillsource() {
		return billsource;
	}

	public void setBillsource(String billsource) {
		this.billsource = billsource;
	}

	public String getConttaxno() {
		return conttaxno;
	}

	public void setConttaxno(String conttaxno) {
		this.conttaxno = conttaxno;
	}

	public String getMcontno() {
		return mcontno;
	}

	public void setMcontno(String mcontno) {
		this.mcontno = mcontno;
	}

	public String getSort() {
		return sort;
	}

	public void setSort(String sort) {
		this.sort = sort;
	}

	public String getBigsort() {
		return bigsort;
	}

	public void setBigsort(String bigsort) {
		this.bigsort = bigsort;
	}

	public String getDph() {
		return dph;
	}

	public void setDph(String dph) {
		this.dph = dph;
	}
	/**
	 * @return 是否提成
	 */
	public String getDrawsales() {
		return drawsales;
	}

	/**
	 * @param drawsales 是否提成
	 */
	public void setDrawsales(String drawsales) {
		this.drawsales = drawsales;
	}
	/**
	 * @return 滞纳金处罚方式
	 */
	public String getZnjmode() {
		return znjmode;
	}

	/**
	 * @param znjmode 滞纳金处罚方式
	 */
	public void setZnjmode(String znjmode) {
		this.znjmode = znjmode;
	}
	/**
	 * @return 企业标志
	 */
	public String getContsubject() {
		return contsubject;
	}

	/**
	 * @param contsubject 企业标志
	 */
	public void setContsubject(String contsubject) {
		this.contsubject = contsubject;
	}
	/**
	 * @return 结算品牌
	 */
	public String getSettleposition() {
		return settleposition;
	}

	/**
	 * @param settleposition 结算品牌
	 */
	public void setSettleposition(String settleposition) {
		this.settleposition = settleposition;
	}
	/**
	 * @return 合同租金率
	 */
	public double getContrate() {
		return contrate;
	}

	/**
	 * @param contrate 合同租金率
	 */
	public void setContrate(double contrate) {
		this.contrate = contrate;
	}
	/**
	 * @return 合同类型
	 */
	public String getContstyle() {
		return contstyle;
	}

	/**
	 * @param contstyle 合同类型
	 */
	public void setContstyle(String contstyle) {
		this.contstyle = contstyle;
	}
	/**
	 * @return 赠免促的期限
	 */
	public double getGraceperiod() {
		return graceperiod;
	}

	/**
	 * @param graceperiod 赠免促的期限
	 */
	public void setGraceperiod(double graceperiod) {
		this.graceperiod = graceperiod;
	}
	/**
	 * @return 是否调整费率
	 */
	public String getIsfl() {
		return isfl;
	}

	/**
	 * @param isfl 是否调整费率
	 */
	public void setIsfl(String isfl) {
		this.isfl = isfl;
	}
	/**
	 * @return 管理类别
	 */
	public String getManatype() {
		return manatype;
	}

	/**
	 * @param manatype 管理类别
	 */
	public void setManatype(String manatype) {
		this.manatype = manatype;
	}
	/**
	 * @return 审核人名称
	 */
	public String getAuditor_name() {
		return auditor_name;
	}

	/**
	 * @param auditor_name 审核人名称
	 */
	public void setAuditor_name(String auditor_name) {
		this.auditor_name = auditor_name;
	}
	/**
	 * @return 最后修改人
	 */
	public String getLastmoder() {
		return lastmoder;
	}

	/**
	 * @param lastmoder 最后修改人
	 */
	public void setLastmoder(String lastmoder) {
		this.lastmoder = lastmoder;
	}
	/**
	 * @return 最后修改人
	 */
	public String getLastmodby() {
		return lastmodby;
	}

	/**
	 * @param lastmodby 最后修改人
	 */
	public void setLastmodby(String lastmodby) {
		this.lastmodby = lastmodby;
	}
	/**
	 * @return 最后修改人名称
	 */
	public String getLastmodby_name() {
		return lastmodby_name;
	}

	/**
	 * @param lastmodby_name 最后修改人名称
	 */
	public void setLastmodby_name(String lastmodby_name) {
		this.lastmodby_name = lastmodby_name;
	}
	/**
	 * @return 商管部名称
	 */
	public String getMuid_name() {
		return muid_name;
	}

	/**
	 * @param muid_name 商管部名称
	 */
	public void setMuid_name(String muid_name) {
		this.muid_name = muid_name;
	}
	/**
	 * @return 商户或供应商名称
	 */
	public String getSbid_name() {
		return sbid_name;
	}

	/**
	 * @param sbid_name 商户或供应商名称
	 */
	public void setSbid_name(String sbid_name) {
		this.sbid_name = sbid_name;
	}
	/**
	 * @return 品牌名称
	 */
	public String getPpcode_name() {
		return ppcode_name;
	}

	/**
	 * @param ppcode_name 品牌名称
	 */
	public void setPpcode_name(String ppcode_name) {
		this.ppcode_name = ppcode_name;
	}
	/**
	 * @return 合同主体名称
	 */
	public String getMcid_name() {
		return mcid_name;
	}

	/**
	 * @param mcid_name 合同主体名称
	 */
	public void setMcid_name(String mcid_name) {
		this.mcid_name = mcid_name;
	}
	/**
	 * @return 新供应商/商户名称
	 */
	public String getNewsbid_name() {
		return newsbid_name;
	}

	/**
	 * @param newsbid_name 新供应商/商户名称
	 */
	public void setNewsbid_name(String newsbid_name) {
		this.newsbid_name = newsbid_name;
	}
	/**
	 * Like the other String accessors, this performs no trimming or validation. Empty and null
	 * strings are stored as given.
	 */
	public String getContsgbh() {
		return contsgbh;
	}

	public void setContsgbh(String contsgbh) {
		this.contsgbh = contsgbh;
	}
}
