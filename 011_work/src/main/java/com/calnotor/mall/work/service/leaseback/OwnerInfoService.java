package com.calnotor.mall.work.service.leaseback;

import com.calnotor.ocp.common.component.BaseServiceIntf;

/**
 * @Description 租金业主信息接口、
 **/
public interface OwnerInfoService extends BaseServiceIntf {
}
