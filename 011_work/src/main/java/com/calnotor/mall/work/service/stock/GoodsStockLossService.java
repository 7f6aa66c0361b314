package com.calnotor.mall.work.service.stock;

import com.calnotor.ocp.common.component.BaseServiceIntf;

/**
 * 报损单
 * 
 */
public interface GoodsStockLossService extends
		BaseServiceIntf {

}
