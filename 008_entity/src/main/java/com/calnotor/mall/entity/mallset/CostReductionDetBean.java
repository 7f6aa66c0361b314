/*
 * Holds one detail row of a cost-reduction bill, mapped by Spring Data to the MongoDB collection
 * "costreductiondet". A row is unique by its bill number billno plus its line number browno.
 * billno is also named as the master-slave key, the same value CostReductionHeadBean declares, so
 * a head and its detail rows share one billno. The accessors read and write fields directly with
 * no checks or conversion, and each *_name field carries @Virtual beside its code field.
 */
package com.calnotor.mall.entity.mallset;

import com.calnotor.ocp.common.billservice.BillAbstractBean;
import com.calnotor.omd.storage.Virtual;

import java.util.Date;
import java.util.Map;

import org.springframework.data.mongodb.core.mapping.Document;

@Document(collection = "costreductiondet")
public class CostReductionDetBean extends BillAbstractBean{
	/**
	 * Fixed version for Java serialization; changing it makes instances serialized under the old
	 * value fail to deserialize with InvalidClassException.
	 */
	private static final long serialVersionUID = 1L;
	
	static final String ID_KEY = "ph_key";							  //主键值

	/**
	 * A single array element that holds both field names joined by a comma, not two separate
	 * elements.
	 */
	static final String[] UNIQUE_KEYS = { "billno,browno" };          //唯一键值

	static final Map<String, Object> DEPENDENCY = null;               // 依赖关系

	static final String MASTER_SLAVE_KEY = "billno";                  //主从表，主键字段
	
	private String billno;//	单号
	/**
	 * Primitive int, so a row whose line number was never set reads as 0 rather than null.
	 */
	private int browno;//	行号
	private String cccode;//	合约类型
	@Virtual
	private String cccode_name;
	private String spid;//	享受主体
	@Virtual
	private String spid_name;
	private String sbid;//	承担主体
	@Virtual
	private String sbid_name;
	private String contno;//	合同号
	private Date accdate;//	入账日期
	private Date fsdate;//	商品生效日期
	private Date fedate;//	商品失效日期
	/**
	 * The four amounts below are primitive doubles, so an unset amount reads 0.0 and cannot be
	 * told apart from a real zero.
	 */
	private double feeamount;//	合同费用金额
	private double reductionfee;//	费减费用金额
	private double reductionmount;//	费减业绩
	private double remittedamount;//	减免金额
	private String memo;//	备注
	private Date fysdate;//	费用生效日期
	private Date fyedate;//	费用失效日期
	
	public String getBillno() {
		return billno;
	}
	public void setBillno(String billno) {
		this.billno = billno;
	}
	public int getBrowno() {
		return browno;
	}
	public void setBrowno(int browno) {
		this.browno = browno;
	}
	public String getCccode() {
		return cccode;
	}
	public void setCccode(String cccode) {
		this.cccode = cccode;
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
	/**
	 * Returns the stored Date object itself, not a copy, so changing it through the returned
	 * reference changes this row; every Date getter and setter in this class passes the object
	 * through the same way.
	 */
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
	public double getFeeamount() {
		return feeamount;
	}
	public void setFeeamount(double feeamount) {
		this.feeamount = feeamount;
	}
	public double getReductionfee() {
		return reductionfee;
	}
	public void setReductionfee(double reductionfee) {
		this.reductionfee = reductionfee;
	}
	public double getReductionmount() {
		return reductionmount;
	}
	public void setReductionmount(double reductionmount) {
		this.reductionmount = reductionmount;
	}
	public double getRemittedamount() {
		return remittedamount;
	}
	public void setRemittedamount(double remittedamount) {
		this.remittedamount = remittedamount;
	}
	public String getMemo() {
		return memo;
	}
	public void setMemo(String memo) {
		this.memo = memo;
	}
	public Date getFysdate() {
		return fysdate;
	}
	public void setFysdate(Date fysdate) {
		this.fysdate = fysdate;
	}
	public Date getFyedate() {
		return fyedate;
	}
	public void setFyedate(Date fyedate) {
		this.fyedate = fyedate;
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
