package com.calnotor.mall.work.service.shop;

import com.calnotor.ocp.common.billservice.BillCommonService;

/**
 * 商户基本信息调整服务
 * 
 *
 */
public interface BshopChangeService extends BillCommonService {

}
