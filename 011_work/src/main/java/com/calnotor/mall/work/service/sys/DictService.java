/*
 * Declares one session-and-JSON call, getDictByGroupCode, answered with a ServiceResponse;
 * failures surface as checked exceptions.
 */
package com.calnotor.mall.work.service.sys;

import com.alibaba.fastjson.JSONObject;
import com.calnotor.ocp.common.entity.ServiceResponse;
import com.calnotor.ocp.common.entity.ServiceSession;

public interface DictService{
    public ServiceResponse getDictByGroupCode(ServiceSession session, JSONObject request)throws Exception;
}
