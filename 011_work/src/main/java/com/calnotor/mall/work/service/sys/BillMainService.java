/*
 * Declares one session-and-JSON call, getWorkflow, whose answer comes back wrapped in a
 * ServiceResponse.
 */
package com.calnotor.mall.work.service.sys;

import com.alibaba.fastjson.JSONObject;
import com.calnotor.ocp.common.entity.ServiceResponse;
import com.calnotor.ocp.common.entity.ServiceSession;

public interface BillMainService{
    public ServiceResponse getWorkflow(ServiceSession session, JSONObject request)throws Exception;
}
