package com.calnotor.mall.work.service.shop;

import com.calnotor.ocp.common.component.BaseServiceIntf;

/**
 * 厂家商品码
 * 
 *
 */
public interface FactoryGoodsNoService extends
		BaseServiceIntf {

}
