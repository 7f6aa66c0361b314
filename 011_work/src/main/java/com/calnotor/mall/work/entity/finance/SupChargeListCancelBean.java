/*
 * Holds one record of the supchargelist_cancel MongoDB collection as plain fields with getters and
 * setters, on top of the shared BillAbstractBean base. Spring Data reads and writes each
 * non-transient field under its own field name. The three name fields and bysamount are marked
 * transient, so they carry only what a caller sets. The two static keys point at billno as the
 * record's own key and at jsbillno as the link to its master bill. No method does more than store
 * or return a value.
 */
package com.calnotor.mall.work.entity.finance;

import com.calnotor.ocp.common.billservice.BillAbstractBean;

import java.util.Date;

import org.springframework.data.annotation.Transient;
import org.springframework.data.mongodb.core.mapping.Document;
import org.springframework.data.mongodb.core.mapping.Field;

/**
 * 
 * 描述： 超市费用结算单取消的查询实体
 */
@Document(collection = "supchargelist_cancel")
public class SupChargeListCancelBean extends BillAbstractBean{

    /** 
     * serialVersionUID
     */
    private static final long serialVersionUID = -2747908179810918569L;
    
	// ID领域
    final static String ID_KEY = "billno";
    
	// 和主表关联的字段
	final static String MASTER_SLAVE_KEY = "jsbillno";
	
    @Transient
    @Field("fgetwizardname(spid, 'SPID')")
    private String spname;
    
    /**
     * Same pattern as spname but built on cccode; calling setCccode later leaves this value as it
     * was.
     */
    @Transient
    @Field("fgetwizardname(cccode, 'CCCODE')")
    private String ccname;
    
    @Transient
    @Field("fgetwizardname (cccode, 'CCDEFTYPE2')")
    private String ccdeftype;
    
    private String settype;
    
    private String zkbz;
    
    /**
     * As a primitive int this reads back as 0 when a stored document lacks the key, so a missing
     * value and a real zero look alike.
     */
    private int sclseq;
    
    private String muid;
    
    private String sbid;
    
    private String contno;
    
    private String spid;
    
    private String contspid;
    
    private String cccode;
    
    /**
     * The getter hands out this same mutable Date object, so a caller that changes it changes the
     * bean too.
     */
    private Date feesdate;
    
    /**
     * No check keeps this date at or after feesdate; any pair of dates is accepted.
     */
    private Date feeedate;
    
    private Date jzdate;
    
    /**
     * Amounts are binary doubles: adding 0.1 and 0.2 gives 0.30000000000000004, so sums of these
     * fields can drift from exact decimal totals; a missing key reads back as 0.0.
     */
    private double ysamount;
    
    private double recamount;
    
    private double rtnamount;
    
    private double ysbalance;
    
    private double ytbalance;
    
    private String billid;
    
    /**
     * Its name equals the ID_KEY string, so renaming this field makes the two disagree.
     */
    private String billno;
    
    private String billkey;
    
    private String jsbillid;
    
    /**
     * Its name equals the MASTER_SLAVE_KEY string, so here this field, not billno, is the link to
     * the master bill.
     */
    private String jsbillno;
    
    private String jsflag;
    
    private String feestatus;
    
    private Date fsdate;
    
    private String memo;
    
    private String pzflag;
    
    private double ckamount;
    
    private String accmon;
    
    private double fcbl;
    
    private Date zdr;
    
    private Date jkr;
    
    private double yzpay;
    
    private String yzpaystatus;
    
    private String iskp;
    
    private String kpbillno;
    
    /**
     * Like sclseq, a primitive int that defaults to 0 when the key is absent.
     */
    private int pzseqno;
    
    private double needpayyz;
    
    private String manatype;
    
    private Date paydate;
    
    private String paybillno;
    
    private double rate;
    
    private double tax;
	
    @Transient
	@Field("setamount - tax")
	private String bysamount;
    
    private String ismz;
    
    /**
     * Plain stored amount; bysamount does not follow changes to it.
     */
    private double setamount;

    /**
     * Public and without arguments, so Spring Data can create an empty instance and then fill its
     * fields; the explicit super() does the same as the implicit call.
     */
    public SupChargeListCancelBean(){
    	super();
    }
	
    public String getSpname() {
        return this.spname;
    }

    /**
     * The only way spname gets a value, since mapping skips transient fields.
     */
    public void setSpname(String spname) {
        this.spname = spname;
    }

    public String getCcname() {
        return this.ccname;
    }

    public void setCcname(String ccname) {
        this.ccname = ccname;
    }

    public String getSettype() {
        return this.settype;
    }

    public void setSettype(String settype) {
        this.settype = settype;
    }

    public String getZkbz() {
        return this.zkbz;
    }

    public void setZkbz(String zkbz) {
        this.zkbz = zkbz;
    }

    public int getSclseq() {
        return this.sclseq;
    }

    public void setSclseq(int sclseq) {
        this.sclseq = sclseq;
    }

    public String getMuid() {
        return this.muid;
    }

    public void setMuid(String muid) {
        this.muid = muid;
    }

    public String getSbid() {
        return this.sbid;
    }

    public void setSbid(String sbid) {
        this.sbid = sbid;
    }

    public String getContno() {
        return this.contno;
    }

    public void setContno(String contno) {
        this.contno = contno;
    }

    public String getSpid() {
        return this.spid;
    }

    public void setSpid(String spid) {
        this.spid = spid;
    }

    public String getContspid() {
        return this.contspid;
    }

    public void setContspid(String contspid) {
        this.contspid = contspid;
    }

    public String getCccode() {
        return this.cccode;
    }

