package com.calnotor.mall.work.entity.common;

import com.calnotor.ocp.common.entity.AbstractEntityBean;

import org.springframework.data.mongodb.core.mapping.Document;

/**
 * Workflagconfig
 * 
 */
@Document(collection = "workflagconfig")
public class WorkflagconfigBean extends AbstractEntityBean {
	
	/**
	 * Unlike the other beans here, this class declares no ID_KEY, no ph_key and no validation
	 * annotations, so every field may be null. Changing the fixed serialization id breaks
	 * deserialization of earlier serialized instances.
	 */
	private static final long serialVersionUID = -5796085968583288787L;
	
	// 数据库实际字段
	private String billmoduleid; // 业务模块
	private String billtable; // 业务表
	/**
	 * Holds a column name as text. Nothing here checks it against billtable.
	 */
	private String billflagcol; // 业务流程字段
	private String billsrv; // 业务ID
	
	// get,set方法

	/**
	 * billmoduleid(业务模块 )
	 * 
	 * @return
	 */
	public String getBillmoduleid() {
		return billmoduleid;
	}

	/**
	 * 业务模块
	 * 
	 * @param billmoduleid
	 */
	public void setBillmoduleid(String billmoduleid) {
		this.billmoduleid = billmoduleid;
	}

	/**
	 * billtable(业务表 )
	 * 
	 * @return
	 */
	public String getBilltable() {
		return billtable;
	}

	/**
	 * 业务表
	 * 
	 * @param billtable
	 */
	public void setBilltable(String billtable) {
		this.billtable = billtable;
	}

	/**
	 * billflagcol(业务流程字段 )
	 * 
	 * @return
	 */
	public String getBillflagcol() {
		return billflagcol;
	}

	/**
	 * 业务流程字段
	 * 
	 * @param billflagcol
	 */
	public void setBillflagcol(String billflagcol) {
		this.billflagcol = billflagcol;
	}

	/**
	 * billsrv(业务ID )
	 * 
	 * @return
	 */
	public String getBillsrv() {
		return billsrv;
	}

	/**
	 * 业务ID
	 * 
	 * @param billsrv
	 */
	public void setBillsrv(String billsrv) {
		this.billsrv = billsrv;
	}

}
