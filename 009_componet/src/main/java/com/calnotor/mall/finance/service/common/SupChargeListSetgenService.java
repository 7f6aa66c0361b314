/*
 * Writes one supchargelist_setgen row through ins. The row is passed as a SupChargeListSetgenBean.
 */
package com.calnotor.mall.finance.service.common;

import com.calnotor.mall.entity.mallset.SupChargeListSetgenBean;
import com.calnotor.ocp.common.component.BaseServiceIntf;

/**
 * 结算生成费用service (supchargelist_setgen rows)
 */
public interface SupChargeListSetgenService extends BaseServiceIntf {

	void ins(SupChargeListSetgenBean supchargelist_setgen) throws Exception;
}
