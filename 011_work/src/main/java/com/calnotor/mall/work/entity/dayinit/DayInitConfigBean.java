/*
 * Holds one entry of the day-end job configuration as a Spring Data MongoDB document in the
 * dbusrsys.dayinitconfig collection, with a getter and setter per field that read or assign it
 * directly. The fields have package access, so code in the same package can change them without
 * going through the setters. Flags are string codes, and the last-run date is a Date that is
 * stored and returned by reference.
 */
package com.calnotor.mall.work.entity.dayinit;

import com.calnotor.ocp.common.entity.AbstractEntityBean;

import java.util.Date;

import org.springframework.data.mongodb.core.mapping.Document;

/**
 * 日结配置表
 */
@Document(collection="dbusrsys.dayinitconfig") 
public class DayInitConfigBean extends AbstractEntityBean{
	/**
	 * serialVersionUID 继承实体类
	 */
	private static final long serialVersionUID = -8947555670869784159L;
	
	/**
	 * 执行的顺序
	 */
	double execno;	
	
	/**
	 * 服务名称
	 */
	String execname;			
	
	/**
	 *	存储过程名称 
	 */
	String proname;				
	
	/**
	 * 日结的时间
	 */
	String datetype;	
	
	/**
	 * 日终是否要执行该服务 1-执行 0-不执行
	 */
	String execflag;						
	
	/**
	 * 最近一次成功执行的日期
	 */
	Date lastdate;		
	
	/**
	 * 最后一次执行的结果标志位 1-成功 0-失败
	 */
	String lastexecflag;			
	
	/**
	 * 最后一次执行的结果
	 */
	String lastmsg;
	
	/**
	 * 是否按门店执行
	 */
	String ismarket;
	
	/**
	 * 执行的市场号清单
	 */
	String market;
	
	/**
	 * No description is given for srvname; it is a plain string read and set as is, separate from
	 * execname.
	 */
	String srvname;

	
	/**
	 * execno is a double, so an order value such as 1.5 can sit between 1 and 2.
	 */
	public double getExecno() {
		return execno;
	}

	public void setExecno(double execno) {
		this.execno = execno;
	}

	public String getExecname() {
		return execname;
	}

	public void setExecname(String execname) {
		this.execname = execname;
	}

	public String getProname() {
		return proname;
	}

	public void setProname(String proname) {
		this.proname = proname;
	}

	public String getDatetype() {
		return datetype;
	}

	public void setDatetype(String datetype) {
		this.datetype = datetype;
	}

	public String getExecflag() {
		return execflag;
	}

	public void setExecflag(String execflag) {
		this.execflag = execflag;
	}

	public Date getLastdate() {
		return lastdate;
	}

	public void setLastdate(Date lastdate) {
		this.lastdate = lastdate;
	}

	public String getLastexecflag() {
		return lastexecflag;
	}

	public void setLastexecflag(String lastexecflag) {
		this.lastexecflag = lastexecflag;
	}

	public String getLastmsg() {
		return lastmsg;
	}

	public void setLastmsg(String lastmsg) {
		this.lastmsg = lastmsg;
	}

	public String getIsmarket() {
		return ismarket;
	}

	public void setIsmarket(String ismarket) {
		this.ismarket = ismarket;
	}

	public String getMarket() {
		return market;
	}

	public void setMarket(String market) {
		this.market = market;
	}

	public String getSrvname() {
		return srvname;
	}

	public void setSrvname(String srvname) {
		this.srvname = srvname;
	}
	
}
