/*
 * Describes the head of a goods adjustment bill, stored in the Mongo collection badjusthead, with
 * the bill's detail rows carried in memory as a list of BadjustDetailBean. The head holds the
 * status flag, mode, supplier, warehouse, market, dates and date range for the adjustment. Some
 * display names are plain stored fields; sbid_name instead is transient, with a SQL call on
 * bdhsupid as its @Field value. Both the row list and sbid_name are skipped by Spring Data's
 * mapping, so they exist on the bean only after being set through their setters.
 */
package com.calnotor.mall.work.entity.goods;

import com.calnotor.ocp.common.billservice.BillAbstractHeadBean;

import java.util.Date;
import java.util.List;
import java.util.Map;

import org.springframework.data.annotation.Transient;
import org.springframework.data.mongodb.core.mapping.Document;
import org.springframework.data.mongodb.core.mapping.Field;

@Document(collection="badjusthead")
public class BadjustHeadBean extends BillAbstractHeadBean{

	private static final long serialVersionUID = -7048288800954046764L;
	static final String ID_KEY = "ph_key";
	static final Map<String, Object> DEPENDENCY =null;
	/**
	 * This is the same value as the detail bean's MASTER_SLAVE_KEY, so both sides name billno as
	 * the linking field.
	 */
	static final String MASTER_SLAVE_KEY ="billno";
    private long ph_key;
    /**
     * The status is held as a String, so checks compare text codes such as "1" or "9" rather than
     * integers.
     */
    private String bdhflag; //标志1 新建,2 已送审 5 省审 9过帐
    private String bdhsource; //char(2)
    private String bdhmode; //单据模式(0调整模式,1录入不调整,2录入且调整)
    private String bdhsupid;//char(7)        供应商id
    private String bdhsup_code;//供应商代码
    private String bdhsup_name;//供应商名称
    private String bdhwmid;//char(3)主仓库id
    private String bdhmarket;//营销中心ID
    private String bdhmarket_code;//营销中心

    private String bdhmarket_name;//营销中心名称
    private String bdhmfid;//char(1)主营模式(1批发,2 联营,3代销)
    /**
     * The creation and send dates are java.util.Date, while the adjustment start and end in ksrq
     * and jsrq are Strings. Comparing the range with these dates therefore means converting one
     * side first.
     */
    private Date bdhzddate;//制单日期
    private String ksrq;//调整开始日期
    private String jsrq;//调整结束日期
    private String syjh;//char(1)适用价格(1 新扣率，2 新进价)

    private String invno;
    private String bdhmemo;//备注
    private Date bdhfsdate;
    private String billtype;//单据类型
    private String bdhmfid_name;
    private String bdhtrans;
    
    private String bdhtztype;
    
    private String bdhchaid;
    
    private String bdhinstrno;

	@Transient	
	@Field(value="fgetwizardname (bdhsupid, 'SBID')")
	private String sbid_name;//供应商转换显示名称
	public String getBdhtrans() {
		return bdhtrans;
	}
	public void setBdhtrans(String bdhtrans) {
		this.bdhtrans = bdhtrans;
	}

	/**
	 * This is package-private and transient, so Spring Data neither writes nor reads the rows with
	 * the head; the rows map to their own collection, badjustdetail.
	 */
	@Transient
	List<BadjustDetailBean> badjustdetail;

