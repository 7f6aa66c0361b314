package com.calnotor.mall.work.service.shop;

import com.calnotor.ocp.common.billservice.BillCommonService;

/**
 *
 * 商户信息调整申请单的service
 */

public interface BshopInfoChangeService extends BillCommonService {
}
