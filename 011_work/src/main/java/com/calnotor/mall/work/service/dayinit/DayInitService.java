/*
 * Declares exec, which takes a session and JSON parameters, returns a ServiceResponse and may
 * throw any Exception.
 */
package com.calnotor.mall.work.service.dayinit;

import com.alibaba.fastjson.JSONObject;
import com.calnotor.ocp.common.entity.ServiceResponse;
import com.calnotor.ocp.common.entity.ServiceSession;

public interface DayInitService {

	public ServiceResponse exec(ServiceSession s,JSONObject param) throws Exception;
}
