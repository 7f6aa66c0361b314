package com.calnotor.mall.work.service.stock;

import com.calnotor.ocp.common.component.BaseServiceIntf;

/**
 * 商品调拨单
 * 
 *
 */
public interface BmoveHeadService extends
		BaseServiceIntf {

}
