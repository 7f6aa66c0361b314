/*
 * Maps one named parameter to a document in the MongoDB collection privatepara through Spring
 * Data's @Document annotation, with every value, status and type kept as String behind plain
 * getters and setters.
 */
package com.calnotor.mall.entity.mallmkt;

import com.calnotor.ocp.common.entity.AbstractEntityBean;

import org.springframework.data.mongodb.core.mapping.Document;

@Document(collection = "privatepara")
public class PrivateParaBean  extends AbstractEntityBean{
	private static final long serialVersionUID = 1L;
    /**
     * Names pparaid as the one field meant to be unique among these documents; the array is not
     * linked to the field by the compiler, so a rename must be made in both places.
     */
    final static String[] UNIQUE_KEYS= new String[] {"pparaid"};
    
    //参数ID
    private String pparaid;
    //参数名称
    private String pparaname;
    //参数值
    private String pparavalue;
    //参数状态 
    private String pparastatus;
    //备注
	private String pparamemo;
	//机构列表后台开发采用,参数作用的租户ID列表
	private String pparalog;
	//机构列表后台开发采用,参数所属的功能树  0-租户参数;1-门店参数;2-订单参数;3-外部对接参数;8-营销
	private String pparatype;
	//机构列表后台开发采用,参数所属的功能函数
	private String pparafunc;
	public String getPparaid() {
		return pparaid;
	}
	public void setPparaid(String pparaid) {
		this.pparaid = pparaid;
	}
	public String getPparaname() {
		return pparaname;
	}
	public void setPparaname(String pparaname) {
		this.pparaname = pparaname;
	}
	public String getPparavalue() {
		return pparavalue;
	}
	public void setPparavalue(String pparavalue) {
		this.pparavalue = pparavalue;
	}
	public String getPparastatus() {
		return pparastatus;
	}
	public void setPparastatus(String pparastatus) {
		this.pparastatus = pparastatus;
	}
	public String getPparamemo() {
		return pparamemo;
	}
	public void setPparamemo(String pparamemo) {
		this.pparamemo = pparamemo;
	}
	public String getPparalog() {
		return pparalog;
	}
	public void setPparalog(String pparalog) {
		this.pparalog = pparalog;
	}
	/**
	 * pparatype is a String, so its codes must be compared as text, for example "1", not as
	 * numbers.
	 */
	public String getPparatype() {
		return pparatype;
	}
	public void setPparatype(String pparatype) {
		this.pparatype = pparatype;
	}
	public String getPparafunc() {
		return pparafunc;
	}
	public void setPparafunc(String pparafunc) {
		this.pparafunc = pparafunc;
	}
}
