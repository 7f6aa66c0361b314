/*
 * Maps print settings for a module to the MongoDB collection reportconfig: which print function
 * uses which template file, together with the module and bill type and a publication flag.
 */
package com.calnotor.mall.entity.mallsys;

import com.calnotor.ocp.common.billservice.BillAbstractBean;

import org.springframework.data.annotation.Transient;
import org.springframework.data.mongodb.core.mapping.Document;
import org.springframework.data.mongodb.core.mapping.Field;

@Document(collection = "reportconfig")
public class ReportConfigBean extends BillAbstractBean {
	private static final long serialVersionUID = 1L;
	static final String ID_KEY = "ph_key";
	/**
	 * One entry naming moduleid and prtfunc joined by a comma.
	 */
	static final String[] UNIQUE_KEYS = { "moduleid,prtfunc" };

	private String moduleid; // 模块id
	private String prtfunc; // 打印功能
	private String moduletype; // 模块类型
	private String billtype; // 单据类型
	private String reportfile; // 印刷模板
	private String predefined; // 发布状态

	@Transient
	@Field("( SELECT '['||modeid||']'||billname FROM billmain where modeid = reportconfig.moduleid )")
	private String modulename; // 模块名称

	public String getModulename() {
		return modulename;
	}

	public void setModulename(String modulename) {
		this.modulename = modulename;
	}

	public String getModuleid() {
		return moduleid;
	}

	public void setModuleid(String moduleid) {
		this.moduleid = moduleid;
	}

	public String getPrtfunc() {
		return prtfunc;
	}

	public void setPrtfunc(String prtfunc) {
		this.prtfunc = prtfunc;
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

}
