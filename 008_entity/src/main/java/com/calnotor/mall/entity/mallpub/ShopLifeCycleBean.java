/*
 * Records one tenancy period of a tenant as a document in shoplifecycle. It holds the tenant id,
 * brand code, lease number, move-in and move-out dates, business and rental areas, status and
 * business category. It extends AbstractEntityBean rather than BillAbstractBean and declares only
 * a unique key. That key combines tenant and move-in date, so one tenant can have several periods.
 */
package com.calnotor.mall.entity.mallpub;

import com.calnotor.ocp.common.entity.AbstractEntityBean;

import java.util.Date;

import org.springframework.data.mongodb.core.mapping.Document;

/**
 * 商户生命周期
 */
@Document(collection ="shoplifecycle")
public class ShopLifeCycleBean extends AbstractEntityBean{

	
	private static final long serialVersionUID = 1L;
	
	/**
	 * Both fields sit in one comma-joined string, so a second entry for the same tenant on the
	 * same move-in date would repeat the key.
	 */
	static final String[] UNIQUE_KEYS = {"spid,sdate"};
	
	/**租户Id*/
	private String	spid;
	/** 品牌编码 */
	private String	sbid;
	/** 租约编号 */
	private String	contno;
	/** 进驻日期 */
	private Date sdate;
	/** 退驻日期 */
	private Date edate;
	/** 营业面积 */
	private double  spbuildarea;
	/** 租金面积 */
	private double  splettarea;
	/** 状态 */
	private String  spstatus;
	/** 经营种类 */
	private String  muid;

    
	public String getSpid() {
		return spid;
	}
	public void setSpid(String spid) {
		this.spid = spid;
	}
	public String getSbid() {
		return sbid;
	}
	public void setSbid(String sbid) {
		this.sbid = sbid;
	}
	public String getContno() {
		return contno;
	}
	public void setContno(String contno) {
		this.contno = contno;
	}
	public Date getSdate() {
		return sdate;
	}
	/**
	 * The Date is kept by reference and getSdate returns that same object, so mutating it later
	 * changes part of the unique key.
	 */
	public void setSdate(Date sdate) {
		this.sdate = sdate;
	}
	public Date getEdate() {
		return edate;
	}
	/**
	 * edate may stay null for an open period, and nothing here requires it to fall after sdate.
	 */
	public void setEdate(Date edate) {
		this.edate = edate;
	}
	public double getSpbuildarea() {
		return spbuildarea;
	}
	/**
	 * Areas are primitive doubles, so an unset area reads as 0.0.
	 */
	public void setSpbuildarea(double spbuildarea) {
		this.spbuildarea = spbuildarea;
	}
	public double getSplettarea() {
		return splettarea;
	}
	public void setSplettarea(double splettarea) {
		this.splettarea = splettarea;
	}
	public String getSpstatus() {
		return spstatus;
	}
	public void setSpstatus(String spstatus) {
		this.spstatus = spstatus;
	}
	public String getMuid() {
		return muid;
	}
	public void setMuid(String muid) {
		this.muid = muid;
	}
	
	
	
}
