/*
 * Holds one record of the company Mongo collection: identity codes, names, contact details,
 * address in two languages, bank account, taxpayer number and three payment merchant numbers, with
 * a getter and setter for each. It extends BillAbstractBean. Like the region and code-type beans,
 * it declares ph_key as its id field name, with null unique keys, dependencies and master–slave
 * key.
 */
package com.calnotor.mall.work.entity.masterdata;

import com.calnotor.ocp.common.billservice.BillAbstractBean;

import java.util.Date;
import java.util.Map;

import javax.validation.constraints.Min;

import org.springframework.data.mongodb.core.mapping.Document;

/**
 * 公司代码
 */
@Document(collection = "company")
public class CompanyBean extends BillAbstractBean{
	
	private static final long serialVersionUID = 4058193359423593395L;
	
	static final String ID_KEY = "ph_key";
	final static String UNIQUE_KEYS[] = null;
	final static Map<String, Object> DEPENDENCY = null;
	final static String MASTER_SLAVE_KEY = null;
	
	@Min(value = 1)
	private long ph_key;
	/**公司*/
    String cocode;
    /**公司代码*/	
    String coid;
    /**公司名称*/	
    String coname;
    /**公司英文名称*/	
    String coename;
    /**负责人*/	
    String responsibleman;
    /**电话*/	
    String cophone;
    /**传真*/	
    String cofox;
    /**是否是零售的公司*/	
    String isfalg;
    /**地址*/	
    String coadd;
    /**地址(英文)*/	
    String coeadd;
    /**修改日期*/
    Date lastmoddate;  	        
    /**修改人*/	
    String lastmoder;
    /**开户行*/
    String cobank;
    /**开户账号*/
    String coaccount;
    /**纳税人识别号*/
    String taxno;
    /*微信商户号*/
    String wxshh;
    /*银联商户号*/
    String ylshh;
    /*支付宝商户号*/
    String zfbshh;
    /**开户姓名*/
    String coaccountname;

	/**
	 * The three merchant-number accessors come before the key accessors. They are plain
	 * pass-throughs with no format check, so an empty or null merchant number is stored as given.
	 */
	public String getWxshh() {
		return wxshh;
	}

	public void setWxshh(String wxshh) {
		this.wxshh = wxshh;
	}

	public String getYlshh() {
		return ylshh;
	}

	public void setYlshh(String ylshh) {
		this.ylshh = ylshh;
	}

	public String getZfbshh() {
		return zfbshh;
	}

	public void setZfbshh(String zfbshh) {
		this.zfbshh = zfbshh;
	}

	public long getPh_key() {
		return ph_key;
	}
	public void setPh_key(long ph_key) {
		this.ph_key = ph_key;
	}
	public String getCocode() {
		return cocode;
	}
	public void setCocode(String cocode) {
		this.cocode = cocode;
	}
	public String getCoid() {
		return coid;
	}
	public void setCoid(String coid) {
		this.coid = coid;
	}
	public String getConame() {
		return coname;
	}
	public void setConame(String coname) {
		this.coname = coname;
	}
	public String getCoename() {
		return coename;
	}
	public void setCoename(String coename) {
		this.coename = coename;
	}
	public String getResponsibleman() {
		return responsibleman;
	}
	public void setResponsibleman(String responsibleman) {
		this.responsibleman = responsibleman;
	}
	public String getCophone() {
		return cophone;
	}
	public void setCophone(String cophone) {
		this.cophone = cophone;
	}
	public String getCofox() {
		return cofox;
	}
	public void setCofox(String cofox) {
		this.cofox = cofox;
	}
	public String getIsfalg() {
		return isfalg;
	}
	public void setIsfalg(String isfalg) {
		this.isfalg = isfalg;
	}
	public String getCoadd() {
		return coadd;
	}
	public void setCoadd(String coadd) {
		this.coadd = coadd;
	}
	public String getCoeadd() {
		return coeadd;
	}
	public void setCoeadd(String coeadd) {
		this.coeadd = coeadd;
	}
	public Date getLastmoddate() {
		return lastmoddate;
	}
	/**
	 * Stores the caller's Date object itself, not a copy, so changing that object afterwards also
	 * changes this bean's modification date; the getter likewise hands out the same object.
	 */
	public void setLastmoddate(Date lastmoddate) {
		this.lastmoddate = lastmoddate;
	}
	public String getLastmoder() {
		return lastmoder;
	}
	public void setLastmoder(String lastmoder) {
		this.lastmoder = lastmoder;
	}
	public String getCobank() {
		return cobank;
	}
	public void setCobank(String cobank) {
		this.cobank = cobank;
	}
	public String getCoaccount() {
		return coaccount;
	}
	public void setCoaccount(String coaccount) {
		this.coaccount = coaccount;
	}
	/**
	 * taxno, cobank and coaccount are kept as strings, so leading zeros in an account or taxpayer
	 * number survive unchanged.
	 */
	public String getTaxno() {
		return taxno;
	}
	public void setTaxno(String taxno) {
		this.taxno = taxno;
	}

	public String getCoaccountname() {
		return coaccountname;
	}

	public void setCoaccountname(String coaccountname) {
		this.coaccountname = coaccountname;
	}
}
