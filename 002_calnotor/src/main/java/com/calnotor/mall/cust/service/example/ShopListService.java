/*
 * Declares, on the shared base service interface, one call that takes no arguments and answers a
 * ServiceResponse.
 */
package com.calnotor.mall.cust.service.example;

import com.calnotor.ocp.common.component.BaseServiceIntf;
import com.calnotor.ocp.common.entity.ServiceResponse;

/**
 * 门店(mss.cust.shoplist)
 */
public interface ShopListService extends BaseServiceIntf {
	public ServiceResponse testDynamicDataSource();
}
