/*
 * Holds one charge line of a lease-back contract as a Spring Data MongoDB document in the
 * lb_contsupcharge collection, built on BillAbstractBean. Each row links to its master record
 * through contno, the key named in MASTER_SLAVE_KEY. It carries the charge item code, the settled
 * amount, currency, type and date, the period, and the status. Every method is a plain getter or
 * setter on its own field, so the two validation annotations are the only rules the class states
 * itself.
 */
package com.calnotor.mall.work.entity.leaseback;

import com.calnotor.ocp.common.billservice.BillAbstractBean;

import java.util.Date;
import java.util.Map;

import javax.validation.constraints.Min;

import org.hibernate.validator.constraints.NotEmpty;
import org.springframework.data.annotation.Transient;
import org.springframework.data.mongodb.core.mapping.Document;
import org.springframework.data.mongodb.core.mapping.Field;

@Document(collection = "lb_contsupcharge")
public class LbContSupchargeBean extends BillAbstractBean {

	/**
	 * Version stamp for Java serialization; changing it makes instances serialized under the old
	 * value unreadable.
	 */
	private static final long serialVersionUID = 1144148483229855058L;
	/**
	 * 默认的主键ID
	 */
	static final String ID_KEY = "ph_key";
	/**
	 * 唯一索引keys
	 */
	static final String[] UNIQUE_KEYS = null;
	/**
	 * 主表副表依赖关系
	 */
	static final Map<String, Object> DEPENDENCY = null;
	/**
	 * 主副表的关系键
	 */
	static final String MASTER_SLAVE_KEY = "contno";

	@Min(1)
	private long ph_key;
	@NotEmpty
	private String contno;
	@Transient
	@Field("fgetwizardname(cccode, 'LBCODE')") // 公共码表
	private String cccode_name;
	private String lbcmjsno;// 结算单编号
	private String lastmoder;// 最后修改经理
	private String lastmoder_name;// 最后修改经理名称
	private Date lastmoddate; // 最后修改日期
	private Date lbcmjsrq;// 结算日期
	private String lbcmjsbz;// 结算币种
	private String lbjftype;// 结算类型
	/**
	 * Held as a double, unlike the String area fields in the pool beans, so it can be used in
	 * arithmetic directly.
	 */
	private double lbcmvalue;// 结算金额
	private String lbcmmemo;// 结算备注
	private String lbspid;// LB编号
	private String muid;// 项目
	private String cccode;// 收费项目
	private Date sdate;// 开始日期
	private Date edate;// 结束日期
	private String lbcmismcjs;
	private String nrowid;
	private String lbcmstatus;// 状态

	public long getPh_key() {
		return ph_key;
	}

	public void setPh_key(long ph_key) {
		this.ph_key = ph_key;
	}

	public String getCccode_name() {
		return cccode_name;
	}

	public void setCccode_name(String cccode_name) {
		this.cccode_name = cccode_name;
	}

	public String getLbcmjsno() {
		return lbcmjsno;
	}

	public void setLbcmjsno(String lbcmjsno) {
		this.lbcmjsno = lbcmjsno;
	}

	public String getLastmoder() {
		return lastmoder;
	}

	public void setLastmoder(String lastmoder) {
		this.lastmoder = lastmoder;
	}

	public String getLastmoder_name() {
		return lastmoder_name;
	}

	public void setLastmoder_name(String lastmoder_name) {
		this.lastmoder_name = lastmoder_name;
	}

	public Date getLastmoddate() {
		return lastmoddate;
	}

	public void setLastmoddate(Date lastmoddate) {
		this.lastmoddate = lastmoddate;
	}

	public Date getLbcmjsrq() {
		return lbcmjsrq;
	}

	public void setLbcmjsrq(Date lbcmjsrq) {
		this.lbcmjsrq = lbcmjsrq;
	}

	public String getLbcmjsbz() {
		return lbcmjsbz;
	}

	public void setLbcmjsbz(String lbcmjsbz) {
		this.lbcmjsbz = lbcmjsbz;
	}

	public String getLbjftype() {
		return lbjftype;
	}

	public void setLbjftype(String lbjftype) {
		this.lbjftype = lbjftype;
	}

	public double getLbcmvalue() {
		return lbcmvalue;
	}

	public void setLbcmvalue(double lbcmvalue) {
		this.lbcmvalue = lbcmvalue;
	}

	public String getLbcmmemo() {
		return lbcmmemo;
	}

	public void setLbcmmemo(String lbcmmemo) {
		this.lbcmmemo = lbcmmemo;
	}

	public String getContno() {
		return contno;
	}

	public void setContno(String contno) {
		this.contno = contno;
	}

	public String getLbspid() {
		return lbspid;
	}

	public void setLbspid(String lbspid) {
		this.lbspid = lbspid;
	}

	public String getMuid() {
		return muid;
	}

	public void setMuid(String muid) {
		this.muid = muid;
	}

	public String getCccode() {
		return cccode;
	}

	public void setCccode(String cccode) {
		this.cccode = cccode;
	}

	public Date getSdate() {
		return sdate;
	}

	public void setSdate(Date sdate) {
		this.sdate = sdate;
	}

	public Date getEdate() {
		return edate;
	}

	public void setEdate(Date edate) {
		this.edate = edate;
	}

	public String getLbcmismcjs() {
		return lbcmismcjs;
	}

	public void setLbcmismcjs(String lbcmismcjs) {
		this.lbcmismcjs = lbcmismcjs;
	}

	public String getNrowid() {
		return nrowid;
	}

	public void setNrowid(String nrowid) {
		this.nrowid = nrowid;
	}

	public String getLbcmstatus() {
		return lbcmstatus;
	}

	public void setLbcmstatus(String lbcmstatus) {
		this.lbcmstatus = lbcmstatus;
	}

}
