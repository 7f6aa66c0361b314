/*
 * Maps a settlement group definition to a document in the settlegroupdef collection, identified by
 * setgroupcode. It holds a name, an English name, a default flag and a status as strings. Unlike
 * the billing-period beans, it declares only the id and unique keys, with no dependency map or
 * master-slave key.
 */
package com.calnotor.mall.entity.mallpub;

import com.calnotor.ocp.common.billservice.BillAbstractBean;

import org.springframework.data.mongodb.core.mapping.Document;

/**
 * @Desc : 结算编组定义
 */
@Document(collection ="settlegroupdef")
public class SettleGroupDefBean extends BillAbstractBean{

	private static final long serialVersionUID = 1L;	

	final static String ID_KEY = "ph_key";
	
	/**
	 * Only setgroupcode is unique, so two groups may share a name.
	 */
	final static String UNIQUE_KEYS[] = { "setgroupcode" };
	
	/**
     * 结算偏组编号
     */
	private String setgroupcode;
         
   /**
    * 结算偏组名称  
    */        
	private String sgdname;
	
   /**
    * 结算偏组英文名
    */	    	
	private String sgdename;	

   /**
    * 是否默认	
    */	    	
	private String sgdisdefault;
	
   /**
    * 状态	
    */	    	
	private String sgdstatus;
		     
	public String getSetgroupcode() {
		return setgroupcode;
	}
	public void setSetgroupcode(String setgroupcode) {
		this.setgroupcode = setgroupcode;
	}
	public String getSgdname() {
		return sgdname;
	}
	public void setSgdname(String sgdname) {
		this.sgdname = sgdname;
	}
	public String getSgdename() {
		return sgdename;
	}
	public void setSgdename(String sgdename) {
		this.sgdename = sgdename;
	}
	public String getSgdisdefault() {
		return sgdisdefault;
	}
	/**
	 * The default flag and the status are free strings; nothing here stops several groups from
	 * being flagged as default.
	 */
	public void setSgdisdefault(String sgdisdefault) {
		this.sgdisdefault = sgdisdefault;
	}
	public String getSgdstatus() {
		return sgdstatus;
	}
	public void setSgdstatus(String sgdstatus) {
		this.sgdstatus = sgdstatus;
	}       
  }
