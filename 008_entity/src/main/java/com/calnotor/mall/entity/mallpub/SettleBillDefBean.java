/*
 * Maps one settlement billing-period definition to a document in the MongoDB collection
 * settlebilldef. Each document is identified by setbtypecode and holds a name, an English name, a
 * billing day, a status and a default flag, each behind a plain getter and setter. The key-name
 * constants are static, so they are not written into the document.
 */
package com.calnotor.mall.entity.mallpub;

import com.calnotor.ocp.common.billservice.BillAbstractBean;

import java.util.Map;

import org.springframework.data.mongodb.core.mapping.Document;

/**
 * @Desc : 结算账期定义
 */
@Document(collection ="settlebilldef")
public class SettleBillDefBean extends BillAbstractBean{

	/**
	 * Fixed serialization version id; if instances are serialized, changing it makes earlier
	 * written forms unreadable.
	 */
	private static final long serialVersionUID = 1L;	

	final static String ID_KEY = "ph_key";
	
	/**
	 * Only setbtypecode is unique, and MASTER_SLAVE_KEY names the same field.
	 */
	final static String UNIQUE_KEYS[] = { "setbtypecode" };
	
	/**
	 * No dependency map is given; the constant is null, not an empty map.
	 */
	final static Map<String, Object> DEPENDENCY = null;
	
	final static String MASTER_SLAVE_KEY = "setbtypecode";
	
	
	/**
     * 结算账期编号
     */
	private String setbtypecode;
         
   /**
    * 结算账期名称  
    */        
	private String sbdname;
	
   /**
    * 结算账期英文名
    */	    	
	private String sbdename;	
	
   /**
    * 结算日期	
    */        
	private double sbdbillday;
	
   /**
    * 状态
    */	    	
	private String sbdstatus;      

   /**
    * 是否默认	
    */	    	
	private String sbdisdefault;
	   	
	public String getSetbtypecode() {
		return setbtypecode;
	}
	public void setSetbtypecode(String setbtypecode) {
		this.setbtypecode = setbtypecode;
	}
	public String getSbdname() {
		return sbdname;
	}
	public void setSbdname(String sbdname) {
		this.sbdname = sbdname;
	}
	public String getSbdename() {
		return sbdename;
	}
	public void setSbdename(String sbdename) {
		this.sbdename = sbdename;
	}
	public double getSbdbillday() {
		return sbdbillday;
	}
	/**
	 * The billing day is a double with no range check here, so 0, negatives or fractions are
	 * stored as given.
	 */
	public void setSbdbillday(double sbdbillday) {
		this.sbdbillday = sbdbillday;
	}
	public String getSbdstatus() {
		return sbdstatus;
	}
	public void setSbdstatus(String sbdstatus) {
		this.sbdstatus = sbdstatus;
	}
	public String getSbdisdefault() {
		return sbdisdefault;
	}
	public void setSbdisdefault(String sbdisdefault) {
		this.sbdisdefault = sbdisdefault;
	}
	   

}
