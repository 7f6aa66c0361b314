/*
 * Holds one record for moving a balance between an old and a new market id and contract code,
 * mapped to the Mongo collection balancetoconthead on top of the inherited bill-head base type.
 * Plain fields are stored as they are. Each *_name field is marked @Transient for Spring Data and
 * carries a SQL expression in its @Field value rather than a stored field name, so this bean holds
 * those names only once they are set on it. Nothing here computes or checks the amounts; callers
 * set balance, totje and ye directly.
 */
package com.calnotor.mall.work.entity.finance;

import com.calnotor.ocp.common.billservice.BillAbstractHeadBean;

import java.util.Map;

import javax.validation.constraints.Min;

import org.springframework.data.annotation.Transient;
import org.springframework.data.mongodb.core.mapping.Document;
import org.springframework.data.mongodb.core.mapping.Field;

@Document(collection="balancetoconthead")
public class SupyuecontnoBean extends BillAbstractHeadBean{
	private static final long serialVersionUID = 7060237552519125806L;
	/**
	 * Holds the name of the key field, which is the ph_key field declared below.
	 */
	static final String ID_KEY = "ph_key";
	/**
	 * These are left null here, unlike the detail and head beans of the goods adjustment bill,
	 * which set MASTER_SLAVE_KEY to billno.
	 */
	static final String UNIQUE_KEYS[] = null;
	static final Map<String, Object> DEPENDENCY =null;
	static final String MASTER_SLAVE_KEY =null;
	/**
	 * Bean Validation rejects any value below 1, so a new bean whose ph_key is still the default 0
	 * fails validation until a key is assigned.
	 */
	@Min(value=1)
	long ph_key;
	private String sbid; //供应商id主键  供应商(必填)
	@Transient	
	@Field(value="fgetwizardname(sbid, 'SBID')")
	private String sbid_name;//供应商转换显示名称
	private String oldmuid;//原商场id 	营销中心(必填)
	@Transient	
	@Field(value="fgetwizardname(oldmuid, 'MUID')")
	private String oldmuid_name; 	//原营销中心名称
	private String muid; 	//新商场id 	营销中心(必填)
	@Transient	
	@Field(value="fgetwizardname(muid, 'MUID')")
	private String muid_name; 	//营销中心名称
	private String oldcontno; 	//原合约编码 	入场合同的合同编码(必填)
	private String contno; 	//新合约号 	合同编码(必填)
	private String billtype;//单据类型
	/**
	 * balance, totje and ye are primitive doubles, so unset amounts read as 0.0 rather than null,
	 * unlike the Double amounts in the goods detail bean.
	 */
	private double balance;//应转额
	private double totje; //要转金额
	private double ye;//合同剩余金额
	private String memo;//备注
	private String cccode;//  费用项编码
	/**
	 * This is a correlated subquery on CODECHARGE keyed by this row's cccode that yields the code
	 * in brackets followed by its name, so cccode A01 with name Rent gives [A01]Rent. A scalar
	 * subquery that finds no row yields SQL NULL.
	 */
	@Transient
	@Field(value="(SELECT '['||cccode||']'||CCCNAME FROM CODECHARGE a WHERE a.CCCODE= BALANCETOCONTHEAD.cccode)")
	private String cccode_name;//费用项显示名称
	public String getCccode_name() {
		return cccode_name;
	}

	public void setCccode_name(String cccode_name) {
		this.cccode_name = cccode_name;
	}

	
	public long getPh_key() {
		return ph_key;
	}

	public void setPh_key(long ph_key) {
		this.ph_key = ph_key;
	}

	public String getSbid() {
		return sbid;
	}

	public void setSbid(String sbid) {
		this.sbid = sbid;
	}

	public String getSbid_name() {
		return sbid_name;
	}

	public void setSbid_name(String sbid_name) {
		this.sbid_name = sbid_name;
	}

	public String getOldmuid() {
		return oldmuid;
	}

	public void setOldmuid(String oldmuid) {
		this.oldmuid = oldmuid;
	}

	public String getOldmuid_name() {
		return oldmuid_name;
	}

	public void setOldmuid_name(String oldmuid_name) {
		this.oldmuid_name = oldmuid_name;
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

	public String getOldcontno() {
		return oldcontno;
	}

	public void setOldcontno(String oldcontno) {
		this.oldcontno = oldcontno;
	}

	public String getContno() {
		return contno;
	}

	public void setContno(String contno) {
		this.contno = contno;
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

	public double getBalance() {
		return balance;
	}

	public void setBalance(double balance) {
		this.balance = balance;
	}

	public double getTotje() {
		return totje;
	}

	public void setTotje(double totje) {
		this.totje = totje;
	}

	public String getCccode() {
		return cccode;
	}

	public void setCccode(String cccode) {
		this.cccode = cccode;
	}

	public String getBilltype() {
		return billtype;
	}

	public void setBilltype(String billtype) {
		this.billtype = billtype;
	}

	

}
