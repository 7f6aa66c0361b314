/*
 * Maps one charge-list row to the MongoDB collection supchargelist_cancel, with one private field
 * per stored value and a plain getter and setter for each. No method does anything beyond reading
 * or writing its own field, so calls can come in any order and no field is derived from another
 * inside the class. The balance fields hold exactly what callers set. Amounts, rates and the two
 * sequence fields are primitive doubles that read 0.0 until set, while strings and dates read
 * null.
 */
package com.calnotor.mall.entity.mallset;

import com.calnotor.ocp.common.entity.AbstractEntityBean;

import java.util.Date;

import org.springframework.data.mongodb.core.mapping.Document;

/**
 * Spring Data stores instances in the named collection rather than one derived from the class
 * name, and by its default naming each field name becomes the document key, including the
 * underscore in ph_timestamp.
 */
@Document(collection = "supchargelist_cancel")
public class SupChargeListCancelBean extends AbstractEntityBean {
	
    /**
     * Fixed version id for Java serialization; changing it makes streams written with the old
     * value fail to deserialize.
     */
    private static final long serialVersionUID = 1L;

    //查询条件:sclseq,jsbillno唯一
    static final String[] UNIQUE_KEYS = new String[] {
            "sclseq,jsbillno",
            };
	

	/**
	 * A sequence number held as a double, so whole values stay exact only up to 2^53. It forms the
	 * unique pair together with jsbillno: UNIQUE_KEYS names both in one comma-joined entry rather
	 * than in two separate entries.
	 */
	private double sclseq ;//扣率流水号
	/**
	 * The getter returns the very Date object the bean holds, so mutating it through the getter
	 * changes this record; the same holds for every Date field in this class.
	 */
	private Date ph_timestamp ;//cancel表更新时间
	private String muid ;//软件供应商编码
	private String sbid ;//分店编号
	private String contno ;//合同号
	private String spid ;//供应商编码
	private String contspid ;//合同方编码
	private String cccode ;//费用编码
	/**
	 * Neither setter compares this date with feeedate, so a start later than the end is stored as
	 * given.
	 */
	private Date feesdate ;//费用开始日期
	private Date feeedate ;//费用截至日期
	private Date jzdate ;//结账日期
	/**
	 * Amounts are binary doubles, so sums such as 0.1 + 0.2 yield 0.30000000000000004; round, or
	 * compare with a tolerance, before testing a balance against zero.
	 */
	private double ysamount ;//应收款
	private double preadjamount ;//全场调扣款调扣金额
	private double adjamount ;//按商品调扣款调扣金额
	private double recamount ;//正向收款金额
	private double recdkamount ;//正向收款调扣款调扣金额
	/**
	 * Nothing in the class computes this value: setYsbalance stores whatever is passed, and the
	 * setters of the five amounts in the formula leave it untouched, so a caller that changes one
	 * of them must reset it. Example: 1000 - 50 + 20 - 600 - 100 gives 270.
	 */
	private double ysbalance ;//应收款余额 ＝  YSAMOUNT-PREADJAMOUNT + ADJAMOUNT -RECAMOUNT -RECDKAMOUNT
	private double ytamount ;//应退款
	private double rtnamount ;//反向收款金额
	private double rtndkamount ;//反向收款调扣款调扣金额
	private double confiscateamt ;//没收保证金额
	/**
	 * Also stored, never computed here. Example: ytamount 500, rtnamount 200, rtndkamount 50 and
	 * confiscateamt 30 give 500 - 200 - 50 + 30 = 280, which a caller must set itself after
	 * changing any of those four.
	 */
	private double ytbalance ;//应退款余额 = YTAMOUNT-RTNAMOUNT-RTNDKAMOUNT+CONFISCATEAMT
	private double payamount ;//应付款
	private double paidamount ;//付款金额
	private double paydkamount ;//付款调扣款调扣金额
	/**
	 * No other field or method relates this balance to payamount, paidamount or paydkamount; it is
	 * stored exactly as set.
	 */
	private double paybalance ;
	private String billid ;//业务源单据(代结算|代付款)标识
	private String billno ;//业务源单据(代结算|代付款)单号
	private String billkey ;//业务源单据(代结算|代付款)系统分配key
	private String jsbillid ;//结算单标识
	private String jsbillno ;//结算单号
	private String jsflag ;//是否已结算
	/**
	 * Held as a free String, so the setter accepts values other than N and Y, including null.
	 */
	private String feestatus ;//确定状态:N=未确定 Y=已确定
	private Date fsdate ;//费用发生日期
	private String memo ;//备注
	private String pzflag ;//凭证标识
	private double ckamount ;//扣款
	/**
	 * A plain String, so the setter does not check the yymm shape or the length.
	 */
	private String accmon ;//会计月度 yymm
	private double fcbl ;//分成比例
	private Date zdr ;
	private Date jkr ;
	private double yzpay ;//需要做验资应付金额
	/**
	 * Like feestatus, this is an unchecked String: the setter does not enforce N or Y.
	 */
	private String yzpaystatus ;//验资应付状态(N=未验资|Y=已验资)
	private String iskp ;//是否成功上传物流开票
	private String kpbillno ;//开票结算清单号
	/**
	 * A second sequence value kept as a double, with the same 2^53 limit on exact whole numbers as
	 * sclseq.
	 */
	private double pzseqno ;
	private double needpayyz ;
	private String manatype ;
	private String settype ;//支付方式
	private String zkbz ;//是否直扣 Y直扣
	private Date recdate ;//核销日期
	private String recbillno ;//核销单号
	/**
	 * The setter takes any double with no range check; neither this field nor tax is used in any
	 * calculation in the class.
	 */
	private double rate ;//联营扣率
	private double tax ;//税率
	private String ismz ;//是否需要生成明细帐
	private double setamount ;//入帐金额
	
