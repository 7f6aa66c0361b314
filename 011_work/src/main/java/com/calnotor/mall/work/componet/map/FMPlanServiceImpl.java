/*
 * Registers the Spring component mss.work.fmplan for FMPlanHeadBean, relying entirely on the
 * inherited bill service behaviour, with no members of its own.
 */
package com.calnotor.mall.work.componet.map;

import com.calnotor.mall.work.entity.map.FMPlanHeadBean;
import com.calnotor.mall.work.service.map.FMPlanService;
import com.calnotor.ocp.common.billservice.BillCommonServiceImpl;

import org.springframework.stereotype.Component;

@Component("mss.work.fmplan")
public class FMPlanServiceImpl extends BillCommonServiceImpl<FMPlanHeadBean> implements FMPlanService  {
	
}
