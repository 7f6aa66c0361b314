/*
 * Holds one field value of a plan in the fmplanvaluedet collection: the field key, its value and a
 * description of that value. Each row is linked to FMPlanHeadBean by billno and ordered by rowno.
 */
package com.calnotor.mall.work.entity.map;

import com.calnotor.ocp.common.billservice.BillAbstractBean;

import java.util.Map;

import javax.validation.constraints.Min;

import org.springframework.data.mongodb.core.mapping.Document;

@Document(collection = "fmplanvaluedet")
public class FMPlanValueDetBean extends BillAbstractBean {

	private static final long serialVersionUID = -7086220230028730036L;
	static final String ID_KEY = "ph_key";
	static final String[] UNIQUE_KEYS = null;
	/**组合数据字典，格式为：{字段:{propvalue(要匹配的值):依赖字段值,destvalues(被赋值字段）:依赖字段名}}**/
	static final Map<String, Object> DEPENDENCY = null;
	static final String MASTER_SLAVE_KEY="billno";//映射key,用于父子表映射关系
	@Min(1)
	long ph_key;
	String billno;
	/**
	 * rowno defaults to 0 with no bound; fieldkey, fieldvalue and fieldvaluedesc are free strings
	 * with no checks.
	 */
	int rowno;
	/**字段key**/
	String fieldkey;
	/**字段值**/
	String fieldvalue;
	/**字段值描述**/
	String fieldvaluedesc;
	
	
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
	public String getFieldkey() {
		return fieldkey;
	}
	public void setFieldkey(String fieldkey) {
		this.fieldkey = fieldkey;
	}
	public String getFieldvalue() {
		return fieldvalue;
	}
	public void setFieldvalue(String fieldvalue) {
		this.fieldvalue = fieldvalue;
	}
	public String getFieldvaluedesc() {
		return fieldvaluedesc;
	}
	public void setFieldvaluedesc(String fieldvaluedesc) {
		this.fieldvaluedesc = fieldvaluedesc;
	}

}
