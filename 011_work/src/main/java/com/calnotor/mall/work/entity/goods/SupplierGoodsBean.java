/*
 * Maps a supplier-to-goods record in the suppliergoods collection. It links a supplier id
 * (sgssupid) to a goods id (sgsgdid) and carries status, ordering unit, supplier item code,
 * prices, discount, key dates and maintenance data. MASTER_SLAVE_KEY names sgsgdid, and no unique
 * fields are declared. Prices, tax rate, discount and three of the dates are kept as String, so
 * callers must parse them before doing arithmetic or comparisons. Only the maintenance and
 * effective dates are java.util.Date.
 */
package com.calnotor.mall.work.entity.goods;

import com.calnotor.ocp.common.billservice.BillAbstractBean;

import java.util.Date;
import java.util.Map;

import javax.validation.constraints.Min;

import org.springframework.data.annotation.Transient;
import org.springframework.data.mongodb.core.mapping.Document;
import org.springframework.data.mongodb.core.mapping.Field;

@Document(collection = "suppliergoods")
public class SupplierGoodsBean extends BillAbstractBean {

	private static final long serialVersionUID = 2018156936894678200L;
	static final String ID_KEY = "ph_key";
	/**
	 * DEPENDENCY and UNIQUE_KEYS are both null, so this class declares neither dependent data nor
	 * unique fields; ID_KEY names ph_key.
	 */
	static final Map<String, Object> DEPENDENCY = null;
	/**
	 * Here the link field is the goods id, not a bill number as in the goods bill classes.
	 */
	static final String MASTER_SLAVE_KEY = "sgsgdid";
	static final String[] UNIQUE_KEYS = null;
	@Min(1)
	private long ph_key;
	private String sgssupid; // 供应商
	private String sgsgdid; // 商品
	/**
	 * The field comment gives "0" and "1" as the states, but the type is String, so this class
	 * accepts any other text as well.
	 */
	private String sgsstatus; // 状态 0 未审核 1 审核
	private String muid; //归属
	private String muid_name;
    private String wmid; //微盟商品id
	private String sgsflag; // 属性
	private String sgsdhunit; // 订货单位
	private String sgssupcode; // 供应商商品编码
	private String sgscdcode; //税局编码
	private String sgsdesc; //默认描述
	/**
	 * Prices and rates are kept as text. Compared as strings, "10" sorts before "9.5", so convert
	 * them to numbers before ordering or summing.
	 */
	private String sgsjxtax; //进项税率
	private String sgshsjj; //含税进价
	private String sgsbhsjj; //不含税进价
	private String sgsjysj; //进货价
	private String sgsjyhyj; //进货原价
	private String sgsjypfj; //批发价
	private String sgsjypsj; //零售价
	private String sgsminzk; //最少折扣额
	/**
	 * These three dates are strings, while sgsmaintrq, sgssxksrq and sgssxjsrq are Date. Sorting
	 * the strings as text gives date order only if they all share one zero-padded format.
	 */
	private String sgsfjhrq; //最近订货日期
	private String sgsljhrq; //最近收货日期
	private String sgsttrq; //最后退货日期
	private String sgsmaint; //维护人
	private Date sgsmaintrq; //维护日期
	private Date sgssxksrq; //生效开始日期
	private Date sgssxjsrq; //生效结束日期
	private String sgsanalcode; //企划码

