/*
 * Registers "mss.work.chargeincrule", which handles ChargeIncRuleHdBean bills wholly through the
 * inherited bill service and declares no members of its own.
 */
package com.calnotor.mall.work.componet.investment;

import com.calnotor.mall.work.entity.investment.ChargeIncRuleHdBean;
import com.calnotor.mall.work.service.investment.ChargeIncRuleService;
import com.calnotor.ocp.common.billservice.BillCommonServiceImpl;

import org.springframework.stereotype.Component;

@Component("mss.work.chargeincrule")
public class ChargeIncRuleServiceImpl extends BillCommonServiceImpl<ChargeIncRuleHdBean> implements ChargeIncRuleService {

}
