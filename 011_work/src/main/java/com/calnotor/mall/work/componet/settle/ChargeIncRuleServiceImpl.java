/*
 * Binds the shared bill service base to the charge increase rule header bean and adds no
 * operations.
 */
package com.calnotor.mall.work.componet.settle;

import com.calnotor.mall.entity.mallpub.ChargeIncruleHdBean;
import com.calnotor.mall.work.service.settle.ChargeIncRuleService;
import com.calnotor.ocp.common.billservice.BillCommonServiceImpl;

public class ChargeIncRuleServiceImpl extends BillCommonServiceImpl<ChargeIncruleHdBean> implements ChargeIncRuleService{

}
