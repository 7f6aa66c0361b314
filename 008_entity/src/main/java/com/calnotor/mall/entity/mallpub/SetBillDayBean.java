package com.calnotor.mall.entity.mallpub;

import com.calnotor.ocp.common.billservice.BillAbstractBean;

import java.util.Map;

import org.springframework.data.mongodb.core.mapping.Document;

/**
 * 结算日控制 (settlement-day control), kept by mall.mdm.setbillday. No code reads a column of its
 * own, so it holds only the inherited ent_id, ph_key and ph_timestamp.
 */
@Document(collection = "setbillday")
public class SetBillDayBean extends BillAbstractBean {
	private static final long serialVersionUID = 1L;

	static final String ID_KEY = "ph_key";
	static final String[] UNIQUE_KEYS = null;
	static final Map<String, Object> DEPENDENCY = null;
	static final String MASTER_SLAVE_KEY = null;
}
