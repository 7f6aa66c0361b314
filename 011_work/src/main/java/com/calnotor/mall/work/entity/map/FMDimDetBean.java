/*
 * Holds one row of a dimension's values in the fmdimdet collection, linked to FMDimHeadBean
 * through billno and placed within that bill by rowno.
 */
package com.calnotor.mall.work.entity.map;

import com.calnotor.ocp.common.billservice.BillAbstractBean;

import java.util.Map;

import javax.validation.constraints.Min;

import org.springframework.data.mongodb.core.mapping.Document;

@Document(collection = "fmdimdet")
public class FMDimDetBean extends BillAbstractBean {

	private static final long serialVersionUID = -3395989803644783975L;
	static final String ID_KEY = "ph_key";
	static final String[] UNIQUE_KEYS = null;
	/**组合数据字典，格式为：{字段:{propvalue(要匹配的值):依赖字段值,destvalues(被赋值字段）:依赖字段名}}**/
	static final Map<String, Object> DEPENDENCY = null;
	static final String MASTER_SLAVE_KEY="billno";//映射key,用于父子表映射关系

    @Min(1)
	long ph_key;
    String billno;
    /**
     * rowno defaults to 0 and has no bound, so duplicate or skipped row numbers are not caught by
     * this class.
     */
    int rowno;
    String dimfieldvalue;
    String dimvalue;
    
    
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
	public String getDimfieldvalue() {
		return dimfieldvalue;
	}
	public void setDimfieldvalue(String dimfieldvalue) {
		this.dimfieldvalue = dimfieldvalue;
	}
	public String getDimvalue() {
		return dimvalue;
	}
	public void setDimvalue(String dimvalue) {
		this.dimvalue = dimvalue;
	}
    
}
