/*
 * Holds the header of a charge increase rule bill in the chargeincrulehd collection, keyed by bill
 * number alone. It carries bill type, last modified date, period type and a description. Its
 * detail rows are attached in memory as a list of ChargeIncruleDetBean that share the same billno.
 */
package com.calnotor.mall.entity.mallpub;

import com.calnotor.ocp.common.billservice.BillAbstractHeadBean;

import java.util.Date;
import java.util.List;
import java.util.Map;

import org.springframework.data.annotation.Transient;
import org.springframework.data.mongodb.core.mapping.Document;

/**
 * 程序作用： 费用递增规则定义表头
 */
@Document(collection = "chargeincrulehd")
public class ChargeIncruleHdBean extends BillAbstractHeadBean {
	

	private static final long serialVersionUID = 3831029938906738999L;
	
	static final String ID_KEY = "ph_key";

	static final String[] UNIQUE_KEYS = { "billno" }; // 主键列表，用逗号隔开
	static final Map<String, Object> DEPENDENCY = null;
	static final String MASTER_SLAVE_KEY = "billno";

	// BILLTYPE 单据类型
	private String billtype;
	// LASTMODDATE 最后修改日期
	private Date lastmoddate;
	// PERIODTYPE (月租)
	private String periodtype;
	// DESCRIPT 备注
	private String descript;

	@Transient
	private List<ChargeIncruleDetBean> chargeincruledet;

	public List<ChargeIncruleDetBean> getChargeincruledet() {
		return chargeincruledet;
	}

	public void setChargeincruledet(List<ChargeIncruleDetBean> chargeincruledet) {
		this.chargeincruledet = chargeincruledet;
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

}
