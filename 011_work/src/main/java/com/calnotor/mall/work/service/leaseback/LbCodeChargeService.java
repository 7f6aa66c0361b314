package com.calnotor.mall.work.service.leaseback;

import com.calnotor.ocp.common.component.BaseServiceIntf;

/**
 * @Description 后台接口
 **/
public interface LbCodeChargeService extends BaseServiceIntf {
}
