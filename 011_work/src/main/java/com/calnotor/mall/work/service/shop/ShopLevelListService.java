/*
 * Adds no methods to those inherited from BillCommonService.
 */
package com.calnotor.mall.work.service.shop;

import com.calnotor.ocp.common.billservice.BillCommonService;

public interface ShopLevelListService extends BillCommonService {
}
