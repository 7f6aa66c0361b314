/*
 * Maps a new-store bill head to the shopinhead MongoDB collection. It holds store and subcategory
 * codes, each paired with a name field, a supplier id and code, planned and actual opening dates,
 * and text fields for caption, memo, flag and source. Unlike PgprojectBean it lists billno in
 * UNIQUE_KEYS. It overrides the billsgno accessors so inherited code that calls them reads and
 * writes this class's own field, and all other accessors store values as given.
 */
package com.calnotor.mall.work.entity.tenant;

import com.calnotor.ocp.common.billservice.BillAbstractHeadBean;

import java.util.Date;
import java.util.Map;

import javax.validation.constraints.Min;

import org.springframework.data.mongodb.core.mapping.Document;

/**
* 门店新店信息
*/
@Document(collection="shopinhead")
public class ShopInHeadBean extends BillAbstractHeadBean {
	private static final long serialVersionUID = -8128841471367555957L;
	static final String ID_KEY = "ph_key";
	/**
	 * billno is the only unique key and is also MASTER_SLAVE_KEY; no dependencies are declared.
	 */
	static final String []UNIQUE_KEYS = {"billno"};
	static final Map<String,Object>DEPENDENCY = null;
	static final String MASTER_SLAVE_KEY = "billno";
	
	/**
	 * Validation rejects ph_key values under 1, including the unset default 0.
	 */
	@Min(1)
	long ph_key;

    /*子单号*/
    String billsgno;

    /*业务类型*/
    String billtype;

    /*门店*/
    String muid;

    /**
     * muid_name and sbid_name carry no mapping annotations, so unlike the transient name fields in
     * the supplier contact beans they are stored as ordinary document fields.
     */
    String muid_name;

    /*商品小类*/
    String sbid;

    String sbid_name;

    /*兼管理部*/
    String contno;

    /*供应商*/
    String spid;

    /*供应商编号*/
    String spcode;

    /*预开业日期*/
    Date preindate;

    /*开业日期*/
    Date indate;

    /*推荐标题*/
    String caption;

    /*友集新开店数据标志*/
    String yj;

    /*备注*/
    String memo;

    /*数据来源*/
    String billsource;

	public long getPh_key() {
		return ph_key;
	}

	public void setPh_key(long ph_key) {
		this.ph_key = ph_key;
	}
	public String getBilltype() {
		return billtype;
	}

	public void setBilltype(String billtype) {
		this.billtype = billtype;
	}

	public String getMuid() {
		return muid;
	}

	public void setMuid(String muid) {
		this.muid = muid;
	}

	public String getMuid_name() {
		return muid_name;
	}

	public void setMuid_name(String muid_name) {
		this.muid_name = muid_name;
	}

	public String getSbid() {
		return sbid;
	}

	public void setSbid(String sbid) {
		this.sbid = sbid;
	}

	public String getSbid_name() {
		return sbid_name;
	}

	public void setSbid_name(String sbid_name) {
		this.sbid_name = sbid_name;
	}

	public String getContno() {
		return contno;
	}

	public void setContno(String contno) {
		this.contno = contno;
	}

	public String getSpid() {
		return spid;
	}

	public void setSpid(String spid) {
		this.spid = spid;
	}

	public Date getPreindate() {
		return preindate;
	}

	public void setPreindate(Date preindate) {
		this.preindate = preindate;
	}

	public Date getIndate() {
		return indate;
	}

	public void setIndate(Date indate) {
		this.indate = indate;
	}

	public String getCaption() {
		return caption;
	}

	public void setCaption(String caption) {
		this.caption = caption;
	}

	public String getYj() {
		return yj;
	}

	public void setYj(String yj) {
		this.yj = yj;
	}

	/**
	 * Because this overrides the superclass accessor, any call through the base type returns the
	 * billsgno declared here.
	 */
	@Override
	public String getBillsgno() {
		return billsgno;
	}

	@Override
	public void setBillsgno(String billsgno) {
		this.billsgno = billsgno;
	}

	public String getMemo() {
		return memo;
	}

	public void setMemo(String memo) {
		this.memo = memo;
	}

	public String getSpcode() {
		return spcode;
	}

	public void setSpcode(String spcode) {
		this.spcode = spcode;
	}

	public String getBillsource() {
		return billsource;
	}

	public void setBillsource(String billsource) {
		this.billsource = billsource;
	}

}