    public void setCccode(String cccode) {
        this.cccode = cccode;
    }

    public Date getFeesdate() {
        return this.feesdate;
    }

    public void setFeesdate(Date feesdate) {
        this.feesdate = feesdate;
    }

    public Date getFeeedate() {
        return this.feeedate;
    }

    public void setFeeedate(Date feeedate) {
        this.feeedate = feeedate;
    }

    public Date getJzdate() {
        return this.jzdate;
    }

    public void setJzdate(Date jzdate) {
        this.jzdate = jzdate;
    }

    public double getYsamount() {
        return this.ysamount;
    }

    /**
     * Stores the amount as given, with no check on sign, NaN or infinity.
     */
    public void setYsamount(double ysamount) {
        this.ysamount = ysamount;
    }

    public double getRecamount() {
        return this.recamount;
    }

    public void setRecamount(double recamount) {
        this.recamount = recamount;
    }

    public double getRtnamount() {
        return this.rtnamount;
    }

    public void setRtnamount(double rtnamount) {
        this.rtnamount = rtnamount;
    }

    public double getYsbalance() {
        return this.ysbalance;
    }

    public void setYsbalance(double ysbalance) {
        this.ysbalance = ysbalance;
    }

    public double getYtbalance() {
        return this.ytbalance;
    }

    public void setYtbalance(double ytbalance) {
        this.ytbalance = ytbalance;
    }

    public String getBillid() {
        return this.billid;
    }

    public void setBillid(String billid) {
        this.billid = billid;
    }

    public String getBillno() {
        return this.billno;
    }

    public void setBillno(String billno) {
        this.billno = billno;
    }

    public String getBillkey() {
        return this.billkey;
    }

    public void setBillkey(String billkey) {
        this.billkey = billkey;
    }

    public String getJsbillid() {
        return this.jsbillid;
    }

    public void setJsbillid(String jsbillid) {
        this.jsbillid = jsbillid;
    }

    public String getJsbillno() {
        return this.jsbillno;
    }

    public void setJsbillno(String jsbillno) {
        this.jsbillno = jsbillno;
    }

    public String getJsflag() {
        return this.jsflag;
    }

    public void setJsflag(String jsflag) {
        this.jsflag = jsflag;
    }

    public String getFeestatus() {
        return this.feestatus;
    }

    public void setFeestatus(String feestatus) {
        this.feestatus = feestatus;
    }

    public Date getFsdate() {
        return this.fsdate;
    }

    public void setFsdate(Date fsdate) {
        this.fsdate = fsdate;
    }

    public String getMemo() {
        return this.memo;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public String getPzflag() {
        return this.pzflag;
    }

    public void setPzflag(String pzflag) {
        this.pzflag = pzflag;
    }

    public double getCkamount() {
        return this.ckamount;
    }

    public void setCkamount(double ckamount) {
        this.ckamount = ckamount;
    }

    public String getAccmon() {
        return this.accmon;
    }

    public void setAccmon(String accmon) {
        this.accmon = accmon;
    }

    public double getFcbl() {
        return this.fcbl;
    }

    public void setFcbl(double fcbl) {
        this.fcbl = fcbl;
    }

    public Date getZdr() {
        return this.zdr;
    }

    public void setZdr(Date zdr) {
        this.zdr = zdr;
    }

    public Date getJkr() {
        return this.jkr;
    }

    public void setJkr(Date jkr) {
        this.jkr = jkr;
    }

    public double getYzpay() {
        return this.yzpay;
    }

    public void setYzpay(double yzpay) {
        this.yzpay = yzpay;
    }

    public String getYzpaystatus() {
        return this.yzpaystatus;
    }

    public void setYzpaystatus(String yzpaystatus) {
        this.yzpaystatus = yzpaystatus;
    }

    public String getIskp() {
        return this.iskp;
    }

    public void setIskp(String iskp) {
        this.iskp = iskp;
    }

    public String getKpbillno() {
        return this.kpbillno;
    }

    public void setKpbillno(String kpbillno) {
        this.kpbillno = kpbillno;
    }

    public int getPzseqno() {
        return this.pzseqno;
    }

    public void setPzseqno(int pzseqno) {
        this.pzseqno = pzseqno;
    }

    public double getNeedpayyz() {
        return this.needpayyz;
    }

    public void setNeedpayyz(double needpayyz) {
        this.needpayyz = needpayyz;
    }

    public String getManatype() {
        return this.manatype;
    }

    public void setManatype(String manatype) {
        this.manatype = manatype;
    }

	public String getCcdeftype() {
		return ccdeftype;
	}

	/**
	 * Accepts any text, including null; the value lives only in memory because the field is
	 * transient.
	 */
	public void setCcdeftype(String ccdeftype) {
		this.ccdeftype = ccdeftype;
	}

	public Date getPaydate() {
		return paydate;
	}

	public void setPaydate(Date paydate) {
		this.paydate = paydate;
	}

	public String getPaybillno() {
		return paybillno;
	}

	public void setPaybillno(String paybillno) {
		this.paybillno = paybillno;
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

	public String getBysamount() {
		return bysamount;
	}

	/**
	 * Stores the string as given; it is neither parsed as a number nor checked against setamount
	 * and tax.
	 */
	public void setBysamount(String bysamount) {
		this.bysamount = bysamount;
	}

	public String getIsmz() {
		return ismz;
	}

	public void setIsmz(String ismz) {
		this.ismz = ismz;
	}

	public double getSetamount() {
		return setamount;
	}

	/**
	 * Leaves bysamount untouched, so a caller that needs both in step must set them together.
	 */
	public void setSetamount(double setamount) {
		this.setamount = setamount;
	}
    
    
	
	
}