	/**
	 * The accessors below only loosely follow the order of the field declarations. The receivable,
	 * refund and balance accessors are interleaved after getYsamount, so look them up by name.
	 */
	public double getSclseq() {
		return sclseq;
	}
	public void setSclseq(double sclseq) {
		this.sclseq = sclseq;
	}
	/**
	 * Under JavaBeans naming this getter and setter pair exposes the property as ph_timestamp,
	 * which matches the field name.
	 */
	public Date getPh_timestamp() {
		return ph_timestamp;
	}
	public void setPh_timestamp(Date ph_timestamp) {
		this.ph_timestamp = ph_timestamp;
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
	public String getContno() {
		return contno;
	}
	public void setContno(String contno) {
		this.contno = contno;
	}
	public String getSpid() {
		return spid;
	}
	public void setSpid(String spid) {
		this.spid = spid;
	}
	public String getContspid() {
		return contspid;
	}
	public void setContspid(String contspid) {
		this.contspid = contspid;
	}
	public String getCccode() {
		return cccode;
	}
	public void setCccode(String cccode) {
		this.cccode = cccode;
	}
	public Date getFeesdate() {
		return feesdate;
	}
	public void setFeesdate(Date feesdate) {
		this.feesdate = feesdate;
	}
	public Date getFeeedate() {
		return feeedate;
	}
	public void setFeeedate(Date feeedate) {
		this.feeedate = feeedate;
	}
	public Date getJzdate() {
		return jzdate;
	}
	public void setJzdate(Date jzdate) {
		this.jzdate = jzdate;
	}
	public double getYsamount() {
		return ysamount;
	}
	public void setYsamount(double ysamount) {
		this.ysamount = ysamount;
	}
	public double getRecamount() {
		return recamount;
	}
	public void setRecamount(double recamount) {
		this.recamount = recamount;
	}
	public double getRtnamount() {
		return rtnamount;
	}
	public void setRtnamount(double rtnamount) {
		this.rtnamount = rtnamount;
	}
	/**
	 * The returned value is only what was last stored; it is not recalculated from the amounts on
	 * read.
	 */
	public double getYsbalance() {
		return ysbalance;
	}
	public void setYsbalance(double ysbalance) {
		this.ysbalance = ysbalance;
	}
	public double getYtbalance() {
		return ytbalance;
	}
	public void setYtbalance(double ytbalance) {
		this.ytbalance = ytbalance;
	}
	public double getPreadjamount() {
		return preadjamount;
	}
	public void setPreadjamount(double preadjamount) {
		this.preadjamount = preadjamount;
	}
	public double getAdjamount() {
		return adjamount;
	}
	public void setAdjamount(double adjamount) {
		this.adjamount = adjamount;
	}
	public double getRecdkamount() {
		return recdkamount;
	}
	public void setRecdkamount(double recdkamount) {
		this.recdkamount = recdkamount;
	}
	public double getYtamount() {
		return ytamount;
	}
	public void setYtamount(double ytamount) {
		this.ytamount = ytamount;
	}
	public double getRtndkamount() {
		return rtndkamount;
	}
	public void setRtndkamount(double rtndkamount) {
		this.rtndkamount = rtndkamount;
	}
	public double getConfiscateamt() {
		return confiscateamt;
	}
	public void setConfiscateamt(double confiscateamt) {
		this.confiscateamt = confiscateamt;
	}
	public double getPayamount() {
		return payamount;
	}
	public void setPayamount(double payamount) {
		this.payamount = payamount;
	}
	public double getPaidamount() {
		return paidamount;
	}
	public void setPaidamount(double paidamount) {
		this.paidamount = paidamount;
	}
	public double getPaydkamount() {
		return paydkamount;
	}
	public void setPaydkamount(double paydkamount) {
		this.paydkamount = paydkamount;
	}
	public double getPaybalance() {
		return paybalance;
	}
	public void setPaybalance(double paybalance) {
		this.paybalance = paybalance;
	}
	public String getBillid() {
		return billid;
	}
	public void setBillid(String billid) {
		this.billid = billid;
	}
	public String getBillno() {
		return billno;
	}
	public void setBillno(String billno) {
		this.billno = billno;
	}
	public String getBillkey() {
		return billkey;
	}
	public void setBillkey(String billkey) {
		this.billkey = billkey;
	}
	public String getJsbillid() {
		return jsbillid;
	}
	public void setJsbillid(String jsbillid) {
		this.jsbillid = jsbillid;
	}
	public String getJsbillno() {
		return jsbillno;
	}
	public void setJsbillno(String jsbillno) {
		this.jsbillno = jsbillno;
	}
	public String getJsflag() {
		return jsflag;
	}
	public void setJsflag(String jsflag) {
		this.jsflag = jsflag;
	}
	public String getFeestatus() {
		return feestatus;
	}
	public void setFeestatus(String feestatus) {
		this.feestatus = feestatus;
	}
	public Date getFsdate() {
		return fsdate;
	}
	public void setFsdate(Date fsdate) {
		this.fsdate = fsdate;
	}
	public String getMemo() {
		return memo;
	}
	public void setMemo(String memo) {
		this.memo = memo;
	}
	public String getPzflag() {
		return pzflag;
	}
	public void setPzflag(String pzflag) {
		this.pzflag = pzflag;
	}
	public double getCkamount() {
		return ckamount;
	}
	public void setCkamount(double ckamount) {
		this.ckamount = ckamount;
	}
	public String getAccmon() {
		return accmon;
	}
	public void setAccmon(String accmon) {
		this.accmon = accmon;
	}
	public double getFcbl() {
		return fcbl;
	}
	public void setFcbl(double fcbl) {
		this.fcbl = fcbl;
	}
	public Date getZdr() {
		return zdr;
	}
	public void setZdr(Date zdr) {
		this.zdr = zdr;
	}
	public Date getJkr() {
		return jkr;
	}
	public void setJkr(Date jkr) {
		this.jkr = jkr;
	}
	public double getYzpay() {
		return yzpay;
	}
	public void setYzpay(double yzpay) {
		this.yzpay = yzpay;
	}
	public String getYzpaystatus() {
		return yzpaystatus;
	}
	public void setYzpaystatus(String yzpaystatus) {
		this.yzpaystatus = yzpaystatus;
	}
	public String getIskp() {
		return iskp;
	}
	public void setIskp(String iskp) {
		this.iskp = iskp;
	}
	public String getKpbillno() {
		return kpbillno;
	}
	public void setKpbillno(String kpbillno) {
		this.kpbillno = kpbillno;
	}
	public double getPzseqno() {
		return pzseqno;
	}
	public void setPzseqno(double pzseqno) {
		this.pzseqno = pzseqno;
	}
	public double getNeedpayyz() {
		return needpayyz;
	}
	public void setNeedpayyz(double needpayyz) {
		this.needpayyz = needpayyz;
	}
	public String getManatype() {
		return manatype;
	}
	public void setManatype(String manatype) {
		this.manatype = manatype;
	}
	public String getSettype() {
		return settype;
	}
	public void setSettype(String settype) {
		this.settype = settype;
	}
	public String getZkbz() {
		return zkbz;
	}
	public void setZkbz(String zkbz) {
		this.zkbz = zkbz;
	}
	public Date getRecdate() {
		return recdate;
	}
	public void setRecdate(Date recdate) {
		this.recdate = recdate;
	}
	public String getRecbillno() {
		return recbillno;
	}
	public void setRecbillno(String recbillno) {
		this.recbillno = recbillno;
	}
	public double getRate() {
		return rate;
	}
	public void setRate(double rate) {
		this.rate = rate;
	}
	public double getTax() {
		return tax;
	}
	public void setTax(double tax) {
		this.tax = tax;
	}
	public String getIsmz() {
		return ismz;
	}
	public void setIsmz(String ismz) {
		this.ismz = ismz;
	}
	/**
	 * The last accessor pair; like the others, it is a direct field read and write with no check.
	 */
	public double getSetamount() {
		return setamount;
	}
	public void setSetamount(double setamount) {
		this.setamount = setamount;
	}
}
