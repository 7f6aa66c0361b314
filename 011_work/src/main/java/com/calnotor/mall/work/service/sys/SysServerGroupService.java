package com.calnotor.mall.work.service.sys;

import com.calnotor.ocp.common.component.BaseServiceIntf;

/**
 * 服务器组织表Service
 * 
 */
public interface SysServerGroupService extends
		BaseServiceIntf {

}
