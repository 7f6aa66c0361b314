package com.calnotor.mall.work.service.masterdata;

import com.calnotor.ocp.common.component.BaseServiceIntf;

/**
 * @Description 贸易商品框架
 **/
public interface GoodsMframeService extends BaseServiceIntf {
}
