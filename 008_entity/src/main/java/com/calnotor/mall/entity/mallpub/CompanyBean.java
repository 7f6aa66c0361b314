/*
 * Holds one company record as a MongoDB document in the company collection, built on the shared
 * bill bean base. It stores names, legal person, contact details, a validity flag, Chinese and
 * English addresses, bank account and account name, tax number, three merchant numbers, a business
 * module code, and the last-modified date and user. Every field has a plain getter and setter pair
 * with no checks or conversions, so any value, null included, is kept as given. coid is the only
 * field marked @NotEmpty, and it serves as both the unique key and the master-slave key.
 */
package com.calnotor.mall.entity.mallpub;

import com.calnotor.ocp.common.billservice.BillAbstractBean;

import java.util.Date;
import java.util.Map;

import org.hibernate.validator.constraints.NotEmpty;
import org.springframework.data.mongodb.core.mapping.Document;

@Document(collection = "company")
public class CompanyBean extends BillAbstractBean {

	private static final long serialVersionUID = 4058193359423593395L;
	
	/**
	 * Key field name ph_key, as in the region beans.
	 */
	static final String ID_KEY = "ph_key";
	static final String[] UNIQUE_KEYS ={ "coid" };
	/**
	 * Null, so no dependency map is declared.
	 */
	static final Map<String,Object> DEPENDENCY  = null;
	static final String MASTER_SLAVE_KEY = "coid";
	static final boolean ISLOG = true;
	/**
	 * A single comma-separated string naming lastmoddate and lastmoder, unlike UNIQUE_KEYS, which
	 * is an array.
	 */
	static final String IGNORECOLS = "lastmoddate,lastmoder";
	
	@NotEmpty
	String coid;
	/**
	 * 中文名称
	 */
	String coname;
	/**
	 * 英文名称
	 */
	String coename;
	/**
	 * 法人
	 */
	String responsibleman;
	/**
	 * 联系方式
	 */
	String cophone;
	String cofox;
	/**
	 * 是否有效
	 */
	String isfalg;
	/**
	 * 中文地址
	 */
	String coadd;
	/**
	 * 英文地址
	 */
	String coeadd;
	/**
	 * 修改时间
	 */
	Date lastmoddate;
	/**
	 * 修改人
	 */
	String lastmoder;
	
	/*** 开户行 */
	String cobank;
	/*** 银行账号 */
	String coaccount;
	/*** 税号 */
	String taxno;
	/*** 微信商户号 */
	String wxshh;
	/*** 银联商户号 */
	String ylshh;
	/*** 支付宝商户号 */
	String zfbshh;
	
	/*** 开户户名 */
	String coaccountname;

    /**
     * 业务模块编码
     */
    String	billmoduleid;

	
	
    /**
     * The three merchant-number accessors come first, ahead of coid, and their order has no effect
     * on mapping.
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
    /**
     * isfalg is a String, not a boolean, so its values are whatever callers store.
     */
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
    /**
     * java.util.Date is mutable and the setter keeps the reference as passed, so later changes to
     * that Date object show through this getter.
     */
    public Date getLastmoddate() {
        return lastmoddate;
    }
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
	public String getTaxno() {
		return taxno;
	}
	public void setTaxno(String taxno) {
		this.taxno = taxno;
	}
	/**
	 * @return the coaccountname
	 */
	public String getCoaccountname() {
		return coaccountname;
	}
	/**
	 * @param coaccountname the coaccountname to set
	 */
	public void setCoaccountname(String coaccountname) {
		this.coaccountname = coaccountname;
	}
	/**
	 * @return the billmoduleid
	 */
	public String getBillmoduleid() {
		return billmoduleid;
	}
	/**
	 * @param billmoduleid the billmoduleid to set
	 */
	public void setBillmoduleid(String billmoduleid) {
		this.billmoduleid = billmoduleid;
	}

    
    
	
}
