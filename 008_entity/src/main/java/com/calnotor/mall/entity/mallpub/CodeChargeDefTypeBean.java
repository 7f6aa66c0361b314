/*
 * Describes one charge definition type in the codechargedeftype collection. It holds the code,
 * names, execution type, a class and a method to execute (stored as text), status, several yes/no
 * switches and which dedicated kind of charge it is. Unlike the other beans in this package, it
 * extends no base class and declares no key constants, so it has no ph_key, unique-key or
 * master-slave settings.
 */
package com.calnotor.mall.entity.mallpub;

import org.springframework.data.mongodb.core.mapping.Document;

/**
 * 程序作用：费用代码维护
 */
@Document(collection = "codechargedeftype")
public class CodeChargeDefTypeBean {
	

	private static final long serialVersionUID = 1L;
	/**
	 * 费用代码
	 */
	private String 	cdtcode;
	/**
	 * 费用名称
	 */
	private String 	cdtcname;
	/**
	 * 费用英文名称
	 */
	private String 	cdtename;
	/**
	 * 费用类型(0-预收抵扣)
	 */
	private String 	cdtexectype;
	/**
	 * 执行的类
	 */
	private String 	cdtexecobj;
	/**
	 * 执行的方法
	 */
	private String 	cdtexecpara;
	/**
	 * 唯一性费用
	 */
	private String 	cdtisunique;
	/**
	 * 状态
	 */
	private String 	cdtstatus;
	/**
	 * 是否需要计算其他费用
	 */
	private String 	cdtisother;
	/**
	 * 是否需要计算核销费用
	 */
	private String 	cdtisreqcost;
	/**
	 * 是否需要返回
	 */
	private String 	cdtisneedrtn;
	/**
	 * 是否专属费用(0-代管费,1-履约保证金,2-押金,3-预收,4-无)
	 */
	private String 	cdtisowner;
	/**
	 * 获取费用代码
	 */
	public String getCdtcode() {
		return cdtcode;
	}
	/**
	 * 设置费用代码
	 */
	public void setCdtcode(String cdtcode) {
		this.cdtcode = cdtcode;
	}
	/**
	 * 获取费用名称
	 */
	public String getCdtcname() {
		return cdtcname;
	}
	/**
	 * 设置费用名称
	 */
	public void setCdtcname(String cdtcname) {
		this.cdtcname = cdtcname;
	}
	/**
	 * 获取费用英文名称
	 */
	public String getCdtename() {
		return cdtename;
	}
	/**
	 * 设置费用英文名称
	 */
	public void setCdtename(String cdtename) {
		this.cdtename = cdtename;
	}
	/**
	 * 获取费用类型(0-预收抵扣)
	 */
	public String getCdtexectype() {
		// Only code 0 is documented for cdtexectype, and the setter stores any string without
		// checking it against that list.
		return cdtexectype;
	}
	/**
	 * 设置费用类型(0-预收抵扣)
	 */
	public void setCdtexectype(String cdtexectype) {
		this.cdtexectype = cdtexectype;
	}
	/**
	 * 获取执行的类
	 */
	public String getCdtexecobj() {
		// Cdtexecobj and cdtexecpara are plain strings. This bean neither loads the named class
		// nor calls the method; it only holds the text.
		return cdtexecobj;
	}
	/**
	 * 设置执行的类
	 */
	public void setCdtexecobj(String cdtexecobj) {
		this.cdtexecobj = cdtexecobj;
	}
	/**
	 * 获取执行的方法
	 */
	public String getCdtexecpara() {
		return cdtexecpara;
	}
	/**
	 * 设置执行的方法
	 */
	public void setCdtexecpara(String cdtexecpara) {
		this.cdtexecpara = cdtexecpara;
	}
	/**
	 * 获取唯一性费用
	 */
	public String getCdtisunique() {
		return cdtisunique;
	}
	/**
	 * 设置唯一性费用
	 */
	public void setCdtisunique(String cdtisunique) {
		this.cdtisunique = cdtisunique;
	}
	/**
	 * 获取状态
	 */
	public String getCdtstatus() {
		return cdtstatus;
	}
	/**
	 * 设置状态
	 */
	public void setCdtstatus(String cdtstatus) {
		this.cdtstatus = cdtstatus;
	}
	/**
	 * 获取是否需要计算其他费用
	 */
	public String getCdtisother() {
		// Every field is a String, including the switches, so an absent value is null rather than
		// false.
		return cdtisother;
	}
	/**
	 * 设置是否需要计算其他费用
	 */
	public void setCdtisother(String cdtisother) {
		this.cdtisother = cdtisother;
	}
	/**
	 * 获取是否需要计算核销费用
	 */
	public String getCdtisreqcost() {
		return cdtisreqcost;
	}
	/**
	 * 设置是否需要计算核销费用
	 */
	public void setCdtisreqcost(String cdtisreqcost) {
		this.cdtisreqcost = cdtisreqcost;
	}
	/**
	 * 获取是否需要返回
	 */
	public String getCdtisneedrtn() {
		return cdtisneedrtn;
	}
	/**
	 * 设置是否需要返回
	 */
	public void setCdtisneedrtn(String cdtisneedrtn) {
		this.cdtisneedrtn = cdtisneedrtn;
	}
	/**
	 * 获取是否专属费用(0-代管费,1-履约保证金,2-押金,3-预收,4-无)
	 */
	public String getCdtisowner() {
		// Cdtisowner codes run from 0 to 4, with 4 meaning none of the dedicated kinds. Like every
		// field here it is a string, so compare against "4", not 4.
		return cdtisowner;
	}
	/**
	 * 设置是否专属费用(0-代管费,1-履约保证金,2-押金,3-预收,4-无)
	 */
	public void setCdtisowner(String cdtisowner) {
		this.cdtisowner = cdtisowner;
	}
}
