/*
 * Mapped to the MongoDB collection "manapara", each instance is one public parameter definition
 * for a market, named by the pair mpmkt and mpcode. It extends BillAbstractBean but declares only
 * ID_KEY and UNIQUE_KEYS, with no DEPENDENCY, MASTER_SLAVE_KEY or ISLOG, and no field is marked
 * @NotEmpty.
 */
package com.calnotor.mall.entity.mallpub;

import com.calnotor.ocp.common.billservice.BillAbstractBean;

import org.springframework.data.mongodb.core.mapping.Document;

@Document(collection = "manapara")
public class ManaParaBean extends BillAbstractBean{

	private static final long serialVersionUID = 1L;

	static final String ID_KEY = "ph_key";
	/**
	 * One array element holding both field names joined by a comma, not two separate elements.
	 */
	static final String[] UNIQUE_KEYS = { "mpmkt,mpcode" };

	/** 市场代码  */
	private String mpmkt;
	/** 公共参数代码  */
	private String mpcode;
	/** 公共参数名称  */
	private String mpcname;
	/** 公共参数英文名称  */
	private String mpename;
	/** 数据类型  */
	private String mptype;
	/** 数据来源  */
	private String mpvalue;
	/** 规则描述  */
	private String mprule;
	/** 数据说明  */
	private String mpmemo;
	/** 修改人员  */
	private String mpuser;
	/** 编码类型 0-系统内置编码 1-颗粒层次编码 2-特殊类型*/
	private String codetype;
	/** 多选分隔符 多选时前端使用的分隔符 默认为英文逗号*/
	private String mpseparator;

	public String getMpmkt() {
		return mpmkt;
	}

	public void setMpmkt(String mpmkt) {
		this.mpmkt = mpmkt;
	}

	public String getMpcode() {
		return mpcode;
	}

	public void setMpcode(String mpcode) {
		this.mpcode = mpcode;
	}

	public String getMpcname() {
		return mpcname;
	}

	public void setMpcname(String mpcname) {
		this.mpcname = mpcname;
	}

	public String getMpename() {
		return mpename;
	}

	public void setMpename(String mpename) {
		this.mpename = mpename;
	}

	public String getMptype() {
		return mptype;
	}

	public void setMptype(String mptype) {
		this.mptype = mptype;
	}

	public String getMpvalue() {
		return mpvalue;
	}

	public void setMpvalue(String mpvalue) {
		this.mpvalue = mpvalue;
	}

	public String getMprule() {
		return mprule;
	}

	public void setMprule(String mprule) {
		this.mprule = mprule;
	}

	public String getMpmemo() {
		return mpmemo;
	}

	public void setMpmemo(String mpmemo) {
		this.mpmemo = mpmemo;
	}

	public String getMpuser() {
		return mpuser;
	}

	public void setMpuser(String mpuser) {
		this.mpuser = mpuser;
	}

	/**
	 * Per the field comment, "0", "1" and "2" are the code types. The value is a String and is not
	 * checked here.
	 */
	public String getCodetype() {
		return codetype;
	}

	public void setCodetype(String codetype) {
		this.codetype = codetype;
	}

	/**
	 * The field has no initializer, so this returns null until setMpseparator runs, whatever
	 * default the field comment names.
	 */
	public String getMpseparator() {
		return mpseparator;
	}

	/**
	 * The parameter is named separator, but it sets mpseparator.
	 */
	public void setMpseparator(String separator) {
		this.mpseparator = separator;
	}
}
