/*
 * Binds the ChargeIncRuleService contract to the inherited bill service base, typed to
 * ChargeIncruleHdBean, and adds no behavior of its own.
 */
package com.calnotor.mall.work.component.settle;

import com.calnotor.mall.entity.mallpub.ChargeIncruleHdBean;
import com.calnotor.mall.work.service.settle.ChargeIncRuleService;
import com.calnotor.ocp.common.billservice.BillCommonServiceImpl;

public class ChargeIncRuleServiceImpl extends BillCommonServiceImpl<ChargeIncruleHdBean> implements
        ChargeIncRuleService {

}
