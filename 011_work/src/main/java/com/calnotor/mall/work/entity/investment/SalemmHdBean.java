/*
 * Maps a sales head record to the MongoDB collection salehd_mm, scoped by city, market and the
 * yymm period, with an amount, a memo and its detail lines held in a transient SalemmDetBean list.
 * The head and its lines are stored in separate collections and share billno. The head amount is
 * an independent field, and nothing here sums the line amounts into it, so keeping the two equal
 * is left to callers.
 */
package com.calnotor.mall.work.entity.investment;

import com.calnotor.ocp.common.billservice.BillAbstractHeadBean;

import java.util.List;
import java.util.Map;

import javax.validation.constraints.Min;

import org.springframework.data.annotation.Transient;
import org.springframework.data.mongodb.core.mapping.Document;

@Document(collection="salehd_mm")
public class SalemmHdBean extends BillAbstractHeadBean {

	private static final long serialVersionUID = -7390979333114375303L;
	
	/**
	 * Requires billno to be unique among sales heads.
	 */
	final static String[] UNIQUE_KEYS = {"billno"};
	
	final static Map<String, Object> DEPENDENCY = null;
	
	static final String MASTER_SLAVE_KEY = "billno";
	
	final static String ID_KEY = "ph_key";
	
	@Min(1)
	long ph_key;
	
	private String billtype;
	
	private String cityid;
	
	/**
	 * The city and market name fields are not derived from cityid or mktid and must be set
	 * alongside them.
	 */
	private String city_name;
	
	private String mktid;
	
	private String mkt_name;
	
	/**
	 * The period is a plain String, and no format is enforced here.
	 */
	private String yymm;
	
	private double amount;
	
	private String memo;
	
	/**
	 * The detail lines are excluded from persistence, and this field stays null until a setter
	 * assigns it.
	 */
	@Transient private List<SalemmDetBean> saledet_mm;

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

	public String getCityid() {
		return cityid;
	}

	public void setCityid(String cityid) {
		this.cityid = cityid;
	}

	public String getCity_name() {
		return city_name;
	}

	public void setCity_name(String city_name) {
		this.city_name = city_name;
	}

	public String getMktid() {
		return mktid;
	}

	public void setMktid(String mktid) {
		this.mktid = mktid;
	}

	public String getMkt_name() {
		return mkt_name;
	}

	public void setMkt_name(String mkt_name) {
		this.mkt_name = mkt_name;
	}

	public String getYymm() {
		return yymm;
	}

	public void setYymm(String yymm) {
		this.yymm = yymm;
	}

	public double getAmount() {
		return amount;
	}

	public void setAmount(double amount) {
		this.amount = amount;
	}

	public String getMemo() {
		return memo;
	}

	public void setMemo(String memo) {
		this.memo = memo;
	}

	public List<SalemmDetBean> getSaledet_mm() {
		return saledet_mm;
	}

	public void setSaledet_mm(List<SalemmDetBean> saledet_mm) {
		this.saledet_mm = saledet_mm;
	}
	
	
}
