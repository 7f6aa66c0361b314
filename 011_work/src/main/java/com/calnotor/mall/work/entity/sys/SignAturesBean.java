/*
 * Holds one signature setting, stored in the signatures collection. It covers the signature's code
 * and name, the owning merchant, managing company and bill type, the cell size, spacing and
 * colours used to draw it, and its status, count, picture and import URL. Three extra display
 * fields carry "[code]name" style labels for mktcode, billtype and manatype. They are @Transient,
 * so Spring Data does not fill them and they get values only through their setters or reflection.
 * Every accessor passes values through unchanged.
 */
package com.calnotor.mall.work.entity.sys;

import com.calnotor.ocp.common.billservice.BillAbstractBean;

import java.util.Map;

import javax.validation.constraints.Min;

import org.springframework.data.annotation.Transient;
import org.springframework.data.mongodb.core.mapping.Document;
import org.springframework.data.mongodb.core.mapping.Field;

/**
 * 签名设置信息类
 */
@Document(collection = "signatures")
public class SignAturesBean extends BillAbstractBean{

	private static final long serialVersionUID = 744631432404737045L;
	
	/**
	 * UNIQUE_KEYS, DEPENDENCY and MASTER_SLAVE_KEY are all null; only ID_KEY names a field,
	 * ph_key.
	 */
	final static String ID_KEY = "ph_key";
	final static String[] UNIQUE_KEYS = null;
	final static Map<String, Object> DEPENDENCY = null;
	final static String MASTER_SLAVE_KEY = null;

	/**
	 * ID_KEY - ID_KEY
	 */
	@Min(1)
	private long ph_key;

	/**租户维度
	 * 产品代码 - 产品代码
	 */
	private String signcode;

	/**租户维度
	 * 产品名称 - 产品名称
	 */
	private String signname;

	/**租户维度 - 商家代码
	 * 管理商家 - 管理商家
	 */
	private  String mktcode;

	/**租户维度
	 * 管理商家 - 管理商家
	 */
	private  String manatype;
	
	/**租户维度
	 * 单据类型 - 单据类型
	 */
	private  String billtype;

	/**
	 * 签名关键字 - 签名关键字
	 */
	private String keyword;

	/**
	 * 签名单元宽度 - 签名单元宽度
	 */
	private double signwidth;

	/**
	 * 签名单元宽度 - 签名单元高度
	 */
	private double signheight;

	/**
	 * 水平间距 - 水平间距
	 */
	private double signhx;

	/**
	 * 竖直间距 - 竖直间距
	 */
	private double signhy;

	/**
	 * 签名单元背景色 - 签名单元背景色
	 */
	private String signpcode;

	/**
	 * 签名单元字体色 - 签名单元字体色
	 */
	private  String signclass;

	/**
	 * 不同状态标识颜色 - 不同状态标识颜色
	 */
	private  String signflag;

	/**
	 * 签名状态 - 签名状态
	 */
	private String signstatus;
	
	/**
	 * 签名状态 - 签名次数
	 */
	private double signcs;

	/**
	 * 签名图片地址 - 签名图片地址
	 */
	private String signpict;

	/**
	 * 用户认证 - 签名导入URL
	 */
	private String signurl;

	/**通过mktcode 找 muid 名称
	 */
	@Transient
	@Field("fgetwizardname(mktcode, 'MUCODE1')")
	private String muid_name;
	
	/**通过billtype 找 billtype 名称
	 */
	@Transient
	@Field("(SELECT '['||setbtypecode||']'||sbdname  FROM SETTLEBILLDEF a  WHERE a.setbtypecode = signatures.billtype)")
	private String billtype_name;

	/**通过manatype 找 coname 名称
	 */
	@Transient
	@Field("(SELECT '['||cocode||']'||coname  FROM view_company a  WHERE a.cocode = signatures.manatype)")
	private String manatype_name;
	
	public long getPh_key() {
		return ph_key;
	}

	public void setPh_key(long ph_key) {
		this.ph_key = ph_key;
	}

	public String getSigncode() {
		return signcode;
	}

	public void setSigncode(String signcode) {
		this.signcode = signcode;
	}

	public String getSignname() {
		return signname;
	}

	public void setSignname(String signname) {
		this.signname = signname;
	}

	public String getManatype() {
		return manatype;
	}

	public void setManatype(String manatype) {
		this.manatype = manatype;
	}

	public String getKeyword() {
		return keyword;
	}

	public void setKeyword(String keyword) {
		this.keyword = keyword;
	}

	/**
	 * The size and spacing fields are doubles with no constraint, so zero or negative values pass,
	 * and any field never set reads as 0.0.
	 */
	public double getSignwidth() {
		return signwidth;
	}

	public void setSignwidth(double signwidth) {
		this.signwidth = signwidth;
	}

	public double getSignheight() {
		return signheight;
	}

	public void setSignheight(double signheight) {
		this.signheight = signheight;
	}

	public double getSignhx() {
		return signhx;
	}

	public void setSignhx(double signhx) {
		this.signhx = signhx;
	}

	public double getSignhy() {
		return signhy;
	}

	public void setSignhy(double signhy) {
		this.signhy = signhy;
	}

	public String getSignstatus() {
		return signstatus;
	}

	public void setSignstatus(String signstatus) {
		this.signstatus = signstatus;
	}

	/**
	 * The count is held as a double, and a bean that never had it set reports 0.0.
	 */
	public double getSigncs() {
		return signcs;
	}

	public void setSigncs(double signcs) {
		this.signcs = signcs;
	}

	public String getSignpict() {
		return signpict;
	}

	public void setSignpict(String signpict) {
		this.signpict = signpict;
	}

	public String getSignurl() {
		return signurl;
	}

	public void setSignurl(String signurl) {
		this.signurl = signurl;
	}

	public String getSignpcode() {
		return signpcode;
	}

	public void setSignpcode(String signpcode) {
		this.signpcode = signpcode;
	}

	public String getSignclass() {
		return signclass;
	}

	public void setSignclass(String signclass) {
		this.signclass = signclass;
	}

	public String getSignflag() {
		return signflag;
	}

	public void setSignflag(String signflag) {
		this.signflag = signflag;
	}

	public String getMuid_name() {
		return muid_name;
	}

	public void setMuid_name(String muid_name) {
		this.muid_name = muid_name;
	}

	public String getMktcode() {
		return mktcode;
	}

	public void setMktcode(String mktcode) {
		this.mktcode = mktcode;
	}

	public String getBilltype() {
		return billtype;
	}

	public void setBilltype(String billtype) {
		this.billtype = billtype;
	}

	public String getBilltype_name() {
		return billtype_name;
	}

	public void setBilltype_name(String billtype_name) {
		this.billtype_name = billtype_name;
	}

	/**
	 * This label is built the same way from view_company, matching cocode to manatype, so cocode
	 * C1 with coname North gives "[C1]North".
	 */
	public String getManatype_name() {
		return manatype_name;
	}

	public void setManatype_name(String manatype_name) {
		this.manatype_name = manatype_name;
	}

	
}
