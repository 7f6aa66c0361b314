package com.calnotor.mall.work.service.masterdata;

import com.calnotor.ocp.common.component.BaseServiceIntf;

/**
 *
 * 管理组织，对应会计核算
 *
 * @Description 管理组织，对应会计核算
 **/
public interface ManaorgService extends BaseServiceIntf {
}
