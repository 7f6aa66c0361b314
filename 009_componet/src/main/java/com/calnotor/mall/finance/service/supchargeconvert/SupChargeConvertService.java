package com.calnotor.mall.finance.service.supchargeconvert;

import com.calnotor.ocp.common.billservice.BillCommonService;

/**
 * 合同费用转租户单service
 */
public interface SupChargeConvertService extends BillCommonService {

}