	/**
	 * Returns the list object itself, not a copy, and null until setBadjustdetail has been called,
	 * so changes made through the result alter this head's rows.
	 */
	public List<BadjustDetailBean> getBadjustdetail() {
		return badjustdetail;
	}
	public void setBadjustdetail(List<BadjustDetailBean> badjustdetail) {
		this.badjustdetail = badjustdetail;
	}
	public long getPh_key() {
		return ph_key;
	}
	public void setPh_key(long ph_key) {
		this.ph_key = ph_key;
	}
	/**
	 * Overrides the base accessor by reading the inherited billsgno field directly, with no extra
	 * logic.
	 */
	@Override
	public String getBillsgno() {
		return billsgno;
	}
	@Override
	public void setBillsgno(String billsgno) {
		this.billsgno = billsgno;
	}
	public String getBdhflag() {
		return bdhflag;
	}
	public void setBdhflag(String bdhflag) {
		this.bdhflag = bdhflag;
	}
	public String getBdhsource() {
		return bdhsource;
	}
	public void setBdhsource(String bdhsource) {
		this.bdhsource = bdhsource;
	}
	public String getBdhmode() {
		return bdhmode;
	}
	public void setBdhmode(String bdhmode) {
		this.bdhmode = bdhmode;
	}
	public String getBdhsupid() {
		return bdhsupid;
	}
	public void setBdhsupid(String bdhsupid) {
		this.bdhsupid = bdhsupid;
	}
	public String getBdhwmid() {
		return bdhwmid;
	}
	public void setBdhwmid(String bdhwmid) {
		this.bdhwmid = bdhwmid;
	}
	public String getBdhmarket() {
		return bdhmarket;
	}
	public void setBdhmarket(String bdhmarket) {
		this.bdhmarket = bdhmarket;
	}
	public String getBdhmfid() {
		return bdhmfid;
	}
	public void setBdhmfid(String bdhmfid) {
		this.bdhmfid = bdhmfid;
	}
	public Date getBdhzddate() {
		return bdhzddate;
	}
	public void setBdhzddate(Date bdhzddate) {
		this.bdhzddate = bdhzddate;
	}
	public String getKsrq() {
		return ksrq;
	}
	public void setKsrq(String ksrq) {
		this.ksrq = ksrq;
	}
	public String getJsrq() {
		return jsrq;
	}
	public void setJsrq(String jsrq) {
		this.jsrq = jsrq;
	}
	public String getSyjh() {
		return syjh;
	}
	public void setSyjh(String syjh) {
		this.syjh = syjh;
	}

	public String getInvno() {
		return invno;
	}
	public void setInvno(String invno) {
		this.invno = invno;
	}

	public String getBdhmemo() {
		return bdhmemo;
	}
	public void setBdhmemo(String bdhmemo) {
		this.bdhmemo = bdhmemo;
	}

	public Date getBdhfsdate() {
		return bdhfsdate;
	}
	public void setBdhfsdate(Date bdhfsdate) {
		this.bdhfsdate = bdhfsdate;
	}

	public String getBdhsup_name() {
		return bdhsup_name;
	}
	public void setBdhsup_name(String bdhsup_name) {
		this.bdhsup_name = bdhsup_name;
	}
	public String getBdhmarket_name() {
		return bdhmarket_name;
	}
	public void setBdhmarket_name(String bdhmarket_name) {
		this.bdhmarket_name = bdhmarket_name;
	}

   	public String getBilltype() {
		return billtype;
	}
	public void setBilltype(String billtype) {
		this.billtype = billtype;
	}

	public String getBdhmfid_name() {
		return bdhmfid_name;
	}

	public void setBdhmfid_name(String bdhmfid_name) {
		this.bdhmfid_name = bdhmfid_name;
	}
	public String getBdhtztype() {
		return bdhtztype;
	}
	public void setBdhtztype(String bdhtztype) {
		this.bdhtztype = bdhtztype;
	}

	public String getBdhchaid() {
		return bdhchaid;
	}
	public void setBdhchaid(String bdhchaid) {
		this.bdhchaid = bdhchaid;
	}
	public String getBdhsup_code() {
		return bdhsup_code;
	}
	public void setBdhsup_code(String bdhsup_code) {
		this.bdhsup_code = bdhsup_code;
	}
	public String getBdhmarket_code() {
		return bdhmarket_code;
	}
	public void setBdhmarket_code(String bdhmarket_code) {
		this.bdhmarket_code = bdhmarket_code;
	}
	public String getBdhinstrno() {
		return bdhinstrno;
	}
	public void setBdhinstrno(String bdhinstrno) {
		this.bdhinstrno = bdhinstrno;
	}
	public String getSbid_name() {
		return sbid_name;
	}
	public void setSbid_name(String sbid_name) {
		this.sbid_name = sbid_name;
	}
	
	
}
