package com.calnotor.mall.work.service.oprt;

import com.calnotor.ocp.common.component.BaseServiceIntf;

/**
 * 运营租赁计划发布
 * 
 *
 */
public interface OprtRentPlanService extends
		BaseServiceIntf {

}
