package com.calnotor.mall.finance.service.feereduction;

import com.calnotor.ocp.common.billservice.BillCommonService;

/**
 * 延期收款单service
 */
public interface RecDelayHeadService extends BillCommonService {

}
