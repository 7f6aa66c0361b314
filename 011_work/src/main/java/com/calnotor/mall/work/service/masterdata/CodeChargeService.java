package com.calnotor.mall.work.service.masterdata;

import com.calnotor.ocp.common.component.BaseServiceIntf;

/**
 * @Description 租金明目接口
 **/
public interface CodeChargeService extends BaseServiceIntf {
}
