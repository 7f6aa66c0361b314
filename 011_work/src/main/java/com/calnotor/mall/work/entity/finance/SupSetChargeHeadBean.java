/*
 * Holds the head of a charge bill, mapped to the v_supsetchargehead collection, together with an
 * in-memory list of its SupSetChargeDetBean rows. Head and rows share billno as MASTER_SLAVE_KEY.
 */
package com.calnotor.mall.work.entity.finance;

import com.calnotor.ocp.common.billservice.BillAbstractHeadBean;

import java.util.Date;
import java.util.List;
import java.util.Map;

import javax.validation.constraints.Min;

import org.springframework.data.annotation.Transient;
import org.springframework.data.mongodb.core.mapping.Document;

@Document(collection = "v_supsetchargehead")
public class SupSetChargeHeadBean extends BillAbstractHeadBean {

	private static final long serialVersionUID = 2814199509446583789L;

	static final String ID_KEY = "ph_key" ; 
	/**
	 * Unlike the detail bean, which leaves UNIQUE_KEYS null, the head names billno as its single
	 * unique key.
	 */
	static final String[] UNIQUE_KEYS = {"billno"}; 
	static final Map<String, Object> DEPENDENCY = null;
	static final String MASTER_SLAVE_KEY = "billno";

	/**
	 * Marked transient, so Spring Data does not write this list into the head document. The rows
	 * live in their own collection and must be saved and loaded separately. The getter returns
	 * null until setSupsetchargedet is called.
	 */
	@Transient
	List<SupSetChargeDetBean> supsetchargedet; //从表

	/**
	 * Same lower bound as the detail ph_key: the default 0 fails validation.
	 */
	@Min(1)
	long ph_key;//流水号
	private String billtype; //模板类型
	private String muid;
	/**
	 * A Date here, while the detail rows keep accdate as a String.
	 */
	private Date accdate;   //保底年月
	private String cccode;  //费用编码
	private String memo;  //备注 
	private String paymode; //收款方式
	private String bankcode;  //付款银行
	private String sshdept;  //所属部门
	private String muid_name;
	

	public String getMuid_name() {
		return muid_name;
	}
	public void setMuid_name(String muid_name) {
		this.muid_name = muid_name;
	}
	public List<SupSetChargeDetBean> getSupsetchargedet() {
		return supsetchargedet;
	}
	public void setSupsetchargedet(List<SupSetChargeDetBean> supsetchargedet) {
		this.supsetchargedet = supsetchargedet;
	}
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
	public Date getAccdate() {
		return accdate;
	}
	public void setAccdate(Date accdate) {
		this.accdate = accdate;
	}
	public String getCccode() {
		return cccode;
	}
	public void setCccode(String cccode) {
		this.cccode = cccode;
	}
	public String getMemo() {
		return memo;
	}
	public void setMemo(String memo) {
		this.memo = memo;
	}
	public String getPaymode() {
		return paymode;
	}
	public void setPaymode(String paymode) {
		this.paymode = paymode;
	}
	public String getBankcode() {
		return bankcode;
	}
	public void setBankcode(String bankcode) {
		this.bankcode = bankcode;
	}
	public String getSshdept() {
		return sshdept;
	}
	public void setSshdept(String sshdept) {
		this.sshdept = sshdept;
	}
	
}
