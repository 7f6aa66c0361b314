package com.calnotor.mall.work.service.sys;

import com.calnotor.mall.entity.mallpub.PayModeBean;
import com.calnotor.ocp.common.component.BaseServiceIntf;

/**
 * Its only addition to BaseServiceIntf is a lookup by payment-mode code.
 */
public interface PayModeService extends BaseServiceIntf {

	// 根据支付方式代码获取支付方式对象
	PayModeBean getByPmcode(long traceId, String pmcode) throws Exception;
}
