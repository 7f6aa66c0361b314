package com.calnotor.mall.work.service.common;

import com.calnotor.ocp.common.component.BaseServiceIntf;

/**
 * 功能: 消息代办事项查询
*/
public interface MessageTaskService extends BaseServiceIntf {
}
