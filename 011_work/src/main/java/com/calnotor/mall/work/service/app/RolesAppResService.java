package com.calnotor.mall.work.service.app;

import com.calnotor.ocp.common.component.BaseServiceIntf;

/**
 * 功能: 角色通用资源配置(角色可访问的数据 和 角色特权)
*/
public interface RolesAppResService extends BaseServiceIntf {
}
