package com.calnotor.mall.work.service.stock;

import com.calnotor.ocp.common.component.BaseServiceIntf;

/**
 * 水牌导入
 * 
 *
 */
public interface GoodsInitialService extends
		BaseServiceIntf {

}
