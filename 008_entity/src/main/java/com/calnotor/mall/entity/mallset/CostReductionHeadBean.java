/*
 * Holds the head record of a cost-reduction bill, mapped to the MongoDB collection
 * "costreductionhead", with its detail rows carried beside it in memory as CostReductionDetBean
 * objects. The head is unique by billno alone, a detail row adds browno, and both classes name
 * billno as the master-slave key that links them. The detail list is @Transient, so Spring Data
 * neither writes it into this document nor reads it back. Code that loads a head must fill the
 * list itself, and code that saves a bill must store the rows separately.
 */
package com.calnotor.mall.entity.mallset;

import com.calnotor.ocp.common.billservice.BillAbstractHeadBean;
import com.calnotor.omd.storage.Virtual;

import java.util.Date;
import java.util.List;
import java.util.Map;

import org.springframework.data.annotation.Transient;
import org.springframework.data.mongodb.core.mapping.Document;

/*   
 * @Description:费减审核表.
 */
@Document(collection = "costreductionhead")
public class CostReductionHeadBean extends BillAbstractHeadBean {

	/**
	 * Fixed serialization version; changing it breaks deserialization of instances serialized
	 * under the old value.
	 */
	private static final long serialVersionUID = 7808007045648210604L;

	static final String ID_KEY = "ph_key"; //主键值

	static final String[] UNIQUE_KEYS = {"billno"};  //唯一键值
	
	static final Map<String, Object> DEPENDENCY = null; // 依赖关系
	
	static final String MASTER_SLAVE_KEY = "billno"; //主从表，主键字段

	private String billtype;//	单据类型
	private String muid;//	管理单元
	@Virtual
    private String muid_name;
	
	private String spid;//	享受主体
	@Virtual
	private String spid_name;

	
	private String sbid;//	承担主体
	@Virtual
	private String sbid_name;

	
	private String contno;//	合同号
	/**
	 * The field is called a posting month but is stored as a full Date, so any day and time of day
	 * set on it are kept as given.
	 */
	private Date accdate;//	入账月份
	private Date fsdate;//	生效日期
	private Date fedate;//	失效日期

	
	private String memo;//	备注
	private String cccode;//	合约类型
	@Virtual
	private String cccode_name;
	
	
	private String manatype;//	返款方式

	
	/**
	 * Starts as null, not as an empty list, so code that walks the rows of a head it has just
	 * created or loaded must check for null first.
	 */
	@Transient
	private List<CostReductionDetBean> costreductiondet;
	
	

	/**
	 * Hands back the list object itself, so rows added or removed through the returned list change
	 * this head's rows.
	 */
	public List<CostReductionDetBean> getCostreductiondet() {
		return costreductiondet;
	}

	public void setCostreductiondet(List<CostReductionDetBean> costreductiondet) {
		this.costreductiondet = costreductiondet;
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

	public String getSpid() {
		return spid;
	}

	public void setSpid(String spid) {
		this.spid = spid;
	}

	public String getSbid() {
		return sbid;
	}

	public void setSbid(String sbid) {
		this.sbid = sbid;
	}

	public String getContno() {
		return contno;
	}

	public void setContno(String contno) {
		this.contno = contno;
	}

	public Date getAccdate() {
		return accdate;
	}

	public void setAccdate(Date accdate) {
		this.accdate = accdate;
	}

	public Date getFsdate() {
		return fsdate;
	}

	public void setFsdate(Date fsdate) {
		this.fsdate = fsdate;
	}

	public Date getFedate() {
		return fedate;
	}

	public void setFedate(Date fedate) {
		this.fedate = fedate;
	}

	public String getMemo() {
		return memo;
	}

	public void setMemo(String memo) {
		this.memo = memo;
	}

	public String getCccode() {
		return cccode;
	}

	public void setCccode(String cccode) {
		this.cccode = cccode;
	}

	public String getManatype() {
		return manatype;
	}

	public void setManatype(String manatype) {
		this.manatype = manatype;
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

	public String getSbid_name() {
		return sbid_name;
	}

	public void setSbid_name(String sbid_name) {
		this.sbid_name = sbid_name;
	}

	public String getCccode_name() {
		return cccode_name;
	}

	public void setCccode_name(String cccode_name) {
		this.cccode_name = cccode_name;
	}


}
