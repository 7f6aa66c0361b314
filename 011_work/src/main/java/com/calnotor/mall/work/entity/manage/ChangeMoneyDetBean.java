/*
 * Holds one detail line of a store denomination exchange bill in the changemoneydet collection,
 * tied to its header by the billno string. The exchange code, count and total money are all kept
 * as String, so any arithmetic on them needs parsing first.
 */
package com.calnotor.mall.work.entity.manage;

import com.calnotor.ocp.common.billservice.BillAbstractBean;

import java.util.Map;

import javax.validation.constraints.Min;

import org.springframework.data.mongodb.core.mapping.Document;

@Document(collection = "changemoneydet")
public class ChangeMoneyDetBean extends BillAbstractBean {
	private static final long serialVersionUID = -3395989803644783975L;
	static final String ID_KEY = "ph_key";
	/**
	 * Detail rows declare no unique keys and no dependency dictionary; MASTER_SLAVE_KEY names
	 * billno, the field that joins them to ChangeMoneyHdBean.
	 */
	static final String[] UNIQUE_KEYS = null;
	/**组合数据字典，格式为：{字段:{propvalue(要匹配的值):依赖字段值,destvalues(被赋值字段）:依赖字段名}}**/
	static final Map<String, Object> DEPENDENCY = null;
	static final String MASTER_SLAVE_KEY="billno";//映射key,用于父子表映射关系
	
	/**门店面额兑换名称*/
	private String exchange_name;
	
	public String getExchange_name() {
		return exchange_name;
	}

	public void setExchange_name(String exchange_name) {
		this.exchange_name = exchange_name;
	}

    /**
     * Bean Validation rejects ph_key below 1; a new instance starts at 0 and fails until a key is
     * assigned.
     */
    @Min(1)
    /**id*/
    private long ph_key;

    /**流水号*/
    private String billno;

    
    /**门店面额兑换编号*/
    private String exchangex;

    /**门店面额兑换数量*/
    private String num;

    /**门店面额兑换总金额*/
    private String money;

	/**id*/
	public long getPh_key() {
		return ph_key;
	}

	/**id*/
	public void setPh_key(long ph_key) {
		this.ph_key = ph_key;
	}

	/**流水号*/
	public String getBillno() {
		return billno;
	}

	/**流水号*/
	public void setBillno(String billno) {
		this.billno = billno;
	}

	/**门店面额兑换编号*/
	public String getExchangex() {
		return exchangex;
	}

	/**门店面额兑换编号*/
	public void setExchangex(String exchangex) {
		this.exchangex = exchangex;
	}

	/**门店面额兑换数量*/
	public String getNum() {
		return num;
	}

	/**门店面额兑换数量*/
	public void setNum(String num) {
		this.num = num;
	}

	/**门店面额兑换总金额*/
	public String getMoney() {
		return money;
	}

	/**门店面额兑换总金额*/
	public void setMoney(String money) {
		this.money = money;
	}
}
