package com.calnotor.mall.work.service.sale;

import com.calnotor.ocp.common.component.BaseServiceIntf;

/**
 * 商户营业信息Service
 * 
 *
 */
public interface TpdayService extends
		BaseServiceIntf {

}
