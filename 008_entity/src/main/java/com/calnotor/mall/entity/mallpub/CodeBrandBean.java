/*
 * Holds the master record of a brand in the codebrand collection. It stores the brand code,
 * Chinese and English names, type, status, grade, owning category and sector, keywords, memo, bill
 * template id and brandcode. Three in-memory lists attach its detail rows: contacts
 * (BrandLinkmanBean), traded categories (BrandManacatBean) and store placements (BrandnodesBean).
 * Each of those uses ppcode as its master-slave key, just as this bean does. Only ppcode is
 * validated as non-empty.
 */
package com.calnotor.mall.entity.mallpub;

import com.calnotor.ocp.common.billservice.BillAbstractBean;
import com.calnotor.omd.storage.Virtual;

import java.util.List;
import java.util.Map;

import org.hibernate.validator.constraints.NotEmpty;
import org.springframework.data.annotation.Transient;
import org.springframework.data.mongodb.core.mapping.Document;

/**
 * 程序作用： 品牌代码维护
 */
@Document(collection = "codebrand")
public class CodeBrandBean extends BillAbstractBean {
	private static final long serialVersionUID = -9130366802519225473L;
	static final String ID_KEY = "ph_key";
	/**
	 * Ppcode alone is the key here, while each detail bean keys on ppcode plus its own row column.
	 * One brand therefore fans out to many rows in each child collection.
	 */
	static final String[] UNIQUE_KEYS = { "ppcode" }; // 主键列表，用逗号隔开
	static final Map<String, Object> DEPENDENCY = null;
	static final String MASTER_SLAVE_KEY = "ppcode";
	static final boolean ISLOG = true;
	/**
	 * 品牌编码
	 */
	@NotEmpty
	private String ppcode;
	/**
	 * 品牌中文名称
	 */
	private String ppcname;
	/**
	 * 品牌英文名称
	 */
	private String ppename;
	/**
	 * 品牌类型
	 */
	private String pprole;
	/**
	 * 品牌状态:0-作废,1-有效,
	 */
	private String ppstatus;
	/**
	 * 品牌所属品类
	 */
	private String mcid;
	/**
	 * 板块：引用板块代码
	 */
	private String bfid;

	/**
	 * 板块名称
	 */
	@Virtual
	private String bfid_name;
	/**
	 * 所属品类名称
	 */
	@Virtual
	private String mcid_name;

	/**
	 * 关键词
	 */
	private String keywords;
	/**
	 * 备注
	 */
	private String memo;
	/**
	 * 品牌等级 1-A,2-B,3-C
	 */
	private String ppgrade;
	/** 单据模板 */
	private String billmoduleid;
	/** 品牌编码(补码) */
	private String brandcode;

	@Transient
	/** 品牌经营品类 */
	List<BrandManacatBean> brandmanacat;

	/**
	 * Unlike the private fields, the three lists have package access, so classes in this package
	 * can reach them without the getters.
	 */
	@Transient
	/** 品牌联系人 */
	List<BrandLinkmanBean> brandlinkman;

	@Transient
	/** 品牌节点 */
	List<BrandnodesBean> brandnodes;

	public List<BrandManacatBean> getBrandmanacat() {
		// Getters hand back the stored list reference, so changes made through it affect this bean
		// directly.
		return brandmanacat;
	}

	public void setBrandmanacat(List<BrandManacatBean> brandmanacat) {
		this.brandmanacat = brandmanacat;
	}

	public List<BrandLinkmanBean> getBrandlinkman() {
		return brandlinkman;
	}

	public void setBrandlinkman(List<BrandLinkmanBean> brandlinkman) {
		this.brandlinkman = brandlinkman;
	}

	public List<BrandnodesBean> getBrandnodes() {
		return brandnodes;
	}

	public void setBrandnodes(List<BrandnodesBean> brandnodes) {
		this.brandnodes = brandnodes;
	}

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
	 * 获取品牌中文名称
	 */
	public String getPpcname() {
		return ppcname;
	}

	/**
	 * 设置品牌中文名称
	 */
	public void setPpcname(String ppcname) {
		this.ppcname = ppcname;
	}

	/**
	 * 获取品牌英文名称
	 */
	public String getPpename() {
		return ppename;
	}

	/**
	 * 设置品牌英文名称
	 */
	public void setPpename(String ppename) {
		this.ppename = ppename;
	}

	/**
	 * 获取品牌类型
	 */
	public String getPprole() {
		return pprole;
	}

	/**
	 * 设置品牌类型
	 */
	public void setPprole(String pprole) {
		this.pprole = pprole;
	}

	/**
	 * 获取品牌状态:0-作废,1-有效,
	 */
	public String getPpstatus() {
		// Ppstatus is a string, so the status codes from the field comment must be compared as "0"
		// and "1", not as numbers.
		return ppstatus;
	}

	/**
	 * 设置品牌状态:0-作废,1-有效,
	 */
	public void setPpstatus(String ppstatus) {
		this.ppstatus = ppstatus;
	}

	/**
	 * 获取品牌所属品类
	 */
	public String getMcid() {
		return mcid;
	}

	/**
	 * 设置品牌所属品类
	 */
	public void setMcid(String mcid) {
		this.mcid = mcid;
	}

	/**
	 * 获取备注
	 */
	public String getMemo() {
		return memo;
	}

	/**
	 * 设置备注
	 */
	public void setMemo(String memo) {
		this.memo = memo;
	}

	/**
	 * 获取关键词
	 */
	public String getKeywords() {
		return keywords;
	}

	/**
	 * 设置关键词
	 */
	public void setKeywords(String keywords) {
		this.keywords = keywords;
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
	 * 获取品牌等级 1-A,2-B,3-C
	 */
	public String getPpgrade() {
		// The grade is stored as a digit string, for example "2" for B; the letter itself is not
		// stored.
		return ppgrade;
	}

	/**
	 * 设置品牌等级 1-A,2-B,3-C
	 */
	public void setPpgrade(String ppgrade) {
		this.ppgrade = ppgrade;
	}

	/**
	 * 获取所属品类名称
	 */
	public String getMcid_name() {
		return mcid_name;
	}

	/**
	 * 设置所属品类名称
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
	 * 获取单据模板
	 */
	public String getBillmoduleid() {
		return billmoduleid;
	}

	/**
	 * 设置单据模板
	 */
	public void setBillmoduleid(String billmoduleid) {
		this.billmoduleid = billmoduleid;
	}

	/**
	 * 获取品牌编码(补码)
	 */
	public String getBrandcode() {
		return brandcode;
	}

	/**
	 * 设置品牌编码(补码)
	 */
	public void setBrandcode(String brandcode) {
		this.brandcode = brandcode;
	}

}
