package com.calnotor.mall.work.service.leaseback;

import com.calnotor.ocp.common.billservice.BillCommonService;

/**
 * @Description 租户网关充值接口
 */
public interface LbSupSettlePayService extends BillCommonService {
}
