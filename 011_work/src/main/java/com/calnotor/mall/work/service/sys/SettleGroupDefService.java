package com.calnotor.mall.work.service.sys;

import com.calnotor.ocp.common.component.BaseServiceIntf;

/**
 * Service 接口类
 */
public interface SettleGroupDefService extends BaseServiceIntf{}
