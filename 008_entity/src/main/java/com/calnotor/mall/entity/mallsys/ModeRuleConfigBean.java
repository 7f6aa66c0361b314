/*
 * Maps each module, by modeid, to a rule id and the bills that rule is used for, stored in the
 * MongoDB collection moderuleconfig.
 */
package com.calnotor.mall.entity.mallsys;

import com.calnotor.ocp.common.entity.AbstractEntityBean;

import org.springframework.data.mongodb.core.mapping.Document;

@Document(collection = "moderuleconfig")
public class ModeRuleConfigBean extends AbstractEntityBean {
	private static final long serialVersionUID = 1L;
	/**
	 * Only UNIQUE_KEYS is declared here, with no ID_KEY, and the class extends AbstractEntityBean
	 * rather than BillAbstractBean.
	 */
	static final String[] UNIQUE_KEYS = { "modeid" };

	private String modeid; // 模块代码
	private String ruleid; // 规则代码
	private String ruletableinfo; // 规则使用单据

	public String getModeid() {
		return modeid;
	}

	public void setModeid(String modeid) {
		this.modeid = modeid;
	}

	public String getRuleid() {
		return ruleid;
	}

	public void setRuleid(String ruleid) {
		this.ruleid = ruleid;
	}

	public String getRuletableinfo() {
		return ruletableinfo;
	}

	public void setRuletableinfo(String ruletableinfo) {
		this.ruletableinfo = ruletableinfo;
	}

}
