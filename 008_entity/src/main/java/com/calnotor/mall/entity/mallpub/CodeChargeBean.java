/*
 * Defines one charge code in the codecharge collection. It holds names, default type, charge type,
 * status, default value and precision, the area basis, several default yes/no switches,
 * uniqueness, ownership, invoice name, an r2s flag and the bill template id. Every flag is a
 * string code rather than a boolean or enum, and only cccode is validated as non-empty. Two
 * in-memory lists, of DepositDefBean and CompanyExBean, travel with the bean without being stored
 * in this document.
 */
package com.calnotor.mall.entity.mallpub;

import com.calnotor.ocp.common.billservice.BillAbstractBean;

import java.util.List;
import java.util.Map;

import org.hibernate.validator.constraints.NotEmpty;
import org.springframework.data.annotation.Transient;
import org.springframework.data.mongodb.core.mapping.Document;

@Document(collection = "codecharge")
public class CodeChargeBean extends BillAbstractBean {

	private static final long serialVersionUID = -1808301685718179303L;
	static final String ID_KEY = "ph_key";
	static final Map<String, Object> DEPENDENCY = null;
	/**
	 * Cccode alone is both the unique key and the master-slave key, so each charge code is meant
	 * to appear once in the collection.
	 */
	static final String[] UNIQUE_KEYS = { "cccode" }; // 主键列表，用逗号隔开
	static final String MASTER_SLAVE_KEY = "cccode";
	static final boolean ISLOG = true;

	/**
	 * 费用代码
	 */
	@NotEmpty
	private String cccode;
	/**
	 * 费用名称
	 */
	private String cccname;
	/**
	 * 费用默认类型(1-固定值，必填，2-固定值，非必填，3-非固定值，必填，4-非固定值，非必填)
	 */
	private String ccdeftype;
	/**
	 * 费用类型
	 */
	private String cctype;
	/**
	 * 是否免租期
	 */
	private String ccisznj;
	/**
	 * 费用状态(0-无效，1-有效)
	 */
	private String cctstatus;
	/**
	 * 费用英文名称
	 */
	private String ccename;
	/**
	 * 费用默认值(EA + EB) >=0
	 */
	private double cctdefvalue;
	/**
	 * 费用精度(EA + EB) 0-4
	 */
	private int ccprecision;
	/**
	 * 费用面积(0-建筑面积,1-销售面积,2-计费面积)
	 */
	private String ccarea;
	/**
	 * 默认是否可按营业额折扣
	 */
	private String cciszk;
	/**
	 * 默认是否可按比例分摊
	 */
	private String cciskp;
	/**
	 * 默认是否可按基点递增
	 */
	private String ccisdk;
	/**
	 * 费用是否唯一性(0-否,1-是)
	 */
	private String cdtisunique;
	/**
	 * 费用所属(0-公司，1-项目)
	 */
	private String cocode;
	/**
	 * 费用开票名称
	 */
	private String fykptype;
	/** 租金单是否是r2s系统推送 */
	private String rent_r2s ;
	/** 单据模板 */
	private String billmoduleid;

	@Transient
	/**选业态列表*/
	List<DepositDefBean> depositdef;
	
	@Transient
	List<CompanyExBean> companyex;

	/**
	 * 获取费用名称
	 */
	public String getCccname() {
		return cccname;
	}

	/**
	 * 设置费用名称
	 */
	public void setCccname(String cccname) {
		this.cccname = cccname;
	}

	/**
	 * 获取费用代码
	 */
	public String getCccode() {
		return cccode;
	}

	/**
	 * 设置费用代码
	 */
	public void setCccode(String cccode) {
		this.cccode = cccode;
	}

	/**
	 * 获取费用默认类型(1-固定值，必填，2-固定值，非必填，3-非固定值，必填，4-非固定值，非必填)
	 */
	public String getCcdeftype() {
		// Ccdeftype packs two choices into one code: fixed versus variable value, and required
		// versus optional. For example, "3" means a variable value that must be filled in.
		return ccdeftype;
	}

	/**
	 * 设置费用默认类型(1-固定值，必填，2-固定值，非必填，3-非固定值，必填，4-非固定值，非必填)
	 */
	public void setCcdeftype(String ccdeftype) {
		this.ccdeftype = ccdeftype;
	}

	/**
	 * 获取费用类型
	 */
	public String getCctype() {
		return cctype;
	}

	/**
	 * 设置费用类型
	 */
	public void setCctype(String cctype) {
		this.cctype = cctype;
	}

	/**
	 * 获取是否免租期
	 */
	public String getCcisznj() {
		return ccisznj;
	}

