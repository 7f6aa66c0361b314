/*
 * Holds the header of a store denomination exchange bill in the changemoneyhd collection: store
 * and merchant codes with their names, total money, memo, exchange date and source. Its detail
 * lines sit in changemoneydet, a @Transient list, so Spring Data does not store them inside the
 * header document. Header and details are related by billno, the MASTER_SLAVE_KEY both classes
 * name. Money and date are plain strings with no format enforced here.
 */
package com.calnotor.mall.work.entity.manage;

import com.calnotor.ocp.common.billservice.BillAbstractHeadBean;

import java.util.List;
import java.util.Map;

import javax.validation.constraints.Min;

import org.springframework.data.annotation.Transient;
import org.springframework.data.mongodb.core.mapping.Document;

@Document(collection = "changemoneyhd")
public class ChangeMoneyHdBean extends BillAbstractHeadBean {
	private static final long serialVersionUID = 6777122341786398151L;
	static final String ID_KEY = "ph_key";
	/**
	 * billno is the only unique key listed for headers, while the detail class leaves UNIQUE_KEYS
	 * null.
	 */
	static final String[] UNIQUE_KEYS=new String[] {"billno"};
	/**组合数据字典，格式为：{字段:{propvalue(要匹配的值):依赖字段值,destvalues(被赋值字段）:依赖字段名}}**/
	static final Map<String, Object> DEPENDENCY = null;
	static final String MASTER_SLAVE_KEY="billno";//映射key,用于父子表映射关系
	
    @Min(1)
    /**id*/
    private long ph_key;

    /**商店编号*/
    private String muid;

    /**商店名称*/
    private String muid_name;

    /**商户编号*/
    private String spid;

    /**商户名称*/
    private String spid_name;

    /**金额*/
    private String money;

    /**备注*/
    private String memo;
    
    private String exchange;
    /**门店面额兑换日期*/
    private String exchangedate;
	public String getExchangedate() {
		return exchangedate;
	}

	public void setExchangedate(String exchangedate) {
		this.exchangedate = exchangedate;
	}
    /**来源 android ios manage**/
    private String billsource;
    

	/**
	 * Returns the source exactly as set; values other than android, ios and manage are not
	 * rejected by this class.
	 */
	public String getBillsource() {
		return billsource;
	}

	public void setBillsource(String billsource) {
		this.billsource = billsource;
	}

	/**id*/
	public long getPh_key() {
		return ph_key;
	}

	/**id*/
	public void setPh_key(long ph_key) {
		this.ph_key = ph_key;
	}

	/**商店编号*/
	public String getMuid() {
		return muid;
	}

	/**商店编号*/
	public void setMuid(String muid) {
		this.muid = muid;
	}

	/**商店名称*/
	public String getMuid_name() {
		return muid_name;
	}

	/**商店名称*/
	public void setMuid_name(String muid_name) {
		this.muid_name = muid_name;
	}

	/**商户编号*/
	public String getSpid() {
		return spid;
	}

	/**商户编号*/
	public void setSpid(String spid) {
		this.spid = spid;
	}

	/**商户名称*/
	public String getSpid_name() {
		return spid_name;
	}

	/**商户名称*/
	public void setSpid_name(String spid_name) {
		this.spid_name = spid_name;
	}

	/**金额*/
	public String getMoney() {
		return money;
	}

	/**金额*/
	public void setMoney(String money) {
		this.money = money;
	}

	/**备注*/
	public String getMemo() {
		return memo;
	}

	/**备注*/
	public void setMemo(String memo) {
		this.memo = memo;
	}

	public String getExchange() {
		return exchange;
	}

	public void setExchange(String exchange) {
		this.exchange = exchange;
	}
	
	/**
	 * Spring Data mapping does not persist this list with the header. It stays null until a caller
	 * sets it, so readers must handle null.
	 */
	@Transient
	private List<ChangeMoneyDetBean> changemoneydet;
	
	public List<ChangeMoneyDetBean> getChangemoneydet() {
		return changemoneydet;
	}

	public void setChangemoneydet(List<ChangeMoneyDetBean> changemoneydet) {
		this.changemoneydet = changemoneydet;
	}
}
