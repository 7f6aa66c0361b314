/*
 * Declares, on the shared base service interface, one call that takes the caller's session and a
 * JSON parameter object, answers a ServiceResponse and may throw any exception.
 */
package com.calnotor.mall.cust.service.example;

import com.alibaba.fastjson.JSONObject;
import com.calnotor.ocp.common.component.BaseServiceIntf;
import com.calnotor.ocp.common.entity.ServiceResponse;
import com.calnotor.ocp.common.entity.ServiceSession;

/**
 * 门店抄表(mss.cust.shopcm)
 */
public interface ShopcmService extends BaseServiceIntf {
	public ServiceResponse become(ServiceSession ss, JSONObject param) throws Exception;
}
