/*
 * Declares nothing beyond what it inherits from BillCommonService, so implementers supply only
 * those members.
 */
package com.calnotor.mall.work.service.finance;

import com.calnotor.ocp.common.billservice.BillCommonService;

public interface SupyuecontService extends BillCommonService{

}