	@Transient
	@Field("(select   concat(concat('[',concat( sbcode,']')), sbcname)   from dbusrpub.supplierbase  where supplierbase.sbcode = sgssupid)")
	private String sbid_name;
	public long getPh_key() {
		return ph_key;
	}
	public void setPh_key(long ph_key) {
		this.ph_key = ph_key;
	}
	public String getSgssupid() {
		return sgssupid;
	}
	public void setSgssupid(String sgssupid) {
		this.sgssupid = sgssupid;
	}
	public String getSgsgdid() {
		return sgsgdid;
	}
	public void setSgsgdid(String sgsgdid) {
		this.sgsgdid = sgsgdid;
	}
	public String getSgsstatus() {
		return sgsstatus;
	}
	public void setSgsstatus(String sgsstatus) {
		this.sgsstatus = sgsstatus;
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
	public String getSgsflag() {
		return sgsflag;
	}
	public void setSgsflag(String sgsflag) {
		this.sgsflag = sgsflag;
	}
	public String getSgsdhunit() {
		return sgsdhunit;
	}
	public void setSgsdhunit(String sgsdhunit) {
		this.sgsdhunit = sgsdhunit;
	}
	public String getSgssupcode() {
		return sgssupcode;
	}
	public void setSgssupcode(String sgssupcode) {
		this.sgssupcode = sgssupcode;
	}
	public String getSgscdcode() {
		return sgscdcode;
	}
	public void setSgscdcode(String sgscdcode) {
		this.sgscdcode = sgscdcode;
	}
	public String getSgsdesc() {
		return sgsdesc;
	}
	public void setSgsdesc(String sgsdesc) {
		this.sgsdesc = sgsdesc;
	}
	public String getSgsjxtax() {
		return sgsjxtax;
	}
	public void setSgsjxtax(String sgsjxtax) {
		this.sgsjxtax = sgsjxtax;
	}
	public String getSgshsjj() {
		return sgshsjj;
	}
	public void setSgshsjj(String sgshsjj) {
		this.sgshsjj = sgshsjj;
	}
	public String getSgsbhsjj() {
		return sgsbhsjj;
	}
	public void setSgsbhsjj(String sgsbhsjj) {
		this.sgsbhsjj = sgsbhsjj;
	}
	public String getSgsjysj() {
		return sgsjysj;
	}
	public void setSgsjysj(String sgsjysj) {
		this.sgsjysj = sgsjysj;
	}
	public String getSgsjyhyj() {
		return sgsjyhyj;
	}
	public void setSgsjyhyj(String sgsjyhyj) {
		this.sgsjyhyj = sgsjyhyj;
	}
	public String getSgsjypfj() {
		return sgsjypfj;
	}
	public void setSgsjypfj(String sgsjypfj) {
		this.sgsjypfj = sgsjypfj;
	}
	public String getSgsjypsj() {
		return sgsjypsj;
	}
	public void setSgsjypsj(String sgsjypsj) {
		this.sgsjypsj = sgsjypsj;
	}
	public String getSgsminzk() {
		return sgsminzk;
	}
	public void setSgsminzk(String sgsminzk) {
		this.sgsminzk = sgsminzk;
	}
	public String getSgsfjhrq() {
		return sgsfjhrq;
	}
	public void setSgsfjhrq(String sgsfjhrq) {
		this.sgsfjhrq = sgsfjhrq;
	}
	public String getSgsljhrq() {
		return sgsljhrq;
	}
	public void setSgsljhrq(String sgsljhrq) {
		this.sgsljhrq = sgsljhrq;
	}
	public String getSgsttrq() {
		return sgsttrq;
	}
	public void setSgsttrq(String sgsttrq) {
		this.sgsttrq = sgsttrq;
	}
	public String getSgsmaint() {
		return sgsmaint;
	}
	public void setSgsmaint(String sgsmaint) {
		this.sgsmaint = sgsmaint;
	}
	public Date getSgsmaintrq() {
		return sgsmaintrq;
	}
	public void setSgsmaintrq(Date sgsmaintrq) {
		this.sgsmaintrq = sgsmaintrq;
	}
	public Date getSgssxksrq() {
		return sgssxksrq;
	}
	public void setSgssxksrq(Date sgssxksrq) {
		this.sgssxksrq = sgssxksrq;
	}
	public Date getSgssxjsrq() {
		return sgssxjsrq;
	}
	public void setSgssxjsrq(Date sgssxjsrq) {
		this.sgssxjsrq = sgssxjsrq;
	}
	public String getSbid_name() {
		return sbid_name;
	}
	public void setSbid_name(String sbid_name) {
		this.sbid_name = sbid_name;
	}
	public String getSgsanalcode() {
		return sgsanalcode;
	}
	public void setSgsanalcode(String sgsanalcode) {
		this.sgsanalcode = sgsanalcode;
	}
	public String getWmid() {
		return wmid;
	}
	public void setWmid(String wmid) {
		this.wmid = wmid;
	}



}
