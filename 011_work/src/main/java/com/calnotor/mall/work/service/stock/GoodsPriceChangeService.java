package com.calnotor.mall.work.service.stock;

import com.calnotor.ocp.common.component.BaseServiceIntf;

/**
 * 商品价格调整

 * 
 */
public interface GoodsPriceChangeService
		extends
		BaseServiceIntf {

}
