package com.calnotor.mall.work.service.leaseback;

import com.calnotor.ocp.common.component.BaseServiceIntf;

/**
 * @Description 超市管理
 **/
public interface LbPoolService extends BaseServiceIntf {
}
