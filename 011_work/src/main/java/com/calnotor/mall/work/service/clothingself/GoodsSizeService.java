package com.calnotor.mall.work.service.clothingself;

import com.calnotor.ocp.common.component.BaseServiceIntf;

/**
 * 功能: 尺码管理
*/
public interface GoodsSizeService extends BaseServiceIntf {
}
