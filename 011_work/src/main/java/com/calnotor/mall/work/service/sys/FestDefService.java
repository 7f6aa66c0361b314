package com.calnotor.mall.work.service.sys;

import com.calnotor.ocp.common.component.BaseServiceIntf;

/**
 * 节日日历定义
 * 
 *
 */
public interface FestDefService extends
		BaseServiceIntf {

}
