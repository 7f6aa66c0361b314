package com.calnotor.mall.work.service.shop;

import com.calnotor.ocp.common.billservice.BillCommonService;

/**
 *
 * 商铺基本信息申请单
 */
public interface BadInfoChangeService extends BillCommonService {
}
