package com.calnotor.mall.mdm.service;

import com.calnotor.ocp.common.component.BaseServiceIntf;

/**
 *
 * 渠道服务组信息service
 *
 *
 */
public interface SysServerGroupService extends BaseServiceIntf {
    
    
}
