/*
 * Holds one supplier's online-editing settings as a Spring Data MongoDB document in the
 * onlinesupplier collection. It has a numeric record key, an enterprise id and a timestamp, then
 * string fields for a type, a password, two storage paths, a seller number and account
 * credentials. Every member is a plain field with a getter and setter that stores or returns the
 * value unchanged, with no checks, defaults or conversion, so null strings and a zero key pass
 * straight through.
 */
package com.calnotor.mall.work.entity.tenant;

import com.calnotor.ocp.common.entity.AbstractEntityBean;

import org.springframework.data.mongodb.core.mapping.Document;

/**
* 厂商在线编辑
*/
@Document(collection="onlinesupplier")
public class OnlineSupplierBean extends AbstractEntityBean {
	private static final long serialVersionUID = 4801896177580476632L;

	/*记录主键、企业、时间戳（表 onlinesupplier 的键列）*/
	private long ph_key;
	/**
	 * On a new instance the primitive long keys start at 0 and the Date starts as null, so code
	 * that needs them must call the setters first.
	 */
	private long ent_id;
	private java.util.Date ph_timestamp;

	public long getPh_key() { return ph_key; }
	public void setPh_key(long ph_key) { this.ph_key = ph_key; }
	public long getEnt_id() { return ent_id; }
	public void setEnt_id(long ent_id) { this.ent_id = ent_id; }
	public java.util.Date getPh_timestamp() { return ph_timestamp; }
	public void setPh_timestamp(java.util.Date ph_timestamp) { this.ph_timestamp = ph_timestamp; }
	
	/*记录加密因子*/
    private String osno;

    /*记录数据类型*/
    private String ostype;

    /*记录数据密码*/
    private String ospwd;

    /*记录数据存放位置*/
    private String ossuppath;
    
    /*记录数据存放位置*/
    private String osunionpaypath;

    /*记录销售单位号*/
    private String osseller;
    
    /*记录公众号appid*/
    private String osappid;
    
    /*记录公众号密钥*/
    private String osappsecret;
    
    /*记录支付秘钥*/
    private String osapppaykey;
    

	/**
	 * The remaining accessors follow the same pattern: there is no validation, and the getter
	 * returns the same String reference that was set.
	 */
	public String getOsno() {
		return osno;
	}

	public void setOsno(String osno) {
		this.osno = osno;
	}

	public String getOstype() {
		return ostype;
	}

	public void setOstype(String ostype) {
		this.ostype = ostype;
	}

	public String getOspwd() {
		return ospwd;
	}

	public void setOspwd(String ospwd) {
		this.ospwd = ospwd;
	}

	public String getOssuppath() {
		return ossuppath;
	}

	public void setOssuppath(String ossuppath) {
		this.ossuppath = ossuppath;
	}

	public String getOsunionpaypath() {
		return osunionpaypath;
	}

	public void setOsunionpaypath(String osunionpaypath) {
		this.osunionpaypath = osunionpaypath;
	}

	public String getOsseller() {
		return osseller;
	}

	public void setOsseller(String osseller) {
		this.osseller = osseller;
	}

	public String getOsappid() {
		return osappid;
	}

	public void setOsappid(String osappid) {
		this.osappid = osappid;
	}

	public String getOsappsecret() {
		return osappsecret;
	}

	public void setOsappsecret(String osappsecret) {
		this.osappsecret = osappsecret;
	}

	public String getOsapppaykey() {
		return osapppaykey;
	}

	public void setOsapppaykey(String osapppaykey) {
		this.osapppaykey = osapppaykey;
	}

}
