package com.calnotor.mall.work.service.masterdata;

import com.calnotor.ocp.common.component.BaseServiceIntf;

/**
 * @Description 贸易框架
 **/
public interface ManaframeService extends BaseServiceIntf {
}
