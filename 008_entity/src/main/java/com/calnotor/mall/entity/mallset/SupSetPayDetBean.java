/*
 * Maps one payment detail line of the supsetpaydet MongoDB collection: a bill row that points at a
 * setbillno, setbillid and setmonth and carries the ysamount, recamount, ysbalance and amount
 * figures plus znj settings. Four id fields are each paired with a name field marked @Virtual from
 * the project's storage package. Accessors only read or write their fields, except setSpid_name,
 * which replaces an empty name with a fixed label. SupSetPayDetMiddleBean repeats most of these
 * fields under a pseq key.
 */
package com.calnotor.mall.entity.mallset;

import com.calnotor.ocp.common.billservice.BillAbstractBean;
import com.calnotor.omd.storage.Virtual;

import java.util.Date;
import java.util.Map;

import org.springframework.data.mongodb.core.mapping.Document;

/**
 * The collection name ties this bean to supsetpaydet, while the middle bean uses a separate
 * collection, supsetpaydet_middle.
 */
@Document(collection = "supsetpaydet")
public class SupSetPayDetBean extends BillAbstractBean {

	private static final long serialVersionUID = 1L;

	final static String ID_KEY = "ph_key";

	/**
	 * Unlike SupSetChargeDetBean, this line declares no unique key: UNIQUE_KEYS is null rather
	 * than a list of field names.
	 */
	final static String[] UNIQUE_KEYS = null;

	final static Map<String, Object> DEPENDENCY = null;

	/**
	 * billno is the master-slave link here, as in SupSetChargeDetBean, while the middle bean links
	 * by pseq instead.
	 */
	final static String MASTER_SLAVE_KEY = "billno";
	private String billno;
	private int browno;
	private String setbillno;
	private String setbillid;
	private String setmonth;
	private String spid;
	@Virtual
	private String spid_name;
	private String cccode;
	@Virtual
	private String cccode_name;
	private Date startdate;
	private Date enddate;
	/**
	 * All money and rate fields are primitive doubles that read as 0.0 when never set, so a
	 * missing value and a zero look the same.
	 */
	private double ysamount;
	private double recamount;
	private double ysbalance;
	private double amount;
	private String memo;
	private String muid;
	@Virtual
	private String muid_name;
	private String sbid;
	@Virtual
	private String sbid_name;
	private String contno;
	private String manatype;
	private String iskp;
	private String kpbillno;
	private double calcamount;
	private double adjamount;
	private double delayamount;
	private double znjl;
	private String znjmode;
	private double znjssamount;
	/**
	 * znjsclseq is a double while sclseq is a long, so copying one into the other needs a cast.
	 */
	private double znjsclseq;
	private Date jkr;
	/**
	 * jkr and lastjkdate are mutable Date objects returned by reference from their getters.
	 */
	private Date lastjkdate;
	private long sclseq;
	private double graceperiod;
	private String wmid;
    /**
     * payamount, paybalance and paidamount exist only in this bean; SupSetPayDetMiddleBean has no
     * matching fields, so copying a row into that bean drops them.
     */
    private double payamount;
	private double paybalance;
	private double paidamount;
	public double getYsbalance() {
		return ysbalance;
	}

	public void setYsbalance(double ysbalance) {
		this.ysbalance = ysbalance;
	}


	public double getPaybalance() {
		return paybalance;
	}

	public void setPaybalance(double paybalance) {
		this.paybalance = paybalance;
	}

	public String getBillno() {
		return billno;
	}

	public void setBillno(String billno) {
		this.billno = billno;
	}

	public int getBrowno() {
		return browno;
	}

	public void setBrowno(int browno) {
		this.browno = browno;
	}

	public String getSetbillno() {
		return setbillno;
	}

	public void setSetbillno(String setbillno) {
		this.setbillno = setbillno;
	}

	public String getCccode() {
		return cccode;
	}

	public void setCccode(String cccode) {
		this.cccode = cccode;
	}

	public Date getStartdate() {
		return startdate;
	}

	public void setStartdate(Date startdate) {
		this.startdate = startdate;
	}

	public Date getEnddate() {
		return enddate;
	}

	public void setEnddate(Date enddate) {
		this.enddate = enddate;
	}



	public double getAmount() {
		return amount;
	}

	public void setAmount(double amount) {
		this.amount = amount;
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

	public String getSetbillid() {
		return setbillid;
	}

	public void setSetbillid(String setbillid) {
		this.setbillid = setbillid;
	}

	public Date getJkr() {
		return jkr;
	}

	public void setJkr(Date jkr) {
		this.jkr = jkr;
	}

	public double getCalcamount() {
		return calcamount;
	}

	public void setCalcamount(double calcamount) {
		this.calcamount = calcamount;
	}

	public double getAdjamount() {
		return adjamount;
	}

	public void setAdjamount(double adjamount) {
		this.adjamount = adjamount;
	}

	public double getDelayamount() {
		return delayamount;
	}

	public void setDelayamount(double delayamount) {
		this.delayamount = delayamount;
	}

	public double getZnjl() {
		return znjl;
	}

	public void setZnjl(double znjl) {
		this.znjl = znjl;
	}

	public String getZnjmode() {
		return znjmode;
	}

	public void setZnjmode(String znjmode) {
		this.znjmode = znjmode;
	}

	public String getManatype() {
		return manatype;
	}

	public void setManatype(String manatype) {
		this.manatype = manatype;
	}

	public double getZnjssamount() {
		return znjssamount;
	}

	public void setZnjssamount(double znjssamount) {
		this.znjssamount = znjssamount;
	}

	public double getZnjsclseq() {
		return znjsclseq;
	}

	public void setZnjsclseq(double znjsclseq) {
		this.znjsclseq = znjsclseq;
	}

	public Date getLastjkdate() {
		return lastjkdate;
	}

	public void setLastjkdate(Date lastjkdate) {
		this.lastjkdate = lastjkdate;
	}

	public String getMuid() {
		return muid;
	}

	public void setMuid(String muid) {
		this.muid = muid;
	}

	public long getSclseq() {
		return sclseq;
	}

	public void setSclseq(long sclseq) {
		this.sclseq = sclseq;
	}

	public double getGraceperiod() {
		return graceperiod;
	}

	public void setGraceperiod(double graceperiod) {
		this.graceperiod = graceperiod;
	}

	public String getWmid() {
		return wmid;
	}

	public void setWmid(String wmid) {
		this.wmid = wmid;
	}

	public String getSpid_name() {
		return spid_name;
	}

	/**
	 * An empty string becomes the fixed label "[ALL]全部", while null and any other text, even
	 * whitespace, is stored unchanged; for example, setSpid_name("") then getSpid_name() yields
	 * "[ALL]全部", and setSpid_name(null) leaves null.
	 */
	public void setSpid_name(String spid_name) {
		// Calling equals on the literal keeps a null argument from throwing.
		if("".equals(spid_name)) {
			spid_name = "[ALL]全部";
		}
		this.spid_name = spid_name;
	}

	public String getCccode_name() {
		return cccode_name;
	}

	/**
	 * Only the spid name gets the empty-string rule; this setter and the other name setters store
	 * their input as given.
	 */
	public void setCccode_name(String cccode_name) {
		this.cccode_name = cccode_name;
	}

	public String getSetmonth() {
		return setmonth;
	}

	public void setSetmonth(String setmonth) {
		this.setmonth = setmonth;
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
	
}
