/*
 * Holds the head of a change bill as a MongoDB document in the bcontchghead collection, extending
 * BillAbstractHeadBean. Its BContChgDetailBean rows are carried in memory as a list. That list is
 * transient for Spring Data, so it is not written into the head document. The rows live in their
 * own collection, and both beans name billno as their master-slave key.
 */
package com.calnotor.mall.entity.mallpub;

import com.calnotor.ocp.common.billservice.BillAbstractHeadBean;

import java.util.Date;
import java.util.List;
import java.util.Map;

import org.springframework.data.annotation.Transient;
import org.springframework.data.mongodb.core.mapping.Document;

@Document(collection="bcontchghead")
public class BContChgHeadBean extends BillAbstractHeadBean {
	
	private static final long serialVersionUID = 1L;
	
	static final String ID_KEY = "ph_key";	//主键
	
	/**
	 * Lists billno alone, where the detail bean pairs billno with rowno.
	 */
	static final String[] UNIQUE_KEYS = {"billno"};//唯一索引
	
	static final Map<String, Object> DEPENDENCY = null;	//此单据依赖的表与关联字段
		
	static final String MASTER_SLAVE_KEY = "billno"; //设置主子单关联字段
	
	/**
	 * Returns the list object itself, not a copy, and null until the setter runs. Because the
	 * field is not persisted, a head read back from MongoDB also starts with null here.
	 */
	public List<BContChgDetailBean> getBcontchgdetail() {
		return bcontchgdetail;
	}

	/**
	 * Stores the caller's list reference, so later adds or removes on that list show through the
	 * getter.
	 */
	public void setBcontchgdetail(List<BContChgDetailBean> bcontchgdetail) {
		this.bcontchgdetail = bcontchgdetail;
	}

	/**
	 * 明细业务模型
	 */
	@Transient //标记为跳过
	private List<BContChgDetailBean> bcontchgdetail; 
	
	private String billtype; 	//单据类型	
	private String muid; 	//公司ID	
	private String muname; 	//公司名称	
	private String mfid; 	//品牌代码	
	private String mfname; 	//品牌名称	
	private String supid; 	//厂商	
	private String supname; 	//厂商名称	
	private String wmid; 	//部门	
	private String memo; 	//备注	
	private String auditor_name; //审核者名称
	/**
	 * Stored by reference like other Date fields. Nothing here updates it when other fields
	 * change; it moves only when setLastmoddate is called.
	 */
	private Date lastmoddate; //最后修改日期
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
	
	public String getMuname() {
		return muname;
	}

	public void setMuname(String muname) {
		this.muname = muname;
	}
	
	public String getMfid() {
		return mfid;
	}

	public void setMfid(String mfid) {
		this.mfid = mfid;
	}
	
	public String getMfname() {
		return mfname;
	}

	public void setMfname(String mfname) {
		this.mfname = mfname;
	}
	
	public String getSupid() {
		return supid;
	}

	public void setSupid(String supid) {
		this.supid = supid;
	}
	
	public String getSupname() {
		return supname;
	}

	public void setSupname(String supname) {
		this.supname = supname;
	}
	
	public String getWmid() {
		return wmid;
	}

	public void setWmid(String wmid) {
		this.wmid = wmid;
	}
	
	public String getMemo() {
		return memo;
	}

	public void setMemo(String memo) {
		this.memo = memo;
	}
	
	public String getAuditor_name() {
		return auditor_name;
	}

	public void setAuditor_name(String auditor_name) {
		this.auditor_name = auditor_name;
	}
	public Date getLastmoddate() {
		return lastmoddate;
	}

	public void setLastmoddate(Date lastmoddate) {
		this.lastmoddate = lastmoddate;
	}
	
}
