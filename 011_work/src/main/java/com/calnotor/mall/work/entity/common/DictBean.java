/*
 * Maps a dictionary detail entry to the MongoDB collection view_dictdetail. It carries a group
 * code, an entry code and name, two spare properties, a code name, an order number and a value.
 * The group code, code and name must be non-empty under bean validation, and ph_key must be at
 * least 1. Accessors read or write single fields with no further logic.
 */
package com.calnotor.mall.work.entity.common;

import com.calnotor.ocp.common.billservice.BillAbstractHeadBean;

import java.util.Map;

import javax.validation.constraints.Min;

import org.hibernate.validator.constraints.NotEmpty;
import org.springframework.data.mongodb.core.mapping.Document;

/**
 * <p>Title: DictBean.java</p>
 * <p>数据字典视图'dict'对象实体类</p>
 * 
 */
@Document(collection="view_dictdetail")
public class DictBean extends BillAbstractHeadBean {

    
    private static final long              serialVersionUID = -3267895263565843584L;
    
    
    /** 唯一标识 */
    final static String                       		ID_KEY = "ph_key";
    /** 唯一字段 */
	final static String[]							UNIQUE_KEYS = new String[]{"code,dict_group_code"};
	/** 依赖关系 */
	final static Map<String,Object>					DEPENDENCY = null;
    
	/** 唯一标识 */
    @Min(value=1)
    long           					ph_key;
    /**
     * UNIQUE_KEYS above is a one-element array whose single string lists code and dict_group_code
     * separated by a comma. Both fields are also required to be non-empty.
     */
    @NotEmpty
    String                  		dict_group_code;
    @NotEmpty
    String                  		code;
	@NotEmpty
    String                  		name;
    String                          pro1;
    String                          pro2;
    String                          codename;
    /**
     * A primitive int, so an entry whose order number was never set reads as 0 and cannot be told
     * apart from one stored as 0.
     */
    int                      	 	ddorderno;
    String                          ddvalue;
    
    
    public String getPro1() {
		return pro1;
	}
	public void setPro1(String pro1) {
		this.pro1 = pro1;
	}
    
	public long getPh_key() {
		return ph_key;
	}
	public void setPh_key(long ph_key) {
		this.ph_key = ph_key;
	}
	public String getDict_group_code() {
		return dict_group_code;
	}
	
	public void setDict_group_code(String dict_group_code) {
		this.dict_group_code = dict_group_code;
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
	public int getDdorderno() {
		return ddorderno;
	}

	public void setDdorderno(int ddorderno) {
		this.ddorderno = ddorderno;
	}

	
    public String getDdvalue() {
    	return ddvalue;
	}
	public void setDdvalue(String ddvalue) {
		this.ddvalue = ddvalue;
	}
	public String getCodename() {
		return codename;
	}

	
	public void setCodename(String codename) {
		this.codename = codename;
	}
	public String getPro2() {
		return pro2;
	}
	public void setPro2(String pro2) {
		this.pro2 = pro2;
	}
	
    
}
