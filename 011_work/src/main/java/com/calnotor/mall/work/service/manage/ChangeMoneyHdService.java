package com.calnotor.mall.work.service.manage;

import com.calnotor.ocp.common.billservice.BillCommonService;

/**
 * @Description 企业内部转账
 **/
public interface ChangeMoneyHdService extends BillCommonService {
}
