package com.calnotor.mall.finance.service.supcharge;

import com.calnotor.ocp.common.billservice.BillCommonService;

/**
 * 费用确认单service
 */
public interface SupChargeHeadService extends BillCommonService {

}
