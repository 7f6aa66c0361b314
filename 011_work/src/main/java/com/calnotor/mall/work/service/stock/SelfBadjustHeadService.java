package com.calnotor.mall.work.service.stock;

import com.calnotor.ocp.common.component.BaseServiceIntf;

/**
 * 自营调价单
 * 
 */
public interface SelfBadjustHeadService extends
		BaseServiceIntf {

}
