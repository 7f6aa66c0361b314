/*
 * Records one category that a brand trades in, stored in the brandmanacat collection and keyed by
 * brand code plus category code. Besides the category and sector codes, it keeps their display
 * names. Only mcname is marked @Virtual, while mcid_name and bfid_name are ordinary fields. Ppcode
 * is the single field validated as non-empty.
 */
package com.calnotor.mall.entity.mallpub;

import com.calnotor.ocp.common.billservice.BillAbstractBean;
import com.calnotor.omd.storage.Virtual;

import java.util.Map;

import org.hibernate.validator.constraints.NotEmpty;
import org.springframework.data.mongodb.core.mapping.Document;

/*
 * 程序作用：品牌经营品类
 */
@Document(collection = "brandmanacat")
public class BrandManacatBean extends BillAbstractBean {

	static final String ID_KEY = "ph_key";
	/**
	 * This is one string, not two elements. Brand code and category code together form the key, so
	 * a brand is meant to list a given category only once.
	 */
	static final String[] UNIQUE_KEYS = { "ppcode,mcid" }; // 主键列表，用逗号隔开
	static final Map<String, Object> DEPENDENCY = null;
	static final String MASTER_SLAVE_KEY = "ppcode";
	static final boolean ISLOG = true;

	/**
	 * 品牌编码
	 */
	@NotEmpty
	private String ppcode;
	/**
	 * 品类编码
	 */
	private String mcid;
	/**
	 * 板块：引用板块代码
	 */
	private String bfid;
	/**
	 * 品类名称
	 */
	private String mcid_name;
	/**
	 * 板块名称
	 */
	private String bfid_name;
	/**
	 * 品类名称
	 */
	@Virtual
	private String mcname;

	/**
	 * 获取品牌编码
	 */
	public String getPpcode() {
		return ppcode;
	}

	/**
	 * 设置品牌编码
	 */
	public void setPpcode(String ppcode) {
		this.ppcode = ppcode;
	}

	/**
	 * 获取品类编码
	 */
	public String getMcid() {
		return mcid;
	}

	/**
	 * 设置品类编码
	 */
	public void setMcid(String mcid) {
		this.mcid = mcid;
	}

	/**
	 * 获取板块：引用板块代码
	 */
	public String getBfid() {
		return bfid;
	}

	/**
	 * 设置板块：引用板块代码
	 */
	public void setBfid(String bfid) {
		this.bfid = bfid;
	}

	/**
	 * 获取品类名称
	 */
	public String getMcid_name() {
		return mcid_name;
	}

	/**
	 * 设置品类名称
	 */
	public void setMcid_name(String mcid_name) {
		this.mcid_name = mcid_name;
	}

	/**
	 * 获取板块名称
	 */
	public String getBfid_name() {
		return bfid_name;
	}

	/**
	 * 设置板块名称
	 */
	public void setBfid_name(String bfid_name) {
		this.bfid_name = bfid_name;
	}

	/**
	 * 获取品类名称
	 */
	public String getMcname() {
		// Returns a different field from getMcid_name, so setting one name leaves the other
		// untouched.
		return mcname;
	}

	/**
	 * 设置品类名称
	 */
	public void setMcname(String mcname) {
		this.mcname = mcname;
	}
}
