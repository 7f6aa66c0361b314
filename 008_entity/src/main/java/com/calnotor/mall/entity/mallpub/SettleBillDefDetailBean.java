/*
 * Maps one detail row of a settlement billing-period definition to a document in
 * settlebilldefdetail. Each row links a fee type and fee code to its parent period through
 * setbtypecode, and carries a row number and a display order for the fee item. Rows of the same
 * period share setbtypecode and differ by sbddrow.
 */
package com.calnotor.mall.entity.mallpub;

import com.calnotor.ocp.common.billservice.BillAbstractBean;

import java.util.Map;

import org.springframework.data.mongodb.core.mapping.Document;

/**
 * @Desc : 结算账期定义明细
 */
@Document(collection ="settlebilldefdetail")
public class SettleBillDefDetailBean extends BillAbstractBean{

	private static final long serialVersionUID = 1L;	

	final static String ID_KEY = "ph_key";
	
	/**
	 * This is one array element naming both fields joined by a comma, not two elements, so code
	 * reading the array sees a single entry.
	 */
	final static String UNIQUE_KEYS[] = { "setbtypecode,sbddrow" };
	
	final static Map<String, Object> DEPENDENCY = null;
	
	//唯一键由两个字段组成，所以需要再标记一个主键
	final static String MASTER_SLAVE_KEY = "setbtypecode";
	
	
	/**
     * 结算账期编号
     */
	private String setbtypecode;
         
   /**
    * 明细行号  
    */        
	private double sbddrow;
	
   /**
    * 费用类型
    */	    	
	private String cctype;
	
   /**
    * 费用代码
    */	    	
	private String cccode;	
	
   /**
    * 单据费用项显示顺序	
    */        
	private double sbdditemorder;
    
	public String getSetbtypecode() {
		return setbtypecode;
	}
	public void setSetbtypecode(String setbtypecode) {
		this.setbtypecode = setbtypecode;
	}
	public double getSbddrow() {
		return sbddrow;
	}
	/**
	 * The row number is a double stored unchecked; this setter does not reject duplicate rows.
	 */
	public void setSbddrow(double sbddrow) {
		this.sbddrow = sbddrow;
	}
	public String getCctype() {
		return cctype;
	}
	public void setCctype(String cctype) {
		this.cctype = cctype;
	}
	public String getCccode() {
		return cccode;
	}
	public void setCccode(String cccode) {
		this.cccode = cccode;
	}
	public double getSbdditemorder() {
		return sbdditemorder;
	}
	public void setSbdditemorder(double sbdditemorder) {
		this.sbdditemorder = sbdditemorder;
	}
	   
}
