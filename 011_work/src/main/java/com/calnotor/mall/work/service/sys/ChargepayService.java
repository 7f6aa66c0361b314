package com.calnotor.mall.work.service.sys;

import com.alibaba.fastjson.JSONObject;
import com.calnotor.ocp.common.entity.ServiceResponse;
import com.calnotor.ocp.common.entity.ServiceSession;

/**
 * 门店付款Service
 * 
 */
public interface ChargepayService {

	/**
	 * 门店付款
	 *
	 * @param session session
	 * @param jsonparam jsonparam
	 */
	ServiceResponse chargepay(ServiceSession session, JSONObject jsonparam) throws Exception;
}
