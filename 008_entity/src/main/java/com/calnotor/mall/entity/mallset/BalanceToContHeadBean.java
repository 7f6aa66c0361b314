/*
 * Maps the header of a balance-to-contract bill to the MongoDB collection balancetoconthead,
 * extending BillAbstractHeadBean. The header holds the old and new business unit and contract, the
 * balance before and after adjustment, and their difference ye. The detail rows are
 * BalanceToContdetBean objects held in balancetocontdet; that field is marked @Transient, so
 * Spring Data leaves it out of the head document. Both classes give billno as MASTER_SLAVE_KEY,
 * and each detail row carries its own billno.
 */
package com.calnotor.mall.entity.mallset;

import com.calnotor.ocp.common.billservice.BillAbstractHeadBean;
import com.calnotor.omd.storage.Virtual;

import java.util.List;
import java.util.Map;

import org.springframework.data.annotation.Transient;
import org.springframework.data.mongodb.core.mapping.Document;

/**
* 余额转合同
* <p>
*记录名称: balancetoconthead
*描述:余额转合同
*/

@Document(collection = "balancetoconthead")
public class BalanceToContHeadBean extends BillAbstractHeadBean {

	 private static final long serialVersionUID = -5118335957960466111L;

    static final String ID_KEY = "ph_key";

    static final String[] UNIQUE_KEYS = new String[] { "billno" };

    static final Map<String, Object> DEPENDENCY = null;
    
    static final String MASTER_SLAVE_KEY = "billno";
    
    
	/**
	 * Returns the list reference as held, which is null until the setter is called. The setter
	 * keeps the caller's list itself, so later changes to that list show up here.
	 */
	public List<BalanceToContdetBean> getBalancetocontdet() {
		return balancetocontdet;
	}
	public void setBalancetocontdet(List<BalanceToContdetBean> balancetocontdet) {
		this.balancetocontdet = balancetocontdet;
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
	
	public String getOldmuid() {
		return oldmuid;
	}
	public void setOldmuid(String oldmuid) {
		this.oldmuid = oldmuid;
	}
	public String getOldcontno() {
		return oldcontno;
	}
	public void setOldcontno(String oldcontno) {
		this.oldcontno = oldcontno;
	}
	public double getBalance() {
		return balance;
	}
	public void setBalance(double balance) {
		this.balance = balance;
	}
	public String getContno() {
		return contno;
	}
	public void setContno(String contno) {
		this.contno = contno;
	}
	public String getCccode() {
		return cccode;
	}
	public void setCccode(String cccode) {
		this.cccode = cccode;
	}
	public String getSbid() {
		return sbid;
	}
	public void setSbid(String sbid) {
		this.sbid = sbid;
	}
	/**
	 * Setting adjbalance or balance does not touch ye, so whoever changes either must also reset
	 * ye.
	 */
	public double getAdjbalance() {
		return adjbalance;
	}
	public void setAdjbalance(double adjbalance) {
		this.adjbalance = adjbalance;
	}
	public double getYe() {
		return ye;
	}
	public void setYe(double ye) {
		this.ye = ye;
	}
	public String getMemo() {
		return memo;
	}
	public void setMemo(String memo) {
		this.memo = memo;
	}
	
	public String getMuid_name() {
		return muid_name;
	}
	public void setMuid_name(String muid_name) {
		this.muid_name = muid_name;
	}
	public String getOldmuid_name() {
		return oldmuid_name;
	}
	public void setOldmuid_name(String oldmuid_name) {
		this.oldmuid_name = oldmuid_name;
	}
	public String getCccode_name() {
		return cccode_name;
	}
	public void setCccode_name(String cccode_name) {
		this.cccode_name = cccode_name;
	}
	public String getSbid_name() {
		return sbid_name;
	}
	public void setSbid_name(String sbid_name) {
		this.sbid_name = sbid_name;
	}

	private  String 	billtype    ;//单据类型   01余额转合同单
	private  String 	muid        ;//经营单元（商户主体）       
	@Virtual
	private String muid_name;
	private  String 	oldmuid     ;//原经营单元（商户主体）
	@Virtual(from="ent_id,oldmuid",key="ent_id,muid",to="muid_name",type="mall.filter.mdm.db",method="manaunit")
	private String oldmuid_name;
	private  String 	contno      ;//新合同号
	private  String 	oldcontno   ;//原合同
	private  double 	balance     ;//余额
	private  String 	cccode      ;//费用对象
	@Virtual
	private String cccode_name;
	private  String 	sbid        ;//归集合同商户
	@Virtual
	private String sbid_name;
	/**
	 * Nothing in the class computes ye. For example, balance 1000.00 and adjbalance 1200.00 should
	 * give ye 200.00, and if adjbalance is later set to 850.00, ye must become -150.00.
	 */
	private  double 	adjbalance  ;//调整后余额
	private  double 	ye          ;//调整后差额=调整后余额-余额
	private  String 	memo        ;//备注
	/**
	 * Spring Data skips this field when it writes the head document, so the rows have to be loaded
	 * and saved through their own collection.
	 */
	@Transient
	private List<BalanceToContdetBean>  balancetocontdet;//合同归集明细表
	
}
