/*
 * Header of a charge increase rule, stored in chargeincrulehd and keyed by ph_key, with billno
 * declared unique. Its detail rows (ChargeIncRuleDetBean) carry the same billno value. They can
 * travel with the header in the chargeincruledet list, which is left out of the stored header
 * document.
 */
package com.calnotor.mall.work.entity.investment;

import com.calnotor.ocp.common.billservice.BillAbstractHeadBean;

import java.util.List;
import java.util.Map;

import javax.validation.constraints.Min;
import java.util.Date;

import org.springframework.data.annotation.Transient;
import org.springframework.data.mongodb.core.mapping.Document;

@Document(collection = "chargeincrulehd")
public class ChargeIncRuleHdBean extends BillAbstractHeadBean {

	private static final long serialVersionUID = 215408202795161187L;
	
	static final String ID_KEY = "ph_key";
	/**
	 * The billno value comes through the inherited BillAbstractHeadBean accessors, because no
	 * billno field is declared in this class.
	 */
	static final String[] UNIQUE_KEYS = {"billno"};
	static final Map<String, Object> DEPENDENCY = null;
	static final String MASTER_SLAVE_KEY = "billno";
	
	/**
	 * Bean validation requires a value of at least 1, so a new instance still holding the default
	 * 0 fails until a key is set.
	 */
	@Min(1)
	private long ph_key;

	private String billtype;
	
	private Date lastmoddate;
	
	private String periodtype;
	
	private String descript;

	/**
	 * Spring Data skips this list when it writes the header. The getter returns the same list
	 * object that was set, and the field stays null until the setter is called.
	 */
	@Transient
	private List<ChargeIncRuleDetBean> chargeincruledet;
	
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

	public Date getLastmoddate() {
		return lastmoddate;
	}

	public void setLastmoddate(Date lastmoddate) {
		this.lastmoddate = lastmoddate;
	}

	public String getPeriodtype() {
		return periodtype;
	}

	public void setPeriodtype(String periodtype) {
		this.periodtype = periodtype;
	}

	public String getDescript() {
		return descript;
	}

	public void setDescript(String descript) {
		this.descript = descript;
	}

	public List<ChargeIncRuleDetBean> getChargeincruledet() {
		return chargeincruledet;
	}

	public void setChargeincruledet(List<ChargeIncRuleDetBean> chargeincruledet) {
		this.chargeincruledet = chargeincruledet;
	}

}
