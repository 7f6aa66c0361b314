/*
 * Holds the header of a goods copy bill as a MongoDB document in the gbcopyhead collection: source
 * and target group and store ids, a format, a bill type and a numeric key. The detail rows sit in
 * gbcopydet and the bracketed display names sit in the *_name fields. All of those are marked
 * @Transient, so Spring Data does not write them into this document. The package-private constants
 * name ph_key as the id key and billno as the master-slave key.
 */
package com.calnotor.mall.work.entity.goods;

import com.calnotor.ocp.common.billservice.BillAbstractHeadBean;

import java.util.List;
import java.util.Map;

import javax.validation.constraints.Min;

import org.springframework.data.annotation.Transient;
import org.springframework.data.mongodb.core.mapping.Document;
import org.springframework.data.mongodb.core.mapping.Field;

/**
 * @className：GbcopyheadBean
 * @description：商品复制单对象
 **/
@Document(collection = "gbcopyhead")
public class GbcopyheadBean extends BillAbstractHeadBean {

	private static final long serialVersionUID = -8232472003105891545L;

	final static String ID_KEY = "ph_key";

	final static Map<String, Object> DEPENDENCY = null;

	final static String MASTER_SLAVE_KEY = "billno";
  
	final static String[] UNIQUE_KEYS = null;
	
	/**
	 * Detail rows of this copy bill. They are not stored with the header, so a freshly read or
	 * built instance holds null here until a caller sets the list.
	 */
	@Transient
	List<GbcopydetBean> gbcopydet;
	
	/**
	 * Bean Validation rejects values below 1, and an unset instance holds 0, so the key must be
	 * assigned before validation runs.
	 */
	@Min(1)
	long ph_key;
	
	private String smuid; // 源商集团
	
	private String muid; // 集团
	
	private String sspid; // 源门店
	
	private String spid; //  门店
	
	private String deploytype; // 业态
	
	private String billtype; //单据类型
	
	@Transient
	@Field("( select concat(concat('[',concat( mucode,']')), mucname) from dbusrpub.tmanaunit c where c.muid= gbcopyhead.smuid )")
	private String smuid_name; // 源商集团
	
	@Transient
	@Field("(Select concat(concat('[',concat( spcode,']')), spcname)  from dbusrpub.shoplist c where c.spid=gbcopyhead.sspid)")
	private String sspid_name; // 源门店名称
	
	/**
	 * Same bracketed code-and-name form as smuid_name, but matched on the target muid instead of
	 * the source smuid.
	 */
	@Transient
	@Field("( select concat(concat('[',concat( mucode,']')), mucname) from dbusrpub.tmanaunit c where c.muid= gbcopyhead.muid )")
	private String muid_name; // 集团
	
	/**
	 * Looks up shoplist by the target spid, where sspid_name uses the source sspid. The result has
	 * the form [spcode]spcname.
	 */
	@Transient
	@Field("(Select concat(concat('[',concat( spcode,']')), spcname)  from dbusrpub.shoplist c where c.spid=gbcopyhead.spid)")
	private String spid_name; // 门店


	/**
	 * Returns the held list itself, not a copy, so changes the caller makes to it show up in this
	 * bean.
	 */
	public List<GbcopydetBean> getGbcopydet() {
		return gbcopydet;
	}

	public void setGbcopydet(List<GbcopydetBean> gbcopydet) {
		this.gbcopydet = gbcopydet;
	}

	public long getPh_key() {
		return ph_key;
	}

	public void setPh_key(long ph_key) {
		this.ph_key = ph_key;
	}

	public String getSmuid() {
		return smuid;
	}

	public void setSmuid(String smuid) {
		this.smuid = smuid;
	}

	public String getMuid() {
		return muid;
	}

	public void setMuid(String muid) {
		this.muid = muid;
	}

	public String getSspid() {
		return sspid;
	}

	public void setSspid(String sspid) {
		this.sspid = sspid;
	}

	public String getSpid() {
		return spid;
	}

	public void setSpid(String spid) {
		this.spid = spid;
	}

	public String getDeploytype() {
		return deploytype;
	}

	public void setDeploytype(String deploytype) {
		this.deploytype = deploytype;
	}

	public String getSmuid_name() {
		return smuid_name;
	}

	public void setSmuid_name(String smuid_name) {
		this.smuid_name = smuid_name;
	}

	public String getSspid_name() {
		return sspid_name;
	}

	public void setSspid_name(String sspid_name) {
		this.sspid_name = sspid_name;
	}

	public String getMuid_name() {
		return muid_name;
	}

	public void setMuid_name(String muid_name) {
		this.muid_name = muid_name;
	}

	public String getSpid_name() {
		return spid_name;
	}

	public void setSpid_name(String spid_name) {
		this.spid_name = spid_name;
	}

	public String getBilltype() {
		return billtype;
	}

	public void setBilltype(String billtype) {
		this.billtype = billtype;
	}
}
