/*
 * Holds one lease-back pool header as a Spring Data MongoDB document in the lb_pool collection,
 * built on BillAbstractBean. MASTER_SLAVE_KEY is "lbspid", the same key LbPoolDetBean declares,
 * and the header keeps its detail rows in the lbpooldet list, so headers and details pair up on
 * lbspid. The header also holds codes, names, a type, a flag and a status, a set of area figures,
 * and last-modifier fields. Every method is a plain getter or setter with no checks.
 */
package com.calnotor.mall.work.entity.leaseback;

import com.calnotor.ocp.common.billservice.BillAbstractBean;

import java.util.Date;
import java.util.List;
import java.util.Map;

import org.springframework.data.annotation.Transient;
import org.springframework.data.mongodb.core.mapping.Document;
import org.springframework.data.mongodb.core.mapping.Field;

@Document(collection = "lb_pool")
public class LbPoolBean extends BillAbstractBean {
	/**
	 * Version stamp for Java serialization; changing it makes instances serialized under the old
	 * value unreadable.
	 */
	private static final long serialVersionUID = -3577126591760394148L;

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
	static final String MASTER_SLAVE_KEY = "lbspid";

	private long ph_key;
	private String lbspid;
	private String lbpcode;
	private String lbpcname;
	private String lbpename;
	private String lbpfid;
	private String muid;
	@Transient
	@Field("fgetwizardname(muid, 'MUID')")
	private String muid_name;

	private String lbptype;
	private String lbpflag;
	private String lbpstatus;
	/**
	 * All the area figures, down to lbtotalarea, are Strings. Summing them, for example "120.5"
	 * plus "30", needs parsing first, and nothing here keeps lbtotalarea equal to the parts.
	 */
	private String lbpzjarea;
	private String lbplbarea;
	private String lbpselfarea;
	private String lbpbcarea;
	private String lbpnosalearea;
	private String lbpotherarea;
	private String lbpjzarea;
	private String lbtotalarea;

	private String lastmoder;// 最后修改经理编号
	private String lastmoder_name;// 最后修改经理名称
	private Date lastmoddate; // 最后修改日期

	@Transient
	List<LbPoolDetBean> lbpooldet;

	public String getMuid_name() {
		return muid_name;
	}

	public void setMuid_name(String muid_name) {
		this.muid_name = muid_name;
	}

	public String getLbtotalarea() {
		return lbtotalarea;
	}

	public void setLbtotalarea(String lbtotalarea) {
		this.lbtotalarea = lbtotalarea;
	}

	/**
	 * Returns the stored list itself rather than a copy, so changes the caller makes to the list
	 * show up in this bean.
	 */
	public List<LbPoolDetBean> getLbpooldet() {
		return lbpooldet;
	}

	public void setLbpooldet(List<LbPoolDetBean> lbpooldet) {
		this.lbpooldet = lbpooldet;
	}

	public String getLbspid() {
		return lbspid;
	}

	public void setLbspid(String lbspid) {
		this.lbspid = lbspid;
	}

	public String getLbpename() {
		return lbpename;
	}

	public void setLbpename(String lbpename) {
		this.lbpename = lbpename;
	}

	public String getLbpfid() {
		return lbpfid;
	}

	public void setLbpfid(String lbpfid) {
		this.lbpfid = lbpfid;
	}

	public String getLbptype() {
		return lbptype;
	}

	public void setLbptype(String lbptype) {
		this.lbptype = lbptype;
	}

	public String getLbpflag() {
		return lbpflag;
	}

	public void setLbpflag(String lbpflag) {
		this.lbpflag = lbpflag;
	}

	public long getPh_key() {
		return ph_key;
	}

	public void setPh_key(long ph_key) {
		this.ph_key = ph_key;
	}

	public String getLbpcode() {
		return lbpcode;
	}

	public void setLbpcode(String lbpcode) {
		this.lbpcode = lbpcode;
	}

	public String getLbpcname() {
		return lbpcname;
	}

	public void setLbpcname(String lbpcname) {
		this.lbpcname = lbpcname;
	}

	public String getMuid() {
		return muid;
	}

	public void setMuid(String muid) {
		this.muid = muid;
	}

	public String getLbpstatus() {
		return lbpstatus;
	}

	public void setLbpstatus(String lbpstatus) {
		this.lbpstatus = lbpstatus;
	}

	public String getLbpzjarea() {
		return lbpzjarea;
	}

	public void setLbpzjarea(String lbpzjarea) {
		this.lbpzjarea = lbpzjarea;
	}

	public String getLbplbarea() {
		return lbplbarea;
	}

	public void setLbplbarea(String lbplbarea) {
		this.lbplbarea = lbplbarea;
	}

	public String getLbpselfarea() {
		return lbpselfarea;
	}

	public void setLbpselfarea(String lbpselfarea) {
		this.lbpselfarea = lbpselfarea;
	}

	public String getLbpbcarea() {
		return lbpbcarea;
	}

	public void setLbpbcarea(String lbpbcarea) {
		this.lbpbcarea = lbpbcarea;
	}

	public String getLbpnosalearea() {
		return lbpnosalearea;
	}

	public void setLbpnosalearea(String lbpnosalearea) {
		this.lbpnosalearea = lbpnosalearea;
	}

	public String getLbpotherarea() {
		return lbpotherarea;
	}

	public void setLbpotherarea(String lbpotherarea) {
		this.lbpotherarea = lbpotherarea;
	}

	public String getLbpjzarea() {
		return lbpjzarea;
	}

	public void setLbpjzarea(String lbpjzarea) {
		this.lbpjzarea = lbpjzarea;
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

}
