package com.calnotor.mall.work.service.masterdata;

import com.calnotor.ocp.common.component.BaseServiceIntf;

/**
 *
 * 支付方式
 *
 * @Description 支付方式
 **/
public interface PayModeService extends BaseServiceIntf {
}