	/**
	 * 设置是否免租期
	 */
	public void setCcisznj(String ccisznj) {
		this.ccisznj = ccisznj;
	}

	/**
	 * 获取费用状态(0-无效，1-有效)
	 */
	public String getCctstatus() {
		return cctstatus;
	}

	/**
	 * 设置费用状态(0-无效，1-有效)
	 */
	public void setCctstatus(String cctstatus) {
		this.cctstatus = cctstatus;
	}

	/**
	 * 获取费用英文名称
	 */
	public String getCcename() {
		return ccename;
	}

	/**
	 * 设置费用英文名称
	 */
	public void setCcename(String ccename) {
		this.ccename = ccename;
	}

	/**
	 * 获取费用默认值(EA + EB) >=0
	 */
	public double getCctdefvalue() {
		return cctdefvalue;
	}

	/**
	 * 设置费用默认值(EA + EB) >=0
	 */
	public void setCctdefvalue(double cctdefvalue) {
		// The >=0 bound from the field comment is not checked here; the setter stores any double,
		// including a negative value or NaN.
		this.cctdefvalue = cctdefvalue;
	}

	/**
	 * 获取费用精度(EA + EB) 0-4
	 */
	public int getCcprecision() {
		return ccprecision;
	}

	/**
	 * 设置费用精度(EA + EB) 0-4
	 */
	public void setCcprecision(int ccprecision) {
		// Any int is stored as well. A value such as 7 passes through unchanged, so keeping
		// precision within 0-4 falls to the caller.
		this.ccprecision = ccprecision;
	}

	/**
	 * 获取费用面积(0-建筑面积,1-销售面积,2-计费面积)
	 */
	public String getCcarea() {
		// Ccarea codes start at 0, not 1 as in ccdeftype, so "0" is a valid choice here (building
		// area).
		return ccarea;
	}

	/**
	 * 设置费用面积(0-建筑面积,1-销售面积,2-计费面积)
	 */
	public void setCcarea(String ccarea) {
		this.ccarea = ccarea;
	}

	/**
	 * 获取默认是否可按营业额折扣
	 */
	public String getCciszk() {
		return cciszk;
	}

	/**
	 * 设置默认是否可按营业额折扣
	 */
	public void setCciszk(String cciszk) {
		this.cciszk = cciszk;
	}

	/**
	 * 获取默认是否可按比例分摊
	 */
	public String getCciskp() {
		return cciskp;
	}

	/**
	 * 设置默认是否可按比例分摊
	 */
	public void setCciskp(String cciskp) {
		this.cciskp = cciskp;
	}

	/**
	 * 获取默认是否可按基点递增
	 */
	public String getCcisdk() {
		return ccisdk;
	}

	/**
	 * 设置默认是否可按基点递增
	 */
	public void setCcisdk(String ccisdk) {
		this.ccisdk = ccisdk;
	}

	/**
	 * 获取费用是否唯一性(0-否,1-是)
	 */
	public String getCdtisunique() {
		return cdtisunique;
	}

	/**
	 * 设置费用是否唯一性(0-否,1-是)
	 */
	public void setCdtisunique(String cdtisunique) {
		// Shares its name with a field in CodeChargeDefTypeBean, but the two are separate fields
		// in separate collections.
		this.cdtisunique = cdtisunique;
	}

	/**
	 * 获取费用所属(0-公司，1-项目)
	 */
	public String getCocode() {
		return cocode;
	}

	/**
	 * 设置费用所属(0-公司，1-项目)
	 */
	public void setCocode(String cocode) {
		this.cocode = cocode;
	}

	/**
	 * 获取费用开票名称
	 */
	public String getFykptype() {
		return fykptype;
	}

	/**
	 * 设置费用开票名称
	 */
	public void setFykptype(String fykptype) {
		this.fykptype = fykptype;
	}


	/**
	 * 获取租金单是否是r2s系统推送
	 */
	public String getRent_r2s() {
		return rent_r2s;
	}

	/**
	 * 设置租金单是否是r2s系统推送
	 */
	public void setRent_r2s(String rent_r2s) {
		this.rent_r2s = rent_r2s;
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
	 * 获取选业态列表
	 */
	public List<DepositDefBean> getDepositdef() {
		// Returns the stored list itself, which is null until setDepositdef is called.
		return depositdef;
	}

	/**
	 * 设置选业态列表
	 */
	public void setDepositdef(List<DepositDefBean> depositdef) {
		this.depositdef = depositdef;
	}

	public List<CompanyExBean> getCompanyex() {
		return companyex;
	}

	public void setCompanyex(List<CompanyExBean> companyex) {
		this.companyex = companyex;
	}

	
}
