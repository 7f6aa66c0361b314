package com.calnotor.mall.work.service.settle;

import com.calnotor.ocp.common.billservice.BillCommonService;

/**
 * @Description: 合同修改分录规则主表
 * 
 */
public interface ChargeIncRuleService  extends BillCommonService {

}
