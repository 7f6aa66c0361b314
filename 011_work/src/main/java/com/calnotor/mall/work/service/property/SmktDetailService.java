package com.calnotor.mall.work.service.property;

import com.calnotor.ocp.common.component.BaseServiceIntf;

/**
 * 能耗指标批量录入表
 * 
 *
 */
public interface SmktDetailService extends
		BaseServiceIntf {

}
