/*
 * Binds OperationLogBean to the inherited BasicComponentService operations and adds no logic of
 * its own.
 */
package com.calnotor.mall.work.componet.sys;

import com.calnotor.mall.work.service.sys.OperationLogService;
import com.calnotor.ocp.common.component.BasicComponentService;
import com.calnotor.ocp.common.entity.OperationLogBean;

public class OperationLogServiceImpl extends BasicComponentService<OperationLogBean> implements OperationLogService {
}
