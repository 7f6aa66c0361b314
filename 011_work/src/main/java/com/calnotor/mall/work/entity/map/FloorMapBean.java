/*
 * Stores one floor's map in the floormap collection: the floor number, the path of its floor image
 * in imgkey and the coordinate XML in xmlkey, plus a key and a timestamp.
 */
package com.calnotor.mall.work.entity.map;

import com.calnotor.ocp.common.entity.AbstractEntityBean;

import java.util.Date;
import java.util.Map;

import org.springframework.data.mongodb.core.mapping.Document;

@Document(collection="floormap")
public class FloorMapBean extends AbstractEntityBean{

	private static final long serialVersionUID = 1023443172903603287L;

	static final String ID_KEY = "ph_key";
	
	/**组合数据字典，格式为：{字段:{propvalue(要匹配的值):依赖字段值,destvalues(被赋值字段）:依赖字段名}}**/
	static final Map<String, Object> DEPENDENCY = null;

    private long ph_key;
	
	private Date ph_timestamp;
	/**楼层编号 **/
	private String floorid;
	/**楼层图片路径
	 *  **/
	private String imgkey;
    /**坐标xml
	 *  **/
	private String xmlkey;
	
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
	 * Keeps the Date reference given rather than a copy, so mutating that Date later changes this
	 * bean's timestamp.
	 */
	public void setPh_timestamp(Date ph_timestamp) {
		this.ph_timestamp = ph_timestamp;
	}
	public String getFloorid() {
		return floorid;
	}
	public void setFloorid(String floorid) {
		this.floorid = floorid;
	}
	public String getImgkey() {
		return imgkey;
	}
	public void setImgkey(String imgkey) {
		this.imgkey = imgkey;
	}
	public String getXmlkey() {
		return xmlkey;
	}
	public void setXmlkey(String xmlkey) {
		this.xmlkey = xmlkey;
	}


}
