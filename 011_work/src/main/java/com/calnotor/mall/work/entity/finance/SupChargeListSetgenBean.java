/*
 * Maps one record of the supchargelist_setgen MongoDB collection onto plain fields with getters
 * and setters, extending BillAbstractBean. Its fields match those of SupChargeListCancelBean
 * except that it has no ccdeftype. Both its ID_KEY and MASTER_SLAVE_KEY name billno, so the
 * record's own key and its master link are the same field. Spring Data reads and writes every
 * non-transient field under its own name. The fields spname, ccname and bysamount are transient
 * and carry only what a caller sets. It shares its serialVersionUID value with the cancel bean.
 */
package com.calnotor.mall.work.entity.finance;

import com.calnotor.ocp.common.billservice.BillAbstractBean;

import java.util.Date;

import org.springframework.data.annotation.Transient;
import org.springframework.data.mongodb.core.mapping.Document;
import org.springframework.data.mongodb.core.mapping.Field;

/**
 * 
 * 描述： 超市费用产生结算单
 */
@Document(collection = "supchargelist_setgen")
public class SupChargeListSetgenBean extends BillAbstractBean {

    /** 
     * serialVersionUID
     */
    private static final long serialVersionUID = -2747908179810918569L;
    
	// ID领域
    final static String ID_KEY = "billno";
    
	// 和主表关联的字段
	final static String MASTER_SLAVE_KEY = "billno";
	
    @Transient
    @Field("fgetwizardname(spid, 'SPID')")
    private String spname;
    
    /**
     * Same transient pattern, driven by cccode; updating cccode through its setter does not
     * refresh it.
     */
    @Transient
    @Field("fgetwizardname(cccode, 'CCCODE')")
    private String ccname;
    
    private String settype;
    
    private String zkbz;
    
    /**
     * A primitive int, so an absent key reads back as 0 and cannot be told apart from a stored
     * zero.
     */
    private int sclseq;
    
    private String muid;
    
    private String sbid;
    
    private String contno;
    
    private String spid;
    
    private String contspid;
    
    private String cccode;
    
    /**
     * No check ties this start date to feeedate, and the getter returns the stored Date object
     * itself, which callers can change.
     */
    private Date feesdate;
    
    private Date feeedate;
    
    private Date jzdate;
    
    /**
     * Binary doubles, so 0.1 + 0.2 sums to 0.30000000000000004 and totals may differ slightly from
     * exact decimals; a missing key reads as 0.0.
     */
    private double ysamount;
    
    private double recamount;
    
    private double rtnamount;
    
    private double ysbalance;
    
    private double ytbalance;
    
    private String billid;
    
    /**
     * Renaming this field leaves ID_KEY and MASTER_SLAVE_KEY pointing at a name that no longer
     * exists.
     */
    private String billno;
    
    private String billkey;
    
    private String jsbillid;
    
    /**
     * Unlike in the cancel bean, this field is not the master link; it is stored like any other
     * string.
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
     * Defaults to 0 when the stored document lacks the key.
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
     * Setting this amount does not update bysamount.
     */
    private double setamount;

    /**
     * A public no-argument constructor, which lets Spring Data build an empty instance before
     * filling it; super() matches the implicit call.
     */
    public SupChargeListSetgenBean(){
    	super();
    }
    
	public String getCcname() {
		return ccname;
	}

	/**
	 * The only way ccname gets a value, since the field is not mapped.
	 */
	public void setCcname(String ccname) {
		this.ccname = ccname;
	}

	public String getSpname() {
        return this.spname;
    }

    public void setSpname(String spname) {
        this.spname = spname;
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

    /**
     * Keeps the caller's Date reference rather than a copy, so later changes to that object show
     * through here.
     */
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
     * Takes any double, including negative values and NaN, without checking.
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

    /**
     * Changes the value that ID_KEY and MASTER_SLAVE_KEY both name.
     */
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

	/**
	 * Does not recompute bysamount or check tax against setamount or rate.
	 */
	public void setTax(double tax) {
		this.tax = tax;
	}

	public String getBysamount() {
		return bysamount;
	}

	/**
	 * Stores the text unparsed; nothing compares it with setamount and tax.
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
	 * Does not touch bysamount; callers who need both consistent must set each one.
	 */
	public void setSetamount(double setamount) {
		this.setamount = setamount;
	} 
    
    
	
	
}
