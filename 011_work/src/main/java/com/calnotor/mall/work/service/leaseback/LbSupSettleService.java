package com.calnotor.mall.work.service.leaseback;

import com.calnotor.ocp.common.billservice.BillCommonService;

/**
 * @Description 租户结算接口
 **/
public interface LbSupSettleService extends BillCommonService {
}
