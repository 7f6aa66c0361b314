package com.calnotor.mall.work.service.leaseback;

import com.calnotor.ocp.common.billservice.BillCommonService;

/**
 * 租赁合同单据接口
 *
 * @Description 新租赁 基础配置合同单据接口
 **/
public interface LbbContMainService extends BillCommonService {
}
