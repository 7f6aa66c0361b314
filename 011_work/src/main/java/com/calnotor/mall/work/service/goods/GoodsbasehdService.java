/*
 * Adds no methods of its own, so its whole contract comes from BillCommonService.
 */
package com.calnotor.mall.work.service.goods;

import com.calnotor.ocp.common.billservice.BillCommonService;

public interface GoodsbasehdService  extends BillCommonService{





}
