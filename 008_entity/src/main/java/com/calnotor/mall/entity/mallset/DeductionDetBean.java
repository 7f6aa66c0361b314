/*
 * Holds one detail line of a deduction bill, stored in the MongoDB collection deductiondet, as a
 * data carrier with no logic. Its single UNIQUE_KEYS entry names billno and browno together.
 * MASTER_SLAVE_KEY names billno, the same field DeductionHdBean names. Each code field (cccode,
 * sbid, muid, spid) has a companion name field marked Virtual, and the setters for those names
 * only store the value passed in.
 */
package com.calnotor.mall.entity.mallset;

import com.calnotor.ocp.common.billservice.BillAbstractBean;
import com.calnotor.omd.storage.Virtual;

import java.util.Date;
import java.util.Map;

import org.springframework.data.mongodb.core.mapping.Document;

@Document(collection = "deductiondet")
public class DeductionDetBean extends BillAbstractBean {

    static final String ID_KEY = "ph_key";
    static final String[] UNIQUE_KEYS = { "billno,browno" };
    /**
     * Declared null, so any code reading this map gets no entries and must check for null before
     * iterating.
     */
    static final Map<String, Object> DEPENDENCY = null;
    static final String MASTER_SLAVE_KEY = "billno";

	/**
	 * When the class is serializable, Java serialization compares this value with the one in a
	 * stream, so changing it makes previously serialized instances unreadable.
	 */
	private static final long serialVersionUID = -4023990713345049028L;
	
    private String billno;

    /**
     * Primitive int, so it defaults to 0 when unset, and that 0 then pairs with billno in the
     * unique-key entry.
     */
    private int browno;

    private String cccode;

    @Virtual
    private String cccode_name;

    private String sbid;

    @Virtual
    private String sbid_name;

    private String contno;

    private String muid;

    @Virtual
    private String muid_name;

    private String spid;

    @Virtual
    private String spid_name;

    private String manatype;

    /**
     * Held as a long here, while DelayPaymentBean holds sclseq as a double; copying from there
     * needs a narrowing cast, so 12.0 becomes 12.
     */
    private long sclseq;

    /**
     * Both dates are stored and returned as the caller's own Date objects, not copies. The setters
     * do not check that fsdate comes before fedate.
     */
    private Date fsdate;

    private Date fedate;

    /**
     * The money fields are binary doubles defaulting to 0.0, so summing 0.1 and 0.2 across lines
     * gives 0.30000000000000004 rather than 0.3. Setting one of amount, recamount, ysbalance or
     * thisamount leaves the others unchanged.
     */
    private double amount;

    private double recamount;

    private double ysbalance;

    private double thisamount;

    private String memo;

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

    public String getCccode() {
        return cccode;
    }

    public void setCccode(String cccode) {
        this.cccode = cccode;
    }

    public String getSpid() {
        return spid;
    }

    public void setSpid(String spid) {
        this.spid = spid;
    }

    public Date getFsdate() {
        return fsdate;
    }

    public void setFsdate(Date fsdate) {
        this.fsdate = fsdate;
    }

    public Date getFedate() {
        return fedate;
    }

    public void setFedate(Date fedate) {
        this.fedate = fedate;
    }

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public double getRecamount() {
        return recamount;
    }

    public void setRecamount(double recamount) {
        this.recamount = recamount;
    }

    public double getYsbalance() {
        return ysbalance;
    }

    public void setYsbalance(double ysbalance) {
        this.ysbalance = ysbalance;
    }

    public double getThisamount() {
        return thisamount;
    }

    public void setThisamount(double thisamount) {
        this.thisamount = thisamount;
    }

    public String getMemo() {
        return memo;
    }

    public void setMemo(String memo) {
        this.memo = memo;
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

    public long getSclseq() {
        return sclseq;
    }

    public void setSclseq(long sclseq) {
        this.sclseq = sclseq;
    }

    public String getCccode_name() {
        return cccode_name;
    }

    public void setCccode_name(String cccode_name) {
        this.cccode_name = cccode_name;
    }

    public String getSpid_name() {
        return spid_name;
    }

    public void setSpid_name(String spid_name) {
        this.spid_name = spid_name;
    }

    public String getMuid_name() {
        return muid_name;
    }

    public void setMuid_name(String muid_name) {
        this.muid_name = muid_name;
    }

    public String getSbid() {
        return sbid;
    }

    public void setSbid(String sbid) {
        this.sbid = sbid;
    }

    public String getSbid_name() {
        return sbid_name;
    }

    public void setSbid_name(String sbid_name) {
        this.sbid_name = sbid_name;
    }

    public String getManatype() {
        return manatype;
    }

    public void setManatype(String manatype) {
        this.manatype = manatype;
    }
}
