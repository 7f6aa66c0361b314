/*
 * Maps a link from one module to another, qualified by an operation type and a code, to the
 * MongoDB collection modulerelation.
 */
package com.calnotor.mall.entity.mallsys;

import com.calnotor.ocp.common.entity.AbstractEntityBean;

import org.springframework.data.mongodb.core.mapping.Document;

@Document(collection = "modulerelation")
public class ModuleRelationBean extends AbstractEntityBean {
	private static final long serialVersionUID = 1L;
	/**
	 * One entry naming three fields separated by commas; nextmodeid is not part of it.
	 */
	static final String[] UNIQUE_KEYS = { "modeid,opertype,wmid" };
	private String modeid; // 原始模块ID
	private String opertype; // 关联类型
	private String wmid; // 关联代码
	/**
	 * Target module of the link; because the key also covers opertype and wmid, one modeid can
	 * appear with several targets.
	 */
	private String nextmodeid; // 对应模块ID

	public String getModeid() {
		return modeid;
	}

	public void setModeid(String modeid) {
		this.modeid = modeid;
	}

	public String getOpertype() {
		return opertype;
	}

	public void setOpertype(String opertype) {
		this.opertype = opertype;
	}

	public String getWmid() {
		return wmid;
	}

	public void setWmid(String wmid) {
		this.wmid = wmid;
	}

	public String getNextmodeid() {
		return nextmodeid;
	}

	public void setNextmodeid(String nextmodeid) {
		this.nextmodeid = nextmodeid;
	}

}
