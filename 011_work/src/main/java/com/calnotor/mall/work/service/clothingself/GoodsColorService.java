package com.calnotor.mall.work.service.clothingself;

import com.calnotor.ocp.common.component.BaseServiceIntf;

/**
 * 功能: 颜色管理
 *
 */
public interface GoodsColorService extends BaseServiceIntf {
}
