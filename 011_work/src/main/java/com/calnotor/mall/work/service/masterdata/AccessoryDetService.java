package com.calnotor.mall.work.service.masterdata;

import com.calnotor.ocp.common.component.BaseServiceIntf;

/**
 * @Description 附属品调整单
 **/
public interface AccessoryDetService extends BaseServiceIntf {
}
