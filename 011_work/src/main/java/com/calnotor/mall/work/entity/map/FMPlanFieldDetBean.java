/*
 * Holds one where-field key of a plan in the fmplanfielddet collection, linked to FMPlanHeadBean
 * by billno and placed by rowno.
 */
package com.calnotor.mall.work.entity.map;

import com.calnotor.ocp.common.billservice.BillAbstractBean;

import java.util.Map;

import javax.validation.constraints.Min;

import org.springframework.data.mongodb.core.mapping.Document;

@Document(collection = "fmplanfielddet")
public class FMPlanFieldDetBean extends BillAbstractBean {

	private static final long serialVersionUID = -6354822883093478798L;
	static final String ID_KEY = "ph_key";
	static final String[] UNIQUE_KEYS = null;
	/**组合数据字典，格式为：{字段:{propvalue(要匹配的值):依赖字段值,destvalues(被赋值字段）:依赖字段名}}**/
	static final Map<String, Object> DEPENDENCY = null;
	static final String MASTER_SLAVE_KEY="billno";//映射key,用于父子表映射关系
	@Min(1)
	long ph_key;
	String billno;
	/**
	 * rowno is unbounded and defaults to 0; this class enforces neither order nor uniqueness
	 * within a bill.
	 */
	int rowno;
	/**字段key**/
	String wherefieldkey;
	
	public long getPh_key() {
		return ph_key;
	}
	public void setPh_key(long ph_key) {
		this.ph_key = ph_key;
	}
	public String getBillno() {
		return billno;
	}
	public void setBillno(String billno) {
		this.billno = billno;
	}
	public int getRowno() {
		return rowno;
	}
	public void setRowno(int rowno) {
		this.rowno = rowno;
	}
	public String getWherefieldkey() {
		return wherefieldkey;
	}
	public void setWherefieldkey(String wherefieldkey) {
		this.wherefieldkey = wherefieldkey;
	}


}
