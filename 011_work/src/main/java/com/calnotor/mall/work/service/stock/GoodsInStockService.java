package com.calnotor.mall.work.service.stock;

import com.calnotor.ocp.common.component.BaseServiceIntf;

/**
 * 	包装物（会员Service）
 *
 */
public interface GoodsInStockService extends
        BaseServiceIntf {

}
