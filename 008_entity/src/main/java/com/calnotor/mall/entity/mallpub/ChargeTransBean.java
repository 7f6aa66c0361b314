package com.calnotor.mall.entity.mallpub;

import com.calnotor.ocp.common.entity.AbstractEntityBean;

import org.springframework.data.mongodb.core.mapping.Document;

/**
 * 费用转账分支 (charge transaction branch): transid is a branch code such as J1/K2/O1, transtype its
 * kind (1 应收, 2 实收, 3 冲销, 4 应付, 5 调整, 6 实付). Read by settlement through
 * mall.mdm.chargetrans.search.
 */
@Document(collection = "chargetrans")
public class ChargeTransBean extends AbstractEntityBean {
	private static final long serialVersionUID = 1L;

	static final String ID_KEY = "transid";
	static final String[] UNIQUE_KEYS = { "transid" };

	/** 转账分支 */
	private String transid;
	/** 事务类型 */
	private String transtype;

	public String getTransid() {
		return transid;
	}
	public void setTransid(String transid) {
		this.transid = transid;
	}
	public String getTranstype() {
		return transtype;
	}
	public void setTranstype(String transtype) {
		this.transtype = transtype;
	}
}
