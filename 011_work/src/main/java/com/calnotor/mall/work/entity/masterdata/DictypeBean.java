/*
 * Holds one dictionary type of the dictype Mongo collection: code, names, default value, length,
 * auto-numbering and jump flags, rule id and type, plus a transient list of DictDetailBean
 * entries, all through plain getters and setters. Its static constants name ph_key as the id field
 * and the code field as the master–slave key.
 */
package com.calnotor.mall.work.entity.masterdata;

import com.calnotor.ocp.common.billservice.BillAbstractBean;

import java.util.List;
import java.util.Map;

import javax.validation.constraints.Min;

import org.springframework.data.annotation.Transient;
import org.springframework.data.mongodb.core.mapping.Document;

@Document(collection = "dictype")
public class DictypeBean extends BillAbstractBean {
	private static final long serialVersionUID = 7030475618693939031L;

	static final String ID_KEY = "ph_key";
	
	final static String UNIQUE_KEYS[] = null;
	final static Map<String, Object> DEPENDENCY = null;
	/**分单字段*/
	final static String MASTER_SLAVE_KEY = "code";
	@Min(value = 1)
	long ph_key;
	/**参照明细*/
	@Transient
	List<DictDetailBean> dictdetail;	
	/**参照类型代码*/	
	String code;
	/**参照类型名*/	
	String name;
	/**英文*/	
	String ename;
	/**默认值*/	
	String flag;
	/**长度个数*/	
	double diclen;
	/**自动编码*/	
	String dicauto;
	/**参照跳转*/	
	String isjump;
	/**自动规则*/	
	String ruleid;
	/**参照类型*/	
	String dictype;
	
	public long getPh_key() {
		return ph_key;
	}
	public void setPh_key(long ph_key) {
		this.ph_key = ph_key;
	}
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
	/**
	 * diclen is a double even though it holds a count, so a value such as 10 reads back as 10.0.
	 */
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
