package com.calnotor.mall.work.service.stock;

import com.calnotor.ocp.common.component.BaseServiceIntf;

/**
 * 商品订货单service
 * 
 *
 */
public interface BorderHeadService extends
		BaseServiceIntf {
}
