/*
 * Describes one print setting, stored in the reportconfig collection: the module and bill type it
 * serves, the print file, a predefined value and a print function. Every accessor passes its value
 * straight through except getModulename, which falls back to moduleid when no display name was
 * supplied.
 */
package com.calnotor.mall.work.entity.sys;

import com.calnotor.ocp.common.billservice.BillAbstractBean;

import java.util.Map;

import javax.validation.constraints.Min;

import org.springframework.data.annotation.Transient;
import org.springframework.data.mongodb.core.mapping.Document;
import org.springframework.data.mongodb.core.mapping.Field;

/**
 * 报表打印类
 */
@Document(collection = "reportconfig")
public class ReportConfigBean extends BillAbstractBean{

	private static final long serialVersionUID = -1582961963978345058L;
	
	/**
	 * MASTER_SLAVE_KEY is null here, while SysServerGroupBean and SendMailConfigBean point theirs
	 * at a field name. ID_KEY names ph_key as text.
	 */
	final static String ID_KEY = "ph_key";
	final static String[] UNIQUE_KEYS = null;
	final static Map<String, Object> DEPENDENCY = null;
	final static String MASTER_SLAVE_KEY = null;

	/**
	 * 主表
	 */
	@Min(1)
	private long ph_key;

	/**
	 * 模块ID - 模块ID
	 */
	private String moduleid;

	/**
	 * 单据类型 - 模块类型
	 */
	private String moduletype;

	/**
	 * 单据类型 - 票据样式
	 */
	private String billtype;

	/**
	 * 打印格式 - 打印文件
	 */
	private String reportfile;

	/**
	 * 打印格式 - 预定义
	 */
	private String predefined;
	
	/**
	 * 打印格式 - 打印函数
	 */
	private String prtfunc;
	
	@Transient
	@Field("( SELECT '['||modeid||']'||billname FROM billmain where modeid = reportconfig.moduleid )")
	private String modulename;

	public String getPrtfunc() {
		return prtfunc;
	}

	public void setPrtfunc(String prtfunc) {
		this.prtfunc = prtfunc;
	}

	public long getPh_key() {
		return ph_key;
	}

	public void setPh_key(long ph_key) {
		this.ph_key = ph_key;
	}

	public String getModuleid() {
		return moduleid;
	}

	public void setModuleid(String moduleid) {
		this.moduleid = moduleid;
	}

	public String getModuletype() {
		return moduletype;
	}

	public void setModuletype(String moduletype) {
		this.moduletype = moduletype;
	}

	public String getBilltype() {
		return billtype;
	}

	public void setBilltype(String billtype) {
		this.billtype = billtype;
	}

	public String getReportfile() {
		return reportfile;
	}

	public void setReportfile(String reportfile) {
		this.reportfile = reportfile;
	}

	public String getPredefined() {
		return predefined;
	}

	public void setPredefined(String predefined) {
		this.predefined = predefined;
	}

	/**
	 * 模块名称为空时返回模块ID
	 */
	public String getModulename() {
		// Only null and "" trigger the fallback, and a blank such as " " is returned as is.
		// Example: with modulename null and moduleid R01, the method returns R01.
		if(this.modulename != null && !this.modulename.isEmpty()){
			return this.modulename;
		}
		return this.moduleid;
	}

	public void setModulename(String modulename) {
		this.modulename = modulename;
	}
}
