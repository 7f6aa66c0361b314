/*
 * Holds one flat cost-reduction row in the MongoDB collection "costreductionlist". It combines
 * head-level fields (muid, manatype) with the detail-level amounts and fee dates, and adds the
 * settlement fields jsflag and jsbillno. Unlike the detail bean, its ID key names billno instead
 * of "ph_key", and it declares no DEPENDENCY or MASTER_SLAVE_KEY. All methods are plain accessors
 * with no checks or conversion.
 */
package com.calnotor.mall.entity.mallset;

import com.calnotor.ocp.common.billservice.BillAbstractBean;
import com.calnotor.omd.storage.Virtual;

import java.util.Date;

import org.springframework.data.mongodb.core.mapping.Document;

@Document(collection = "costreductionlist")
public class CostReductionListBean extends BillAbstractBean{
	
	private static final long serialVersionUID = -2320114570555222788L;
	
	/**
	 * The ID key names billno, while the unique key below pairs billno with browno, so several
	 * rows of one bill can carry the same billno.
	 */
	static final String ID_KEY = "billno"; //主键值
	/**
	 * One element holding both names, written with a space after the comma, where
	 * CostReductionDetBean writes "billno,browno".
	 */
	static final String[] UNIQUE_KEYS = {"billno, browno"};  //唯一键值
	private String billno;//	单号
	/**
	 * Primitive int, so it defaults to 0 when never set.
	 */
	private int browno;
	
	private String muid;//	管理单元
	@Virtual
	private String muid_name;
	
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
	private Date accdate;//	入账月份
	private Date fsdate;//	生效日期
	private Date fedate;//	失效日期
	/**
	 * The same four primitive double amounts as the detail row; each reads 0.0 when unset.
	 */
	private double feeamount;//	合同费用金额
	private double reductionfee;//	费减费用金额
	private double reductionmount;//	费减业绩
	private double remittedamount;//	减免金额
	private Date fysdate;//	费用生效日期
	private Date fyedate;//	费用失效日期
	private String manatype;//	返款方式
	private String memo;//	备注
	/**
	 * jsflag and jsbillno are independent strings; nothing here requires jsbillno to be filled
	 * when jsflag is set.
	 */
	private String jsflag;//	是否结算
	private String jsbillno;//	结算单号

	public int getBrowno() {
		return browno;
	}
	public void setBrowno(int browno) {
		this.browno = browno;
	}
	public String getBillno() {
		return billno;
	}
	public void setBillno(String billno) {
		this.billno = billno;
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
	public String getManatype() {
		return manatype;
	}
	public void setManatype(String manatype) {
		this.manatype = manatype;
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
	 * Date getters and setters pass the same Date object in and out without copying, so a caller
	 * that mutates it changes this row.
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
	public String getMemo() {
		return memo;
	}
	public void setMemo(String memo) {
		this.memo = memo;
	}
	
	
	public String getJsflag() {
		return jsflag;
	}
	public void setJsflag(String jsflag) {
		this.jsflag = jsflag;
	}
	public String getJsbillno() {
		return jsbillno;
	}
	public void setJsbillno(String jsbillno) {
		this.jsbillno = jsbillno;
	}

	
	
}
