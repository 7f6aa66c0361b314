package com.calnotor.mall.entity.mallpub;

import com.calnotor.ocp.common.billservice.BillAbstractBean;

import org.springframework.data.mongodb.core.mapping.Document;

@Document(collection = "companyex")
public class CompanyExBean extends BillAbstractBean {

	private static final long serialVersionUID = 1L;

	final static String ID_KEY = "ph_key";

	/**
	 * One array element holding all three names comma-separated, not three elements; ContBdBean
	 * writes its composite key the same way.
	 */
	final static String[] UNIQUE_KEYS = { "manatype,muid,cccode" };

	/**
	 * Rows are grouped by the company code cccode, one of the three key fields.
	 */
	final static String MASTER_SLAVE_KEY = "cccode";

	final static boolean ISLOG = true;

	/**
	 * 客户管理类型 
	 */
	private String manatype; 
	/**
	 * 客户编号 
	 */
	private String muid;
	/**
	 * 客户名称 
	 */
	private String muid_name; 
	/**
	 * 公司代码 
	 */
	private String cccode; 

	/**
	 * 客户管理类型 
	 * @return the manatype
	 */
	public String getManatype() {
		return manatype;
	}
	/**
	 * 客户管理类型 
	 *  @param manatype the manatype to set
	 */
	public void setManatype(String manatype) {
		this.manatype = manatype;
	}
	/**
	 * 客户编号
	 * @return the muid
	 */
	public String getMuid() {
		return muid;
	}
	/**
	 * 客户编号
	 * @param muid the muid to set
	 */
	public void setMuid(String muid) {
		this.muid = muid;
	}
	public String getMuid_name() {
		return muid_name;
	}
	public void setMuid_name(String muid_name) {
		this.muid_name = muid_name;
	}
	/**
	 * 公司代码
	 * @return the cccode
	 */
	public String getCccode() {
		return cccode;
	}
	/**
	 * 公司代码
	 * @param cccode the cccode to set
	 */
	public void setCccode(String cccode) {
		this.cccode = cccode;
	}


}
