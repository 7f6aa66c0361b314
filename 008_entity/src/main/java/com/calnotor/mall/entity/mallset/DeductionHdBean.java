/*
 * Holds the head of a deduction bill in the MongoDB collection deductionhd, together with its
 * detail lines as an in-memory list. That list is Transient, so Spring Data neither writes it into
 * the head document nor fills it on read. After a plain load it is therefore null until code sets
 * it, and the lines are kept only in their own collection. Both this class and DeductionDetBean
 * name billno as MASTER_SLAVE_KEY. Two deduction-code name fields carry Virtual annotations with
 * explicit attributes, while the other name fields carry bare ones.
 */
package com.calnotor.mall.entity.mallset;

import com.calnotor.ocp.common.billservice.BillAbstractHeadBean;
import com.calnotor.omd.storage.Virtual;

import java.util.Date;
import java.util.List;
import java.util.Map;

import org.springframework.data.annotation.Transient;
import org.springframework.data.mongodb.core.mapping.Document;

@Document(collection = "deductionhd")
public class DeductionHdBean extends BillAbstractHeadBean {
    static final String ID_KEY = "ph_key";
    /**
     * The only unique key is billno alone, whereas the detail class pairs billno with browno.
     */
    static final String[] UNIQUE_KEYS = { "billno" };
    static final Map<String, Object> DEPENDENCY = null;
    static final String MASTER_SLAVE_KEY = "billno";

	private static final long serialVersionUID = -6889696841248681924L;

    private String billtype;

    private String muid;

    /**
     * A bare Virtual with no attributes, unlike decccode_name and bdecccode_name below, which
     * spell out from, key, to, type and method.
     */
    @Virtual
    private String muid_name;

    private String contno;

    private String spid;

    private String wmid;

    @Virtual
    private String spid_name;

    private String sbid;

    @Virtual
    private String sbid_name;

    private String decccode;

    /**
     * The attributes pair this bean's ent_id and decccode with ent_id and cccode, and name
     * cccode_name as the to value. bdecccode_name below uses the same settings with bdecccode in
     * place of decccode.
     */
    @Virtual(from = "ent_id,decccode", key = "ent_id,cccode", to = "cccode_name", type = "mall.filter.mdm.db", method = "v_codecharge")
    private String decccode_name;

    private String bdecccode;

    @Virtual(from = "ent_id,bdecccode", key = "ent_id,cccode", to = "cccode_name", type = "mall.filter.mdm.db", method = "v_codecharge")
    private String bdecccode_name;
    /**
     * Both amounts are doubles defaulting to 0.0. No method here sums the detail lines' thisamount
     * into them, and setting one leaves the other unchanged.
     */
    private double kdedamount;

    private double dedamount;

    private String manatype;

    /**
     * Stored and returned as the caller's own Date object, so later changes to that object show
     * through the bean.
     */
    private Date actualdate;

    /**
     * A String rather than a number, so it holds whatever text the caller set and does not follow
     * changes to dedamount.
     */
    private String capitalamount;

    private String jvaccount;

    private String jvbank;

    private String taxno;

    private String cccode;

    @Virtual
    private String cccode_name;

    private String memo;

    @Transient
    private List<DeductionDetBean> deductiondet;

    /**
     * Returns the list itself, so adding or removing lines through it changes the bean's list
     * directly; it is null until setDeductiondet is called.
     */
    public List<DeductionDetBean> getDeductiondet() {
        return deductiondet;
    }

    public void setDeductiondet(List<DeductionDetBean> deductiondet) {
        this.deductiondet = deductiondet;
    }

    public String getBilltype() {
        return billtype;
    }

    public void setBilltype(String billtype) {
        this.billtype = billtype;
    }

    public String getMuid() {
        return muid;
    }

    public void setMuid(String muid) {
        this.muid = muid;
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

    public Date getActualdate() {
        return actualdate;
    }

    public void setActualdate(Date actualdate) {
        this.actualdate = actualdate;
    }

    public String getJvaccount() {
        return jvaccount;
    }

    public void setJvaccount(String jvaccount) {
        this.jvaccount = jvaccount;
    }

    public String getJvbank() {
        return jvbank;
    }

    public void setJvbank(String jvbank) {
        this.jvbank = jvbank;
    }

    public String getTaxno() {
        return taxno;
    }

    public void setTaxno(String taxno) {
        this.taxno = taxno;
    }

    public String getCccode() {
        return cccode;
    }

    public void setCccode(String cccode) {
        this.cccode = cccode;
    }

    public String getManatype() {
        return manatype;
    }

    public void setManatype(String manatype) {
        this.manatype = manatype;
    }

    public double getKdedamount() {
        return kdedamount;
    }

    public void setKdedamount(double kdedamount) {
        this.kdedamount = kdedamount;
    }

    public double getDedamount() {
        return dedamount;
    }

    public void setDedamount(double dedamount) {
        this.dedamount = dedamount;
    }

    public String getCapitalamount() {
        return capitalamount;
    }

    public void setCapitalamount(String capitalamount) {
        this.capitalamount = capitalamount;
    }

    public String getMemo() {
        return memo;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public String getWmid() {
        return wmid;
    }

    public void setWmid(String wmid) {
        this.wmid = wmid;
    }

    public String getMuid_name() {
        return muid_name;
    }

    public void setMuid_name(String muid_name) {
        this.muid_name = muid_name;
    }

    public String getSpid_name() {
        return spid_name;
    }

    public void setSpid_name(String spid_name) {
        this.spid_name = spid_name;
    }

    public String getSbid_name() {
        return sbid_name;
    }

    public void setSbid_name(String sbid_name) {
        this.sbid_name = sbid_name;
    }

    public String getCccode_name() {
        return cccode_name;
    }

    public void setCccode_name(String cccode_name) {
        this.cccode_name = cccode_name;
    }

    public String getDecccode() {
        return decccode;
    }

    public void setDecccode(String decccode) {
        this.decccode = decccode;
    }

    public String getBdecccode() {
        return bdecccode;
    }

    public void setBdecccode(String bdecccode) {
        this.bdecccode = bdecccode;
    }

    public String getDecccode_name() {
        return decccode_name;
    }

    public void setDecccode_name(String decccode_name) {
        this.decccode_name = decccode_name;
    }

    public String getBdecccode_name() {
        return bdecccode_name;
    }

    public void setBdecccode_name(String bdecccode_name) {
        this.bdecccode_name = bdecccode_name;
    }
}
