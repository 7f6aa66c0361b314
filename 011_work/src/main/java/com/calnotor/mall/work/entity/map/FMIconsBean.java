/*
 * Holds an icon record: a unique icon code, the icon's address in iconkey, and a key and
 * timestamp. No @Document annotation is present, so this class names no MongoDB collection itself.
 */
package com.calnotor.mall.work.entity.map;

import com.calnotor.ocp.common.entity.AbstractEntityBean;

import java.util.Date;
import java.util.Map;

public class FMIconsBean extends AbstractEntityBean {

	private static final long serialVersionUID = -4316060454010496457L;
	static final String ID_KEY = "ph_key";
	
	/**组合数据字典，格式为：{字段:{propvalue(要匹配的值):依赖字段值,destvalues(被赋值字段）:依赖字段名}}**/
	static final Map<String, Object> DEPENDENCY = null;

    private long ph_key;
	
	private Date ph_timestamp;
	/**图标的编码，唯一 **/
	private String iconcode;
	/**图标地址
	 *  **/
	private String iconkey;
	
	public long getPh_key() {
		return ph_key;
	}
	public void setPh_key(long ph_key) {
		this.ph_key = ph_key;
	}
	public Date getPh_timestamp() {
		return ph_timestamp;
	}
	/**
	 * Keeps the Date reference passed in rather than a copy, so later changes to that Date object
	 * show through this bean.
	 */
	public void setPh_timestamp(Date ph_timestamp) {
		this.ph_timestamp = ph_timestamp;
	}
	public String getIconcode() {
		return iconcode;
	}
	public void setIconcode(String iconcode) {
		this.iconcode = iconcode;
	}
	public String getIconkey() {
		return iconkey;
	}
	public void setIconkey(String iconkey) {
		this.iconkey = iconkey;
	}


}
