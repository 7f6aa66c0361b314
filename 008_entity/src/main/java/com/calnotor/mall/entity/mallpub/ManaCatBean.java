/*
 * Mapped to the MongoDB collection "manacat", each instance is one node in a tree of goods
 * categories. mcid identifies the node, mpid points to its parent, and mcclass and mcflag record
 * its level and whether it is the last level. mcid is the only @NotEmpty field and the only entry
 * in UNIQUE_KEYS. Apart from the static constants, the class is fields with plain getters and
 * setters, and the parent's display name goes in the separate field mpname, marked @Virtual.
 */
package com.calnotor.mall.entity.mallpub;

import com.calnotor.ocp.common.billservice.BillAbstractBean;
import com.calnotor.omd.storage.Virtual;

import java.util.Date;
import java.util.Map;

import org.hibernate.validator.constraints.NotEmpty;
import org.springframework.data.mongodb.core.mapping.Document;

/**
 * 系统编码商品大类表
 * 对应实体类
 */

@Document(collection = "manacat")
public class ManaCatBean extends BillAbstractBean {
	private static final long serialVersionUID = 1L;

	static final String ID_KEY = "ph_key";
	static final String[] UNIQUE_KEYS = { "mcid" };
	static final Map<String, Object> DEPENDENCY = null;
	/**
	 * Null, unlike the lease beans, which name billno, so this type declares no master-slave key.
	 */
	static final String MASTER_SLAVE_KEY = null;
	static final boolean ISLOG = true;  //true记录操作日志，false不记录操作日志
	
	/**
	 *  商品大类ID
	 */
	@NotEmpty
	private String mcid; 
	/**
	 *  商品大类名称
	 */
	private String mcname; 
	/**
	 * 商品大类英文名称
	 */
	private String mename; 
	/**
	 * 商品大类上级商品大类
	 */
	private String mpid;

	@Virtual
	private String mpname; // 商品大类上级商品大类名称

	/**
	 * 商品大类等级标记: 0-顶级商品大类;1-第二级商品大类;2-第三级商品大类:3-第四级商品大类; 9-第五级商品大类
	 */
	private String mcclass; 
	/**
	 * 最底层商品大类标记 0-非末级 1-末级 :4-商品 
	 */
	private String mcflag; 
	/**
	 * 状态 0-停用 1-正常
	 */
	private String mcstatus; 
	/**
	 * 检验号
	 */
	private String hscode; 
	/**
	 * 最后修改时间
	 */
	private Date lastmoddate; 
	/**
	 * 修改人
	 */
	private String lastmoder; 
	/**
	 * 备注
	 */
	private String memo; 
	/**
	 *  扣率最小阀值
	 */
	private double minzsbtarget; 
	/**
	 * 扣率最大阀值
	 */
	private double maxzsbtarget; 
	
	private String billmoduleid; // 工作流模块ID

	public String getMcid() {
		return mcid;
	}

	public void setMcid(String mcid) {
		this.mcid = mcid;
	}

	public String getMcname() {
		return mcname;
	}

	public void setMcname(String mcname) {
		this.mcname = mcname;
	}

	public String getMename() {
		return mename;
	}

	public void setMename(String mename) {
		this.mename = mename;
	}

	public String getMpid() {
		return mpid;
	}

	public void setMpid(String mpid) {
		this.mpid = mpid;
	}

	/**
	 * Level codes are Strings, and per the field comment the fifth level is "9", not "4". A
	 * child's level therefore cannot always be found by adding one to its parent's code: the step
	 * from "3" goes to "9".
	 */
	public String getMcclass() {
		return mcclass;
	}

	public void setMcclass(String mcclass) {
		this.mcclass = mcclass;
	}

	/**
	 * Per the field comment, "0" means not the last level, "1" the last level and "4" a goods
	 * entry; nothing here checks this value against mcclass.
	 */
	public String getMcflag() {
		return mcflag;
	}

	public void setMcflag(String mcflag) {
		this.mcflag = mcflag;
	}

	public String getMcstatus() {
		return mcstatus;
	}

	public void setMcstatus(String mcstatus) {
		this.mcstatus = mcstatus;
	}

	public String getHscode() {
		return hscode;
	}

	public void setHscode(String hscode) {
		this.hscode = hscode;
	}

	public Date getLastmoddate() {
		return lastmoddate;
	}

	public void setLastmoddate(Date lastmoddate) {
		this.lastmoddate = lastmoddate;
	}

	public String getLastmoder() {
		return lastmoder;
	}

	public void setLastmoder(String lastmoder) {
		this.lastmoder = lastmoder;
	}

	public String getMemo() {
		return memo;
	}

	public void setMemo(String memo) {
		this.memo = memo;
	}

	public double getMinzsbtarget() {
		return minzsbtarget;
	}

	/**
	 * Nothing keeps minzsbtarget at or below maxzsbtarget, and both read 0.0 when unset.
	 */
	public void setMinzsbtarget(double minzsbtarget) {
		this.minzsbtarget = minzsbtarget;
	}

	public double getMaxzsbtarget() {
		return maxzsbtarget;
	}

	public void setMaxzsbtarget(double maxzsbtarget) {
		this.maxzsbtarget = maxzsbtarget;
	}

	public String getBillmoduleid() {
		return billmoduleid;
	}

	public void setBillmoduleid(String billmoduleid) {
		this.billmoduleid = billmoduleid;
	}

	public String getMpname() {
		return mpname;
	}

	public void setMpname(String mpname) {
		this.mpname = mpname;
	}

}
