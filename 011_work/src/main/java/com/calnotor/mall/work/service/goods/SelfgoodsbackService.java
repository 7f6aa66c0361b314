/*
 * Declares nothing beyond what it inherits from BillCommonService, so implementers supply only
 * those members.
 */
package com.calnotor.mall.work.service.goods;

import com.calnotor.ocp.common.billservice.BillCommonService;

public interface SelfgoodsbackService  extends BillCommonService{

}
