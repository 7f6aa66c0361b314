/*
 * Holds one code-table definition, which Spring Data MongoDB stores as a document in the "dictype"
 * collection, and exposes plain getters and setters over its fields. Its detail rows are carried
 * only in memory, and its code must be non-empty whenever it is validated.
 */
package com.calnotor.mall.entity.mallpub;

import com.calnotor.ocp.common.billservice.BillAbstractBean;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

import org.hibernate.validator.constraints.NotEmpty;
import org.springframework.data.annotation.Transient;
import org.springframework.data.mongodb.core.mapping.Document;

/**
 * @描述 码表定义
 */
@Document(collection = "dictype")
public class DicTypeBean extends BillAbstractBean implements Serializable,Cloneable  {
	
	/**
	 * Fixed so that Java serialization of instances stays compatible when the class is recompiled.
	 */
	private static final long serialVersionUID = 7030475618693939031L;
	static final String ID_KEY = "ph_key";
    /**
     * Both this unique key and the master-slave key name the code field, so renaming code means
     * updating these strings too.
     */
    static final String[] UNIQUE_KEYS = new String[] { "code" };
    static final Map<String, Object> DEPENDENCY = null;
    static final String MASTER_SLAVE_KEY = "code";
    
    /**
     * Spring Data's Transient keeps this list out of the MongoDB document, so it is neither
     * written nor read with the parent.
     */
    @Transient
    List<DictDetailBean> dictdetail;
    
    /**
     * Validation rejects a null or empty code.
     */
    @NotEmpty
	String code;
	String name;
	String ename;
	String flag;
	/**
	 * This is a primitive, so an unset length reads as 0.0 rather than null.
	 */
	double diclen;
	String dicauto;
	String isjump;
	String ruleid;
	String dictype;

	public List<DictDetailBean> getDictdetail() {
		return dictdetail;
	}

	public void setDictdetail(List<DictDetailBean> dictdetail) {
		this.dictdetail = dictdetail;
	}

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}
	
	public String getEname() {
		return ename;
	}

	public void setEname(String ename) {
		this.ename = ename;
	}
	
	public String getFlag() {
		return flag;
	}

	public void setFlag(String flag) {
		this.flag = flag;
	}
	
	public double getDiclen() {
		return diclen;
	}

	public void setDiclen(double diclen) {
		this.diclen = diclen;
	}
	
	public String getDicauto() {
		return dicauto;
	}

	public void setDicauto(String dicauto) {
		this.dicauto = dicauto;
	}
	
	public String getIsjump() {
		return isjump;
	}

	public void setIsjump(String isjump) {
		this.isjump = isjump;
	}
	
	public String getRuleid() {
		return ruleid;
	}

	public void setRuleid(String ruleid) {
		this.ruleid = ruleid;
	}
	
	public String getDictype() {
		return dictype;
	}

	public void setDictype(String dictype) {
		this.dictype = dictype;
	}
}
