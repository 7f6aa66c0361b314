/*
 * Holds the head record of an investment bill in the MongoDB collection investmenthead, with its
 * detail rows carried in memory as a list of InvestmentDetBean. The list is transient, so saving a
 * head writes only the head fields, and the rows live in their own collection, matched to the head
 * by billno.
 */
package com.calnotor.mall.work.entity.investment;

import com.calnotor.ocp.common.billservice.BillAbstractHeadBean;

import java.util.Date;
import java.util.List;
import java.util.Map;

import javax.validation.constraints.Min;

import org.springframework.data.annotation.Transient;
import org.springframework.data.mongodb.core.mapping.Document;

@Document(collection="investmenthead")
public class InvestmentHeadBean extends BillAbstractHeadBean{

	private static final long serialVersionUID = -3629463932753516717L;

	/**
	 * Marks billno as the unique key for heads, although this class does not declare a billno
	 * field itself.
	 */
	final static String[] UNIQUE_KEYS = {"billno"};
	
	final static Map<String, Object> DEPENDENCY = null;
	
	static final String MASTER_SLAVE_KEY = "billno";
	
	final static String ID_KEY = "ph_key";

	/**
	 * Bean Validation rejects values below 1, so a newly built head with the default key 0 fails
	 * validation until a key is assigned.
	 */
	@Min(1)
	private long ph_key;
	
	private String billtype;
	
	private String muid;	
	
	private String muid_name;
	
	private String memo;//投资意向备注
	
	private Date createdate;//制单日期
	
	/**
	 * This list is excluded from persistence, and it stays null until a setter assigns it because
	 * nothing here initialises it.
	 */
	@Transient private List<InvestmentDetBean> investmentdet;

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

	public String getMuid_name() {
		return muid_name;
	}

	public void setMuid_name(String muid_name) {
		this.muid_name = muid_name;
	}

	

	public String getMemo() {
		return memo;
	}

	public void setMemo(String memo) {
		this.memo = memo;
	}

	public Date getCreatedate() {
		return createdate;
	}

	public void setCreatedate(Date createdate) {
		this.createdate = createdate;
	}

	public List<InvestmentDetBean> getInvestmentdet() {
		return investmentdet;
	}

	public void setInvestmentdet(List<InvestmentDetBean> investmentdet) {
		this.investmentdet = investmentdet;
	}

	
}
